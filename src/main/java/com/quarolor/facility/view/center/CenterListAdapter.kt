/*
 * Binds CenterEntity cells in a paged LoadMoreAdapter list. The adapter only wires each card's
 * buttons to callbacks from its host, which decides what calling, opening hours, directions, web
 * sites and picking a center actually do.
 */
package com.quarolor.facility.view.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellCenterBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.model.MapData

/** Center cards; the one of [selectedCenterId] shows as checked. Each action hands its center's data on, if it has any. */
class CenterListAdapter(
    private val selectedCenterId: Long?,
    private val onPhoneCallClick: (List<String>) -> Unit,
    private val onTimeClick: (CenterEntity) -> Unit,
    private val onDirectionClick: (View, MapData) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val onCenterClick: (CenterEntity) -> Unit,
) : LoadMoreAdapter<CenterEntity>() {

    class CenterViewHolder(val binding: FacilityListCellCenterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CenterViewHolder(FacilityListCellCenterBinding.inflate(inflater, parent, false))

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val center = getDataItem(position)
        (holder as CenterViewHolder).binding.apply {
            data = center
            // Compared by id, so a null selectedCenterId leaves every card unchecked.
            checked = center.id == selectedCenterId
            // Each listener reads the center captured at bind time. No phone numbers or an empty
            // list, no direction info, or an empty web site leaves that tap doing nothing.
            onPhoneClicked = View.OnClickListener { center.phoneNumbers?.takeIf { it.isNotEmpty() }?.let(onPhoneCallClick) }
            onOpenHoursClicked = View.OnClickListener { onTimeClick(center) }
            onDirectionClicked = View.OnClickListener { v -> center.directionInfo()?.let { onDirectionClick(v, it) } }
            onWebClicked = View.OnClickListener { center.webSite?.takeIf { it.isNotEmpty() }?.let(onUrlClick) }
            onCenterClicked = View.OnClickListener { onCenterClick(center) }
            // Applies the bindings immediately, so a recycled holder does not show the previous
            // center for a frame.
            executePendingBindings()
        }
    }
}
