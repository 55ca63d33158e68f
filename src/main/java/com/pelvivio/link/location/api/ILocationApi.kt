package com.pelvivio.link.location.api

import android.content.Context

/** What other screens open of the location (centre) screens. */
interface ILocationApi {
    fun openLocationDetail(context: Context, locationId: Long)
}
