package anc.feature.registration.view

/**
 * A singleton used to track whether the upcoming registrations view is shown.
 */
object MyUpcomingRegistrationsViewVisibility {

    var shown: Boolean = false

    /**
     * This lambda lives in a singleton, so it outlives any screen until it is set back to null.
     */
    var reloadDataListener: (() -> Unit)? = null
}
