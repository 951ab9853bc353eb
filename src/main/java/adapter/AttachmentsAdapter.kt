/*
 * Shows a list that mixes one add tile with FeedbackAttachment entries, and picks the layout by
 * item type. Each attachment loads its image through the given Glide manager and options, and
 * reports removal through onRemoveClick. Any other item acts as the add tile and reports taps
 * through onAddClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachments.FeedbackAttachment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import telvirix.hello.R

/**
 * The feedback screen's attachments: the "add" tile (AttachmentsHolder.ADD) first, then one picked
 * image per FeedbackAttachment with its remove button.
 */
class AttachmentsAdapter(
    private val glide: RequestManager,
    private val requestOptions: RequestOptions,
    private val onRemoveClick: (FeedbackAttachment) -> Unit,
    private val onAddClick: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Both identity and contents use equals, so an attachment whose path or id changes counts as a
     * removal plus an insertion, not as an in-place change.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}) {

    // 1 marks an attachment and 0 any other item; onCreateViewHolder maps these two values to the
    // two layouts.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is FeedbackAttachment) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_feedback_attachment else R.layout.item_feedback_attachment_add
        // The holder caches no views; onBindViewHolder finds them by id on each bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is FeedbackAttachment) {
            glide.load(item.path).apply(requestOptions).into(holder.itemView.findViewById<ImageView>(R.id.attachmentImageView)!!)
            holder.itemView.findViewById<View>(R.id.removeButton)!!.setOnClickListener { onRemoveClick(item) }
        } else {
            holder.itemView.setOnClickListener { onAddClick() }
        }
    }
}
