/*
 * Integer codes for account roles, numbered 0 to 3.
 */
package com.pelvivio.lib.biz.chat.repo.model

object AccountType {
    const val ACCOUNT_TYPE_CUSTOMER = 0
    const val ACCOUNT_TYPE_INSTRUCTOR = 1
    const val ACCOUNT_TYPE_ADMIN = 2
    const val ACCOUNT_TYPE_MEMBER = 3
}
