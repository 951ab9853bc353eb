package app.postmenu

import app.di3.ResourceIds
import app.di3.StringIds
import app.di3.StringRes
import app.list.StableIdItem

/**
 * Base of the menu option types. Each concrete option keeps its own icon, tint, title and
 * underline values, with the defaults its callers leave out. The base class adds only the
 * highlighted flag, which equality ignores: two items of one type that differ only there are
 * equal. It is true for every option except HidePost, ShowPost, ProfileUnmute and ProfileMute.
 */
sealed class OptionItem(val isHighlighted: Boolean) : StableIdItem {
    abstract val iconRes: Int
    abstract val iconBackgroundTint: Int
    abstract val titleRes: Int
    abstract fun isWithUnderLine(): Boolean

    override fun getStableId(): Long? = null

    /**
     * Option whose defaults are ic_delete, destructive_tint and delete_post. Unlike most options,
     * it has no default for the underline flag.
     */
    data class DeletePost(
        override val iconRes: Int = ResourceIds.ic_delete,
        override val iconBackgroundTint: Int = StringIds.destructive_tint,
        override val titleRes: Int = StringRes.delete_post,
        val withUnderLine: Boolean
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_delete, destructive_tint and delete_comment. It shares its icon and tint
     * defaults with DeletePost and DeleteReply, so only the title and the class tell them apart.
     */
    data class DeleteComment(
        override val iconRes: Int = ResourceIds.ic_delete,
        override val iconBackgroundTint: Int = StringIds.destructive_tint,
        override val titleRes: Int = StringRes.delete_comment,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_delete, destructive_tint and delete_reply.
     */
    data class DeleteReply(
        override val iconRes: Int = ResourceIds.ic_delete,
        override val iconBackgroundTint: Int = StringIds.destructive_tint,
        override val titleRes: Int = StringRes.delete_reply,
        val withUnderLine: Boolean = false
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_hide, visibility_tint and hide_post. This is one of the four options that are
     * not highlighted.
     */
    data class HidePost(
        override val iconRes: Int = ResourceIds.ic_hide,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.hide_post,
        val withUnderLine: Boolean = true
    ) : OptionItem(false) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_reshare, reshare_tint and reshare_post.
     */
    data class ResharePost(
        override val iconRes: Int = ResourceIds.ic_reshare,
        override val iconBackgroundTint: Int = StringIds.reshare_tint,
        override val titleRes: Int = StringRes.reshare_post,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_report, the literal tint 17170444 and report_post. The same literal is the
     * tint default for every report option.
     */
    data class ReportPost(
        override val iconRes: Int = ResourceIds.ic_report,
        override val iconBackgroundTint: Int = 17170444,
        override val titleRes: Int = StringRes.report_post,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_view_profile, profile_tint and view_profile.
     */
    data class ViewProfile(
        override val iconRes: Int = ResourceIds.ic_view_profile,
        override val iconBackgroundTint: Int = StringIds.profile_tint,
        override val titleRes: Int = StringRes.view_profile,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_show, visibility_tint and show_post. Like HidePost, it is not highlighted.
     */
    data class ShowPost(
        override val iconRes: Int = ResourceIds.ic_show,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.show_post,
        val withUnderLine: Boolean = true
    ) : OptionItem(false) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_hide, visibility_tint and hide_reply. They match HidePost except for the
     * title, yet this one is highlighted and HidePost is not.
     */
    data class HideReply(
        override val iconRes: Int = ResourceIds.ic_hide,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.hide_reply,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_show, visibility_tint and unhide_reply. This pairs with HideReply, but the
     * two are never equal because equality is class-exact.
     */
    data class UnhideReply(
        override val iconRes: Int = ResourceIds.ic_show,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.unhide_reply,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_report, the literal tint 17170444 and report_reply.
     */
    data class ReportReply(
        override val iconRes: Int = ResourceIds.ic_report,
        override val iconBackgroundTint: Int = 17170444,
        override val titleRes: Int = StringRes.report_reply,
        val withUnderLine: Boolean = false
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_hide, visibility_tint and hide_single_post.
     */
    data class HideSinglePost(
        override val iconRes: Int = ResourceIds.ic_hide,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.hide_single_post,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_hide, visibility_tint and hide_comment.
     */
    data class HideComment(
        override val iconRes: Int = ResourceIds.ic_hide,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.hide_comment,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_show, visibility_tint and unhide_comment. This pairs with HideComment, which
     * uses the hide icon.
     */
    data class UnhideComment(
        override val iconRes: Int = ResourceIds.ic_show,
        override val iconBackgroundTint: Int = StringIds.visibility_tint,
        override val titleRes: Int = StringRes.unhide_comment,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_add_friend, action_tint and add_friend.
     */
    data class ProfileAddFriend(
        override val iconRes: Int = ResourceIds.ic_add_friend,
        override val iconBackgroundTint: Int = StringIds.action_tint,
        override val titleRes: Int = StringRes.add_friend,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_reply, action_tint and reply_comment. It shares its tint default with
     * ProfileAddFriend.
     */
    data class ReplyComment(
        override val iconRes: Int = ResourceIds.ic_reply,
        override val iconBackgroundTint: Int = StringIds.action_tint,
        override val titleRes: Int = StringRes.reply_comment,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_report, the literal tint 17170444 and report_comment.
     */
    data class ReportComment(
        override val iconRes: Int = ResourceIds.ic_report,
        override val iconBackgroundTint: Int = 17170444,
        override val titleRes: Int = StringRes.report_comment,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_profile_report, the literal tint 17170444 and report_profile. This is the
     * only report option with its own icon default.
     */
    data class ProfileReport(
        override val iconRes: Int = ResourceIds.ic_profile_report,
        override val iconBackgroundTint: Int = 17170444,
        override val titleRes: Int = StringRes.report_profile,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_unmute, mute_tint and unmute. It is not highlighted, the same as ProfileMute.
     */
    data class ProfileUnmute(
        override val iconRes: Int = ResourceIds.ic_unmute,
        override val iconBackgroundTint: Int = StringIds.mute_tint,
        override val titleRes: Int = StringRes.unmute,
        val withUnderLine: Boolean = true
    ) : OptionItem(false) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_remove_from_thread, remove_tint and remove_from_thread.
     */
    data class RemoveFromThread(
        override val iconRes: Int = ResourceIds.ic_remove_from_thread,
        override val iconBackgroundTint: Int = StringIds.remove_tint,
        override val titleRes: Int = StringRes.remove_from_thread,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_block, block_tint and unblock_user. These are the same icon and tint as
     * BlockUser, so only the title and the class separate the two.
     */
    data class UnblockUser(
        override val iconRes: Int = ResourceIds.ic_block,
        override val iconBackgroundTint: Int = StringIds.block_tint,
        override val titleRes: Int = StringRes.unblock_user,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_mute, mute_tint and mute. Not highlighted.
     */
    data class ProfileMute(
        override val iconRes: Int = ResourceIds.ic_mute,
        override val iconBackgroundTint: Int = StringIds.mute_tint,
        override val titleRes: Int = StringRes.mute,
        val withUnderLine: Boolean = true
    ) : OptionItem(false) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_unfriend, destructive_tint and unfriend. It shares its tint default with the
     * delete options.
     */
    data class ProfileUnfriend(
        override val iconRes: Int = ResourceIds.ic_unfriend,
        override val iconBackgroundTint: Int = StringIds.destructive_tint,
        override val titleRes: Int = StringRes.unfriend,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_cancel_request, mute_tint and cancel_request. It borrows the tint default of
     * the mute options but, unlike them, is highlighted.
     */
    data class ProfileCancelRequest(
        override val iconRes: Int = ResourceIds.ic_cancel_request,
        override val iconBackgroundTint: Int = StringIds.mute_tint,
        override val titleRes: Int = StringRes.cancel_request,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_accept_request, accept_tint and accept_request.
     */
    data class ProfileAcceptRequest(
        override val iconRes: Int = ResourceIds.ic_accept_request,
        override val iconBackgroundTint: Int = StringIds.accept_tint,
        override val titleRes: Int = StringRes.accept_request,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }

    /**
     * Defaults are ic_block, block_tint and block_user.
     */
    data class BlockUser(
        override val iconRes: Int = ResourceIds.ic_block,
        override val iconBackgroundTint: Int = StringIds.block_tint,
        override val titleRes: Int = StringRes.block_user,
        val withUnderLine: Boolean = true
    ) : OptionItem(true) {
        override fun isWithUnderLine() = withUnderLine
    }
}
