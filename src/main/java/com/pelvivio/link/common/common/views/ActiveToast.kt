package com.pelvivio.link.common.common.views

/**
 * The app's toast is lib.arch's: showSuccess/showError/showInfo(activity, message, doAfterDismiss).
 */
typealias ActiveToast = com.pelvivio.lib.arch.weidgets.ActiveToast
