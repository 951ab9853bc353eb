/*
 * Describes a discussion thread as a feed item, with its creator, members, invitations, counts,
 * flags and cover images, and joins the feed model hierarchy through BaseContentFeedItemModel.
 */
package telvirix.hello.core.model.feed

import org.threeten.bp.LocalDateTime

import telvirix.hello.core.model.thread.InvitationModel
import telvirix.hello.core.model.user.UserModel

/**
 * Guid and slice override base members; slice defaults to null when omitted.
 */
data class ThreadFeedItemModel(
    override val guid: String,
    override val slice: List<BaseFeedItemModel>? = null,
    val id: Long,
    val title: String,
    val created: LocalDateTime,
    val creator: UserModel,
    val members: List<UserModel>,
    val invitations: List<InvitationModel>,
    val pinned: Boolean,
    val recent: Boolean,
    val membersCount: Int,
    val postsCount: Int,
    val locked: Boolean,
    val manageOptions: ManageOptionsModel,
    val details: String,
    val coverThumbnail: String?,
    val coverPhoto: String?
) : BaseContentFeedItemModel() {
    /**
     * Type is fixed to THREAD and declared in the body, so data-class copy, equals and hashCode
     * ignore it.
     */
    override val type: FeedItemType = FeedItemType.THREAD
}
