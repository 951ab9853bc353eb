/*
 * Binds the fragment_video_settings layout: a toolbar, two switches and two overlay Views, each
 * overlay declared just before one of the switches. inflate builds the tree and defers to bind,
 * which looks up all five ids under the root and throws on the first missing one, so a constructed
 * binding never holds null references. getRoot returns the ConstraintLayout root.
 */
package telvirix.hello.databinding;

import telvirix.hello.ui.base.customview.TrueToolbarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout fragment_video_settings. */
public final class FragmentVideoSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TrueToolbarView toolbarView;
    /**
     * Plain View; the binding attaches no behaviour to it or to cellularAutoPlayOverlay.
     */
    public final View autoPlayOverlay;
    public final SwitchCompat firstSwitch;
    public final View cellularAutoPlayOverlay;
    public final SwitchCompat secondSwitch;

    private FragmentVideoSettingsBinding(ConstraintLayout rootView, TrueToolbarView toolbarView, View autoPlayOverlay, SwitchCompat firstSwitch, View cellularAutoPlayOverlay, SwitchCompat secondSwitch) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.autoPlayOverlay = autoPlayOverlay;
        this.firstSwitch = firstSwitch;
        this.cellularAutoPlayOverlay = cellularAutoPlayOverlay;
        this.secondSwitch = secondSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is neither attached nor given layout params from a parent.
     */
    public static FragmentVideoSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params, but attaches only via addView when attachToParent
     * is true, which requires a non-null parent.
     */
    public static FragmentVideoSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five required lookups run in the order toolbarView, autoPlayOverlay, firstSwitch,
     * cellularAutoPlayOverlay, secondSwitch. For a root lacking firstSwitch and secondSwitch, the
     * exception names firstSwitch and the last two lookups never run.
     */
    public static FragmentVideoSettingsBinding bind(View rootView) {
        int id;
        id = R.id.toolbarView;
        TrueToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.autoPlayOverlay;
        View autoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
        if (autoPlayOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.firstSwitch;
        SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
        if (firstSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cellularAutoPlayOverlay;
        View cellularAutoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
        if (cellularAutoPlayOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.secondSwitch;
        SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
        if (secondSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast of the root to ConstraintLayout comes last and throws ClassCastException for
        // any other root type.
        return new FragmentVideoSettingsBinding((ConstraintLayout) rootView, toolbarView, autoPlayOverlay, firstSwitch, cellularAutoPlayOverlay, secondSwitch);
    }
}
