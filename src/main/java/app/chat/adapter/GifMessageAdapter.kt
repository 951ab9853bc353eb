/*
 * Supplies the list delegate that renders GIF chat messages. onCreateViewHolder inflates an
 * ImageTextBinding into a GifViewHolder, and onBindViewHolder hands each GifItem to bindView.
 * bindView picks per-corner radii from the message's position in its group, loads the animated GIF
 * into the image view through Glide, and fills the text view with a date label. Clicks on the
 * image go through a listener installed once per holder. That listener reads the holder's current
 * item and passes its message to the messageMediaClick callback given to the constructor.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di3.DimenIds

import app.list.StableIdItem

import app.locale.DateFormatter

import app.ui.base2.DebouncedClickListener

import app.ui.binding2.ImageTextBinding

import chat.item.GifItem

import com.bumptech.glide.Glide

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import telvirix.hello.core.model.content.GifContentModel
import telvirix.hello.core.model.messenger.MessageModel

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class GifMessageAdapter(private val messageMediaClick: (MessageModel) -> Unit) :
    AbsListItemAdapterDelegate<GifItem, StableIdItem, GifMessageAdapter.GifViewHolder>() {

    override fun isForViewType(
        item: StableIdItem,
        items: List<StableIdItem>,
        position: Int
    ): Boolean {
        // The delegate claims an entry by its runtime type alone; the list and position arguments
        // are not used.
        return item is GifItem
    }

    override fun onBindViewHolder(
        item: GifItem,
        holder: GifViewHolder,
        payloads: List<Any>
    ) {
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): GifViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifViewHolder(binding)
    }

    inner class GifItemClickListener(private val holder: GifViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            // The item is read when the click happens, so a reused holder reports the message it
            // was last bound to. Because item is lateinit, a click before the first bindView would
            // throw.
            messageMediaClick.invoke(holder.item.message)
        }

    }

    inner class GifViewHolder(private val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: GifItem

        init {
            binding.imageView.setOnClickListener(
                DebouncedClickListener(
                    300,
                    GifItemClickListener(this)
                )
            )
        }

        fun bindView(item: GifItem) {
            this.item = item

            val largeRound: Float = binding.root.context.resources.getDimension(DimenIds.bubbleRadiusLarge)
            val smallRound: Float =
                binding.root.context.resources.getDimension(DimenIds.bubbleRadiusSmall)

            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left in that
            // order. BEGIN and SINGLE make only the bottom-right corner small, MIDDLE makes both
            // right corners small, and END makes only the top-right one small. Any other position
            // rounds all four corners with the large radius.
            val radii = when (item.message.positionType) {
                MessageModel.PositionType.BEGIN, MessageModel.PositionType.SINGLE -> {
                    GranularRoundedCorners(largeRound, largeRound, smallRound, largeRound)
                }
                MessageModel.PositionType.MIDDLE -> {
                    GranularRoundedCorners(largeRound, smallRound, smallRound, largeRound)
                }
                MessageModel.PositionType.END -> {
                    GranularRoundedCorners(largeRound, smallRound, largeRound, largeRound)
                }
                else -> {
                    GranularRoundedCorners(largeRound, largeRound, largeRound, largeRound)
                }
            }

            // The cast throws ClassCastException if the message content is not a GifContentModel,
            // so only GIF messages may be wrapped in a GifItem.
            val gif = item.message.content as GifContentModel

            // asGif keeps the image animated. Transformations apply in the order given, so CenterInside
            // runs before the corner rounding.
            Glide.with(binding.root)
                .asGif()
                .load(gif.gifUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .transform(CenterInside(), radii)
                .into(binding.imageView)

            // The label is built from the message's createdAt by DateFormatter, using the view's
            // context.
            binding.textView.text = DateFormatter.formatChatLabel(item.message.createdAt, binding.root.context)
        }
    }
}
