/*
 * Wraps the public-thread controller for creator moderation. Creator lists are mapped to user
 * models, and the other calls pass the controller's result straight back to the caller. Revoking
 * builds a resolution request from a comment and a report category.
 */
package app.remote

import com.ellania.core.controller.PublicThreadController
import com.ellania.core.controller.dto.ContentReportCategoryTypeDto
import com.ellania.core.controller.dto.ResolutionRequestDto
import telvirix.hello.core.model.report.ReportCategoryType

class CreatorFacade(
    private val controller: PublicThreadController,
) {
    suspend fun getActiveCreators() = controller.activeCreatorsInitial().map { ModelMappersKt.toUserModel(it) }

    suspend fun approveAdmin(threadId: String) = controller.adminApprove(id = threadId)

    suspend fun assignCreator(threadId: Long) = controller.assignCreator(id = threadId)

    /**
     * The category crosses into the DTO enum by constant name, so valueOf throws
     * IllegalArgumentException if ContentReportCategoryTypeDto has no constant with the same name.
     */
    suspend fun revokeCreator(
        threadId: Long,
        comment: String,
        category: ReportCategoryType,
    ) = controller.revokeCreator(
        id = threadId,
        request = ResolutionRequestDto(
            comment = comment,
            category = ContentReportCategoryTypeDto.valueOf(category.name),
        ),
    )

    /** The our-picks public-thread feed. */
    suspend fun getOurPicks() = controller.ourPicksInitial()

    /**
     * Each revoked creator is mapped through the same user-model mapper as the active list,
     * keeping the order the controller returns.
     */
    suspend fun getRevokedCreators() = controller.revokedCreatorsInitial().map { ModelMappersKt.toUserModel(it) }

}
