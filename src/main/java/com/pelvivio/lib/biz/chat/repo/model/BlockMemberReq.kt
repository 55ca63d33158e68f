/*
 * Request to block or unblock a room member, sent between Android components via Parcel.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class BlockMemberReq(
    val roomJid: String,
    val member: RoomMember,
    val block: Boolean
) :Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the member is inlined, and a null room
     * string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        RoomMember.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomJid)
        member.writeToParcel(parcel, flags)
        // Written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (block) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockMemberReq> {
        override fun createFromParcel(parcel: Parcel): BlockMemberReq {
            return BlockMemberReq(parcel)
        }

        override fun newArray(size: Int): Array<BlockMemberReq?> {
            return arrayOfNulls(size)
        }
    }
}
