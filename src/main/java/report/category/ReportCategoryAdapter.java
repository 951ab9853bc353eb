package report.category;

import app.list.DiffBaseAdapter;

import feed.delegate.FullWidthDelegate;

import in.l_2;

import jn.q_2;

public final class ReportCategoryAdapter extends DiffBaseAdapter {
    public ReportCategoryAdapter(l_2 categoryClickListener) {
        q_2.g(categoryClickListener, "categoryClickListener");
        // Only the category rows get the click listener. The full-width delegate is registered
        // after it and takes none.
        d.b(new ReportCategoryDelegate(categoryClickListener));
        d.b(new FullWidthDelegate());
    }
}
