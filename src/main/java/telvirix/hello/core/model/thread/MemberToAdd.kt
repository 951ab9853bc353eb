/*
 * Person id to add, whose role defaults to CONTRIBUTOR when not given.
 */
package telvirix.hello.core.model.thread

data class MemberToAdd (
    val id: Long,
    val role: String = "CONTRIBUTOR"
)
