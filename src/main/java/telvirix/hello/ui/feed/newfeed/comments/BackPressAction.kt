/*
 * Asks the hosting activity, when attached, to perform back navigation.
 */
package telvirix.hello.ui.feed.newfeed.comments

class BackPressAction(
    private val fragment: PostCommentsFragment
) {
    suspend operator fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
