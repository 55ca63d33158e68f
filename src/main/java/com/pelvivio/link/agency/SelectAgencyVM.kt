/*
 * Turns two event LiveData into results. Setting loadEvent starts a fetch of the organisation
 * list. selectOrg saves the choice and sets loadSelectedAgencyEvent, which starts a branding
 * refresh. Each switchMap drops the previous inner liveData when a new event arrives, so only the
 * latest request's result is delivered. updateTheme applies whatever branding the cache holds, and
 * the nested factory builds the view model through its DI constructor.
 */
package com.pelvivio.link.agency

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The organisations to choose from; the chosen one is saved at once, then its branding is loaded before sign-in.
 */
class SelectAgencyVM(di: DI) : ViewModel() {

    private val agencyCache: IAgencyCache by di.instance()

    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    val loadEvent = MutableLiveData<Void?>()

    /**
     * Each new value, even null, starts a new fetch; the value itself is ignored.
     */
    val loadResult: LiveData<Result<List<AgencyEntity>>> = loadEvent.switchMap {
        liveData { emit(agencyRepo.fetchAgencyList()) }
    }

    val loadSelectedAgencyEvent = MutableLiveData<AgencyEntity>()

    /**
     * The entity is not passed on, because refreshAgencyBranding takes no arguments; that is why
     * selectOrg saves the choice before firing the event.
     */
    val loadSelectedAgencyResult: LiveData<Result<Boolean>> = loadSelectedAgencyEvent.switchMap {
        liveData { emit(agencyRepo.refreshAgencyBranding()) }
    }

    fun selectOrg(agencyEntity: AgencyEntity) {
        // Set before the event fires, so the branding request it starts runs after the region
        // change.
        NetworkConfig.serverRegion = agencyEntity.isCa
        agencyCache.saveSelectedAgency(agencyEntity)
        loadSelectedAgencyEvent.value = agencyEntity
    }

    fun isSelectedOrg(agencyEntity: AgencyEntity): Boolean {
        val selectOrg = agencyCache.getSelectAgency()
        // Ids are compared together with isCa, so equal ids with different isCa count as different
        // organisations.
        return selectOrg != null && agencyEntity.id == selectOrg.id && agencyEntity.isCa == selectOrg.isCa
    }

    fun updateTheme(context: Context) {
        agencyCache.setupBranding(context)
    }

    class SelectAgencyVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection calls the constructor that takes a DI; a ViewModel class without one
            // makes getDeclaredConstructor throw NoSuchMethodException.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
