/*
 * Contact with several phones and emails; unset lists default empty, not null.
 */
package telvirix.hello.core.model.contacts

data class PhoneContact(
    val id: Long,
    val name: String,
    val nickname: String?,
    val image: String? = null,
    val phone: List<String> = emptyList(),
    val email: List<String> = emptyList()
)
