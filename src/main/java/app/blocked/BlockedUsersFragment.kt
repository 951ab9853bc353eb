/*
 * Shows the blocked users in a RecyclerView, sends row taps and unblock-button taps to
 * BlockedUsersViewModel, and refills the adapter each time the ViewModel's LiveData emits. Create
 * it through newInstance, so that the RouterComponent is set before the viewModel is first read,
 * since that component supplies the ViewModel factory. The view binding is kept in the base class
 * payload from onCreateView onward. The list is reloaded on every onResume.
 */
package app.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di3.DimenIds
import app.di3.ResourceIds
import app.ui.base.BaseScreenFragment
import app.ui.base2.applyPadding
import app.ui.base2.getFullTopOffset
import app.ui.base2.setPaddings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.MaskTransformation
import di.app.RouterComponent
import telvirix.hello.databinding.FragmentBlockedUsersBinding

class BlockedUsersFragment : BaseScreenFragment() {

    /**
     * Casts whatever setPayload stored, so read it only after onCreateView has run.
     */
    private val binding: FragmentBlockedUsersBinding
        get() = this.payload as FragmentBlockedUsersBinding

    /**
     * Set only by newInstance. Because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: RouterComponent

    /**
     * The factory from component.getHandlers() runs on the first access to viewModel, so component
     * must already be set by then.
     */
    private val viewModel: BlockedUsersViewModel by viewModels {
        component.getHandlers()
    }

    /**
     * Created on first use. Each avatar is loaded at the imageSize dimension, center-cropped and
     * masked with the errorImage shape. placeholderImage shows while loading and errorImage on
     * failure.
     */
    private val adapter by lazy {
        BlockedUserAdapter(
            Glide.with(this),
            RequestOptions()
                .centerCrop()
                .override(resources.getDimensionPixelOffset(DimenIds.imageSize))
                .transform(CenterCrop(), MaskTransformation(ResourceIds.errorImage))
                .error(ResourceIds.errorImage)
                .placeholder(ResourceIds.placeholderImage),
            ::onOverlayClickListener,
            ::onUnblockButtonClickListener,
        )
    }

    companion object {
        fun newInstance(component: RouterComponent): BlockedUsersFragment {
            return BlockedUsersFragment().apply {
                this.component = component
            }
        }
    }

    private fun onOverlayClickListener(blockedUserItem: BlockedUserItem) {
        viewModel.openBlockedUserDetails(blockedUserItem)
    }

    private fun onUnblockButtonClickListener(blockedUserItem: BlockedUserItem) {
        viewModel.showUnblockSheet(blockedUserItem)
    }

    /**
     * The list's bottom padding comes from getFullTopOffset(), and the bottomInset argument is not
     * used.
     */
    override fun onBottomInsetApplied(bottomInset: Int) {
        binding.blockedUserRecyclerView.setPaddings(
            bottom = getFullTopOffset(),
        )
    }

    /**
     * The top inset pads the whole root, so the toolbar moves down with the list.
     */
    override fun onTopInsetApplied(topInset: Int) {
        binding.root.setPaddings(top = topInset)
    }

    override fun getScrollTarget(): View? =
        binding.blockedUserRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setPayload(FragmentBlockedUsersBinding.inflate(inflater))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen opened from a row.
        viewModel.refreshBlockedUsers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressed() }
        binding.blockedUserRecyclerView.setAdapter(adapter)
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is not added
        // twice when the view is recreated. Each emission replaces the adapter's items.
        viewModel.blockedUsersLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
