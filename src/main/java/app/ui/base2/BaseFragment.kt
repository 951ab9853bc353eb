package app.ui.base2

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the screens shown as a modal bottom sheet (AppRouter.openModalBottomSheet): the sheet
 * opens expanded and holds the screen's binding while its view exists.
 */
abstract class BaseFragment : SheetDismissDialogFragment() {

    /** The screen's binding, set in onCreateView and dropped with the view. */
    protected var viewBinding: ViewBinding? = null

    /** A lockable sheet can't be dragged or tapped away; it closes from its own controls only. */
    open fun isLockable(): Boolean = false

    /** Height of the sheet in px; 0 lets it wrap its content. */
    open fun getDialogHeight(): Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), StyleResIds.dialogStyleRes)

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        if (isLockable()) {
            dialog.behavior.isDraggable = false
            dialog.setCanceledOnTouchOutside(false)
        }
        val height = getDialogHeight()
        val view = view
        if (height > 0 && view != null) {
            view.layoutParams = view.layoutParams.apply { this.height = height }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
