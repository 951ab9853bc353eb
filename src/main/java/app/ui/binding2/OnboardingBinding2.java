/*
 * Binds the onboarding screen: an avatar, an image, a headline, a spacer, a primary
 * OnboardingButton with a progress bar, a secondary button and two texts. Both inflate overloads
 * build the layout without attaching it during inflation, add it to the parent only when asked,
 * and pass the root to bind. bind resolves nine children in a fixed order and constructs the
 * binding only when all of them are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import telvirix.hello.ui.base.customview.AvatarView;
import telvirix.hello.ui.onboarding.OnboardingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ViewIds;
import app.di3.ResourceIds2;

public final class OnboardingBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AvatarView avatarView;

    public final ImageView imageView;

    public final TextView titleText;

    public final Space spacer;

    /**
     * Resolved from ViewIds.primaryButton but typed as OnboardingButton. If the view under that id
     * has another class, bind fails with a ClassCastException at the assignment instead of the
     * missing-view message.
     */
    public final OnboardingButton onboardingButton;

    public final ProgressBar progressBar;

    public final Button actionButton;

    public final TextView firstText;

    public final TextView secondText;

    private OnboardingBinding2(ConstraintLayout rootView, AvatarView avatarView, ImageView imageView,
            TextView titleText, Space spacer, OnboardingButton onboardingButton,
            ProgressBar progressBar, Button actionButton, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.spacer = spacer;
        this.onboardingButton = onboardingButton;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The nine lookups nest so each runs only after the previous one succeeded. i tracks the id
     * being tried, so the exception message names the first one absent. For example, if the
     * avatar, onboarding image and headline exist but the space does not, control leaves the nest
     * with i equal to ViewIds.space. Lookup order, constructor parameters and arguments must stay
     * aligned, because several arguments share the TextView type.
     */
    public static OnboardingBinding2 bind(View rootView) {
        int i = ViewIds.avatar;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, i);
        if (avatarView != null) {
            i = ViewIds.onboardingImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ViewIds.headline;
                TextView titleText = ViewBindings.findChildViewById(rootView, i);
                if (titleText != null) {
                    i = ViewIds.space;
                    Space spacer = ViewBindings.findChildViewById(rootView, i);
                    if (spacer != null) {
                        i = ViewIds.primaryButton;
                        OnboardingButton onboardingButton = ViewBindings.findChildViewById(rootView, i);
                        if (onboardingButton != null) {
                            i = ViewIds.buttonProgress;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                            if (progressBar != null) {
                                i = ViewIds.secondaryButton;
                                Button actionButton = ViewBindings.findChildViewById(rootView, i);
                                if (actionButton != null) {
                                    i = ViewIds.primaryText;
                                    TextView firstText = ViewBindings.findChildViewById(rootView, i);
                                    if (firstText != null) {
                                        i = ViewIds.secondaryText;
                                        TextView secondText = ViewBindings.findChildViewById(rootView, i);
                                        if (secondText != null) {
                                            return new OnboardingBinding2((ConstraintLayout) rootView, avatarView, imageView, titleText, spacer, onboardingButton, progressBar, actionButton, firstText, secondText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and no attachment, so the root gets no parent layout parameters.
     */
    public static OnboardingBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and calling addView afterwards keeps attachment under this
     * method's control. The returned binding refers to the same root either way, and parent must
     * be non-null when attaching.
     */
    public static OnboardingBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
