/*
 * Records a picked user's id together with its alreadyInTrue flag.
 */
package telvirix.hello.core.model.thirdappinvite

data class PickedUserModel(
    val id: Long,
    val alreadyInTrue: Boolean
)
