/*
 * Wraps a PersonController for person-related remote calls: each suspend method either passes ids
 * straight through or builds a request DTO, awaits the controller, and converts any response into
 * app models with ModelMappersKt or FeedMappers. The class holds no state beyond the controller,
 * so calls need no particular order and each result comes only from its own response. Enum values
 * crossing between app models and DTOs are converted by constant name, and the privacy snooze
 * states are folded into NO_ONE plus a boolean flag.
 */
package app.remote

import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.thread.MemberModel
import telvirix.hello.core.model.user.ProfileModel
import telvirix.hello.core.model.user.UserModel
import com.ellania.core.controller.PersonController
import com.ellania.core.controller.dto.AddToThreadDto
import com.ellania.core.controller.dto.AddToThreadPrivacySettingTypeDto
import com.ellania.core.controller.dto.PersonNicknameVerifyRequestDto
import com.ellania.core.controller.dto.PersonPendingActionRequestDto
import com.ellania.core.controller.dto.PersonPrivacySettingsDto
import com.ellania.core.controller.dto.PersonProfileUpdateRequestDto
import com.ellania.core.controller.dto.SearchAndFriendingDto
import com.ellania.core.controller.dto.SearchAndFriendingPrivacySettingTypeDto
import com.ellania.core.controller.dto.UploadPersonContactsRequestDto
import com.ellania.core.controller.dto.type.FeedDirection

import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.user.PersonPrivacySettingsModel

/**
 * The controller is the only dependency and is shared by every method.
 */
class PersonService(
    private val personController: PersonController
) {
    suspend fun verifyNickname(nickname: String) {
        personController.verifyNickname(PersonNicknameVerifyRequestDto(nickname))
    }

    suspend fun suggestNicknames(): List<String> =
        personController.suggestNicknames().suggestions

    suspend fun muteProfile(profileId: Long) {
        personController.muteProfile(profileId)
    }

    suspend fun unmuteProfile(profileId: Long) {
        personController.unmuteProfile(profileId)
    }

    suspend fun blockPerson(personId: Long) {
        personController.blockPerson(personId)
    }

    suspend fun unblockPerson(personId: Long) {
        personController.unblockPerson(personId)
    }

    /**
     * Each blocked entry is mapped on its own, so the list keeps the controller's order and
     * length.
     */
    suspend fun getBlockedUsers(): List<UserModel> =
        personController.getBlockedUsers().map { ModelMappersKt.toUserModel(it) }

    /**
     * The direction crosses over by its string form, so ctaDirectionType.toString() must equal a
     * FeedDirection constant name, or valueOf throws IllegalArgumentException; the returned slice
     * is turned into feed items by FeedMappers.
     */
    suspend fun getPersonalFeed(
        personId: Long,
        siblingId: String,
        ctaDirectionType: CtaDirectionType
    ): List<BaseFeedItemModel> =
        FeedMappers.toFeedItemModels(personController.getPersonalFeedSliceBySibling(
            personId,
            siblingId,
            FeedDirection.valueOf(ctaDirectionType.toString())
        ))

    /**
     * The three trailing arguments are fixed constants, so every call asks for the same range for
     * the given thread, and callers cannot page or filter.
     */
    suspend fun getThreadMemberSuggestions(threadId: Long): List<MemberModel> =
        personController.suggestThreadMembers(threadId, 0, 10000, "")
            .map { ModelMappersKt.toMemberModel(it) }

    /**
     * Only the action string of each entry is kept; these are the values that
     * removeAuthorizationPendingAction wraps back into a request.
     */
    suspend fun getAuthorizationPendingActions(): List<String> =
        personController.getAuthorizedPersonPendingActions().map { it.action }

    suspend fun removeAuthorizationPendingAction(action: String) {
        personController.removeAuthorizedPersonPendingAction(PersonPendingActionRequestDto(action))
    }

    /**
     * All fields default to null and are passed positionally, so their order here must match the
     * PersonProfileUpdateRequestDto constructor; any field the caller leaves out is sent as null.
     */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        nickname: String? = null,
        guid: String? = null,
        bio: String? = null,
        address: String? = null,
        email: String? = null,
        keywords: List<String>? = null
    ) {
        personController.personProfileUpdate(
            PersonProfileUpdateRequestDto(
                firstName,
                lastName,
                nickname,
                guid,
                bio,
                address,
                email,
                keywords
            )
        )
    }

    /**
     * Unlike getPersonalFeed, this takes no sibling id or direction and fetches the starting slice
     * for the person.
     */
    suspend fun getInitialPersonalFeed(personId: Long): List<BaseFeedItemModel> =
        FeedMappers.toFeedItemModels(personController.getInitialPersonalFeedSlice(personId))

    suspend fun getPrivacySettings() =
        ModelMappersKt.toPersonPrivacySettingsModel(personController.getPrivacySettings())

    suspend fun uploadContacts(contacts: List<String>, invitedContacts: List<String>) {
        personController.personContactsUpdate(
            UploadPersonContactsRequestDto(
                contacts,
                invitedContacts
            )
        )
    }

    // A snoozed setting is sent as NO_ONE together with the snooze flag.
    suspend fun savePrivacySettings(personPrivacySettings: PersonPrivacySettingsModel) {
        // Apart from SNOOZE, each model constant is matched to the DTO constant of the same name,
        // so every other model constant needs a same-named DTO constant or valueOf throws
        // IllegalArgumentException.
        personController.updatePrivacySettings(
            PersonPrivacySettingsDto(
                AddToThreadDto(
                    if (personPrivacySettings.addToThread == PersonPrivacySettingsModel.AddToThreadType.SNOOZE)
                        AddToThreadPrivacySettingTypeDto.NO_ONE
                    else
                        AddToThreadPrivacySettingTypeDto.valueOf(personPrivacySettings.addToThread.name),
                    personPrivacySettings.addToThread == PersonPrivacySettingsModel.AddToThreadType.SNOOZE
                ),
                SearchAndFriendingDto(
                    if (personPrivacySettings.searchAndFriending == PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE)
                        SearchAndFriendingPrivacySettingTypeDto.NO_ONE
                    else
                        SearchAndFriendingPrivacySettingTypeDto.valueOf(personPrivacySettings.searchAndFriending.name),
                    personPrivacySettings.searchAndFriending == PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE
                )
            )
        )
    }

    suspend fun showPosts(personId: Long) {
        personController.showPosts(personId)
    }

    suspend fun hidePosts(personId: Long) {
        personController.hidePosts(personId)
    }

    /**
     * The profile details response is converted to a ProfileModel in a single mapper call.
     */
    suspend fun loadPerson(personId: Long): ProfileModel =
        ModelMappersKt.toProfileModel(personController.getPersonProfileDetails(personId))
}
