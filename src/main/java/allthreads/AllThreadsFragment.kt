/*
 * Shows the thread list screen: it wires toolbar clicks to navigation, analytics and the view
 * model, and renders the view model's threads LiveData through an adapter with sticky headers. The
 * view model is built from the component passed to create, and the adapter takes its click
 * callbacks from that view model.
 */
package allthreads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.container.AppContainer
import app.feed.ui.ThreadListAdapter2
import app.ui.base.BaseScreenFragment
import app.ui.base2.getFullTopOffset
import app.ui.base2.setPaddings as updatePaddings
import app.ui.decoration.StickyHeaderDecoration
import telvirix.hello.databinding.FragmentAllThreadsBinding
import java.lang.ref.WeakReference

class AllThreadsFragment : BaseScreenFragment() {

    /**
     * Set only by create, and it must be assigned before viewModel is first read, because the
     * factory lambda dereferences it.
     */
    private lateinit var component: NavigationComponent

    private val viewModel: AllThreadsViewModel by viewModels<AllThreadsViewModel> { component.graph }
    /**
     * Built on first use in onViewCreated, and reading the click callbacks there also forces the
     * view model to be created.
     */
    private val threadsAdapter: ThreadListAdapter2 by lazy {
        ThreadListAdapter2(viewModel.onThreadClick, viewModel.onPinClick)
    }

    /**
     * Casts the binding stored by onCreateView, so it is usable only after that call.
     */
    private val binding: FragmentAllThreadsBinding
        get() = payload as FragmentAllThreadsBinding

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.toolbarView)
    }

    override fun onBottomInsetApplied(insetBottom: Int) {
        val offset = this.getFullTopOffset()
        binding.allThreadsRecyclerView.updatePaddings(bottom = offset)
    }

    override fun getScrollTarget(): View =
        binding.allThreadsRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentAllThreadsBinding.inflate(inflater, container, false)
        // Stored in payload so the binding getter can reach it.
        this.payload = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarView) {
            setBackClickListener { requireActivity().onBackPressed() }
            setOptionClickListener { with(AppContainer.appComponent) { toolbarAnalytics().trackMenuClick() }; viewModel.openBottomSheet() }
        }
        with(binding.allThreadsRecyclerView) {
            adapter = threadsAdapter

            setHasFixedSize(true)

            // The header binder gets only a weak reference, so the decoration does not keep the
            // adapter alive.
            val stickyHeaderDecoration = StickyHeaderDecoration(
                HeaderBinder(WeakReference(threadsAdapter)),
            )
            addItemDecoration(stickyHeaderDecoration)
        }

        // Tied to the view lifecycle, so updates stop with the view, and a new view receives the
        // latest list again.
        viewModel.threads.observe(
            viewLifecycleOwner,
        ) { threadsAdapter.setItems(it) }
    }

    companion object {
        fun create(component: NavigationComponent) =
            AllThreadsFragment().also { it.component = component }
    }
}
