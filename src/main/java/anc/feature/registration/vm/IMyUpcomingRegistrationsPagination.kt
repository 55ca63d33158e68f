package anc.feature.registration.vm

/**
 * Pages of the schedule list, each a window of whole days, loaded forward, backward or from a day.
 */
interface IMyUpcomingRegistrationsPagination {
    val hasPreviousPage: Boolean
    val hasNextPage: Boolean
    val previousPageParam: RequestRegistrationParam?
    val nextPageParam: RequestRegistrationParam?
    val jumpPageParam: RequestRegistrationParam?

    fun loadFirstPage()
    fun loadPreviousPage()
    fun loadNextPage()
    fun jumpToDate(date: String)
}

/** The first (head) and last (tail) day loaded; empty before the first page. */
data class RegLoadedDateRange(var head: String = "", var tail: String = "") {
    fun isEmpty() = head.isEmpty() && tail.isEmpty()

    fun clear() {
        head = ""
        tail = ""
    }
}

/** One page request: the days from fromDate to toDate of the given family members (all when null). */
data class RequestRegistrationParam(
    val fromDate: String,
    val toDate: String,
    val sourceIds: List<String>?
)

data class GeoLocation(val lat: Double, val lng: Double)
