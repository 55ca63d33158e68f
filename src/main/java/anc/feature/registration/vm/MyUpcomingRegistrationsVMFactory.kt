/*
 * Builds the upcoming-registrations and detail view models from a DI container. Both factories
 * ignore modelClass, so a mismatched request fails only at the caller's cast.
 */
package anc.feature.registration.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MyUpcomingRegistrationsVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UpcomingRegistrationsVM(di) as T
}

class RegistrationDetailVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegistrationDetailVM(di) as T
}
