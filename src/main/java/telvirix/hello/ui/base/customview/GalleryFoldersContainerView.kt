/*
 * Builds a folder list in code: a white frame holding a scrolling vertical column with one row per
 * folder, plus a thin divider laid over the top edge. setFolders replaces all rows, and each row
 * has a rounded thumbnail loaded through the caller's Glide RequestManager, the folder name and
 * its item count. clear cancels those thumbnail loads, removes the rows and hides the view until
 * setFolders shows it again. A row tap is passed to the listener set through setListener. The
 * divider appears only while the list is scrolled away from its top.
 */
package telvirix.hello.ui.base.customview

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import app.di3.ResourceIds
import app.di3.StringIds
import app.di3.StringResourceIds
import app.media.model.FolderItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.navigation.LayoutParamsFactory
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setPaddings
import app.ui.base2.dpToPxFloat
import app.ui.base2.setTextColorRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import imageloading.GlideUtils
import kotlin.math.roundToInt

class GalleryFoldersContainerView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * These three views are created once in init and only read after that.
     */
    private var scrollView: NestedScrollView? = null
    private var folderContainer: LinearLayout? = null
    private var divider: View? = null

    /**
     * Built once and shared by every thumbnail load: it requests a 64dp image, center-crops it,
     * rounds it with 4dp corners and shows a placeholder until the image is ready.
     */
    private val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .override(dpToPxFloat(64F).toInt())
            .transform(CenterCrop(), RoundedCorners(dpToPxFloat(4F).toInt()))
            .placeholder(ResourceIds.folderPreviewPlaceholder)
    }

    private var listener: ((FolderItem) -> Unit)? = null

    /**
     * The scroll view is added before the divider, so the frame draws the divider on top of the
     * list.
     */
    init {
        setBackgroundResource(android.R.color.white)
        createScrollView()
        addDivider()
    }

    private fun createScrollView() {
        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val scrollView = NestedScrollView(context).apply {
            layoutParams = params
            clipToPadding = false
            // Each scroll change re-checks whether the divider should show.
            setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                updateDividerVisibility(this)
            })
        }

        this.scrollView = scrollView
        addView(scrollView)

        // Must run after scrollView is assigned above, since the column is added into it.
        createFolderContainer()
    }

    private fun createFolderContainer() {
        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        val folderContainer = LinearLayout(context).apply {
            layoutParams = params
            val verticalPadding = dpToPxFloat(4F).roundToInt()
            setPaddings(top = verticalPadding, bottom = verticalPadding)
            orientation = LinearLayout.VERTICAL
        }

        this.folderContainer = folderContainer
        scrollView?.addView(folderContainer)
    }

    private fun addDivider() {
        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            4,
            Gravity.TOP
        )
        val divider = View(context).apply {
            layoutParams = params
            setBackgroundResource(ResourceIds.scrollDivider)
            // Starts hidden because a new list sits at its top.
            visibility = View.GONE
        }

        this.divider = divider
        addView(divider)
    }

    fun setListener(listener: (FolderItem) -> Unit) {
        this.listener = listener
    }

    /**
     * With clipToPadding off, rows still scroll through this bottom padding, and the padding
     * leaves room after the last row.
     */
    fun setBottomPadding(bottomPadding: Int) {
        scrollView?.setPaddings(bottom = bottomPadding)
    }

    fun clear() {
        // Release image loads of the thumbnails nested in each folder item
        val itemViews = folderContainer?.children
            ?.mapNotNull { (it as? ViewGroup)?.children }
            ?.flatten()
            ?: emptySequence()
        // Clears every thumbnail before the rows are removed, while they can still be reached
        // through the column.
        GlideUtils.clearViews(*itemViews.filterIsInstance<ImageView>().toList().toTypedArray())
        folderContainer?.removeAllViews()
        // The view stays hidden until setFolders makes it visible again.
        visibility = View.GONE
    }

    /**
     * Shows the view and rebuilds every row from scratch. An empty list leaves a visible but empty
     * column.
     */
    fun setFolders(folders: List<FolderItem>, requestManager: RequestManager) {
        visibility = View.VISIBLE
        folderContainer?.removeAllViews()

        folders.forEach { folder ->
            folderContainer?.addView(createFolderItem(folder, requestManager))
        }
    }

    private fun createFolderItem(folder: FolderItem, requestManager: RequestManager): FrameLayout {
        val params = LayoutParamsFactory.createLinearLayoutParams(context, ViewGroup.LayoutParams.MATCH_PARENT, 72)
        val item = FrameLayout(context).apply {
            layoutParams = params
            setBackgroundResource(ResourceIds.folderItemBackground)
            // The listener is read at click time, so one set after the rows were built still gets
            // the click, and a null listener means the tap is ignored.
            setOnClickListener(DebouncedClickListener(300L) { listener?.invoke(folder) })
        }

        val thumbnail = createThumbnail(folder.previewUri, requestManager)
        val name = createNameView(folder.name)
        val count = createCountView(folder.count)

        item.addView(thumbnail)
        item.addView(name)
        item.addView(count)
        return item
    }

    private fun createThumbnail(uri: Uri, requestManager: RequestManager): ImageView {
        val thumbnailSize = 64
        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            thumbnailSize,
            thumbnailSize,
            Gravity.CENTER_VERTICAL or Gravity.START,
            startMargin = 16
        )

        val thumbnail = ImageView(context).apply {
            layoutParams = params
            requestManager.load(uri).apply(requestOptions).into(this)
        }

        return thumbnail
    }

    private fun createNameView(name: String): TextView {
        val endMargin = 16
        // 96 is the 16 start margin plus the 64 thumbnail plus a 16 gap, so the text begins 16
        // past the thumbnail's right edge.
        val startMargin = thumbnailSpacing

        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.START,
            startMargin = startMargin,
            topMargin = 16,
            endMargin = endMargin
        )

        return TextView(context).apply {
            layoutParams = params
            text = name
            textSize = 16F
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)
            // If this appearance defines a text size, it replaces the 16F set above.
            setTextAppearance(StringResourceIds.folderNameTextAppearance)
        }
    }

    private fun createCountView(count: Int): TextView {
        val bottomMargin = 16
        val endMargin = 16
        val startMargin = thumbnailSpacing

        val params = LayoutParamsFactory.createFrameLayoutParams(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.START,
            startMargin = startMargin,
            endMargin = endMargin,
            bottomMargin = bottomMargin
        )

        return TextView(context).apply {
            layoutParams = params
            text = count.toString()
            textSize = 12F
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)
            setTextAppearance(StringResourceIds.folderCountTextAppearance)
            // Set after the appearance so this color overrides any color the appearance sets.
            setTextColorRes(StringIds.folderCountTextColor)
        }
    }

    private fun updateDividerVisibility(scrollView: NestedScrollView) {
        // canScrollVertically(-1) is true only when the list can still scroll up. At scroll offset
        // 0 it is false and the divider is hidden.
        divider?.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }

    companion object {

        private val thumbnailSpacing = 96
    }
}
