/*
 * Immutable pairing of a display title with its report category type.
 */
package telvirix.hello.core.model.report

data class ReportCategoryModel(
    val title: String,
    val type: ReportCategoryType
)
