/*
 * Pairs a media guid with its MediaType, the same two values that CreateModel.Media carries.
 */
package telvirix.hello.core.model.post

data class CreateMediaModel(
	val guid: String,
	val type: MediaType
)
