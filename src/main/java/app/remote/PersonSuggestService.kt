/*
 * Wraps a PersonSuggestController for people and mention suggestions, forwarding query and paging
 * arguments unchanged and converting each response with ModelMappersKt.
 */
package app.remote

import com.ellania.core.controller.PersonSuggestController
import com.ellania.core.controller.dto.ContactsSuggestRequestDto
import com.ellania.core.controller.dto.UploadPersonContactsRequestDto

class PersonSuggestService(
    private val suggestController: PersonSuggestController
) {
    /**
     * The contact lists are wrapped in the same upload DTO that PersonService.uploadContacts
     * sends, alongside a nullable string offset.
     */
    suspend fun getNuxContactsSuggestions(
        contacts: List<String>,
        invitedContacts: List<String>,
        offset: String?
    ) = ModelMappersKt.toNuxSuggestedPeopleModel(suggestController.nuxContactsSuggest(
        ContactsSuggestRequestDto(
            UploadPersonContactsRequestDto(
                contacts,
                invitedContacts
            ),
            offset
        )
    ))

    /**
     * Unlike the call above, this pages with a numeric offset and takes a query.
     */
    suspend fun getContactsSuggestions(
        query: String?,
        offset: Long
    ) = ModelMappersKt.toSuggestedPeopleModel(suggestController.contactsSuggest(query, offset))

    /**
     * Each returned item is mapped to a UserModel in the controller's order.
     */
    suspend fun getMentionSuggestions(
        threadId: Long,
        query: String?,
        limit: Int,
        offset: Int
    ) = suggestController.mentionsSuggest(threadId, query, limit, offset).map { ModelMappersKt.toUserModel(it) }
}
