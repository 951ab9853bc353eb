/*
 * Binds the FeedbackAttachment entries of a StableIdItem list to framed image rows through an
 * AdapterDelegates delegate. isForViewType claims an item only by its runtime type, and
 * onCreateViewHolder inflates a FramedImageBinding. On bind, Glide loads the attachment path into
 * the image with the injected RequestOptions and a cross-fade. When a row is recycled, its Glide
 * request is cleared so the reused row does not show the old image.
 */
package app.photos

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attachments.FeedbackAttachment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.list.StableIdItem
import logging.Logger
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getLayoutInflater
import app.ui.binding2.FramedImageBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class PhotoAdapter(
    private val requestManager: RequestManager,
    private val requestOptions: RequestOptions,
    private val onPhotoClick: (FeedbackAttachment) -> Unit
) : AbsListItemAdapterDelegate<FeedbackAttachment, StableIdItem, PhotoAdapter.PhotoViewHolder>() {

    override fun isForViewType(
        item: StableIdItem,
        items: MutableList<StableIdItem>,
        position: Int
    ) = item is FeedbackAttachment

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(item: FeedbackAttachment, holder: PhotoViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PhotoViewHolder {
        val binding = FramedImageBinding.inflate(parent.getLayoutInflater(), parent, false)
        return PhotoViewHolder(binding)
    }

    /**
     * The cast relies on this delegate only receiving holders that it created itself.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PhotoViewHolder).clear()
    }

    inner class PhotoViewHolder(
        private val binding: FramedImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FeedbackAttachment) {
            // A new listener is set on every bind, so a click always reports the item the row
            // currently shows, after the 300 ms interval given to DebouncedClickListener.
            binding.root.setOnClickListener(DebouncedClickListener(300L) {
                onPhotoClick.invoke(item)
            })
            requestManager
                .load(item.path)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        }

        fun clear() {
            // The view's context must be an Activity, or the cast throws. For a destroyed
            // Activity, the Glide clear is skipped and only a log line is written.
            if ((binding.root.context as Activity).isDestroyed) {
                Logger.log("Can't perform operation for a destroyed activity")
            } else {
                requestManager.clear(binding.imageView)
            }
        }
    }
}
