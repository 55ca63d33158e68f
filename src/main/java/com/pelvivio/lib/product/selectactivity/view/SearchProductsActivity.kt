/*
 * Lets the user search a paged product list and return either one chosen product or a set of them
 * to the launching screen through the activity result. Callers start it with one of the companion
 * openers, which put the product type, the mode and optional preselected products or dialog texts
 * into the intent. onCreate checks the type, binds the views and seeds the adapter, then loads
 * categories and locations; once that succeeds, the default filter starts the first search. Later
 * searches come from debounced typing, the keyboard search action, the filter screen,
 * pull-to-refresh and scrolling to the end. All results arrive through one observer that clears
 * the list on page 1, appends records and toggles the empty or error view.
 */
package com.pelvivio.lib.product.selectactivity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.page.BaseActivity
import com.pelvivio.lib.arch.weidgets.ActiveAlertDialog
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.core.R
import com.pelvivio.lib.product.core.databinding.ProductActivitySearchBinding
import com.pelvivio.lib.product.selectactivity.ProductTheme
import com.pelvivio.lib.product.selectactivity.adapter.ProductsAdapter
import com.pelvivio.lib.product.selectactivity.bindingadapters.overrideColor
import com.pelvivio.lib.product.selectactivity.contract.SetFilterContract
import com.pelvivio.lib.product.selectactivity.domain.Product
import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter
import com.pelvivio.lib.product.selectactivity.vm.CategoryAndLocationCache
import com.pelvivio.lib.product.selectactivity.vm.SearchProductsVM
import com.pelvivio.lib.product.selectactivity.vm.SearchProductsVMFactory
import com.pelvivio.lib.arch.R as ArchR

class SearchProductsActivity : BaseActivity() {

    companion object {

        /**
         * These private keys carry launch options only, while KEY_PRODUCT_LIST and KEY_PRODUCT are
         * public because callers read the returned selection under them; KEY_PRODUCT_LIST is used
         * both for the preselected input and for the multiple-mode result.
         */
        private const val KEY_PRODUCT_TYPE = "KEY_PRODUCT_TYPE"
        private const val KEY_SINGLE_MODE = "KEY_SINGLE_MODE"
        private const val KEY_CONFORM_MESSAGE = "KEY_CONFORM_MESSAGE"
        private const val KEY_POSITIVE_MESSAGE = "KEY_POSITIVE_MESSAGE"

        const val KEY_PRODUCT_LIST = "KEY_PRODUCT_LIST"
        const val KEY_PRODUCT = "KEY_PRODUCT"

        private const val TAG = "SearchActivities"
        /**
         * Time in milliseconds that must pass after the last text change before the typed query is
         * searched.
         */
        private const val AUTH_SEARCH_DELAY: Long = 500

        // Items per page used to compute the next page to load
        private const val PAGE_SIZE = 10

        /**
         * Multiple mode: a null list is sent as an empty ArrayList, since parcelable array list
         * extras need that type; the result comes back under KEY_PRODUCT_LIST.
         */
        fun openMultipleMode(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            productList: List<Product>? = null,
            type: Int = ProductType.COMPOSE.value
        ) {
            val intent = Intent(context, SearchProductsActivity::class.java)
            intent.putExtra(
                KEY_PRODUCT_LIST,
                ArrayList(productList ?: listOf())
            )
            intent.putExtra(KEY_SINGLE_MODE, false)
            intent.putExtra(KEY_PRODUCT_TYPE, type)
            launcher.launch(intent)
        }

        /**
         * Single mode sends no preselection; non-empty confirm and positive messages turn on the
         * confirmation dialog in the adapter callback, and the result comes back under
         * KEY_PRODUCT.
         */
        fun openSingleMode(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            type: Int = ProductType.CHAT.value,
            confirmMessage: String,
            positiveMessage: String

        ) {
            val intent = Intent(context, SearchProductsActivity::class.java)
            intent.putExtra(KEY_SINGLE_MODE, true)
            intent.putExtra(KEY_PRODUCT_TYPE, type)
            intent.putExtra(KEY_CONFORM_MESSAGE, confirmMessage)
            intent.putExtra(KEY_POSITIVE_MESSAGE, positiveMessage)
            launcher.launch(intent)
        }

    }

    private lateinit var binding: ProductActivitySearchBinding
    private lateinit var productAdapter: ProductsAdapter
    private var recyclerViewLayoutManager: LinearLayoutManager? = null
    /**
     * The VM is created lazily on first access, which happens only after onCreate has finished the
     * activity for an unknown type, so the !! here is not reached with a missing type.
     */
    private val viewModel: SearchProductsVM by viewModels(factoryProducer = {
        SearchProductsVMFactory(
            ProductType.from(
                intent.getIntExtra(
                    KEY_PRODUCT_TYPE,
                    -1
                )
            )!!
        )
    })

    /**
     * The filter button was disabled when this launcher started; it is enabled again whatever the
     * outcome, and a null result leaves the current search unchanged.
     */
    private val setFilterLauncher = registerForActivityResult(SetFilterContract()) {
        binding.searchFilter.isEnabled = true
        if (it != null) {
            aNewSearch(it)
        }
    }

    private var confirmMessage = ""
    private var positiveMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing before any binding is needed: binding, productAdapter and the VM factory all
        // assume a valid product type.
        if (intent == null || ProductType.from(intent.getIntExtra(KEY_PRODUCT_TYPE, -1)) == null) {
            finish()
            return
        }
        // Empty strings here disable the confirmation dialog in single mode.
        confirmMessage = (intent.getStringExtra(KEY_CONFORM_MESSAGE) ?: "")
        positiveMessage = (intent.getStringExtra(KEY_POSITIVE_MESSAGE) ?: "")

        binding = ProductActivitySearchBinding.inflate(layoutInflater)
        binding.activity = this
        binding.lifecycleOwner = this

        binding.apply {
            onApplyClicked = View.OnClickListener {
                // Returns whatever the adapter holds as selected at the moment of the click,
                // including products that were preselected.
                setResult(Activity.RESULT_OK,
                    Intent()
                        .putExtra(
                            KEY_PRODUCT_LIST,
                            ArrayList(productAdapter.getSelectedProducts())
                        ))
                finish()
            }
            onFilterClicked = View.OnClickListener {
                closeKeyboard()
                setFilterLauncher.launch(viewModel.getFilter())
                // Disabled so a second tap cannot launch the filter screen again before its result
                // arrives.
                searchFilter.isEnabled = false
            }
            // Clears the full-screen message and the adapter's error row before the VM repeats the
            // last request.
            onRetryClicked = View.OnClickListener {
                updateContentUnavailable()
                productAdapter.setErrors(null)
                viewModel.retry()
            }
            swipeRefreshLayout.setOnRefreshListener { viewModel.retry() }
            // The count starts at 0 and readiness at false until the category load succeeds.
            productsCount = 0
            categoryAndLocationReady = false
        }
        updateContentUnavailable()
        setContentView(binding.root)
        val selectedProducts = intent.getParcelableArrayListExtra<Product>(
            KEY_PRODUCT_LIST
        ) ?: listOf()
        val singleMode = intent.getBooleanExtra(KEY_SINGLE_MODE, false)
        // INVISIBLE rather than GONE keeps the button's space in the layout in single mode.
        binding.btnApply.visibility = if (singleMode) View.INVISIBLE else View.VISIBLE
        binding.isSingleMode = singleMode
        initSearchEditText()
        initRecyclerView(selectedProducts, singleMode)
        initLoadCategoriesAndLocations()
    }

    private fun initLoadCategoriesAndLocations() {
        // On error, a dialog offers retrying the load or leaving the activity; on success, the
        // default filter is applied, and a search runs only if setFilter reports a change.
        viewModel.loadCategoriesResults.observe(this) {
            when (it) {
                is Result.Error -> ActiveAlertDialog.show(
                    this,
                    message = getString(R.string.products_err_pre_load),
                    positiveButton = getString(R.string.product_retry),
                    positiveButtonBlock = { loadCategoriesAndLocations() },
                    negativeButton = getString(R.string.product_cancel),
                    negativeButtonBlock = { finish() }
                )
                is Result.Success -> {
                    binding.categoryAndLocationReady = true
                    aNewSearch(CategoryAndLocationCache.defaultFilter)
                }
            }
        }
        loadCategoriesAndLocations()
    }

    internal fun loadCategoriesAndLocations() {
        viewModel.loadCategories()
    }

    // ================================================================================
    // Search EditText
    // ================================================================================

    private fun initSearchEditText() {
        val editBackground = binding.editQuery.background
        editBackground.overrideColor(ProductTheme.colorTheme.standardBgLight_theme105)
        // The handler uses the main looper, so debounced searches run on the UI thread; it must
        // exist before the text watcher below can fire.
        autoSearchHandler = Handler(Looper.getMainLooper())
        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change restarts the debounce timer with the full current text.
                startAutoSearch(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.editQuery.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key cancels any pending debounced search and searches at once.
                stopAutoSearch()
                closeKeyboard()
                searchByQuery(binding.editQuery.text.toString())
                true
            } else {
                false
            }
        }
    }

    private fun closeKeyboard() {
        // Does nothing unless the field has focus; focus moves to the root so the field stays
        // unfocused after the keyboard hides.
        if (binding.editQuery.isFocused) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.editQuery.windowToken, 0)
            binding.editQuery.clearFocus()
            binding.root.requestFocus()
        }
    }

    private fun initRecyclerView(
        selectedProducts: List<Product>,
        singleMode: Boolean
    ) {
        // After each check change, the selection flag is refreshed; multiple mode stops there,
        // while single mode returns the checked product at once.
        productAdapter = ProductsAdapter(
            layoutInflater = LayoutInflater.from(this),
            singleMode = singleMode,
            retryBehavior = { viewModel.retry() },
            afterCheck = { product ->
                binding.activitySelected = productAdapter.getSelectedProducts().isNotEmpty()
                if (!singleMode) {
                    return@ProductsAdapter
                }
                val finishWithSelection: () -> Unit = {
                    setResult(Activity.RESULT_OK,
                        Intent()
                            .putExtra(
                                KEY_PRODUCT,
                                product
                            ))
                    finish()
                }
                // Ask for confirmation only when the product has no chat room yet
                if (confirmMessage.isNotEmpty() && positiveMessage.isNotEmpty() && product.roomJid.isNullOrEmpty()) {
                    // confirmMessage is used as a format pattern with the product name as its
                    // argument, and the shown code applies it only while the product's roomJid is
                    // null or empty; the empty cancel block just closes the dialog and keeps the
                    // activity open.
                    ActiveAlertDialog.show(
                        this,
                        message = String.format(confirmMessage, product.name),
                        cancelable = true,
                        positiveButton = positiveMessage,
                        positiveButtonBlock = {
                            finishWithSelection()
                        },
                        negativeButton = getString(ArchR.string.cancel),
                        negativeButtonBlock = {

                        })

                    return@ProductsAdapter
                }
                finishWithSelection()
            })
        // Preselected products are set before the adapter is attached, so the first render already
        // shows them checked.
        binding.activitySelected = selectedProducts.isNotEmpty()
        productAdapter.setSelectedProducts(selectedProducts)
        binding.activitiesRecyclerView.adapter = productAdapter
        // The cast requires the layout to give the recycler a LinearLayoutManager, otherwise it
        // throws.
        recyclerViewLayoutManager =
            binding.activitiesRecyclerView.layoutManager as LinearLayoutManager
        binding.activitiesRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerViewLayoutManager?.let { layoutManager ->
                    productAdapter.apply {
                        // Requests the next page when the last item is visible; for example, 20
                        // items give page 20 / 10 + 1 = 3.
                        if (itemCount - 1 == layoutManager.findLastVisibleItemPosition()) {
                            val page = itemCount / PAGE_SIZE + 1
                            Log.i(TAG, "View scroll to page=$page, itemCount=$itemCount")
                            viewModel.search(page)
                        }
                    }
                }
            }
        })

        viewModel.isLoading.observe(this) {
            // The total is hidden while a request is in flight.
            binding.total.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.searchResults.observe(this) {
            // Stops the pull-to-refresh spinner whether the result is a success or an error.
            binding.swipeRefreshLayout.isRefreshing = false

            if (it is Result.Success) {
                if (it.data.current == 1) {
                    // A first-page result replaces the list, so refresh and retry of page 1 do not
                    // duplicate items.
                    productAdapter.clear()
                }
                productAdapter.appendProducts(it.data.records, it.data.total ?: 0)
                binding.productsCount = it.data.total
                // With no products at all, the no-data message shows; otherwise any message is
                // hidden.
                if (productAdapter.productSize == 0) {
                    updateContentUnavailable(
                        null,
                        getString(R.string.products_no_data_found)
                    )
                } else {
                    updateContentUnavailable()
                }
            } else {
                Log.e(TAG, "load products api raised error.")
                // Errors add a load-more error row; the full error view with retry appears only
                // when nothing is loaded, so earlier pages stay visible.
                productAdapter.setErrors(getString(ArchR.string.lib_arch_load_more_error))
                if (productAdapter.productSize == 0) {
                    updateContentUnavailable(
                        getString(R.string.product_err_load),
                        null
                    )

                }
            }
        }
    }

    override fun onDestroy() {
        // The isInitialized check is needed because onCreate may finish early, before the handler
        // is created.
        stopAutoSearch()
        if (::autoSearchHandler.isInitialized) autoSearchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private lateinit var autoSearchHandler: Handler
    private var authSearchRunnable: Runnable? = null

    /**
     * Cancels the previous pending search before posting a new one, so typing "a" then "ab" within
     * 500 ms searches only "ab".
     */
    private fun startAutoSearch(query: String?) {
        stopAutoSearch()
        authSearchRunnable = Runnable {
            searchByQuery(query ?: "")
        }
        autoSearchHandler.postDelayed(authSearchRunnable!!, AUTH_SEARCH_DELAY)
    }

    private fun stopAutoSearch() {
        authSearchRunnable?.let {
            autoSearchHandler.removeCallbacks(it)
        }
    }

    private fun searchByQuery(query: String) {
        // setQuery reports whether the query changed; an unchanged query starts no new search.
        val setQuery = viewModel.setQuery(query)
        Log.i(TAG, "Re search by $query if the query changed=$setQuery.")

        if (setQuery) {
            aNewSearch()
        }
    }

    private fun aNewSearch(filter: ProductsFilter) {
        // A search runs only when setFilter returns true.
        if (viewModel.setFilter(filter)) {
            aNewSearch()
        }
    }

    /**
     * Resets the message, the count and the list, then starts from page 1.
     */
    private fun aNewSearch() {
        updateContentUnavailable()
        binding.productsCount = 0
        productAdapter.clear()
        viewModel.search(1)
    }

    /**
     * Content Unavailable View, when  errMsg & emptyMsg is empty,means normal showing  activity list,
     * Content Unavailable will GONE.
     *
     */
    private fun updateContentUnavailable(errMsg: String? = null, emptyMsg: String? = null) {
        binding.apply {
            // The error text takes precedence in the shown message, and only an error turns on
            // retry; for example, (null, "none") shows the no-data state with the text "none", and
            // (null, null) hides the view.
            this.noDataFoundVisible = !emptyMsg.isNullOrEmpty()
            this.retryActionVisible = !errMsg.isNullOrEmpty()
            this.errMsg = errMsg ?: emptyMsg
        }
    }

}
