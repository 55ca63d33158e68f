/*
 * Parcelable contact row carrying a selection flag, so it can pass between Android components.
 * writeToParcel writes the eight constructor values in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any change to one sequence must be
 * mirrored in the other, or values land in the wrong fields.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import android.os.Parcel
import android.os.Parcelable

data class ContactItem(var userId: Long,
                       var displayName: String,
                       var isSelected: Boolean,
                       var headshotUrl: String?,
                       var jabberId: String,
                       private val userType: String?,
                       private val sport: String?,
                       var emailAddress: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(displayName)
        // Parcel has no boolean writer here, so true becomes 1 and false 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(headshotUrl)
        parcel.writeString(jabberId)
        parcel.writeString(userType)
        parcel.writeString(sport)
        parcel.writeString(emailAddress)
    }

    /**
     * Uses the same rule as ContactInfo: userType "Coach" with empty sport stays "Coach".
     */
    fun getDescription(): String? {
        var description = userType
        if (description != null && null != sport && !sport!!.isEmpty()) {
            description += ", $sport"
        }
        return description
    }

    companion object CREATOR : Parcelable.Creator<ContactItem> {
        override fun createFromParcel(parcel: Parcel): ContactItem {

            // The reads follow the write order exactly. A null displayName or jabberId in the
            // parcel makes the !! throw NullPointerException. Any non-zero int reads back as
            // selected.
            return ContactItem(parcel.readLong(),
                               parcel.readString()!!,
                               parcel.readInt() != 0,
                               parcel.readString(),
                               parcel.readString()!!,
                               parcel.readString(),
                               parcel.readString(),
                               parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContactItem?> {
            return arrayOfNulls(size)
        }
    }
}
