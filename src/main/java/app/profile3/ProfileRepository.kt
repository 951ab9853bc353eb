/*
 * Sends profile edits to the remote person and upload services and keeps the UserProfileSession in
 * step. Each write ends with refreshProfile, which reloads the person by the session id and copies
 * it into the session. fetchProfile returns nickname suggestions, and fetchPersonById only runs
 * the nickname check.
 */
package app.profile3

import app.profile.UserProfileSession
import app.remote.PersonService
import app.remote.UploadRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ProfileRepository(
    private val uploadApi: UploadRepository,
    private val personApi: PersonService,
    private val profileLiveModel: UserProfileSession
) : ProfileEditRepository {

    override suspend fun fetchProfile(): List<String> {
        return personApi.suggestNicknames()
    }

    override suspend fun refreshProfile() {
        val profile = personApi.loadPerson(profileLiveModel.id)
        profileLiveModel.updateFromModel(profile)
    }

    /**
     * The upload must finish first, because its returned id becomes the profile guid. If any call
     * throws, the later steps do not run.
     */
    override suspend fun uploadAvatar(file: File) {
        val body = file.asRequestBody("image/jpeg".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val result = uploadApi.uploadPicture(part)
        personApi.updateProfile(guid = result.id)
        refreshProfile()
    }

    override suspend fun fetchPersonById(id: String) {
        personApi.verifyNickname(id)
    }

    override suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        nickname: String?,
        bio: String?,
        address: String?
    ) {
        personApi.updateProfile(
            firstName = firstName,
            lastName = lastName,
            nickname = nickname,
            bio = bio,
            address = address
        )
        refreshProfile()
    }
}
