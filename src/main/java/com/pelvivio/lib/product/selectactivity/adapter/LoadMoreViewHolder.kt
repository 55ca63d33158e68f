package com.pelvivio.lib.product.selectactivity.adapter

import com.pelvivio.lib.product.core.databinding.ProductItemLoadingBinding

/**
 * The footer row under the products: loading, or an error with retry.
 */
internal class LoadMoreViewHolder(val binding: ProductItemLoadingBinding) : ProductsViewHolder(binding.root)
