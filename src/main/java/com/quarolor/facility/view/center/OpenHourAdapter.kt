/*
 * A fixed-list RecyclerView adapter that hands each OpenHour row to a data-bound item layout. It
 * is used by both the center's bottom sheet and the facility detail page.
 */
package com.quarolor.facility.view.center

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListItemOpenItemBinding
import com.quarolor.facility.repo.model.OpenHour

/** Rows of open hours (a center's or a facility's). */
class OpenHourAdapter(private val items: List<OpenHour>) : RecyclerView.Adapter<OpenHourAdapter.Holder>() {

    class Holder(val binding: FacilityListItemOpenItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(FacilityListItemOpenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The list is never changed after construction, so new hours need a new adapter.
         */
        holder.binding.item = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
