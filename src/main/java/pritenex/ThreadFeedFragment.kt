/*
 * Shows one thread's feed in a swipe-to-refresh RecyclerView. onViewCreated builds
 * GroupDetailBaseAdapter wired to ThreadFeedViewModel's callbacks, and the view model's threads
 * LiveData feeds the adapter through submitList. Both view models are built lazily from the
 * component's factory, so component must be assigned in newInstance before the view is created.
 * Reaction requests open a reaction sheet, picker results open a sticker picker, and the PREPARING
 * visibility state drives the refresh spinner.
 */
package pritenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.FeedOptions
import app.comments.StickerPickerFragment
import app.container.AppContainer
import app.feed.item.PostItem
import app.feed.ui.FeedScrollListener
import app.reaction.ReactionSheetPresenter
import app.reactions.ReactionPickerViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import feedadapter.GroupDetailBaseAdapter
import java.lang.ref.WeakReference
import telvirix.hello.R
import telvirix.hello.ui.media.view.MediaViewActivity

/**
 * The feed of one thread: its header and posts, in the home feed's adapter. Its [AppComponent] is
 * built per thread (AppComponent.FACTORY) by the screen that opens it and handed over in
 * [newInstance]; the source screen is kept in the arguments for the thread-open event.
 */
class ThreadFeedFragment : Fragment() {
    /**
     * Assigned only in newInstance. Being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AppComponent

    /**
     * Both view models are scoped to this fragment and share the component's factory. The lambda
     * runs on first access, which happens in onViewCreated.
     */
    private val viewModel: ThreadFeedViewModel by viewModels { component.viewModelFactory }
    private val reactionsViewModel: ReactionPickerViewModel by viewModels { component.viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_thread_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.refreshLayout)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // component.cache fills the playback controller slot. The view model's callback objects
        // are wrapped in WeakReferences, so the delegates do not hold them strongly, and the plus
        // icon opens the thread sheet.
        val adapter = GroupDetailBaseAdapter(
            AppContainer.appComponent.userProfileSession,
            FeedOptions(false, false, false, false, false, false),
            Glide.with(this),
            RequestOptions().centerCrop().placeholder(R.drawable.avatar_placeholder),
            RequestOptions().centerCrop().placeholder(R.color.feed_image_placeholder),
            component.cache,
            WeakReference(viewModel.postActions),
            WeakReference(reactionsViewModel.reactionAdapter),
            ::openMediaViewer,
            viewModel::openThreadSheet,
            WeakReference(viewModel.hiddenPostActions),
        )
        // Only three of the adapter's setters are called here. The refresh, messenger, header and
        // content-changed listeners keep their no-op defaults.
        adapter.setOnPostClickListener { viewModel.openThreadInfo() }
        adapter.setOnPeoplePickerClickListener { viewModel.openInvitePicker() }
        adapter.setOnCopyLinkClickListener { viewModel.shareLastLink() }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(FeedScrollListener(viewModel.postActions.itemBindListener))
        // Each emission replaces the whole list. The view model seeds it with one placeholder
        // item, so the first submit is never empty.
        viewModel.threads.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Each request builds a new presenter. The first action opens the emoji menu, and the
        // second calls toggleReaction with false.
        reactionsViewModel.reactions.observe(viewLifecycleOwner) { request ->
            ReactionSheetPresenter(this).showReactionSheet(
                { reactionsViewModel.reactionAdapter.onEmojiMenuClick(request) },
                { reactionsViewModel.toggleReaction(request, false) },
            )
        }
        reactionsViewModel.result.observe(viewLifecycleOwner) {
            StickerPickerFragment.create(component.viewModelFactory, it).show(parentFragmentManager, null)
        }
        // A pull only resyncs pending posts. The spinner is then driven by the visibility observer
        // below.
        refreshLayout.setOnRefreshListener { viewModel.refreshPosts() }
        viewModel.visibility.observe(viewLifecycleOwner) {
            // Only PREPARING shows the spinner. NONE and VISIBLE both hide it.
            refreshLayout.isRefreshing = it == ThreadFeedViewModel.FeedVisibility.PREPARING
        }
        // savedInstanceState is null only on first creation, so recreation does not send the event
        // again. A missing argument is sent as an empty string.
        if (savedInstanceState == null) {
            viewModel.trackThreadView(requireArguments().getString(ARG_SOURCE_SCREEN).orEmpty())
        }
    }

    /**
     * A reshared post opens the shared post's media, and if neither post has media nothing opens.
     * The media is set on MediaViewActivity before the flow starts, and selectedOpenItem picks the
     * starting item.
     */
    private fun openMediaViewer(item: PostItem, selectedOpenItem: Int) {
        (item.sharedPost?.media ?: item.media)?.let {
            MediaViewActivity.setMedia(it, selectedOpenItem)
            AppContainer.appComponent.navigator.openFlow(MediaViewActivity::class, true)
        }
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "arg_source_screen"

        @JvmStatic
        fun newInstance(component: AppComponent, screenId: String): ThreadFeedFragment =
            ThreadFeedFragment().apply {
                // component is a plain field, so it is not stored in the arguments Bundle. Only
                // the source screen id is.
                this.component = component
                arguments = bundleOf(ARG_SOURCE_SCREEN to screenId)
            }

        /**
         * Same result as newInstance.
         */
        @JvmStatic
        fun create(component: AppComponent, screenId: String): ThreadFeedFragment = newInstance(component, screenId)
    }
}
