/*
 * Binds a LinearLayout screen that includes another layout, a label and a toolbar. bind finds the
 * included view first and wraps it in its own TwoFieldFormBinding before looking up the label and
 * toolbar. It throws naming the first missing id. The inflate overloads create the layout and call
 * bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.ui.base.customview.TrueToolbarView;

public final class ToolbarScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The included layout is bound through TwoFieldFormBinding.bind, so its children are reached
     * through this field rather than directly.
     */
    @NonNull
    public final TwoFieldFormBinding toolbarInclude;

    @NonNull
    public final TextView toolbarLabel;

    /**
     * Same object as toolbar.
     */
    @NonNull
    public final TrueToolbarView toolbarView;

    /** The name the profile name screen reads the toolbar by. */
    public final TrueToolbarView toolbar;

    private ToolbarScreenBinding(@NonNull LinearLayout linearLayout, @NonNull TwoFieldFormBinding twoFieldFormBinding, @NonNull TextView textView, @NonNull TrueToolbarView trueToolbarView) {
        this.rootView = linearLayout;
        this.toolbarInclude = twoFieldFormBinding;
        this.toolbarLabel = textView;
        this.toolbarView = trueToolbarView;
        this.toolbar = trueToolbarView;
    }

    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View view) {
        int id = ViewIds.toolbarInclude;
        View includeView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (includeView != null) {
            // The nested bind runs before the label and toolbar lookups, so anything it throws
            // escapes this method first, even when the label is also missing.
            TwoFieldFormBinding bind = TwoFieldFormBinding.bind(includeView);
            id = ViewIds.toolbarLabel;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.toolbar;
                TrueToolbarView trueToolbarView = (TrueToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (trueToolbarView != null) {
                    return new ToolbarScreenBinding((LinearLayout) view, bind, textView, trueToolbarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(ResourceIds2.toolbarScreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
