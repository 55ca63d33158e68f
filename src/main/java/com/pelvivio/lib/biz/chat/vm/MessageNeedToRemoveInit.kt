/*
 * Each invoke returns a new, empty MutableLiveData holding String values.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.MutableLiveData

internal object MessageNeedToRemoveInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
