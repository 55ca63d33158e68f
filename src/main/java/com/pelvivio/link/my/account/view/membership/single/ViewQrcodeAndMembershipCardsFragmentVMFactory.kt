/*
 * Creates the requested ViewModel class by calling its constructor that takes a single
 * MembershipActivityVM, passing the held instance. A class without such a constructor makes
 * getDeclaredConstructor throw.
 */
package com.pelvivio.link.my.account.view.membership.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM

class ViewQrcodeAndMembershipCardsFragmentVMFactory(private val activityVM: MembershipActivityVM) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(MembershipActivityVM::class.java).newInstance(activityVM)
}
