/*
 * Maps the untyped AbsListItemAdapterDelegate callbacks onto typed abstract ones. Each library
 * override checks or casts the item as StableIdItem and forwards it to its typed counterpart.
 */
package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A list delegate for StableIdItem rows, written in the names its subclasses override:
 * isForViewType, createViewHolder and bind.
 */
abstract class ItemDelegate : AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {

    abstract fun isForViewType(item: StableIdItem, items: List<*>, position: Int): Boolean

    abstract fun bind(item: StableIdItem, holder: RecyclerView.ViewHolder, payloads: List<Any>)

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Items that are not StableIdItem are refused here. The cast in onBindViewHolder holds only as
     * long as the adapter binds items this check accepted.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean =
        item is StableIdItem && isForViewType(item, items as List<*>, position)

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) =
        bind(item as StableIdItem, holder, payloads)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)
}
