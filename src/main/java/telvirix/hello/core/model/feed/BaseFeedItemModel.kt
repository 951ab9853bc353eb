/*
 * Root type of every feed item; each subclass gives its kind through type.
 */
package telvirix.hello.core.model.feed

abstract class BaseFeedItemModel {

    abstract val type: FeedItemType
}
