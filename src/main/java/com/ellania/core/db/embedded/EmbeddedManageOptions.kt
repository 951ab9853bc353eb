/*
 * Seven permission flags held as a flat value, copied field by field from a feed
 * ManageOptionsModel.
 */
package com.ellania.core.db.embedded

import telvirix.hello.core.model.feed.ManageOptionsModel

data class EmbeddedManageOptions(
    var canComment: Boolean,
    var canDelete: Boolean,
    var canLike: Boolean,
    var canReport: Boolean,
    var canShare: Boolean,
    var canMakeSearchable: Boolean,
    var canSendToExplore: Boolean
) {

    /**
     * Every flag false, so a default instance permits no action.
     */
    constructor() : this(false, false, false,
        false, false, false, false)

    companion object {
        // Arguments are positional, so their order must match the property order above, or flags
        // end up swapped.
        fun from(model: ManageOptionsModel) : EmbeddedManageOptions {
            return EmbeddedManageOptions(
                model.canComment,
                model.canDelete,
                model.canLike,
                model.canReport,
                model.canShare,
                model.canMakeSearchable,
                model.canSendToExplore
            )
        }
    }
}
