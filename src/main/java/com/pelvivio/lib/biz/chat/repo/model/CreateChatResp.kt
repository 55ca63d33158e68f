/*
 * Bundles a room JID, an existing flag and an integer type, and makes them Parcelable. The private
 * Parcel constructor reads the room JID, then the flag as an int, then the type, which matches
 * writeToParcel's order, so the two must change together.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class CreateChatResp(
    val openfireRoomJid: String,
    val existing: Boolean,
    var type: Int = 0,
) : Parcelable {


    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openfireRoomJid)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(
            if (existing) {
                1
            } else {
                0
            }
        )
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateChatResp> {
            override fun createFromParcel(parcel: Parcel): CreateChatResp {
                return CreateChatResp(parcel)
            }

            override fun newArray(size: Int): Array<CreateChatResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
