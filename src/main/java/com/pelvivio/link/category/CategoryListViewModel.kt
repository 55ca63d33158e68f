/*
 * Loads the organisation's categories into one LiveData, where null stands for a load in progress.
 * The service is created on first use. Each load clears the value, then the coroutine posts either
 * the success or the failure result.
 */
package com.pelvivio.link.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.repo.service.ICategoryService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import kotlinx.coroutines.launch

class CategoryListViewModel : ViewModel() {
    private val service by lazy { RetrofitFactory.createCallerService(ICategoryService::class.java) }

    /** Null while loading. */
    private val _categories = MutableLiveData<Result<List<CategoryEntity>>?>()
    val categories: LiveData<Result<List<CategoryEntity>>?> = _categories

    fun load() {
        // Set synchronously so observers show loading before the request starts; if load is called
        // twice, both requests run and the one that finishes last sets the value.
        _categories.value = null
        viewModelScope.launch {
            _categories.value = try {
                val entity = service.getCategories()
                // The shared handler, when one is set, sees the response before it becomes a
                // Result.
                CommonResultHandler.handler?.handleResult(entity)
                entity.handleSuccess()
            } catch (e: Throwable) {
                // Any thrown failure is turned into a Result, so observers get a value instead of
                // the exception.
                handleException(e)
            }
        }
    }
}
