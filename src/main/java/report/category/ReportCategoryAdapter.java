/*
 * List adapter for report categories. It registers a delegate for ReportCategoryItem rows, which
 * reports clicks through the given listener, plus a FullWidthDelegate.
 */
package report.category;

import app.list.DiffBaseAdapter;

import feed.delegate.FullWidthDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCategoryAdapter extends DiffBaseAdapter {
    public ReportCategoryAdapter(Function1 categoryClickListener) {
        Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
        delegatesManager.addDelegate(new ReportCategoryDelegate(categoryClickListener));
        delegatesManager.addDelegate(new FullWidthDelegate());
    }
}
