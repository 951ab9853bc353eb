/*
 * Shows the activity list, a RecyclerView filled from ActivityViewModel's state through
 * ConversationListBuilder, with a sticky-header decoration and an invite button that opens the
 * people picker. The view model is built with the AppComponent holder's component as its factory.
 * While the fragment is started, scrolling to the last item calls viewModel.refresh(), and
 * becoming shown calls loadMore(). Views are reached through binding, so only use them after
 * onCreateView has set payload.
 */
package app.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.list.ConversationHeaderDecoration
import app.conversation.list.ConversationListBuilder
import app.di.AppComponent
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getFullTopOffset
import app.ui.base2.setPaddings as setTopPadding
import app.ui.decoration.StickyHeaderDecoration
import com.bumptech.glide.Glide
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.databinding.FragmentActivityBinding
import java.lang.ref.WeakReference

class ActivityFragment : BaseScreenFragment(), OnShowFragmentListener, TabNavigation.TabRootScreen {

    companion object {

        fun create(): ActivityFragment = ActivityFragment()
    }

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Created lazily, once per fragment instance, and its component is the factory passed to
     * viewModels below.
     */
    private val itemViewModel: AppComponent by lazy { AppComponent.HOLDER.create() }
    private val viewModel: ActivityViewModel by viewModels { itemViewModel.component }

    /**
     * Built on first access, with Glide tied to this fragment, and each item click goes straight
     * to the view model.
     */
    private val adapter: ConversationListBuilder by lazy {
        ConversationListBuilder(
            Glide.with(this),
            viewModel::onActivityItemClick
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This runs on every scroll callback while the last position is visible, so one fling
            // can call refresh() many times. With an empty adapter, findLastVisibleItemPosition()
            // returns NO_POSITION (-1), which equals 0 - 1, so the check passes then too. When
            // layoutManager is null, null never equals an Int and nothing is called.
            if (layoutManager?.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                viewModel.refresh()
            }
        }
    }

    /**
     * Casts payload on every access, so reading it before onCreateView assigns payload fails.
     */
    private val binding get() = payload as FragmentActivityBinding

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.toolbarView)
    }

    override fun onBottomInsetApplied(bottom: Int) {
        binding.recyclerView.setTopPadding(null, null, null, getFullTopOffset())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = FragmentActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onReselect() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Each time the tab becomes visible, the list jumps to the top without animation and a load is
     * requested. Hiding the tab does nothing.
     */
    override fun onShow(isShown: Boolean) {
        if (isShown) {
            binding.recyclerView.scrollToPosition(0)
            viewModel.loadMore()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so no end-of-list calls happen while the fragment is
        // stopped.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the RecyclerView's existing layout manager is not a LinearLayoutManager, which
        // switches off the end-of-list check above.
        layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)

        binding.recyclerView.adapter = adapter
        // The decoration reaches the adapter only through a WeakReference.
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(
                ConversationHeaderDecoration(
                    WeakReference(adapter)
                )
            )
        )

        binding.inviteFriendsButton.setOnClickListener(
            DebouncedClickListener(300L) {
                viewModel.openPeoplePicker()
            }
        )

        // Empty shows only the spinner. Content hides the spinner and shows either the list or
        // contentLayout: 3 items show the list, 0 items show contentLayout.
        viewModel.state.observe(viewLifecycleOwner) { state2 ->
            when (state2) {
                is ContentState.Empty -> {
                    binding.recyclerView.isVisible = false
                    binding.progressBar.isVisible = true
                    binding.contentLayout.isVisible = false
                }

                is ContentState.Content -> {
                    adapter.submitItems(state2.items)
                    binding.recyclerView.isVisible = state2.items.isNotEmpty()
                    binding.progressBar.isVisible = false
                    binding.contentLayout.isVisible = state2.items.isEmpty()
                }
            }
        }
    }

    override fun getScrollTarget(): View = binding.recyclerView
}
