/*
 * Holds three separate NuxUserModel lists (pending, matched contacts and invitations) as immutable
 * data.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.user.NuxUserModel

data class NuxSuggestedPeopleModel(
    val pending: List<NuxUserModel>,
    val matchedContacts: List<NuxUserModel>,
    val invitations: List<NuxUserModel>
)
