/*
 * Drives a membership view with two switchMap pipelines. Posting a family member yields that
 * member paired with a QR bitmap of its code. Posting a key and flag requests all family members
 * through the activity's use case, then publishes the cards found under the key. Page state moves
 * through loading, content or error along the way.
 */
package com.pelvivio.link.my.account.view.membership.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

class ViewQrcodeAndMembershipCardsFragmentVM(
    private val activityVM: MembershipActivityVM
) : ContentPageViewModel() {
    val switchSingleMemberEvent = MutableLiveData<FamilyMemberEntity>()
    /**
     * Each newly posted member replaces the previous source, so observers get the pair for the
     * latest member only.
     */
    val switchSingleMemberResult = switchSingleMemberEvent.switchMap { familyMemberEntity ->
        liveData {
            val bitmapBarcode = generateQRCodeBitmap(familyMemberEntity.code, 600)
            emit(familyMemberEntity to bitmapBarcode)
        }
    }

    /**
     * Carries no data: null is posted only as a signal after each successful all-members request.
     */
    val updateShowViewAllMembershipCards = MutableLiveData<Any?>()

    /**
     * first: the key the membership cards are looked up by once all members are requested
     * second: the flag handed to the all-members request; reloadSingle sets it to true
     */
    val singleMembershipEvent = MutableLiveData<Pair<String, Boolean>>()
    val singleMembershipResult = singleMembershipEvent.switchMap {
        // Runs synchronously when an event arrives, before the request starts.
        showContentLoading()
        liveData {
            when (val result =
                activityVM.familyUseCase.requestAllFamilyMembers(it.second)) {
                is Result.Success -> {
                    updateShowViewAllMembershipCards.postValue(null)
                    val membershipList =
                        activityVM.familyUseCase.getMembershipCardsBy(it.first)
                    // A null or empty list emits nothing and calls showContent(false), so
                    // observers keep whatever cards they last received.
                    if (!membershipList.isNullOrEmpty()) {
                        emit(membershipList)
                    }
                    showContent(!membershipList.isNullOrEmpty())
                }
                is Result.Error -> {
                    showContentError(result.error)
                }
                else -> {}
            }
        }
    }

    val currentMembershipCard = MutableLiveData<MembershipCard>()

    override fun initializeRequest() {
    }

    fun reloadSingle() {
        // Does nothing until a first event has been posted; otherwise it reposts the same key with
        // the flag set to true.
        singleMembershipEvent.value?.let {
            singleMembershipEvent.postValue(it.first to true)
        }
    }
}
