/*
 * Binds a reaction row: a ConstraintLayout root holding an official title, texts, images, spacers,
 * a nested layout, a content block, a reaction button, a reaction counter and two plain views.
 * bind looks up fourteen children in one fixed order and throws a NullPointerException naming the
 * first one missing. The one-argument inflate passes a null parent to the three-argument form,
 * which builds the row from the reactionRow layout and then calls bind. The root is exposed both
 * by getRoot and as reactionRowRoot, image also as iconImage, and contentLayout also as
 * mediaSpace.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.reaction.ReactionButton;
import telvirix.hello.ui.base.customview.reaction.ReactionCounterView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ReactionRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final OfficialTitleView officialTitle;

    public final Space space;

    public final ImageView image;

    /**
     * A nested ConstraintLayout found by id; it is a different view from the root that is stored
     * in reactionRowRoot.
     */
    public final ConstraintLayout reactionRowLayout;

    public final TextView reactionRowText;

    /**
     * Holds the same object as rootView, taken from the cast root in bind.
     */
    public final ConstraintLayout reactionRowRoot;

    public final TextView bodyText;

    public final Space reactionRowSpace;

    public final ConstraintLayout contentLayout;

    /** The avatar and the content block, under the names the post row reads them by. */
    public final ImageView iconImage;

    public final ConstraintLayout mediaSpace;

    public final ReactionButton reactionButton;

    /**
     * Only the id and View type are checked, so this lookup accepts any view class.
     */
    public final View reactionButtonArea;

    public final Space reactionSpace;

    public final ReactionCounterView reactionCounter;

    public final ImageView reactionRowImage;

    public final View reactionRowView;

    /**
     * iconImage is set from image and mediaSpace from contentLayout; every other parameter goes to
     * the field of the same name.
     */
    private ReactionRowBinding(ConstraintLayout rootView, OfficialTitleView officialTitle, Space space, ImageView image, ConstraintLayout reactionRowLayout, TextView reactionRowText, ConstraintLayout reactionRowRoot, TextView bodyText, Space reactionRowSpace, ConstraintLayout contentLayout, ReactionButton reactionButton, View reactionButtonArea, Space reactionSpace, ReactionCounterView reactionCounter, ImageView reactionRowImage, View reactionRowView) {
        this.rootView = rootView;
        this.officialTitle = officialTitle;
        this.space = space;
        this.image = image;
        this.reactionRowLayout = reactionRowLayout;
        this.reactionRowText = reactionRowText;
        this.reactionRowRoot = reactionRowRoot;
        this.bodyText = bodyText;
        this.reactionRowSpace = reactionRowSpace;
        this.contentLayout = contentLayout;
        this.iconImage = image;
        this.mediaSpace = contentLayout;
        this.reactionButton = reactionButton;
        this.reactionButtonArea = reactionButtonArea;
        this.reactionSpace = reactionSpace;
        this.reactionCounter = reactionCounter;
        this.reactionRowImage = reactionRowImage;
        this.reactionRowView = reactionRowView;
    }

    public static ReactionRowBinding bind(View v) {
        // id is updated before each lookup so the exception below names the first missing view;
        // for example, if reactionButton is absent, the nine lookups before it succeed, the later
        // ones never run, and the message carries the reactionButton resource name.
        int id = ViewIds.officialTitle;
        OfficialTitleView officialTitleView = (OfficialTitleView) ViewBindings.findChildViewById(v, id);
        if (officialTitleView != null) {
            id = ViewIds.space;
            Space space = (Space) ViewBindings.findChildViewById(v, id);
            if (space != null) {
                id = ViewIds.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, id);
                if (imageView != null) {
                    id = ViewIds.reactionRowLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
                    if (constraintLayout != null) {
                        id = ViewIds.reactionRowText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
                        if (textView != null) {
                            // The root is cast partway through, after reactionRowText is found, so
                            // a root that is not a ConstraintLayout throws a ClassCastException
                            // here even if later children are missing.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) v;
                            id = ViewIds.bodyText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(v, id);
                            if (textView2 != null) {
                                id = ViewIds.reactionRowSpace;
                                Space space2 = (Space) ViewBindings.findChildViewById(v, id);
                                if (space2 != null) {
                                    id = ViewIds.contentLayout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
                                    if (constraintLayout3 != null) {
                                        id = ViewIds.reactionButton;
                                        ReactionButton reactionButton = (ReactionButton) ViewBindings.findChildViewById(v, id);
                                        if (reactionButton != null) {
                                            id = ViewIds.reactionButtonArea;
                                            View reactionButtonArea = ViewBindings.findChildViewById(v, id);
                                            if (reactionButtonArea != null) {
                                                id = ViewIds.reactionSpace;
                                                Space space3 = (Space) ViewBindings.findChildViewById(v, id);
                                                if (space3 != null) {
                                                    id = ViewIds.reactionCounter;
                                                    ReactionCounterView reactionCounterView = (ReactionCounterView) ViewBindings.findChildViewById(v, id);
                                                    if (reactionCounterView != null) {
                                                        id = ViewIds.reactionRowImage;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(v, id);
                                                        if (imageView2 != null) {
                                                            id = ViewIds.reactionRowView;
                                                            View reactionRowView = ViewBindings.findChildViewById(v, id);
                                                            if (reactionRowView != null) {
                                                                // constraintLayout2 is passed twice, as rootView and
                                                                // as reactionRowRoot, which is why those two fields
                                                                // hold the same view.
                                                                return new ReactionRowBinding(constraintLayout2, officialTitleView, space, imageView, constraintLayout, textView, constraintLayout2, textView2, space2, constraintLayout3, reactionButton, reactionButtonArea, space3, reactionCounterView, imageView2, reactionRowView);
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
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, no parent layout params are applied and the row is not attached; the
     * caller must add getRoot to a parent itself.
     */
    public static ReactionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReactionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand when attachToRoot is true, so root
        // must be non-null in that case.
        View inflate = inflater.inflate(ResourceIds2.reactionRow, root, false);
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
