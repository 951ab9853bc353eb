/*
 * Reports the mentions list's visibility as a ToggleState, where checked means the list is
 * VISIBLE.
 */
package app.postcreate

import android.view.View
import app.mention.ToggleState
import app.ui.binding2.ChatScreenBinding

class MentionsPopupCallback(
    private val binding: ChatScreenBinding,
    private val fragment: PostCreateFragment
) : ToggleState {

    override fun isChecked(): Boolean {
        return binding.mentionsRecyclerView.visibility == View.VISIBLE
    }

    override fun setChecked(isChecked: Boolean) {
        // Only unchecking while the list is shown resets the mention view model to its default
        // state, and setChecked(true) does nothing.
        if (!isChecked && binding.mentionsRecyclerView.visibility == View.VISIBLE) {
            fragment.mentionViewModel.emitDefaultState()
        }
    }
}
