package com.pelvivio.link.common.feature.view.loadmore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreScrollListener

/**
 * A list with a LoadMoreAdapter footer that asks its parent view for the next page when the end of
 * the list scrolls into view (lib.arch's list, for this package's adapter).
 */
class LoadMoreRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LoadMoreAdapter.ILoadMoreStateView {

    /**
     * LOADING and NO_MORE block further requests. IDLE lets scrolling trigger one, and ERROR
     * allows only the footer's retry.
     */
    enum class LoadMoreViewState {
        STATE_LOADING,
        STATE_NO_MORE,
        STATE_ERROR,
        STATE_IDLE
    }

    interface ILoadMoreParentView {
        fun loadMore()
    }

    /**
     * Starts as LOADING, so scrolling triggers nothing until the first page sets IDLE.
     */
    private var loadMoreState = LoadMoreViewState.STATE_LOADING

    private var enableLoadMore = true

    private var parentView: ILoadMoreParentView? = null

    override fun getLoadMoreState(): LoadMoreViewState = loadMoreState

    override fun setLoadMoreState(loadMoreState: LoadMoreViewState) {
        this.loadMoreState = loadMoreState
        // Posted: RecyclerView rejects change notifications during scroll or layout passes.
        post { adapter?.let { it.notifyItemChanged(it.itemCount - 1) } }
    }

    fun setAdapter(adapter: LoadMoreAdapter<*>, enableLoadMore: Boolean = true) {
        this.enableLoadMore = enableLoadMore
        adapter.loadMoreStateView = this
        super.setAdapter(adapter)
    }

    fun setParentView(parentView: ILoadMoreParentView) {
        this.parentView = parentView
    }

    fun enableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    override fun loadMore() {
        if (parentView != null && loadMoreState != LoadMoreViewState.STATE_LOADING && loadMoreState != LoadMoreViewState.STATE_NO_MORE) {
            // Set first, so further scroll events wait for the parent's answer.
            setLoadMoreState(LoadMoreViewState.STATE_LOADING)
            parentView!!.loadMore()
        }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            addOnScrollListener(LoadMoreScrollListener(layout) {
                if (loadMoreState == LoadMoreViewState.STATE_IDLE && enableLoadMore) loadMore()
            })
        }
    }
}
