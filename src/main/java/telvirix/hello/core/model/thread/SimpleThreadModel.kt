package telvirix.hello.core.model.thread

import ap.g_2

/**
 * guid, created and creatorId are nullable; title and locked are always set.
 */
data class SimpleThreadModel(
  val id: Long,
  val guid: String?,
  val title: String,
  val created: g_2?,
  val locked: Boolean,
  val creatorId: Long?
)
