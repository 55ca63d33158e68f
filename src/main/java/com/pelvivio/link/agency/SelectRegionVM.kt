/*
 * Backs an agency selection screen. Posting a string to loadEvent fetches the agency list, and
 * posting an agency to switchAuthorizationEvent switches authorization using the current access
 * token. selectOrg stores the chosen agency and sets the server region. isSelectedOrg prefers
 * switchingAgency, which is set from outside and cleared once the switch call returns.
 */
package com.pelvivio.link.agency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.networkmodule.network.NetworkConfig

import org.kodein.di.DI
import org.kodein.di.instance

class SelectRegionVM(
    di: DI,
) : ViewModel() {

    /**
     * 正在切换的机构
     */
    var switchingAgency: AgencyEntity? = null

    private val agencyCache: IAgencyCache by di.instance()

    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    private val passportLoginRepo: IPassportLoginInternalRepo by di.instance()

    private val switchTokenCache: SwitchTokenCache by di.instance()

    private val tokenCache: ITokenCache by di.instance()

    // 存储机构列表。目前由loadResult填充。外部存在访问依赖
    var regionList: List<AgencyEntity> = emptyList()

    val loadEvent = MutableLiveData<String>()

    /**
     * Each new loadEvent value starts a fresh fetch with that string and the current escort
     * customer. regionList is replaced before the result is emitted, so observers already see the
     * new list; when unwrap yields null, the list becomes empty.
     */
    val loadResult: LiveData<Result<List<AgencyEntity>>> = Transformations.switchMap(loadEvent) {
        liveData {
            val escort = switchTokenCache.customer
            val result = agencyRepo.fetchRealAgencyList(it, escort)
            regionList = result.unwrap { list -> list } ?: emptyList()
            emit(result)
        }
    }

    val switchAuthorizationEvent = MutableLiveData<AgencyEntity>()
    /**
     * An agency without a code is sent as an empty string. switchingAgency is cleared whatever the
     * result, so isSelectedOrg falls back to the cache afterwards.
     */
    val switchAuthorizationResult: LiveData<Result<Boolean>> = Transformations.switchMap(switchAuthorizationEvent) {
        liveData {
            val result = passportLoginRepo.switchAuthorization(
                tokenCache.accessToken,
                it.code ?: "",
            )
            switchingAgency = null
            emit(result)
        }
    }

    fun selectOrg(agencyEntity: AgencyEntity) {
        NetworkConfig.serverRegion = agencyEntity.isCa
        agencyCache.saveSelectedAgency(agencyEntity)
    }

    fun isSelectedOrg(agencyEntity: AgencyEntity): Boolean {
        // A match needs both id and isCa, so an agency with the same id in the other region is not
        // selected.
        return if (switchingAgency != null) {
            agencyEntity.id == switchingAgency?.id && agencyEntity.isCa == switchingAgency?.isCa
        } else {
            val selectOrg = agencyCache.getSelectAgency()
            selectOrg != null && agencyEntity.id == selectOrg.id && agencyEntity.isCa == selectOrg.isCa
        }
    }

    class SelectRegionVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, ): T {
            // Works only for ViewModel classes with a constructor taking a single DI argument.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
