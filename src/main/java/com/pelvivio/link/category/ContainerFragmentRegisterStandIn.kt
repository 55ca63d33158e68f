package com.pelvivio.link.category

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment

/**
 * Stand-in (issue 15) for the REGISTER tab's ContainerFragmentRegister, which the REGISTER tab's issue (11) writes:
 * an empty tab page with only the entry MainActivity's tabs call, so the main screen builds meanwhile. Delete this
 * file when ContainerFragmentRegister.kt comes.
 */
class ContainerFragmentRegister : BaseMainTabFragment() {
    companion object {
        fun newInstance(position: Int): Fragment = ContainerFragmentRegister().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }
    }

    override fun onFragmentTabbed() = Unit
}
