package com.pelvivio.link.common.common.views

/**
 * The app's alert dialog is lib.arch's: build/show(context, title, message, view, cancelable,
 * positiveButton, positiveButtonBlock, negativeButton, negativeButtonBlock).
 */
typealias ActiveAlertDialog = com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
