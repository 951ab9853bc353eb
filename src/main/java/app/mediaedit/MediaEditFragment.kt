/*
 * Edits one photo or video before it is sent or stored: the user draws, adds text and stickers
 * over it, and the result is flattened into bitmaps and handed to MediaSaveViewModel. The fragment
 * must come from newInstance, which sets component, isPhoto and file before any lifecycle method
 * reads them. The viewModel.saving flag switches the screen between the drawing tools and the main
 * editor buttons. finishDrawing merges the strokes into overlayResultImageView, while text and
 * sticker views live as children of overlayViewsContainer. On view destruction the overlays are
 * captured into overlayBitmap and overlayStates, and restoreOverlays rebuilds them when the view
 * is created again.
 */
package app.mediaedit

import android.Manifest
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseScreenFragment
import app.ui.base.LiveDataUtils
import app.locale.show
import app.locale.hide
import app.locale.MediaUtilsKt
import app.locale.hideKeyboard
import app.state.actions.ConfirmDialogFragment
import app.media.recent.GalleryPermissions
import app.res.ColorIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StickerIds
import app.di3.StringRes
import app.sheet.SheetToRouteConverter
import app.state.actions.ThreadAction
import app.ui.base2.DebouncedClickListener
import app.ui.base2.StyleResIds
import app.ui.base2.captureViewRegion
import app.ui.base2.combineBitmaps
import app.ui.base2.dpToPx
import app.ui.base2.dpToPxFloat
import app.ui.base2.drawViewsToBitmap
import app.ui.base2.setMargins
import app.ui.base2.showKeyboard
import app.ui.base2.showToastRes
import app.navigation.LayoutParamsFactory as LayoutParamsUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import telvirix.hello.core.model.media.MediaRestorationModel
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.util.event.media.MediaTarget
import telvirix.hello.databinding.FragmentMediaEditBinding
import kotlinx.coroutines.launch
import java.io.File

/**
 * Implements OnBackPressable so that a back press first leaves drawing mode and otherwise asks
 * whether to discard the edit; it never lets the press fall through.
 */
class MediaEditFragment : BaseScreenFragment(), OnBackPressable {

    /**
     * The media file being edited: for a photo its result path when one exists, otherwise the
     * source path; set only in newInstance.
     */
    private lateinit var file: File
    /**
     * Supplies the target, the media and the view model factory; lateinit, so viewModel must not
     * be touched before newInstance has set it.
     */
    private lateinit var component: MediaEditorComponent

    /**
     * Drawing layer kept across view recreation; written by captureOverlays in onDestroyView and
     * put back by restoreOverlays.
     */
    private var overlayBitmap: Bitmap? = null
    /**
     * Text and sticker states captured in child order; restoreOverlays rebuilds them in that order
     * and then clears the list, so they are added only once.
     */
    private var overlayStates = mutableListOf<MediaRestorationModel>()

    private var isPhoto = true
    /**
     * Set to true when a text, sticker or drawing is added and not reset when one is removed, so a
     * save after removal still renders the overlay layers.
     */
    private var hasOverlays = false

    /**
     * Valid only between onCreateView, which assigns payload, and the destruction of the view.
     */
    private val binding: FragmentMediaEditBinding
        get() = payload as FragmentMediaEditBinding

    /**
     * Registered at construction, as the Activity Result API requires the launcher to exist before
     * the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handlePermissionResult(it)
    }

    /**
     * A single instance is kept so that onStop can remove the same listener that onStart added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateLayout()
    }

    /**
     * Lazy so that it is built on first use in onViewCreated, when binding and viewModel exist;
     * gestures are allowed only while saving is false, and the last two callbacks highlight the
     * remove panel and delete the dropped overlay view.
     */
    private val gestureHandler by lazy {
        RemoveAreaTouchListener(
            dpToPx(78f),
            { !(LiveDataUtils.getNonNullValue(viewModel.saving) as Boolean) },
            { _, activated ->
                binding.overlayRemovePanel.setBackgroundResource(
                    if (activated) DrawableIds.REMOVE_PANEL_ACTIVE else DrawableIds.REMOVE_PANEL
                )
                // SRC_IN replaces the icon colours with the chosen colour while keeping the icon's
                // alpha.
                binding.overlayRemovePanel.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        if (activated) ColorIds.REMOVE_PANEL_ACTIVE else android.R.color.white
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            },
            { view ->
                binding.overlayViewsContainer.removeView(view)
            }
        )
    }

    /**
     * Stays null for photos; for videos it is built in onStart by preparePlayer.
     */
    private var player: ExoPlayer? = null

    /**
     * The factory comes from component, so this must not be read before newInstance has run.
     */
    private val viewModel by viewModels<MediaSaveViewModel> { component.viewModelFactory }

    override fun onBottomInsetApplied(insets: Int) {
        // Keeps the remove panel 10 dp above the bottom inset; with an inset of 48 px the bottom
        // margin is dpToPx(10f) + 48.
        binding.overlayRemovePanel.setMargins(bottom = dpToPx(10f) + insets)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before the observers below so that the binding getter works inside them.
        payload = FragmentMediaEditBinding.inflate(inflater)
        // While saving is true the drawing tools show and the main buttons hide, and false does
        // the reverse.
        viewModel.saving.observe(viewLifecycleOwner) {
            if (!it) {
                // Leaving drawing mode through the back button therefore drops unfinished strokes;
                // finishDrawing copies them out before it sets saving to false.
                binding.drawView.clearCanvas()
            }
            binding.drawView.visibility = if (it) View.VISIBLE else View.GONE
            binding.controlsBackground.visibility = if (!it) View.VISIBLE else View.GONE
            binding.doneButton.visibility = if (!it) View.VISIBLE else View.GONE
            binding.closeButton.visibility = if (!it) View.VISIBLE else View.GONE
            binding.drawingWidthPicker.visibility = if (it) View.VISIBLE else View.GONE
            binding.colorPickerView.visibility = if (it) View.VISIBLE else View.GONE
            binding.drawControlsBackground.visibility = if (it) View.VISIBLE else View.GONE

            binding.undoButton.visibility = if (it) View.VISIBLE else View.GONE
            binding.undoTextView.visibility = if (it) View.VISIBLE else View.GONE
            binding.eraseButton.visibility = if (it) View.VISIBLE else View.GONE
            binding.eraseTextView.visibility = if (it) View.VISIBLE else View.GONE
            binding.drawDoneButton.visibility = if (it) View.VISIBLE else View.GONE
            binding.drawDoneTextView.visibility = if (it) View.VISIBLE else View.GONE

            val isNotDrawing = !it
            binding.drawButton.visibility = if (isNotDrawing) View.VISIBLE else View.GONE
            binding.stickersButton.visibility = if (isNotDrawing) View.VISIBLE else View.GONE
            binding.addTextButton.visibility = if (isNotDrawing) View.VISIBLE else View.GONE
            binding.saveButton.visibility = if (!isNotDrawing) View.GONE else View.VISIBLE
        }

        // Shows the progress overlay; for a video the player is stopped while loading and prepared
        // and started again afterwards.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressLayout.visibility = if (it) View.VISIBLE else View.GONE

            if (!isPhoto) {
                player?.let { exo ->
                    if (it) {
                        exo.stop()
                    } else {
                        exo.prepare()
                        exo.playWhenReady = true
                    }
                }
            }
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect {
                // The bar only moves forward: at 40, a value of 70 animates 40 to 70 over 300 ms,
                // while a value of 30 is ignored.
                if (it > binding.loadingBar.progress) {
                    ObjectAnimator.ofInt(binding.loadingBar, "progress", it).apply {
                        duration = 300
                        start()
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Views that receive the top inset as margin.
     */
    override fun createTopMarginViews(root: View): Array<View> = arrayOf(binding.closeButton)

    /**
     * Both bottom bars receive the bottom inset, whichever of them is visible.
     */
    override fun createBottomMarginViews(root: View): Array<View> =
        arrayOf(binding.drawControlsBackground, binding.controlsBackground)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews hides the overlay tools first; restoreOverlays then re-adds any overlays
        // captured before the view was last destroyed.
        setupViews()
        restoreOverlays()

        binding.imageView.visibility = if (isPhoto) View.VISIBLE else View.GONE
        binding.playerView.visibility = if (isPhoto) View.GONE else View.VISIBLE

        if (isPhoto) {
            // The drawing layers take the image's aspect ratio. Glide loads the image
            // asynchronously, and renderDrawingWithOverlays later expects imageView to hold a
            // BitmapDrawable.
            applyPortraitConstraints()
            Glide.with(requireContext()).load(Uri.fromFile(file)).into(binding.imageView)
        } else {
            applyLandscapeConstraints()
        }

        with(binding) {
            // Each DebouncedClickListener here uses 300 ms, so repeated taps within that window
            // are ignored.
            closeButton.setOnClickListener(DebouncedClickListener(300L) {
                requireActivity().onBackPressed()
            })

            // A chat target shows the send label; every other target shows done.
            doneButton.setText(
                if (component.target is MediaTarget.Chat) {
                    StringRes.SEND
                } else {
                    StringRes.DONE
                }
            )

            // A photo is saved with the base image merged under all layers, while a video gets
            // only the overlay layers. Without overlays null is passed. The counts of text and
            // sticker views and whether a drawing bitmap exists go to the view model along with
            // it.
            doneButton.setOnClickListener(DebouncedClickListener(300L) {
                val fileOut = file
                val isImageData = overlayResultImageView.drawable is BitmapDrawable
                val textsCount = overlayViewsContainer.children.filterIsInstance<DraggableEditText>().count()
                val stickersCount = overlayViewsContainer.children.filterIsInstance<StickerImageView>().count()
                val restoreCondition = hasOverlays
                if (isPhoto) {
                    val overlays = if (restoreCondition) {
                        renderDrawingWithOverlays()
                    } else null
                    viewModel.saveImage(fileOut, overlays, false, textsCount, stickersCount, isImageData)
                } else {
                    val overlays = if (hasOverlays) {
                        renderOverlaysOnly()
                    } else null
                    viewModel.saveVideo(fileOut, overlays, false, textsCount, stickersCount, isImageData)
                }
            })

            // Enters drawing mode through the saving observer and selects the first colour.
            drawButton.setOnClickListener(DebouncedClickListener(300L) {
                viewModel.saving.value = true
                binding.colorPickerView.selectColorIndex(0)
            })

            stickersButton.setOnClickListener(DebouncedClickListener(300L) {
                showStickerPicker()
            })

            addTextButton.setOnClickListener(DebouncedClickListener(300L) {
                addTextOverlay()
            })

            // Copies the pickers' current values before the change listeners below are attached.
            drawView.drawColor = colorPickerView.currentColor
            drawView.drawWidth = drawingWidthPicker.size
            colorPickerView.onColorChangeListener = { color -> drawView.drawColor = color }
            drawingWidthPicker.setOnWidthChangeListener { width -> drawView.drawWidth = width as Float }
            // The tools and the overlays are hidden while a stroke is drawn and shown again when
            // it ends.
            drawView.onDrawStartCallback = {
                hideDrawControls()
                overlayViewsContainer.hide()
            }
            drawView.onDrawEndCallback = {
                showDrawControls()
                overlayViewsContainer.show()
            }
            undoButton.setOnClickListener(DebouncedClickListener(300L) { drawView.undo() })
            eraseButton.setOnClickListener(DebouncedClickListener(300L) { drawView.clearCanvas() })
            drawDoneButton.setOnClickListener(DebouncedClickListener(300L) { finishDrawing() })

            saveButton.setOnClickListener(DebouncedClickListener(300L) {
                requestStoragePermissions()
            })

            // Touching the size label clears focus from every text and hides the keyboard;
            // returning false leaves the touch to the view's own handling.
            sizeLabel.setOnTouchListener { _, _ ->
                overlayViewsContainer.children.forEach {
                    (it as? DraggableEditText)?.clearFocus()
                }
                hideKeyboard()
                false
            }

            overlayViewsContainer.setOnTouchListener(gestureHandler)
        }
    }

    /**
     * A new player is built on each start, because onStop releases the previous one.
     */
    override fun onStart() {
        super.onStart()
        if (!isPhoto) {
            preparePlayer(file)
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        // Removed before the view can go away, matching the addOnGlobalLayoutListener call in
        // onStart.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        if (!isPhoto) player?.release()
        // Clearing focus fires each text's editable listener, which may remove texts left empty.
        binding.overlayViewsContainer.children.forEach {
            (it as? DraggableEditText)?.clearFocus()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Drops captured overlays once the fragment itself is finished, not just its view.
        overlayBitmap = null
        overlayStates.clear()
        super.onDestroy()
    }

    /**
     * Resumes video playback when the fragment becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        if (!isPhoto) {
            player?.let {
                if (!it.isPlaying) {
                    it.playWhenReady = true
                }
            }
        }
    }

    override fun onPause() {
        // Pauses without releasing, so playback can continue from the same position in onResume.
        if (!isPhoto) {
            player?.let {
                if (it.isPlaying) {
                    it.playWhenReady = false
                }
            }
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Runs before super so that binding still refers to live views while they are captured.
        captureOverlays()
        super.onDestroyView()
    }

    /**
     * In drawing mode a back press leaves it, and the observer then clears the canvas; otherwise
     * the keyboard hides and the discard confirmation opens.
     */
    override fun onBackPressed(): Boolean {
        when {
            LiveDataUtils.getNonNullValue(viewModel.saving) as Boolean -> {
                viewModel.saving.value = false
                return true
            }
            else -> {
                hideKeyboard()
                openFileDetails()
                return true
            }
        }
    }

    /**
     * Rebuilds each overlay view from its captured state; addView appends, so the original
     * stacking order is kept.
     */
    private fun restoreOverlays() {
        overlayBitmap?.let { binding.overlayResultImageView.setImageBitmap(it) }

        overlayStates.forEach { item ->
            val view = when (item) {
                is MediaRestorationModel.Sticker -> {
                    StickerImageView(requireContext(), null).apply {
                        layoutParams = LayoutParamsUtils.createLinearLayoutParams(
                            requireContext(),
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                            0f
                        )
                        bindModel(item)
                        setOnDragListener(overlayDragListener())
                    }
                }
                is MediaRestorationModel.Text -> {
                    DraggableEditText(requireContext()).apply {
                        layoutParams = LayoutParamsUtils.createLinearLayoutParams(
                            requireContext(),
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                            0f
                        )
                        restore(item)
                        setOnDragListener(overlayDragListener())
                    }
                }
            }
            binding.overlayViewsContainer.addView(view)
        }
        // Cleared so a later view creation does not add the same overlays twice.
        overlayStates.clear()
    }

    /**
     * Records each text's position, scaleX, rotation, text and colour, and each sticker's
     * position, scaleX, rotation and a captured image of it; other children are skipped.
     */
    private fun captureOverlays() {
        val b = binding
        overlayBitmap = b.overlayResultImageView.captureViewRegion()
        val container = b.overlayViewsContainer
        for (j in 0 until container.childCount) {
            val child = container.getChildAt(j)
            if (child is DraggableEditText) {
                overlayStates.add(
                    MediaRestorationModel.Text(
                        child.x,
                        child.y,
                        child.scaleX,
                        child.rotation,
                        child.text.toString(),
                        child.textColor
                    )
                )
            } else if (child is StickerImageView) {
                overlayStates.add(
                    MediaRestorationModel.Sticker(
                        child.x,
                        child.y,
                        child.scaleX,
                        child.rotation,
                        child.captureViewRegion()
                    )
                )
            }
        }
    }

    /**
     * Renders like the done button but passes true as the third argument and shows a toast through
     * the completion callback.
     */
    private fun saveEditedMedia() {
        with(binding) {
            if (isPhoto) {
                val overlays = if (hasOverlays) {
                    renderDrawingWithOverlays()
                } else null
                val textsCount = overlayViewsContainer.children.filterIsInstance<DraggableEditText>().count()
                val stickersCount = overlayViewsContainer.children.filterIsInstance<StickerImageView>().count()
                val isImageData = overlayResultImageView.drawable is BitmapDrawable
                viewModel.saveImage(file, overlays, true, textsCount, stickersCount, isImageData) {
                    showToastRes(StringRes.IMAGE_SAVED)
                }
            } else {
                val overlays = if (hasOverlays) {
                    renderOverlaysOnly()
                } else null
                val textsCount = binding.overlayViewsContainer.children.filterIsInstance<DraggableEditText>().count()
                val stickersCount = binding.overlayViewsContainer.children.filterIsInstance<StickerImageView>().count()
                val isImageData = overlayResultImageView.drawable is BitmapDrawable
                viewModel.saveVideo(file, overlays, true, textsCount, stickersCount, isImageData) {
                    showToastRes(StringRes.VIDEO_SAVED)
                }
            }
        }
    }

    /**
     * Opens a bottom sheet that asks whether to discard the changes to this file.
     */
    private fun openFileDetails() {
        AppRouter.openModalBottomSheet(
            ConfirmDialogFragment.create(SheetToRouteConverter.convert(ThreadAction.DiscardChanges(file.path)))
        )
    }

    private fun showDrawControls() {
        with(binding) {
            drawingWidthPicker.show()
            colorPickerView.show()
            undoButton.show()
            undoTextView.show()
            eraseButton.show()
            eraseTextView.show()
            drawDoneButton.show()
            drawDoneTextView.show()
            drawControlsBackground.show()
        }
    }

    private fun hideDrawControls() {
        with(binding) {
            drawingWidthPicker.hide()
            colorPickerView.hide()
            undoButton.hide()
            undoTextView.hide()
            eraseButton.hide()
            eraseTextView.hide()
            drawDoneButton.hide()
            drawDoneTextView.hide()
            drawControlsBackground.hide()
        }
    }

    // First state of the overlay tools: the text colours show while a text is edited and the
    // remove panel while an overlay is dragged.
    private fun setupViews() {
        binding.textColorPickerView.visibility = View.GONE
        binding.overlayRemovePanel.visibility = View.GONE
    }

    /**
     * The picker is a bottom sheet; choosing a sticker dismisses it and adds the sticker at the
     * centre of the container.
     */
    private fun showStickerPicker() {
        val layout = LayoutInflater.from(requireContext())
            .inflate(LayoutIds.STICKER_PICKER, null)
        val recycler = layout.findViewById<RecyclerView>(StickerIds.LIST)
        val dialog = BottomSheetDialog(requireContext(), StyleResIds.dialogStyleRes)
        dialog.setContentView(layout)
        recycler!!.adapter = FlagAdapter { sticker ->
            dialog.dismiss()
            addStickerImage(sticker)
        }
        dialog.show()
    }

    /**
     * The text spans the full width, centred 100 dp above the middle; dragging hides the keyboard,
     * and a text left empty is removed once editing ends.
     */
    private fun addTextOverlay() {
        val editText = DraggableEditText(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                bottomMargin = dpToPxFloat(100f).toInt()
            }
            setOnDragListener { dragging ->
                if (dragging) {
                    hideKeyboard()
                }
                overlayDragListener().invoke(dragging)
            }
            setOnEditableListener { isEdit ->
                if (!isEdit) {
                    binding.textColorPickerView.visibility = View.GONE
                    if (text.toString().isEmpty()) {
                        binding.overlayViewsContainer.removeView(this)
                    }
                }
            }
        }
        // The colour listener is replaced for each new text and applies only while that text is
        // the last child; for example, after a sticker is added on top, colour changes no longer
        // recolour it.
        binding.textColorPickerView.onColorChangeListener = {
            binding.overlayViewsContainer.let { container ->
                if (container.children.last() == editText) {
                    editText.setTextAndHintColor(it)
                }
            }
        }
        binding.textColorPickerView.selectColorIndex(0)
        binding.textColorPickerView.visibility = View.VISIBLE
        // hasOverlays becomes true even if the text is later removed for being empty.
        binding.overlayViewsContainer.addView(editText)
        editText.showKeyboard(100L)
        hasOverlays = true
    }

    /**
     * Adds a sticker from a drawable resource at the centre of the container, draggable like the
     * texts.
     */
    private fun addStickerImage(resId: Int) {
        val item = StickerImageView(requireContext(), null).apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            setImageResource(resId)
            setOnDragListener(overlayDragListener())
        }
        binding.overlayViewsContainer.addView(item)
        hasOverlays = true
    }

    // While an overlay is dragged, only the remove panel stays visible.
    private fun overlayDragListener() : (Boolean) -> Unit = { dragging ->
        if (dragging) {
            hideDrawControls()
            binding.overlayRemovePanel.show()
            binding.controlsBackground.hide()
            binding.doneButton.hide()
        } else {
            showDrawControls()
            binding.overlayRemovePanel.hide()
            binding.controlsBackground.show()
            binding.doneButton.show()
        }
    }

    /**
     * Draws the current drawing layer and then the new strokes into one bitmap sized like
     * drawView, so earlier drawings stay beneath the new ones; then clears the canvas and leaves
     * drawing mode.
     */
    private fun finishDrawing() {
        hasOverlays = true
        with(binding) {
            overlayResultImageView.setImageBitmap(
                drawViewsToBitmap(
                    drawView.width,
                    drawView.height,
                    overlayResultImageView,
                    drawView
                )
            )
            drawView.clearCanvas()
            viewModel.saving.value = false
        }
    }

    /**
     * Sets both drawing layers to the image's width:height ratio so that strokes line up with the
     * photo; a 3000 by 4000 image gives "3000:4000".
     */
    private fun applyPortraitConstraints() {
        val size = MediaUtilsKt.getImageSize(file)
        val box = binding
        val set = ConstraintSet().apply {
            clone(box.toolsLayout)
            setDimensionRatio(box.drawView.id, "${size.width}:${size.height}")
            setDimensionRatio(box.overlayResultImageView.id, "${size.width}:${size.height}")
        }
        set.applyTo(box.toolsLayout)
    }

    /**
     * Uses the video info as height:width for both layers; with a width of 1920 and a height of
     * 1080 the ratio string is "1080:1920".
     */
    private fun applyLandscapeConstraints() {
        val info = MediaUtilsKt.getVideoInfo(file)
        val box = binding
        val set = ConstraintSet().apply {
            clone(box.toolsLayout)
            setDimensionRatio(box.drawView.id, "${info.height}:${info.width}")
            setDimensionRatio(box.overlayResultImageView.id, "${info.height}:${info.width}")
        }
        set.applyTo(box.toolsLayout)
    }

    /**
     * Scales the photo to the overlay view's size without filtering, then combines it with the
     * drawing layer and a band of the overlay container of the same height.
     */
    private fun renderDrawingWithOverlays(): Bitmap {
        val b = binding
        val drawable = (b.imageView.drawable as BitmapDrawable)
        val originalBitmap = drawable.bitmap

        val croppedBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            b.overlayResultImageView.width,
            b.overlayResultImageView.height,
            false
        )

        val outWidth = croppedBitmap.width
        val outHeight = croppedBitmap.height
        val copy = b.overlayResultImageView.captureViewRegion()
        // The band is centred vertically: with a container 2000 px high and an image 1500 px high,
        // capture starts at y = (2000 - 1500) / 2 = 250.
        val overlaysBitmap = b.overlayViewsContainer.captureViewRegion(y = (b.overlayViewsContainer.height - croppedBitmap.height)/2, height = croppedBitmap.height)
        return combineBitmaps(
            outWidth,
            outHeight,
            croppedBitmap,
            copy,
            overlaysBitmap
        )
    }

    /**
     * With no text or sticker views only the drawing layer is returned; otherwise the centred band
     * of the container is combined over it, as in renderDrawingWithOverlays.
     */
    private fun renderOverlaysOnly(): Bitmap {
        val b = binding
        val outWidth = b.overlayResultImageView.width
        val outHeight = b.overlayResultImageView.height
        if (b.overlayViewsContainer.childCount == 0) return b.overlayResultImageView.captureViewRegion()
        val copy = b.overlayResultImageView.captureViewRegion()
        val overlayBitmap = b.overlayViewsContainer.captureViewRegion(y = (b.overlayViewsContainer.height - outHeight)/2, height = outHeight)
        return combineBitmaps(
            outWidth,
            outHeight,
            copy,
            overlayBitmap
        )
    }

    private fun buildPlayer(): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(requireContext()).build()
    }

    /**
     * A media source is built only when the data source reports a uri after open; otherwise the
     * player gets no media. Playback starts only if no save is loading, and it repeats without
     * end.
     */
    private fun preparePlayer(media: File) {
        player = buildPlayer()

        val videoUri = Uri.fromFile(media)
        val dataSpec = DataSpec(videoUri)
        val fileDataSource = FileDataSource()

        try {
            fileDataSource.open(dataSpec)
        } catch (e: FileDataSource.FileDataSourceException) {
            e.printStackTrace()
        }

        // The factory hands back the same data source instance each time it is asked.
        val factory = DataSource.Factory { fileDataSource }
        val videoSource =
            fileDataSource.uri?.let { uri -> ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri)) }
        fileDataSource.close()
        if (videoSource != null) {
            player?.addMediaSource(videoSource)
            player?.prepare()
            binding.playerView.player = player
            player?.playWhenReady = (LiveDataUtils.getNonNullValue(viewModel.loading) as Boolean).not()
            player?.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    /**
     * Asks for the gallery permissions, plus write access to external storage below Android 11.
     */
    private fun requestStoragePermissions() {
        val permissions = mutableListOf<String>().also {
            it.addAll(GalleryPermissions.permissions)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        if (permissions.isEmpty()) {
            saveEditedMedia()
        } else {
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    /**
     * Saves only if every gallery permission was granted, and also write access below Android 11;
     * otherwise a denial toast shows.
     */
    private fun handlePermissionResult(result: Map<String, Boolean>) {
        val granted = GalleryPermissions.permissions.all { result[it] == true }
        val isAndroid11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val storageGranted = isAndroid11 || result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        if (granted && storageGranted) {
            saveEditedMedia()
        } else {
            showToastRes(StringRes.STORAGE_PERMISSION_DENIED)
        }
    }

    // Keeps the text color picker above the soft keyboard.
    private fun updateLayout() {
        val rootView = view ?: return
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val totalHeight = rootView.rootView.height
        // The keyboard height is whatever the visible frame leaves at the bottom of the root view:
        // a root of 2400 px with a visible bottom of 1500 gives a margin of 900, and 0 once the
        // keyboard closes.
        val keyboardHeight = totalHeight - rect.bottom
        val layoutParams = binding.textColorPickerView.layoutParams as ViewGroup.MarginLayoutParams
        // An unchanged margin needs no layout pass; each pass calls this listener again.
        if (layoutParams.bottomMargin == keyboardHeight) return
        layoutParams.bottomMargin = keyboardHeight
        binding.textColorPickerView.requestLayout()
    }

    companion object {
        /**
         * Must be used to create the fragment, as it sets the lateinit fields; a photo uses its
         * result path when present, while a video always uses the source file path.
         */
        fun newInstance(component: MediaEditorComponent): MediaEditFragment {
            return MediaEditFragment().also { fragment ->
                fragment.component = component
                fragment.isPhoto = component.media.type == MediaType.PHOTO
                val resultFilePath = if (fragment.isPhoto) {
                    component.media.resultFilePath
                } else {
                    null
                }
                fragment.file = File(resultFilePath ?: component.media.filePath)
            }
        }
    }
}
