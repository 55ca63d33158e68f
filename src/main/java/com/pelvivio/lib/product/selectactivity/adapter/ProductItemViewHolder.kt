package com.pelvivio.lib.product.selectactivity.adapter

import com.pelvivio.lib.product.core.databinding.ProductItemBinding

/**
 * A product row: name, check state and its date, category and location tags.
 */
internal class ProductItemViewHolder(val binding: ProductItemBinding) : ProductsViewHolder(binding.root)
