package telvirix.hello.core.model.feed;

import java.util.List;

/**
 * A feed item that also carries an identifier and a nested slice of feed items.
 */
public abstract class BaseContentFeedItemModel extends BaseFeedItemModel {

    public abstract String getGuid();

    public abstract List<BaseFeedItemModel> getSlice();
}
