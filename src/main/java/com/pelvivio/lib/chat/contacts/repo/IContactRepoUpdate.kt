/*
 * ContactRepo calls reloadRemoteContacts when a JID lookup misses the local contacts.
 */
package com.pelvivio.lib.chat.contacts.repo

interface IContactRepoUpdate {
    fun reloadRemoteContacts()
}
