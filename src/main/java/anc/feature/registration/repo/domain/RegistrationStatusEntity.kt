/*
 * Holds one registration status record (id, fromDate, status code and an optional locationId).
 * Gson fills it from JSON, and Android can pass it between components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, with a 0/1 int flag ahead
 * of the nullable locationId.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegistrationStatusEntity(
        @SerializedName("registration_id")
        val id: Long,
        val fromDate: Long,
        val status: Int,
        val locationId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(fromDate)
        parcel.writeInt(status)
        // A leading 0/1 flag marks whether a locationId follows
        if (locationId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(locationId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationStatusEntity> {
        override fun createFromParcel(parcel: Parcel): RegistrationStatusEntity {
            return RegistrationStatusEntity(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<RegistrationStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
