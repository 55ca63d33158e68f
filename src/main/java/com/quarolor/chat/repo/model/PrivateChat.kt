/*
 * Holds a private chat partner's account type, ID, JID and optional name parts. It derives a
 * display name that falls back to the JID when both name parts are null.
 */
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

    /**
     * With both names set, firstName "Ann" and lastName "Lee" give "Ann Lee". With both null,
     * jidAsDisplayName gets userJid, or an empty string when userJid is null.
     */
    fun name(): String {
        // If only one name is null, the other stands alone, e.g. "Ann".
        return if (this.firstName == null && this.lastName == null) {
            jidAsDisplayName(this.userJid ?: "")
        } else {
            listOfNotNull(firstName, lastName).joinToString(" ")
        }
    }

    /**
     * Uses the same test that name() uses to choose the JID fallback.
     */
    fun noName() = firstName == null && lastName == null
}
