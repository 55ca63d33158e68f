/*
 * Exposes colors by asking the shared provider anew on every read.
 */
package com.pelvivio.lib.product.selectactivity

object ProductTheme {

	val colorTheme : IColorConfig
	get() {
		return ProductServiceProvider.sharedProvider.colorConfig()
	}

}
