/*
 * Shows a list of items followed by one extra footer row that displays the load-more state.
 * Subclasses supply the cell view types, holders and binding, and the footer is handled here. When
 * the footer is bound it asks loadMoreStateView for the current state, and its retry click calls
 * loadMoreStateView.loadMore(). So loadMoreStateView must be assigned before the first footer is
 * created, bound or clicked. setDataList replaces the whole list, while addMore appends to it and
 * refreshes the affected range.
 */
package com.pelvivio.link.common.feature.view.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.feature.R
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared lateinit, so binding the footer or clicking retry before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadMoreStateView: ILoadMoreStateView

    companion object {
        /**
         * onCreateViewHolder chooses the footer holder by this value alone, so getCellViewType
         * must never return it.
         */
        private const val VIEW_TYPE_LOAD_MORE = 0x02FB
    }

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var inflater: LayoutInflater? = null

    private var dataList: List<T> = emptyList()

    /**
     * 设置数据，并刷新UI
     *
     * @param value 数据列表
     */
    fun setDataList(value: List<T>) {
        dataList = value
        this.notifyDataSetChanged()
    }

    /**
     * 根据 Position 获取数据
     *
     * @param position 数组下标
     * @return 返回的数据
     */
    protected fun getDataItem(position: Int): T {
        return dataList[position]
    }

    /**
     * 加载更多数据
     *
     * @param additionalList 数据
     */
    fun addMore(additionalList: List<T>) {
        // This is the footer's index before the append. Example: with 10 items, itemCount is 11
        // and position is 10. Appending 5 items refreshes positions 10 through 15, which covers
        // the five new cells and the moved footer.
        val position = itemCount - 1
        // 如果追加的数据不为空
        if (!additionalList.isNullOrEmpty()) {
            // 合并数据
            setDataList(dataList + additionalList)
            // 刷新范围
            this.notifyItemRangeChanged(position, additionalList.size + 1)
        } else {
            // 刷新底部load more
            this.notifyItemChanged(position)
        }
    }

    /**
     * 清理数据
     */
    fun cleanData() {
        setDataList(ArrayList())
        this.notifyDataSetChanged()
    }

    class LoadMoreViewHolder(itemView: View, private val retryLoadMore: () -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        /**
         * IDLE and LOADING both show the spinner. Only NO_MORE and ERROR replace it with the title
         * text.
         */
        fun bindState(state: LoadMoreRecyclerView.LoadMoreViewState) {
            progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            when (state) {
                LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE -> showLoading()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_LOADING -> showLoading()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE -> showNoMore()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR -> showError()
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
            // The error text goes through unify() before display.
            titleView.text = itemView.resources.getString(R.string.common_load_more_error).unify()
            titleView.isClickable = true
            // The spinner appears at once on click, before the retry callback runs. That callback
            // is the loadMoreStateView.loadMore() lambda passed in onCreateViewHolder.
            titleView.setOnClickListener {
                showLoading()
                retryLoadMore.invoke()
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater is created lazily on the first holder request.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return if (viewType == VIEW_TYPE_LOAD_MORE) {
            LoadMoreViewHolder(
                inflater!!.inflate(R.layout.common_list_cell_load_more, parent, false)
            ) {
                loadMoreStateView.loadMore()
            }
        } else {
            onCreateCellViewHolder(inflater!!, parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // 底部加载更多
        if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
            (holder as LoadMoreViewHolder).bindState(loadMoreStateView.getLoadMoreState())
        } else {
            // 数据列表
            onBindCellViewHolder(holder, position)
        }
    }

    /**
     * The count is always one more than the data size, so an empty list still shows the footer
     * alone.
     */
    override fun getItemCount(): Int = dataList.size + 1

    /**
     * The last position is always the footer, whatever the subclass returns for cell types.
     */
    override fun getItemViewType(position: Int): Int {
        // 底部加载更多
        if (position == itemCount - 1) {
            return VIEW_TYPE_LOAD_MORE
        }
        // 数据列表
        return getCellViewType(position)
    }

    /**
     * 重写该方法，标记刷新列表的类型
     *
     * @param position 数组下标
     * @return 返回"getCellViewType" 参数 ViewType
     */
    open fun getCellViewType(position: Int): Int {
        // By default every data row uses the single view type 0.
        return 0
    }

    /**
     * 重写此方法，创建CellViewHolder
     *
     * @return 返回值ViewHolder
     */
    abstract fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    /**
     * 重写此方法，进行数据与UI绑定
     */
    abstract fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * 获取数据集
     */
    fun getDataList(): List<T> = dataList

    /**
     * 加载更多状态回调接口
     */
    interface ILoadMoreStateView {
        /**
         * 获取状态
         */
        fun getLoadMoreState(): LoadMoreRecyclerView.LoadMoreViewState

        /**
         * 设置状态
         */
        fun setLoadMoreState(loadMoreState: LoadMoreRecyclerView.LoadMoreViewState)

        /**
         * 加载更多
         */
        fun loadMore()
    }

}
