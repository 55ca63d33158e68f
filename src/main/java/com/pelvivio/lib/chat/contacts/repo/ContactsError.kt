package com.pelvivio.lib.chat.contacts.repo

/**
 * Contacts features knows error types
 */
enum class ContactsError {
    /**
     * The ordinals serve as ACError type codes, so reordering changes them.
     */
    ERROR_FETCH_REMOTE_CONTACTS,
    ERROR_LOAD_LOCAL_CONTACTS,
    ERROR_FETCH_PENDING_REQUESTS,
    ERROR_ACCEPT_REQUEST,
    ERROR_IGNORE_REQUEST,
}
