/*
 * Robolectric tests of the paging lists: LoadMoreRecyclerView, LoadBiDirectionRecyclerView and the
 * footer handling in ProductsAdapter. show puts a list with a LinearLayoutManager into a new host
 * activity, 1000 px high. Every cell is a 100 px TextView, so ten rows fill the screen. Tests
 * record requests through the parent-view callbacks and set the load states that allow loading or
 * stop it, the way a screen would after each page.
 */
package com.pelvivio.link.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionAdapter
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.lib.product.selectactivity.adapter.ProductsAdapter
import com.pelvivio.lib.product.selectactivity.domain.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListPagingTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * A bare holder whose item view is the TextView that the adapters fill in.
     */
    private class Cell(view: TextView) : RecyclerView.ViewHolder(view)

    private fun cell(parent: ViewGroup) = Cell(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
    })

    /**
     * Only the cells are supplied here. LoadMoreAdapter adds the load footer after them.
     */
    private class Rows : LoadMoreAdapter<String>() {
        override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Cell(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })

        override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getDataList()[position]
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The list gets its layout manager before it is attached, so it lays out as soon as it is
     * shown.
     */
    private fun <T : RecyclerView> show(list: T): T {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        list.layoutManager = LinearLayoutManager(host)
        host.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000))
        return list
    }

    @Test
    fun theNextPageIsAskedForOnceWhenTheEndScrollsIntoViewAndAgainFromTheErrorFooter() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var asked = 0
        val list = show(LoadMoreRecyclerView(host))
        val rows = Rows()
        list.setParentView(object : LoadMoreRecyclerView.ILoadMoreParentView {
            override fun loadMore() { asked++ }
        })
        list.setAdapter(rows)
        // Thirty rows are 3000 px of content in a 1000 px list, plus the footer at the end.
        rows.setDataList((1..30).map { "row $it" })
        // The idle state allows a request, but the first page does not show the end, so nothing is
        // asked.
        list.setLoadMoreState(LoadMoreViewState.STATE_IDLE)
        idle()
        assertEquals(0, asked)

        list.scrollBy(0, 1800)
        // The first scroll stops short of the end (rows reach 2800 px). The second brings the
        // footer into view, so the list asks exactly once.
        list.scrollBy(0, 500)
        idle()
        assertEquals(1, asked)
        // The request sets the state to loading, which blocks any further request until the state
        // changes.
        assertEquals(LoadMoreViewState.STATE_LOADING, list.getLoadMoreState())

        list.setLoadMoreState(LoadMoreViewState.STATE_ERROR)
        idle()
        list.scrollBy(0, 500)
        // In the error state, scrolling asks for nothing more: only the footer can retry.
        assertEquals(1, asked)
        // The footer is the last adapter position, so itemCount includes it.
        val footer = list.findViewHolderForAdapterPosition(rows.itemCount - 1)!!.itemView
        val retry = footer.findViewById<TextView>(R.id.title)
        assertEquals("Load failed. Tap to retry.", retry.text.toString())
        retry.performClick()
        assertEquals(2, asked)
    }

    /**
     * Cells are read with getDataItem, which follows the shifted positions after addHead.
     */
    private class Registrations : LoadBiDirectionAdapter<String>() {
        override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Cell(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })

        override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getDataItem(position)
        }
    }

    @Test
    fun aListPagedBothWaysAsksForTheEarlierPageAtTheTopAndTheLaterOneAtTheEnd() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val asked = mutableListOf<String>()
        val list = show(LoadBiDirectionRecyclerView(host))
        val rows = Registrations()
        list.setParentView(object : LoadBiDirectionRecyclerView.ILoadBiDirectionParentView {
            override fun loadHead() { asked += "head" }
            override fun loadTail() { asked += "tail" }
        })
        list.setAdapter(rows)
        // Thirty rows from registration 10 up. The head may load, and the tail is dismissed
        // because there is no later page.
        rows.setDataList((10..39).map { "registration $it" })
        list.setLoadHeadState(LoadViewState.STATE_IDLE)
        list.setLoadTailState(LoadViewState.STATE_DISMISS)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        idle()

        // No later page: reaching the end asks for nothing
        list.scrollBy(0, 5000)
        idle()
        assertEquals(emptyList<String>(), asked)

        list.scrollBy(0, -5000)
        idle()
        // distinct is used because scrolling back to the top may ask more than once.
        assertEquals(listOf("head"), asked.distinct())

        // addHead puts nine rows in front: the new first row is "registration 01", and the old
        // first row moves to index 9.
        rows.addHead((1..9).map { "registration 0$it" })
        assertEquals("registration 01", rows.getDataItem(0))
        assertEquals("registration 10", rows.getDataItem(9))
        list.setLoadHeadState(LoadViewState.STATE_DISMISS)
        list.setLoadTailState(LoadViewState.STATE_IDLE)
        asked.clear()
        idle()
        // 8000 px is more than the 39 rows can scroll, so the end is surely reached.
        list.scrollBy(0, 8000)
        idle()
        assertEquals(listOf("tail"), asked.distinct())
    }

    @Test
    fun productPagesReportTheRowsTheyAddAndTheFooterLeavesWithTheLastPage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val products = ProductsAdapter(LayoutInflater.from(host), retryBehavior = {}, afterCheck = {})
        // The rows that the list has been told of, which must stay the rows the adapter counts.
        var told = products.itemCount
        products.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = products.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        fun page(from: Int, size: Int) = (from until from + size).map { Product(it.toLong(), "Product $it", 0) }

        // The second argument is the total. 20 of 25 products gives 21 rows: the products plus a
        // footer, because more remain.
        products.appendProducts(page(0, 20), 25)
        assertEquals(21, told)
        // The last 5 products reach the total of 25, so the footer is removed: 25 rows.
        products.appendProducts(page(20, 5), 25)
        assertEquals(25, told)

        // An empty page after a full one ends the list: the footer goes.
        products.clear()
        products.appendProducts(page(0, 20), 50)
        // An empty page ends the list even though the total is 50. The footer is removed, which
        // leaves 20 rows.
        products.appendProducts(emptyList(), 50)
        assertEquals(20, told)
        assertEquals(told, products.itemCount)
    }
}
