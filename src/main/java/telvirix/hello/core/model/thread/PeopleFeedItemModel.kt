/*
 * Carries only a type tag naming one of six item kinds, SECTION_HEADER through OTHER.
 */
package telvirix.hello.core.model.thread

data class PeopleFeedItemModel(
    val type: PeopleFeedItemType
) {
    enum class PeopleFeedItemType{
        SECTION_HEADER,
        REQUEST_RECEIVED,
        REQUEST_SENT,
        THREAD_MEMBER,
        FRIEND,
        OTHER
    }
}
