/*
 * Keeps one shared category list and one shared location list. Each setter stores a new list
 * headed by an "All" entry, and each getter returns an empty list until its setter has run.
 */
package com.pelvivio.lib.product.selectactivity.vm

import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter

object CategoryAndLocationCache {
	const val ID_ALL = -100L

	private var categoriesCache: List<Category>? = null
	private var locationsCache: List<Location>? = null

	var categories: List<Category>
		get() = categoriesCache ?: listOf()
		set(categories) {
			// Setting [a, b] stores [All, a, b]; setting an empty list still stores the single All
			// entry.
			val list = ArrayList<Category>()
			list.add(Category(ID_ALL, "All categories", null))
			list.addAll(categories)
			categoriesCache = list
		}

	var locations: List<Location>
		get() = locationsCache ?: listOf()
		set(locations) {
			val list = ArrayList<Location>()
			list.add(Location(id = ID_ALL, name = "All locations"))
			list.addAll(locations)
			locationsCache = list
		}

	val defaultFilter: ProductsFilter
		get() = ProductsFilter(null, null)
}
