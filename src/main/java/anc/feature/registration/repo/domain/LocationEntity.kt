/*
 * Describes a location with optional name, type and coordinates and sends it through a Parcel.
 * Each nullable number is written as an int flag (0 for null, 1 for present) followed by the
 * value, and the Creator reads in that order. The class also tests the type code and whether both
 * coordinates are present.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class LocationEntity(
        val id: Long = 0,
        val name: String? = null,
        val type: Int? = null,
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0
) : Parcelable {
    companion object {
        const val FACILITY_TYPE = 4

        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = Creator()
    }

    class Creator : Parcelable.Creator<LocationEntity> {
        override fun createFromParcel(parcel: Parcel) = LocationEntity(
                id = parcel.readLong(),
                name = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<LocationEntity>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeLong(id)
            it.writeString(name)
            type.let { t ->
                if (t == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(t)
                }
            }
            latitude.let { t ->
                if (t == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeDouble(t)
                }
            }
            longitude.let { t ->
                if (t == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeDouble(t)
                }
            }
        }
    }

    /**
     * A null type gives false; only type 4 gives true.
     */
    fun isFacility() = type?.let { it == FACILITY_TYPE } ?: false

    /**
     * The constructor defaults are 0.0, not null. So a location built without coordinates still
     * returns true; only explicit nulls, or 0 flags read from a parcel, give false.
     */
    fun hasLatAndLng(): Boolean {
        return (latitude != null && longitude != null)
    }
}
