package com.beltarix.basic.fitness

/** The unit a distance is counted in, as the server numbers it. */
enum class DistanceUnit(val value: Int) {
    KM(0),
    MILE(1)
}
