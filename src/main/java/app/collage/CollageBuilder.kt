/*
 * Lays out a post's media, or a single link snippet, inside a ConstraintLayout media area for the
 * feed, comments and the post composer. Each entry point first checks for a link and, if one
 * exists, builds only the snippet; otherwise it clears the area and creates one view per visible
 * cell, up to five. It then stacks covers, play icons, GIF remove icons and a "+N" badge over
 * those cells, sizes the area from a CollageInfo ratio and chains the cells with ConstraintSets
 * before Glide starts loading each one. computeCollageInfo and computePendingCollageInfo turn item
 * pixel sizes into that CollageInfo, so callers compute it before building, except in the share
 * overload, which computes it itself. Every build starts with removeAllViews on the area, so
 * binding again on a recycled view replaces what was there.
 */
package app.collage

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import appres.R
import app.feed.item.CollageInfo
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.ui.base2.dpToPx
import telvirix.hello.core.model.feed.MediaType
import telvirix.hello.core.model.feed.PostMediaModel
import telvirix.hello.core.model.post.PendingModel
import imageloading.ImageLoadListener
import logging.Logger
import ui.shadow.ShadowConfig
import ui.shadow.ShadowRenderer
import snippet.UrlSnippetView
import snippetdata.SnippetData
import uikit.applyBackgroundRadius
import kotlin.math.min

/**
 * Holds no fields: every call works only on the views and data passed in, so one object serves
 * every list and screen.
 */
object CollageBuilder {

    /**
     * Builds collage layout for display mode (posts and comments).
     */
    fun buildCollageWithPreview(
        collageIn: CollageStyle,
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        collageInfo: CollageInfo,
        media: List<PostMediaModel>,
        glide: RequestManager,
        glideRequestOptions: RequestOptions,
        spacing: Int,
        onGifLoaded: (() -> Unit)? = null,
        topDp: Float = 0f,
        bottomDp: Float = 0f,
        cornerRadiusDp: Float = 12f,
    ): CollageViews {
        // Only the first URL item counts, and it takes over the whole collage: photos or videos in
        // the same list are not shown beside the snippet.
        val urlMedia = media.firstOrNull { it.type == MediaType.URL }
        if (urlMedia != null) {
            // topDp and bottomDp become the snippet's vertical margins and cornerRadiusDp the
            // area's rounded background; addSnippetView converts all three from dp to pixels.
            return buildSnippetResult(constraintLayout, mediaSpace, SnippetData.fromMedia(urlMedia), topDp, bottomDp, cornerRadiusDp)
        }
        // cornerRadiusDp is not passed on here, because the media path always rounds the area with
        // a fixed 12dp; onGifLoaded goes through unchanged.
        return buildMediaCollage(collageIn, constraintLayout, mediaSpace, collageInfo, media, glide, glideRequestOptions, spacing, onGifLoaded)
    }

    /**
     * A post's media, or its link snippet, laid out in [parentContainer], under the names the
     * post-share screen passes them by.
     */
    fun buildMediaCollage(
        style: CollageStyle,
        rootContainer: ConstraintLayout,
        parentContainer: ConstraintLayout,
        startId: Long,
        medias: List<*>,
        requestManager: RequestManager,
        glideOptions: RequestOptions,
        horizontalMargin: Int,
        cornerRadius: Float,
        verticalMargin: Float,
    ): CollageViews = buildCollageWithPreview(style, rootContainer, parentContainer, computeCollageInfo(medias.filterIsInstance<PostMediaModel>()),
        medias.filterIsInstance<PostMediaModel>(), requestManager, glideOptions, horizontalMargin, null, verticalMargin, verticalMargin, cornerRadius)

    /**
     * Display-mode collage. It builds cells in media order, stacks covers, icons and the badge
     * over them, applies the area ratio and the cell constraints, then starts Glide loads, and
     * returns the views in a CollageViews. media must hold at least min(totalMediaCount, 5) items,
     * since media[index] is read for every cell.
     */
    fun buildMediaCollage(
        collageIn: CollageStyle,
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        collageInfo: CollageInfo,
        media: List<PostMediaModel>,
        glide: RequestManager,
        glideRequestOptions: RequestOptions,
        spacing: Int,
        onGifLoaded: (() -> Unit)?,
    ): CollageViews {
        // Cells in index order; both loader passes below match items back to these cells by this
        // order alone.
        val mediaViews = mutableListOf<View>()
        // Pairs of (player cell id, cover ImageView) for each visible video; the cover is pinned
        // over its player cell later.
        val videoMediaToCover = mutableListOf<Pair<Int, ImageView>>()
        val videoMediaToPlay = mutableListOf<Pair<Int, ImageView>>()
        // Each visible GIF cell with its gifUrl and thumbnailUrl, handed back to the caller as is;
        // a GIF under the badge is not listed.
        val gifMediaViews = mutableListOf<Triple<ImageView, String?, String?>>()
        // Pairs of (GIF cell id, play icon); the GIF load listener below finds its icon here by
        // cell id.
        val gifMediaToPlay = mutableListOf<Pair<Int, ImageView>>()

        // At most five cells are drawn. For example, eight items give five cells and a badge
        // reading +3, while three items give three cells and no badge.
        val mediaCount = min(collageInfo.totalMediaCount, 5)

        // Drops views from an earlier bind, so the fresh ids generated below are the only children
        // the constraint sets see.
        mediaSpace.removeAllViews()

        repeat(mediaCount) { index ->
            // The fifth cell stays a plain image when the count badge covers it
            val mediaView = createMediaView(
                mediaSpace.context,
                if (index == 4 && media.size > 5) MediaType.PHOTO else media[index].type,
                media[index].id,
                index
            )
            // The cell is added before its cover and icons, so those children are drawn over it.
            mediaViews.add(mediaView)
            mediaSpace.addView(mediaView)
            // A video gets a cover and play icon except in the fifth cell when that cell sits
            // under the badge; with exactly five items the fifth cell is a real video.
            if (media[index].type == MediaType.VIDEO && (index < 4 || media.size == 5)) {
                // The cover carries the transition name media<id>; the inflated player view is
                // given none.
                val thumbnailView = createVideoCover(mediaSpace.context, (media[index].id), index)
                videoMediaToCover.add(mediaView.id to thumbnailView)
                mediaSpace.addView(thumbnailView)
                val playView = createVideoPlayIcon(mediaSpace.context)
                videoMediaToPlay.add(mediaView.id to playView)
                mediaSpace.addView(playView)
            }
            // Same rule as for videos: a GIF in the badge cell was built as a plain image and gets
            // neither a play icon nor a gifMediaViews entry.
            if (media[index].type == MediaType.GIF && (index < 4 || media.size == 5)) {
                // The cast holds because createMediaView returns an ImageView for the GIF type.
                gifMediaViews.add(
                    Triple(
                        mediaView as ImageView,
                        media[index].gifUrl,
                        media[index].thumbnailUrl
                    )
                )
                // Icon size follows the style: 60dp for POST, 48dp for COMMENT.
                val playIcon = createGifPlayIcon(mediaSpace.context, collageIn)
                gifMediaToPlay.add(mediaView.id to playIcon)
                mediaSpace.addView(playIcon)
            }
        }

        var countBadge: TextView? = null
        // Only when more than five items exist; the badge shows how many items have no cell, e.g.
        // 7 items and 5 cells give +2.
        if (media.size > 5) {
            countBadge = createCountBadge(mediaSpace.context, media.size - mediaCount)
            mediaSpace.addView(countBadge)
        }

        val constraintSet = ConstraintSet()
        // Clones the outer layout's current constraints, so only the media area's ratio and height
        // change when the set is applied.
        constraintSet.clone(constraintLayout)
        // The ratio string is first:second of layoutRatio, read as width:height; 4 to 3 becomes
        // "4:3", a wide area for two tall items side by side.
        constraintSet.setDimensionRatio(
            mediaSpace.id,
            "${collageInfo.layoutRatio.first}:${collageInfo.layoutRatio.second}"
        )
        // Runs before applyTo so a height left by an earlier snippet is reset in the same set that
        // carries the new ratio.
        matchHeightAfterSnippet(constraintSet, mediaSpace)
        constraintSet.applyTo(constraintLayout)
        // Always 12dp in media mode, whatever radius a caller gives the snippet path.
        mediaSpace.applyBackgroundRadius(
            cornerSize = mediaSpace.context.dpToPx(12f)
        )

        // Display mode passes the video covers as the cover list, and no overlays or remove icons.
        applyCollageConstraints(
            mediaCount, collageInfo, mediaSpace,
            mediaViews, videoMediaToCover,
            emptyList(), videoMediaToPlay,
            gifMediaToPlay, emptyList(), countBadge, spacing
        )

        // Load video covers
        val videoCoverViews = videoMediaToCover.map { it.second }
        // The nth video gets the nth cover. Covers are made in cell order for every visible video
        // except one under the badge, so the first covers.size videos are exactly the covered
        // ones. Each load uses photoUrl with thumbnailUrl as the quicker preview and a 150ms
        // crossfade.
        val videoMediaList = media.filter { it.type == MediaType.VIDEO }
        videoMediaList.take(videoCoverViews.size).forEachIndexed { index, model ->
            glide.load(model.cover?.photoUrl)
                .transition(DrawableTransitionOptions.withCrossFade(150))
                .apply(glideRequestOptions)
                .thumbnail(glide.load(model.cover?.thumbnailUrl).apply(glideRequestOptions))
                .into(videoCoverViews[index])
        }

        // Load photos and gifs
        val photoViews = mediaViews.filterIsInstance<ImageView>()
        // The same ordering trick for image cells: photo and GIF items, plus whatever item sits in
        // the badge cell, line up one to one with photoViews. For example, [PHOTO, VIDEO, GIF,
        // PHOTO, VIDEO, PHOTO] has image cells 0, 2, 3 and 4 and renderable items 0, 2, 3, 4 and
        // 5, and take(4) drops item 5.
        val renderableMedia = media.filterIndexed { i, m ->
            m.type == MediaType.PHOTO || m.type == MediaType.GIF || (i == 4 && media.size > 5)
        }
        // Running position in photoViews, advanced once per renderable item.
        var photoIndex = 0
        renderableMedia.take(photoViews.size).forEach { model ->
            val idx = photoIndex++
            when (model.type) {
                // Full photo with its thumbnail as the preview request, crossfaded in over 150ms.
                MediaType.PHOTO -> {
                    glide.load(model.photoUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(150))
                        .apply(glideRequestOptions)
                        .thumbnail(glide.load(model.thumbnailUrl).apply(glideRequestOptions))
                        .into(photoViews[idx])
                }
                // Reached only for a video in the badge cell, which was built as a plain image;
                // its cover picture fills that cell.
                MediaType.VIDEO -> {
                    glide.load(model.cover?.photoUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(150))
                        .apply(glideRequestOptions)
                        .thumbnail(glide.load(model.cover?.thumbnailUrl).apply(glideRequestOptions))
                        .into(photoViews[idx])
                }
                MediaType.GIF -> {
                    // Loads the GIF as a single still bitmap, not the animation, and keeps both
                    // source and decoded data in the disk cache; the thumbnail request shows first
                    // and the placeholder sits there until either arrives.
                    glide.asBitmap()
                        .load(model.gifUrl)
                        .transition(BitmapTransitionOptions.withCrossFade(150))
                        .apply(glideRequestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ImageLoadListener(onFailed = onGifLoaded) {
                            // With a callback, it is the caller's fallback when the frame can't be
                            // loaded. Without one, the ready frame hides the cell's GIF play icon. A GIF under
                            // the count badge has no play icon, so the lookup finds nothing and
                            // nothing changes.
                            if (onGifLoaded == null) {
                                // idx was captured for this item, so a late callback still finds
                                // its own cell after later loads have started.
                                val gifView = photoViews[idx]
                                gifMediaToPlay.firstOrNull { it.first == gifView.id }?.second?.alpha = 0f
                            }
                        })
                        .placeholder(R.drawable.gif_placeholder)
                        .thumbnail(
                            glide.asBitmap().load(model.thumbnailUrl)
                                .apply(glideRequestOptions)
                                .transition(BitmapTransitionOptions.withCrossFade(150))
                        )
                        .into(photoViews[idx])
                }
                else -> {}
            }
        }

        // Video cells are the inflated player layouts; only those whose root is a StyledPlayerView
        // are collected.
        val playerViews = mediaViews.filterIsInstance<StyledPlayerView>()

        // Arguments follow CollageViews' constructor order; the last one, the snippet view, is
        // null in media mode.
        return CollageViews(
            mediaViews,
            photoViews,
            playerViews,
            gifMediaViews,
            videoMediaToPlay.map { it.second },
            gifMediaToPlay.map { it.second },
            videoCoverViews,
            null
        )
    }

    /**
     * A post being written: its link preview, or its media, in [mediaSpace], under the names the
     * post-create screen passes them by.
     */
    fun buildMediaCollage(
        container: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        collageInfo: CollageInfo,
        mediaList: List<PendingModel>,
        glide: RequestManager,
        requestOptions: RequestOptions,
        borderRadius: Int,
        withGradient: Boolean,
        titlePadding: Float,
        textPadding: Float,
    ): LocalCollageViews = buildPendingCollage(container, mediaSpace, collageInfo, mediaList, glide, requestOptions,
        borderRadius, withGradient, titlePadding, textPadding)

    /**
     * Builds collage layout for pending mode (local files being composed).
     */
    fun buildPendingCollage(
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        collageInfo: CollageInfo,
        models: List<PendingModel>,
        glide: RequestManager,
        glideRequestOptions: RequestOptions,
        spacing: Int,
        animateGifs: Boolean,
        topPadding: Float,
        bottomPadding: Float,
    ): LocalCollageViews {
        // A link wins here too: the first Url item builds the snippet, and any media items in the
        // list are ignored.
        val url = models.filterIsInstance<PendingModel.Url>().firstOrNull()
        if (url != null) {
            return buildUrlSnippet(constraintLayout, mediaSpace, url, topPadding, bottomPadding)
        }
        // Only Media items go on to the collage; their order sets the cell order.
        val media = models.filterIsInstance<PendingModel.Media>()
        return buildPendingMediaCollage(constraintLayout, mediaSpace, collageInfo, media, glide, glideRequestOptions, spacing, animateGifs)
    }

    /**
     * Composer collage of local files. Every cell is an ImageView, GIFs can animate in place, and
     * each GIF gets a remove icon whose Triple carries its model back in the result. media must
     * hold at least min(totalMediaCount, 5) items, since media[index] is read for every cell.
     */
    private fun buildPendingMediaCollage(
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        collageInfo: CollageInfo,
        media: List<PendingModel.Media>,
        glide: RequestManager,
        glideRequestOptions: RequestOptions,
        spacing: Int,
        animateGifs: Boolean,
    ): LocalCollageViews {
        // Each cell paired with its overlay view, or null; the list is returned so the caller
        // holds both.
        val mediaViews = mutableListOf<Pair<ImageView, ImageView?>>()
        val overlayViews = mutableListOf<Pair<Int, ImageView>>()
        val playButtonViews = mutableListOf<Pair<Int, ImageView>>()
        // (cell id, remove icon, model) triples; returned so each icon stays tied to the item it
        // belongs to.
        val removeButtonViews = mutableListOf<Triple<Int, ImageView, PendingModel.Media>>()
        val gifPlayButtonViews = mutableListOf<Pair<Int, ImageView>>()

        // Same five-cell cap as display mode; more items add the +N badge below.
        val mediaCount = min(collageInfo.totalMediaCount, 5)

        mediaSpace.removeAllViews()

        repeat(mediaCount) { index ->
            val mediaView = createMediaView(mediaSpace.context, MediaType.PHOTO) as ImageView
            mediaSpace.addView(mediaView)
            // An item with an overlay path gets a second full-cell ImageView, added after the cell
            // so it is drawn above it.
            if (media[index].overlayFilePath != null) {
                val overlayView = createMediaView(mediaSpace.context, MediaType.PHOTO) as ImageView
                overlayViews.add(mediaView.id to overlayView)
                mediaSpace.addView(overlayView)
                mediaViews.add(mediaView to overlayView)
            } else {
                mediaViews.add(mediaView to null)
            }
            // Uses the post-model MediaType, a separate enum from the feed one; a video in the
            // badge cell gets no play icon.
            if (media[index].type == telvirix.hello.core.model.post.MediaType.VIDEO && (index < 4 || media.size == 5)) {
                val playView = createVideoPlayIcon(mediaSpace.context)
                playButtonViews.add(mediaView.id to playView)
                mediaSpace.addView(playView)
            }
            // Unlike play icons, a remove icon goes on every GIF cell, even one under the badge;
            // the badge is added after the loop, so it draws over that icon.
            if (media[index].type == telvirix.hello.core.model.post.MediaType.GIF) {
                val removeView = createGifRemoveIcon(mediaSpace.context)
                removeButtonViews.add(Triple(mediaView.id, removeView, media[index]))
                mediaSpace.addView(removeView)
                // The play icon appears only while GIFs stay still; with animateGifs the GIF
                // itself plays in the cell.
                if (!animateGifs) {
                    val playView = createGifPlayIcon(mediaSpace.context)
                    gifPlayButtonViews.add(mediaView.id to playView)
                    mediaSpace.addView(playView)
                }
            }
        }

        var countBadge: TextView? = null
        // Badge count is the number of items beyond the drawn cells, e.g. 6 items give +1.
        if (media.size > 5) {
            countBadge = createCountBadge(mediaSpace.context, media.size - mediaCount)
            mediaSpace.addView(countBadge)
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setDimensionRatio(
            mediaSpace.id,
            "${collageInfo.layoutRatio.first}:${collageInfo.layoutRatio.second}"
        )
        // Must sit in the same set as the ratio so a height left by a snippet gives way to the
        // ratio.
        matchHeightAfterSnippet(constraintSet, mediaSpace)
        constraintSet.applyTo(constraintLayout)
        // Fixed 12dp, as in display mode.
        mediaSpace.applyBackgroundRadius(
            cornerSize = mediaSpace.context.dpToPx(12f)
        )

        // Composer mode has no video covers; overlays, video and GIF play icons and remove icons
        // are all pinned to their cells.
        applyCollageConstraints(
            mediaCount, collageInfo, mediaSpace,
            mediaViews.map { it.first }, emptyList(),
            overlayViews, playButtonViews,
            gifPlayButtonViews, removeButtonViews, countBadge, spacing
        )

        // One load per visible cell, in order. A GIF is loaded with asGif only when animation is
        // on; everything else, videos and still GIFs included, is decoded as a bitmap from its
        // file path.
        media.take(mediaCount).forEachIndexed { index, model ->
            if (model.type == telvirix.hello.core.model.post.MediaType.GIF && animateGifs) {
                glide.asGif()
                    .load(model.filePath)
                    .transition(DrawableTransitionOptions.withCrossFade(150))
                    .apply(glideRequestOptions)
                    .into(mediaViews[index].first)
            } else {
                glide.asBitmap()
                    .load(
                        when (model.type) {
                            // An edited photo shows resultFilePath when it has one, and otherwise
                            // the original file.
                            telvirix.hello.core.model.post.MediaType.PHOTO -> model.resultFilePath ?: model.filePath
                            else -> model.filePath
                        }
                    )
                    .transition(BitmapTransitionOptions.withCrossFade(150))
                    .apply(glideRequestOptions)
                    .into(mediaViews[index].first)
            }
        }

        // The nth visible item with an overlay path matches the nth overlay view, because the
        // overlays were created in the same order under the same test.
        media.take(mediaCount).filter { it.overlayFilePath != null }.forEachIndexed { index, model ->
            glide.load(model.overlayFilePath)
                .apply(glideRequestOptions)
                .into(overlayViews[index].second)
        }

        // Composer result: the cell and overlay pairs and the remove icons, with no snippet.
        return LocalCollageViews(mediaViews, removeButtonViews, null)
    }

    /**
     * Composer snippet with a fixed 4dp corner radius; media lists in the result are empty.
     */
    private fun buildUrlSnippet(
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        url: PendingModel.Url,
        topPadding: Float,
        bottomPadding: Float,
    ): LocalCollageViews {
        val view = addSnippetView(
            constraintLayout,
            mediaSpace,
            SnippetData.fromUrl(url),
            topPadding,
            bottomPadding,
            cornerRadius = 4f
        )
        // Both lists are empty and the third argument is the snippet view.
        return LocalCollageViews(emptyList<View>(), emptyList<View>(), view)
    }

    /**
     * Display-mode snippet, with the caller's corner radius passed through to addSnippetView.
     */
    private fun buildSnippetResult(
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        data: SnippetData,
        topPadding: Float,
        bottomPadding: Float,
        cornerRadius: Float,
    ): CollageViews {
        val view = addSnippetView(
            constraintLayout,
            mediaSpace,
            data,
            topPadding,
            bottomPadding,
            cornerRadius = cornerRadius
        )
        // Seven empty media lists, then the snippet view in the last slot.
        return CollageViews(
            emptyList<View>(),
            emptyList<View>(),
            emptyList<View>(),
            emptyList<View>(),
            emptyList<View>(),
            emptyList<View>(),
            emptyList<View>(),
            view
        )
    }

    /**
     * Replaces the area's content with one UrlSnippetView that wraps its own height. The view is
     * pinned to all four edges with 8dp side margins, the area's ratio is dropped so it wraps the
     * snippet, and a shadow background is scheduled for after layout.
     */
    private fun addSnippetView(
        constraintLayout: ConstraintLayout,
        mediaSpace: ConstraintLayout,
        snippetData: SnippetData,
        topPadding: Float,
        bottomPadding: Float,
        cornerRadius: Float,
    ): UrlSnippetView {
        val context = constraintLayout.context
        // 8dp in pixels, used both as the side margins and as the inset of the shadow shape.
        val spacing = context.dpToPx(8f)
        mediaSpace.applyBackgroundRadius(
            cornerSize = context.dpToPx(cornerRadius)
        )

        // Clears any collage cells or earlier snippet before the new view is added.
        mediaSpace.removeAllViews()

        val view = UrlSnippetView(mediaSpace.context).apply {
            // These params are replaced by the ones passed to addView below; the id is what the
            // constraint set needs.
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            id = View.generateViewId()
        }
        view.bind(snippetData)

        mediaSpace.addView(
            view,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Side margins are the 8dp spacing; top and bottom come from the caller's dp
                // values.
                setMargins(spacing, context.dpToPx(topPadding), spacing, context.dpToPx(bottomPadding))
            }
        )
        val constraintSet = ConstraintSet()
        // Cloned after addView, so the set already knows the new view.
        constraintSet.clone(mediaSpace)
        constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(mediaSpace)
        val containerConstraints = ConstraintSet()
        containerConstraints.clone(constraintLayout)
        // Clears the collage ratio and lets the area's height wrap the snippet; the media builders
        // undo this through matchHeightAfterSnippet and a new ratio.
        containerConstraints.setDimensionRatio(mediaSpace.id, null)
        containerConstraints.constrainDefaultHeight(mediaSpace.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
        containerConstraints.applyTo(constraintLayout)

        // Posted so it runs after layout, when the snippet's drawing rect has its real size.
        view.post { blurSnippetBackground(view, mediaSpace, spacing, constraintLayout) }

        return view
    }

    // Renders the area of the snippet (inset by the side margin) into the container background.
    private fun blurSnippetBackground(
        snippetView: UrlSnippetView,
        mediaSpace: ConstraintLayout,
        inset: Int,
        constraintLayout: ConstraintLayout,
    ) {
        // The posted work can run after another bind has removed this snippet; in that case
        // nothing is drawn.
        if (snippetView.parent == mediaSpace) {
            try {
                val rect = Rect()
                // getDrawingRect gives the rect in the snippet's own coordinates; the next call
                // moves it into the area's coordinates.
                snippetView.getDrawingRect(rect)
                mediaSpace.offsetDescendantRectToMyCoords(snippetView, rect)
                val insetPx = inset.toFloat()
                // Draws a shadow bitmap for the snippet rect, inset on the left, top and right but
                // not at the bottom. For example, with a 24px inset and a snippet at (24, 24,
                // 1056, 324), the shape is (48, 48, 1032, 324).
                val bitmap = ShadowRenderer.drawShadowToBitmap(
                    mediaSpace,
                    // Mask 11 takes the snippet shadow's default radius, colour and corners.
                    ShadowConfig.UrlSnippetShadow(
                        0f, 0,
                        RectF(
                            rect.left + insetPx,
                            rect.top + insetPx,
                            rect.right - insetPx,
                            rect.bottom.toFloat()
                        ),
                        0f, 11, null
                    ),
                    Paint(Paint.ANTI_ALIAS_FLAG),
                    Paint(Paint.ANTI_ALIAS_FLAG)
                )
                // The rendered bitmap becomes the area's background drawable.
                mediaSpace.background = BitmapDrawable(constraintLayout.context.resources, bitmap)
            } catch (e: IllegalArgumentException) {
                // The error is only logged, and the area keeps the background it had.
                Logger.error(e)
            }
        }
    }

    /**
     * Keeps a height/width ratio within [0.75, 1.33]: 2.0 becomes 1.33, 0.5 becomes 0.75, and 1.0
     * stays 1.0.
     */
    private fun clampAspectRatio(ratio: Float): Float {
        return when {
            ratio > 1.33f -> 1.33f
            ratio < 0.75f -> 0.75f
            else -> ratio
        }
    }

    /**
     * Zero-size params mean match-constraint in ConstraintLayout, so each cell takes its size from
     * applyCollageConstraints. Every call gets a fresh generated id, because the constraint sets
     * find cells by id.
     */
    private fun createMediaView(context: Context, type: MediaType, mediaId: Long? = null, index: Int? = null): View {
        return when (type) {
            MediaType.PHOTO, MediaType.GIF -> ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
                id = View.generateViewId()
                // The tag is the cell index as text and the transition name is media<id>; the
                // composer passes neither, so its cells get no tag or transition name.
                index?.let { tag = it.toString() }
                mediaId?.let { transitionName = "media${it}" }
            }
            // Inflated without a parent, so the layout params must be set here before the view is
            // added.
            MediaType.VIDEO -> LayoutInflater.from(context).inflate(R.layout.item_player_view, null, false).apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
                id = View.generateViewId()
            }
            MediaType.URL -> UrlSnippetView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
                id = View.generateViewId()
            }
        }
    }

    /**
     * Count badge that is stretched over the fifth cell once constrained; its size comes from the
     * constraints.
     */
    private fun createCountBadge(context: Context, count: Int): TextView {
        return TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            id = View.generateViewId()
            // Shows the number of hidden items with a plus sign, e.g. 3 gives "+3".
            text = "+%d".format(count)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            gravity = Gravity.CENTER
            setBackgroundResource(R.color.count_badge_background)
            typeface = ResourcesCompat.getFont(context, uikit.R.font.ds_text_pro_bold)
        }
    }

    /**
     * Only the GIF play icon's size depends on the style here.
     */
    enum class CollageStyle {
        POST, COMMENT,
    }

    /** A snippet shown here before left the container wrapping it (addSnippetView): the ratio needs a matched height again. */
    private fun matchHeightAfterSnippet(constraintSet: ConstraintSet, mediaSpace: View) {
        // Acts only when the height is WRAP_CONTENT: it becomes match-constraint with spread, so
        // the dimension ratio set in the same ConstraintSet decides the height.
        if (mediaSpace.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            constraintSet.constrainHeight(mediaSpace.id, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainDefaultHeight(mediaSpace.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        }
    }

    /**
     * Fixed-size GIF play icon that is centred on its cell; it defaults to the POST size, which is
     * what the composer uses.
     */
    private fun createGifPlayIcon(context: Context, style: CollageStyle = CollageStyle.POST): ImageView {
        val size = when (style) {
            CollageStyle.POST -> context.dpToPx(60f)
            else -> context.dpToPx(48f)
        }
        return ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(size, size)
            id = View.generateViewId()
            tag = "play_icon_gif"
            setImageResource(R.drawable.ic_button_gif)
        }
    }

    /**
     * Fixed 56dp circle with the cancel glyph centred at its own size; it is pinned to the
     * top-start corner of its cell.
     */
    private fun createGifRemoveIcon(context: Context): ImageView {
        return ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(context.dpToPx(56f), context.dpToPx(56f))
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.CENTER
            tag = "remove_icon_gif"
            setImageResource(R.drawable.shape_cancel)
            setBackgroundResource(R.drawable.bg_circle_white2p)
        }
    }

    /**
     * Full-cell cover cropped to fill, sharing the transition name media<id> with its item.
     */
    private fun createVideoCover(context: Context, mediaId: Long, index: Int): ImageView {
        return ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.CENTER_CROP
            tag = "play_cover"
            transitionName = "media${mediaId}"
        }
    }

    /**
     * Stretched over the whole cell by its constraints; CENTER_INSIDE keeps the icon centred and
     * never enlarges it.
     */
    private fun createVideoPlayIcon(context: Context): ImageView {
        return ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            tag = "play_icon"
            setImageResource(R.drawable.play)
        }
    }

    /**
     * Wires every cell and its stacked views into one ConstraintSet over the media area, then
     * applies it. It needs at least one media view, as mediaViews[0] is read first, and at least
     * mediaCount views. Cells have 0x0 (match-constraint) sizes, so views linked to each other on
     * both sides form chains that share the space, with spacing as the gap between them.
     */
    private fun applyCollageConstraints(
        mediaCount: Int,
        collageInfo: CollageInfo,
        mediaSpace: ConstraintLayout,
        mediaViews: List<View>,
        previewMediaViews: List<Pair<Int, ImageView>>,
        overlayViews: List<Pair<Int, ImageView>>,
        playButtonViews: List<Pair<Int, ImageView>>,
        gifPlayButtonViews: List<Pair<Int, ImageView>>,
        removeButtonViews: List<Triple<Int, ImageView, PendingModel.Media>>,
        countBadge: TextView?,
        spacing: Int,
    ): List<Int> {
        val chains = mutableListOf<Int>()
        val constraintSet = ConstraintSet()
        // Cloned from the area so the cells just added are known to the set.
        constraintSet.clone(mediaSpace)

        // Cell 0 is anchored to the top-start corner in every layout.
        constraintSet.connect(mediaViews[0].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(mediaViews[0].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        when (mediaCount) {
            // A single cell fills the whole area.
            1 -> {
                constraintSet.connect(mediaViews[0].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                chains.add(0)
            }
            // Two cells: isVertical puts them side by side, otherwise one above the other. For
            // example, an area 1000px wide at 4:3 is 750px tall, and with 8px spacing each column
            // is 496px wide.
            2 -> {
                constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.connect(mediaViews[1].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                if (collageInfo.isVertical) {
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.END, mediaViews[1].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                } else {
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, mediaViews[1].id, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                }
                chains.add(0)
                chains.add(1)
            }
            // Three cells: one large and two small. Vertical puts cell 0 on the left, full height
            // at 2:3, with 1 and 2 stacked on the right; in a 900px square cell 0 is 600x900 and
            // each right cell is 292x446. Otherwise cell 0 is 900x600 across the top and 1 and 2
            // share the row below.
            3 -> {
                if (collageInfo.isVertical) {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "2:3")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, mediaViews[2].id, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, mediaViews[1].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "3:2")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, mediaViews[2].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, mediaViews[1].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                chains.add(0)
            }
            // Four cells: one large plus a column or row of three. A vertical 3:4 area, e.g.
            // 900x1200, gives cell 0 600x1200 at 1:2, and cells 1 to 3 stack in a 292px column
            // with two gaps. Otherwise, in a square area, cell 0 spans the top at 4:3 and three
            // cells share the row below.
            4 -> {
                if (collageInfo.isVertical) {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "1:2")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, mediaViews[2].id, ConstraintSet.TOP, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, mediaViews[1].id, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, mediaViews[3].id, ConstraintSet.TOP, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.TOP, mediaViews[2].id, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "4:3")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, mediaViews[2].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, mediaViews[1].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, mediaViews[3].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.START, mediaViews[2].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                chains.add(0)
            }
            // Five cells. Vertical puts cells 0 and 1 side by side on top, with cell 0 at 3:4
            // setting the row height, and 2 to 4 in a row below. Otherwise cells 0 and 1 form a
            // left column with cell 0 at 4:3, and 2 to 4 stack on the right.
            5 -> {
                if (collageInfo.isVertical) {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "3:4")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.END, mediaViews[1].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, mediaViews[2].id, ConstraintSet.TOP, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, mediaViews[3].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.START, mediaViews[2].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.END, mediaViews[4].id, ConstraintSet.START)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.START, mediaViews[3].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.setDimensionRatio(mediaViews[0].id, "4:3")
                    constraintSet.connect(mediaViews[0].id, ConstraintSet.BOTTOM, mediaViews[1].id, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.TOP, mediaViews[0].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[1].id, ConstraintSet.END, mediaViews[2].id, ConstraintSet.START, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[2].id, ConstraintSet.BOTTOM, mediaViews[3].id, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.TOP, mediaViews[2].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[3].id, ConstraintSet.BOTTOM, mediaViews[4].id, ConstraintSet.TOP)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.START, mediaViews[0].id, ConstraintSet.END, spacing)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.TOP, mediaViews[3].id, ConstraintSet.BOTTOM, spacing)
                    constraintSet.connect(mediaViews[4].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                // The badge is pinned to all four edges of the fifth cell, so it covers that cell
                // exactly.
                countBadge?.let {
                    constraintSet.connect(it.id, ConstraintSet.START, mediaViews[4].id, ConstraintSet.START)
                    constraintSet.connect(it.id, ConstraintSet.END, mediaViews[4].id, ConstraintSet.END)
                    constraintSet.connect(it.id, ConstraintSet.TOP, mediaViews[4].id, ConstraintSet.TOP)
                    constraintSet.connect(it.id, ConstraintSet.BOTTOM, mediaViews[4].id, ConstraintSet.BOTTOM)
                }
            }
        }

        // Overlays match their cell's four edges, covering it exactly.
        overlayViews.forEach { (mediaId, overlayView) ->
            constraintSet.connect(overlayView.id, ConstraintSet.START, mediaId, ConstraintSet.START)
            constraintSet.connect(overlayView.id, ConstraintSet.END, mediaId, ConstraintSet.END)
            constraintSet.connect(overlayView.id, ConstraintSet.TOP, mediaId, ConstraintSet.TOP)
            constraintSet.connect(overlayView.id, ConstraintSet.BOTTOM, mediaId, ConstraintSet.BOTTOM)
        }

        // Video covers are pinned the same way, over the player cell whose id they were paired
        // with.
        previewMediaViews.forEach { (mediaId, overlayView) ->
            constraintSet.connect(overlayView.id, ConstraintSet.START, mediaId, ConstraintSet.START)
            constraintSet.connect(overlayView.id, ConstraintSet.END, mediaId, ConstraintSet.END)
            constraintSet.connect(overlayView.id, ConstraintSet.TOP, mediaId, ConstraintSet.TOP)
            constraintSet.connect(overlayView.id, ConstraintSet.BOTTOM, mediaId, ConstraintSet.BOTTOM)
        }

        // Video play icons are 0x0, so pinning all four sides stretches them over the cell, where
        // CENTER_INSIDE centres the picture.
        playButtonViews.forEach { (mediaId, playView) ->
            constraintSet.connect(playView.id, ConstraintSet.START, mediaId, ConstraintSet.START)
            constraintSet.connect(playView.id, ConstraintSet.END, mediaId, ConstraintSet.END)
            constraintSet.connect(playView.id, ConstraintSet.TOP, mediaId, ConstraintSet.TOP)
            constraintSet.connect(playView.id, ConstraintSet.BOTTOM, mediaId, ConstraintSet.BOTTOM)
        }

        // GIF play icons have a fixed size, so pinning both pairs of sides centres them on the
        // cell.
        gifPlayButtonViews.forEach { (mediaId, playView) ->
            constraintSet.connect(playView.id, ConstraintSet.START, mediaId, ConstraintSet.START)
            constraintSet.connect(playView.id, ConstraintSet.END, mediaId, ConstraintSet.END)
            constraintSet.connect(playView.id, ConstraintSet.TOP, mediaId, ConstraintSet.TOP)
            constraintSet.connect(playView.id, ConstraintSet.BOTTOM, mediaId, ConstraintSet.BOTTOM)
        }

        // Remove icons are pinned to the top-start corner of their media view
        removeButtonViews.forEach { (mediaId, removeView, _) ->
            constraintSet.connect(removeView.id, ConstraintSet.START, mediaId, ConstraintSet.START)
            constraintSet.connect(removeView.id, ConstraintSet.TOP, mediaId, ConstraintSet.TOP)
        }

        // Applied to the area itself, not to the outer layout.
        constraintSet.applyTo(mediaSpace)

        // Chain head indices: 0 for one, three or four cells, 0 and 1 for two, and none for five.
        return chains
    }

    /**
     * Derives the count, area ratio and orientation from the pixel sizes of up to five items. Null
     * gives an empty, square, vertical info. An empty list averages to NaN, so isVertical is false
     * and the ratio is square. For example, 1080x1920 and 1080x1080 give 1.78 (clamped to 1.33)
     * and 1.0, an average of 1.165, so the info is vertical at 4:3.
     */
    fun computeCollageInfo(mediaList: List<PostMediaModel>?): CollageInfo {
        if (mediaList == null) return CollageInfo(
            0,
            1 to 1,
            true
        )

        val mediaRatios = mediaList.take(5).map {
            val height = it.height
            // A zero width counts as 1 so the division stays finite; e.g. 0x500 gives a ratio of
            // 500, which the clamp turns into 1.33.
            val width = if (it.width == 0) 1 else it.width
            height / width.toFloat()
        }
        val boundedRatios = mediaRatios.map { clampAspectRatio(it) }
        // An average above 1 means the items are, on average, taller than they are wide.
        val isVertical = boundedRatios.average() > 1

        return CollageInfo(
            mediaList.size,
            when (mediaList.size) {
                // A single item keeps its own raw width:height, not clamped, with a zero height
                // read as 1.
                1 -> mediaList[0].width to (if (mediaList[0].height == 0) 1 else mediaList[0].height)
                // Two items: 4:3 when vertical, for two columns, and 3:4 otherwise, for two rows.
                2 -> (if (isVertical) 4 to 3 else 3 to 4)
                // Four items: 3:4 when vertical and square otherwise; three, five or more items
                // always give a square area.
                4 -> if (isVertical) 3 to 4 else 1 to 1
                else -> 1 to 1
            },
            isVertical
        )
    }

    /**
     * Same rules as computeCollageInfo, applied to composer items and with no null case; an empty
     * list still yields a square, non-vertical info with a count of 0.
     */
    fun computePendingCollageInfo(mediaList: List<PendingModel.Media>): CollageInfo {
        val mediaRatios = mediaList.take(5).map {
            val height = it.height
            val width = if (it.width == 0) 1 else it.width
            height / width.toFloat()
        }
        val boundedRatios = mediaRatios.map { clampAspectRatio(it) }
        val isVertical = boundedRatios.average() > 1

        return CollageInfo(
            mediaList.size,
            when (mediaList.size) {
                1 -> mediaList[0].width to (if (mediaList[0].height == 0) 1 else mediaList[0].height)
                2 -> if (isVertical) 4 to 3 else 3 to 4
                4 -> if (isVertical) 3 to 4 else 1 to 1
                else -> 1 to 1
            },
            isVertical
        )
    }
}
