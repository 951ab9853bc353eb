/*
 * Holds a person's two privacy choices as one immutable value.
 */
package telvirix.hello.core.model.user

data class PersonPrivacySettingsModel(
        val addToThread: AddToThreadType,
        val searchAndFriending: SearchAndFriendingType
) {
    enum class AddToThreadType {
        SNOOZE,
        FRIENDS_OF_FRIENDS,
        FRIENDS,
        NO_ONE
    }

    /**
     * Separate type from AddToThreadType despite shared names; values don't convert between them.
     */
    enum class SearchAndFriendingType {
        SNOOZE,
        ANYONE,
        FRIENDS_OF_FRIENDS,
        NO_ONE
    }
}
