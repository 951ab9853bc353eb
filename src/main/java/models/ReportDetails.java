/*
 * Immutable list item describing a report: its ReportType, an anonymous flag, a message and a long
 * timestamp. Only reportType is null-checked, so message may be null, and timestamp is stored as
 * given with no range or unit check.
 */
package models;

import telvirix.hello.core.model.report.ReportType;

import app.analytics.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDetails implements ListItem {
    private final ReportType reportType;
    private final boolean anonymous;
    private final String message;
    private final long timestamp;

    public final String getMessage() {
        return this.message;
    }

    public final ReportType getReportType() {
        return this.reportType;
    }

    public final boolean isAnonymous() {
        return this.anonymous;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public ReportDetails(ReportType reportType, boolean anonymous, String message, long timestamp) {
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        this.reportType = reportType;
        this.anonymous = anonymous;
        this.message = message;
        this.timestamp = timestamp;
    }
}
