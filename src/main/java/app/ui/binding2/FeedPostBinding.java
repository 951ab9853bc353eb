/*
 * Binds the views of a feed post whose root is a ConstraintLayout: a group, a label, a spacer, an
 * image, a container, an ellipsizing text view, a plain view, a content block, an included title
 * bar and a reaction panel. bind looks these up in one fixed order, wraps the title bar view in
 * its own TitleBarBinding, and throws a NullPointerException naming the first view it cannot find.
 * inflate builds the post from the feedPost layout and then calls bind. The root is exposed both
 * by getRoot and as feedPostLayout, and contentLayout is also exposed as mediaSpace.
 */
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

import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class FeedPostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Group feedPostGroup;

    public final TextView feedPostLabel;

    public final Space space;

    public final ImageView image;

    public final LinearLayout feedPostContainer;

    public final ConstraintLayout feedPostLayout;

    public final CustomEllipsizeTextView feedPostText;

    /**
     * Only its id and View type are checked, so any view class in the layout satisfies this
     * lookup.
     */
    public final View feedPostView;

    public final ConstraintLayout contentLayout;

    /** The content block, under the name the profile feed row anchors playback to. */
    public final ConstraintLayout mediaSpace;

    /**
     * Nested binding built from the titleBar child, so the title bar's inner views are reached
     * through it rather than through fields of this class.
     */
    public final TitleBarBinding titleBar;

    public final PostReactionPanelView reactionPanel;

    /**
     * bind passes the same root object as both rootView and feedPostLayout, and mediaSpace is set
     * from contentLayout, so each pair is one view under two names.
     */
    private FeedPostBinding(ConstraintLayout rootView, Group feedPostGroup, TextView feedPostLabel, Space space, ImageView image, LinearLayout feedPostContainer, ConstraintLayout feedPostLayout, CustomEllipsizeTextView feedPostText, View feedPostView, ConstraintLayout contentLayout, TitleBarBinding titleBar, PostReactionPanelView reactionPanel) {
        this.rootView = rootView;
        this.feedPostGroup = feedPostGroup;
        this.feedPostLabel = feedPostLabel;
        this.space = space;
        this.image = image;
        this.feedPostContainer = feedPostContainer;
        this.feedPostLayout = feedPostLayout;
        this.feedPostText = feedPostText;
        this.feedPostView = feedPostView;
        this.contentLayout = contentLayout;
        this.mediaSpace = contentLayout;
        this.titleBar = titleBar;
        this.reactionPanel = reactionPanel;
    }

    public static FeedPostBinding bind(View v) {
        // id is updated before each lookup so that, when a lookup fails, the exception below names
        // that view; if feedPostLabel is absent, for example, the message carries the
        // feedPostLabel resource name and no later lookup runs.
        int id = ViewIds.feedPostGroup;
        Group group = (Group) ViewBindings.findChildViewById(v, id);
        if (group != null) {
            id = ViewIds.feedPostLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
            if (textView != null) {
                id = ViewIds.space;
                Space space = (Space) ViewBindings.findChildViewById(v, id);
                if (space != null) {
                    id = ViewIds.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (imageView != null) {
                        id = ViewIds.feedPostContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                        if (linearLayout != null) {
                            // The root is cast once here, because it is passed as both rootView
                            // and feedPostLayout; if the root is not a ConstraintLayout this
                            // throws a ClassCastException before the remaining lookups run.
                            ConstraintLayout constraintLayout = (ConstraintLayout) v;
                            id = ViewIds.feedPostText;
                            CustomEllipsizeTextView customEllipsizeTextView = (CustomEllipsizeTextView) ViewBindings.findChildViewById(v, id);
                            if (customEllipsizeTextView != null) {
                                id = ViewIds.feedPostView;
                                View feedPostView = ViewBindings.findChildViewById(v, id);
                                if (feedPostView != null) {
                                    id = ViewIds.contentLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
                                    if (constraintLayout2 != null) {
                                        id = ViewIds.titleBar;
                                        // The title bar is found as a plain View and handed to
                                        // TitleBarBinding.bind before the reaction panel is looked
                                        // up, so anything that call throws surfaces ahead of a
                                        // missing reactionPanel.
                                        View titleBarView = ViewBindings.findChildViewById(v, id);
                                        if (titleBarView != null) {
                                            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                            id = ViewIds.reactionPanel;
                                            PostReactionPanelView postReactionPanelView = (PostReactionPanelView) ViewBindings.findChildViewById(v, id);
                                            if (postReactionPanelView != null) {
                                                return new FeedPostBinding(constraintLayout, group, textView, space, imageView, linearLayout, constraintLayout, customEllipsizeTextView, feedPostView, constraintLayout2, titleBar, postReactionPanelView);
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
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FeedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and then added by hand when attachToRoot is true, which
        // requires root to be non-null in that case.
        View inflate = inflater.inflate(ResourceIds2.feedPost, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
