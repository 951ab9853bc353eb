/*
 * Splits contacts into two UserModel lists and one PhoneContact list; isLoaded defaults false.
 */
package telvirix.hello.core.model.contacts

import telvirix.hello.core.model.user.UserModel

data class ContactsMatchResult(
    val suggested: List<UserModel>,
    val matched: List<UserModel>,
    val other: List<PhoneContact>,

    val isLoaded: Boolean = false
)
