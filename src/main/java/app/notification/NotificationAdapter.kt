/*
 * Binds ActivityItem rows into AvatarRowBinding2 views for a list that picks delegates by item
 * type. createViewHolder inflates the row, and bind casts the item and holder and hands them to
 * the holder, which fills the texts, avatar, optional preview image and status icon. Each bind
 * starts a coroutine that refreshes the date text every 2000 ms and cancels the one before it.
 * onViewRecycled cancels the ticker and clears the preview image load.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import activity.items.ActivityItem
import app.list.ItemDelegate
import app.list.StableIdItem
import app.locale.DateFormatter
import app.locale.ThreadGuard
import logging.Logger
import app.resources.R
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPxFloat
import app.ui.base2.setSize
import app.ui.binding2.AvatarRowBinding2
import com.bumptech.glide.RequestManager
import imageloading.GlideUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationAdapter(private val onClick: (ActivityItem) -> Unit, private val imageLoader: RequestManager) : ItemDelegate() {
    /**
     * Claims only ActivityItem instances; isForViewType delegates to this check.
     */
    protected open fun isNotification(item: StableIdItem, items: List<*>, position: Int) = item is ActivityItem

    inner class NotificationViewHolder(val binding: AvatarRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: ActivityItem
        /**
         * Owns the date-ticker coroutine, so cancelling this scope stops the ticker.
         */
        private var tickJob: CoroutineScope? = null
        /**
         * Captured once from the inflated layout, so each bind scales from the original height
         * rather than from the height a previous bind set.
         */
        private val previewBaseHeight = binding.previewImageView.layoutParams.height

        init {
            binding.avatarView.setImageLoader(imageLoader)
            // The click uses the item from the latest bind, then switches the row to the read
            // background.
            binding.root.setOnClickListener(DebouncedClickListener(2000L) {
                this@NotificationAdapter.onClick(item)
                itemView.setBackgroundResource(R.drawable.background_item)
            })
        }

        fun bind(item: ActivityItem) {
            this.item = item
            // Unread rows get the selected background and read rows the normal one.
            binding.root.setBackgroundResource(if (item.model.isRead) R.drawable.background_item else R.drawable.background_selected)
            binding.avatarView.loadUrl(item.model.primaryImageUrl)
            // The title goes to timeText and the formatted date to nameText, which the ticker
            // keeps rewriting.
            binding.timeText.setText(item.model.title)
            binding.subtitleText.setText(item.model.message)
            binding.nameText.setText(DateFormatter.formatChatDate(item.model.created, itemView.context))

            if (item.model.previewUrl == null) {
                binding.previewImageView.setImageDrawable(null)
            } else {
                // For example, a base height of 200 px with a ratio of 0.5 gives 100; a null ratio
                // keeps 200.
                val height = (previewBaseHeight.toDouble() * (item.model.previewRatio ?: 1.0)).toInt()
                binding.previewImageView.setSize(height = height)
                // The corner radius is 10 dp converted to pixels and is applied after
                // center-cropping.
                imageLoader.load(item.model.previewUrl).transform(CenterCrop(), RoundedCorners((binding.root.dpToPxFloat(10f)).toInt())).into(binding.previewImageView)
            }
            if (item.emojiId != null) {
                binding.statusImage.setImageResource(item.emojiId)
            } else {
                binding.statusImage.setImageDrawable(null)
            }
            startDateTicker()
        }

        /**
         * The cancel is wrapped in runCatching, so a failure there does not skip clearing the
         * preview view.
         */
        fun release() {
            runCatching { tickJob?.cancel() }
            tickJob = null
            GlideUtils.clearViews(binding.previewImageView)
        }

        /**
         * The ticker runs on Dispatchers.Default, and failures are logged by the handler instead
         * of being thrown.
         */
        private fun startDateTicker() {
            runCatching { tickJob?.cancel() }
            tickJob = CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                Logger.log(throwable)
            })
            tickJob?.launch {
                ThreadGuard.ticker(2000L).collect {
                    withContext(Dispatchers.Main) {
                        // Reads the holder's current item, so after a rebind the label follows the
                        // new item.
                        binding.nameText.text = DateFormatter.formatChatDate(item.model.created, itemView.context)
                    }
                }
            }
        }
    }

    /**
     * Assumes every holder passed here was created by createViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as NotificationViewHolder).release()
    }

    override fun isForViewType(item: StableIdItem, items: List<*>, position: Int): Boolean = isNotification(item, items, position)

    /**
     * By default payloads are ignored and the whole row is bound again.
     */
    protected open fun bindItem(item: ActivityItem, holder: NotificationViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    override fun bind(item: StableIdItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        bindItem(item as ActivityItem, holder as NotificationViewHolder, payloads)
    }

    override fun createViewHolder(parent: ViewGroup): NotificationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = AvatarRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }
}
