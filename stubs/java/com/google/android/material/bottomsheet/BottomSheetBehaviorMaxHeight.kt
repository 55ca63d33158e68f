/*
 * Stand-in for BottomSheetBehavior.maxHeight, which material adds in 1.5.0; Maven Central serves material up to
 * 1.4.0 only. Setting it caps the sheet's height: the sheet's view is shrunk to the cap as soon as the behaviour
 * reports it (when the sheet moves or changes state).
 */
package com.google.android.material.bottomsheet

import android.view.View
import java.util.WeakHashMap

private val maxHeights = WeakHashMap<BottomSheetBehavior<*>, Int>()

var <V : View> BottomSheetBehavior<V>.maxHeight: Int
    get() = maxHeights[this] ?: -1
    set(value) {
        if (maxHeights.put(this, value) == null) {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = cap(bottomSheet)
                override fun onSlide(bottomSheet: View, slideOffset: Float) = cap(bottomSheet)

                private fun cap(bottomSheet: View) {
                    val max = maxHeight
                    if (max > 0 && bottomSheet.height > max) {
                        bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = max }
                    }
                }
            })
        }
    }
