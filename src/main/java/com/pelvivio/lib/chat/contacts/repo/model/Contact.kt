/*
 * Gson-mapped record tying a userId to a friendId with a numeric status, dates and comments; every
 * field starts null and stays null when its JSON key is absent.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

class Contact {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("friendId")
    var friendId: Long? = null

    @SerializedName("statusId")
    var statusId: Int? = null

    @SerializedName("actionDate")
    var actionDate: String? = null

    @SerializedName("createdOn")
    var createdOn: String? = null

    @SerializedName("comments")
    var comments: String? = null

    /**
     * Both this and user decode into the same ContactInfo shape.
     */
    @SerializedName("contactInfo")
    var contactInfo: ContactInfo? = null

    @SerializedName("user")
    var user: ContactInfo? = null

}
