/*
 * Runs paged product search as a LiveData pipeline. search() and retry() post a page into
 * _filterPage, whose switchMap calls the repository method chosen by type with the current query
 * and filter, then emits the result. A fair lock taken in search() lets one page request through
 * at a time and is released when that request ends. setFilter and setQuery flag a restart, so the
 * next search() can go back to any page.
 */
package com.pelvivio.lib.product.selectactivity.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.selectactivity.domain.Product
import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter
import com.pelvivio.lib.product.selectactivity.repo.ILocationAndCategoryRepo
import com.pelvivio.lib.product.selectactivity.repo.IProductRepo
import com.pelvivio.lib.product.selectactivity.repo.LocationAndCategoryRepo
import com.pelvivio.lib.product.selectactivity.repo.ProductRepo
import com.pelvivio.lib.product.selectactivity.view.ProductType
import java.util.concurrent.locks.ReentrantLock

class SearchProductsVM(type: ProductType) : ViewModel() {
	companion object {
		const val TAG = "SearchProducts"
		const val FIRST_PAGE = 1
	}

	private val activityExtensionsRepo: ILocationAndCategoryRepo = LocationAndCategoryRepo()
	private val activityRepo: IProductRepo = ProductRepo()
	/**
	 * Held from a successful search() until its page request finishes; while it is held, further
	 * search() calls are skipped.
	 */
	private val _lock = ReentrantLock(true)
	private val _isLoading = MutableLiveData<Boolean>()

	private var _filter: ProductsFilter? = null
	private var _query: String? = null
	private var _restart = false

	var isLoading: LiveData<Boolean> = _isLoading.switchMap { IS_LOADING ->
		liveData {
			emit(IS_LOADING)
		}
	}

	private val _filterPage = MutableLiveData<Int>()
	val searchResults: LiveData<Result<RecordsEntity<Product>>> = _filterPage.switchMap { page ->
		liveData {
			try {
				_isLoading.postValue(true)
				// _filter is non-null here because search() and retry() return early without it.
				val result = when (type) {
					ProductType.COMPOSE -> activityRepo.searchComposeProducts(
						name = _query,
						page = page,
						categories = _filter!!.categoryList,
						location = _filter!!.location
					)
					ProductType.CHAT -> activityRepo.searchChatActivities(
						name = _query,
						page = page,
						categories = _filter!!.categoryList,
						location = _filter!!.location
					)
				}
				emit(result)
				_isLoading.postValue(false)
			} finally {
				// Release the lock taken in search() once this page request is done
				if (_lock.isLocked) {
					_lock.unlock()
				}
			}
		}
	}


	fun setFilter(filter: ProductsFilter): Boolean {
		return if (filter == _filter) {
			false
		} else {
			_restart = true
			_filter = filter
			true
		}
	}

	fun setQuery(query: String?): Boolean {
		// Null and empty are treated alike, so changing from null to "" is not a change.
		val changed = (_query ?: "") != (query ?: "")
		_query = query
		if (changed) _restart = true
		return changed
	}

	fun search(page: Int) {
		if (_filter == null) {
			Log.e(TAG, "Stop search activities without Filter.")
			return
		}

		val latestPage = _filterPage.value ?: 0
		// Proceeds only for a restart or a page past the latest one; e.g. with latest 2, search(2)
		// is skipped and search(3) runs.
		if (
			!_lock.isLocked
			&& (_restart || page > latestPage)
			&& _lock.tryLock()
		) {
			_restart = false
			Log.i(TAG, "Search activities by page=" + page + ".")
			_filterPage.postValue(page)
		} else {
			Log.i(TAG, "[SKIP] Search activities by page=" + page + ".")
		}
	}

	fun retry() {
		if (_filter == null) {
			Log.e(TAG, "Stop search activities without Filter.")
			return
		}

		// Re-posts the latest page (0 if none yet) directly, bypassing the lock check in search().
		_restart = true
		val latestPage = _filterPage.value ?: 0
		_filterPage.postValue(latestPage)
	}

	private val _loadCategoryAndLocationEvt = MutableLiveData<String>()

	val loadCategoriesResults: LiveData<Result<Boolean>> = _loadCategoryAndLocationEvt.switchMap {
		// Each loadCategories() event runs one load, and the repository receives the shared
		// CategoryAndLocationCache object.
		_isLoading.postValue(true)
		liveData {
			val result = activityExtensionsRepo.loadCategoriesAndLocations(CategoryAndLocationCache)
			emit(result)
		}
	}

	fun loadCategories() {
		// Posting null still triggers the switchMap, since only the event matters.
		_loadCategoryAndLocationEvt.postValue(null)
	}

	fun getFilter(): ProductsFilter? {
		return _filter
	}
}
