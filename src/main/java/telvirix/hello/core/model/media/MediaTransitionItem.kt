/*
 * Wraps a single transition position; as a data class, it compares by value.
 */
package telvirix.hello.core.model.media

data class MediaTransitionItem(val viewTransitionPosition: Int)
