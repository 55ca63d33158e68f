package anc.feature.registration

import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.RegistrationDetailFragment
import anc.feature.registration.view.UpcomingRegistrationsView
import anc.feature.registration.vm.UpcomingRegistrationsVM
import com.pelvivio.lib.network.Result
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.scheduleRows
import com.pelvivio.link.home.MainDriver.schedules
import com.pelvivio.link.start.StartDriver.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts the device at the place, as its location service would report it. */
fun setDeviceLocation(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

/** Lays a list out in a screen-sized box, as a frame would, so that its rows exist. */
fun androidx.recyclerview.widget.RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** HOME's schedule list view. */
val MainActivity.scheduleList: UpcomingRegistrationsView get() = home.requireView().findViewById(R.id.my_schedules)

/** Every day with registrations, as the schedule list was told them. */
val MainActivity.allDates: List<String>
    get() = (ViewModelProvider(this)[UpcomingRegistrationsVM::class.java].regDateListResult.value as Result.Success).data.map { it.date }

/** Scrolls the schedule list to its end, page by page; the registrations it then holds. */
fun MainActivity.loadAllRegistrations(): List<RegistrationEntity> {
    while (scheduleRows.last() != 0) {
        val size = scheduleRows.size
        scheduleList.loadTail()
        waitFor("more") { scheduleRows.size > size }
    }
    return scheduleRows.filterIsInstance<RegistrationEntity>()
}

/** Taps the registration's row in HOME's list; the detail it opens. */
fun MainActivity.openDetail(registration: RegistrationEntity): RegistrationDetailFragment {
    val position = scheduleRows.indexOf(registration) + 1 // after the list's head (its loading row)
    schedules.scrollToPosition(position)
    waitFor("the row") { schedules.findViewHolderForAdapterPosition(position) != null }
    schedules.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    val detail = { home.childFragmentManager.fragments.filterIsInstance<RegistrationDetailFragment>().lastOrNull() }
    waitFor("the detail") { detail()?.view != null }
    return detail()!!
}

/** The shown texts under a view, in layout order. */
fun viewTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString())
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}
