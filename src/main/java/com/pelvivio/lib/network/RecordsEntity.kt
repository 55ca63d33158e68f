/*
 * Holds one page of records with optional paging fields; hasData is false when records is null or
 * empty.
 */
package com.pelvivio.lib.network

data class RecordsEntity<T>(
    var records: List<T>? = null,
    val total: Int? = null,
    val size: Int? = null,
    val current: Int? = null,
    val searchCount: Boolean? = null,
    val pages: Int? = null,
) {
    fun hasData() = records.isNullOrEmpty().not()
}
