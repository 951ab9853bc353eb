/*
 * Click action that creates a StickerPickerFragment from the fragment's view model factory and the
 * reaction's target. It then shows that picker through the parent fragment manager with a null
 * tag.
 */
package telvirix.hello.ui.feed.newfeed

import app.comments.ReactionTarget
import app.comments.StickerPickerFragment
import app.reactions3.ReactionHolder

internal class ShowDialogAction(
    private val fragment: MainFeedFragment,
    private val reaction: ReactionHolder
) : () -> Unit {

    override fun invoke() =
        StickerPickerFragment.create(
            fragment.component.viewModelFactory(),
            ReactionTarget.fromHolder(reaction)
        ).show(fragment.parentFragmentManager, null)
}
