package com.pelvivio.link.challenge.repo.domain

/**
 * What a challenge's goal counts. STEP to STAIR come from the fitness data of step challenges
 * (Challenge.type 0); the check-in goals from attendance of activity challenges (type 1).
 */
enum class GoalType(val value: Int) {
    STEP(0),
    CALORIE(1),
    DISTANCE(2),
    STAIR(3),
    ATTENDANCE_CHECK_IN_BY_DAY(4),
    ATTENDANCE_CHECK_IN_BY_INSTANT(5)
}
