/*
 * Subclasses InitializerContentProvider with an initialize hook that does nothing.
 */
package com.pelvivio.link

import com.pelvivio.link.common.feature.app.InitializerContentProvider

class AppInitializer : InitializerContentProvider() {
    override fun initialize() {
    }
}
