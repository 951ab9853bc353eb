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
import telvirix.hello.R

/**
 * The feed of one thread. Its [AppComponent] is built per thread (AppComponent.FACTORY) by the
 * screen that opens it and handed over in [newInstance]; the source screen is kept in the
 * arguments for the thread-open event.
 */
class PriteNexFragment : Fragment() {
    private lateinit var component: AppComponent

    private val viewModel: PriteNexViewModel by viewModels { component.viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_pritenex, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.refreshLayout)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.setOnRefreshListener { viewModel.refreshPosts() }
        viewModel.visibility.observe(viewLifecycleOwner) {
            refreshLayout.isRefreshing = it == PriteNexViewModel.FeedVisibility.PREPARING
        }
        if (savedInstanceState == null) {
            viewModel.trackThreadView(requireArguments().getString(ARG_SOURCE_SCREEN).orEmpty())
        }
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "arg_source_screen"

        @JvmStatic
        fun newInstance(component: AppComponent, screenId: String): PriteNexFragment =
            PriteNexFragment().apply {
                this.component = component
                arguments = bundleOf(ARG_SOURCE_SCREEN to screenId)
            }

        @JvmStatic
        fun create(component: AppComponent, screenId: String): PriteNexFragment = newInstance(component, screenId)
    }
}
