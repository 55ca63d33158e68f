/*
 * Gson-mapped profile of one user, with name, email, headshot, gender and a nested Address; each
 * field stays null when its JSON key is missing.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

class ContactProfile {

    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("headshotUrl")
    var headshotUrl: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("address")
    var address: Address? = null
}
