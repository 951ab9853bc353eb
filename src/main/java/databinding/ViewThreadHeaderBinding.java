package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;

/** Binding for layout view_thread_header. */
public final class ViewThreadHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View membersView;
    public final Button inviteButton;
    public final Button copyLinkButton;
    public final Button topCopyLinkButton;
    public final View postOverlay;
    public final Button postButton;
    public final FrameLayout headerLayout;
    public final FrameLayout detailsLayout;
    public final FrameLayout statsLayout;

    private ViewThreadHeaderBinding(ConstraintLayout rootView, View membersView, Button inviteButton, Button copyLinkButton, Button topCopyLinkButton, View postOverlay, Button postButton, FrameLayout headerLayout, FrameLayout detailsLayout, FrameLayout statsLayout) {
        this.rootView = rootView;
        this.membersView = membersView;
        this.inviteButton = inviteButton;
        this.copyLinkButton = copyLinkButton;
        this.topCopyLinkButton = topCopyLinkButton;
        this.postOverlay = postOverlay;
        this.postButton = postButton;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.statsLayout = statsLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewThreadHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewThreadHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_thread_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewThreadHeaderBinding bind(View rootView) {
        int id;
        id = R.id.membersView;
        View membersView = ViewBindings.findChildViewById(rootView, id);
        if (membersView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.inviteButton;
        Button inviteButton = ViewBindings.findChildViewById(rootView, id);
        if (inviteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.copyLinkButton;
        Button copyLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (copyLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.topCopyLinkButton;
        Button topCopyLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (topCopyLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postOverlay;
        View postOverlay = ViewBindings.findChildViewById(rootView, id);
        if (postOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postButton;
        Button postButton = ViewBindings.findChildViewById(rootView, id);
        if (postButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.headerLayout;
        FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.detailsLayout;
        FrameLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.statsLayout;
        FrameLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
        if (statsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ViewThreadHeaderBinding((ConstraintLayout) rootView, membersView, inviteButton, copyLinkButton, topCopyLinkButton, postOverlay, postButton, headerLayout, detailsLayout, statsLayout);
    }
}
