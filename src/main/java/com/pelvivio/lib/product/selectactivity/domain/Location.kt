/*
 * A location with an id and a name, Parcelable by hand as a long followed by a string, read back
 * in that order.
 */
package com.pelvivio.lib.product.selectactivity.domain

import android.os.Parcel
import android.os.Parcelable

data class Location (
    val id: Long,
    val name: String
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(p: Parcel): Location {
                return Location(
                    p.readLong(),
                    p.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
