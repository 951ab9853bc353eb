/*
 * Screen logged as account-not-found, with a button back to login, a button to create a new
 * account, and a back press that acts like the first without logging. onCreateView fills binding
 * first; onViewCreated then sets the window background, logs the opening, wires debounced click
 * handlers and starts staggered entrance animations, and onCreateAnimator fades the root out on
 * exit. Component must be set through Companion.newInstance before any click or back press,
 * because each reads it to pick the onboarding type for the StartFragment that becomes the new
 * root.
 */
package app.onboarding2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.OnboardingAnalytics;

import app.container.AppContainer;
import app.di3.ResourceIds;
import app.invitation.OnboardingComponent;
import app.locale.FragmentExtensions;
import app.onboarding5.StartFragment;
import app.onboarding5.StartOptions;
import app.ui.base.BaseScreenFragment;
import app.ui.base2.DebouncedClickListener;
import app.ui.binding2.OnboardingImageBinding;

import telvirix.hello.core.ui.navigation.AppRouter;
import telvirix.hello.core.ui.navigation.OnBackPressable;
import telvirix.hello.ui.onboarding.OnboardingButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragment extends BaseScreenFragment implements OnBackPressable {
    public static final Companion COMPANION = new Companion(null);
    public static final int $stable = 8;
    /**
     * Filled in onCreateView and never cleared here; its readers all throw if it is still null.
     */
    private OnboardingImageBinding binding;
    /**
     * Kept only in memory: a fragment the system recreates through the no-argument constructor has
     * it null, and then clicks and back presses throw.
     */
    private OnboardingComponent component;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final OnboardingFragment newInstance(OnboardingComponent component) {
            Intrinsics.checkNotNullParameter(component, "component");
            OnboardingFragment fragment = new OnboardingFragment();
            OnboardingFragment.setComponent(fragment, component);
            return fragment;
        }
    }

    /**
     * Static accessor so the two click listener classes can read the private component; it returns
     * null when unset and leaves the check to callers.
     */
    public static final OnboardingComponent getComponent(OnboardingFragment fragment) {
        return fragment.component;
    }

    public static final void setComponent(OnboardingFragment fragment, OnboardingComponent component) {
        fragment.component = component;
    }

    /**
     * Builds but does not start an alpha animator from 0 to 1; its start delay counts from when
     * the enclosing AnimatorSet starts its children.
     */
    private final ObjectAnimator fadeIn(View view, long duration, long startDelay) {
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
        objectAnimatorOfFloat.setDuration(duration);
        objectAnimatorOfFloat.setStartDelay(startDelay);
        objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfFloat, "apply(...)");
        return objectAnimatorOfFloat;
    }

    /**
     * Animates translationY from -10 to 0 pixels, bringing the view down into place from 10 pixels
     * above, unscaled by screen density.
     */
    private final ObjectAnimator slideUp(View view, long duration, long startDelay) {
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -10.0f, 0.0f);
        objectAnimatorOfFloat.setDuration(duration);
        objectAnimatorOfFloat.setStartDelay(startDelay);
        objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfFloat, "apply(...)");
        return objectAnimatorOfFloat;
    }

    /**
     * All ten animators start together after the set's 100 ms delay, each also waiting its own
     * delay: the title fades 230 to 530 ms and slides 200 to 600 ms, and the last, the action
     * button slide, ends at 500 + 400 = 900 ms, about 1000 ms after start.
     */
    private final void playEntranceAnimations() {
        OnboardingImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Slots 0 to 5 hold the six fades and slots 6 to 9 the four slides; the icon and badge
        // only fade, while the title, subtitle and both buttons fade and slide.
        Animator[] objectAnimatorArr = new Animator[10];
        ImageView backgroundImage = binding.icon;
        Intrinsics.checkNotNullExpressionValue(backgroundImage, "backgroundImage");
        objectAnimatorArr[0] = fadeIn(backgroundImage, 200L, 0L);
        ImageView iconImageView = binding.badge;
        Intrinsics.checkNotNullExpressionValue(iconImageView, "iconImageView");
        objectAnimatorArr[1] = fadeIn(iconImageView, 400L, 0L);
        TextView titleTextView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
        objectAnimatorArr[2] = fadeIn(titleTextView, 300L, 230L);
        TextView descriptionTextView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
        objectAnimatorArr[3] = fadeIn(descriptionTextView, 300L, 330L);
        OnboardingButton goBackButton = binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(goBackButton, "goBackButton");
        objectAnimatorArr[4] = fadeIn(goBackButton, 300L, 430L);
        Button createNewAccountButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(createNewAccountButton, "createNewAccountButton");
        objectAnimatorArr[5] = fadeIn(createNewAccountButton, 300L, 530L);
        TextView titleTextView2 = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleTextView2, "titleTextView");
        objectAnimatorArr[6] = slideUp(titleTextView2, 400L, 200L);
        TextView descriptionTextView2 = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(descriptionTextView2, "descriptionTextView");
        objectAnimatorArr[7] = slideUp(descriptionTextView2, 400L, 300L);
        OnboardingButton goBackButton2 = binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(goBackButton2, "goBackButton");
        objectAnimatorArr[8] = slideUp(goBackButton2, 400L, 400L);
        Button createNewAccountButton2 = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(createNewAccountButton2, "createNewAccountButton");
        objectAnimatorArr[9] = slideUp(createNewAccountButton2, 400L, 500L);
        animatorSet.playTogether(objectAnimatorArr);
        animatorSet.setStartDelay(100L);
        animatorSet.start();
    }

    @Override // telvirix.hello.core.ui.navigation.OnBackPressable
    public boolean onBackPressed() {
        AppRouter appRouter = AppRouter.INSTANCE;
        StartFragment.Companion companion = StartFragment.Companion;
        StartOptions.LoginOptions loginOptions = new StartOptions.LoginOptions(450L);
        OnboardingComponent component = this.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            component = null;
        }
        appRouter.resetWithNewRoot(companion.create(component.getOnboardingHolder().getOnboardingType(), loginOptions), true);
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
        OnboardingImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(binding.getRoot(), View.ALPHA, 1.0f, 0.0f);
        objectAnimatorOfFloat.setDuration(200L);
        objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimatorOfFloat;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The one-argument inflate passes no parent, so the root is built without the container's
        // layout parameters and is not attached to it.
        OnboardingImageBinding binding = OnboardingImageBinding.inflate(inflater);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // Closes the keyboard left open by the previous screen. This runs before super.onStart.
        FragmentExtensions.hideKeyboard(this);
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getWindow().setBackgroundDrawableResource(ResourceIds.windowBackground);
        // Logged on every view creation, so a recreated view logs the opening again.
        final OnboardingAnalytics onboardingAnalytics = AppContainer.getAppComponent().getOnboardingAnalytics();
        onboardingAnalytics.openAccountNotFoundScreen();
        OnboardingImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.primaryButton.updateLayout();
        // Both listeners receive this fragment rather than the component, so component is read at
        // click time and a value set later is still seen.
        binding.primaryButton.setOnClickListener(new DebouncedClickListener(300L, new GoBackClickListener(onboardingAnalytics, this)));
        binding.actionButton.setOnClickListener(new DebouncedClickListener(300L, new CreateAccountClickListener(onboardingAnalytics, this)));
        // Started last, after the listeners are set; fading views still take clicks, since alpha
        // alone does not block touches.
        playEntranceAnimations();
    }
}
