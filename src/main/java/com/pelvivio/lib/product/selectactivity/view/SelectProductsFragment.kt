package com.pelvivio.lib.product.selectactivity.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelvivio.lib.product.core.R
import com.pelvivio.lib.product.core.databinding.ProductFragmentSelectBinding
import com.pelvivio.lib.product.selectactivity.domain.Product

/**
 * Fragment that maintains and displays selected products
 *
 * Owner can recreate fragment and pass existing products
 *
 */
class SelectProductsFragment : Fragment() {

    interface SelectProductsListener {
        fun onProductsChanged()
    }

    private var binding: ProductFragmentSelectBinding? = null

    private var selectProductsListener: SelectProductsListener? = null

    // Maintains all selected products
    private var selectedProducts = mutableListOf<Product>()

    // Launcher used for selecting products from activity
    private val selectActivitiesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            when (result.resultCode) {
                // Only an OK result that carries the list replaces the selection; a cancelled
                // result or missing extra leaves the selection and chips as they were.
                RESULT_OK -> {
                    result.data?.getParcelableArrayListExtra<Product>("KEY_PRODUCT_LIST")
                        ?.let { products ->
                            // Reset all products
                            selectedProducts.clear()

                            // Add products returned from activity
                            if (products.isNotEmpty()) {
                                // The returned list fully replaces the selection, so products
                                // dropped in the activity are dropped here too.
                                selectedProducts.addAll(products)
                            }

                            // Recreate all chips
                            this.addSelectedActivities(products)

                            // Notify this change to interested listeners
                            this.onSelectProductsChanged()
                        }
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the listener receives change notifications.
        if (context is SelectProductsListener) {
            selectProductsListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        selectProductsListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = ProductFragmentSelectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load products passed in arguments
        arguments?.getParcelableArray(PARAM_INIT_PRODUCTS)?.filterIsInstance<Product>()?.let { argument ->
            selectedProducts = argument.toMutableList()
            // Each new view resets the selection to the products given at creation and rebuilds
            // the chips from them.
            this.addSelectedActivities(selectedProducts)
        }

    }

    /**
     * Launch 'select products' activity with existing products
     */
    fun showSelectActivities() {
        val ctx = requireContext()
        SearchProductsActivity.openMultipleMode(ctx, this.selectActivitiesLauncher, selectedProducts)
    }

    /**
     * Wipe out all children views from Chip Group
     * Add new chips with passed products
     */
    private fun addSelectedActivities(selectedProducts: List<Product>) {

        // Does nothing while there is no view binding.
        val binding = this.binding ?: return

        // An empty selection hides the group so it takes no space.
        binding.chipGroup.visibility = if (selectedProducts.isEmpty()) View.GONE else View.VISIBLE

        // Reset
        binding.chipGroup.removeAllViews()

        val marginSize = resources.getDimensionPixelSize(R.dimen.product_select_activity_chip_margin)

        // Crete views for selected combinations
        selectedProducts.forEach { selected ->

            val chip = ActivityChip(requireContext()).also { chip ->
                chip.tag = selected
                // The product is kept in the tag so deleteChip knows which entry to remove.
                chip.setText(selected.name) { view -> deleteChip(binding.chipGroup, view) }
            }

            // Add layout params
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // Right and bottom margins only, so chips are spaced apart with no leading gap.
                it.setMargins(0, 0, marginSize, marginSize)
            }

            // Add chip to group
            binding.chipGroup.addView(chip, lp)
        }
    }

    /**
     * Delete selected chip from chip group and remove its product from selected products
     */
    private fun deleteChip(chipGroup: ViewGroup, chipView: View) {
        // Retrieve product from view (in tag)
        val productToDelete = chipView.tag as? Product

        // Remove from list
        if (selectedProducts.contains(productToDelete)) {
            // The listener hears only about products that actually left the list; the chip is
            // removed either way.
            selectedProducts.remove(productToDelete)

            // Notify listener
            this.onSelectProductsChanged()
        }
        // Remove chip itself
        chipGroup.removeView(chipView)

        // Hide chip group
        chipGroup.visibility = if (chipGroup.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Notify listener about update
     */
    private fun onSelectProductsChanged() {
        selectProductsListener?.onProductsChanged()
    }

    /**
     * Returns the backing list itself, so callers see later removals until onViewCreated or a
     * result replaces it.
     */
    fun getSelectedActivities(): List<Product> = this.selectedProducts

    companion object {

        // Parcelables key to pass preexisting products to fragment
        private const val PARAM_INIT_PRODUCTS = "PARAM_INIT_PRODUCTS"

        /**
         * Create fragment instance passing list of selected products
         */
        fun sharedInstance(selectedProducts: List<Product>?): SelectProductsFragment {

            // Instance container fragment
            val fragment = SelectProductsFragment()

            // A null list sets no arguments and the fragment starts empty; an empty list still
            // sets them.
            selectedProducts?.let {
                val arguments = Bundle()
                // Read back under the same key in onViewCreated.
                arguments.putParcelableArray(PARAM_INIT_PRODUCTS, selectedProducts.toTypedArray())

                fragment.arguments = arguments
            }

            return fragment
        }
    }
}
