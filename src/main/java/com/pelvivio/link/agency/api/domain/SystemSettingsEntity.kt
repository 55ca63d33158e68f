/*
 * Carries system settings between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Each
 * nullable Boolean is stored as a presence int followed, only when present, by its value. The two
 * computed flags at the end combine the QR code and membership settings.
 */
package com.pelvivio.link.agency.api.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SystemSettingsEntity(
    val furthestDateCanBeReserved: Int = 0,
    val defaultSelectCategory: String = "SEASON",
    @SerializedName("wording__select_region__region")
    val wordingSelectRegionRegion: String = "",
    val enableQrCode : Boolean? = null,
    val licenceMem : Boolean? = null,
    val allowCancelFlexregSessionsInBeltarixApp : Boolean? = null,
    val allowActivityWishlist : Boolean? = null,
    val showFirstNameAndInitialOfLastName : Boolean? = null,
    val showQrCodeByDefault : Boolean? = null,
    val timeFormat : String,
    val dateFormat : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(furthestDateCanBeReserved)
        out.writeString(defaultSelectCategory)
        out.writeString(wordingSelectRegionRegion)
        // Encoding: null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so a
        // reader must check the first int before reading a second.
        if (enableQrCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enableQrCode) 1 else 0)
        }
        if (licenceMem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (licenceMem) 1 else 0)
        }
        if (allowCancelFlexregSessionsInBeltarixApp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allowCancelFlexregSessionsInBeltarixApp) 1 else 0)
        }
        if (allowActivityWishlist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allowActivityWishlist) 1 else 0)
        }
        if (showFirstNameAndInitialOfLastName == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showFirstNameAndInitialOfLastName) 1 else 0)
        }
        if (showQrCodeByDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showQrCodeByDefault) 1 else 0)
        }
        // These two strings must stay last, because createFromParcel reads them after all six
        // Boolean pairs.
        out.writeString(timeFormat)
        out.writeString(dateFormat)
    }
    companion object CREATOR : Parcelable.Creator<SystemSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): SystemSettingsEntity {
            // Arguments are evaluated left to right, so the reads follow writeToParcel's order.
            // Each flag read decides whether a value read happens, which keeps the stream aligned.
            // The !! reads throw if a written string came back null.
            return SystemSettingsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<SystemSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Null counts as false here, so this is true when either setting is exactly true.
     */
    val enableQrCodeOrMembership: Boolean get() = enableQrCode==true || licenceMem ==true

    /**
     * Null counts as false, so this is true only when both settings are exactly true.
     */
    val enableQrCodeAndMembership: Boolean get() = enableQrCode==true && licenceMem ==true
}
