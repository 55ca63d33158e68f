/*
 * Wraps the chat database's contact DAO in suspend functions that pass each call straight through,
 * so callers read, insert, update and delete contact rows by entity, user id or bare JID string.
 */
package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.daos.ContactEntityDao
import com.pelvivio.lib.chat.database.entities.ContactEntity

class ContactDBStore(private val daoSession: ChatDatabase) {
    /**
     * Fetched from daoSession on every access rather than held in a field.
     */
    private val dao: ContactEntityDao
        get() = daoSession.contactEntityDao()

    suspend fun insert(contact: ContactEntity) {
        dao.insert(contact)
    }

    suspend fun allContacts() = dao.allContacts()

    suspend fun findContactBy(userId: Long) = dao.findContactBy(userId)

    suspend fun findContactBy(bareJidStr: String) = dao.findContactBy(bareJidStr)

    suspend fun insertContactEntities(contacts: List<ContactEntity>) {
        dao.insertContactEntities(contacts)
    }


    /**
     * ContactRepo calls this before insertContactEntities when it saves a non-empty remote list,
     * so the table then holds only that list.
     */
    suspend fun deleteAllContacts() {
        dao.deleteAllContacts()
    }


    suspend fun delete(contact: ContactEntity) {
        dao.delete(contact)
    }


    suspend fun deleteContactBy(userId: Long) {
        dao.deleteContactBy(userId)
    }

    suspend fun removeContactBy(bareJidStr: String) {
        updateContactBy(bareJidStr, false)
    }

    suspend fun addContactBy(bareJidStr: String) {
        updateContactBy(bareJidStr, true)
    }

    // Currently a no-op: the stored contact is left unchanged.
    private suspend fun updateContactBy(bareJidStr: String, isContact: Boolean) {
    }

    suspend fun update(contact: ContactEntity) {
        dao.update(contact)
    }
}
