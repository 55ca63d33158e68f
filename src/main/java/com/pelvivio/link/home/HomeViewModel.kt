/*
 * Drives the home screen's data by exposing LiveData streams backed by injected caches and
 * repositories. Calling initializeRequest() runs the startup sequence: it loads the feature list,
 * refreshes the agency, loads family members and sometimes system settings. The family members it
 * loads go into shared state that feeds the member and filter streams. The initialized flag and
 * showQrCode depend on that sequence having run.
 */
package com.pelvivio.link.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.cookie.ICookieRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import org.kodein.di.DI
import org.kodein.di.instance

class HomeViewModel(di: DI) : ViewModel() {

    private val userCache: IUserCache by di.instance()
    val agencyCache: IAgencyCache by di.instance()
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)
    private val cookieRepo: ICookieRepo by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()
    private val systemSettingsRepo: ISystemSettingsRepo by di.instance()
    private val familyUseCase by lazy { FamilyUseCase(UserRepo(userCache)) }

    var initialized = false

    private val familyMembers = MutableLiveData<List<FamilyMemberEntity>>()
    /**
     * Each new family list is re-emitted unchanged through a fresh liveData block.
     */
    val familyMemberResults = familyMembers.switchMap { liveData { emit(it) } }

    val selectedScheduleFilter = MutableLiveData<List<FamilyMemberEntity>>()

    val selectedScheduleFilterResult = selectedScheduleFilter.switchMap {
        liveData { emit(selectedScheduleFilter.value) }
    }

    /**
     * Each event emits whatever family members are loaded, or an empty list if initialization has
     * not posted any yet.
     */
    val showFamilyMemberFilterEvent = MutableLiveData<Void>()
    val showFamilyMemberFilterResult = showFamilyMemberFilterEvent.switchMap {
        liveData { emit(familyMembers.value ?: emptyList()) }
    }

    private val _initializeRequest = MutableLiveData<Void?>()
    val initializeRequest = _initializeRequest.switchMap {
        liveData {
            featureRepo.requestFeatureList()
            // The flag is true only for a Success result whose data is true, and settings are
            // fetched only in that case.
            val result = agencyRepo.refreshSelectedRealAgency()
            familyUseCase.requestFamilyMembers().onSuccess {
                familyMembers.postValue(it)
            }
            initialized = result is Result.Success && result.data
            if (initialized) {
                systemSettingsRepo.fetchSystemSettings()
            }
            emit(result)
        }
    }

    /**
     * For CCM agencies, cookies are requested before the cached user is emitted; nothing is
     * emitted when no user is cached.
     */
    val userInfo = liveData {

        if (agencyCache.isCCM) {
            cookieRepo.requestV4Cookies()
        }

        userCache.user()?.let { emit(it) }
    }

    /**
     * Every call posts a new value, so the whole initialization block runs again.
     */
    fun initializeRequest() = _initializeRequest.postValue(null)

    /**
     * Null when no filter has been selected.
     */
    val scheduleFilterIds get() = selectedScheduleFilter.value?.map { it.sourceId }

    fun timeZone() = agencyCache.getAgencyTimeZone()

    val showQrCode: Boolean get() {
        // Guests never get a QR code, and it is false until system settings are cached.
        return if (userCache.isGuest) false else systemSettingsRepo.getCachedData()?.enableQrCodeOrMembership ?: false
    }

}
