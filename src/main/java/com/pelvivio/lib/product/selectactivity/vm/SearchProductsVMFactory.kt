/*
 * Creates any requested ViewModel through its single-ProductType constructor, passing this
 * factory's type; a class without that constructor makes create() throw.
 */
package com.pelvivio.lib.product.selectactivity.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.lib.product.selectactivity.view.ProductType

class SearchProductsVMFactory(
	private val type: ProductType
) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return modelClass.getDeclaredConstructor(ProductType::class.java).newInstance(type)
	}
}
