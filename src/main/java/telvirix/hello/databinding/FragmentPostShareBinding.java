/*
 * Wraps one inflated fragment_post_share view tree and exposes twenty-three of its descendant
 * views as public final fields, so callers reach them without repeated lookups. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind can also wrap
 * a tree that was inflated elsewhere. bind resolves each required ID in a fixed order and throws a
 * NullPointerException on the first one it cannot find; only after that does it run the private
 * constructor, so every instance holds a non-null reference in each field. Instances keep no other
 * state.
 */
package telvirix.hello.databinding;

import telvirix.hello.ui.base.customview.SmallTextButton;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.core.ui.base.customview.mention.SafeMentionEditText;
import telvirix.hello.ui.base.customview.SmallTextButton;

/** Binding for layout fragment_post_share. */
public final class FragmentPostShareBinding implements ViewBinding {
    /**
     * The top view of the tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is another type fails with a ClassCastException, and only after all ID lookups
     * have succeeded.
     */
    private final ConstraintLayout rootView;

    /**
     * Each view field is set once by the constructor and is never null, because bind throws before
     * construction if any lookup fails.
     */
    public final RecyclerView mentionsRecyclerView;
    public final View overlayView;
    public final SmallTextButton foreverPopupButton;
    public final SmallTextButton weekPopupButton;
    public final SmallTextButton dayPopupButton;
    public final ImageView lifespanImageView;
    public final Space bottomSpace;
    public final FrameLayout lifespanContainer;
    public final SafeMentionEditText editText;
    public final Button closeButton;
    public final Button reshareButton;
    public final ImageView avatarImage;
    public final ConstraintLayout mediaSpace;
    public final ConstraintLayout constraintLayout;
    public final OfficialTitleView officialTitle;
    public final TextView timeText;
    public final TextView sharedContentTextView;
    public final TextView threadSelectorTextView;
    public final TextView nameText;
    public final ImageView privateThreadImageView;
    public final ImageView disabledPrivateThreadImageView;
    public final ImageView imageTop;
    public final TextView lifespanTipTextView;

    /**
     * Private, so bind is the only way in, and bind passes only non-null views. The parameter
     * order must match the argument list at the end of bind. Several parameters share a type
     * (three SmallTextButton, several ImageView and TextView), so a swapped pair would still
     * compile but would wire the wrong views to the fields.
     */
    private FragmentPostShareBinding(ConstraintLayout rootView, RecyclerView mentionsRecyclerView, View overlayView, SmallTextButton foreverPopupButton, SmallTextButton weekPopupButton, SmallTextButton dayPopupButton, ImageView lifespanImageView, Space bottomSpace, FrameLayout lifespanContainer, SafeMentionEditText editText, Button closeButton, Button reshareButton, ImageView avatarImage, ConstraintLayout mediaSpace, ConstraintLayout constraintLayout, OfficialTitleView officialTitle, TextView timeText, TextView sharedContentTextView, TextView threadSelectorTextView, TextView nameText, ImageView privateThreadImageView, ImageView disabledPrivateThreadImageView, ImageView imageTop, TextView lifespanTipTextView) {
        this.rootView = rootView;
        this.mentionsRecyclerView = mentionsRecyclerView;
        this.overlayView = overlayView;
        this.foreverPopupButton = foreverPopupButton;
        this.weekPopupButton = weekPopupButton;
        this.dayPopupButton = dayPopupButton;
        this.lifespanImageView = lifespanImageView;
        this.bottomSpace = bottomSpace;
        this.lifespanContainer = lifespanContainer;
        this.editText = editText;
        this.closeButton = closeButton;
        this.reshareButton = reshareButton;
        this.avatarImage = avatarImage;
        this.mediaSpace = mediaSpace;
        this.constraintLayout = constraintLayout;
        this.officialTitle = officialTitle;
        this.timeText = timeText;
        this.sharedContentTextView = sharedContentTextView;
        this.threadSelectorTextView = threadSelectorTextView;
        this.nameText = nameText;
        this.privateThreadImageView = privateThreadImageView;
        this.disabledPrivateThreadImageView = disabledPrivateThreadImageView;
        this.imageTop = imageTop;
        this.lifespanTipTextView = lifespanTipTextView;
    }

    /**
     * Returns the same view that bind received, narrowed from View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless shortcut: the tree is inflated detached and without layout params from a parent,
     * so the caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentPostShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with attachToRoot always false, so parent only supplies layout params,
     * and adds the root by hand when attachToParent is true. Either way the returned binding wraps
     * the new root, not parent. When attachToParent is true, parent must be non-null, because
     * addView is called on it directly.
     */
    public static FragmentPostShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_post_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the twenty-three IDs with ViewBindings.findChildViewById, which searches
     * the views below rootView. The first missing ID aborts with a NullPointerException, so later
     * IDs are never checked. Example: if the layout lacked editText, the first eight lookups would
     * succeed and the ninth would throw "Missing required view with ID: " followed by the
     * package-qualified name ending in id/editText.
     */
    public static FragmentPostShareBinding bind(View rootView) {
        // One local holds the current ID, so every error message names exactly the ID that was
        // just searched.
        int id;
        id = R.id.mentionsRecyclerView;
        // findChildViewById is generic, so the result is cast to the declared type on assignment.
        // A layout that gives this ID a different view class fails with a ClassCastException
        // rather than the missing-view error.
        RecyclerView mentionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mentionsRecyclerView == null) {
            // getResourceName turns the numeric ID into its package-qualified resource name, so
            // the message is readable instead of showing a raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.overlayView;
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        if (overlayView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.foreverPopupButton;
        SmallTextButton foreverPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (foreverPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.weekPopupButton;
        SmallTextButton weekPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (weekPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.dayPopupButton;
        SmallTextButton dayPopupButton = ViewBindings.findChildViewById(rootView, id);
        if (dayPopupButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanImageView;
        ImageView lifespanImageView = ViewBindings.findChildViewById(rootView, id);
        if (lifespanImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanContainer;
        FrameLayout lifespanContainer = ViewBindings.findChildViewById(rootView, id);
        if (lifespanContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Typed as SafeMentionEditText, so the layout must declare that class or a subclass under
        // this ID; a plain EditText there would fail the cast on assignment.
        id = R.id.editText;
        SafeMentionEditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reshareButton;
        Button reshareButton = ViewBindings.findChildViewById(rootView, id);
        if (reshareButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mediaSpace;
        ConstraintLayout mediaSpace = ViewBindings.findChildViewById(rootView, id);
        if (mediaSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Looked up below rootView like every other field, so this nested layout is distinct from
        // the root, which reaches the constructor only through the cast at the end.
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.officialTitle;
        OfficialTitleView officialTitle = ViewBindings.findChildViewById(rootView, id);
        if (officialTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.timeText;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sharedContentTextView;
        TextView sharedContentTextView = ViewBindings.findChildViewById(rootView, id);
        if (sharedContentTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.threadSelectorTextView;
        TextView threadSelectorTextView = ViewBindings.findChildViewById(rootView, id);
        if (threadSelectorTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privateThreadImageView;
        ImageView privateThreadImageView = ViewBindings.findChildViewById(rootView, id);
        if (privateThreadImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.disabledPrivateThreadImageView;
        ImageView disabledPrivateThreadImageView = ViewBindings.findChildViewById(rootView, id);
        if (disabledPrivateThreadImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageTop;
        ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
        if (imageTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lifespanTipTextView;
        TextView lifespanTipTextView = ViewBindings.findChildViewById(rootView, id);
        if (lifespanTipTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs last, so a missing child is reported before a wrong root type. The
        // argument order mirrors the constructor's parameter order.
        return new FragmentPostShareBinding((ConstraintLayout) rootView, mentionsRecyclerView, overlayView, foreverPopupButton, weekPopupButton, dayPopupButton, lifespanImageView, bottomSpace, lifespanContainer, editText, closeButton, reshareButton, avatarImage, mediaSpace, constraintLayout, officialTitle, timeText, sharedContentTextView, threadSelectorTextView, nameText, privateThreadImageView, disabledPrivateThreadImageView, imageTop, lifespanTipTextView);
    }
}
