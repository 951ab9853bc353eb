package report

import telvirix.hello.core.model.report.ReportCategoryType
import telvirix.hello.core.model.report.ReportType

/**
 * What a report screen is opened for: the reported content (post, comment, person or thread id),
 * its author, whether the sent-report dialog may offer to hide it, and the category picked on the
 * category screen.
 */
data class ReportRequest(
    val contentId: Long,
    val reportType: ReportType,
    val targetId: Long,
    val showHideButton: Boolean = false,
    val guid: String? = null,
    val mediaCount: Int = 0,
    val category: ReportCategoryType = ReportCategoryType.OTHER,
)
