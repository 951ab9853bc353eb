package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.RoundedConstraintLayout;
import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

/** Binding for the official post layout providing typed access to UI elements. */
public final class OfficialPostBinding implements ViewBinding {

    /** Root view of the inflated layout. */
    private final ConstraintLayout root;

    /** Simple TextView widget bound from layout. */
    public final TextView titleText;

    /** Simple TextView widget bound from layout. */
    public final TextView footerText;

    /** Simple ImageView widget bound from layout. */
    public final ImageView avatar;

    /** Simple ImageView widget bound from layout. */
    public final ImageView badgeIcon;

    /** Simple CustomEllipsizeTextView widget bound from layout. */
    public final CustomEllipsizeTextView bodyText;

    /** Simple CustomEllipsizeTextView widget bound from layout. */
    public final CustomEllipsizeTextView captionText;

    /** Simple Space widget bound from layout. */
    public final Space spacer;

    /** Simple Space widget bound from layout. */
    public final Space badgeSpacer;

    /** Simple LinearLayout widget bound from layout. */
    public final LinearLayout actionsLayout;

    /** The root ConstraintLayout, also exposed as a field. */
    public final ConstraintLayout contentLayout;

    /** Simple View widget bound from layout. */
    public final View divider;

    /** Simple View widget bound from layout. */
    public final View footerDivider;

    /** Nested binding bound from its inner layout. */
    public final ReactionBarBinding reactionBar;

    /** Simple Group widget bound from layout. */
    public final Group group;

    /** Simple RoundedConstraintLayout widget bound from layout. */
    public final RoundedConstraintLayout roundedLayout;

    /** Simple OfficialTitleView widget bound from layout. */
    public final OfficialTitleView officialTitle;

    /** Simple PostReactionPanelView widget bound from layout. */
    public final PostReactionPanelView reactionPanel;

    /** The shared post's author avatar and media area, under the names the post rows read them by. */
    public final ImageView sharedAvatarImageView;

    public final RoundedConstraintLayout mediaSpace;

    /**
     * Constructor initializing binding references from layout views.
     * @param root root view
     * @param group group
     * @param titleText title text
     * @param spacer spacer
     * @param avatar avatar
     * @param actionsLayout actions layout
     * @param contentLayout content layout
     * @param bodyText body text
     * @param divider divider
     * @param roundedLayout rounded layout
     * @param reactionBar reaction bar
     * @param reactionPanel reaction panel
     * @param officialTitle official title
     * @param badgeIcon badge icon
     * @param badgeSpacer badge spacer
     * @param captionText caption text
     * @param footerText footer text
     * @param footerDivider footer divider
     */
    private OfficialPostBinding(ConstraintLayout root, Group group, TextView titleText, Space spacer, ImageView avatar, LinearLayout actionsLayout, ConstraintLayout contentLayout, CustomEllipsizeTextView bodyText, View divider, RoundedConstraintLayout roundedLayout, ReactionBarBinding reactionBar, PostReactionPanelView reactionPanel, OfficialTitleView officialTitle, ImageView badgeIcon, Space badgeSpacer, CustomEllipsizeTextView captionText, TextView footerText, View footerDivider) {
        // Parameter order differs from field declaration order; bind must pass all seventeen views
        // in this order.
        this.root = root;
        this.group = group;
        this.titleText = titleText;
        this.spacer = spacer;
        this.avatar = avatar;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.divider = divider;
        this.roundedLayout = roundedLayout;
        this.reactionBar = reactionBar;
        this.reactionPanel = reactionPanel;
        this.officialTitle = officialTitle;
        this.badgeIcon = badgeIcon;
        this.badgeSpacer = badgeSpacer;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.sharedAvatarImageView = avatar;
        this.mediaSpace = roundedLayout;
    }

    /**
     * Binds provided view to the binding by resolving views via ids.
     * @param rootView root view
     * @return binding instance
     */
    public static OfficialPostBinding bind(View rootView) {
        // id holds the id of the lookup in progress; the checks run in this fixed order and the
        // exception names the first missing view.
        int id;
        id = ViewIds.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.spacer;
                Space spacer = ViewBindings.findChildViewById(rootView, id);
                if (spacer != null) {
                    // avatar is resolved from the avatarImage id, the same id PostItemBinding uses
                    // for its avatarImage field.
                    id = ViewIds.avatarImage;
                    ImageView avatar = ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = ViewIds.actionsLayout;
                        LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (actionsLayout != null) {
                            // contentLayout is the root itself, not a lookup, so it cannot be
                            // missing and leaves id unchanged. The cast throws ClassCastException
                            // unless the root is a ConstraintLayout.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = ViewIds.bodyText;
                            CustomEllipsizeTextView bodyText = ViewBindings.findChildViewById(rootView, id);
                            if (bodyText != null) {
                                id = ViewIds.divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = ViewIds.roundedLayout;
                                    RoundedConstraintLayout roundedLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (roundedLayout != null) {
                                        id = ViewIds.reactionBar;
                                        View viewreactionBar = ViewBindings.findChildViewById(rootView, id);
                                        if (viewreactionBar != null) {
                                            // The nested binding resolves its own children. Any
                                            // exception it throws propagates as is, and the
                                            // missing-id message below is not reached.
                                            ReactionBarBinding reactionBar = ReactionBarBinding.bind(viewreactionBar);
                                            id = ViewIds.reactionPanel;
                                            PostReactionPanelView reactionPanel = ViewBindings.findChildViewById(rootView, id);
                                            if (reactionPanel != null) {
                                                id = ViewIds.officialTitle;
                                                OfficialTitleView officialTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (officialTitle != null) {
                                                    id = ViewIds.badgeIcon;
                                                    ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeIcon != null) {
                                                        id = ViewIds.badgeSpacer;
                                                        Space badgeSpacer = ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeSpacer != null) {
                                                            id = ViewIds.captionText;
                                                            CustomEllipsizeTextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                            if (captionText != null) {
                                                                id = ViewIds.footerText;
                                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                if (footerText != null) {
                                                                    id = ViewIds.footerDivider;
                                                                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerDivider != null) {
                                                                        // Arguments are positional and several types repeat:
                                                                        // titleText/footerText are TextView,
                                                                        // avatar/badgeIcon ImageView, spacer/badgeSpacer
                                                                        // Space, bodyText/captionText
                                                                        // CustomEllipsizeTextView, divider/footerDivider
                                                                        // View. Swaps would compile but bind wrong views.
                                                                        // root and contentLayout get the same object.
                                                                        return new OfficialPostBinding((ConstraintLayout) rootView, group, titleText, spacer, avatar, actionsLayout, contentLayout, bodyText, divider, roundedLayout, reactionBar, reactionPanel, officialTitle, badgeIcon, badgeSpacer, captionText, footerText, footerDivider);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id is that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout into provided parent, optionally attaching to the parent.
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attachToParent true to attach to parent
     * @return binding instance
     */
    public static OfficialPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so parent only supplies LayoutParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.officialPost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding.
     * @return root view
     */
    public ConstraintLayout getRoot() {
        // Same instance as contentLayout.
        return root;
    }
}
