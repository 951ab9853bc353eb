/*
 * Feed item for a call to action, carrying its CtaType plus an optional direction, anchor and
 * remaining value.
 */
package telvirix.hello.core.model.feed

import telvirix.hello.core.model.common.CtaDirectionType

data class CtaModel(
    val ctaType: CtaType,
    val direction: CtaDirectionType? = null,
    val anchor: String? = null,
    val remaining: Long? = null
) : BaseFeedItemModel() {
    override val type = FeedItemType.CTA
}
