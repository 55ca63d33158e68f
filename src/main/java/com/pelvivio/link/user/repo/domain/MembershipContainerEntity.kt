/*
 * Groups the memberships of one encryptedCustomerId and carries them between Android components as
 * a Parcelable. Equality compares the id and the list in order, and the list comparison uses
 * MembershipEntity equality. The parcel holds the id, the list size, then each membership in its
 * own layout.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class MembershipContainerEntity(
    val encryptedCustomerId: String,
    val memberships: List<MembershipEntity>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipContainerEntity) return false

        if (encryptedCustomerId != other.encryptedCustomerId) return false
        if (memberships != other.memberships) return false

        return true
    }

    override fun hashCode(): Int {
        var result = encryptedCustomerId.hashCode()
        // Combines both fields with the 31 multiplier, so objects equal under equals get equal
        // hashes.
        result = 31 * result + memberships.hashCode()
        return result
    }

    /**
     * The size tells List how many times to call MembershipEntity.CREATOR, and each call reads the
     * next entry from the shared parcel position. A size of 0 reads no entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { MembershipEntity.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptedCustomerId)
        parcel.writeInt(memberships.size)
        for (membership in memberships) {
            membership.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipContainerEntity> {
        override fun createFromParcel(parcel: Parcel): MembershipContainerEntity {
            return MembershipContainerEntity(parcel)
        }

        override fun newArray(size: Int): Array<MembershipContainerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
