/*
 * Declares the callbacks that a host of the upcoming-registrations screen must provide. These
 * cover lifecycle and activity-result access, filter title data, and hooks for check-in dialogs,
 * date groups, navigation and refresh.
 */
package anc.feature.registration.view

import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.RegistrationDateGroup

import android.app.Activity

import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner

interface IUpcomingRegistrationsParentView : LifecycleOwner, ActivityResultCaller,
    RegistrationFilterTitleViewDataSource {
    fun getParentActivity(): Activity
    fun showCheckInDialog(regList: List<RegistrationEntity>)
    /**
     * Callers may leave out dateList, which then defaults to an empty list.
     */
    fun onDataLoaded(dateList: List<String> = emptyList())
    fun showDate(registrationDateGroup: RegistrationDateGroup)
    fun redirectToRegistrationDetail(item: RegistrationEntity)
    fun redirectToLoginPage()
    fun redirectToRegisterTab()
    fun onSwipeRefreshAnimation()
    fun onFilterScheduleClicked()
}
