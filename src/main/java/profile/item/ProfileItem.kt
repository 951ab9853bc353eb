package profile.item

import app.list.StableIdItem
import telvirix.hello.core.model.user.ProfileModel

/**
 * The profile header row: photo, names, relation actions and counts of one profile.
 */
data class ProfileItem(val profile: ProfileModel) : StableIdItem {
    override fun getStableId(): Long? = profile.id
}
