/*
 * Clears focus from the mention input first, then tells the fragment's post view model that focus
 * was cleared.
 */
package app.postcreate

import app.ui.binding2.ChatScreenBinding

private class InputFocusClearer(
    private val binding: ChatScreenBinding,
    private val fragment: PostCreateFragment
) : () -> Unit {

    override fun invoke() {
        binding.mentionInput.clearFocus()
        fragment.postViewModel.onFocusCleared()
    }
}
