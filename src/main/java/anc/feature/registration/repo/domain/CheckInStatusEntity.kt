/*
 * Holds the status of one registration at a start date and passes it through a Parcel. Gson maps
 * the id from "registration_id". All three fields are non-null, so no presence flags are written.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckInStatusEntity(
        @SerializedName("registration_id") val id: Long,
        val fromDate: Long,
        val status: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInStatusEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CheckInStatusEntity> {
        override fun createFromParcel(parcel: Parcel) = CheckInStatusEntity(
                id = parcel.readLong(),
                fromDate = parcel.readLong(),
                status = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckInStatusEntity>(size)
    }

    override fun describeContents() = 0

    /**
     * The order here (long, long, int) must match the reads in createFromParcel. Otherwise the
     * fields shift and decode as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeLong(id)
            it.writeLong(fromDate)
            it.writeInt(status)
        }
    }
}
