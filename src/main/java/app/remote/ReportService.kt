/*
 * Suspend wrappers over a content report controller that list report categories and submit a
 * report built from the content id, description, anonymity flag, content type and category.
 */
package app.remote

import telvirix.hello.core.model.report.ReportCategoryModel
import com.ellania.core.controller.ContentReportController
import com.ellania.core.controller.dto.ContentReportCategoryTypeDto
import com.ellania.core.controller.dto.ContentReportRequestDto
import telvirix.hello.core.model.report.ReportCategoryType
import telvirix.hello.core.model.report.ReportType

class ReportService(private val controller: ContentReportController) {

  suspend fun getCategories(): List<ReportCategoryModel> {
    return controller.getCategories().map { ModelMappersKt.toReportCategoryModel(it) }
  }

  suspend fun reportContent(
    contentId: Long,
    description: String,
    anonymous: Boolean,
    contentType: ReportType,
    categoryType: ReportCategoryType
  ) {
    // The category is converted by name, so a ReportCategoryType with no matching
    // ContentReportCategoryTypeDto makes valueOf throw and no report is sent.
    controller.reportContent(
      ContentReportRequestDto(
        description,
        contentId,
        anonymous,
        ModelMappersKt.toContentReportType(contentType),
        ContentReportCategoryTypeDto.valueOf(categoryType.name)
      )
    )
  }
}
