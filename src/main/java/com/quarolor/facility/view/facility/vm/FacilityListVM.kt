package com.quarolor.facility.view.facility.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreListVM
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.IFacilityRepo
import com.quarolor.facility.repo.model.FacilityProduct

/**
 * A center's facilities, a page at a time, each with its open status merged in; a facility the status
 * call says nothing of (or a failed status call) keeps no status.
 */
class FacilityListVM(private val centerId: Long) : LoadMoreListVM<FacilityProduct>() {
    private val repo: IFacilityRepo by lazy { FacilityRepo() }

    override suspend fun requestData(current: Int): Result<RecordsEntity<FacilityProduct>> {
        val result = repo.fetchFacilityProductList(centerId, current)
        val products = (result as? Result.Success)?.data?.records
        if (!products.isNullOrEmpty()) {
            val statuses = repo.fetchFacilityOpenStatusList(products.map { it.id })
            if (statuses is Result.Success) {
                val openById = statuses.data.records.orEmpty().associate { it.id to it.open }
                products.forEach { product -> openById[product.id]?.let { product.open = it } }
            }
        }
        return result
    }

    override fun doOnRefresh() {
        swipeRefresh()
    }

    class Factory(private val centerId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FacilityListVM(centerId) as T
    }
}
