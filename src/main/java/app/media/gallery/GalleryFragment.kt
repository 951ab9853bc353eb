/*
 * Hosts a media picker screen that asks for gallery storage permissions, then shows a grid of
 * media items and a sliding folder chooser. The launch arguments are read once into args, which
 * also supplies the factory for the MediaPickerViewModel. Clicks and folder picks go to the
 * ViewModel, and its LiveData and flow outputs update the grid, buttons, title and folder
 * animation. The animatorSet field is shared by the open and close folder animations, so each one
 * cancels the other before it starts.
 */
package app.media.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseScreenFragment
import app.ui.binding2.GalleryBinding
import app.container.AppContainer
import app.core.AnalyticsLogger
import app.media.model.FolderItem
import app.media.model.MediaItem
import telvirix.hello.core.model.post.PendingModel
import app.media.recent.FolderState
import app.media.recent.GalleryPermissions
import app.mediapicker.MediaPicker
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getDisplayHeight
import app.ui.base2.getScreenSize
import app.ui.base2.showToastRes
import app.di3.StringRes
import com.bumptech.glide.Glide
import telvirix.hello.core.util.event.media.MediaTarget

class GalleryFragment : BaseScreenFragment() {

    /**
     * Reading args also builds the ViewModel, so every argument must be present when the ViewModel
     * is first touched. The !! throws only when arguments is null. getInt returns 0 for a missing
     * key rather than null.
     */
    private val args: MediaPicker by lazy {
        val target = arguments?.getParcelable<MediaTarget>(KEY_MEDIA_TARGET)!!
        val limit = arguments?.getInt(KEY_SELECTION_LIMIT)!!
        val selection = arguments?.getParcelableArrayList<PendingModel.Media>(KEY_SELECTION)!!

        MediaPicker.CREATOR.create(target, limit, selection)
    }

    /**
     * The ViewModel factory comes from the parsed arguments, so a fragment with no arguments fails
     * here on first access.
     */
    private val viewModel by viewModels<MediaPickerViewModel> { args.createGraph() }

    private var animatorSet: AnimatorSet? = null

    /**
     * The first callback toggles an item's selection and passes the preview request id as
     * cropSize, falling back to 0. The second callback scrolls the grid back to the top.
     */
    private val adapter by lazy {
        MediaGalleryAdapter(
            Glide.with(this),
            { mediaItem: MediaItem ->
                viewModel.toggleItem(
                    mediaItem,
                    cropSize = arguments?.getInt(KEY_PREVIEW_REQUEST_ID) ?: 0
                )
            },
            { resetGalleryList() })
    }
    /**
     * The launcher is registered in a property initializer, which runs before the fragment is
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionResult(it)
        }

    private fun onPermissionsGranted() {
        AppContainer
            .appComponent
            .storagePermissionPreferences()
            .setGranted(true)

        viewModel.loadData()
        showGallery()
    }

    private fun showPermissionRationale() {
        AppContainer
            .appComponent
            .storagePermissionPreferences()
            .setGranted(false)

        // Swaps the button's role: after this, a tap goes through OpenSettingsClickListener
        // instead of asking for the permissions again.
        binding.permissions.allowAccessButton.setText(getString(StringRes.permission_rationale))
        binding.permissions.allowAccessButton.setOnClickListener(
            DebouncedClickListener(300L, OpenSettingsClickListener())
        )
    }

    /**
     * A single denial is enough to show the rationale. An empty result map has no false value, so
     * it counts as granted.
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        if (map.any { !it.value }) {
            showPermissionRationale()
            return
        }

        onPermissionsGranted()
    }

    /**
     * Order matters here. If every permission is already held, it goes straight to loading. If the
     * system wants a rationale for any permission, the rationale is shown and no request is made.
     * Otherwise the request is recorded in preferences before the system dialog is launched.
     */
    private fun requestPermissions() {
        val allGranted = GalleryPermissions.permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!allGranted) {
            if (GalleryPermissions.permissions.any { shouldShowRequestPermissionRationale(it) }) {
                showPermissionRationale()
                return
            }

            AppContainer.appComponent.storagePermissionPreferences().setPermissionRequested(true)
            permissionLauncher.launch(GalleryPermissions.permissions)
            return
        }

        onPermissionsGranted()
    }

    override fun createBottomPaddedViews(root: View): Array<View> =
        arrayOf(binding.contentContainer, binding.recyclerView)

    override fun createTopPaddedViews(root: View): Array<View> =
        arrayOf(binding.containerFrame)

    private fun hidePermissionsLayout() {
        binding.galleryLayout.isVisible = true
        binding.permissions.permissionsLayout.isGone = true
    }

    private fun resetGalleryList() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Cancelling a running set fires its end listener while animatorSet still points to that set.
     * So a cancelled close still clears the folders view.
     */
    private fun animateFoldersClose() {
        animatorSet?.cancel()

        animatorSet = AnimatorSet().apply {
            interpolator = AccelerateInterpolator()
        }

        animatorSet?.playTogether(
            ObjectAnimator.ofFloat(binding.expandFoldersButton, View.ROTATION, 0f)
                .apply { duration = 200 },
            ObjectAnimator.ofFloat(
                binding.foldersView,
                View.TRANSLATION_Y,
                binding.galleryLayout.context.getDisplayHeight().toFloat()
            ).apply { duration = 200 }
        )

        // The identity check stops a late end callback from an older set from clearing the field
        // or the folders while a newer set is running.
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animation == animatorSet) {
                    animatorSet = null
                    binding.foldersView.clear()
                }
            }
        })

        animatorSet?.start()
    }

    /**
     * Cancel runs before setFolders so that a pending close, whose end listener clears the view,
     * cannot wipe the new folders. The view is first placed one display height below its resting
     * place, then slides to 0 over 400 ms while the button turns to 180 degrees over 200 ms.
     */
    private fun animateFoldersOpen(folders: List<FolderItem>) {
        animatorSet?.cancel()
        binding.foldersView.translationY =
            binding.galleryLayout.context.getDisplayHeight().toFloat()
        binding.foldersView.setFolders(folders, Glide.with(this))

        animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
        }

        animatorSet?.playTogether(
            ObjectAnimator.ofFloat(binding.expandFoldersButton, View.ROTATION, 180f)
                .apply { duration = 200 },
            ObjectAnimator.ofFloat(binding.foldersView, View.TRANSLATION_Y, 0f)
                .apply { duration = 400 }
        )

        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animation == animatorSet) {
                    animatorSet = null
                }
            }
        })

        animatorSet?.start()
    }

    /**
     * The gallery starts one screen height down and slides to 0. The permissions layout is hidden
     * only when the slide ends, so it stays behind the gallery as it moves.
     */
    private fun showGallery() {
        val translationStart = requireActivity().getScreenSize().y
        binding.galleryLayout.translationY = translationStart.toFloat()
        binding.galleryLayout.isVisible = true
        binding.galleryLayout
            .animate()
            .translationY(0f)
            .withEndAction {
                binding.permissions.permissionsLayout.isGone = true
            }.start()
    }

    /**
     * The expanded flag is whether the media list is non-empty. For the Feedback target, the
     * camera, overlay and expand button are all hidden. For other targets the camera is always
     * shown, and the overlay and expand button appear only when there are items.
     */
    private fun updateButtons(expanded: Boolean) {
        val target = args.target

        binding.cameraButton.isVisible = target != MediaTarget.Feedback.INSTANCE
        binding.rollOverlay.isVisible = target != MediaTarget.Feedback.INSTANCE && expanded
        binding.expandFoldersButton.isVisible = !(target == MediaTarget.Feedback.INSTANCE || !expanded)
    }

    override fun onBottomInsetApplied(inset: Int) {
        binding.foldersView.setBottomPadding(inset)
    }

    /**
     * Only valid after onCreateView has stored the inflated binding in payload.
     */
    private val binding: GalleryBinding
        get() = payload as GalleryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = GalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val p = binding

        p.permissions.closeButton.setOnClickListener(
            DebouncedClickListener(300L) { requireActivity().onBackPressed() }
        )

        // When access is already held, the permissions layout is hidden at once with no slide
        // animation.
        val permissionsGranted =
            AppContainer.appComponent.permissionChecker.hasPermissions(*GalleryPermissions.permissions)
        if (permissionsGranted) {
            hidePermissionsLayout()
        }

        p.doneButton.setOnClickListener(
            DebouncedClickListener(300L) { viewModel.submitAndFinish() }
        )

        p.closeGalleryButton.setOnClickListener(
            DebouncedClickListener(300L) { requireActivity().onBackPressed() }
        )

        p.cameraButton.setOnClickListener(
            DebouncedClickListener(300L) {
                viewModel.openPreview(
                    arguments?.getInt(KEY_PREVIEW_REQUEST_ID) ?: 0
                )
            }
        )

        p.rollOverlay.setOnClickListener(
            DebouncedClickListener(300L) { viewModel.toggleExpand() }
        )

        p.foldersView.setListener { viewModel.selectFolder(it) }

        p.recyclerView.adapter = adapter

        // With no item animator, selection toggles redraw cells without change animations. The
        // cache of 40 off-screen views reduces rebinding while scrolling.
        p.recyclerView.itemAnimator = null
        p.recyclerView.setHasFixedSize(true)
        p.recyclerView.setItemViewCacheSize(40)

        // This listener stays until showPermissionRationale replaces it with the settings
        // listener.
        p.permissions.allowAccessButton.setup()
        p.permissions.allowAccessButton.setOnClickListener(
            DebouncedClickListener(300L) { requestPermissions() }
        )

        p.permissions.cameraImageView.setOnClickListener(
            DebouncedClickListener(300L) {
                viewModel.openPreview(
                    arguments?.getInt(KEY_PREVIEW_REQUEST_ID) ?: 0
                )
            }
        )

        // Each new list replaces the adapter contents and recomputes button visibility from
        // whether the list is empty.
        viewModel.getMediaItems().observe(viewLifecycleOwner) {
            adapter.items = it
            updateButtons(it.isNotEmpty())
        }
        viewModel.getHasSelectionLiveData().observe(viewLifecycleOwner) {
            p.doneButton.isVisible = it
        }
        viewModel.getMaxReachedEvent().observe(viewLifecycleOwner) {
            showToastRes(StringRes.media_limit_reached)
        }
        // Loaded states slide the folder panel in with their folders, and Empty states slide it
        // out and clear it.
        viewModel.getExpandState().observe(viewLifecycleOwner) {
            when (it) {
                is FolderState.Empty -> animateFoldersClose()
                is FolderState.Loaded -> animateFoldersOpen(it.folders as List<FolderItem>)
            }
        }

        // Collection pauses when the view is below STARTED. Each emitted value sets the title to
        // its name.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getFolders().collect {
                p.titleView.text = it.name
            }
        }
    }

    /**
     * A click only calls AnalyticsLogger.openSettings().
     */
    class OpenSettingsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            AnalyticsLogger.openSettings()
        }
    }

    companion object {
        private const val KEY_MEDIA_TARGET = "arg_target"
        private const val KEY_SELECTION = "arg_selection"
        private const val KEY_PREVIEW_REQUEST_ID = "arg_request_id"
        private const val KEY_SELECTION_LIMIT = "arg_limit"

        /**
         * The selection is copied into an ArrayList, which args reads back with
         * getParcelableArrayList. previewRequestId defaults to 0, the same value used when the key
         * is missing.
         */
        fun newInstance(
            target: MediaTarget,
            limit: Int,
            selected: List<PendingModel.Media> = emptyList(),
            previewRequestId: Int = 0
        ): GalleryFragment {
            return GalleryFragment().apply {
                arguments = bundleOf(
                    KEY_MEDIA_TARGET to target,
                    KEY_SELECTION_LIMIT to limit,
                    KEY_SELECTION to ArrayList(selected),
                    KEY_PREVIEW_REQUEST_ID to previewRequestId
                )
            }
        }
    }
}
