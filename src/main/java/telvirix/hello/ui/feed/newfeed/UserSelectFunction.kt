/*
 * A one-argument callback that opens the selected user's profile through the fragment's view
 * model.
 */
package telvirix.hello.ui.feed.newfeed

import telvirix.hello.core.model.user.UserModel

internal class UserSelectFunction(private val fragment: MainFeedFragment) : (UserModel) -> Unit {
    fun selectUser(user: UserModel) {
        fragment.threadViewModel.openUserProfile(user)
    }

    override fun invoke(user: UserModel) {
        selectUser(user)
    }
}
