/*
 * Lists the member's favourite facilities, opens or removes each one, and lets the member drag
 * rows into a new order that is saved. The adapter keeps its own copy of the list: the view
 * model's favorites replace it wholesale, while drags rearrange it locally through the
 * ItemTouchHelper. A drag starts only from a row's handle. Each move shifts the adapter's items,
 * and when the drag ends a changed order is handed once to the view model's reorder. Taps and
 * removals go straight from the adapter's callbacks to the detail page and the view model, and the
 * list is requested afresh each time the activity resumes.
 */
package com.quarolor.facility.view.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityActivityFavorFacilityBinding
import com.pelvivio.facility.databinding.FacilityFavorFacilityListItemBinding
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.bindingadapter.bindVisibility
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.view.facility.FacilityDetailActivity

/** The member's favourite facilities: tap opens one, the heart removes it, the handle drags it to a new place. */
class FavorFacilityActivity : ContentPageActivity() {
    /**
     * The also block adds the Lazy delegate itself to contentPageVMList while the activity is
     * constructed; the view model is only made on first access.
     */
    private val viewModel: FavorFacilityVM by ViewModelLazy(
        FavorFacilityVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    ).also { contentPageVMList.add(it) }

    /**
     * Assigned in onCreate before the touch helper is attached, so the drag callbacks below find
     * it set.
     */
    lateinit var adapter: FavoriteAdapter
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FacilityActivityFavorFacilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.actionBar.onBackClicked = View.OnClickListener { finish() }

        // Dragging is allowed up and down only, and the 0 turns swiping off, which is why onSwiped
        // is empty.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // A holder that is no longer bound reports a position of -1, which move ignores as
                // out of range.
                adapter.move(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Long press does not start a drag; the handle's touch listener in onBindViewHolder
            // starts it instead.
            override fun isLongPressDragEnabled() = false

            // Runs when the user lets go of a dragged row, so the order is saved once per drag
            // rather than once per step.
            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(rv, viewHolder)
                adapter.dragFinished()
            }
        })
        adapter = FavoriteAdapter(
            onClick = { FacilityDetailActivity.open(this, it.businessId) },
            onRemove = { viewModel.remove(it) },
            onStartDrag = { touchHelper.startDrag(it) },
            onReordered = { viewModel.reorder(it) },
        )
        binding.favorFacilityList.adapter = adapter
        // Attached only after the adapter is set, since onMove uses it.
        touchHelper.attachToRecyclerView(binding.favorFacilityList)

        binding.favorFacilityRefresh.setOnRefreshListener { viewModel.doOnRefresh() }
        viewModel.swipeLoading.observe(this) { binding.favorFacilityRefresh.isRefreshing = it }
        viewModel.contentLoading.observe(this) { bindVisibility(binding.loadingLayout.root, it) }
        viewModel.contentEmpty.observe(this) { bindVisibility(binding.emptyLayout.root, it) }
        // Whatever the view model posts replaces the adapter's items, including the order it has
        // just received from reorder.
        viewModel.favorites.observe(this) { adapter.setItems(it) }
    }

    /**
     * onResume also runs after the first onCreate, so the initial load happens here and not in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        // again on each return: a detail page may have added or removed a favourite
        viewModel.initializeRequest()
    }

    class FavoriteAdapter(
        private val onClick: (FavorFacilityEntity) -> Unit,
        private val onRemove: (FavorFacilityEntity) -> Unit,
        private val onStartDrag: (RecyclerView.ViewHolder) -> Unit,
        private val onReordered: (List<FavorFacilityEntity>) -> Unit,
    ) : RecyclerView.Adapter<FavoriteAdapter.Holder>() {
        private val items = mutableListOf<FavorFacilityEntity>()
        /**
         * Set by any real move and cleared when a drag ends, so a drag that moved nothing saves
         * nothing.
         */
        private var moved = false

        class Holder(val binding: FacilityFavorFacilityListItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The same list as items, not a copy, so it reflects later moves.
         */
        val favorites: List<FavorFacilityEntity> get() = items

        fun setItems(list: List<FavorFacilityEntity>) {
            items.clear()
            items.addAll(list)
            // Rebinds every row, since the new list may differ anywhere.
            notifyDataSetChanged()
        }

        fun move(from: Int, to: Int) {
            // Equal or out-of-range positions change nothing. Otherwise the item is taken out and
            // put back at the target: moving 0 to 2 in [A, B, C] removes A, leaving [B, C], then
            // adds it at 2, giving [B, C, A].
            if (from == to || from !in items.indices || to !in items.indices) return
            items.add(to, items.removeAt(from))
            moved = true
            notifyItemMoved(from, to)
        }

        /** A drag ended: a changed order is saved. */
        fun dragFinished() {
            // A copy is sent, so moves in a later drag cannot change the list the view model was
            // given.
            if (moved) onReordered(items.toList())
            moved = false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FacilityFavorFacilityListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.entity = item
            holder.binding.onClicked = View.OnClickListener { onClick(item) }
            holder.binding.onFavClicked = View.OnClickListener { onRemove(item) }
            // ACTION_DOWN on the handle starts the drag at once; returning false leaves the event
            // unconsumed.
            holder.binding.dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onStartDrag(holder)
                false
            }
            // Applies the bindings now, so a recycled row shows this item at once.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, FavorFacilityActivity::class.java))
        }
    }
}
