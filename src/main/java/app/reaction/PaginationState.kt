package app.reaction

import telvirix.hello.core.model.feed.CtaModel

/**
 * A value snapshot of a paged list of T. Every field has a default, so a state names only what differs:
 * an empty dataList, totalCount 0, the loaded and error flags false, isScrollNeeded false and no
 * cta. copy works the same way and keeps every field it is not given.
 *
 * All nine fields take part in equals and hashCode, so equal states always hash alike, and
 * toString prints every field in declaration order.
 */
data class PaginationState<out T>(
    val dataList: List<T> = emptyList(),
    val totalCount: Int = 0,
    val isAllLoadedStart: Boolean = false,
    val isAllLoadedEnd: Boolean = false,
    val loadingErrorStart: Boolean = false,
    val loadingErrorEnd: Boolean = false,
    val refreshError: Boolean = false,
    val isScrollNeeded: Boolean = false,
    val cta: CtaModel? = null,
) {
    /**
     * This is the number of loaded items, which may differ from totalCount.
     */
    val dataCount: Int
        get() = dataList.size
}
