/*
 * Stand-in for Health Connect, a device service (the provider app, or the platform's on Android 14+) that is absent
 * under Robolectric: a HealthConnectClient that answers the reads the app makes (its granted permissions, step
 * records in a time range, in pages) from the permissions and steps a run or test sets here. The host hands it to the
 * app with `HealthStore.clientProvider = { HealthConnectStandIn }`. Nothing else of Health Connect is stood in for.
 */
package com.beltarix.basic.fitness.standin

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.time.ZoneOffset
import kotlin.reflect.KClass

object HealthConnectStandIn : HealthConnectClient {
    /** The permissions the user has granted the app. */
    val grantedPermissions = mutableSetOf<String>()

    private val stepRecords = mutableListOf<StepsRecord>()

    /** Records [count] steps taken between [start] and [end]. */
    fun addSteps(count: Long, start: Instant, end: Instant) {
        stepRecords += StepsRecord(start, ZoneOffset.UTC, end, ZoneOffset.UTC, count, Metadata.manualEntry())
    }

    /** Forgets all steps and permissions. */
    fun clear() {
        stepRecords.clear()
        grantedPermissions.clear()
    }

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = grantedPermissions.toSet()

        override suspend fun revokeAllPermissions() = grantedPermissions.clear()
    }

    /** The step records that lie wholly within the range, a page at a time. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        check(request.recordType == StepsRecord::class) { "The stand-in holds steps only" }
        if (!grantedPermissions.any { it.endsWith("READ_STEPS") }) throw SecurityException("READ_STEPS not granted")
        val matching = stepRecords.filter { it.within(request.timeRangeFilter) }
            .let { if (request.ascendingOrder) it.sortedBy { r -> r.startTime } else it.sortedByDescending { r -> r.startTime } }
        val from = request.pageToken?.toInt() ?: 0
        val to = minOf(from + request.pageSize, matching.size)
        return ReadRecordsResponse(matching.subList(from, to) as List<T>, if (to < matching.size) "$to" else null)
    }

    private fun StepsRecord.within(filter: TimeRangeFilter) =
        (filter.startTime == null || !startTime.isBefore(filter.startTime)) &&
            (filter.endTime == null || !endTime.isAfter(filter.endTime))

    private fun unused(): Nothing = throw UnsupportedOperationException("The app makes no such call")

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse = unused()

    override suspend fun updateRecords(records: List<Record>) = unused()

    override suspend fun deleteRecords(
        recordType: KClass<out Record>,
        recordIdsList: List<String>,
        clientRecordIdsList: List<String>
    ) = unused()

    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) = unused()

    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> = unused()

    override suspend fun aggregate(request: AggregateRequest): AggregationResult = unused()

    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> =
        unused()

    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> =
        unused()

    override suspend fun getChangesToken(request: ChangesTokenRequest): String = unused()

    override suspend fun getChanges(changesToken: String): ChangesResponse = unused()
}
