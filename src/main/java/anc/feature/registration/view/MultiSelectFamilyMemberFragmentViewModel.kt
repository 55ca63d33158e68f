/*
 * Holds one MultiSelectFamilyMemberManager per view model, created on first read of selectManager.
 */
package anc.feature.registration.view

import androidx.lifecycle.ViewModel

class MultiSelectFamilyMemberFragmentViewModel : ViewModel() {

    val selectManager by lazy {
        MultiSelectFamilyMemberManager()
    }
}
