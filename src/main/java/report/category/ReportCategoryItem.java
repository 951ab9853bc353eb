/*
 * Report category row built from a ReportCategoryModel, holding a non-null title and type. equals
 * and hashCode use both fields, and the stable id is the hashCode widened to Long. Equal items
 * therefore share a stable id, and distinct items collide only when their hashes do.
 */
package report.category;

import telvirix.hello.core.model.report.ReportCategoryModel;
import telvirix.hello.core.model.report.ReportCategoryType;

import app.list.StableIdItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCategoryItem implements StableIdItem {

    private final String title;

    private final ReportCategoryType type;
    public static final Companion Companion = new Companion(null);

    public ReportCategoryItem(String title, ReportCategoryType type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
    }

    @Override
    public Long getStableId() {
        // Example: for the title "A" (string hash 65), the hash is 65 * 31 = 2015 plus the type's
        // hash.
        return Long.valueOf(hashCode());
    }

    public final String getTitle() {
        return this.title;
    }

    public final ReportCategoryType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCategoryItem)) {
            return false;
        }
        ReportCategoryItem reportCategoryItem = (ReportCategoryItem) other;
        if (Intrinsics.areEqual(this.title, reportCategoryItem.title)) {
            // Titles are compared with Intrinsics.areEqual and types by reference.
            return this.type == reportCategoryItem.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ReportCategoryListItem(title=" + this.title + ", type=" + this.type + ")";
    }

    public static ReportCategoryItem from(ReportCategoryModel model) {
        return Companion.fromModel(model);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ReportCategoryItem fromModel(ReportCategoryModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            // Copies the model's title and type; if either is null, the constructor's checks fail.
            return new ReportCategoryItem(model.getTitle(), model.getType());
        }
    }
}
