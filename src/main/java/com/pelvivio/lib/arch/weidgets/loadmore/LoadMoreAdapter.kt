/*
 * Base RecyclerView adapter that shows the data list followed by one footer row, whose view
 * reflects the load-more state. Subclasses create and bind cells for positions below
 * dataList.size. The footer always takes the last position, so it is present even when the list is
 * empty. The footer reads its state and retry action from loadMoreStateView, which must be
 * assigned before the footer is created or bound; LoadMoreRecyclerView.setAdapter does this.
 * addMore appends a page and refreshes from the old footer position onward.
 */
package com.pelvivio.lib.arch.weidgets.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.LoadMoreViewState

abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ILoadMoreStateView {
        var loadMoreState: LoadMoreViewState
        fun loadMore()
    }

    /**
     * Assigning a list triggers a full refresh; the += in addMore also passes through this setter.
     */
    var dataList: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    protected fun getDataItem(position: Int): T {
        return dataList[position]
    }

    fun addMore(additionalList: List<T>) {
        // Example: 10 items give itemCount 11, so the old footer is at 10; appending 5 refreshes
        // positions 10 to 15, which covers the new rows and the new footer at 15.
        val oldLastPosition = itemCount - 1
        if (additionalList.isNotEmpty()) {
            dataList += additionalList
            notifyItemRangeChanged(oldLastPosition, additionalList.size + 1)
        } else {
            // With nothing appended, only the footer is rebound, so it picks up the current
            // load-more state.
            notifyItemChanged(oldLastPosition)
        }
    }

    /**
     * Leaves only the footer row.
     */
    fun cleanData() {
        dataList = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Created from the context of the first parent and then reused.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Read by the footer holder and its retry action; any use before assignment throws.
     */
    lateinit var loadMoreStateView: ILoadMoreStateView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            VIEW_TYPE_LOAD_MORE -> LoadMoreViewHolder(
                inflater!!.inflate(
                    R.layout.common_list_cell_load_more,
                    parent,
                    false
                ), retryLoadMore = { loadMoreStateView.loadMore() })

            else -> onCreateCellViewHolder(inflater!!, parent, viewType)
        }
    }

    abstract fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    /**
     * Overrides must not return VIEW_TYPE_LOAD_MORE, because create and bind would then treat that
     * cell as the footer.
     */
    open fun getCellViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer takes the current state from the state view, not from dataList.
        if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
            (holder as LoadMoreViewHolder).bindState(loadMoreStateView.loadMoreState)
        } else {
            onBindCellViewHolder(holder, position)
        }
    }

    abstract fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * The extra item is the footer.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            VIEW_TYPE_LOAD_MORE
        } else {
            getCellViewType(position)
        }
    }

    /**
     * Renders one load-more state in the footer; retryLoadMore runs only when the error title is
     * tapped.
     */
    class LoadMoreViewHolder(itemView: View, private val retryLoadMore: () -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val progressBar: View = itemView.findViewById(R.id.progress_bar)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        fun bindState(state: LoadMoreViewState) {
            when (state) {
                LoadMoreViewState.STATE_LOADING -> {
                    showLoading()
                }

                // To the user, idle looks the same as loading.
                LoadMoreViewState.STATE_IDLE -> {
                    showLoading()
                }

                LoadMoreViewState.STATE_NO_MORE -> {
                    showNoMore()
                }

                LoadMoreViewState.STATE_ERROR -> {
                    showError()
                }
            }
        }

        private fun showLoading() {
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }

        private fun showNoMore() {
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = ""
            titleView.isClickable = false
        }

        private fun showError() {
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = itemView.resources.getString(R.string.lib_arch_load_more_error)
            titleView.isClickable = true
            // The spinner shows at once, but the state stays ERROR until loadMore sets it, so
            // loadMore's LOADING guard does not block this retry.
            titleView.setOnClickListener {
                showLoading()
                retryLoadMore()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_LOAD_MORE = 763
    }
}
