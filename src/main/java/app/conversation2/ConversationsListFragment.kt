/*
 * Shows the conversation list and turns taps, scrolling and visibility into calls on
 * ConversationsListViewModel. The view model's conversations LiveData drives renderState, which
 * switches between a progress bar, contentLayout and the list. Reaching the last row asks for
 * more, and each showing of the screen reloads the profile and clears the cache. The binding is
 * stored with setPayload in onCreateView, so binding must not be read before then.
 */
package app.conversation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ui.ConversationRecyclerAdapter
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setPaddings
import com.bumptech.glide.Glide
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.databinding.FragmentConversationsListBinding

class ConversationsListFragment : BaseScreenFragment(), OnShowFragmentListener {

    private val viewModelFactory: ConversationComponent by lazy {
        ConversationComponent.Companion.createComponent()
    }

    private val viewModel: ConversationsListViewModel by viewModels { viewModelFactory.getState() }

    /**
     * Created lazily on first access in onViewCreated; a row click opens that conversation tagged
     * "Chat_list_screen", and Glide is bound to this fragment.
     */
    private val adapter: ConversationRecyclerAdapter by lazy {
        ConversationRecyclerAdapter(
            {
                viewModel.openConversation(it, "Chat_list_screen")
            }, Glide.with(this),
        )
    }

    private val binding: FragmentConversationsListBinding
        get() = getPayload() as FragmentConversationsListBinding

    /**
     * Only the visible case acts: each showing refetches the own profile and clears the
     * conversation cache, while hiding does nothing.
     */
    override fun onShow(visible: Boolean) {
        if (visible) {
            viewModel.loadInitialData()
        }
    }

    // Requests more conversations once the end of the list becomes visible
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true once the list has moved away from its top, so the
            // toolbar shadow appears only then.
            binding.toolbar.setShadow(recyclerView.canScrollVertically(-1))
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val conversationsCount = layoutManager.itemCount
            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }
            // True only when the last row is visible: with 20 items the limit is 18, so index 19
            // triggers refresh, and this check repeats on every scroll callback while it holds.
            if (lastVisibleItemPosition > conversationsCount - 2) {
                viewModel.refresh()
            }
        }
    }

    companion object {
        fun newInstance(): ConversationsListFragment = ConversationsListFragment()
    }


    private fun renderState(state: ConversationState) = with(binding) {
        when (state) {
            is ConversationState.Empty -> {
                contentLayout.isVisible = false
                progressBar.isVisible = true
                recyclerView.isVisible = false
            }

            is ConversationState.Loaded -> {
                progressBar.isVisible = false
                // An empty Loaded list shows contentLayout and hides the list without updating the
                // adapter, which keeps its previous items.
                if (state.items.isEmpty()) {
                    contentLayout.isVisible = true
                    recyclerView.isVisible = false
                } else {
                    adapter.items = state.items
                    contentLayout.isVisible = false
                    recyclerView.isVisible = true
                }
            }
        }
    }

    override fun onBottomInsetApplied(bottomInset: Int) {
        with(binding) {
            recyclerView.setPaddings(bottom = bottomInset)
        }
    }

    override fun onTopInsetApplied(topInset: Int) {
        with(binding) {
            toolbar.setPadding(0, topInset, 0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setPayload(FragmentConversationsListBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            // Added here and removed in onStop, so the listener is attached at most once and only
            // while the fragment is started.
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onStop() {
        super.onStop()
        with(binding) {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputAdjustNothing()
        with(binding) {
            recyclerView.adapter = adapter
            toolbar.setBackClickListener { requireActivity().onBackPressed() }
            toolbar.setActionClickListener {
                viewModel.onNewChatClicked(viewModelFactory.getState())
            }
            // Unlike the toolbar action, this button ignores repeat taps within 300 ms; both
            // routes make the same call.
            createChatButton.setOnClickListener(
                DebouncedClickListener(300L) {
                    viewModel.onNewChatClicked(viewModelFactory.getState())
                }
            )
        }
        with(viewModel) {
            // Observing with viewLifecycleOwner ties updates to the view's lifetime; the initial
            // Empty value keeps the progress bar up until the first list arrives.
            conversations.observe(viewLifecycleOwner) { renderState(it) }
        }
    }
}
