/*
 * Holds the notification toggles, with a factory that sets every flag to one value and a
 * comparison that skips the two email flags.
 */
package telvirix.hello.core.model.settings

data class NotificationPreferencesModel(
    val emailFriendRequests: Boolean,
    val emailAddedToThread: Boolean,
    val friendRequests: Boolean,
    val addedToThread: Boolean,
    val messages: Boolean,
    val newThreadOnExplore: Boolean,
) {
    companion object {
        /**
         * Passing true turns all six flags on, and false turns all six off.
         */
        fun create(all: Boolean): NotificationPreferencesModel = NotificationPreferencesModel(
            emailFriendRequests = all,
            emailAddedToThread = all,
            friendRequests = all,
            addedToThread = all,
            messages = all,
            newThreadOnExplore = all
        )
    }

    /**
     * Compares only the four non-email flags, so two models that differ only in email settings
     * count as equal.
     */
    fun equalsIgnoreEmail(other: NotificationPreferencesModel): Boolean {
        return this.friendRequests == other.friendRequests
                && this.addedToThread == other.addedToThread
                && this.messages == other.messages
                && this.newThreadOnExplore == other.newThreadOnExplore
    }
}
