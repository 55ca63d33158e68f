@file:JvmName("ContactsErrorKt")

package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.error.ACError

/**
 * Constructs an error object of type ACError.
 *
 * @return an ACError object with type and message specified.
 */
fun fetchRemoteContactsError() =
    ACError(
        type = ContactsError.ERROR_FETCH_REMOTE_CONTACTS.ordinal,
        message = "Failed to fetch remote contacts"
    )


/**
 * Constructs an error object of type ACError.
 *
 * @return an ACError object with type and message specified.
 */
fun loadContactsError() =
    ACError(
        type = ContactsError.ERROR_LOAD_LOCAL_CONTACTS.ordinal,
        message = "Failed to load local contacts"
    )


/**
 * Constructs an error object of type ACError.
 *
 * @return an ACError object with type and message specified.
 */
fun fetchPendingRequestsError() =
    ACError(
        type = ContactsError.ERROR_FETCH_PENDING_REQUESTS.ordinal,
        message = "Failed to fetch contacts pending requests"
    )


/**
 * Constructs an error object of type ACError.
 *
 * @return an ACError object with type and message specified.
 */
fun acceptRequestError() =
    ACError(
        type = ContactsError.ERROR_ACCEPT_REQUEST.ordinal,
        message = "Failed to accept request"
    )

/**
 * Constructs an error object of type ACError.
 *
 * @return an ACError object with type and message specified.
 */
fun ignoreRequestError() =
    ACError(
        type = ContactsError.ERROR_IGNORE_REQUEST.ordinal,
        message = "Failed to ignore request"
    )
