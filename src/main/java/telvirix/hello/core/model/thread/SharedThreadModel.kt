/*
 * Immutable thread value with id, title, member count, members and a nullable thumbnail.
 */
package telvirix.hello.core.model.thread

import telvirix.hello.core.model.user.UserModel

data class SharedThreadModel(
  val id: Long,
  val title: String,
  val membersCount: Int,
  val members: List<UserModel>,
  val thumbnail: String?
)
