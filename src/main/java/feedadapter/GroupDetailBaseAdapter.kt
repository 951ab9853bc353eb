/*
 * RecyclerView adapter for the thread feed, built on DiffBaseAdapter: the init block adds nine
 * delegates to delegatesManager in a fixed order, covering the thread header, two post delegates,
 * reactions, CTA cards, pending posts, shimmer placeholders, hidden posts and full-width rows.
 * Post-action and reaction listeners are passed as weak references, so the adapter does not keep
 * the screen's callback objects alive. An AdapterDataObserver turns every data change into one
 * call to onContentChanged, and it is registered only while the adapter is attached to a
 * RecyclerView.
 */
package feedadapter

import androidx.recyclerview.widget.RecyclerView
import app.FeedOptions
import app.comment.CtaDelegate
import app.comment.HiddenPostDelegate
import app.comment.PendingPostDelegate
import app.comment.PostDelegate2
import app.comment.ProfileFeedAdapter
import app.comment.ReactionDelegate
import app.comment.ShimmerAdapter
import app.list.DiffBaseAdapter
import app.profile.UserProfileSession
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import feed.delegate.FullWidthDelegate
import playback.PlaybackController
import threads.ThreadHeaderAdapterDelegate
import java.lang.ref.WeakReference

/**
 * Home feed adapter: the thread header above the same post delegates as the profile feed, with a
 * loading row. The header's person-plus (invite) button runs onPlusIconClick. Click listeners
 * start as no-ops and are read on each click, so the setters can be called after construction.
 */
class GroupDetailBaseAdapter(
    profileLiveModel: UserProfileSession,
    feedOptions: FeedOptions,
    requestManager: RequestManager,
    avatarRequestOptions: RequestOptions,
    mediaRequestOptions: RequestOptions,
    videoPlayerFactory: PlaybackController,
    postActionListeners: WeakReference<*>,
    reactionsListeners: WeakReference<*>,
    onMediaClick: Function2<*, *, *>,
    private val onPlusIconClick: () -> Unit,
    hiddenPostListeners: WeakReference<*>,
) : DiffBaseAdapter() {
    private var onRefreshClick: () -> Unit = {}
    private var onPostClick: () -> Unit = {}
    private var onMessengerClick: () -> Unit = {}
    private var onPeoplePickerClick: () -> Unit = {}
    /**
     * Of these fields, the header delegate below reads onHeaderClick, onPeoplePickerClick,
     * onCopyLinkClick and onPostClick, and itemsObserver reads this one.
     */
    private var onContentChanged: () -> Unit = {}
    private var onHeaderClick: () -> Unit = {}
    private var onCopyLinkClick: () -> Unit = {}

    // Any change runs the content listener.
    private val itemsObserver =
        object : RecyclerView.AdapterDataObserver() {
            // The payload form of onItemRangeChanged is not overridden, but AdapterDataObserver's
            // default passes it on to the two-argument form below, so payload updates reach the
            // listener too.
            override fun onChanged() = onContentChanged()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onContentChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onContentChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onContentChanged()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onContentChanged()
        }

    init {
        // The header gets lambdas that call the fields, not the fields' current values. Its first
        // callback drops its argument and does nothing.
        delegatesManager.addDelegate(
            ThreadHeaderAdapterDelegate(
                { _: Any? -> },
                { onHeaderClick() },
                { onPeoplePickerClick() },
                { onPlusIconClick() },
                { onCopyLinkClick() },
                { onPostClick() },
            ),
        )
        // The weak references are wrapped in lambdas, so the delegate fetches them when it needs
        // them, and get() returns null once the referent has been collected.
        delegatesManager.addDelegate(
            ProfileFeedAdapter(
                profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions,
                videoPlayerFactory, { postActionListeners }, { reactionsListeners }, onMediaClick,
            ),
        )
        delegatesManager.addDelegate(
            PostDelegate2(
                profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions,
                videoPlayerFactory, { postActionListeners }, { reactionsListeners }, onMediaClick,
            ),
        )
        // Generics are erased, so this cast is not checked at runtime. The referent's real type
        // matters only where the delegate reads it.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(
            ReactionDelegate(
                profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions,
                videoPlayerFactory, { postActionListeners as WeakReference<app.feed.ui.FeedItemCallbacks> }, { reactionsListeners },
            ),
        )
        // The listener is looked up on every click. If the referent is gone or is not a
        // FeedItemCallbacks, the safe cast and the null checks turn the click into a no-op.
        delegatesManager.addDelegate(
            CtaDelegate(videoPlayerFactory) { cta: Any? ->
                (postActionListeners.get() as? app.feed.ui.FeedItemCallbacks)?.ctaClickListener?.invoke(cta)
            },
        )
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(
            PendingPostDelegate(
                profileLiveModel, feedOptions, avatarRequestOptions, mediaRequestOptions, requestManager,
                videoPlayerFactory, { postActionListeners as WeakReference<app.feed.ui.FeedItemCallbacks> },
            ),
        )
        delegatesManager.addDelegate(ShimmerAdapter())
        // Unlike the post delegates, this one gets the weak reference itself rather than a lambda
        // that returns it.
        delegatesManager.addDelegate(HiddenPostDelegate(hiddenPostListeners))
        delegatesManager.addDelegate(FullWidthDelegate())
    }

    /**
     * Each setter replaces the earlier lambda: the last call wins and listeners are not chained.
     */
    fun setOnRefreshClickListener(listener: () -> Unit) {
        onRefreshClick = listener
    }

    fun setOnPostClickListener(listener: () -> Unit) {
        onPostClick = listener
    }

    fun setOnMessengerClickListener(listener: () -> Unit) {
        onMessengerClick = listener
    }

    fun setOnPeoplePickerClickListener(listener: () -> Unit) {
        onPeoplePickerClick = listener
    }

    fun setOnContentChangedListener(listener: () -> Unit) {
        onContentChanged = listener
    }

    fun setOnHeaderClickListener(listener: () -> Unit) {
        onHeaderClick = listener
    }

    fun setOnCopyLinkClickListener(listener: () -> Unit) {
        onCopyLinkClick = listener
    }

    /**
     * The observer is registered after super, and only from attach to detach, so the content
     * listener runs only while a RecyclerView holds this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A second attach without a detach finds the observer already registered.
        try {
            registerAdapterDataObserver(itemsObserver)
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The observer is removed before super, the reverse of attach. From here on, data changes
        // no longer reach onContentChanged.
        unregisterAdapterDataObserver(itemsObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
