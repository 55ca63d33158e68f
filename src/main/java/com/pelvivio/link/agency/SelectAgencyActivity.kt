/*
 * Shows the agencies loaded through SelectAgencyVM as a searchable list and opens the login screen
 * for the one the user picks. onCreate wires the observers and listeners, then calls
 * loadAgencyList, which posts loadEvent and starts the loading animation. Each loadResult hides
 * the loading view, then either binds the list and scrolls to the selected agency or shows the
 * error view. Search filters the last loaded result in memory without reloading. Tapping a card
 * calls selectOrg, and when loadSelectedAgencyResult fires the theme is updated before login
 * opens.
 */
package com.pelvivio.link.agency

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.databinding.AgencyActivitySelectAgencyBinding
import com.pelvivio.link.agency.databinding.AgencySelectAgencyItemBinding
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.views.anim.TwinkleAnimator
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.login.api.Actions
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideColor
import com.bumptech.glide.Glide
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class SelectAgencyActivity : BaseActivity(), DIAware {

    override val di by closestDI()

    private lateinit var binding: AgencyActivitySelectAgencyBinding
    private val viewModel by viewModels<SelectAgencyVM> {
        SelectAgencyVM.SelectAgencyVMFactory(di)
    }
    /**
     * Holds the animators started by showLoading so hideLoading can cancel them; the list is
     * cleared after cancelling so later loads do not pile up old animators.
     */
    private val animators = mutableListOf<TwinkleAnimator>()

    /**
     * Set by the search focus and text listeners and read by the scroll listener, so scrolling
     * hides the keyboard only while search is active.
     */
    private var keyboardShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AgencyActivitySelectAgencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.masking.background = colorDrawable(Theme.colorTheme.colorPrimary.alpha(230))

        Glide.with(this)
            .load(Theme.splashTheme.splashBitmap)
            .into(binding.imgBkg)

        binding.errorView.retryButton.setOnClickListener(true) {
            loadAgencyList()
        }

        binding.progressBar.overrideColor(getColor(R.color.colorAccent))

        viewModel.loadResult.observe(this) {
            // Runs for both success and error, so the loading animation always stops once a result
            // arrives.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    bindSuccess(it.data)
                    // Search is shown only for five or more agencies: a list of 4 hides it, a list
                    // of 5 shows it.
                    binding.showSearch = it.data.size >= 5
                    // Scrolls to the first selected agency only, because of the break. The post
                    // defers the scroll until after the newly set adapter is processed.
                    for ((index, org) in it.data.withIndex()) {
                        if (viewModel.isSelectedOrg(org)) {
                            binding.orgList.post {
                                binding.orgList.smoothScrollToPosition(index)
                            }
                            break
                        }
                    }
                }

                is Result.Error -> {
                    handleError(it.error)
                }
            }
        }

        viewModel.loadSelectedAgencyResult.observe(this) {
            showProgressBar(false)
            // Login opens only if loadSelectedAgencyEvent holds an agency; otherwise only the
            // progress overlay is hidden.
            viewModel.loadSelectedAgencyEvent.value?.also { agency ->
                viewModel.updateTheme(this)
                Actions.showLogin(this, agency.source.orEmpty())
            }
        }

        binding.orgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Resetting the flag means only the first scroll-state change after typing or
                // focusing hides the keyboard and clears focus.
                if (keyboardShowing) {
                    keyboardShowing = false
                    binding.searchView.forceHideKeyboard()
                    binding.searchView.clearFocus()
                }
            }
        })

        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            keyboardShowing = hasFocus
            // After losing focus, the focused state stays true while a query remains: blurring
            // with "abc" keeps true, blurring with an empty query gives false.
            binding.focused = if (!hasFocus) !binding.searchView.query.isNullOrEmpty() else true
        }

        // Rebinds the full list and returns true to consume the close event.
        binding.searchView.setOnCloseListener {
            searchOrg("")
            true
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchOrg(query.trim())
                binding.searchView.forceHideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing marks the keyboard as showing so the next scroll dismisses it.
                keyboardShowing = true
                searchOrg(newText.trim())
                return true
            }

        })

        loadAgencyList()
    }

    private fun loadAgencyList() {
        hideError()
        showLoading()
        // The posted value is only a trigger for the view model to reload.
        viewModel.loadEvent.postValue(null)
    }

    private fun handleError(error: Throwable) {
        binding.errorView.errorContainer.visibility = View.VISIBLE
        binding.errorView.errorText.errorText(error, R.string.common_blank)
    }

    private fun searchOrg(query: String) {
        // Filters the last loaded result; when loadResult has no value yet, an empty list is
        // bound.
        val agencies = viewModel.loadResult.value?.unwrap { it } ?: listOf()
        val searchedAgencies = if (query.isNotEmpty()) {
            // Case-insensitive substring match on displayName, so "ab" matches "Cabin". Agencies
            // whose displayName is null are always excluded.
            agencies.filter { it.displayName?.contains(query, ignoreCase = true) ?: false }
        } else {
            agencies
        }
        bindSuccess(searchedAgencies)
    }

    private fun bindSuccess(agencies: List<AgencyEntity>) {
        // A new adapter is built on every bind instead of updating the existing one.
        binding.orgList.adapter = BasicViewBindingAdapter<AgencyEntity, AgencySelectAgencyItemBinding>(
            this, agencies, R.layout.agency_select_agency_item
        ) { _, item, _ ->
            data = item
            // Selection is read from the view model at bind time. notifyDataSetChanged after
            // selectOrg rebinds every row, so the highlight moves to the tapped card.
            val selected = viewModel.isSelectedOrg(item)
            this.selected = selected
            cardOrg.setCardBackgroundColor(if (selected) Theme.colorTheme.bgPrimaryChecked1 else Color.TRANSPARENT)
            cardOrg.setOnClickListener {
                showProgressBar(true)
                viewModel.selectOrg(item)
                binding.orgList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.loadingContainer.visibility = View.VISIBLE
        for ((index, view) in binding.loadingView.loadingContainer.children.withIndex()) {
            // Fades children by position: with 4 children the alphas are 1, 0.75, 0.5 and 0.25.
            view.alpha = 1f - index.toFloat() / binding.loadingView.loadingContainer.childCount
            TwinkleAnimator(view).also {
                animators.add(it)
                it.start()
            }
        }
    }

    private fun hideLoading() {
        binding.loadingView.loadingContainer.visibility = View.GONE
        animators.forEach {
            it.cancel()
        }
        animators.clear()
    }

    private fun hideError() {
        binding.errorView.errorContainer.visibility = View.GONE
    }

    private fun showProgressBar(showProgressBar: Boolean) {
        binding.progressContainer.visibility = if (showProgressBar) View.VISIBLE else View.GONE
    }

}
