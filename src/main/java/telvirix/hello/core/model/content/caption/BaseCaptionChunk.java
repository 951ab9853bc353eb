package telvirix.hello.core.model.content.caption;

/**
 * Subclasses report their kind through getType as one CaptionType constant.
 */
public abstract class BaseCaptionChunk {

    public abstract CaptionType getType();
}
