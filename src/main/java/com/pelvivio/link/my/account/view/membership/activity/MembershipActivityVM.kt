/*
 * Holds the state shared by the membership screen and its fragments. It loads the family members,
 * sorts the signed-in member first, and tracks which member is shown, whether the QR code is up
 * and the zoom flag. familyUseCase is exposed so the fragment view models can reuse it for card
 * lookups.
 */
package com.pelvivio.link.my.account.view.membership.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The membership screen: the family members whose QR code and cards it shows, which one is shown,
 * and whether the QR code or the barcode cards are up.
 */
class MembershipActivityVM(di: DI) : ContentPageViewModel() {
    val systemSettingsRepo: ISystemSettingsRepo by di.instance()
    private val userCache: IUserCache by di.instance()

    /**
     * Fragment view models such as AllMembershipCardsFragmentVM call into this same instance.
     */
    val familyUseCase = FamilyUseCase(UserRepo(userCache))

    private val _isQrcode = MutableLiveData<Boolean>()
    val isQrcode: LiveData<Boolean> = _isQrcode

    fun setQrcode(isQrcode: Boolean) {
        _isQrcode.value = isQrcode
    }

    /**
     * The zoom flag is handed out as a MutableLiveData, so callers write it directly.
     */
    private val screenZoomMax = MutableLiveData(false)

    fun isScreenZoomMax(): MutableLiveData<Boolean> = screenZoomMax

    private val familyMembersEvent = MutableLiveData<Unit>()

    /** The family, the signed-in member first. */
    val familyMembers: LiveData<List<FamilyMemberEntity>> = familyMembersEvent.switchMap {
        showContentLoading()
        liveData {
            when (val result = familyUseCase.requestFamilyMembers()) {
                is Result.Success -> {
                    val selfId = userCache.user()?.id?.toString()
                    // false sorts before true, so descending puts the member whose sourceId equals
                    // selfId first, and the stable sort keeps the others in order. For example,
                    // [B, Self, C] becomes [Self, B, C]. If no user is cached, selfId is null, and
                    // only members with a null sourceId move up.
                    val members = result.data.sortedByDescending { it.sourceId == selfId }
                    showContent(members.isNotEmpty())
                    emit(members)
                }
                is Result.Error -> showContentError(result.error)
                else -> {}
            }
        }
    }

    /** The index in [familyMembers] of the member shown. */
    val currentMemberIndex = MutableLiveData(0)

    override fun initializeRequest() {
        // postValue may be called from any thread. Several posts made before the main thread runs
        // collapse into one request.
        familyMembersEvent.postValue(Unit)
    }
}

/**
 * Reflection calls a constructor that takes a DI. Any view model class without one makes create
 * throw.
 */
class MembershipActivityVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
}
