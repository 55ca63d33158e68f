/*
 * Serves other screens' requests for a location's details by handing the context and id straight
 * to LocationDetailActivity.open.
 */
package com.pelvivio.link.location

import android.content.Context
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.view.LocationDetailActivity

class LocationApi : ILocationApi {
    override fun openLocationDetail(context: Context, locationId: Long) {
        LocationDetailActivity.open(context, locationId)
    }
}
