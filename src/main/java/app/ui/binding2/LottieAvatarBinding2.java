/*
 * Binds the nine child views of a row under a ConstraintLayout root: a barrier, an avatar, a text
 * avatar, a Lottie view, a progress bar, a small text button, a subtitle, a title and a plain
 * view. bind checks them in one fixed order, starting with the barrier, and throws on the first
 * one that is absent. inflate builds the row from the lottieAvatar layout and then calls bind.
 * Seven public fields repeat seven of these views under other names, so both names point to the
 * same objects.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.MixColoredTextView;
import telvirix.hello.core.ui.base.customview.OfficialTitleView;
import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.base.customview.MixColoredLottieView;
import telvirix.hello.ui.base.customview.SmallTextButton;
import telvirix.hello.ui.base.customview.TextAvatarView;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class LottieAvatarBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper, yet it is looked up like any child, so the layout
     * must give it the avatarBarrier id or bind fails on its very first step.
     */
    public final Barrier avatarBarrier;

    public final AvatarView avatar;

    public final MixColoredLottieView lottieView;

    /**
     * Only the id and View type are checked, so this lookup accepts any view class.
     */
    public final View lottieAvatarView;

    public final ProgressBar progressBar;

    public final SmallTextButton smallTextButton;

    public final MixColoredTextView subtitle;

    public final TextAvatarView textAvatar;

    public final OfficialTitleView title;

    /** The names the upload-state list reads the same views by. */
    public final AvatarView avatarView;
    public final MixColoredLottieView cancelButton;
    public final SmallTextButton stateButton;
    public final MixColoredTextView subtitleTextView;
    public final TextAvatarView textAvatarView;
    public final OfficialTitleView titleView;
    public final View overlay;

    /**
     * Aliases: cancelButton is the Lottie view, stateButton the small text button, overlay the
     * lottieAvatarView view, and avatarView, subtitleTextView, textAvatarView and titleView repeat
     * their primary fields; avatarBarrier and progressBar have no second name.
     */
    private LottieAvatarBinding2(ConstraintLayout rootView, Barrier avatarBarrier, AvatarView avatar, MixColoredLottieView lottieView, View lottieAvatarView, ProgressBar progressBar, SmallTextButton smallTextButton, MixColoredTextView subtitle, TextAvatarView textAvatar, OfficialTitleView title) {
        this.rootView = rootView;
        this.avatarBarrier = avatarBarrier;
        this.avatar = avatar;
        this.lottieView = lottieView;
        this.lottieAvatarView = lottieAvatarView;
        this.progressBar = progressBar;
        this.smallTextButton = smallTextButton;
        this.subtitle = subtitle;
        this.textAvatar = textAvatar;
        this.title = title;
        this.avatarView = avatar;
        this.cancelButton = lottieView;
        this.stateButton = smallTextButton;
        this.subtitleTextView = subtitle;
        this.textAvatarView = textAvatar;
        this.titleView = title;
        this.overlay = lottieAvatarView;
    }

    public static LottieAvatarBinding2 bind(View v) {
        // id is updated before each lookup so that the exception below names the first missing
        // view; for example, if the Lottie view is absent, the lookups end after avatar and the
        // message carries the lottieView resource name.
        int id = ViewIds.avatarBarrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(v, id);
        if (barrier != null) {
            id = ViewIds.avatar;
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(v, id);
            if (avatarView != null) {
                id = ViewIds.lottieView;
                MixColoredLottieView mixColoredLottieView = (MixColoredLottieView) ViewBindings.findChildViewById(v, id);
                if (mixColoredLottieView != null) {
                    id = ViewIds.lottieAvatarView;
                    View lottieAvatarView = ViewBindings.findChildViewById(v, id);
                    if (lottieAvatarView != null) {
                        id = ViewIds.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(v, id);
                        if (progressBar != null) {
                            id = ViewIds.smallTextButton;
                            SmallTextButton smallTextButton = (SmallTextButton) ViewBindings.findChildViewById(v, id);
                            if (smallTextButton != null) {
                                id = ViewIds.subtitle;
                                MixColoredTextView mixColoredTextView = (MixColoredTextView) ViewBindings.findChildViewById(v, id);
                                if (mixColoredTextView != null) {
                                    id = ViewIds.textAvatar;
                                    TextAvatarView textAvatarView = (TextAvatarView) ViewBindings.findChildViewById(v, id);
                                    if (textAvatarView != null) {
                                        id = ViewIds.title;
                                        OfficialTitleView officialTitleView = (OfficialTitleView) ViewBindings.findChildViewById(v, id);
                                        if (officialTitleView != null) {
                                            // The root is cast to ConstraintLayout only once every
                                            // child is found, so a wrong root type surfaces as a
                                            // ClassCastException here.
                                            return new LottieAvatarBinding2((ConstraintLayout) v, barrier, avatarView, mixColoredLottieView, lottieAvatarView, progressBar, smallTextButton, mixColoredTextView, textAvatarView, officialTitleView);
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

    public static LottieAvatarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand when attachToRoot is true, so root
        // must be non-null in that case.
        View inflate = inflater.inflate(ResourceIds2.lottieAvatar, root, false);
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
