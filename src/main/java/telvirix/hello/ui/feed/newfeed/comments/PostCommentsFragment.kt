/*
 * Shows one post and its comments in a single list, with an input for commenting or replying. The
 * CommentsComponent must be set, by newInstance or setComponent, before viewModel, mediaViewModel
 * or mentionsViewModel is first read, because each builds its factory from graph() and
 * requireNotNull throws while the component is null. onViewCreated wires the adapter's callbacks
 * to CommentsViewModel. It then observes that model's LiveData (items, scroll events, reply
 * target, attachment) to drive the list, the input and the reply panel. Mentions go through
 * MentionsViewModel and reactions through ReactionPickerViewModel. The binding exists only between
 * onCreateView and onDestroyView.
 */
package telvirix.hello.ui.feed.newfeed.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.viewModels
import alnemex.PostFragment
import alnemex.PostFragment.PostType
import app.FeedOptions
import app.collage.FeedContentBuilder
import app.comments.StickerPickerFragment
import app.container.AppContainer
import app.feed.item.CommentItem
import app.feed.item.MoreCommentsItem
import app.feed.item.PostItem
import app.feed.ui.CommentAdapter
import app.feed.ui.CommentListeners
import app.list.StableIdItem
import app.reaction.ReactionSheetPresenter
import app.reactions.ReactionPickerViewModel
import app.ui.base2.DebouncedClickListener
import app.ui.base2.countUrlSpans
import app.ui.binding2.ConversationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.mention.QueryToken
import app.mention.QueryTokenListener
import app.mention.getQueryTokenIfValid
import app.mention.setQueryTokenListener
import app.mention.setSuggestionsVisibilityListener
import androidx.core.view.isVisible
import mention.MentionItem
import mention.MentionListAdapter
import mention.MentionsViewModel
import telvirix.hello.R
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.ui.navigation.AppRouter

/**
 * The comments of one post, with the [CommentsComponent] the opening screen built for it
 * ([newInstance]; [setComponent] swaps in another one, as LoadPostAction does): the post and its
 * comments in one list, the input to comment or reply (with a GIF from the picker), the post's
 * options in the toolbar.
 */
class PostCommentsFragment : Fragment() {
    /**
     * This is a plain field and is not saved in the arguments. If the system recreates the
     * fragment, it stays null until setComponent is called again.
     */
    private var commentsComponent: CommentsComponent? = null
    /**
     * This is non-null only from onCreateView to onDestroyView, so commentsAdapter throws outside
     * that window.
     */
    private var binding: ConversationBinding? = null

    /**
     * The provider is built on first read, and the model is then cached both here and in the
     * fragment's ViewModelStore.
     */
    val viewModel: CommentsViewModel by lazy {
        ViewModelProvider(this, requireNotNull(commentsComponent).graph())[CommentsViewModel::class.java]
    }

    internal val mediaViewModel: ReactionPickerViewModel by viewModels { requireNotNull(commentsComponent).graph() }

    private val mentionsViewModel: MentionsViewModel by viewModels { requireNotNull(commentsComponent).graph() }

    /**
     * Throws before onViewCreated has set the list's adapter, or after the view is destroyed.
     */
    internal val commentsAdapter: RecyclerView.Adapter<*>
        get() = requireNotNull(requireNotNull(binding).messageList.adapter)

    fun setComponent(component: CommentsComponent) {
        commentsComponent = component
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ConversationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        val session = AppContainer.appComponent.userProfileSession
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        // The callbacks take untyped arguments and cast them, so each one must receive the type
        // named in its cast. The adapter holds the view-model callbacks and the reaction adapter
        // only through weak references.
        val adapter = CommentAdapter(
            session.userId.toString(), session, FeedOptions(false, false, false, true, true, true),
            Glide.with(this),
            RequestOptions().centerCrop().placeholder(R.drawable.avatar_placeholder),
            RequestOptions().centerCrop().placeholder(R.color.feed_image_placeholder),
            viewModel.videoPlayerFactory,
            { item: Any? -> viewModel.loadMoreComments(item as MoreCommentsItem) },
            WeakReference(viewModel.callbacks),
            WeakReference(mediaViewModel.reactionAdapter),
            CommentListeners(
                { _: Any? -> },
                { item: Any? -> viewModel.showCommentOptions(item as CommentItem) },
                { id: Any? -> viewModel.openProfile(id as Long) },
                { id: Any? -> viewModel.openProfile(id as Long) },
                { item: Any? -> viewModel.hideComment(item as CommentItem) },
                { url: Any? -> viewModel.openBrowser(url as String) },
            ),
            { _: Any?, _: Any? -> },
            { items: Any? ->
                @Suppress("UNCHECKED_CAST")
                viewModel.scrollToPendingTarget(items as List<StableIdItem>)
            },
        )
        binding.messageList.adapter = adapter
        // Each emission replaces the adapter's whole list.
        viewModel.items.observe(viewLifecycleOwner) { adapter.items = it }
        // Each event is split into a position and a payload. A non-null payload also runs
        // SendNotificationAction for that position after the scroll.
        viewModel.scrollEvents.observe(viewLifecycleOwner) { (position, payload) ->
            binding.messageList.scrollToPosition(position)
            if (payload != null) SendNotificationAction(this, position)()
        }

        // The back action runs in a coroutine on the fragment's lifecycle scope, so it is
        // cancelled if the fragment is destroyed.
        binding.toolbar.setBackClickListener { lifecycleScope.launch { BackPressAction(this@PostCommentsFragment)() } }
        binding.toolbar.setOptionClickListener { viewModel.showPostOptions() }
        // Any emission leaves the screen.
        viewModel.postHiddenEvents.observe(viewLifecycleOwner) { AppRouter.back() }

        // the input: send with text or an attached GIF, as a comment on the post or a reply
        val input = binding.messageInput
        input.addTextListener(SendEnabledWatcher(binding, this))
        // Send starts disabled. SendEnabledWatcher and SendEnabledUpdater turn it on or off as the
        // text or the attachment changes.
        input.isSendEnabled = false
        // opened to comment ("Add a comment…"), or a comment picked to answer: the input takes the focus (else the list
        // holds the window's first focus and, as the post row updates, scrolls it back over the comments)
        viewModel.highlightState.observe(viewLifecycleOwner) { if (it) input.focusInput() }
        input.binding.sendButton.setOnClickListener(DebouncedClickListener(300L) { send(binding) })
        input.binding.gifImageView.setOnClickListener(DebouncedClickListener(300L) {
            // the comments' picker is a sheet over this screen (it dismisses itself on a pick)
            PostFragment.create(requireNotNull(commentsComponent).graph(), PostType.COMMENTS).show(parentFragmentManager, null)
        })
        // A GifData attachment shows its preview, and any other value hides it. In both cases the
        // send button state is recalculated for the new attachment.
        viewModel.loadingState.observe(viewLifecycleOwner) { attachment ->
            if (attachment is CommentAttachment.GifData) binding.gifPreview.setPreview(attachment) else binding.gifPreview.hidePreview()
            SendEnabledUpdater(binding)(attachment)
        }
        // mentions: "@" and a name typed list the thread's members above the input; the one picked replaces the query
        val editText = input.binding.inputEditText
        // When replaceQueryWithMention returns a non-null value, a space is inserted at that index
        // after the mention.
        val mentionsAdapter = MentionListAdapter(Glide.with(this)) { item: Any? ->
            editText.replaceQueryWithMention(item as MentionItem)?.let { editText.text?.insert(it, " ") }
        }
        binding.quoteList.adapter = mentionsAdapter
        editText.setQueryTokenListener(object : QueryTokenListener {
            // An empty query is passed to search as null.
            override fun onQueryReceived(queryToken: QueryToken) = mentionsViewModel.search(queryToken.query.ifEmpty { null })
        })
        // When the suggestions are hidden, the mentions model goes back to its default state.
        editText.setSuggestionsVisibilityListener { visible -> if (!visible) mentionsViewModel.emitDefaultState() }
        mentionsViewModel.mentions.observe(viewLifecycleOwner) { state ->
            mentionsAdapter.setItems(state.dataList)
            // The list shows only when there are results and a valid query token is still in the
            // text. Results that arrive after the "@" is deleted therefore stay hidden.
            binding.quoteList.isVisible = state.dataList.isNotEmpty() && editText.getQueryTokenIfValid() != null
        }
        viewModel.headerState.observe(viewLifecycleOwner) { target ->
            input.binding.inputEditText.hint = (target as? CommentTarget.Comment)?.tipText ?: input.binding.inputEditText.hint
            // A reply target sets the status text, inserts the auto-mention at the cursor if there
            // is one, and focuses the input.
            if (target is CommentTarget.Reply) {
                binding.statusText.text = target.tipText
                target.autoMention?.let { input.binding.inputEditText.insertMentionAtCursor(it) }
                input.focusInput()
            }
            // This runs for every target, whether it is a reply or not.
            ReplyPanelUpdater(this, binding, target)()
        }

        // reactions: the first-time sheet, then the sticker picker for a long press
        mediaViewModel.reactions.observe(viewLifecycleOwner) { reaction ->
            ReactionSheetPresenter(this).showReactionSheet(
                { mediaViewModel.reactionAdapter.onEmojiMenuClick(reaction) },
                CommentActionHandler(this, reaction),
            )
        }
        mediaViewModel.result.observe(viewLifecycleOwner) {
            // Each result opens the sticker picker built with the comments model's factory.
            StickerPickerFragment.create(viewModel.viewModelFactory, it).show(parentFragmentManager, null)
        }
    }

    private fun send(binding: ConversationBinding) {
        val editText = binding.messageInput.binding.inputEditText
        // The text is trimmed, and a null Editable gives "".
        val text = editText.text?.trim()?.toString().orEmpty()
        val mentions = editText.sortedMentionsByIndex.map { it.mention as MentionItem }
        @Suppress("UNCHECKED_CAST")
        // no chunks for a GIF sent without text (blank text splits into null)
        val chunks = (FeedContentBuilder.INSTANCE.splitMentions(text, mentions) as List<BaseCaptionChunk>?).orEmpty()
        // The mention chunks and URL count are passed to ensureCommentVisible before sendComment,
        // which receives only the plain text.
        viewModel.ensureCommentVisible(chunks, editText.countUrlSpans())
        viewModel.sendComment(text)
        // The input is cleared only after the comment has been handed to the view model.
        binding.messageInput.setText("")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "arg_source_screen"

        @JvmStatic
        fun newInstance(component: CommentsComponent, sourceScreen: String): PostCommentsFragment =
            PostCommentsFragment().apply {
                setComponent(component)
                // Only the source screen goes into the arguments bundle; the component is held in
                // the field alone.
                arguments = bundleOf(ARG_SOURCE_SCREEN to sourceScreen)
            }
    }
}
