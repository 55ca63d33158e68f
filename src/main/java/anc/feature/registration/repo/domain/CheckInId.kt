/*
 * Holds a check-in key (a registration id, a start date and an optional location id) and passes it
 * between Android components through a Parcel. Gson reads the id from the JSON field
 * "registration_id". The Creator reads the fields in the same order that writeToParcel writes
 * them.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckInId(
        @SerializedName("registration_id") val id: Long,
        val fromDate: Long,
        val locationId: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInId> = Creator()
    }

    class Creator : Parcelable.Creator<CheckInId> {
        override fun createFromParcel(parcel: Parcel) = CheckInId(
                id = parcel.readLong(),
                fromDate = parcel.readLong(),
                locationId = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckInId>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeLong(id)
            it.writeLong(fromDate)
            // Writes 0 for null, or 1 followed by the id. For example, locationId = 7 is written
            // as int 1 and then long 7.
            locationId.let { t ->
                if (t == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeLong(t)
                }
            }
        }
    }
}
