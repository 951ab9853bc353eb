/*
 * Supplies the list delegate that renders photo chat messages in a card layout. onCreateViewHolder
 * inflates ImageTextCardBinding into a PhotoViewHolder, and onBindViewHolder passes each PhotoItem
 * to bindView. bindView chooses corner radii from the message's position in its group, loads the
 * photo through Glide with a size cap, a placeholder and a center crop, and then writes a date
 * label. A listener fixed to each holder sends the holder's current message to messageMediaClick.
 * onViewRecycled clears the image request before the holder is reused.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di3.DimenIds
import app.di3.ResourceIds

import app.list.StableIdItem

import app.locale.DateFormatter

import app.ui.base2.DebouncedClickListener

import app.ui.binding2.ImageTextCardBinding

import chat.item.PhotoItem

import com.bumptech.glide.Glide

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import telvirix.hello.core.model.content.PhotoContentModel
import telvirix.hello.core.model.messenger.MessageModel

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class PhotoMessageAdapter(private val messageMediaClick: (MessageModel) -> Unit) :
    AbsListItemAdapterDelegate<PhotoItem, StableIdItem, PhotoMessageAdapter.PhotoViewHolder>() {

    override fun isForViewType(
        item: StableIdItem,
        items: List<StableIdItem>,
        position: Int
    ): Boolean {
        // Selection is by runtime type only, so any PhotoItem in the list gets this delegate,
        // whatever its position.
        return item is PhotoItem
    }

    override fun onBindViewHolder(
        item: PhotoItem,
        holder: PhotoViewHolder,
        payloads: List<Any>
    ) {
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PhotoViewHolder {
        val binding =
            ImageTextCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    inner class PhotoItemClickListener(private val holder: PhotoViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            // holder.item is lateinit and is read at click time, so it reflects the last bindView
            // call. A click before any bind would throw.
            messageMediaClick.invoke(holder.item.message)
        }

    }

    /**
     * The cast throws for any holder not created by this delegate. The image is released before
     * the superclass handles the recycle.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PhotoViewHolder).releaseImage()
        super.onViewRecycled(holder)
    }

    inner class PhotoViewHolder(private val binding: ImageTextCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var item: PhotoItem

        init {
            // Attached once when the holder is created. Because it reads holder.item when clicked,
            // it needs no rewiring on each rebind.
            binding.imageView.setOnClickListener(
                DebouncedClickListener(
                    300,
                    PhotoItemClickListener(this)
                )
            )
        }

        fun bindView(item: PhotoItem) {
            this.item = item

            val largeRound: Float =
                binding.root.context.resources.getDimension(DimenIds.bubbleRadiusLarge)
            val smallRound: Float =
                binding.root.context.resources.getDimension(DimenIds.bubbleRadiusSmall)

            // Example: a MIDDLE message gets large, small, small, large, so both right corners are
            // tight. BEGIN or SINGLE tightens only the bottom-right corner and END only the
            // top-right one, while unlisted positions get four large corners.
            val radii = when (item.message.positionType) {
                MessageModel.PositionType.BEGIN, MessageModel.PositionType.SINGLE -> {
                    GranularRoundedCorners(
                        largeRound,
                        largeRound,
                        smallRound,
                        largeRound
                    )
                }
                MessageModel.PositionType.MIDDLE -> {
                    GranularRoundedCorners(
                        largeRound,
                        smallRound,
                        smallRound,
                        largeRound
                    )
                }
                MessageModel.PositionType.END -> {
                    GranularRoundedCorners(
                        largeRound,
                        smallRound,
                        largeRound,
                        largeRound
                    )
                }
                else -> {
                    GranularRoundedCorners(
                        largeRound,
                        largeRound,
                        largeRound,
                        largeRound
                    )
                }
            }

            // Throws ClassCastException if the content is not a PhotoContentModel, so only photo
            // messages may be wrapped in a PhotoItem.
            val photo = item.message.content as PhotoContentModel

            // A single override size bounds both width and height to photoMaxWidth pixels,
            // truncated by getDimensionPixelOffset, so tall photos are limited too. Placeholder
            // and error share one drawable, so a failed load looks like one still loading. CenterCrop
            // runs before the rounding.
            Glide.with(binding.root)
                .load(photo.photoUrl)
                .override(binding.root.resources.getDimensionPixelOffset(DimenIds.photoMaxWidth))
                .placeholder(ResourceIds.imagePlaceholder)
                .error(ResourceIds.imagePlaceholder)
                .transform(CenterCrop(), radii)
                .into(binding.imageView)

            binding.textView.text =
                DateFormatter.formatChatLabel(item.message.createdAt, binding.root.context)
        }

        fun releaseImage() {
            try {
                // Any Exception from the clear call is caught here, so it does not interrupt the
                // recycle in onViewRecycled.
                imageloading.GlideUtils.clearViews(binding.imageView)
            } catch (e: Exception) {
                // failures while clearing are ignored
            }
        }
    }
}
