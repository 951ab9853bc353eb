/*
 * Immutable list item pairing a ReportType with a content GUID string, both fixed at construction.
 */
package models;

import telvirix.hello.core.model.report.ReportType;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both values go through Intrinsics.checkNotNullParameter before being stored, and neither has a setter afterwards.
 */
public final class ReportRequest implements ListItem {
    private final ReportType reportType;
    private final String contentGuid;

    public final String getContentGuid() {
        return this.contentGuid;
    }

    public final ReportType getReportType() {
        return this.reportType;
    }

    /**
     * A null argument throws NullPointerException from the checks before any field is assigned.
     */
    public ReportRequest(ReportType reportType, String contentGuid) {
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        Intrinsics.checkNotNullParameter(contentGuid, "contentGuid");
        this.reportType = reportType;
        this.contentGuid = contentGuid;
    }
}
