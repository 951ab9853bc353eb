package telvirix.hello.core.model.feed;

/**
 * Subclasses tell feed item kinds apart through getType, one FeedItemType constant.
 */
public abstract class BaseFeedItemModel {

    abstract public FeedItemType getType();
}
