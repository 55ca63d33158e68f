/*
 * Scroll listener that calls loadMore on every scroll event that leaves the last visible position
 * near the end of the list, so the callback gets repeated calls.
 */
package com.pelvivio.lib.arch.weidgets.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val loadMore: () -> Unit
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val count = layoutManager.itemCount
        if (count <= 0) {
            return
        }
        // Trigger loading once the last visible item is within 4 items of the end
        if (count <= layoutManager.findLastVisibleItemPosition() + 4) {
            // Example: with 20 items, a last visible position of 16 gives 16 + 4 = 20, so loading
            // starts.
            loadMore()
        }
    }
}
