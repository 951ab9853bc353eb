/*
 * Groups three NuxUserModel lists and one PhoneContact list with a load flag.
 */
package telvirix.hello.core.model.contacts

import telvirix.hello.core.model.user.NuxUserModel

data class NuxContactsMatchResult(
    val pending: List<NuxUserModel>,
    val matched: List<NuxUserModel>,
    val other: List<PhoneContact>,

    val isLoaded: Boolean = false,

    val invitations: List<NuxUserModel>
)
