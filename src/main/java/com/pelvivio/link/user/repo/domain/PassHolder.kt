/*
 * A parcelable holding one person's full name, written to and read from the parcel as a single
 * string.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * A person a membership pass is held for.
 */
data class PassHolder(
    val fullName: String
) : Parcelable {
    /**
     * A null string in the parcel throws here, since the name is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassHolder> {
        override fun createFromParcel(parcel: Parcel): PassHolder {
            return PassHolder(parcel)
        }

        override fun newArray(size: Int): Array<PassHolder?> {
            return arrayOfNulls(size)
        }
    }
}
