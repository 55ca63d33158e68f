/*
 * Maps distance units to integer codes, and fromInt maps a code back to its unit.
 */
package anc.feature.registration.repo.domain

enum class UNIT_OF_DISTANCE(val value: Int) {
    KM(1),
    Miles(2);

    companion object {
        fun fromInt(value: Int): UNIT_OF_DISTANCE {
            // Unknown codes such as 0 throw NoSuchElementException.
            return UNIT_OF_DISTANCE.values().first { it.value == value }
        }
    }
}
