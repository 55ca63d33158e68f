/*
 * Holds one registration of a product for a time window and derives display and check-in decisions
 * from it. Timing reads the server clock, category names depend on product type, and geo check-in
 * combines the optional check-in pattern with the location's coordinates. Name accessors turn null
 * into empty strings, so callers test length rather than null. Only status and locationId can
 * change after construction.
 */
package anc.feature.registration.repo.domain

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.link.common.common.CategoryItemType
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.theme.hPlus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * status defaults to 0, which matches neither check-in code; the JSON key registration_id fills
 * id.
 */
@Parcelize
data class RegistrationEntity(
    @SerializedName("registration_id") val id : Long = 0,
    val registrationDateId : Long = 0,
    val productId : Long? = null,
    val fromDate : Long = 0,
    val toDate : Long = 0,
    private val itemName : String? = null,
    private val productName : String? = null,
    val location : LocationEntity? = null,
    val checkInPattern : RegistrationCheckInPatternsEntity? = null,
    val categories : List<CategoryEntity>? = null,
    val attendeeName : String? = null,
    val productType : Int = 0,
    var status : Int? = 0,
    var locationId : Long? = null
) : Parcelable {
    // True once the server time is past the start and before the end of this registration.
    fun dsIsNow() : Boolean {
        val now = ServerTimeManager.currentTimestamp()
        // Adding one makes the start exclusive: with fromDate 1000 and toDate 2000, now 1000 or
        // 2000 gives false and 1001 gives true.
        val dsFrom = fromDate + 1
        return dsFrom <= now && now < toDate
    }

    // Facilities show no location name here; other product types show the location's name.
    fun locationNameForFacility() : String {
        return if (productType == ProductItemType.FACILITY.value) "" else location?.name ?: ""
    }

    fun locationName() : String {
        return location?.name ?: ""
    }

    private fun isEquipment() : Boolean {
        return productType == ProductItemType.EQUIPMENT.value
    }

    fun isProgram() : Boolean {
        return productType == ProductItemType.PROGRAM.value
    }

    fun firstCategoryName() : String? {
        // Season products take the first SEASON category; activity, program and equipment take the
        // first CENTER one; other types, or no match, give null.
        return when (productType) {
            ProductItemType.SEASON.value -> {
                categories?.firstOrNull { it.itemType == CategoryItemType.SEASON.value }?.name
            }
            ProductItemType.ACTIVITY.value -> {
                categories?.firstOrNull { it.itemType == CategoryItemType.CENTER.value }?.name
            }
            ProductItemType.PROGRAM.value -> {
                categories?.firstOrNull { it.itemType == CategoryItemType.CENTER.value}?.name
            }
            ProductItemType.EQUIPMENT.value -> {
                categories?.firstOrNull { it.itemType == CategoryItemType.CENTER.value }?.name
            }
            else -> null
        }
    }

    fun secondCategoryName() : String? {
        return if (isEquipment()) {
            categories?.firstOrNull { it.itemType == CategoryItemType.EQUIPMENT.value }?.name
        } else {
            null
        }
    }

    val showSecondCategory : Boolean
        get() {
            // True only for equipment whose EQUIPMENT category has a non-empty name.
            return if (isEquipment()) {
                (secondCategoryName()?.length ?: 0) > 0
            } else {
                false
            }
        }

    // Without a check-in pattern no check-in is possible; without coordinates any position is accepted.
    fun isInCheckInRange(currentLat: Double, currentLng: Double) : Boolean {
        val pattern = checkInPattern ?: return false
        // The returns inside let leave the whole method; a null location falls through to the
        // elvis and yields true.
        return location?.let {
            if (!it.hasLatAndLng()) {
                return true
            }
            val result = FloatArray(1)
            Location.distanceBetween(currentLat, currentLng, it.latitude!!, it.longitude!!, result)
            // distanceBetween writes meters into result[0]; the test is strict, so a position
            // exactly at the pattern's distance is out of range.
            return result[0] < pattern.distanceInMeter()
        } ?: true
    }

    fun toCheckId() : CheckInId {
        // locationId may still be null here if it was never assigned.
        return CheckInId(id, fromDate, locationId)
    }

    fun isCheckedIn() : Boolean {
        // A null status counts as not checked in, as in isOpenCheckIn.
        status?.let {
            return it == STATUS_CHECK_IN_ALREADY
        } ?: run {
            return false
        }
    }

    fun isOpenCheckIn() : Boolean {
        status?.let {
            return it == STATUS_OPEN_CHECK_IN
        } ?: run {
            return false
        }
    }

    fun isOpenGeoCheckIn() : Boolean {
        // Open status alone is not enough; geo check-in also needs a pattern.
        return isOpenCheckIn() && checkInPattern != null
    }

    fun isOnline() : Boolean {
        return location?.type?.let {
            return it == REGISTRATION_ENTITY_TYPE_ONLINE_EVENT
        } ?: run {
            return false
        }
    }

    fun isShowInfo1() : Boolean {
        // Always false for facilities, whose location name is forced to empty.
        return !isOnline() && (locationNameForFacility().length > 0)
    }

    val showSubName : Boolean
        get() {
            // Compares with the raw productName, so a null productName and non-empty itemName
            // still show the sub name.
            return subName.isNotEmpty() && productName != subName
        }

    fun colorHTransform(src: Int) : Int {
        // Equipment shifts by +10 and facility by -10 through hPlus; other types return src
        // unchanged.
        return if (productType == ProductItemType.EQUIPMENT.value) {
            src.hPlus(10.0f)
        } else if (productType == ProductItemType.FACILITY.value) {
            src.hPlus(-10.0f)
        } else {
            src
        }
    }

    fun dateTime(timezone : String) : String {
        // Formats only the start time, in the given timezone.
        return DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "yyyy-MM-dd")
    }

    val subName : String
        get() = itemName ?: ""

    val name : String
        get() = productName ?: ""

    val hasLocation : Boolean
        get() = location != null
}
