/*
 * Backs a paged list of upcoming registrations that can be loaded forward, backward, or from a
 * chosen date. Posting to regDateListEvent loads the per-date counts into regDateList, and the
 * page parameters are sized from those counts. Posting to regStatusListEvent loads the check-in
 * statuses that attachStatus copies onto each page. The next, previous and jump events request a
 * date range, move the head and tail of regLoadedDateRange, and add to regList. Each page is
 * emitted as a flat list of date headers and registrations, so dates, and ideally statuses, must
 * be loaded before any page is requested.
 */
package anc.feature.registration.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import anc.feature.registration.repo.IRegistrationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DI
import org.kodein.di.instance

class UpcomingRegistrationsVM(di: DI) : ViewModel(), IMyUpcomingRegistrationsPagination {

    /**
     * Built lazily, but timezone below reads it while the object is being constructed, so the
     * repository is created as soon as the ViewModel is.
     */
    private val repo: IRegistrationRepo by lazy { RegistrationRepo(di)  }

    private val userCache: IUserCache by di.instance()

    val timezone: String = repo.timezone

    /**
     * Every registration loaded since the last jump, in date order: next and jump pages append to
     * it, previous pages insert at the front, and jumpToDate empties it.
     */
    private val regList = mutableListOf<RegistrationEntity>()

    /**
     * The posted value is a list of source ids, and an empty list is sent as null. The same value
     * is reused as sourceIds in every page parameter, so it also filters the pages.
     */
    val regDateListEvent = MutableLiveData<List<String>?>()
    val regDateListResult: LiveData<Result<List<RegistrationDateEntity>>> = regDateListEvent.switchMap {
        liveData {
            emit(
                repo.requestUpcomingRegistrationDates(it?.takeIf { it.isNotEmpty() })
                    .map {
                        // Caching the dates here is what the pagination getters read, and the
                        // per-year first dates are rebuilt from the same list.
                        regDateList = it
                        firstOfAYearDates = generateFirstOfAYearDates(regDateList)
                        regDateList
                    }
            )
        }
    }

    val regStatusListEvent = MutableLiveData<Unit>()
    val regStatusListResult: LiveData<Result<List<RegistrationStatusEntity>>> = regStatusListEvent.switchMap {
        liveData {
            emit(
                repo.requestAvailableCheckInRegistrations().map {
                    // Cached for attachStatus, so a page that loads before this result arrives
                    // keeps its registrations without a status.
                    regStatusList = it
                    regStatusList
                }
            )
        }
    }

    // pagination data
    private val regLoadedDateRange = RegLoadedDateRange()
    /**
     * Set by jumpToDate just before jumpPageParam looks it up in regDateList.
     */
    private var jumpDate = ""
    private var regDateList = listOf<RegistrationDateEntity>()
    private var firstOfAYearDates = mapOf<String, String>()
    private var regStatusList = listOf<RegistrationStatusEntity>()

    // next page
    private val nextPageEvent = MutableLiveData<RequestRegistrationParam>()
    val nextPageResult: LiveData<Result<List<Any>>> =
        nextPageEvent.switchMap { param ->
            liveData {
                emit(
                    repo.requestUpcomingRegistrations(
                        param.fromDate,
                        param.toDate,
                        param.sourceIds?.takeIf { it.isNotEmpty() }
                    ).map {
                        // A forward page always moves the tail; the head is set only when nothing
                        // was loaded before.
                        regLoadedDateRange.tail = param.toDate

                        if (regLoadedDateRange.head.isEmpty()) {
                            regLoadedDateRange.head = param.fromDate
                        }

                        attachStatus(it)
                    }.map {
                        // Appended to the end because this range starts after the current tail.
                        regList += it

                        buildMyUpcomingRegistrationList(it).let {
                            // Once the last date is loaded and something exists, a trailing 0 item
                            // is added after the page.
                            val shouldShowEmptyPage =
                                !hasNextPage && regList.isNotEmpty()

                            it + when {
                                shouldShowEmptyPage -> listOf(0)
                                else -> listOf()
                            }
                        }
                    }
                )
            }
        }

    // previous page, for jump to a date need this one to load previous page.
    private val previousPageEvent = MutableLiveData<RequestRegistrationParam>()
    val previousPageResult: LiveData<Result<List<Any>>> =
        previousPageEvent.switchMap { dateRange ->
            liveData {
                emit(
                    repo.requestUpcomingRegistrations(
                        dateRange.fromDate,
                        dateRange.toDate,
                        dateRange.sourceIds
                    ).map {
                        // A backward page always moves the head; the tail is set only if it was
                        // still empty.
                        regLoadedDateRange.head = dateRange.fromDate

                        if (regLoadedDateRange.tail.isEmpty()) {
                            regLoadedDateRange.tail = dateRange.toDate
                        }

                        attachStatus(it)
                    }.map {
                        // Inserted at index 0 because this range ends just before the old head.
                        regList.addAll(0, it)
                        buildMyUpcomingRegistrationList(it)
                    }
                )
            }
        }

    private val jumpPageEvent = MutableLiveData<RequestRegistrationParam>()
    val jumpPageResult: LiveData<Result<List<Any>>> =
        jumpPageEvent.switchMap { dateRange ->
            liveData {
                emit(
                    repo.requestUpcomingRegistrations(
                        dateRange.fromDate,
                        dateRange.toDate,
                        dateRange.sourceIds
                    ).map {
                        // jumpToDate has already cleared the range, so both ends are taken from
                        // this request.
                        regLoadedDateRange.head = dateRange.fromDate
                        regLoadedDateRange.tail = dateRange.toDate
                        attachStatus(it)
                    }.map {
                        regList += it

                        buildMyUpcomingRegistrationList(it).let {
                            val shouldShowEmptyPage =
                                !hasNextPage && regList.isNotEmpty()

                            it + when {
                                shouldShowEmptyPage -> listOf(0)
                                else -> listOf()
                            }
                        }
                    }
                )
            }
        }

    /**
     * Maps each year to the date of the first entry in list order that carries that year, and
     * entries with a null year are skipped. For example, dates A, B (same year Y) then C (year Z)
     * give {Y: A, Z: C}.
     */
    private fun generateFirstOfAYearDates(list: List<RegistrationDateEntity>): Map<String, String> {
        val result = mutableMapOf<String, String>()

        list.forEach {
            if (it.year != null && result.containsKey(it.year).not()) {
                result[it.year] = it.date
            }
        }

        return result.toMap()
    }

    // copies status and location of the matching status entry onto each registration
    private fun attachStatus(list: List<RegistrationEntity>): List<RegistrationEntity> {
        // Registrations are changed in place and the input list itself is returned, so the
        // discarded map result has no effect.
        list.map {
            // Only the first matching status is used; a registration with no match keeps whatever
            // status and location it already had.
            regStatusList.firstOrNull { status ->
                UpcomingRegistrationUtils.isMatched(it, status)
            }.apply {
                if (this != null) {
                    it.status = this.status
                    it.locationId = this.locationId
                }
            }

            it
        }

        return list
    }

    // check availability for all geo check in registrations and group and sort them.
    fun calculateAvailableCheckInRegistrationsByLocation(lat: Double, lng: Double): List<RegistrationEntity> {
        // Looks only at registrations already paged into regList, so unloaded dates are never
        // considered.
        val geoEnabledList = regList.filter { it.isOpenGeoCheckIn() }.toList()

        val availableList = geoEnabledList.filter {
            it.isInCheckInRange(lat, lng)
        }.toList()

        // group and sort.
        return UpcomingRegistrationUtils.groupAndSortEntities(availableList,
            GeoLocation(lat, lng))
    }

    /**
     * Puts a RegistrationDateGroup header before the first registration of each date-time,
     * skipping a header equal to one already added. Duplicates are checked only within this page,
     * so a date split across two pages gets a header in each.
     */
    private fun buildMyUpcomingRegistrationList(originalList : List<RegistrationEntity>): List<Any> {
        return when {
            originalList.isEmpty() -> listOf()
            else -> {
                val list = mutableListOf<Any>()
                originalList.forEach {
                    val dateTime = it.dateTime(timezone)
                    // The part before the first "-" is used as the year key into
                    // firstOfAYearDates.
                    val date = dateTime.split("-").first()
                    // An unknown year gives an empty string, so the group is never marked as the
                    // first of a year.
                    val firstOfAYearDate = firstOfAYearDates[date] ?: ""

                    val group = RegistrationDateGroup(firstOfAYearDate == dateTime,
                        timezone,
                        dateTime)

                    if (!list.contains(group)) {
                        list.add(group)
                    }

                    list.add(it)
                }
                list.toList()
            }
        }
    }

    fun hasPermission() = repo.hasRegistrationPermission()

    /**
     * True only when the head is found past index 0; a head that is not in regDateList gives -1
     * and therefore false.
     */
    override val hasPreviousPage: Boolean
        // 1. regDateList not empty
        // 2. regLoadedDateRange not empty
        // 3. head should NOT be the first one in the regDataList.
        get() = when {
            regDateList.isEmpty() || regLoadedDateRange.isEmpty() -> false

            else -> {
                val index = regDateList.indexOfFirst { it.date == regLoadedDateRange.head }

                when {
                    index > 0 -> true
                    else -> false
                }.apply {
                    Log.d(TAG, "hasPreviousPage = $this")
                }
            }
        }

    override val hasNextPage: Boolean
        // 1. regDateList not empty
        // 2. tail should NOT be the last one in the regDataList.
        get() = when {
            regDateList.isEmpty() -> false

            // Nothing loaded yet counts as having a next page, so the first forward load can go
            // ahead.
            regLoadedDateRange.isEmpty() -> true

            else -> {
                val index = regDateList.indexOfFirst { it.date == regLoadedDateRange.tail }

                when {
                    // A tail that is missing from the list, or sits on the last date, ends forward
                    // paging.
                    index < 0 || index >= regDateList.size - 1 -> false
                    else -> true
                }.apply {
                    Log.d(TAG, "hasNextPage = $this")
                }
            }
        }

    /**
     * Walks backward from the date just before the head, subtracting each date's count from
     * PAGE_SIZE until it reaches zero. With counts 4, 3, 5 before the head: 10-5=5, 5-3=2, 2-4=-2,
     * so the range starts at the date with count 4 and covers 12 registrations.
     */
    override val previousPageParam: RequestRegistrationParam?
        get() = if (!hasPreviousPage) null
        else {
            // the date right before the loaded head
            val index = regDateList.indexOfFirst { it.date == regLoadedDateRange.head } - 1

            var requestCount = PAGE_SIZE
            var distance = ""

            for (i in index downTo 0) {
                distance = regDateList[i].date
                requestCount -= regDateList[i].count

                if (requestCount <= 0) {
                    break
                }
            }

            RequestRegistrationParam(distance,
                regDateList[index].date,
                regDateListEvent.value
            )
        }

    override val nextPageParam: RequestRegistrationParam?
        get() = if (!hasNextPage) null
        else {
            // Starts at the first date, or at the date right after the loaded tail.
            val index = when {
                regLoadedDateRange.isEmpty() -> 0
                else -> regDateList.indexOfFirst { it.date == regLoadedDateRange.tail } + 1
            }

            var requestCount = PAGE_SIZE
            var distance = ""

            // If the dates run out before PAGE_SIZE is reached, the range simply ends at the last
            // date.
            for (i in index until regDateList.size) {
                distance = regDateList[i].date
                requestCount -= regDateList[i].count
                if (requestCount <= 0) {
                    break
                }
            }

            RequestRegistrationParam(regDateList[index].date,
                distance,
                regDateListEvent.value
            )
        }

    override val jumpPageParam: RequestRegistrationParam?
        get() {
            val index = regDateList.indexOfFirst { it.date == jumpDate }
            // Returns null when the jump date is not one of the loaded dates, so jumpToDate then
            // requests nothing.
            if (index < 0) return null

            var requestCount = PAGE_SIZE
            var distance = ""

            for (i in index until regDateList.size) {
                distance = regDateList[i].date
                requestCount -= regDateList[i].count

                if (requestCount <= 0) {
                    break
                }
            }

            return RequestRegistrationParam(
                jumpDate,
                distance,
                regDateListEvent.value
            )
        }

    companion object {
        const val TAG = "MyUpcomingRegistrationsVM"

        const val PAGE_SIZE = 10L
        /**
         * Kept in the companion, so one value is shared by every instance for the life of the
         * process.
         */
        var geoCheckInPopupFinished = false
    }

    override fun loadFirstPage() {
        // Does nothing until regDateList has been loaded.
        regDateList.getOrNull(0)?.run {
            jumpToDate(date)
        }
    }

    override fun loadPreviousPage() {
        // Posts only when a parameter exists; the switchMap above then runs the request.
        this.previousPageParam?.let { previousPageEvent.postValue(it) }
    }

    override fun loadNextPage() {
        this.nextPageParam?.let { nextPageEvent.postValue(it) }
    }

    override fun jumpToDate(date: String) {
        // The range and list are emptied before the new range is requested, so the jump page
        // replaces what was loaded rather than adding to it.
        regLoadedDateRange.clear()
        regList.clear()

        this.jumpDate = date
        this.jumpPageParam?.let { jumpPageEvent.postValue(it) }
    }

    /**
     * False for guest users.
     */
    val showMyScheduleTitle: Boolean
        get() = !userCache.isGuest
}
