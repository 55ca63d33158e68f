/*
 * Checks two rules against fixed inputs. The first is whether a position lies within a
 * registration's check-in range around its location, in kilometres or in miles. The second is how
 * a date group header formats its date with and without the year.
 */
package anc.feature.registration

import anc.feature.registration.repo.domain.LocationEntity
import anc.feature.registration.repo.domain.RegistrationCheckInPatternsEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.UNIT_OF_DISTANCE
import anc.feature.registration.vm.RegistrationDateGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The check-in range and the date headers of the schedule list. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {

    private fun registration(pattern: RegistrationCheckInPatternsEntity?, location: LocationEntity?) =
        RegistrationEntity(id = 1, checkInPattern = pattern, location = location)

    @Test
    fun checkInRangeIsTheDistanceInItsUnitAroundTheLocation() {
        val center = LocationEntity(id = 10, latitude = 41.8781, longitude = -87.6298)
        // 0.01° of latitude is about 1.11 km north.
        val km = registration(RegistrationCheckInPatternsEntity(1.0, UNIT_OF_DISTANCE.KM.value), center)
        assertFalse(km.isInCheckInRange(41.8881, -87.6298))
        // With a 1 km range, 0.01° north (about 1.11 km) is out and 0.008° north (about 0.89 km)
        // is in.
        assertTrue(km.isInCheckInRange(41.8861, -87.6298))
        val miles = registration(RegistrationCheckInPatternsEntity(1.0, UNIT_OF_DISTANCE.Miles.value), center)
        // One mile is about 1.61 km, so 1.11 km north is in, while 0.015° north, about 1.67 km, is
        // out.
        assertTrue(miles.isInCheckInRange(41.8881, -87.6298))
        assertFalse(miles.isInCheckInRange(41.8931, -87.6298))

        // Without a pattern nothing is in range; a location without coordinates accepts any place.
        assertFalse(registration(null, center).isInCheckInRange(41.8781, -87.6298))
        // Built without a unit; the null coordinates decide the result here.
        val anywhere = registration(RegistrationCheckInPatternsEntity(0.1), LocationEntity(id = 11, latitude = null, longitude = null))
        assertTrue(anywhere.isInCheckInRange(0.0, 0.0))
    }

    @Test
    fun onlyTheFirstDayOfAYearShowsTheYear() {
        // US locale, so day and month names come out in English.
        Locale.setDefault(Locale.US)
        val format = "EEE, MMM d, yyyy"
        // With the flag true the whole pattern is kept, year included.
        assertEquals("Fri, Jan 1, 2027", RegistrationDateGroup(true, "America/Chicago", "2027-01-01").dateDisplay(format))
        // With the flag false the year and the separator before it are dropped: "EEE, MMM d, yyyy"
        // gives "Sat, Jan 2", and "yyyy/MM/dd" gives "01/02".
        assertEquals("Sat, Jan 2", RegistrationDateGroup(false, "America/Chicago", "2027-01-02").dateDisplay(format))
        assertEquals("01/02", RegistrationDateGroup(false, "Asia/Tokyo", "2027-01-02").dateDisplay("yyyy/MM/dd"))
        // A group built with defaults formats to an empty string.
        assertEquals("", RegistrationDateGroup().dateDisplay(format))
    }
}
