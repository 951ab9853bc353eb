/*
 * Shows one conversation: a message list, a header with title, avatar and mute icon, and an input
 * bar with keyboard, GIF, sticker and send buttons. onCreateView stores the inflated binding as
 * the payload that the binding getter reads back. onViewCreated sets up the list and buttons, then
 * pushes ViewModel LiveData into the views. The component must be assigned through create before
 * the ViewModel is first read, because its factory comes from the component. The keyboard layout
 * listener and scroll listener are added in onStart and removed in onStop.
 */
package app.conversation

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comments.ReactionTarget
import app.comments.StickerPickerFragment
import app.di3.DimenIds
import app.di3.ResourceIds
import app.locale.hideKeyboard
import app.locale.showKeyboardDelayed
import app.space.SpaceListItemAdapter
import app.ui.base.BaseScreenFragment
import app.ui.base.viewBinding
import app.ui.base2.DebouncedClickListener
import app.ui.base2.countUrlSpans
import app.ui.base2.getNavigationBarHeight
import app.ui.base2.setDebouncedClickListeners
import app.ui.base2.setMargins
import app.ui.base2.setPaddings
import app.ui.base2.setSize
import app.ui.base2.showToast
import app.ui.decoration.ItemAnimator
import chat.ChatMessageAdapter
import alnemex.PostFragment
import com.bumptech.glide.Glide
import app.ui.binding2.ConversationHeaderBinding
import telvirix.hello.core.model.messenger.MessageModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.messenger.conversation.ConversationViewModel
import telvirix.hello.ui.messenger.conversation.MessageState

// -------------------------
// Fragment
// -------------------------
class ConversationFragment : BaseScreenFragment() {

    // -------------------------
    // Component
    // -------------------------
    private lateinit var component: ConversationComponent

    // -------------------------
    // Binding
    // -------------------------
    private val binding: ConversationHeaderBinding
        get() = getPayload() as ConversationHeaderBinding

    // -------------------------
    // Адаптер
    // -------------------------
    private val messageAdapter: ChatMessageAdapter by lazy {
        // Built on first use. Glide is bound to this fragment's lifecycle, and taps on messages
        // and media go to messageClicked and mediaClicked.
        ChatMessageAdapter(
            ::messageClicked,
            ::mediaClicked,
            Glide.with(this)
        )
    }

    // -------------------------
    // ViewModel
    // -------------------------
    private val viewModel: ConversationViewModel by viewModels {
        // The factory is read only when viewModel is first accessed. If component was never
        // assigned, the lateinit read throws.
        component.conversationStore
    }

    // -------------------------
    // LayoutManager
    // -------------------------
    private var layoutManager: LinearLayoutManager? = null

    // -------------------------
    // Обработка событий MessageState
    // -------------------------
    private fun handleEvent(value: MessageState) {
        // Idle clears the input. Hidden and MessageSent scroll to the newest message. Cleared
        // hides the keyboard. Every other state is ignored.
        when (value) {
            is MessageState.Idle -> binding.messageInput.setText("")
            is MessageState.Hidden, is MessageState.MessageSent -> scrollToLatest()
            is MessageState.Cleared -> hideKeyboard()
            else -> Unit
        }
    }

    // -------------------------
    // Прокрутка к концу, если список у нижней границы
    // -------------------------
    private fun scrollToBottomIfNear(isNearBottom: Boolean) {
        // The field is null until onViewCreated runs, so typing updates before then do nothing.
        val layoutManager = layoutManager ?: return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Subtracting 2 treats the second-to-last item as "at the bottom". With 10 items the
        // threshold is 8, so a last visible position of 8 or 9 passes and 7 does not.
        val totalItems = messageAdapter.itemCount - 2

        // The list must already be at the end and the flag must be true; either condition alone
        // does not scroll.
        if (lastVisibleItem >= totalItems && isNearBottom) {
            scrollToLatest()
        }
    }

    // -------------------------
    // Обработчики кликов
    // -------------------------
    private fun mediaClicked(model: MessageModel) {
        // The keyboard is hidden first, and the media screen opens 100 ms later.
        hideKeyboard()
        postActionDelayed({
            viewModel.openMessageMedia(model)
        }, 100)
    }

    private fun messageClicked(model: MessageModel) {
        // A tap on a message copies its caption through the ViewModel.
        viewModel.copyCaption(model)
    }

    // -------------------------
    // Прокрутка вниз
    // -------------------------
    private fun scrollToLatest() {
        // The 300 ms delay lets pending adapter updates land before the last index is computed.
        postActionDelayed({
            try {
                // The last index is read when the delayed action runs, not when the scroll was
                // requested. An IllegalArgumentException from the scroll is caught and ignored.
                val lastIndex = messageAdapter.itemCount - 1
                binding.recyclerView.smoothScrollToPosition(lastIndex)
            } catch (_: IllegalArgumentException) { }
        }, 300)
    }

    // -------------------------
    // Включение/выключение ввода
    // -------------------------
    private fun setConversationEnabled(enabled: Boolean) {
        binding.messageInput.setConversationEnabled(enabled)
    }

    private fun setInputEventsEnabled(enabled: Boolean) {
        binding.messageInput.setSendEnabled(enabled)
    }

    // -------------------------
    // Обновление тени Toolbar
    // -------------------------
    private fun updateToolbarShadow() {
        // This is a hard cast, valid once onViewCreated has installed the LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val shadow = binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem)
        // The shadow is shown unless the top visible row is a SpaceViewHolder. When no holder is
        // found, the result is null, so the shadow is shown.
        binding.toolbar.setShadow(shadow !is SpaceListItemAdapter.SpaceViewHolder)
    }

    // -------------------------
    // Учет инсета статус-бара
    // -------------------------
    override fun onTopInsetApplied(top: Int) {
        // The status bar inset becomes top padding on the toolbar and a top margin on the avatar,
        // so both clear the status bar.
        binding.toolbar.setPaddings(0, top, 0, 0)
        binding.avatar.setMargins(top = top)
    }

    // -------------------------
    // Life cycle
    // -------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept as the payload; the binding getter casts it back on every access.
        setPayload(ConversationHeaderBinding.inflate(inflater, container, false))
        return binding.root
    }

    /**
     * Estimates the keyboard height as root height minus visible frame bottom minus navigation bar
     * height. For example, 2400 − 1500 − 100 gives 800 px of bottom padding on the input. With the
     * keyboard closed the result is 0 or negative, and negative values are clamped to 0.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // After the view is destroyed the listener may still fire, so it exits early.
        val view = view ?: return@OnGlobalLayoutListener
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height
        val bottomInset = screenHeight - r.bottom - getNavigationBarHeight()

        binding.messageInput.setPadding(0, 0, 0, if (bottomInset < 0) 0 else bottomInset)
    }

    // -------------------------
    // Обработчик скролла
    // -------------------------
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll callback. It refreshes the toolbar shadow and calls refresh each
        // time while position 0 is visible.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateToolbarShadow()

            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                val firstVisibleItem = it.findFirstVisibleItemPosition()
                if (firstVisibleItem == 0) {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop keeps both listeners active only while the
        // fragment is started.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        // Removal comes before super.onStop, mirroring the order in onStart.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With adjust-resize mode set, the spacer height equals the bottom inset.
        setSoftInputAdjustResize()
        binding.spacer.setSize(height = getInsetBottom())

        // Toolbar actions
        binding.toolbar.setBackClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.setOptionClickListener {
            viewModel.openMediaScreen()
        }
        // Title and avatar both open the other participant, with a 300 ms debounce against double
        // taps.
        binding.officialTitle.setOnClickListener(DebouncedClickListener(300L) {
            viewModel.openOtherParticipant()
        })
        binding.avatar.setOnClickListener(DebouncedClickListener(300L) {
            viewModel.openOtherParticipant()
        })

        // RecyclerView
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
            // stackFromEnd pins a short conversation to the bottom, next to the input.
            stackFromEnd = true
        }
        binding.recyclerView.apply {
            itemAnimator = ItemAnimator()
            setHasFixedSize(true)
            // The qualified name is needed because inside apply the plain name refers to
            // RecyclerView's own layoutManager property.
            layoutManager = this@ConversationFragment.layoutManager
        }

        // The four input buttons share a 500 ms debounce.
        setDebouncedClickListeners(
            500L,
            binding.messageInput.binding.keyboardButton to {
                // The keyboard opens after 100 ms, and the ViewModel is notified after a separate
                // 100 ms delay.
                showKeyboardDelayed(100L)
                postActionDelayed({
                    viewModel.onKeyboardSelected()
                }, 100)
            },
            binding.messageInput.binding.gifButton to {
                hideKeyboard()
                AppRouter.openModalBottomSheet(
                    PostFragment.create(
                        viewModelFactory = component.conversationStore,
                        type = PostFragment.PostType.MESSENGER
                    )
                )
            },
            binding.messageInput.binding.sendButton to {
                // Sends the current text together with the number of URL spans in the edit field.
                postActionDelayed({
                    viewModel.sendUrlAttachment(
                        binding.messageInput.getText(),
                        binding.messageInput.binding.inputEditText.countUrlSpans()
                    )
                }, 100)
            },
            binding.messageInput.binding.stickerButton to {
                hideKeyboard()
                postActionDelayed({
                    // The sticker picker opens through parentFragmentManager with an empty
                    // reaction target, after the keyboard has been hidden.
                    StickerPickerFragment
                        .Factory
                        .create(
                            viewModelFactory = component.conversationStore,
                            target = ReactionTarget.Empty.INSTANCE
                        )
                        .show(parentFragmentManager, null)
                }, 100)
            }
        )

        binding.messageInput.addTextListener {
            // Every text change passes the whole current text to sendTextMessage.
            viewModel.sendTextMessage(binding.messageInput.getText())
        }
        // The input is focused only on a fresh start, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            val messageInput = binding.messageInput
            postActionDelayed({
                messageInput.focusInput()
            }, 300)
        }

        // The initial send state matches any text already in the field, such as restored text.
        // Later updates come from hasTextState.
        setInputEventsEnabled(binding.messageInput.binding.inputEditText.text.toString().isNotEmpty())
        binding.recyclerView.adapter = messageAdapter
        // The ViewModel observes the view lifecycle, not the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Observe ViewModel state
        viewModel.getStatusState().observe(viewLifecycleOwner) { value ->
            if (value.isScrollNeeded) {
                // When isScrollNeeded is true the list is hidden behind the progress bar.
                // Otherwise the adapter items are replaced with dataList.
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                messageAdapter.items = value.dataList
                binding.recyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        viewModel.actionEvents.observe(viewLifecycleOwner) { value ->
            handleEvent(value)
        }

        // Typing updates scroll to the end only when the list is already near the bottom.
        viewModel.typingState.observe(viewLifecycleOwner) { value ->
            scrollToBottomIfNear(value)
        }

        viewModel.headerData.observe(viewLifecycleOwner) { value ->
            binding.toolbar.setOptionImage(
                if (value.muted) ResourceIds.ic_toolbar_muted else ResourceIds.ic_toolbar_unmuted
            )
            binding.officialTitle.setText(value.title)
            binding.officialTitle.setIconEnabled(value.online)
            binding.imageView.setImageResource(
                if (value.isOfficial) {
                    ResourceIds.ic_official
                } else {
                    // Resource 0 clears the badge image for non-official chats.
                    0
                }
            )
            // avatarUrls is cast unchecked to List<String>.
            binding.avatar.loadUrls(
                value.avatarUrls as List<String>,
                DimenIds.avatar_size
            )
        }

        viewModel.writeableState.observe(viewLifecycleOwner) { value ->
            setConversationEnabled(value)
        }

        viewModel.hasTextState.observe(viewLifecycleOwner) { value ->
            setInputEventsEnabled(value)
        }

        viewModel.toastEvents.observe(viewLifecycleOwner) { value ->
            showToast(value)
        }

    }

    // -------------------------
    // Factory
    // -------------------------
    companion object {
        /**
         * Assigning the component here, before any lifecycle callback, is what makes the lazy
         * ViewModel factory work. newInstance just delegates to this.
         */
        fun create(component: ConversationComponent) = ConversationFragment().apply {
            this.component = component
        }

        fun newInstance(component: ConversationComponent) = create(component)
    }
}
