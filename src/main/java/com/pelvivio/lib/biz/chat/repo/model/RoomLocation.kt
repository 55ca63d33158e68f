/*
 * Parcelable room location carrying an id, a name and an integer type; writeToParcel writes them
 * as long, string, int, and Creator must read them back in exactly that order.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class RoomLocation(val id: Long, val name: String, val type: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<RoomLocation> {
        override fun createFromParcel(parcel: Parcel): RoomLocation {
            // Kotlin evaluates arguments left to right, so the reads match the write order; the !!
            // relies on the non-null name.
            return RoomLocation(parcel.readLong(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RoomLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLocation> = Creator()
    }

}
