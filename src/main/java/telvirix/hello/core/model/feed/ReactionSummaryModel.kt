/*
 * Holds a total reaction count with per-key count maps for everyone and for mine; EMPTY is the
 * zero-count, empty-map instance.
 */
package telvirix.hello.core.model.feed

data class ReactionSummaryModel(
    val count: Int,
    val counts: Map<String, Int>,
    val mine: Map<String, Int>
) {
    companion object {
        val EMPTY = ReactionSummaryModel(0, emptyMap(), emptyMap())
    }
}
