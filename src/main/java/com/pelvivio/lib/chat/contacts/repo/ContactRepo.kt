package com.pelvivio.lib.chat.contacts.repo

import android.util.Log
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.oneone.OneOneMessageRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Observable
import java.util.Observer

class ContactRepo(daoSession: ChatDatabase,private val oneOneMessageRepo: OneOneMessageRepo) :
    Observer {

    private val contactDBStore = ContactDBStore(daoSession)

    private var contactItems: List<ContactEntity> = ArrayList()

    private var contactRepoUpdater: IContactRepoUpdate? = null


    init {
        // Registers during construction, so each instance receives connection updates from then
        // on.
        ConnectionObservable.getInstance()?.addObserver(this)
    }

    /**
     * After downloading the contacts from the  server, make a copy in the local data store.
     * Delete all local contacts, add the contacts just downloaded from the server.
     *
     *
     * @param contacts : contacts downloaded from the server
     */
    suspend fun saveRemoteContacts(contacts: List<ContactEntity>) {

        // The DB write comes before the in-memory swap. An empty list keeps the old DB rows but
        // still empties contactItems.
        saveRemoteContactsToDB(contacts)

        // Make it thread safe list
        contactItems = Collections.synchronizedList<ContactEntity>(contacts)


        //after saving contacts, load the message history from DB for all one one conversations
        loadMessageHistoryForAllContacts()
    }

    private suspend fun saveRemoteContactsToDB(contacts: List<ContactEntity>) {
        // Empty input leaves the stored contacts untouched.
        if (contacts.isEmpty())
            return

        // Delete current contacts
        contactDBStore.deleteAllContacts()

        //Insert the passed contacts into DB
        contactDBStore.insertContactEntities(contacts)
    }

    @Deprecated("Deprecated in Java")
    override fun update(observable: Observable?, arg: Any?) {
        GlobalScope.launch {
            // arg must be a non-null Boolean. Only true triggers a history reload.
            if (arg as Boolean) {
                loadMessageHistoryForAllContacts()
            }
        }
    }


    /**
     * Load message history for one one conversations of all contacts from local DB
     */
    suspend fun loadMessageHistoryForAllContacts() {
        // Reads the in-memory list, not the DB. It stays empty until saveRemoteContacts has run.
        oneOneMessageRepo.loadMessageHistoryFor(contactItems)
    }

    suspend fun getUserFromRoster(jidStr: String): ContactItem? {
        // Scans every stored contact for a matching jabberId rather than querying by JID.
        val contactEntity = contactDBStore.allContacts()?.firstOrNull {
            it.jabberId == jidStr
        }

        contactEntity?.let {
            // Only userId and jabberId carry over. The other fields are blank, false or null.
            return ContactItem(it.userId, "", false, null, it.jabberId, null, null, null)
        }

        return null
    }

    suspend fun getUserFromRosterIfNotUpdate(jidStr: String): ContactItem? {
        val contactEntity = contactDBStore.allContacts()?.firstOrNull {
            it.jabberId == jidStr
        }

        contactEntity?.let {
            Log.d(TAG, "find contact ${it.jabberId} from local DB")
            return ContactItem(it.userId, "", false, null, it.jabberId, null, null, null)
        }

        Log.e(TAG, "Can't find contact from local DB, try update local remote contacts!")
        // Let's try to update local remote contacts
        contactRepoUpdater?.reloadRemoteContacts()

        return null
    }


    suspend fun removeLocalContactAndAllRelativeData(bareJidStr: String, selfJid: String) {
        // Both JIDs are required. If either is empty, nothing is removed.
        if (bareJidStr.isEmpty() || selfJid.isEmpty()) {
            return
        }
        contactDBStore.removeContactBy(bareJidStr)
        // Remove related message history
        oneOneMessageRepo.removeMessageHistoryFor(bareJidStr, selfJid)
    }

    suspend fun findContactBy(bareJidStr: String) = contactDBStore.findContactBy(bareJidStr)

    suspend fun findContactBy(userId: Long) = contactDBStore.findContactBy(userId)

    fun addContactRepoUpdater(updater: IContactRepoUpdate) {
        contactRepoUpdater = updater
    }

    fun removeContactRepoUpdater() {
        contactRepoUpdater = null
    }

    companion object {
        const val TAG = "ContactRepo"
    }
}
