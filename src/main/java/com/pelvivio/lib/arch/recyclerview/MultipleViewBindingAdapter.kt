package com.pelvivio.lib.arch.recyclerview

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter that allows subclasses to handle binding releated logic when [RecyclerView.Adapter.onCreateViewHolder] is called,
 * by removing the requirement of passing the viewholder to use during [RecyclerView.Adapter.onBindViewHolder] and making it final.
 *
 * To use this class you will not override any of the methods `onCreateViewHolder`, `onBindViewHolder`,
 * instead you can just use:
 * [MultipleViewBindingAdapter.getCellLayoutBinding]
 * [MultipleViewBindingAdapter.onBindViewHolderBinding]
 *
 */
abstract class MultipleViewBindingAdapter<T> : RecyclerView.Adapter<MultipleBindingViewHolder>() {
    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type, so in this coase, it should call [MultipleViewBindingAdapter.getCellLayoutBinding]
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolderBinding]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [findViewById][View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds the layout binding for the specified view type.
     * @see .onCreateViewHolder
     * @see .getItemViewType
     * @see .onBindViewHolderBinding
     */
    abstract fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    /**
     * Receives the binding created by getCellLayoutBinding for this position's view type, so a
     * subclass may cast it to that type's binding class.
     */
    abstract fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int)
    /**
     * Declared abstract again so every subclass must supply the count.
     */
    abstract override fun getItemCount(): Int

    /**
     * Return the view type of the item at `position` for the purposes
     * of view recycling.
     *
     * <p>Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * `position`. Type codes need not be contiguous.
     */
    abstract override fun getItemViewType(position: Int): Int

    /**
     * Each holder keeps its binding for its whole life. getCellLayoutBinding should not attach the
     * view to parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleBindingViewHolder {
        return MultipleBindingViewHolder(getCellLayoutBinding(parent, viewType))
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [itemView][ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     *
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    final override fun onBindViewHolder(holder: MultipleBindingViewHolder, position: Int) {
        // This method is final so subclasses cannot skip the flush below.
        onBindViewHolderBinding(holder.binding, position)
        // Applies the binding now instead of on the next frame. Without it, a recycled row can be
        // measured or shown with the previous item's data.
        holder.binding.executePendingBindings()
    }
}
