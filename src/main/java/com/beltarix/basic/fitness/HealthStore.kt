package com.beltarix.basic.fitness

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone

/**
 * The fitness data the app reads from Health Connect. Counting starts on whole days of the
 * organisation's time zone ([timezone]).
 */
object HealthStore {
    var timezone: String = TimeZone.getDefault().id

    /** What the app asks Health Connect for: reading steps. */
    val PERMISSIONS = setOf(HealthPermission.getReadPermission(StepsRecord::class))

    /**
     * Health Connect on this device, null where it is not available. The host may hand in another
     * client (under Robolectric, where the provider is absent, the stand-in of stubs/java).
     */
    var clientProvider: (Context) -> HealthConnectClient? = { context ->
        if (HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE) {
            HealthConnectClient.getOrCreate(context)
        } else {
            null
        }
    }

    /**
     * The step records from the start of [from]'s day (in [timezone]) until [to], oldest first;
     * empty where Health Connect is not available.
     */
    suspend fun readSteps(context: Context, from: Long, to: Long): List<StepsRecord> {
        val client = clientProvider(context) ?: return emptyList()
        val start = Instant.ofEpochMilli(from).atZone(ZoneId.of(timezone)).toLocalDate()
            .atStartOfDay(ZoneId.of(timezone)).toInstant()
        val records = mutableListOf<StepsRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(
                    StepsRecord::class,
                    TimeRangeFilter.between(start, Instant.ofEpochMilli(to)),
                    pageToken = pageToken
                )
            )
            records += response.records
            pageToken = response.pageToken
        } while (pageToken != null)
        return records.sortedBy { it.endTime }
    }
}
