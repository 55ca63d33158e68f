/*
 * Lets the user search centers by keyword, shows the matches in a load-more list, and finishes
 * with RESULT_OK once one is picked. Typing goes through a throttled callback, and submitting goes
 * directly, into searchCenter, which either clears the list or asks the view model to search. The
 * view model's LiveData then drives the screen: requestCenters replaces the list, loadMoreCenters
 * appends pages, and loadMoreState updates the list's load-more state. Location fixes from
 * LocationManager are stored on the view model, and locating starts only on the first resume.
 */
package com.quarolor.facility.view.center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityActivitySearchCenterBinding
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.throttleLatestSearchKeywords
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class SearchCenterActivity : ContentPageActivity(), LoadMoreRecyclerView.ILoadMoreParentView, DIAware {

    private lateinit var binding: FacilityActivitySearchCenterBinding
    private lateinit var adapter: SearchCenterListAdapter
    private lateinit var locationManager: LocationManager

    // The view model lazy is registered with the content page so it can manage its state
    private val viewModel: CenterListVM by ViewModelLazy(
        CenterListVM::class,
        { viewModelStore },
        { CenterListVMFactory(di) }
    ).also { contentPageVMList.add(it) }

    override val di: DI by closestDI()

    private var initialized = false
    /**
     * Set on every text change and cleared on the next scroll-state change, so the keyboard is
     * force-hidden once per typing burst rather than on every scroll.
     */
    private var keyboardShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivitySearchCenterBinding.inflate(layoutInflater).apply {
            parentView = this@SearchCenterActivity
            lifecycleOwner = this@SearchCenterActivity
            viewModel = this@SearchCenterActivity.viewModel

            setOnBackClicked {
                finish()
            }
        }

        setContentView(binding.root)

        // The selection goes to the view model before finishing, and the RESULT_OK result carries
        // no Intent data.
        adapter = SearchCenterListAdapter {
            viewModel.selectCenter(it)
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.list.setAdapter(adapter)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (keyboardShowing) {
                    keyboardShowing = false
                    binding.searchView.forceHideKeyboard()
                }
            }
        })

        // Throttled keyword changes search with force false, while an explicit submit passes true.
        val doOnKeywordsChanged =
            binding.searchView.throttleLatestSearchKeywords(scope = lifecycleScope) {
                searchCenter(it, false)
            }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchCenter(query, true)
                binding.searchView.forceHideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                keyboardShowing = true
                doOnKeywordsChanged(newText)
                return true
            }

        })

        viewModel.requestCenters.observe(this) {
            // This drops stale responses. If the user types "ab" and then "abc", a late reply for
            // "ab" does not equal the query "abc", so the list is emptied instead of showing old
            // matches.
            if (TextUtils.equals(it.first, binding.searchView.query)) {
                adapter.bindList(it.first, it.second)
            } else {
                adapter.setDataList(emptyList())
            }
        }

        viewModel.loadMoreCenters.observe(this) {
            adapter.addMore(it)
        }

        viewModel.loadMoreState.observe(this) {
            binding.list.setLoadMoreState(it)
        }

        viewModel.foregroundError.observe(this) {
            ErrorHelper(this, it).showError()
        }

        // The permission outcome is only logged. A null location is skipped, so viewModel.location
        // keeps its previous value.
        locationManager = LocationManager(
            applicationContext,
            this,
            onPermissionResult = { hasPermission ->
                SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(hasPermission)
            },
            onLocationChanged = {
                if (it != null) {
                    viewModel.location = Pair(it.latitude, it.longitude)
                }
            }
        )

        // No request is made here, so content appears only after the first search.
        viewModel.hideLoading()
    }

    private fun searchCenter(query: String, force: Boolean) {
        // An empty query, such as after deleting the last character, clears the list and hides
        // content without calling the view model.
        if (query.isEmpty()) {
            adapter.setDataList(emptyList())
            viewModel.hideContent()
        } else {
            viewModel.requestWithSearchTerm(query, force)
        }
    }

    override fun onResume() {
        super.onResume()

        // The initialized flag makes locating and search-field focus happen once, not on every
        // return to the foreground.
        if (!initialized) {
            locationManager.startLocate()
            initialized = true

            binding.searchView.requestFocus()
        }
    }

    companion object {

        /**
         * Starting through the caller's launcher delivers the RESULT_OK from a selection to that
         * launcher's callback.
         */
        fun open(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, SearchCenterActivity::class.java))
        }
    }

    /**
     * Each load-more request is forwarded to the view model, whose loadMoreCenters and
     * loadMoreState feed back into the observers above.
     */
    override fun loadMore() {
        viewModel.loadMore()
    }

}
