/*
 * Global lateinit provider slot; reading it before assignment throws an exception.
 */
package com.pelvivio.lib.product.selectactivity

class ProductServiceProvider {
	companion object{
		lateinit var sharedProvider: IProductServiceProvider
	}
}
