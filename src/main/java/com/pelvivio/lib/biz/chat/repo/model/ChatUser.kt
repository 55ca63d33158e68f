/*
 * Holds one chat contact's JID, id, account type, name parts, relation flag and recent-message
 * summary, and serves as a conversation keyed by its JID. Display helpers build a name and
 * initials from the name parts, and fall back to a JID-based name when both parts are null.
 * writeToParcel writes the fields in a fixed order that the Parcel constructor reads back in the
 * same order, so the two must change together.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.lib.chat.database.entities.extension.firstUpperCase
import com.pelvivio.lib.chat.model.Conversationable
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import java.util.Date

data class ChatUser(
        val userJid: String,
        val userId: String,
        val accountType: Int,
        val firstName: String? = null,
        val lastName: String? = null,
        var isRelated: Boolean = false,
        var recentMessage: String? = null,
        override var recentMessageDate: Date?,
        var unreadCount: Int? = 0
) : Parcelable, Conversationable {


    override fun getConversationJid(): String {
        return userJid
    }

    // account type 1 marks an instructor
    val isInstructor: Boolean
        get() = accountType == 1

    val nameInitial: String
        get() {
            // Takes the first character of each part that is present, so "anna" and "lee" give
            // "AL"; when both parts are null the result is empty.
            return "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}".uppercase()
        }

    fun name(): String {
        // Only nulls trigger the JID fallback, so empty strings still go down the name path; trim
        // removes the space left by a missing part.
        return if (noName()) {
            userJid.jidAsDisplayName()
        } else {
            "${firstName?.firstUpperCase().orEmpty()} ${lastName?.firstUpperCase().orEmpty()}".trim()
        }
    }

    /**
     * userJid and userId are read with !!, so a parcel holding null in either place throws;
     * unreadCount is read as a presence int followed by its value.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userJid)
        parcel.writeString(userId)
        parcel.writeInt(accountType)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(
                if (isRelated) {
                    1
                } else {
                    0
                }
        )
        parcel.writeString(recentMessage)
        parcel.writeSerializable(recentMessageDate)
        // A null count writes a single 0, since i is 0 in that case, and the reader maps that back
        // to null; a count of 5 writes 1 and then 5.
        val i: Int = unreadCount ?: 0
        unreadCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatUser> {
            override fun createFromParcel(parcel: Parcel): ChatUser {
                return ChatUser(parcel)
            }

            override fun newArray(size: Int): Array<ChatUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun noName(): Boolean {
        return firstName == null && lastName == null
    }
}
