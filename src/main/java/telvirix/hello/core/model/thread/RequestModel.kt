/*
 * Bundles a friend request, an invitation and a thread list, each of which may be null.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.user.FriendRequestModel

data class RequestModel(
  val friendRequest: FriendRequestModel?,
  val invitation: InvitationModel?,
  val threads:  List<SimpleThreadModel>?
)
