package com.pelvivio.link.common.feature.view.loadbidirection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

/**
 * The data rows between a head load view (position 0) and a tail load view (the last position):
 * data index = adapter position - 1. Subclasses create and bind the data rows.
 */
abstract class LoadBiDirectionAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ILoadHeadStateView {
        fun getLoadHeadState(): LoadViewState
        fun setLoadHeadState(state: LoadViewState)
    }

    interface ILoadTailStateView {
        fun getLoadTailState(): LoadViewState
        fun setLoadTailState(state: LoadViewState)
    }

    /**
     * Set by LoadBiDirectionRecyclerView.setAdapter.
     */
    lateinit var loadHeadStateView: ILoadHeadStateView
    lateinit var loadTailStateView: ILoadTailStateView

    var dataList: List<T> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<T>) {
        dataList = list
        notifyDataSetChanged()
    }

    /**
     * The next page, after the last row.
     */
    fun addMore(list: List<T>) {
        val start = dataList.size + 1
        dataList = dataList + list
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * The previous page, before the first row.
     */
    fun addHead(list: List<T>) {
        dataList = list + dataList
        notifyItemRangeInserted(1, list.size)
    }

    fun getDataItem(position: Int): T = dataList[position]

    override fun getItemCount(): Int = dataList.size + 2

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEAD
        itemCount - 1 -> VIEW_TYPE_TAIL
        else -> getCellViewType(position - 1)
    }

    open fun getCellViewType(position: Int): Int = 0

    abstract fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * position is the data index.
     */
    abstract fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEAD || viewType == VIEW_TYPE_TAIL) {
            LoadViewHolder(inflater.inflate(R.layout.common_list_cell_load_more, parent, false))
        } else {
            onCreateCellViewHolder(inflater, parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEAD -> (holder as LoadViewHolder).bindState(loadHeadStateView.getLoadHeadState())
            VIEW_TYPE_TAIL -> (holder as LoadViewHolder).bindState(loadTailStateView.getLoadTailState())
            else -> onBindCellViewHolder(holder, position - 1)
        }
    }

    private class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        init {
            itemView.findViewById<TextView>(R.id.title).visibility = View.GONE
        }

        /**
         * IDLE shows the spinner too: the page is asked for as soon as the view is reached.
         */
        fun bindState(state: LoadViewState) {
            progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            val shown = state != LoadViewState.STATE_DISMISS
            itemView.visibility = if (shown) View.VISIBLE else View.GONE
            itemView.layoutParams = itemView.layoutParams?.apply {
                height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEAD = 0x02FC
        private const val VIEW_TYPE_TAIL = 0x02FD
    }
}
