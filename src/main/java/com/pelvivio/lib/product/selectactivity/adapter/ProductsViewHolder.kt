/*
 * Abstract base letting ProductsAdapter return both row and footer holders.
 */
package com.pelvivio.lib.product.selectactivity.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal abstract class ProductsViewHolder(itemView: View) :
	  RecyclerView.ViewHolder(itemView)
