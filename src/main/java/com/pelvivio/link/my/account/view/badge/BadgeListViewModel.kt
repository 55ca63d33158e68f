/*
 * Loads the family's badge owners each time a load is requested and drops members who have no
 * badges. The loading, content and error states go through ContentPageViewModel.
 */
package com.pelvivio.link.my.account.view.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.repo.BadgeRepo
import com.pelvivio.link.my.account.repo.domain.BadgeOwner

/**
 * The family's badges, members without a badge left out.
 */
class BadgeListViewModel : ContentPageViewModel() {
    private val repo = BadgeRepo()
    private val loadEvent = MutableLiveData<Unit>()

    /**
     * Each value on loadEvent starts a new request. switchMap then follows only the newest
     * liveData block.
     */
    val badgeOwners: LiveData<List<BadgeOwner>> = loadEvent.switchMap {
        showContentLoading()
        liveData {
            when (val result = repo.requestFamilyBadges()) {
                is Result.Success -> {
                    // Owners with null or empty badge lists are dropped. showContent gets false
                    // when none remain.
                    val owners = result.data.filter { !it.badges.isNullOrEmpty() }
                    showContent(owners.isNotEmpty())
                    emit(owners)
                }
                is Result.Error -> showContentError(result.error)
                else -> {}
            }
        }
    }

    override fun initializeRequest() {
        // setValue must be called on the main thread.
        loadEvent.value = Unit
    }
}
