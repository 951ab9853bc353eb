/*
 * Holds typed references to twelve views of the item_pending_post layout: two avatars, title and
 * thread name, content text, two nested ConstraintLayouts, upload progress and status, cancel and
 * retry images, and a reaction panel. Its only inflate overload takes a parent argument and passes
 * the inflated root to bind. bind checks each of the twelve IDs in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. The binding keeps nothing beyond these
 * final references, so it can be built again for any view tree with the same IDs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import telvirix.hello.R;
import telvirix.hello.ui.base.customview.UploadProgressView;
import telvirix.hello.ui.base.customview.reaction.PostReactionPanelView;
import telvirix.hello.ui.feed.CustomEllipsizeTextView;

/** Binding for layout item_pending_post: a post still uploading, with its progress, cancel and retry. */
public final class FeedPostBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, unlike the child views, which are public final
     * fields set once by the private constructor.
     */
    private final ConstraintLayout rootView;
    public final ImageView avatarImage;
    public final ImageView secondaryAvatarImage;
    public final TextView titleText;
    public final TextView threadNameText;
    public final CustomEllipsizeTextView contentTextView;
    /**
     * constraintLayout and mediaSpace are child layouts found by ID, distinct from rootView even
     * though all three are ConstraintLayouts.
     */
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout mediaSpace;
    public final UploadProgressView uploadProgress;
    public final TextView uploadStatusText;
    /**
     * cancelButton and retryButton are plain ImageViews; the binding attaches no listeners, so any
     * click handling must be set up by the caller.
     */
    public final ImageView cancelButton;
    public final ImageView retryButton;
    public final PostReactionPanelView reactionPanel;

    private FeedPostBinding(ConstraintLayout rootView, ImageView avatarImage, ImageView secondaryAvatarImage, TextView titleText, TextView threadNameText, CustomEllipsizeTextView contentTextView, ConstraintLayout constraintLayout, ConstraintLayout mediaSpace, UploadProgressView uploadProgress, TextView uploadStatusText, ImageView cancelButton, ImageView retryButton, PostReactionPanelView reactionPanel) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.secondaryAvatarImage = secondaryAvatarImage;
        this.titleText = titleText;
        this.threadNameText = threadNameText;
        this.contentTextView = contentTextView;
        this.constraintLayout = constraintLayout;
        this.mediaSpace = mediaSpace;
        this.uploadProgress = uploadProgress;
        this.uploadStatusText = uploadStatusText;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.reactionPanel = reactionPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload here, so callers always pass a parent, which may be
     * null only when attachToParent is false, since addView is called on it otherwise.
     */
    public static FeedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root is not added during inflation, while a non-null parent
        // still supplies its layout params; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_pending_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first missing view; with a layout lacking both
     * mediaSpace and retryButton, the message names only mediaSpace.
     */
    public static FeedPostBinding bind(View rootView) {
        // id holds the current lookup's ID so the failure message can resolve its name with
        // getResourceName.
        int id;
        id = R.id.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.secondaryAvatarImage;
        ImageView secondaryAvatarImage = ViewBindings.findChildViewById(rootView, id);
        if (secondaryAvatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.threadNameText;
        TextView threadNameText = ViewBindings.findChildViewById(rootView, id);
        if (threadNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.contentTextView;
        CustomEllipsizeTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
        if (contentTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mediaSpace;
        ConstraintLayout mediaSpace = ViewBindings.findChildViewById(rootView, id);
        if (mediaSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.uploadProgress;
        UploadProgressView uploadProgress = ViewBindings.findChildViewById(rootView, id);
        if (uploadProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.uploadStatusText;
        TextView uploadStatusText = ViewBindings.findChildViewById(rootView, id);
        if (uploadStatusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancelButton;
        ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.retryButton;
        ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.reactionPanel;
        PostReactionPanelView reactionPanel = ViewBindings.findChildViewById(rootView, id);
        if (reactionPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root element to be a ConstraintLayout; otherwise this
        // throws ClassCastException after all twelve lookups have passed.
        return new FeedPostBinding((ConstraintLayout) rootView, avatarImage, secondaryAvatarImage, titleText, threadNameText, contentTextView, constraintLayout, mediaSpace, uploadProgress, uploadStatusText, cancelButton, retryButton, reactionPanel);
    }
}
