/*
 * Loads the cards of the current family member whenever that member is set. The lookup goes
 * through the activity's shared family use case: first refresh the family with
 * requestAllFamilyMembers(false), then read the cards by the member's encrypted customer ID.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

/**
 * All cards of one family member, or of the whole family (the member "-1").
 */
class AllMembershipCardsFragmentVM(private val activityVM: MembershipActivityVM) : ContentPageViewModel() {

    val currentFamilyMember = MutableLiveData<FamilyMemberEntity>()

    /**
     * Each new member starts a fresh request. A null card list from the lookup becomes an empty
     * list, and showContent gets false for it.
     */
    val membershipCards: LiveData<List<MembershipCard>> = currentFamilyMember.switchMap { member ->
        showContentLoading()
        liveData {
            when (val result = activityVM.familyUseCase.requestAllFamilyMembers(false)) {
                is Result.Success -> {
                    val cards = activityVM.familyUseCase.getMembershipCardsBy(member.encryptedCustomerId).orEmpty()
                    showContent(cards.isNotEmpty())
                    emit(cards)
                }
                is Result.Error -> showContentError(result.error)
                else -> {}
            }
        }
    }

    fun switchFamilyMember(member: FamilyMemberEntity) {
        currentFamilyMember.value = member
    }

    override fun initializeRequest() {
        // Setting the same member again re-runs the switchMap, so the current member's cards
        // reload. With no member set yet, nothing happens.
        currentFamilyMember.value?.let { currentFamilyMember.value = it }
    }
}
