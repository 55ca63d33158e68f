/*
 * Starts map navigation for a tapped item. With coordinates, the intent fires at once. With only
 * an address, the address is posted to a LiveData that switchMap turns into a repository lookup.
 * One observer, tied to the view lifecycle, opens navigation when coordinates arrive, using the
 * activity and view saved from the latest tap.
 */
package com.quarolor.facility.repo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.facility.R
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.views.ActiveToast
import com.quarolor.facility.repo.model.Location
import com.quarolor.facility.repo.model.MapData
import com.google.android.gms.maps.model.LatLng

class MapHelper(private val viewLifecycleOwner: LifecycleOwner) {
    private val fetchAddressEvent = MutableLiveData<String>()
    /**
     * switchMap starts a new lookup for each posted address, so only the result for the most
     * recent address is delivered.
     */
    private val fetchLocationResult: LiveData<Result<Location>>
    private val locationRepo: ILocationRepo by lazy { LocationRepo() }
    private var pendingActivity: Activity? = null
    private var pendingDirectionView: View? = null

    init {
        fetchLocationResult = fetchAddressEvent.switchMap {
            liveData {
                emit(locationRepo.searchLocation(it))
            }
        }
    }

    fun openMap(mapData: MapData, activity: Activity, directionView: View) {
        // Coordinates take priority over an address; if both are missing, nothing happens.
        if (mapData.location() != null) {
            mapData.location()?.let { openMapWithLocation(it, activity) }
        } else if (!TextUtils.isEmpty(mapData.address())) {
            // Disabled until the address has been resolved to coordinates
            directionView.isEnabled = false
            pendingActivity = activity
            // An earlier tap's lookup is dropped, so its view is enabled again.
            pendingDirectionView?.takeIf { it !== directionView }?.isEnabled = true
            pendingDirectionView = directionView
            // Every call shares this LiveData, so the observer is registered only once; a second
            // observer would open the map twice for one result.
            if (!fetchLocationResult.hasObservers()) {
                fetchLocationResult.observe(viewLifecycleOwner) {
                    // A failed lookup, or one missing either coordinate, leaves the direction view
                    // disabled.
                    if (it is Result.Success) {
                        if (it.data.latitude != null && it.data.longitude != null) {
                            pendingDirectionView?.isEnabled = true
                            pendingActivity?.let { host ->
                                openMapWithLocation(
                                    LatLng(
                                        it.data.latitude!!,
                                        it.data.longitude!!
                                    ), host
                                )
                            }
                        }
                    }
                }
            }
            fetchLocation(mapData.address()!!)
        }
    }

    private fun fetchLocation(address: String) {
        // postValue delivers on the main thread; if several posts arrive before delivery, only the
        // last value is kept.
        fetchAddressEvent.postValue(address)
    }

    private fun openMapWithLocation(loc: LatLng, activity: Activity) {
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${loc.latitude},${loc.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            ActiveToast.showError(
                activity,
                activity.getString(R.string.facility_no_map_app_installed)
            )
        }
    }
}
