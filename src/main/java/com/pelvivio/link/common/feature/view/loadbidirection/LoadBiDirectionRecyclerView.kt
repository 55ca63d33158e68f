package com.pelvivio.link.common.feature.view.loadbidirection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list paged both ways: the LoadBiDirectionAdapter's head and tail load views ask the parent
 * view for the previous page when the member scrolls up to the head, and for the next page when
 * the tail comes into view, each only while its state is IDLE.
 */
class LoadBiDirectionRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
    LoadBiDirectionAdapter.ILoadHeadStateView, LoadBiDirectionAdapter.ILoadTailStateView {

    /**
     * IDLE lets scrolling ask for the page; LOADING shows the spinner; DISMISS (no more pages)
     * hides the load view.
     */
    enum class LoadViewState {
        STATE_IDLE,
        STATE_LOADING,
        STATE_DISMISS
    }

    interface ILoadBiDirectionParentView {
        fun loadHead()
        fun loadTail()
    }

    private var headState = LoadViewState.STATE_DISMISS
    private var tailState = LoadViewState.STATE_DISMISS
    private var parentView: ILoadBiDirectionParentView? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layout = layoutManager as? LinearLayoutManager ?: return
                val count = adapter?.itemCount ?: return
                if (dy < 0 && headState == LoadViewState.STATE_IDLE && layout.findFirstVisibleItemPosition() == 0) {
                    setLoadHeadState(LoadViewState.STATE_LOADING)
                    parentView?.loadHead()
                }
                if (tailState == LoadViewState.STATE_IDLE && layout.findLastVisibleItemPosition() >= count - 1) {
                    setLoadTailState(LoadViewState.STATE_LOADING)
                    parentView?.loadTail()
                }
            }
        })
    }

    fun setParentView(parentView: ILoadBiDirectionParentView) {
        this.parentView = parentView
    }

    fun setAdapter(adapter: LoadBiDirectionAdapter<*>) {
        adapter.loadHeadStateView = this
        adapter.loadTailStateView = this
        super.setAdapter(adapter)
    }

    override fun getLoadHeadState() = headState

    override fun setLoadHeadState(state: LoadViewState) {
        headState = state
        // Posted: RecyclerView rejects change notifications during scroll or layout passes.
        post { adapter?.notifyItemChanged(0) }
    }

    override fun getLoadTailState() = tailState

    override fun setLoadTailState(state: LoadViewState) {
        tailState = state
        post { adapter?.let { it.notifyItemChanged(it.itemCount - 1) } }
    }
}
