/*
 * Shows a user's profile as a scrolling feed, for either the signed-in user or another user picked
 * by a fragment argument. A lazily built per-user component supplies the view-model factory and
 * media player. The profile view model feeds the list items, the loading state and the header
 * data, while a reaction view model opens reaction sheets and sticker pickers. onStart attaches
 * the scroll listeners and resumes videos, and onStop undoes both. Scroll offsets go into a state
 * flow which, once debounced, fades the toolbar in and drops the button shadows after the header
 * has scrolled past.
 */
package profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.FeedOptions
import app.comments.ReactionTarget
import app.comments.StickerPickerFragment
import app.container.AppContainer
import app.feed.ui.FeedScrollListener
import app.reaction.ReactionSheetPresenter
import app.reactions.ReactionPickerViewModel
import app.ui.RoundedPathOutline
import app.ui.base.BaseScreenFragment
import app.ui.base.viewBinding
import app.ui.base2.DebouncedClickListener
import app.ui.base2.bottomNavigationHeight
import app.ui.base2.dpToPx
import app.ui.base2.launchInViewScope
import app.ui.base2.setMargins
import app.ui.base2.setPaddings
import app.ui.base2.statusBarHeight
import app.ui.base2.statusBarHeightDp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.databinding.FragmentProfileBinding
import telvirix.hello.ui.SpeedyLinearLayoutManager
import app.feed.item.PostItem
import telvirix.hello.ui.media.view.MediaViewActivity
import telvirix.hello.ui.peoplepicker.PeoplePickerFragment
import app.glide.AvatarTransformation
import imaging.OverlayTransformation
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.post.PostFactory
import profile.adapter.ProfileAdapter
import telvirix.hello.R
import theme.AppTheme

/**
 * Serves as a tab root, where onReselect scrolls back to the top, and as a show listener that
 * pauses or resumes videos depending on who made it visible.
 */
class ProfileFragment : BaseScreenFragment(), OnShowFragmentListener, TabNavigation.TabRootScreen {
    /**
     * The session user id is used only when the arguments bundle itself is null, because a bundle
     * without the key makes getLong return 0.
     */
    private val userState by lazy {
        ItemComponent.create(arguments?.getLong(ARG_USER_ID) ?: AppContainer.appComponent.userProfileSession.userId)
    }
    /**
     * Both view models come from the same factory on userState, so whichever is read first creates
     * the per-user component.
     */
    private val profileViewModel by viewModels<ProfileViewModel> { userState.viewModelFactory }
    private val socialViewModel by viewModels<ReactionPickerViewModel> { userState.viewModelFactory }
    /**
     * Built on first access from onViewCreated, so it needs a context and both view models.
     * Because it is lazy it outlives each view, which is why onDestroyView detaches it from the
     * list.
     */
    private val profileAdapter by lazy {
        val currentUser = AppContainer.appComponent.userProfileSession
        val feedOptions = FeedOptions(false, false, false, false, false, false)
        val requestManager = Glide.with(this)
        val avatarSize = resources.getDimensionPixelOffset(R.dimen.profile_avatar_size)
        // Avatars are circle-cropped at the profile avatar dimension, with an overlay and the
        // default avatar shown on error.
        val requestOption = RequestOptions().circleCrop().override(avatarSize)
            .transform(AvatarTransformation(), OverlayTransformation(R.drawable.avatar_default))
            .error(R.drawable.avatar_default).placeholder(R.drawable.avatar_placeholder)
        val preloadRequestOption = RequestOptions().circleCrop()
            .error(R.color.image_placeholder).placeholder(R.color.image_placeholder)
        val threadActions = profileViewModel.threadActions
        val reactionActions = socialViewModel.reactionAdapter
        ProfileAdapter(
            currentUser, feedOptions,
            requestManager, requestOption, preloadRequestOption,
            userState.mediaPlayer,
            WeakReference(threadActions), WeakReference(reactionActions),
            { profileViewModel.onPrimaryAction() }, { profileViewModel.onSecondaryAction() },
            profileViewModel.postActions, ::openMedia,
            { profileHiddenPostItem -> profileViewModel.onHiddenPostClick(profileHiddenPostItem) }, requireContext()
        ).apply {
            // Labels the reaction source by comparing the profile owner with the signed-in user.
            val currentUserId = AppContainer.appComponent.userProfileSession.userId
            val profileOwnerId = profileViewModel.profileId
            socialViewModel.sourceScreen = (
                if (profileOwnerId == currentUserId) "My_profile_screen" else "Other_user_profile_screen"
            )
        }
    }
    /**
     * Reports item binding to the thread actions as the list scrolls. It is added in onStart and
     * removed in onStop.
     */
    private val scrollListener by lazy { FeedScrollListener(profileViewModel.threadActions.itemBindListener) }
    /**
     * Any open sheet is dismissed and cleared in onStop.
     */
    private var bottomSheet: BottomSheetDialog? = null

    /**
     * One outline instance is shared by the back and settings buttons, and it is removed from both
     * when the header scrolls away.
     */
    private val outline = RoundedPathOutline(2)

    /**
     * Reads the binding stored by onCreateView. The cast throws if viewBinding is null or of
     * another type.
     */
    private val binding get() = viewBinding as FragmentProfileBinding

    override fun createTopPaddedViews(root: View): Array<View> = arrayOf(binding.toolbar)

    /**
     * The padding comes from bottomNavigationHeight rather than the passed inset, so the last
     * items stay clear of the navigation bar.
     */
    override fun onBottomInsetApplied(inset: Int) {
        binding.recyclerView.setPaddings(bottom = bottomNavigationHeight())
    }

    /**
     * Inflates without a parent and stores the binding in the base class field that the binding
     * getter reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View = FragmentProfileBinding.inflate(inflater).apply {
        viewBinding = this
    }.root

    override fun onDestroyView() {
        userState.mediaPlayer.stopAllVideos()
        // The offset must be read before the adapter is cleared, because clearing it empties the
        // list and the offset would drop to zero.
        profileViewModel.saveScrollOffset(
            binding.recyclerView.computeVerticalScrollOffset()
        )
        // Releases the views held by the lazily kept adapter, which lives longer than this view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Notifies the view model first, then animates the list back to the top.
     */
    override fun onReselect() {
        profileViewModel.onTabReselected()
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Resumes videos and refreshes only when the navigation controller brings the screen up; any
     * other show call pauses playback.
     */
    override fun onShow(isCalledByNavController: Boolean) {
        if (isCalledByNavController) {
            userState.mediaPlayer.resumeAllVideos()
            profileViewModel.onResumed()
            profileViewModel.onShown()
        } else {
            userState.mediaPlayer.pauseAllVideos()
        }
    }

    override fun onStart() {
        super.onStart()
        userState.mediaPlayer.resumeAllVideos()
        profileViewModel.onResumed()
        // These listeners are paired with the removals in onStop, so repeated start and stop
        // cycles never stack duplicates.
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(scrollRecyclerListener)
    }

    override fun onStop() {
        bottomSheet?.dismiss()
        bottomSheet = null
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.removeOnScrollListener(scrollRecyclerListener)
        userState.mediaPlayer.pauseAllVideos()
        super.onStop()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val binding = this.binding
        // The icon is chosen by comparing ids, but the click action below depends on the loaded
        // relation status.
        binding.settingsButton.setImageResource(
            if (userState.userId == AppContainer.appComponent.userProfileSession.userId) R.drawable.ic_settings
            else R.drawable.ic_more
        )
        binding.settingsButton.outlineProvider = outline
        binding.settingsButton.setOnClickListener(
            DebouncedClickListener(300) {
                // Clicks before the profile has loaded do nothing.
                val profile = profileViewModel.profile.value
                if (profile != null) {
                    if (profile.relationStatus == PersonRelationStatus.MYSELF) {
                        profileViewModel.openSettings()
                    } else {
                        profileViewModel.openProfileActions()
                    }
                }
            }
        )
        // A true flag marks the screen as a tab root. The back button then opens the people picker
        // and shows a badge when the view model asks for one.
        val isTab = arguments?.getBoolean(ARG_HIDE_BACK) ?: false
        binding.backImageButton.setImageResource(if (isTab) R.drawable.ic_people_picker else R.drawable.ic_back)
        if (isTab) profileViewModel.showPickerBadge.observe(viewLifecycleOwner) {
            binding.backImageButton.setImageResource(
                if (it) R.drawable.ic_people_picker_badge else R.drawable.ic_people_picker
            )
        }
        binding.backImageButton.outlineProvider = outline
        binding.backImageButton.setOnClickListener(
            DebouncedClickListener(300) {
                if (isTab) {
                    AppRouter.openPersistentBottomSheet(
                        PeoplePickerFragment.newInstance(
                            PostFactory.CREATOR.create(-2L),
                            showSuggestedTabFirst = !profileViewModel.hasFriendRequests
                        )
                    )
                } else {
                    requireActivity().onBackPressed()
                }
            }
        )
        // Offsets the list by the status bar minus 10dp. For example, a 72px status bar at density
        // 3 gives 72 - 30 = 42px of top padding, with the same margin for antiTwinkle.
        val itemWidth = requireContext().statusBarHeight() - dpToPx(10f)
        binding.recyclerView.setPaddings(top = itemWidth)
        binding.antiTwinkle.setMargins(top = itemWidth)
        val listLayoutManager = SpeedyLinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = listLayoutManager

        binding.recyclerView.adapter = profileAdapter
        profileViewModel.loading.observe(viewLifecycleOwner) {
            this.binding.progressLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Only non-null profiles update the title, the official mark and the circle-cropped
        // avatar.
        launchInViewScope {
            profileViewModel.profile.filterNotNull().collect { model ->
                binding.toolbar.title = model.fullName
                binding.toolbar.isOfficial = model.isOfficial
                Glide.with(this@ProfileFragment).load(model.image).circleCrop().into(binding.avatarImageView)
            }
        }
        profileViewModel.items.observe(viewLifecycleOwner) {
            profileAdapter.setItems(it)
        }
        // A stored offset is applied with zero duration, so the header snaps to its state without
        // animating.
        profileViewModel.scrollOffset.observe(viewLifecycleOwner) {
            updateHeaderOutline(it, 0)
        }
        // Each emitted target opens a sheet that offers either the sticker picker or a call to
        // toggleReaction with false.
        socialViewModel.reactions.observe(viewLifecycleOwner) { target ->
            ReactionSheetPresenter(this).showReactionSheet(
                {
                    StickerPickerFragment.create(userState.viewModelFactory, ReactionTarget.fromHolder(target))
                        .show(parentFragmentManager, null)
                },
                { socialViewModel.toggleReaction(target, false) }
            )
        }
        // A result skips the sheet and opens the sticker picker directly.
        socialViewModel.result.observe(viewLifecycleOwner) {
            StickerPickerFragment.create(userState.viewModelFactory, it)
                .show(parentFragmentManager, null)
        }
        // Refresh the header once scrolling has settled
        viewLifecycleOwner.lifecycleScope.launch {
            // Fires only after the offset has stopped changing for 210ms, and the state flow
            // already skips equal values. It uses the default 200ms fade.
            _scrollFlow.debounce(210).collect {
                updateHeaderOutline(binding.recyclerView.computeVerticalScrollOffset())
            }
        }
        // The banner view is hidden and left without content unless showBanner is true.
        binding.composeView.visibility = if (!profileViewModel.showBanner) View.GONE else View.VISIBLE
        if (profileViewModel.showBanner) {
            binding.composeView.setContent {
                AppTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        val endPadding = 12.dp
                        Text(
                            text = stringResource(R.string.profile_banner_action),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = maxOf(statusBarHeightDp() - 48.dp, 0.dp), end = endPadding)
                                .background(
                                    AppTheme.colors.background.copy(alpha = 0.5f),
                                    MaterialTheme.shapes.extraLarge
                                )
                                .clickable { profileViewModel.onBannerClick() }
                                .padding(8.dp),
                            color = AppTheme.colors.content,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }

    override fun getScrollTarget(): View {
        return binding.recyclerView
    }

    /**
     * Holds the latest list offset, starting at 0. It is created at construction, before
     * onViewCreated collects it.
     */
    private val _scrollFlow = MutableStateFlow(0)

    // Shows the toolbar and drops the button outlines once the avatar has scrolled away
    private fun updateHeaderOutline(posY: Int, duration: Long = 200) {
        (viewBinding as? FragmentProfileBinding)?.let { binding ->
            binding.avatarImageView.doOnLayout {
                // The header counts as scrolled away once the offset exceeds the avatar height
                // plus the toolbar height. For example, with 300 and 150, an offset of 451 fades
                // the toolbar in while 450 keeps it hidden. doOnLayout waits until the avatar has
                // real heights.
                val drawWithoutShadow = posY > binding.avatarImageView.height + binding.toolbar.height
                binding.backImageButton.outlineProvider = if (drawWithoutShadow) null else outline
                binding.settingsButton.outlineProvider = if (drawWithoutShadow) null else outline
                binding.toolbar.animate()
                    .alpha(if (drawWithoutShadow) 1f else 0f)
                    .setDuration(duration)
            }
        }
    }

    /**
     * On each scroll event the offset is pushed to the flow, and the banner moves by -dy so it
     * travels with the content.
     */
    private val scrollRecyclerListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            _scrollFlow.value = recyclerView.computeVerticalScrollOffset()
            binding.composeView.translationY -= dy
        }
    }

    /**
     * Prefers the shared post's media over the post's own media, and does nothing if neither
     * exists. The items are handed to MediaViewActivity before its flow is opened.
     */
    private fun openMedia(item: PostItem, initPosition: Int) {
        (item.sharedPost?.media ?: item.media)?.let {
            MediaViewActivity.setMediaItems(it, initPosition)
            AppContainer.appComponent.router.openFlow(MediaViewActivity::class, true)
        }
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"
        private const val ARG_HIDE_BACK = "hide_back"
        /**
         * addBottomMenu is stored under the hide_back key, so passing true puts the screen in tab
         * mode with the people picker button.
         */
        fun newInstance(userId: Long, addBottomMenu: Boolean = false): ProfileFragment {
            return ProfileFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                    putBoolean(ARG_HIDE_BACK, addBottomMenu)
                }
            }
        }
    }
}
