package profile2

import app.core.FeedContent
import telvirix.hello.core.model.report.ReportType
import models.ReportRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ReportCollector(
    private val viewModel: ProfileFeedViewModel
) : FlowCollector<ReportRequest> {

    override suspend fun emit(value: ReportRequest) {
        // Only post reports touch the feed; other report types are ignored.
        if (value.reportType is ReportType.Post) {
            // Matched by content guid rather than id. An unmatched guid leaves state unchanged;
            // otherwise the post is republished as hidden.
            viewModel.mapper.findPostByGuid(
                items = viewModel.feedItems,
                guid = value.contentGuid
            )?.let { item ->
                viewModel._feedState.emit(
                    value = FeedContent.Content(viewModel.mapper.replacePost(
                            items = viewModel.feedItems,
                            post = item.copy(
                                isHidden = true
                            )
                        ))
                )
            }
        }
    }
}
