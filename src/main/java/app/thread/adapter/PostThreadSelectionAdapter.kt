/*
 * RecyclerView list of the threads a post can be sent to, fed through ListAdapter, which diffs
 * each submitted list using DIFF. Each bound row shows the thread title and a member-avatar strip
 * built from a ThreadHeaderItem. Its tap is wrapped in a DebouncedClickListener with a 300 ms
 * interval.
 */
package app.thread.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.ThreadHeaderItem
import app.feed.item.ThreadItem
import app.ui.base2.DebouncedClickListener
import app.ui.binding2.ThreadItemBinding

/**
 * The threads a post can go to, one row each with its title and member avatars. A tap hands the
 * row to [onThreadSelected]; [onThreadsListDrawn] runs after each new list is taken in.
 */
class PostThreadSelectionAdapter(
    private val onThreadSelected: (ThreadItem) -> Unit,
    private val onThreadsListDrawn: () -> Unit,
) : ListAdapter<ThreadItem, PostThreadSelectionAdapter.ThreadViewHolder>(DIFF) {

    class ThreadViewHolder(val binding: ThreadItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder =
        ThreadViewHolder(ThreadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.model.title
        holder.binding.membersAvatars.bind(ThreadHeaderItem.Companion.create(item.model, false, 0, null))
        /**
         * A new listener is set on every bind and captures this position's item, so a recycled
         * view reports its current thread, not the one it showed before.
         */
        holder.itemView.setOnClickListener(DebouncedClickListener(300L) { onThreadSelected(item) })
    }

    /**
     * ListAdapter calls this after a submitted list has been diffed and committed, including an
     * empty one, so the callback also fires when the list is cleared.
     */
    override fun onCurrentListChanged(previousList: List<ThreadItem>, currentList: List<ThreadItem>) {
        onThreadsListDrawn()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ThreadItem>() {
            // Rows are matched by stableId and are redrawn only when equals reports a change in
            // the item.
            override fun areItemsTheSame(oldItem: ThreadItem, newItem: ThreadItem) = oldItem.stableId == newItem.stableId

            override fun areContentsTheSame(oldItem: ThreadItem, newItem: ThreadItem) = oldItem == newItem
        }
    }
}
