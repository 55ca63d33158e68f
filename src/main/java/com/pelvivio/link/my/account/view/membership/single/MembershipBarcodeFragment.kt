/*
 * Shows the selected person's membership cards as a swipeable barcode carousel, with the
 * neighbouring cards peeking in at the sides. The card list comes from the parent screen's view
 * model and is handed to the pager adapter. Swiping writes the chosen card back to that view
 * model, and each new list scrolls back to the card that was selected before. Loading state and
 * errors come from two view models, both scoped to the activity, and the flag for the "view all"
 * link comes from the activity's family use case.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import kotlin.math.abs

class MembershipBarcodeFragment : BaseFragment(), DIAware {
    private lateinit var adapter: BarcodePagerAdapter
    /**
     * Scoped to the activity, so every fragment in this membership activity shares the same
     * instance and its request state.
     */
    private val activityViewModel: MembershipActivityVM by lazy {
        ViewModelProvider(requireActivity()).get(MembershipActivityVM::class.java)
    }
    /**
     * Also activity-scoped rather than parent-fragment-scoped, so the card list and the current
     * card survive this fragment's view being recreated.
     */
    internal val parentFragmentViewModel: ViewQrcodeAndMembershipCardsFragmentVM by lazy {
        ViewModelProvider(requireActivity()).get(
            ViewQrcodeAndMembershipCardsFragmentVM::class.java
        )
    }

    private lateinit var binding: MyaccountFragmentMembershipBarcodeBinding
    override val di: DI by closestDI()

    companion object {
        const val TAG = "MembershipBarcodeFragment"
        fun newInstance(
        ): MembershipBarcodeFragment {
            return MembershipBarcodeFragment()
        }
    }

    /**
     * Special receiver to update membership barcodes list if some of its properties were changed (and reload own live
     * data based on that) after renew/purchase
     */
    private val renewResultReceiver: OnRegistrationConfirmationPageReceiver by lazy {
        // Any renew or purchase confirmation asks the parent view model to reload the card list,
        // and the list observer below then redraws the pager.
        OnRegistrationConfirmationPageReceiver { _, _ ->
            parentFragmentViewModel.reloadSingle()
        }
    }
    /**
     * Read from the injected agency cache on first use, which is when the adapter is built in
     * onViewCreated.
     */
    private val timezone: String by lazy {
        val agencyCache: IAgencyCache by instance()
        agencyCache.getAgencyTimeZone()
    }
    private val navController by lazy {
        (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_membership) as NavHostFragment).navController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = MyaccountFragmentMembershipBarcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data-binding expressions observe LiveData on the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.parentFragmentViewModel = parentFragmentViewModel
        binding.setOnRetryClicked {
            activityViewModel.initializeRequest()
        }
        binding.setOnViewAllClicked {
            navController.navigate(R.id.all_membership_cards)
        }
        adapter = BarcodePagerAdapter(
            inflater = layoutInflater,
            timezone = timezone,
            context = requireContext(),
            activityViewModel = activityViewModel
        )
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected:" + position)
                // Each swipe publishes the card at the new position as the current card; postValue
                // delivers it later on the main thread.
                parentFragmentViewModel.singleMembershipResult.value?.let {
                    (parentFragmentViewModel.currentMembershipCard as MutableLiveData).postValue(it[position])
                }

            }
        })
        setupViewPager(binding.pager)
        parentFragmentViewModel.singleMembershipResult.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
            // Defaults to the first card when nothing was selected or the selected card is no
            // longer in the list. For list [A, B, C] with B current, positionToGo is 1.
            var positionToGo = 0
            val currentItem = parentFragmentViewModel.currentMembershipCard.value
            if (currentItem != null) {
                // The any check matters because indexOfFirst returns -1 for a missing id, and that
                // would be an invalid page.
                if (it.any { m -> m.membershipId == currentItem.membershipId }) {
                    val indexOfFirst =
                        it.indexOfFirst { m -> m.membershipId == currentItem.membershipId }
                    positionToGo = indexOfFirst
                }

            }

            // The target is worked out before this reset, because moving to page 0 can fire
            // onPageSelected and overwrite currentMembershipCard.
            binding.pager.setCurrentItem(0)
            if (binding.pager.currentItem != positionToGo) {
                // Delayed so the adapter's new data is laid out before the animated scroll to the
                // remembered card.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.pager.setCurrentItem(positionToGo, true)
                }, 100L)
            }
        })
        parentFragmentViewModel.switchSingleMemberResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Asks for the switched member's cards by their encrypted customer id.
                parentFragmentViewModel.singleMembershipEvent.postValue(
                    Pair(
                        it.first.encryptedCustomerId,
                        false
                    )
                )
            }
        })
        // Only shows the spinner; hiding it is left to the parent view model's loading observer
        // below.
        activityViewModel.contentLoading.observe(viewLifecycleOwner, Observer {
            if (it) {

                showProgress(binding.progressBar, requireActivity())
            }
        })
        parentFragmentViewModel.contentLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) showProgress(
                binding.progressBar,
                requireActivity()
            ) else hideProgress(binding.progressBar, requireActivity())
        })

        // Activity-level load failures are passed into the parent view model, so one observer
        // below shows every error.
        activityViewModel.contentError.observe(viewLifecycleOwner, {
            if (it) {
                parentFragmentViewModel.showContentError(
                    Throwable(
                        unify(getString(R.string.myaccount_failed_to_load_membership_cards))
                    )
                )
            }
        })
        // The dialog appears only while visible is true, so a hidden fragment shows no error.
        parentFragmentViewModel.contentError.observe(viewLifecycleOwner, { error ->
            if (error && visible) {
                ErrorHelper(
                    requireActivity(),
                    Throwable(
                        unify(getString(R.string.myaccount_failed_to_load_membership_cards))
                    )
                ).showError()
            }
        })

        parentFragmentViewModel.updateShowViewAllMembershipCards.observe(viewLifecycleOwner, {
            updateViewAllFamilyMembershipCards()
        })

        // Paired with the unregister in onDestroy.
        renewResultReceiver.register(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        renewResultReceiver.unregister(requireContext())
    }

    private fun setupViewPager(pager: ViewPager2) {
        // Keeps one page laid out on each side so the neighbours are drawn before the user swipes.
        pager.offscreenPageLimit = 1


        // You need to retain one page on each side so that the next and previous items are visible

        val pageMarginPx =
            resources.getDimension(R.dimen.myaccount_membership_barcode_item_horizontal_margin)
        val offsetPx =
            resources.getDimension(R.dimen.myaccount_membership_barcode_next_item_visible)
        // Position is 0 for the centred page and plus or minus 1 for its neighbours. With a 16 px
        // margin and a 40 px offset, a neighbour at position 1 moves 56 px toward the centre and
        // shrinks to 75% height.
        pager.setPageTransformer { page, position ->
            page.translationX = -(pageMarginPx + offsetPx) * position
            page.scaleY = 1 - 0.25f * abs(position)
        }

        // Add a decoration, although not required can add a pretty cool feels to the carousel
        val itemDecoration =
            HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.myaccount_membership_barcode_item_horizontal_margin
            )
        // Adds the same horizontal margin to each page so that it lines up with the translation
        // above.
        pager.addItemDecoration(itemDecoration)
    }

    private fun updateViewAllFamilyMembershipCards() {
        // A null result counts as no cards, which hides the "view all" link.
        val memberships = activityViewModel.familyUseCase.getAllFamilyMembershipCards() ?: emptyList()
        binding.showViewAllMembership = memberships.isNotEmpty()
    }
}
