/*
 * Single-field wrapper holding a media identifier as a String, compared by value.
 */
package telvirix.hello.core.model.common

data class UploadedMediaIdModel(
    val id: String
)
