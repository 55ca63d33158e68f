/*
 * Picks the REGISTER tab's child page once, on creation without saved state, from the cached
 * organisation's isCCM flag; after a restore, the fragment manager brings back the child already
 * in the container. Tab callbacks go to the child in the container when it implements
 * IMainTabRefresh, and that child is looked up afresh on each call.
 */
package com.pelvivio.link.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.databinding.CategoryFragmentContainerRegisterBinding
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The REGISTER tab of the main screen: holds, in its child fragments, the registration web page, or for a CCM
 * organisation its seasons, each with its own registration page.
 */
class ContainerFragmentRegister : BaseMainTabFragment(), DIAware {
    override val di: DI by closestDI()

    /**
     * Null when the container is empty or its fragment does not implement IMainTabRefresh.
     */
    private val page: IMainTabRefresh?
        get() = childFragmentManager.findFragmentById(R.id.container) as? IMainTabRefresh

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CategoryFragmentContainerRegisterBinding.inflate(inflater, container, false)
        // Replacing the child on a restore would throw away the restored child and its state.
        if (savedInstanceState == null) {
            val agencyCache: IAgencyCache by di.instance()
            childFragmentManager.beginTransaction()
                .replace(R.id.container, if (agencyCache.isCCM()) CategoryListFragment() else ActiveWebViewFragment.newInstance())
                .commit()
        }
        return binding.root
    }

    override fun onFragmentTabbed() {
        page?.onFragmentTabbed()
    }

    override fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean =
        page?.shouldChangeTab(menuItemId, onMainTab) ?: true

    companion object {
        /**
         * Stored in the arguments under KEY_TAB_POSITION, so the position survives recreation.
         */
        fun newInstance(position: Int) = ContainerFragmentRegister().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }
    }
}
