/*
 * Abstract base for caption chunks: each subclass reports its kind through type.
 */
package telvirix.hello.core.model.content.caption

abstract class BaseCaptionChunk {

    abstract val type: CaptionType
}
