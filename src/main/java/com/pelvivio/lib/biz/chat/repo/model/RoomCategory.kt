/*
 * Parcelable category holding an id and a name; writeToParcel writes the id then the name, and
 * Creator must read them back in that same order.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

class RoomCategory(val id: Long, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<RoomCategory> {
        override fun createFromParcel(parcel: Parcel): RoomCategory {
            // Reads in write order; the !! relies on name having been written non-null, which its
            // non-null type ensures.
            return RoomCategory(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RoomCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomCategory> = Creator()
    }

}
