/*
 * Models a thread message as a TEXT or MEDIA type with nullable text and url.
 */
package telvirix.hello.core.model.thread

data class ThreadMessageModel(
    val type: Type,
    val text: String?,
    val url: String?
){
    enum class Type { TEXT, MEDIA }
}
