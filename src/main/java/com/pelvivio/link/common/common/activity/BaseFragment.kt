package com.pelvivio.link.common.common.activity

/**
 * The app's fragments share one base fragment with the libraries: lib.arch's, which tells whether
 * the fragment is shown (`visible`).
 */
typealias BaseFragment = com.pelvivio.lib.arch.page.BaseFragment
