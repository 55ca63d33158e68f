/*
 * Five contact states; their ordinals run from None as 0 to Adding as 4.
 */
package com.pelvivio.lib.chat.contacts.repo.model

enum class ContactStatusId {
    None,

    Pending,

    Approved,

    Rejected,

    Adding,
}
