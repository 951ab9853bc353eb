/*
 * Inflates or wraps the fragment_main_tabs layout and keeps its five required child views in final
 * fields: a BottomNavigationView and four FrameLayout containers, with the ConstraintLayout root
 * behind getRoot. Both inflate overloads end in bind, which finds each id below the root, fails on
 * the first miss, and then builds the holder.
 */
package telvirix.hello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.main.BottomNavigationView;

/** Binding for layout fragment_main_tabs. */
public final class FragmentMainTabsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The app's own BottomNavigationView from ui.main, not the Material component, so the id must
     * resolve to that class or bind throws ClassCastException.
     */
    public final BottomNavigationView bottomNavigationView;
    /**
     * The four containers share the FrameLayout type and differ only by id, so each field maps to
     * exactly one id.
     */
    public final FrameLayout feedTabContainer;
    public final FrameLayout exploreTabContainer;
    public final FrameLayout activityTabContainer;
    public final FrameLayout profileTabContainer;

    /**
     * Private so only bind creates instances. The four FrameLayout parameters are adjacent and
     * interchangeable to the compiler, so their order must stay in line with the fields.
     */
    private FragmentMainTabsBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView, FrameLayout feedTabContainer, FrameLayout exploreTabContainer, FrameLayout activityTabContainer, FrameLayout profileTabContainer) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.feedTabContainer = feedTabContainer;
        this.exploreTabContainer = exploreTabContainer;
        this.activityTabContainer = activityTabContainer;
        this.profileTabContainer = profileTabContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMainTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching, then adds the root only when
     * attachToParent is true; that case needs a non-null parent.
     */
    public static FragmentMainTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five ids in field order and throws at the first one not found. For example, a layout
     * without activityTabContainer passes three lookups and then throws naming
     * R.id.activityTabContainer, never reaching profileTabContainer.
     */
    public static FragmentMainTabsBinding bind(View rootView) {
        int id;
        id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.feedTabContainer;
        FrameLayout feedTabContainer = ViewBindings.findChildViewById(rootView, id);
        if (feedTabContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.exploreTabContainer;
        FrameLayout exploreTabContainer = ViewBindings.findChildViewById(rootView, id);
        if (exploreTabContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.activityTabContainer;
        FrameLayout activityTabContainer = ViewBindings.findChildViewById(rootView, id);
        if (activityTabContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.profileTabContainer;
        FrameLayout profileTabContainer = ViewBindings.findChildViewById(rootView, id);
        if (profileTabContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to ConstraintLayout happens last, after all five lookups succeed.
        return new FragmentMainTabsBinding((ConstraintLayout) rootView, bottomNavigationView, feedTabContainer, exploreTabContainer, activityTabContainer, profileTabContainer);
    }
}
