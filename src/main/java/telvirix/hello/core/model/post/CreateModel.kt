/*
 * Describes one item to create, either by guid or by url, and both variants expose their MediaType
 * through the parent without a subtype check.
 */
package telvirix.hello.core.model.post

sealed class CreateModel(open val type: MediaType) {
	
	data class Media(
		val guid: String,
		override val type: MediaType
	) : CreateModel(type)
	
	data class Url(
		val url: String,
		override val type: MediaType
	) : CreateModel(type)
	
}
