/*
 * Binds the report_category_item layout and exposes a single title TextView. inflate builds the
 * tree, and bind finds the title under the root. If the title is absent, bind throws
 * NullPointerException naming the id; otherwise it wraps the root and the title in an immutable
 * binding.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout report_category_item. */
public final class ReportCategoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView title;

    private ReportCategoryItemBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReportCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent while attaching is off. addView attaches afterwards on
     * request, which requires a non-null parent.
     */
    public static ReportCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportCategoryItemBinding bind(View rootView) {
        int id;
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ReportCategoryItemBinding((ConstraintLayout) rootView, title);
    }
}
