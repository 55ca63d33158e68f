/*
 * Describes one membership pass with its status, optional use counts and expiry, renewal link and
 * pass holders, and carries it as a Parcelable. Identity rests on membershipId alone, so two
 * copies with different status or counts still compare equal. The raw status string becomes a
 * MembershipStatus only through getStatusEnum.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class MembershipEntity(
    val name: String,
    val passNo: String,
    val encryptedCustomerId: String,
    val status: String,
    val remainingNumberOfUsesLeft: Long?,
    val totalNumberOfUses: Long?,
    val expirationDate: Long?,
    val memberPassNumber: String,
    val primaryPassNo: String,
    val renewUrl: String?,
    val membershipId: Long,
    val passHolders: List<PassHolder>
) : Parcelable {
    /**
     * Only membershipId is compared, so list equality in MembershipContainerEntity also depends on
     * ids alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MembershipEntity

        if (membershipId != other.membershipId) return false

        return true
    }

    override fun hashCode(): Int {
        return membershipId.hashCode()
    }

    fun getStatusEnum(): MembershipStatus = MembershipStatus.from(status)

    /**
     * Each nullable Long is preceded by a flag int. A flag of 0 means null and no Long follows, so
     * a remainingNumberOfUsesLeft of 5 reads as 1, then 5. renewUrl is read without !! because it
     * may be written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        List(parcel.readInt()) { PassHolder.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(passNo)
        parcel.writeString(encryptedCustomerId)
        parcel.writeString(status)
        // The flag is written even for null so later reads stay aligned with the written fields.
        parcel.writeInt(if (remainingNumberOfUsesLeft == null) 0 else 1)
        remainingNumberOfUsesLeft?.let { parcel.writeLong(it) }
        parcel.writeInt(if (totalNumberOfUses == null) 0 else 1)
        totalNumberOfUses?.let { parcel.writeLong(it) }
        parcel.writeInt(if (expirationDate == null) 0 else 1)
        expirationDate?.let { parcel.writeLong(it) }
        parcel.writeString(memberPassNumber)
        parcel.writeString(primaryPassNo)
        parcel.writeString(renewUrl)
        parcel.writeLong(membershipId)
        // The holder count goes first so the reader knows how many PassHolder entries to create.
        parcel.writeInt(passHolders.size)
        for (holder in passHolders) {
            holder.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipEntity> {
        override fun createFromParcel(parcel: Parcel): MembershipEntity {
            return MembershipEntity(parcel)
        }

        override fun newArray(size: Int): Array<MembershipEntity?> {
            return arrayOfNulls(size)
        }
    }
}
