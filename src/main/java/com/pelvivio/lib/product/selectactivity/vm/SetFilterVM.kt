/*
 * Holds the location and category being edited for a filter. setFilter seeds them from an existing
 * filter, the two setters change them one at a time, and save() or getCurrentFilter() builds a new
 * ProductsFilter from the current pair.
 */
package com.pelvivio.lib.product.selectactivity.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter

class SetFilterVM(
	private val filter: ProductsFilter
) : ViewModel() {
	companion object {
		private const val TAG = "SearchFilterVM"
	}

	/**
	 * Both start null, so save() before any setter gives a filter with neither location nor
	 * category.
	 */
	private var location: Location? = null
	private var category: Category? = null

	fun setFilterCategory(category: Category?) {
		Log.i(TAG, "checkCategory " + category?.name)
		this.category = category
	}

	fun setFilterLocation(location: Location?) {
		Log.i(TAG, "checkLocation " + location?.name)
		this.location = location
	}

	fun setFilter(inFilter: ProductsFilter) {
		location = inFilter.location
		category = inFilter.category
	}

	fun save(): ProductsFilter? {
		return ProductsFilter(location = location, category = category)
	}

	fun getCurrentFilter(): ProductsFilter {
		return ProductsFilter(location = location, category = category)
	}
}
