package com.pelvivio.link.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivio.link.category.databinding.CategoryFragmentContainerRegisterBinding
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh

/**
 * The REGISTER tab of the main screen: holds the registration web page in its child fragments.
 */
class ContainerFragmentRegister : BaseMainTabFragment() {

    private val webViewFragment: IMainTabRefresh?
        get() = childFragmentManager.findFragmentById(R.id.container) as? IMainTabRefresh

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CategoryFragmentContainerRegisterBinding.inflate(inflater, container, false)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, ActiveWebViewFragment.newInstance())
                .commit()
        }
        return binding.root
    }

    override fun onFragmentTabbed() {
        webViewFragment?.onFragmentTabbed()
    }

    override fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean =
        webViewFragment?.shouldChangeTab(menuItemId, onMainTab) ?: true

    companion object {
        fun newInstance(position: Int) = ContainerFragmentRegister().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }
    }
}
