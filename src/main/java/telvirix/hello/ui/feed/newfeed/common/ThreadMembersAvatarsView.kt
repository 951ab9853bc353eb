/*
 * Row of up to five member avatars plus an overflow count label. Construction inflates the row,
 * pads it and gives every child one shared rounded outline; bind extracts avatar URLs and
 * showAvatars toggles each slot and loads its image through Glide with reused request options.
 */
package telvirix.hello.ui.feed.newfeed.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.binding2.IconRowBinding
import app.feed.item.ThreadHeaderItem
import app.mediaui.TextFormatter
import app.ui.RoundedPathOutline
import app.di3.DimenIds
import app.di3.ResourceIds
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.MaskTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.ui.base2.dpToPxFloat
import app.ui.base2.setPaddings

class ThreadMembersAvatarsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: IconRowBinding
    /**
     * One instance shared by all children, including the label.
     */
    private val outlineProvider = RoundedPathOutline()
    /**
     * Built once per view: images are cropped, masked to the fallback shape and resized to the
     * avatar dimension.
     */
    private val placeholderOptions = RequestOptions()
        .centerCrop()
        .override(resources.getDimensionPixelOffset(DimenIds.avatarSize))
        .transform(CenterCrop(), MaskTransformation(ResourceIds.avatarFallback))
        .error(ResourceIds.avatarFallback)
        .placeholder(ResourceIds.avatarPlaceholder)

    init {
        setPaddings(
            dpToPxFloat(16f).toInt(), 0, dpToPxFloat(16f).toInt(), 0
        )
        // Lets children draw into the 16dp side padding.
        clipToPadding = false
        binding = IconRowBinding.inflate(LayoutInflater.from(context), this)
        children.forEach { it.outlineProvider = outlineProvider }
    }

    fun bind(item: ThreadHeaderItem) {
        showAvatars(item.members.map { it.avatarUrl }.toTypedArray(), item.membersCount)
    }

    // Shows up to five avatars and a "+N" label for the remaining members
    fun showAvatars(thumbnailUrls: Array<out String?>, count: Int) {
        if (count > 5) {
            // For count 8 this shows "+" followed by 3 formatted.
            binding.label.text = "+" + TextFormatter.instance.formatCount(count - 5L, resources)
            binding.label.isVisible = true
        } else {
            binding.label.isVisible = false
        }

        val views = children.filterIsInstance<ImageView>().toList()

        // Expects the inflated layout to contain at least five ImageViews; views[i] throws
        // otherwise.
        for (i in 0 until 5) {
            val imageView = views[i]
            imageView.isVisible = i < count
            if (i < count) {
                // When fewer URLs than count exist, getOrNull passes null and Glide shows the
                // error drawable.
                Glide.with(this).load(thumbnailUrls.getOrNull(i)).apply(placeholderOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(150)).into(imageView)
            }
        }
    }
}
