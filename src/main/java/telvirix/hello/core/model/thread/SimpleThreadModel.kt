/*
 * Thread record with id, title and lock flag; guid, creation time and creator id may be null.
 */
package telvirix.hello.core.model.thread

import org.threeten.bp.LocalDateTime

data class SimpleThreadModel(
  val id: Long,
  val guid: String?,
  val title: String,
  val created: LocalDateTime?,
  val locked: Boolean,
  val creatorId: Long?
)
