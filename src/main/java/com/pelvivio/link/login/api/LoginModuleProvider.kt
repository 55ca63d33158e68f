/*
 * Global DI module holder; reading it before assignment throws an exception.
 */
package com.pelvivio.link.login.api

import org.kodein.di.DI

object LoginModuleProvider {
    lateinit var module: DI.Module
}
