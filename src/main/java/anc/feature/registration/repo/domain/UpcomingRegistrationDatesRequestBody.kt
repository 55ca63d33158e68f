/*
 * Wraps an optional list of source ids as a request body that can also travel in a Parcel. The
 * whole list is written and read back as one string list.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class UpcomingRegistrationDatesRequestBody(val sourceIds: List<String>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sourceIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpcomingRegistrationDatesRequestBody> {
        override fun createFromParcel(parcel: Parcel): UpcomingRegistrationDatesRequestBody {
            // A null list written by writeStringList reads back as null here.
            return UpcomingRegistrationDatesRequestBody(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<UpcomingRegistrationDatesRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
