/*
 * Shows a scrolling list of people who reacted, with the toolbar titled by a pluralized total
 * count, and asks the view model to refresh as the user scrolls near the end of the list. The
 * fragment must be built through newInstance, which sets the component that the view model factory
 * reads and logs an analytics event for the screen opening. The view binding is stored as the base
 * class payload in onCreateView and read back through the binding getter, so view access works
 * only after that call. Row actions from the list adapter are routed through the profile actions
 * into the view model.
 */
package app.reaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.ui.base.BaseScreenFragment
import app.ui.base2.getFullTopOffset
import app.ui.base2.padding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.MaskTransformation
import app.reaction.model.ReactionItem
import app.ui.profile.ProfileActions
import app.ui.profile.ProfileBottomSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.home.ReactionsComponent
import telvirix.hello.R
import telvirix.hello.core.model.user.ReactionProfileModel
import telvirix.hello.databinding.FragmentReactionsBinding

class ReactionsFragment : BaseScreenFragment() {

    companion object {

        fun newInstance(
            component: ReactionsComponent,
            sourceScreen: String
        ): ReactionsFragment {
            // The component is lateinit and set only here, so a fragment created any other way
            // throws when the view model is first accessed.
            return ReactionsFragment().apply {
                this.component = component
                AppContainer.appComponent.reactionAnalytics.reactorsScreenOpen(sourceScreen)
            }
        }
    }

    private lateinit var component: ReactionsComponent

    private var sheetDialog: BottomSheetDialog? = null

    private val viewModel: ReactionsViewModel by viewModels { component.viewModelFactory() }

    /**
     * Each callback casts its argument to the type its view model method takes, so an argument of
     * another type throws ClassCastException.
     */
    private val profileActions = ProfileActions(
        { viewModel.openProfile(it as ReactionProfileModel) },
        { viewModel.showReactors(it as ReactionItem) },
        { viewModel.updateRelation(it as ReactionProfileModel) }
    )

    private val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .centerCrop()
            .transform(CenterCrop(), MaskTransformation(R.drawable.avatar_stub))
            .error(R.drawable.avatar_stub)
            .placeholder(R.drawable.avatar_placeholder)
    }

    private val listAdapter: ProfileBottomSheet by lazy {
        ProfileBottomSheet(
            AppContainer.appComponent.userProfileSession,
            requestOptions,
            Glide.with(this),
            profileActions
        )
    }

    private val binding: FragmentReactionsBinding
        get() = getPayload() as FragmentReactionsBinding

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(
            binding.toolbar,
        )
    }

    override fun onBottomInsetApplied(inset: Int) {
        binding.recyclerView.padding(bottom = getFullTopOffset())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.recyclerView.adapter = listAdapter

        binding.toolbar.setBackClickListener { requireActivity().onBackPressed() }

        // Each emitted state replaces the adapter's whole list; totalCount both selects the plural
        // form and fills in the number.
        viewModel.items.observe(viewLifecycleOwner) { state ->
            listAdapter.setItems(state.dataList)
            binding.toolbar.setTitle(
                resources.getQuantityString(
                    R.plurals.reactions_count,
                    state.totalCount, state.totalCount
                )
            )
        }
    }

    override fun getScrollTarget(): View {
        return binding.recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?, state: Bundle?): View {
        setPayload(FragmentReactionsBinding.inflate(inflater))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Adding the listener here and removing it in onStop means scrolling can trigger refreshes
        // only while the fragment is started.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        sheetDialog?.dismiss()
        sheetDialog = null
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The shadow is shown whenever the list can still scroll up, that is, whenever it is
            // not at the top.
            binding.toolbar.setShadow(recyclerView.canScrollVertically(-1))

            // If there is no layout manager, the refresh check is skipped.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
            // Close to the end of the list
            if (layoutManager.findLastVisibleItemPosition() > layoutManager.itemCount - 2) {
                viewModel.refresh()
            }
        }
    }
}
