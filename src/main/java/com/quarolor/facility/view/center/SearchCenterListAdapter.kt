/*
 * Shows center search results in a load-more list, passing the current search keywords to every
 * cell so matches in the center name are shown highlighted, and sending cell taps to the callback
 * given at construction. Call bindList to set the keywords and the data together.
 */
package com.quarolor.facility.view.center

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.facility.databinding.FacilityListCellSearchCenterBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.quarolor.facility.repo.model.CenterEntity

class SearchCenterListAdapter(private val onCenterClicked: (CenterEntity) -> Unit) :
    LoadMoreAdapter<CenterEntity>() {
        
    /**
     * Null or empty means no highlighting; each cell then shows the plain center name.
     */
    private var keywords: String? = null

    /**
     * The keywords are stored before the list is handed over, so any cell bound for the new list
     * reads the new keywords.
     */
    fun bindList(keywords: String?, list: List<CenterEntity>) {
        this.keywords = keywords
        setDataList(list)
    }

    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellBinding = FacilityListCellSearchCenterBinding.inflate(inflater, parent, false)
        return SearchCenterViewHolder(cellBinding)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val centerEntity: CenterEntity = getDataItem(position)
        (holder as SearchCenterViewHolder).bind(centerEntity, keywords) { center ->
            onCenterClicked.invoke(center)
        }
    }
}
