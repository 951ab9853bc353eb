/*
 * Runs a camera screen that captures photos, or short videos on long press, and hands each result
 * to an editing or cropping screen chosen by the media target in the arguments. Arguments written
 * by newInstance are read lazily into args, which also builds the view model's dependency graph.
 * onViewCreated binds the CameraView to the view lifecycle, registers cameraListener, configures
 * sizes and codec, and wires the buttons. The listener then drives control rotation, the recording
 * progress bar and navigation after capture. Permission results return through two activity-result
 * launchers that update stored permission flags and may switch the access button to open app
 * settings, while flash and facing state flow through the view model back into LiveData observers.
 */
package app.camera

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.component.appComponent
import app.media.gallery.setup
import app.core.AnalyticsLogger
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import app.locale.MediaUtilsKt
import app.media.gallery.GalleryFragment
import app.mediaedit.CropProfilePictureFragment
import app.mediaedit.MediaEditFragment
import app.mediaedit.MediaEditorComponent
import app.mediapicker.MediaPicker
import app.res.R
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import app.ui.base2.setMargins
import app.ui.binding2.CameraBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.VideoCodec
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.base.customview.FlashButton
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.PushTransitionProvider
import telvirix.hello.core.ui.navigation.transition.SlideTransitionProvider
import telvirix.hello.core.util.event.media.MediaTarget
import java.io.File
import java.io.FileOutputStream
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFragment : BaseScreenFragment() {

    /**
     * Coroutine that advances the recording progress bar. It is cancelled when recording ends,
     * when the capture button is released, on a long press that stops recording, and in
     * onDestroyView.
     */
    private var cameraJob: Job? = null
    /**
     * Created once, then cancelled and given new rotations on each orientation change, so a new
     * turn starts from wherever the views were left instead of running alongside the previous one.
     */
    private var rotationAnimator: AnimatorSet? = null

    /**
     * Built on first access from the fragment arguments. Each of the three keys is
     * force-unwrapped, so a fragment created without newInstance throws here. arg_request_id is
     * not part of it and is read straight from arguments where needed.
     */
    private val args by lazy {
        val bundle = arguments
        MediaPicker.CREATOR.create(
            bundle?.getParcelable<MediaTarget>("arg_target")!!,
            bundle?.getInt("arg_limit")!!,
            bundle?.getParcelableArrayList<Parcelable>("arg_selection")!!,
        )
    }

    /**
     * The factory comes from args.createGraph(), so creating the view model also triggers the lazy
     * argument parsing above.
     */
    private val vm: CameraControlsViewModel by viewModels { args.createGraph() }

    companion object {

        /**
         * Packs every key that args and the crop and gallery navigation read back. The selection
         * is copied into an ArrayList so it can be stored as a parcelable list, and requestId
         * defaults to 0, the same value the readers fall back to when the key is missing.
         */
        fun newInstance(target: MediaTarget, limit: Int, selection: List<Parcelable> = emptyList(), requestId: Int = 0) = CameraFragment().also {
            it.arguments = bundleOf(
                "arg_target" to target,
                "arg_limit" to limit,
                "arg_selection" to ArrayList(selection),
                "arg_request_id" to requestId
            )
        }
    }

    /**
     * Lifts both capture buttons, the real one and the one on the permissions overlay, 20 dp above
     * the bottom inset so they sit at the same height whichever is visible.
     */
    override fun onBottomInsetApplied(inset: Int) {
        binding.captureButton.setMargins(bottom = dpToPx(20f) + inset)
        binding.permissions.fakeCaptureButton.setMargins(bottom = dpToPx(20f) + inset)
    }

    /**
     * Sizes output to the screen's aspect ratio. Pictures must match the ratio exactly (tolerance
     * 0), videos must also be at least screen-sized, and snapshots are capped at the screen
     * dimensions. For a 1080x2340 screen, pictures need the 1080:2340 ratio, and videos
     * additionally need at least 1080 width and 2340 height.
     */
    private fun configureCamera() {
        val screenWidth = AnalyticsLogger.getScreenSize(requireContext()).x
        val screenHeight = AnalyticsLogger.getScreenSize(requireContext()).y

        binding.cameraView.apply {
            // Lets CameraView report device rotation to the listener's onOrientationChanged, which
            // turns the controls.
            setUseDeviceOrientation(true)
            val ratioSelector = SizeSelectors.aspectRatio(AspectRatio.of(screenWidth, screenHeight), 0f)

            setPictureSize(ratioSelector)

            setVideoSize(SizeSelectors.and(SizeSelectors.minWidth(screenWidth), SizeSelectors.minHeight(screenHeight), ratioSelector))

            setSnapshotMaxWidth(screenWidth)
            setSnapshotMaxHeight(screenHeight)

            setVideoCodec(VideoCodec.H_264)
            // 10,000,000 bits per second, that is 10 Mbit/s, for the H.264 stream.
            setVideoBitRate(10_000_000)

            // This is only the starting value: onViewCreated turns audio off when RECORD_AUDIO is
            // missing, and startVideoRecording turns it back on before each recording.
            setAudio(if (appComponent.permissionChecker.hasPermission(CAMERA)) Audio.ON else Audio.OFF)
        }
    }

    /**
     * Bridges CameraView events to the fragment. Orientation drives control rotation, recording
     * start and end drive the progress job, and finished photos or videos are routed to the next
     * screen.
     */
    private val cameraListener = object : CameraListener() {
        // Folds full turns out of the view's rotation, then rotates the short way to the target angle.
        private fun createRotationAnimator(view: View, rotation: Float): Animator {
            var rotationValue = rotation
            // The test holds only above 360. For example, 450 gives floor(1.25) = 1, angle 360,
            // and leaves the view at 90.
            val shouldBeRound = view.rotation / 360 > 1
            if (shouldBeRound) {
                val angle = 360 * floor(view.rotation / 360)
                if (view.rotation > 0) {
                    view.rotation -= angle
                } else {
                    view.rotation += angle
                }
            }
            // Worked example: the view is at 180 and the target is -90, so diff = 270 > 180 and
            // the target becomes 270, a 90-degree turn. With the view at -90 and the target 180,
            // target minus current is 270, so the target becomes -180.
            val diff = view.rotation - rotationValue

            if (diff > 180) {
                rotationValue += 360
            } else if (rotationValue - view.rotation > 180) {
                rotationValue -= 360
            }
            return ObjectAnimator.ofFloat(view, View.ROTATION, view.rotation, rotationValue)
        }

        override fun onOrientationChanged(orientation: Int) {
            super.onOrientationChanged(orientation)
            // The controls turn against the device so they stay upright.
            val rotation = when {
                // Orientation 90 maps to -90 and 270 maps to 90. Orientations 0 and 180 pass
                // through unchanged.
                orientation == 90 -> -90f
                orientation == 270 -> 90f
                else -> orientation.toFloat()
            }

            // Cancelling stops the running rotations mid-way. The new animators read view.rotation
            // as their start, so the next turn continues from those angles. Each turn lasts 200 ms
            // at constant speed.
            if (rotationAnimator != null) {
                rotationAnimator?.cancel()
            } else {
                rotationAnimator = AnimatorSet().setDuration(200).apply {
                    interpolator = LinearInterpolator()
                }
            }

            rotationAnimator?.playTogether(
                createRotationAnimator(binding.closeButton, rotation),
                createRotationAnimator(binding.flashButton, rotation),
                createRotationAnimator(binding.changeCameraButton, rotation),
                createRotationAnimator(binding.galleryButton, rotation)
            )

            rotationAnimator?.start()
        }

        // Restarts the progress job. The flow emits at once and then every 100 ms, and each tick
        // adds 100, so after about 5 seconds the bar is near 5000 of its 15000 maximum, which
        // matches the 15000 ms limit passed to takeVideo. The finally block resets the bar to 0
        // once the job is cancelled.
        override fun onVideoRecordingStart() {
            cameraJob?.cancel()
            cameraJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    createProgressFlow(100)
                        .collect {
                            binding.recordingProgress.incrementProgressBy(100)
                        }
                } finally {
                    binding.recordingProgress.progress = 0
                }
            }
        }

        override fun onVideoRecordingEnd() {
            // Cancelling the job runs its finally block, which empties the progress bar.
            cameraJob?.cancel()
        }

        // Front-camera pictures are decoded, flipped left-to-right and re-encoded as JPEG at
        // quality 100 on the IO dispatcher. Back-camera pictures are written straight to the file.
        // Both branches then call handleCapturedFile, and a null file from toFile skips
        // navigation.
        override fun onPictureTaken(result: PictureResult) {
            appComponent.mediaAnalytics.trackPhotoTaken()
            // The epoch-millisecond suffix gives each capture its own file name in app-private
            // storage.
            val imagePath = File(requireActivity().filesDir, "camera_tmp_image_${LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()}.jpg")
            if (binding.cameraView.facing == Facing.FRONT) {
                result.toBitmap { bitmap ->
                    val outputStream = FileOutputStream(imagePath)
                    // The IO work finishes before handleCapturedFile runs back on lifecycleScope's
                    // main dispatcher. The stream is closed inside the IO block, so the file is
                    // complete before it is handed on.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            bitmap?.let { mirrorBitmap(it) }?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream.close()
                        }
                        handleCapturedFile(imagePath)
                    }
                }

            } else {
                result.toFile(imagePath) { file ->
                    if (file != null) {
                        handleCapturedFile(file)
                    }
                }
            }
        }

        override fun onVideoTaken(result: VideoResult) {
            // Video results go straight to the editor with the recorded size. Their duration in
            // seconds is read from the file for analytics first.
            appComponent.mediaAnalytics.trackVideoTaken(MediaUtilsKt.getVideoDurationSeconds(result.file.path))
            val updatedMedia = PendingModel.Media(
                MediaType.VIDEO,
                result.file.path,
                result.size.width,
                result.size.height
            )
            AppRouter.openNext(
                MediaEditFragment.newInstance(
                    MediaEditorComponent.FACTORY.create(
                        updatedMedia,
                        args.target,
                        args.selection
                    )
                ),
                true, transitionProvider = SlideTransitionProvider(), clearBackStack = false
            )
        }
    }

    private fun closeScreen() {
        // The listener is removed before the recording is stopped, so the stop does not deliver
        // onVideoTaken and open the editor while the screen is closing.
        binding.cameraView.removeCameraListener(cameraListener)
        if (binding.cameraView.isTakingVideo()) {
            binding.cameraView.stopVideo()
        }
        AppRouter.back()
    }

    /**
     * payload is assigned in onCreateView, so this getter is only usable after that has run.
     */
    private val binding get() = payload as CameraBinding

    private fun markAudioDenied() {
        // Records a decline in the permission store. The granted counterpart is set in
        // startRecordingAfterPermissions.
        appComponent.permissionStore.setAudioPermission(false)
    }

    private fun markCameraDenied() {
        // Records a decline in the permission store. The granted counterpart is set in
        // hidePermissionsLayout.
        appComponent.permissionStore.setCameraPermission(false)
    }

    /**
     * Used when the system prompt will no longer appear. The access button stops launching the
     * request and opens the app settings instead.
     */
    private fun showPermissionSettings() {
        binding.permissions.allowAccessButton.text = getString(R.string.open_settings)
        binding.permissions.allowAccessButton.setOnClickListener(
            DebouncedClickListener(300L, OpenSettingsClickListener())
        )
    }

    /**
     * Maps the button's three states one-to-one onto CameraView flash modes. It is called from
     * both the button listener and the view model observer, so restored state reaches the camera
     * too.
     */
    private fun setFlashMode(flash: FlashButton.FlashState) {
        when (flash) {
            FlashButton.FlashState.AUTO -> binding.cameraView.setFlash(Flash.AUTO)
            FlashButton.FlashState.ON -> binding.cameraView.setFlash(Flash.ON)
            FlashButton.FlashState.OFF -> binding.cameraView.setFlash(Flash.OFF)
        }
    }

    private class OpenSettingsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AnalyticsLogger.openAppSettings()
        }
    }

    // Emits at once, then again after every delay, until cancelled.
    private fun createProgressFlow(delayMillis: Long): Flow<Unit> = flow {
        emit(Unit)
        // The loop never ends by itself. The collecting job must be cancelled, and delay is where
        // cancellation takes effect.
        while (true) {
            delay(delayMillis)
            emit(Unit)
        }
    }

    private fun startVideoRecording() {
        // Audio is forced on for each recording because onViewCreated may have turned it off. The
        // 15000 value caps each clip at 15 seconds, matching recordingProgress.max.
        binding.cameraView.setAudio(Audio.ON)
        binding.cameraView.takeVideo(
            File(
                requireActivity().filesDir,
                "camera_tmp_video_${LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()}.mp4"
            ), 15000
        )
    }

    private fun startRecordingAfterPermissions() {
        // Reached only after every requested permission was granted, so the stored audio flag is
        // set to true before recording starts.
        appComponent.permissionStore.setAudioPermission(true)
        startVideoRecording()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = CameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView(), so the job's finally block resets the progress
        // bar while the view still exists.
        cameraJob?.cancel()
        super.onDestroyView()
    }

    override fun createTopMarginViews(root: View): Array<View> {
        // Both top bars, the camera's and the permission overlay's, receive the base class's
        // top-margin handling.
        return arrayOf(binding.topBar, binding.permissions.topBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeButton.setOnClickListener(DebouncedClickListener(300L) { closeScreen() })
            permissions.closeButton.setOnClickListener(DebouncedClickListener(300L) { closeScreen() })

            // Binding to viewLifecycleOwner lets CameraView open and close the camera along with
            // the fragment's view.
            cameraView.setLifecycleOwner(viewLifecycleOwner)
            cameraView.addCameraListener(cameraListener)

            configureCamera()

            // The capture button uses a 1000 ms window, longer than the 300 ms given to the other
            // buttons.
            captureButton.setOnClickListener(DebouncedClickListener(1000L, CaptureClickListener(binding)))
            // Long press acts only for Post and CameraPost targets. During a recording it stops
            // it. In picture mode it starts recording, or, if audio permission is missing, it
            // requests camera and audio together, and onPermissionsResult starts recording once
            // both are granted. Returning true consumes the event.
            captureButton.setOnLongClickListener { view ->
                if (args.target is MediaTarget.Post || args.target is MediaTarget.CameraPost) {
                    if (cameraView.isTakingVideo()) {
                        cameraView.stopVideo()
                        cameraJob?.cancel()
                    }else{
                        if (cameraView.mode == Mode.PICTURE) {
                            if (appComponent.permissionChecker.hasPermission(RECORD_AUDIO)) {
                                startVideoRecording()
                            } else {
                                multiPermissionLauncher.launch(arrayOf(CAMERA, RECORD_AUDIO))
                            }
                        }
                    }
                }
                true
            }
            // Lifting the finger ends a recording started by the long press. The event still goes
            // to the view's own onTouchEvent, so click and long-click detection keep working.
            captureButton.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (binding.cameraView.isTakingVideo()) {
                        binding.cameraView.stopVideo()
                        cameraJob?.cancel()
                    }
                }
                view.onTouchEvent(event)
            }
            galleryButton.setOnClickListener(DebouncedClickListener(300L, GalleryClickListener(binding, this@CameraFragment)))
            changeCameraButton.setOnClickListener(DebouncedClickListener(300L, ChangeCameraClickListener(binding, this@CameraFragment)))
            flashButton.setFlashListener(
                object : FlashButton.FlashStateListener {
                    override fun onFlashChanged(flashState: FlashButton.FlashState) {
                        setFlashMode(flashState)
                        vm.setFlashState(flashState)
                    }
                }
            )

            // The tap and long-press handlers start a capture only in picture mode.
            cameraView.mode = Mode.PICTURE

            // Matches the 15000 ms recording limit, so each 100 ms progress tick adds 100.
            recordingProgress.max = 15_000

            // The overlay is shown only while CAMERA is missing, and hidePermissionsLayout removes
            // it once the permission is granted.
            permissions.permissionsLayout.visibility =
                if (!appComponent.permissionChecker.hasPermission(CAMERA))
                    View.VISIBLE
                else
                    View.GONE
            permissions.allowAccessButton.setup()
            permissions.allowAccessButton.setOnClickListener(
                DebouncedClickListener(300L) {
                    cameraPermissionLauncher.launch(CAMERA)
                }
            )

            if (!appComponent.permissionChecker.hasPermission(RECORD_AUDIO)) {
                cameraView.setAudio(Audio.OFF)
            }
        }

        // Profile and sign-up targets start on the front camera and every other target on the
        // back. The view model is told the facing so its observer can hide the flash button for
        // the front camera.
        when (args.target) {
            is MediaTarget.Profile, is MediaTarget.SignUp -> binding.cameraView.facing = Facing.FRONT
            else -> binding.cameraView.facing = Facing.BACK
        }
        vm.onFacingChanged(binding.cameraView.facing)

        // LiveData replays its latest value to a new observer, so a recreated view gets the flash
        // button and camera flash back in the stored state.
        vm.flashStateLiveData.observe(
            viewLifecycleOwner,
        ) {
            binding.flashButton.state = it
            setFlashMode(it)
        }

        vm.frontFacingLiveData.observe(
            viewLifecycleOwner,
        ) { isFrontFacing ->
            binding.flashButton.visibility = if (isFrontFacing) View.GONE else View.VISIBLE
        }
    }

    /**
     * Registered in a field initialiser, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        // After a denial with no rationale to show, the prompt will not come back, so the button
        // switches to settings. Otherwise the denial is only recorded and the button can ask
        // again.
        if (isGranted) {
            hidePermissionsLayout()
        } else {
            val shouldShow = shouldShowRequestPermissionRationale(CAMERA)

            if (!shouldShow) {
                showPermissionSettings()
            } else {
                markCameraDenied()
            }
        }
    }

    private fun hidePermissionsLayout() {
        appComponent.permissionStore.setCameraPermission(true)
        binding.permissions.permissionsLayout.visibility = View.GONE
    }

    private val multiPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Any false entry counts as a denial. Individual denials are recorded only when a
        // rationale should be shown for both permissions; otherwise the button switches to
        // settings. A missing key counts as granted, so only permissions reported as denied are
        // marked.
        val isAllGranted = permissions.all { it.value }

        if (isAllGranted) {
            startRecordingAfterPermissions()
        } else {
            val shouldShowGranted =
                shouldShowRequestPermissionRationale(CAMERA)
                        && shouldShowRequestPermissionRationale(RECORD_AUDIO)
            if (shouldShowGranted) {
                if (!(permissions[CAMERA] ?: true)) markCameraDenied()
                if (!(permissions[RECORD_AUDIO] ?: true)) markAudioDenied()
            } else {
                showPermissionSettings()
            }
        }
    }

    private fun mirrorBitmap(bitmap: Bitmap): Bitmap {
        // Mirrors around the vertical centre line. For a 100-pixel-wide bitmap the pivot is x =
        // 50, so pixel x lands at 100 - x. The filter flag smooths the resampling.
        val martix = Matrix().apply { postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, martix, true)
    }

    private fun handleCapturedFile(file: File) {
        // Sign-up, profile and thread targets go to the cropper with the full args and the request
        // id. Other targets build a photo entry sized from the file and open the editor with the
        // current selection.
        if (args.target is MediaTarget.SignUp || args.target is MediaTarget.Profile || args.target is MediaTarget.Thread) {
            AppRouter.openNext(
                CropProfilePictureFragment.newInstance(
                    args,
                    file,
                    arguments?.getInt("arg_request_id") ?: 0,
                ),
                true, transitionProvider = SlideTransitionProvider(), clearBackStack = false
            )
        } else {
            val imageInfo = MediaUtilsKt.getImageSize(file)
            val updatedMedia = PendingModel.Media(
                MediaType.PHOTO,
                file.path,
                imageInfo.width,
                imageInfo.height
            )
            AppRouter.openNext(
                MediaEditFragment.newInstance(
                    MediaEditorComponent.FACTORY.create(
                        updatedMedia,
                        args.target,
                        args.selection
                    )
                ),
                true, transitionProvider = SlideTransitionProvider(), clearBackStack = false
            )
        }
    }

    /**
     * A tap stops a running recording, or otherwise takes a picture in picture mode. The picture
     * arrives later in onPictureTaken.
     */
    private class CaptureClickListener(private val binding: CameraBinding) : View.OnClickListener {
        override fun onClick(v: View) {
            if (binding.cameraView.isTakingVideo()) {
                binding.cameraView.stopVideo()
            } else {
                if (binding.cameraView.mode == Mode.PICTURE) {
                    binding.cameraView.takePicture()
                }
            }
        }
    }

    /**
     * Does nothing while recording. When the target's camera flag is set, it pushes the gallery
     * with the current selection cast to media items; otherwise it closes the camera.
     */
    private class GalleryClickListener(private val binding: CameraBinding, private val fragment: CameraFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!binding.cameraView.isTakingVideo()) {
                appComponent.mediaAnalytics.trackCameraScreenOpen("Camera_screen")
                if (fragment.args.target.camera) {
                    AppRouter.openNext(
                        GalleryFragment.newInstance(
                            fragment.args.target,
                            fragment.args.position,
                            (fragment.args.selection as List<PendingModel.Media>).toMutableList(),
                            fragment.arguments?.getInt("arg_request_id") ?: 0
                        ),
                        true, transitionProvider = PushTransitionProvider(), clearBackStack = false
                    )
                } else {
                    fragment.closeScreen()
                }
            }
        }
    }

    /**
     * Does nothing while recording. After toggling, the new facing is sent to the view model,
     * whose LiveData drives the flash button's visibility.
     */
    private class ChangeCameraClickListener(private val binding: CameraBinding, private val fragment: CameraFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!binding.cameraView.isTakingVideo()) {
                binding.cameraView.toggleFacing()
                fragment.vm.onFacingChanged(binding.cameraView.facing)
            }
        }
    }

}
