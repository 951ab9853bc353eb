/*
 * Shows a profile's mutual friends in a scrolling list under a titled toolbar. The fragment is
 * built through create, which stores the ProfileComponent that supplies both the FriendsViewModel
 * factory and the first name used in the title. onCreateView inflates the binding and keeps it as
 * the base class payload. onActivityCreated then attaches the adapter, the back button and an
 * observer that pushes each friends list into the adapter. While the fragment is started, a scroll
 * listener toggles the toolbar shadow and asks the view model to refresh near the list end, and
 * item taps reach view model methods through three small function classes.
 */
package app.friends.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import telvirix.hello.R
import app.friends.adapter.DiffRecyclerAdapter
import jp.wasabeef.glide.transformations.MaskTransformation
import app.glide.AvatarTransformation
import app.profile.di.ProfileComponent
import app.ui.base.BaseScreenFragment
import app.ui.base2.getBottomOffset
import app.ui.base2.getContentTopOffset
import app.ui.base2.getFullTopOffset
import app.ui.base2.setPaddings
import app.ui.binding2.FragmentMutualFriendsBinding
import com.bumptech.glide.request.RequestOptions
import friends.FriendItem

class MutualFriendsFragment : BaseScreenFragment() {

    private lateinit var component: ProfileComponent

    private val viewModel: FriendsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { component.viewModelFactory }
    )

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The shadow shows only once content has scrolled away from the top, since
            // canScrollVertically(-1) checks whether upward scrolling is still possible.
            binding.toolbar.shadow = recyclerView.canScrollVertically(-1)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

            // Request more friends when close to the end of the list
            if (layoutManager.findLastVisibleItemPosition() > layoutManager.itemCount - 2) {
                // With 20 items this fires once position 19 is visible; with an empty list the
                // layout manager reports -1, which also passes (-1 > -2), so it fires then too.
                viewModel.refreshFriends()
            }
        }
    }

    private val glideRequests: RequestOptions by lazy {
        RequestOptions()
            .centerCrop()
            .transform(AvatarTransformation(), MaskTransformation(R.drawable.avatar_mask))
            .error(R.drawable.avatar_mask)
            .placeholder(R.drawable.avatar_placeholder)
    }

    private val adapter by lazy {
        DiffRecyclerAdapter(glideRequests, FriendOpenProfileAction(viewModel), FriendOptionsPickerAction(viewModel), FriendStateClickAction(viewModel))
    }

    /**
     * This view onto the base class payload is valid only after onCreateView has called
     * setPayload, and the cast runs again on each access.
     */
    private val binding: FragmentMutualFriendsBinding
        get() = getPayload() as FragmentMutualFriendsBinding

    override fun createTopPaddedViews(root: View): Array<View> = arrayOf(binding.toolbar)

    override fun onBottomInsetApplied(insetBottom: Int) {
        binding.recyclerView.setPaddings(bottom = getFullTopOffset())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {

            recyclerView.adapter = adapter
            recyclerView.setPaddings(bottom = getContentTopOffset() + getBottomOffset())

            toolbar.setBackClickListener {
                requireActivity().onBackPressed()
            }

            viewModel.friends.observe(viewLifecycleOwner) {
                adapter.setItems(it.dataList)
            }

            toolbar.title = resources.getString(
                R.string.mutual_friends_title,
                component.profileModel.firstName
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPayload(FragmentMutualFriendsBinding.inflate(inflater))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so paging requests and shadow
        // updates happen only while the fragment is started.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun getScrollTarget(): View = binding.recyclerView

    private class FriendOpenProfileAction(
        private val viewModel: FriendsViewModel
    ) : (FriendItem) -> Unit {

        override fun invoke(item: FriendItem) = viewModel.onItemOpen(item)

    }

    private class FriendStateClickAction(
        private val viewModel: FriendsViewModel
    ) : (FriendItem) -> Unit {

        override fun invoke(item: FriendItem) = viewModel.onFriendAction(item)

    }

    private class FriendOptionsPickerAction(
        private val viewModel: FriendsViewModel
    ) : (FriendItem) -> Unit {

        override fun invoke(item: FriendItem) = viewModel.onProfileClick(item)

    }

    companion object {

        /**
         * This is the only way shown to set component, which both the view model factory and the
         * title lookup read.
         */
        fun create(component: ProfileComponent): MutualFriendsFragment = MutualFriendsFragment()
            .apply { this.component = component }

    }
}
