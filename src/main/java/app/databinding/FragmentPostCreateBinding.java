/*
 * Holds typed references to the post-creation layout's views. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and hands the found views to
 * the private constructor. A missing child stops bind with a NullPointerException naming that id's
 * resource, so a constructed instance has every field set to a non-null view. Callers read the
 * public fields directly and use getRoot for the top-level ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;

/** Binding for layout fragment_post_create. */
public final class FragmentPostCreateBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way out, and it returns the same view that bind received.
     */
    private final ConstraintLayout rootView;

    /**
     * Each of the 26 view fields is final and assigned once in the constructor; bind passes only
     * non-null views, so none is null.
     */
    public final ImageView cameraImageView;
    public final ImageView gifImageView;
    public final ConstraintLayout mediaSpace;
    public final FrameLayout postPanelEnabledGroup;
    public final TextView outerMediaIsProcessingTextView;
    public final TextView groupNameTextView;
    public final SafeMentionEditText postEditText;
    public final Button postButton;
    public final RecyclerView mentionsRecyclerView;
    public final Space bottomSpace;
    public final FrameLayout privacyContainer;
    public final FrameLayout lifespanContainer;
    public final FrameLayout contentFrameLayout;
    public final TextView lifespanTipTextView;
    public final FrameLayout scrollContainer;
    public final Button closeButton;
    public final ComposeView composeView;
    public final ConstraintLayout contentContainer;
    public final ImageView privateThreadImageView;
    public final ImageView privacyImageView;
    public final Button publicPopupButton;
    public final Button privatePopupButton;
    public final ImageView lifespanImageView;
    public final Button foreverPopupButton;
    public final Button weekPopupButton;
    public final Button dayPopupButton;

    /**
     * Private, so bind is the only way to construct an instance, which keeps the non-null
     * guarantee for every field.
     */
    private FragmentPostCreateBinding(ConstraintLayout rootView, ImageView cameraImageView, ImageView gifImageView, ConstraintLayout mediaSpace, FrameLayout postPanelEnabledGroup, TextView outerMediaIsProcessingTextView, TextView groupNameTextView, SafeMentionEditText postEditText, Button postButton, RecyclerView mentionsRecyclerView, Space bottomSpace, FrameLayout privacyContainer, FrameLayout lifespanContainer, FrameLayout contentFrameLayout, TextView lifespanTipTextView, FrameLayout scrollContainer, Button closeButton, ComposeView composeView, ConstraintLayout contentContainer, ImageView privateThreadImageView, ImageView privacyImageView, Button publicPopupButton, Button privatePopupButton, ImageView lifespanImageView, Button foreverPopupButton, Button weekPopupButton, Button dayPopupButton) {
        this.rootView = rootView;
        this.cameraImageView = cameraImageView;
        this.gifImageView = gifImageView;
        this.mediaSpace = mediaSpace;
        this.postPanelEnabledGroup = postPanelEnabledGroup;
        this.outerMediaIsProcessingTextView = outerMediaIsProcessingTextView;
        this.groupNameTextView = groupNameTextView;
        this.postEditText = postEditText;
        this.postButton = postButton;
        this.mentionsRecyclerView = mentionsRecyclerView;
        this.bottomSpace = bottomSpace;
        this.privacyContainer = privacyContainer;
        this.lifespanContainer = lifespanContainer;
        this.contentFrameLayout = contentFrameLayout;
        this.lifespanTipTextView = lifespanTipTextView;
        this.scrollContainer = scrollContainer;
        this.closeButton = closeButton;
        this.composeView = composeView;
        this.contentContainer = contentContainer;
        this.privateThreadImageView = privateThreadImageView;
        this.privacyImageView = privacyImageView;
        this.publicPopupButton = publicPopupButton;
        this.privatePopupButton = privatePopupButton;
        this.lifespanImageView = lifespanImageView;
        this.foreverPopupButton = foreverPopupButton;
        this.weekPopupButton = weekPopupButton;
        this.dayPopupButton = dayPopupButton;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's layout parameters from,
     * and nothing is attached.
     */
    public static FragmentPostCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPostCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so inflate returns the layout's own root rather than parent,
        // and attaching is done by hand below; parent still lets the inflater build layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_post_create, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a child is missing the exception comes only
        // after the root is already in parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout holding all 26
     * ids.
     */
    public static FragmentPostCreateBinding bind(View rootView) {
        // One id variable is reused: each lookup stores its id here first, so the failure message
        // resolves the id that was just searched.
        int id;
        id = R.id.cameraImageView;
        // The generic lookup casts to the local's declared type; a view of another class under
        // this id would throw ClassCastException here rather than return null.
        ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
        if (cameraImageView == null) {
            // getResourceName yields the package:type/entry form, so the message ends in
            // package:id/cameraImageView for this view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Checks run in field order and stop at the first missing view, so when several are absent
        // only the earliest is reported.
        id = R.id.gifImageView;
        ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
        if (gifImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mediaSpace;
        // mediaSpace and contentContainer are ConstraintLayouts too, distinct from the root that
        // getRoot returns.
        ConstraintLayout mediaSpace = ViewBindings.findChildViewById(rootView, id);
        if (mediaSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postPanelEnabledGroup;
        FrameLayout postPanelEnabledGroup = ViewBindings.findChildViewById(rootView, id);
        if (postPanelEnabledGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.outerMediaIsProcessingTextView;
        // A TextView lookup accepts any TextView subclass, Button included, since Button extends
        // TextView.
        TextView outerMediaIsProcessingTextView = ViewBindings.findChildViewById(rootView, id);
        if (outerMediaIsProcessingTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.groupNameTextView;
        TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (groupNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postEditText;
        // Declared as SafeMentionEditText, so a plain EditText under this id would fail the cast.
        SafeMentionEditText postEditText = ViewBindings.findChildViewById(rootView, id);
        if (postEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.postButton;
        Button postButton = ViewBindings.findChildViewById(rootView, id);
        if (postButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mentionsRecyclerView;
        // Only found here; bind sets no adapter or layout manager on it.
        RecyclerView mentionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mentionsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privacyContainer;
        // privacyContainer, lifespanContainer, contentFrameLayout and scrollContainer are all
        // FrameLayouts, so swapping their ids would still bind because only presence and class are
        // checked.
        FrameLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
        if (privacyContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanContainer;
        FrameLayout lifespanContainer = ViewBindings.findChildViewById(rootView, id);
        if (lifespanContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentFrameLayout;
        FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanTipTextView;
        TextView lifespanTipTextView = ViewBindings.findChildViewById(rootView, id);
        if (lifespanTipTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scrollContainer;
        FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentContainer;
        ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privateThreadImageView;
        ImageView privateThreadImageView = ViewBindings.findChildViewById(rootView, id);
        if (privateThreadImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privacyImageView;
        ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
        if (privacyImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publicPopupButton;
        // The popup buttons are checked one by one like the rest; their visibility and enabled
        // state are left to the caller.
        Button publicPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (publicPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privatePopupButton;
        Button privatePopupButton = ViewBindings.findChildViewById(rootView, id);
        if (privatePopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanImageView;
        ImageView lifespanImageView = ViewBindings.findChildViewById(rootView, id);
        if (lifespanImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.foreverPopupButton;
        Button foreverPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (foreverPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.weekPopupButton;
        Button weekPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (weekPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.dayPopupButton;
        Button dayPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (dayPopupButton == null) {
            // Last check: reaching the return means all 26 children were found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast of rootView comes only after every child lookup, so a root that is not a
        // ConstraintLayout throws ClassCastException even when all children exist.
        return new FragmentPostCreateBinding((ConstraintLayout) rootView, cameraImageView, gifImageView, mediaSpace, postPanelEnabledGroup, outerMediaIsProcessingTextView, groupNameTextView, postEditText, postButton, mentionsRecyclerView, bottomSpace, privacyContainer, lifespanContainer, contentFrameLayout, lifespanTipTextView, scrollContainer, closeButton, composeView, contentContainer, privateThreadImageView, privacyImageView, publicPopupButton, privatePopupButton, lifespanImageView, foreverPopupButton, weekPopupButton, dayPopupButton);
    }
}
