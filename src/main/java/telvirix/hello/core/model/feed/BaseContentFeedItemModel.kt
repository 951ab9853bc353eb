/*
 * A feed item with a guid and a nullable slice whose elements are feed items themselves.
 */
package telvirix.hello.core.model.feed

abstract class BaseContentFeedItemModel : BaseFeedItemModel() {

    abstract val guid: String

    abstract val slice: List<BaseFeedItemModel>?
}
