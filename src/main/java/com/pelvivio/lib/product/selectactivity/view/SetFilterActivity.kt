/*
 * Lets the user pick one category and one location for a products filter, then returns the edited
 * filter as the activity result. onCreate reads the starting filter from the launch intent under
 * the class-name key and wraps it in SetFilterVM. It then binds the cancel, reset and save
 * handlers and fills two radio-style lists from CategoryAndLocationCache. Each row asks the view
 * model's current filter whether it is selected, and a click updates the view model and redraws
 * the row that was checked before. Saving returns the view model's filter with RESULT_OK under the
 * same key.
 */
package com.pelvivio.lib.product.selectactivity.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvivio.lib.arch.page.BaseActivity
import com.pelvivio.lib.arch.recyclerview.BasicViewBindingAdapter
import com.pelvivio.lib.product.core.R
import com.pelvivio.lib.product.core.databinding.ProductActivitySetFilterBinding
import com.pelvivio.lib.product.core.databinding.ProductRadioFilterItemBinding
import com.pelvivio.lib.product.selectactivity.ProductTheme
import com.pelvivio.lib.product.selectactivity.bindingadapters.overrideColor
import com.pelvivio.lib.product.selectactivity.contract.SetFilterContract
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter
import com.pelvivio.lib.product.selectactivity.vm.CategoryAndLocationCache
import com.pelvivio.lib.product.selectactivity.vm.SetFilterVM

class SetFilterActivity : BaseActivity() {

  private lateinit var viewModel: SetFilterVM
  private lateinit var binding: ProductActivitySetFilterBinding
  /**
   * Adapter positions of the rows last drawn as checked, so a click knows which old row to redraw;
   * both start at 0, so if no row matched, the first click redraws row 0.
   */
  private var lastCategoryPos: Int = 0
  private var lastLocationPos: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = ProductTheme.colorTheme.standard111111A30_111111A30

    intent?.also {
      // Without the extra the screen finishes without building a view model or layout, so
      // viewModel and binding stay uninitialized on this path.
      if (!it.hasExtra(SetFilterActivity::class.java.name)) {
        finish()
      } else {
        // An extra that is present but yields null falls back to the cached default filter.
        val currentFilter: ProductsFilter =
          it.getParcelableExtra(SetFilterActivity::class.java.name)
            ?: CategoryAndLocationCache.defaultFilter
        viewModel = SetFilterVM(currentFilter)
        binding = ProductActivitySetFilterBinding.inflate(layoutInflater)

        binding.activity = this
        binding.lifecycleOwner = this

        binding.onCancelClicked = View.OnClickListener { finish() }
        binding.onResetClicked = View.OnClickListener { resetDefaultFilter() }
        binding.onSaveClicked = View.OnClickListener { saveFilter() }
        binding.itemFilterCategory.background.overrideColor(ProductTheme.colorTheme.standardBg_theme90A10)
        binding.itemFilterLocation.background.overrideColor(ProductTheme.colorTheme.standardBg_theme90A10)

        binding.bkg.background.overrideColor(ProductTheme.colorTheme.standardWhite_FFFFFF)
        setContentView(binding.root)
        initFilter(currentFilter)
      }
    } ?: finish()
  }

  private fun initFilter(currentFilter: ProductsFilter) {
    viewModel.setFilter(currentFilter)
    initCategories()
    initLocations()
  }

  /**
   * The view model receives the default filter here and again inside initFilter; rebuilding both
   * adapters makes every row recompute its checked state.
   */
  private fun resetDefaultFilter() {
    val defaultFilter = CategoryAndLocationCache.defaultFilter
    viewModel.setFilter(defaultFilter)
    initFilter(defaultFilter)
  }

  private fun initCategories() {
    binding.filterAllCategories.setAdapter(
      BasicViewBindingAdapter<Category, ProductRadioFilterItemBinding>(
        this, CategoryAndLocationCache.categories, R.layout.product_radio_filter_item
      ) { pos, category, _ ->
        name.text = category.name
        // Every bind re-derives checked from the view model, so redrawing a row is enough to
        // uncheck it once the filter no longer matches.
        val isSame = viewModel.getCurrentFilter().isSameCategory(category)
        checked = isSame
        if (isSame) {
          lastCategoryPos = pos
        }
        // Order matters: the view model is updated first, this row rechecks itself, then the old
        // row is redrawn. For example, with row 2 checked and row 5 clicked, row 5 becomes
        // checked, row 2 rebinds as unchecked, and lastCategoryPos becomes 5.
        onCheckClicked = View.OnClickListener {
          // an id of -100 clears the category selection
          viewModel.setFilterCategory(if (category.id == -100L) null else category)
          checked = viewModel.getCurrentFilter().isSameCategory(category)
          binding.filterAllCategories.adapter?.notifyItemChanged(lastCategoryPos)
          lastCategoryPos = pos
        }
      }
    )
  }

  private fun initLocations() {
    binding.filterAllLocations.setAdapter(
      BasicViewBindingAdapter<Location, ProductRadioFilterItemBinding>(
        this, CategoryAndLocationCache.locations, R.layout.product_radio_filter_item
      ) { pos, location, _ ->
        name.text = location.name
        val isSame = viewModel.getCurrentFilter().isSameLocation(location)
        checked = isSame
        if (isSame) {
          lastLocationPos = pos
        }
        // Same flow as the category list, tracked separately through lastLocationPos.
        onCheckClicked = View.OnClickListener {
          // an id of -100 clears the location selection
          viewModel.setFilterLocation(if (location.id == -100L) null else location)
          checked = viewModel.getCurrentFilter().isSameLocation(location)
          binding.filterAllLocations.adapter?.notifyItemChanged(lastLocationPos)
          lastLocationPos = pos
        }
      }
    )
  }

  private fun saveFilter() {
    // Whatever save returns becomes the result extra, so edits that were never saved through the
    // view model are not returned.
    val changedFilter = viewModel.save()
    val intent = Intent().putExtra(SetFilterActivity::class.java.name, changedFilter)
    setResult(RESULT_OK, intent)
    finish()
  }

  companion object {
    /** Opens the screen on filter; the saved filter comes back to requestCode's result under the same key. */
    fun open(activity: Activity, filter: ProductsFilter, requestCode: Int) {
      // requestCode is passed to startActivityForResult so the caller can match the reply in its
      // result callback.
      activity.startActivityForResult(SetFilterContract().createIntent(activity, filter), requestCode)
    }
  }
}
