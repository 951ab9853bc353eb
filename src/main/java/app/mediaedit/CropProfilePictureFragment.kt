/*
 * Shows a picked image file in a zoomable, pannable view under a crop frame overlay, then saves
 * what the frame covers as a JPEG profile picture. On Done it renders the view's current contents
 * into a bitmap, cuts out the frame's rectangle, writes it to app-private storage, posts the
 * result to the picker's cache and then navigates according to the picker's target. The picker and
 * the source file are set only by newInstance, and onViewCreated and cropAndSave both depend on
 * them. Touching the image hides the buttons after a delay and dims the frame; releasing restores
 * both and snaps the pan.
 */
package app.mediaedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import app.mediapicker.MediaPicker
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

import com.davemorrissey.labs.subscaleview.ImageSource

import graphics.exif.ExifRotation

import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.util.event.media.MediaTarget
import telvirix.hello.databinding.FragmentCropProfilePictureBinding

import media.picker.MediaSelectionItem

import java.io.File

import kotlin.math.max
import kotlin.math.min

class CropProfilePictureFragment : BaseScreenFragment() {

    companion object {
        /**
         * Only the request id goes into the arguments bundle; the picker and the file are assigned
         * straight to the lateinit fields, so the fragment has to be created here.
         */
        fun newInstance(component: MediaPicker, file: File, requestId: Int): CropProfilePictureFragment {
            val fragment = CropProfilePictureFragment().apply {
                arguments = bundleOf(
                        "arg_request_id" to requestId
                )
            }
            fragment.component = component
            fragment.file = file
            return fragment
        }
    }

    private val binding get() = payload as FragmentCropProfilePictureBinding

    private val handler = Handler()
    /**
     * Posted on touch down and removed on touch up and in onDestroyView, so a short tap never
     * hides the buttons.
     */
    private val hideButtonsRunnable = Runnable {
        setButtonsVisible(false)
    }

    private lateinit var component: MediaPicker
    private lateinit var file: File

    // Moves the image back when the crop frame is too close to one of its edges
    private fun snapPanToEdge() {
        val remain = RectF().also { binding.photoView.getPanRemaining(it) }
        val hitRect = Rect().also { binding.pictureView.getHitRect(it) }

        // Every side must have more room than half the frame width. Example: a 600 px frame gives
        // an offset of 300; if remain.left is 200, center.x becomes 300 / scale in source
        // coordinates.
        val offset = hitRect.width() / 2
        if (!(remain.left > offset && remain.top > offset
                        && remain.right > offset && remain.bottom > offset)) {
            val scale = binding.photoView.scale
            val sWidth = binding.photoView.sWidth
            val sHeight = binding.photoView.sHeight

            val targetScale = offset / scale
            val center = PointF(remain.left / scale, remain.top / scale)
            // Each side that fails overrides its axis; if both left and right fail, the right
            // check runs last and wins.
            if (remain.left < offset) {
                center.x = targetScale.toFloat()
            }
            if (remain.top < offset) {
                center.y = targetScale.toFloat()
            }
            if (remain.right < offset) {
                center.x = sWidth - targetScale
            }
            if (remain.bottom < offset) {
                center.y = sHeight - targetScale
            }

            binding.photoView.animateCenter(center)?.withDuration(100)
                    ?.withInterruptible(false)?.start()
        }
    }


    private fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int, mask: Path): Bitmap {
        // The mask is drawn in opaque black, and SRC_IN then keeps the bitmap only where the mask
        // was drawn. The offset of -x, -y puts source point (x, y) at the output origin.
        val cropped = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888)

        Canvas(cropped).also { canvas ->
            Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
                paint.color = Color.BLACK
                canvas.drawPath(mask, paint)

                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, -x.toFloat(), -y.toFloat(), paint)
            }
        }

        return cropped
    }

    private fun cropAndSave() {
        // Renders what photoView shows at its current zoom and pan, so the output size equals the
        // frame's on-screen pixel size rather than the source resolution.
        val bitmap = Bitmap.createBitmap(binding.photoView.measuredWidth, binding.photoView.measuredHeight, Bitmap.Config.ARGB_8888)
        binding.photoView.draw(Canvas(bitmap))
        val hitRect = Rect().also { binding.pictureView.getHitRect(it) }

        // The mask covers the whole view area, so every pixel inside the frame's hit rect is kept.
        val path = Path().apply {
            addRect(0f, 0f, binding.photoView.measuredWidth.toFloat(),
                    binding.photoView.measuredHeight.toFloat(), Path.Direction.CCW)
        }
        val bm = cropBitmap(bitmap, hitRect.left, hitRect.top, hitRect.width(), hitRect.height(), path)
        // openFileOutput uses only the name and writes into filesDir, the same directory as
        // outFile, so outFile.path points at the written file.
        val outFile = File(requireActivity().filesDir, "image_${LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()}.jpg")

        requireContext().openFileOutput(outFile.name, Context.MODE_PRIVATE).use {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        component.cache.postEvent(MediaSelectionItem(component.target,
                listOf(PendingModel.Media(MediaType.PHOTO, outFile.path, bm.width, bm.height)),
                arguments?.getInt("arg_request_id") ?: 0))

        when (component.target) {
            is MediaTarget.SignUp -> {
                AppRouter.backTo("SIGN_UP_PICTURE_FRAGMENT")
            }
            is MediaTarget.Profile, is MediaTarget.Thread -> {
                AppRouter.finishChain()
            }
            else -> {
                // This runs after the file is written and the event is posted.
                throw IllegalArgumentException("Crop operation is unsupported for target type ${component.target}")
            }
        }
    }

    private fun getExifRotation(file: File): Int {
        // Any value other than 90, 180 or 270 becomes 0.
        return when (ExifRotation.readExifRotation(file)) {
            90 -> 90
            180 -> 180
            270 -> 270
            else -> 0
        }
    }

    private fun setButtonsVisible(visible: Boolean) {
        binding.doneButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun createTopMarginViews(root: View): Array<View> =
            arrayOf(binding.doneButton, binding.closeButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding getter casts payload, so binding can only be used after this assignment.
        payload = FragmentCropProfilePictureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pending hides are dropped before the view goes away, so the runnable never touches a
        // destroyed binding.
        handler.removeCallbacks(hideButtonsRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photoView.setImage(ImageSource.uri(Uri.fromFile(file)))
        binding.photoView.setOrientation(getExifRotation(file))
        binding.photoView.setPanLimit(3)
        if (component.target is MediaTarget.Thread) {
            // Thread targets set the frame's radius to 0.
            binding.pictureView.setRadiusF(0f)
        }
        // The 2000 ms debounce keeps repeated taps from writing and posting the image twice.
        binding.doneButton.setOnClickListener(DebouncedClickListener(2000L) {
            cropAndSave()
        })
        binding.closeButton.setOnClickListener(DebouncedClickListener(300L) {
            requireActivity().onBackPressed()
        })
        binding.photoView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.postDelayed(hideButtonsRunnable, 800L)
                    binding.pictureView.fadeTo(0.4f, 0, 0)
                    // Returning false lets photoView's own handler still receive the down event.
                    false
                }
                MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(hideButtonsRunnable)
                    setButtonsVisible(true)
                    binding.pictureView.fadeTo(0.8f, 1100, 500)
                    // Returning true consumes the event, so the release is passed to the view by
                    // hand before snapping, which lets the snap read the pan state after the
                    // release.
                    view.onTouchEvent(motionEvent)
                    snapPanToEdge()
                    true
                }
                else -> false
            }
        }
    }
}
