/*
 * Holds the connection details for an Openfire user: user name, optional passport token, service
 * name, XMPP domain, host name and an optional chat-creation permission. writeToParcel and the
 * private Parcel constructor share a fixed field order, and the nullable Boolean is encoded as a
 * presence int followed by an optional value.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class OpenfireInfo(
    val openfireUserName: String,
    val passportAccessToken: String?,
    val openfireServiceName: String,
    val openfireXmppDomain: String,
    val openfireHostName: String,
    val hasChatCreationPermission: Boolean? = false,
) : Parcelable {


    /**
     * Every string except passportAccessToken is read with !!, so a null in any of those places
     * throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openfireUserName)
        parcel.writeString(passportAccessToken)
        parcel.writeString(openfireServiceName)
        parcel.writeString(openfireXmppDomain)
        parcel.writeString(openfireHostName)
        // null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so null, false
        // and true all survive the round trip.
        hasChatCreationPermission?.let {
            parcel.writeInt(1)
            parcel.writeInt(
                if (it) {
                    1
                } else {
                    0
                }
            )
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenfireInfo> {
            override fun createFromParcel(parcel: Parcel): OpenfireInfo {
                return OpenfireInfo(parcel)
            }

            override fun newArray(size: Int): Array<OpenfireInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
