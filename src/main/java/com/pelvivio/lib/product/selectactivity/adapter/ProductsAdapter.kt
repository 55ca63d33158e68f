/*
 * Feeds a paged, multi-selectable product list to a RecyclerView. Callers reset with clear(), add
 * pages with appendProducts() and report failures with setErrors(). While hasMore is true, one
 * footer row follows the products and shows loading or a retry link. Selection lives in
 * productsSelectList, and each row click toggles it and then calls afterCheck. Date ranges use the
 * provider's server time zone, so ProductServiceProvider.sharedProvider must be set before rows
 * are bound.
 */
package com.pelvivio.lib.product.selectactivity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.lib.arch.date.DateHelper
import com.pelvivio.lib.arch.date.DatePattern
import com.pelvivio.lib.product.core.databinding.ProductItemBinding
import com.pelvivio.lib.product.core.databinding.ProductItemCategoryBinding
import com.pelvivio.lib.product.core.databinding.ProductItemLoadingBinding
import com.pelvivio.lib.product.core.databinding.ProductItemLocationBinding
import com.pelvivio.lib.product.core.databinding.ProductItemTimeBinding
import com.pelvivio.lib.product.selectactivity.ProductServiceProvider
import com.pelvivio.lib.product.selectactivity.domain.Product

internal class ProductsAdapter(
	  private val layoutInflater: LayoutInflater,
	  private val singleMode: Boolean = false,
	  private val retryBehavior: () -> Unit,
	  private val afterCheck: (product: Product) -> Unit

) : RecyclerView.Adapter<ProductsViewHolder>() {

	/**
	 * Footer error text; null means the footer shows loading. Every appendProducts call clears it.
	 */
	private var errMessage: String? = null

	private var products: MutableList<Product> = mutableListOf()
	/**
	 * Selected products, kept apart from the loaded pages; membership goes by Product equality.
	 */
	private var productsSelectList: MutableList<Product> = mutableListOf()

	/**
	 * True while more pages may exist; starts true so an empty list shows the loading footer.
	 */
	private var hasMore: Boolean = true


	val productSize: Int
		get() = products.size

	/**
	 * Replaces the selection without notifying, so rows already bound show their old checked state
	 * until rebound.
	 */
	fun setSelectedProducts(productList: List<Product>) {
		productsSelectList.clear()
		if (productList.isNotEmpty()) productsSelectList.addAll(productList)
	}

	fun clear() {
		products.clear()
		hasMore = true
		notifyDataSetChanged()
	}


	fun appendProducts(
		items: List<Product>?,
		total: Int
	) {
		errMessage = null
		// Whether the footer row was shown before this page.
		val hadFooter = hasMore

		val itemsCount = items?.size ?: 0
		// Example: with 20 loaded, 5 arriving and total 25, 5 + 20 < 25 is false, so no footer
		// follows. An empty page always ends paging.
		hasMore = if (itemsCount == 0) {
			false
		} else {
			itemsCount + productSize < total
		}

		val positionStart = productSize
		if (!items.isNullOrEmpty()) {
			products.addAll(items)
			// The new rows go in above the footer, which then goes on the last page or comes back
			// when more pages remain.
			notifyItemRangeInserted(positionStart, items.size)
			// In that example the old footer sat at 20 and the insert pushed it to 25, so
			// productSize is its position.
			if (hadFooter && !hasMore) notifyItemRemoved(productSize)
			if (!hadFooter && hasMore) notifyItemInserted(productSize)
		} else {
			// On an empty page with no rows at all, the whole list is redrawn; otherwise the
			// footer at the old end is removed.
			if (positionStart == 0) {
				notifyDataSetChanged()
			} else if (hadFooter) {
				notifyItemRemoved(positionStart)
			}
		}
	}


	fun setErrors(
		err: String?
	) {
		errMessage = err
		// Rebinds the last row, which is the footer while hasMore is true.
		notifyItemChanged(itemCount - 1)

	}

	fun getSelectedProducts(): List<Product>{
		// Returns the adapter's own list, so callers see later toggles.
		return this.productsSelectList
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ProductsViewHolder {
		return toCreateViewHolder(parent,viewType)
	}

	// While more pages exist, one extra footer row shows loading or retry
	override fun getItemCount(): Int {
		return if (hasMore) products.size + 1 else products.size
	}

	override fun onBindViewHolder(
		holder: ProductsViewHolder,
		position: Int
	) {
		if (holder is ProductItemViewHolder) {
			// Footer positions never reach here, since getItemViewType gives them the loading
			// type.
			val product = products.get(position)
			val holderTmp = holder as ProductItemViewHolder
			holderTmp.binding.productName.text = product.name
			holderTmp.binding.singleMode = this.singleMode
			var isChecked = productsSelectList.contains(product)
			holderTmp.binding.isChecked = isChecked
			// Reads membership again on click, since the value from binding may be stale.
			// singleMode only reaches the layout; this handler adds and removes the same way in
			// both modes.
			holder.itemView.setOnClickListener {
			isChecked = productsSelectList.contains(product)
			if (isChecked) {
				productsSelectList.remove(product)
			} else {
				productsSelectList.add(product)
			}
			isChecked = !isChecked
			(holder as ProductItemViewHolder).binding.isChecked = isChecked
			afterCheck(product)
		}

			// Recycled holders keep chips from an earlier product, so they are dropped before
			// rebuilding.
			holderTmp.binding.categoriesAndLocations.removeAllViews()

			if (product.fromDt != null) {
				val dateSelected: Long? = product.fromDt
				// A null or 0 start time adds no date row. A null or 0 end shows the start date
				// alone; otherwise the row shows "from - to".
				if (dateSelected != 0L) {
					val tz: String = ProductServiceProvider.sharedProvider.serverTimeZone
					val from: String = DateHelper.orgDateStringFromTimestamp(
						tz,
						product.fromDt,
						DatePattern.MM_dd_yyyy.pattern
					)

					val binding: ProductItemTimeBinding = ProductItemTimeBinding.inflate(layoutInflater)

					if (product.toDt != null) {
						val dateTo: Long? = product.toDt
						if (dateTo != 0L) {
							val to: String = DateHelper.orgDateStringFromTimestamp(
								tz,
								product.toDt,
								DatePattern.MM_dd_yyyy.pattern
							)
							binding.text.text = "$from - $to"
						} else {
							binding.text.text = from
						}
					} else {
						binding.text.text = from
					}

					holderTmp.binding.categoriesAndLocations.addView(binding.getRoot())
				}
			}

			// Adds one chip per category, then one per location, in list order.
			if (product.categories != null) {
				for (category in product.categories!!) {
					val binding =
						ProductItemCategoryBinding.inflate(layoutInflater)
					binding.text.text = category.name
					holderTmp.binding.categoriesAndLocations.addView(binding.getRoot())
				}
			}
			if (product.locations != null) {
				for (location in product.locations!!) {
					val binding =
						ProductItemLocationBinding.inflate(layoutInflater)
					binding.text.text = location.name
					holderTmp.binding.categoriesAndLocations.addView(binding.getRoot())
				}
			}
		} else if (holder is LoadMoreViewHolder) {
			// With an error and loaded rows, the footer offers retry. With an error and no rows,
			// it is blank. Without an error, it shows loading.
			if (errMessage != null) {
				if (productSize != 0) {
					(holder as LoadMoreViewHolder).binding.message.text = errMessage
					(holder as LoadMoreViewHolder).binding.retryLayout.visibility = View.VISIBLE
					(holder as LoadMoreViewHolder).binding.loadingLayout.visibility = View.GONE
				} else {
					(holder as LoadMoreViewHolder).binding.retryLayout.visibility = View.GONE
					(holder as LoadMoreViewHolder).binding.loadingLayout.visibility = View.GONE
				}
			} else {
				(holder as LoadMoreViewHolder).binding.retryLayout.visibility = View.GONE
				(holder as LoadMoreViewHolder).binding.loadingLayout.visibility = View.VISIBLE
			}

			(holder as LoadMoreViewHolder).binding.retryLayout.setOnClickListener {
				retryBehavior()
			}
		}
	}

	override fun getItemViewType(position: Int): Int {
		// Positions past the products belong to the footer.
		return if (position in 0 until products.size) {
			VIEW_HOLDER_PRODUCT
		} else {
			VIEW_HOLDER_LOADING
		}
	}

	companion object {
		private const val VIEW_HOLDER_PRODUCT = 1
		private const val VIEW_HOLDER_LOADING = 2

		/**
		 * Any view type other than the loading one gets a product row. Layouts are inflated
		 * against the parent but not attached, because RecyclerView attaches them itself.
		 */
		private fun toCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): ProductsViewHolder {
			val holder: ProductsViewHolder

			if (viewType == VIEW_HOLDER_LOADING) {
				val binding = ProductItemLoadingBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)
				holder = LoadMoreViewHolder(binding)
			} else {
				val binding = ProductItemBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)
				holder = ProductItemViewHolder(binding)
			}
			return holder
		}
	}
}
