/*
 * Gson-mapped details for one chat user, with a helper that builds a display description from the
 * user type and sport.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

class ContactInfo {
    @SerializedName("jabberId")
    var jabberId: String? = null
    @SerializedName("userType")
    var userType: String? = null
    /**
     * The JSON key sportName fills the property named sport.
     */
    @SerializedName("sportName")
    var sport: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("userId")
    var userId: Long? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("userTypeId")
    var userTypeId: Int? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("headshotUrl")
    var headshotUrl: String? = null
    @SerializedName("token")
    var token: String? = null

    /**
     * Returns userType, plus ", sport" when sport is non-null and non-empty; "Coach" and "Tennis"
     * give "Coach, Tennis", while a null userType gives null whatever sport holds.
     */
    fun getDescription(): String? {
        var description = userType
        if (description != null && null != sport && sport!!.isNotEmpty()) {
            description += ", $sport"
        }
        return description
    }
}
