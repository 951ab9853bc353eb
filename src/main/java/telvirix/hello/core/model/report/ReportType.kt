/*
 * Closed set of report targets, where only the thread case carries data: its id and title.
 */
package telvirix.hello.core.model.report

sealed class ReportType {
    data class Thread(val threadId: Long, val threadTitle: String): ReportType()
    object Post: ReportType()
    object Reply: ReportType()
    object Comment: ReportType()
    object Person: ReportType()
}
