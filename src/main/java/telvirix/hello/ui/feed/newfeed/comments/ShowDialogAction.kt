/*
 * Callback that opens a sticker picker for the held reaction, built with the view model's factory.
 */
package telvirix.hello.ui.feed.newfeed.comments

import app.reactions3.ReactionHolder
import app.comments.ReactionTarget
import app.comments.StickerPickerFragment

class ShowDialogAction(
    private val fragment: PostCommentsFragment,
    private val reaction: ReactionHolder
) : () -> Unit {

    /**
     * Shown in the parent fragment manager without a tag.
     */
    override fun invoke() = StickerPickerFragment.create(
            fragment.viewModel.viewModelFactory,
            ReactionTarget.fromHolder(reaction)
        ).show(fragment.parentFragmentManager, null)
}
