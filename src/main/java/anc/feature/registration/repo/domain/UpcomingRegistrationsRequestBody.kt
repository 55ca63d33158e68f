/*
 * Holds a start date, an end date and optional source ids as a request body that Android can
 * parcel. writeToParcel and createFromParcel keep the same field order: startDate, then endDate,
 * then the source id list.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class UpcomingRegistrationsRequestBody(
    val startDate: String,
    val endDate: String,
    val sourceIds: List<String>?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeStringList(sourceIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpcomingRegistrationsRequestBody> {
        override fun createFromParcel(parcel: Parcel): UpcomingRegistrationsRequestBody {
            // The !! calls throw if a date string reads back as null, while sourceIds may stay
            // null.
            return UpcomingRegistrationsRequestBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UpcomingRegistrationsRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
