package com.pelvivio.link.category.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The product (an activity, or a piece of equipment) whose registration page the web page opens on. */
@Parcelize
data class ProductId(val productId: Long, val isEquipment: Boolean) : Parcelable
