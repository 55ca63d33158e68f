/*
 * Shows a list of agencies for the user to pick one. The list either arrives in the intent on
 * first selection or is loaded by the view model from a virtual agency code when switching. Load
 * results come through viewModel.loadResult, and handleSuccess renders them by building a new list
 * adapter. The search box filters whatever viewModel.regionList holds by displayName. Tapping a
 * card posts that agency to switchAuthorizationEvent; on success it is committed with selectOrg
 * and the main screen is relaunched on a cleared task.
 */
package com.pelvivio.link.agency

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.databinding.AgencyActivitySelectRegionBinding
import com.pelvivio.link.agency.databinding.AgencySelectRegionItemBinding
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.extentions.enableUserInteraction
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.TwinkleAnimator
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.feature.utils.PushNotificationUtils
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideColor
import com.bumptech.glide.Glide
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SelectRegionActivity : AppCompatActivity(), DIAware {

    override val di: DI by closestDI()

    companion object {
        private const val KEY_VIRTUAL_AGENCY_CODE = "KEY_VIRTUAL_AGENCY_CODE"
        private const val KEY_IS_SWITCH = "KEY_IS_SWITCH"
        private const val KEY_REAL_AGENCY_LIST = "KEY_REAL_AGENCY_LIST"
        const val KEY_SWITCH_REGION = "KEY_SWITCH_REGION"

        // Returns the intent without starting it, so the caller decides how to launch it; no
        // switch flag is set, so isSwitchRegion stays false and tapping the current agency still
        // sends a request.
        fun getFirstTimeSelectRegionIntent(
            context: Context,
            realAgencyList: ArrayList<AgencyEntity>,
        ): Intent {
            val intent = Intent(context, SelectRegionActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_REAL_AGENCY_LIST, realAgencyList)
            return intent
        }

        // Starts the screen at once in switch mode; onCreate sees the code and loads the list
        // through loadEvent.
        fun switchRegion(
            context: Context,
            virtualAgencyCode: String,
        ) {
            val intent = Intent(context, SelectRegionActivity::class.java).apply {
                putExtra(KEY_VIRTUAL_AGENCY_CODE, virtualAgencyCode)
                putExtra(KEY_IS_SWITCH, true)
            }
            context.startActivity(intent)
        }
    }

    /**
     * When true, tapping the already selected agency just closes the screen instead of sending a
     * switch request.
     */
    private var isSwitchRegion = false
    /**
     * Lets the scroll listener hide the keyboard only once per time the search field is in use.
     */
    private var keyboardShowing = false

    private val viewModel: SelectRegionVM by viewModels { SelectRegionVM.SelectRegionVMFactory(di) }

    lateinit var binding: AgencyActivitySelectRegionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AgencyActivitySelectRegionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val systemSettingsRepo: ISystemSettingsRepo by instance()
        // Cached wording is used only if it is non-null and non-empty; otherwise the localized
        // resource string is shown.
        binding.txtTitle.text =
            systemSettingsRepo.cachedData?.wordingSelectRegionRegion?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.agency_select_region).unify()

        binding.masking.background =
            Theme.colorTheme.colorPrimary.alpha(230).colorDrawable()
        Glide.with(this).load(Theme.splashTheme.splashBitmap).into(binding.imgBkg)
        binding.errorView.retryButton.setOnClickListener {
            showLoading(true)
            // Retry re-posts the current load event to trigger the same load again; the !!
            // requires that a load event was already posted, as on the virtual code path.
            viewModel.loadEvent.postValue(viewModel.loadEvent.value!!)
        }

        binding.btnBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.progressBar.overrideColor(getColor(R.color.colorAccent))

        // A non-empty virtual code takes priority and shows the loading overlay; otherwise the
        // list from the extras is shown at once with no loading.
        if (!intent.getStringExtra(KEY_VIRTUAL_AGENCY_CODE).isNullOrEmpty()) {
            intent.getStringExtra(KEY_VIRTUAL_AGENCY_CODE)?.also {
                showLoading(true)
                viewModel.loadEvent.postValue(it)
            }
        } else {
            intent.getParcelableArrayListExtra<AgencyEntity>(KEY_REAL_AGENCY_LIST)?.also { list ->
                viewModel.regionList = list
                // Search appears only for five or more entries, so a list of 4 hides it.
                binding.showSearch = list.size >= 5
                handleSuccess(list)
                binding.searchViewLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                scrollToSelectedItem(list)
            }
        }

        // Read after the lists are set up, but it is only used later inside click handlers, so the
        // order is harmless.
        isSwitchRegion = intent.getBooleanExtra(KEY_IS_SWITCH, false)
        viewModel.loadResult.observe(this) { result ->
            showLoading(false)
            if (result is Result.Success) {
                handleSuccess(result.data)
                binding.showSearch = result.data.size >= 5
                scrollToSelectedItem(result.data)
            } else if (result is Result.Error) {
                handleError(result.error)
            }
        }
        viewModel.switchAuthorizationResult.observe(this) { result ->
            if (result is Result.Success) {
                showProgressBar(false)
                // The committed agency is the same item that the card click posted to
                // switchAuthorizationEvent.
                viewModel.selectOrg(viewModel.switchAuthorizationEvent.value!!)
                binding.orgList.adapter?.notifyDataSetChanged()
                showMainActivity()
            } else if (result is Result.Error) {
                if (result.error is RequestException) {
                    val requestExp = result.error as RequestException
                    // For this one error code the same agency is posted again to retry. The
                    // progress bar stays up and no error is shown.
                    if (requestExp.code == "040005") {
                        viewModel.switchAuthorizationEvent.postValue(viewModel.switchAuthorizationEvent.value!!)
                        return@observe
                    }
                }
                showProgressBar(false)
                // The callback rebinds the rows so their highlight matches the selection again.
                ErrorHelper(this, result.error).showError {
                    binding.orgList.adapter?.notifyDataSetChanged()
                }
            }
        }

        binding.orgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change closes the keyboard and drops focus, but only if the
                // search field was marked as active.
                if (keyboardShowing) {
                    keyboardShowing = false
                    binding.searchView.forceHideKeyboard()
                    binding.searchView.clearFocus()
                }
            }
        })

        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            keyboardShowing = hasFocus
            // The field stays marked as focused while it holds a query, even after it loses focus.
            binding.focused = hasFocus || !binding.searchView.query.isNullOrEmpty()
        }

        binding.searchView.setOnCloseListener {
            // Closing the search view restores the full list; returning true consumes the close
            // event.
            searchOrg("")
            return@setOnCloseListener true
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val keyword = query.trim()
                searchOrg(keyword)
                // Submit hides the keyboard; onQueryTextChange does not, because typing means the
                // keyboard is still in use.
                binding.searchView.forceHideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                keyboardShowing = true
                val keyword = newText.trim()
                searchOrg(keyword)
                return true
            }
        })
    }
    // We need to leave SelectRegionActivity and directly go to the main screen.
    private fun showMainActivity() {
        PushNotificationUtils.resetAppIconBadgeNumberAndPushNotification(this)
        // The screen finishes before the launch. The clear-task flags mean Back cannot return to
        // this list, and setPackage limits the implicit action to this app.
        finish()
        val intent = Intent()
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.action = "com.beltarix.lakeminnetoka.main"
        intent.setPackage(packageName)
        intent.putExtra(KEY_SWITCH_REGION, true)
        startActivity(intent)
    }

    private fun handleError(error: Throwable) {
        binding.errorView.errorContainer.visibility = View.VISIBLE
        binding.errorView.errorText.errorText(error, R.string.common_blank)
    }

    private fun searchOrg(keyword: String) {
        // Matching is case-sensitive and entries with a null displayName never match. For example,
        // "North" matches "North Bay" but not "north bay"; an empty keyword shows the whole list.
        val filteredList = if (keyword.isEmpty()) viewModel.regionList else {
            viewModel.regionList.filter { org ->
                org.displayName?.contains(keyword) == true
            }
        }
        handleSuccess(filteredList)
    }

    private fun handleSuccess(list: List<AgencyEntity>) {
        binding.errorView.errorContainer.visibility = View.GONE
        binding.orgList.visibility = View.VISIBLE
        // A new adapter replaces the old one on every call, including each search keystroke,
        // instead of updating the existing data.
        binding.orgList.adapter = BasicViewBindingAdapter<AgencyEntity, AgencySelectRegionItemBinding>(
            this@SelectRegionActivity,
            list,
            R.layout.agency_select_region_item
        ) { _, item, _ ->
            data = item
            // The selection is read at bind time, and the click handler below uses this captured
            // value.
            val isSelectedOrg = viewModel.isSelectedOrg(item)
            selected = isSelectedOrg
            cardOrg.setCardBackgroundColor(if (isSelectedOrg) Theme.colorTheme.bgPrimaryChecked1 else Color.TRANSPARENT)
            cardOrg.setOnClickListener {
                if (isSelectedOrg && isSwitchRegion) {
                    finish()
                } else {
                    // switchingAgency is set before the rows are rebound, then the progress bar
                    // blocks input until the switch result arrives.
                    viewModel.switchingAgency = item
                    binding.orgList.adapter?.notifyDataSetChanged()
                    showProgressBar(true)
                    viewModel.switchAuthorizationEvent.postValue(item)
                }
            }
        }
    }

    private fun scrollToSelectedItem(list: List<AgencyEntity>) {
        // Only the first selected entry is used; the scroll is posted so it runs after the new
        // adapter has laid out. If the selected entry is at index 3, the list scrolls to position
        // 3.
        list.forEachIndexed { index, org ->
            if (viewModel.isSelectedOrg(org)) {
                binding.orgList.post {
                    binding.orgList.smoothScrollToPosition(index)
                }
                return
            }
        }
    }

    /**
     * Holds the running animators so that hiding the overlay can cancel them all.
     */
    private val animators = ArrayList<TwinkleAnimator>()

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingView.loadingContainer.visibility = View.VISIBLE
            // Alpha handling
            binding.loadingView.loadingContainer.children.forEachIndexed { index, view ->
                view.alpha = 1f - (index.toFloat() / binding.loadingView.loadingContainer.childCount.toFloat())
                // Each show call appends new animators; the list is cleared only when the overlay
                // is hidden.
                val anim = TwinkleAnimator(view)
                animators.add(anim)
                anim.start()
            }
        } else {
            binding.loadingView.loadingContainer.visibility = View.GONE
            animators.forEach { it.cancel() }
            animators.clear()
        }
    }

    private fun showProgressBar(show: Boolean) {
        // User interaction is turned off while the progress bar is visible and turned back on when
        // it is hidden.
        enableUserInteraction(!show)
        binding.progressContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
