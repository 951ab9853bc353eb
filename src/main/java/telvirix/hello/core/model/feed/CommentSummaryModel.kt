/*
 * Groups a comment count and a remaining count with a list of comment previews.
 */
package telvirix.hello.core.model.feed

data class CommentSummaryModel(
    val count: Int,
    val remaining: Int,
    val comments: List<CommentPreviewModel>
) {
    companion object {
        /**
         * Shared instance with both counts at zero and an empty list.
         */
        val EMPTY = CommentSummaryModel(count = 0, remaining = 0, comments = listOf())
    }
}
