/*
 * Creates whichever ViewModel class is asked for through its no-argument constructor, so it only
 * fits view models without constructor parameters.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChallengeAcceptedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
