package app.profile3

import app.profile.UserProfileSession
import app.remote.PersonService
import app.remote.UploadRepository
import fo.c0_2
import fo.x_2
import fo.y_2
import java.io.File

class ProfileRepository(
    private val uploadApi: UploadRepository,
    private val personApi: PersonService,
    private val profileLiveModel: UserProfileSession
) : ProfileEditRepository {

    override suspend fun fetchProfile(): NicknameDto {
        return personApi.getNicknameSuggestions()
    }

    override suspend fun refreshProfile() {
        val profile = personApi.fetchProfileDetails(profileLiveModel.userId)
        profileLiveModel.updateFromModel(profile)
    }

    /**
     * Runs as upload, then profile update with the returned id, then reload. If one step throws,
     * the later steps are skipped and the session keeps its old data.
     */
    override suspend fun uploadAvatar(file: File) {
        val body = c0_2.g(file, x_2.a("image/jpeg"))
        val part = y_2.c_2.b("file", file.name, body)
        val result = uploadApi.uploadPicture(part)
        personApi.updateProfile(pictureUrlId = result.id)
        refreshProfile()
    }

    override suspend fun fetchPersonById(id: String) {
        personApi.verifyNickname(id)
    }

    override suspend fun updateProfile(
        name: String,
        bio: String,
        phone: String,
        address: String,
        province: String,
        city: String,
        list: List<String>
    ) {
        personApi.updateProfile(
            name,
            bio,
            phone,
            address = address,
            province = province,
            city = city,
            list = list
        )
        // The session is reloaded from the server, so it reflects stored values, not the arguments
        // passed in.
        refreshProfile()
    }
}
