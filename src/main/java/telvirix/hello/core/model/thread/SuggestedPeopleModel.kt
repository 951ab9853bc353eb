/*
 * Pairs matched-contact users with suggested users as two immutable UserModel lists.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.user.UserModel

data class SuggestedPeopleModel(
    val matchedContacts: List<UserModel>,
    val suggested: List<UserModel>
)
