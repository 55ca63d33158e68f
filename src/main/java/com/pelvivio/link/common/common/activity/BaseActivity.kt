package com.pelvivio.link.common.common.activity

/**
 * The app's screens share one base activity with the libraries: lib.arch's.
 */
typealias BaseActivity = com.pelvivio.lib.arch.page.BaseActivity
