package telvirix.hello.ui.peoplepicker

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Orientation 0 is horizontal, and false means items are not laid out reversed.
 */
class PickedUsersLayoutManager(context: Context) : LinearLayoutManager(context, 0, false) {
    // Always off for the picked users row
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
