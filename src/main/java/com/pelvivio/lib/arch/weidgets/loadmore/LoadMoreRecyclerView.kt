/*
 * RecyclerView that supplies a LoadMoreAdapter's footer state and asks a parent view for more
 * data. setAdapter makes this view the adapter's state source. setLayoutManager attaches a scroll
 * listener for linear layouts. setParentView supplies the callback that fetches data. Every change
 * to loadMoreState posts a rebind of the footer.
 */
package com.pelvivio.lib.arch.weidgets.loadmore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LoadMoreAdapter.ILoadMoreStateView {

    enum class LoadMoreViewState {
        STATE_LOADING,
        STATE_NO_MORE,
        STATE_ERROR,
        STATE_IDLE
    }

    /**
     * It starts in LOADING, so scrolling does not trigger a load until the state is set to IDLE.
     * The rebind is posted and runs later, not inside the setter's caller.
     */
    override var loadMoreState: LoadMoreViewState = LoadMoreViewState.STATE_LOADING
        set(value) {
            field = value
            post {
                val adapter = adapter
                adapter?.notifyItemChanged(adapter.itemCount - 1)
            }
        }

    private var loadMoreAdapter: LoadMoreAdapter<*>? = null

    private var enableLoadMore = true

    interface ILoadMoreParentView {
        fun loadMore()
    }

    fun setAdapter(adapter: LoadMoreAdapter<*>, enableLoadMore: Boolean = true) {
        this.enableLoadMore = enableLoadMore
        adapter.loadMoreStateView = this
        loadMoreAdapter = adapter
        super.setAdapter(adapter)
    }

    private var parentView: ILoadMoreParentView? = null

    private fun loadMoreOnScroll() {
        // Scrolling starts a load only from IDLE. A retry from ERROR reaches loadMore directly
        // from the footer.
        if (loadMoreState == LoadMoreViewState.STATE_IDLE && enableLoadMore) {
            loadMore()
        }
    }

    override fun loadMore() {
        // Needs a parent. Calls made while LOADING or NO_MORE are ignored, so repeated scroll
        // events start only one request.
        if (parentView != null && loadMoreState != LoadMoreViewState.STATE_LOADING && loadMoreState != LoadMoreViewState.STATE_NO_MORE) {
            loadMoreState = LoadMoreViewState.STATE_LOADING
            parentView!!.loadMore()
        }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        // This also covers GridLayoutManager, which extends LinearLayoutManager. Each call adds
        // another listener and leaves earlier ones attached.
        if (layout is LinearLayoutManager) {
            addOnScrollListener(LoadMoreScrollListener(layout) { loadMoreOnScroll() })
        }
    }

    fun enableLoadMore(enable: Boolean) {
        this.enableLoadMore = enable
    }

    fun setParentView(parentView: ILoadMoreParentView) {
        this.parentView = parentView
    }
}
