/*
 * A full-screen pager of photos and videos that snaps one page at a time. The items and the start
 * position are static companion state, written by setMedia, setMediaItems or open and read once in
 * onCreate. So the last call made before the activity is created decides what it shows. A tap on
 * any item calls finish.
 */
package telvirix.hello.ui.media.view

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.list.StableIdItem
import app.mediapicker.MediaClickHolder
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import telvirix.hello.core.model.feed.MediaType
import telvirix.hello.core.model.feed.PostMediaModel
import ui.media.PhotoItem
import ui.media.VideoItem

/**
 * Full-screen media viewer: a horizontal pager over the photos and videos handed over by
 * setMedia/setMediaItems/open just before the router starts it, opened at the chosen position.
 * A tap on a photo or video closes it.
 */
class MediaViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the player factory as an observer lets it follow this activity's lifecycle
        // events.
        val player = AppContainer.createComponent().videoPlayerFactory
        lifecycle.addObserver(player)
        val onMediaClick = MediaClickHolder { finish() }
        val adapter = ListDelegationAdapter<List<Any>>(
            ImageAdapterDelegate(Glide.with(this), onMediaClick, { _: Any? -> }, { _: Any? -> }),
            VideoAdapterDelegate(player, onMediaClick),
        )
        // The shared list is read only here, so a later setMedia does not change a viewer that is
        // already open.
        adapter.items = items
        val pager = RecyclerView(this).apply {
            setBackgroundColor(Color.BLACK)
            layoutManager = LinearLayoutManager(this@MediaViewActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        // The snap helper settles each fling on a single page.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.scrollToPosition(position)
        setContentView(pager)
    }

    companion object {
        private var items: List<StableIdItem> = emptyList()
        private var position = 0

        /** A post's media; link previews are not shown. */
        @JvmStatic
        fun setMedia(media: List<PostMediaModel>, position: Int) {
            // mapNotNull drops every media type that is not a photo, GIF or video.
            items = media.mapNotNull { model ->
                when (model.type) {
                    MediaType.PHOTO -> PhotoItem(model.id, model.photoUrl)
                    MediaType.GIF -> PhotoItem(model.id, model.gifUrl)
                    // The cover URL is null when the video has no cover.
                    MediaType.VIDEO -> VideoItem(model.id, model.videoUrl, model.cover?.photoUrl, true, 0)
                    else -> null
                }
            }
            this.position = position
        }

        @JvmStatic
        fun setMediaItems(media: List<PostMediaModel>, position: Int) = setMedia(media, position)

        /** One photo, e.g. a chat attachment. */
        @JvmStatic
        fun open(id: Long, url: String?) {
            // Replaces any list set earlier and starts at the first item.
            items = listOf(PhotoItem(id, url))
            position = 0
        }
    }
}
