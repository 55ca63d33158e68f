package com.quarolor.chat.repo.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PrivateChat(
    val accountType: Int,
    val firstName: String?,
    val lastName: String?,
    val userId: Long,
    val userJid: String?
) : Parcelable {

    fun name(): String {
        // If only one name is null, concatenation prints it as "null", e.g. "Ann null".
        return if (this.firstName == null && this.lastName == null) {
            jidAsDisplayName(this.userJid ?: "")
        } else {
            firstName + " " + lastName
        }
    }

    /**
     * Same condition that makes name() fall back to the JID.
     */
    fun noName() = firstName == null && lastName == null
}
