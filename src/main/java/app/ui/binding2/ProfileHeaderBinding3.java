/*
 * Binds a profile header ConstraintLayout with an animated colour view, an avatar, a save control
 * with its progress bar, a display name and an official title. bind checks six children in order
 * and throws at the first missing one, carrying its resource name. inflate creates the layout and
 * delegates to bind. The binding holds references only.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ResourceIds2;
import app.di3.ViewIds;
import telvirix.hello.core.ui.base.customview.MixColoredTextView;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.MixColoredLottieView;

public final class ProfileHeaderBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AvatarView avatar;

    /**
     * Kept as a plain View with no cast, so the layout may use any view type under the saveButton
     * id.
     */
    @NonNull
    public final View saveButton;

    @NonNull
    public final ProgressBar saveProgress;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MixColoredLottieView activeColor;

    @NonNull
    public final MixColoredTextView displayName;

    /**
     * Found under the title id.
     */
    @NonNull
    public final OfficialTitleView officialAccountTitle;

    /**
     * The parameter order follows the lookup order in bind, root first, rather than the order the
     * fields are declared in.
     */
    private ProfileHeaderBinding3(@NonNull ConstraintLayout constraintLayout, @NonNull MixColoredLottieView mixColoredLottieView, @NonNull AvatarView avatarView, @NonNull View view, @NonNull ProgressBar progressBar, @NonNull MixColoredTextView mixColoredTextView, @NonNull OfficialTitleView officialTitleView) {
        this.rootView = constraintLayout;
        this.activeColor = mixColoredLottieView;
        this.avatar = avatarView;
        this.saveButton = view;
        this.saveProgress = progressBar;
        this.displayName = mixColoredTextView;
        this.officialAccountTitle = officialTitleView;
    }

    @NonNull
    public static ProfileHeaderBinding3 bind(@NonNull View view) {
        int id = ViewIds.activeColor;
        MixColoredLottieView mixColoredLottieView = (MixColoredLottieView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (mixColoredLottieView != null) {
            id = ViewIds.avatar;
            AvatarView avatarView = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (avatarView != null) {
                id = ViewIds.saveButton;
                // This lookup has no cast, unlike the others in the chain.
                View saveButtonView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (saveButtonView != null) {
                    id = ViewIds.saveProgress;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = ViewIds.displayName;
                        MixColoredTextView mixColoredTextView = (MixColoredTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (mixColoredTextView != null) {
                            id = ViewIds.title;
                            OfficialTitleView officialTitleView = (OfficialTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (officialTitleView != null) {
                                // The root is cast only after all six children are found.
                                return new ProfileHeaderBinding3((ConstraintLayout) view, mixColoredLottieView, avatarView, saveButtonView, progressBar, mixColoredTextView, officialTitleView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false defers attaching; when attachToParent is true, addView below needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds2.profileHeader, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
