/*
 * Holds one family member's ids, names, code and an optional all-members flag, and carries it
 * between Android components as a Parcelable. Equality and hashing use only encryptedCustomerId.
 * writeToParcel and the Parcel constructor must keep the same field order, so any new field needs
 * matching positions in both.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class FamilyMemberEntity(
    val sourceId: String ="",
    val encryptedCustomerId: String= "",
    val firstName: String,
    val lastName: String ="",
    val code: String ="",
    val isAll: Boolean? = null
) : Parcelable {

    /**
     * Members with the same encryptedCustomerId are equal even when names, sourceId, code or isAll
     * differ, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FamilyMemberEntity

        if (encryptedCustomerId != other.encryptedCustomerId) return false

        return true
    }

    override fun hashCode(): Int {
        return encryptedCustomerId.hashCode()
    }

    /**
     * A null isAll counts as false.
     */
    fun isAllOption() = isAll == true

    /**
     * The space is always inserted, so firstName "Ann" with an empty lastName gives "Ann ".
     */
    fun displayName(): String = "$firstName $lastName"

    /**
     * Takes the upper-cased first letter of each non-empty name: "ann" and "lee" give "AL", an
     * empty firstName with "lee" gives "L", and two empty names give "".
     */
    fun nameInitials(): String {
        return when {
            firstName.isEmpty() && lastName.isEmpty() -> ""
            firstName.isEmpty() -> {
                lastName.first().toString().uppercase()
            }
            lastName.isEmpty() -> firstName.first().toString().uppercase()
            else -> {
                firstName.first().toString().uppercase() + lastName.first().toString().uppercase()
            }
        }
    }

    /**
     * A 0 marker yields null and skips the second int. The !! reads rely on the writer never
     * storing a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceId)
        parcel.writeString(encryptedCustomerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(code)
        // A null isAll is a single 0; otherwise a 1 marker followed by the value
        if (isAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAll) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMemberEntity> {
        override fun createFromParcel(parcel: Parcel): FamilyMemberEntity {
            return FamilyMemberEntity(parcel)
        }

        override fun newArray(size: Int): Array<FamilyMemberEntity?> {
            return arrayOfNulls(size)
        }
    }
}
