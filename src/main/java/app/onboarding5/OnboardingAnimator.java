/*
 * Drives the phone verification screen's entry, text-switch and exit animations through one
 * stateless singleton that moves and fades views of a PhoneVerificationBinding.
 * prepareSplashLayout pushes the flag image, buttons and content views to offset, transparent
 * start values, and playOnboardingAnimation then animates them back to translation 0 and alpha 1,
 * adding playIntroAnimation for invited users. The contentLayout sheet moves between translation
 * 0, a 24 dp resting place and getSheetOffset. hideSheet and playTextSwitchAnimation each read the
 * sheet's current translation before acting. All shared state lives in the views themselves.
 */
package app.onboarding5;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.locale.AnimationHelper;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.PhoneVerificationBinding;
import telvirix.hello.core.onboarding.OnboardingType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.di3.StringRes;

public final class OnboardingAnimator {
    /**
     * Sole instance. The private constructor blocks any other, and the listeners reach
     * applyLayerType through this field.
     */
    public static final OnboardingAnimator INSTANCE = new OnboardingAnimator();

    private OnboardingAnimator() {
    }

    /**
     * Sets each given view's layer type with no Paint. Callers pass 2 (View.LAYER_TYPE_HARDWARE)
     * before an animation and 0 (View.LAYER_TYPE_NONE) in its end listener, so the views use an
     * offscreen layer only while they move or fade. An empty array changes nothing.
     */
    private final void applyLayerType(int layerType, View... views) {
        int len = views.length;
        for (int i = 0; i < len; i++) {
            views[i].setLayerType(layerType, null);
        }
    }

    // Three quarters of the screen height.
    public final float getSheetOffset(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Point screenSize = ViewExtensionsKt.getScreenSize(context);
        // Example: a 2000 px tall screen gives 2000 / 4 * 3 = 1500 px. The float cast keeps the
        // division exact, so 2001 px gives 1500.75 rather than a truncated value.
        return (screenSize.y / ((float) 4)) * 3;
    }

    /**
     * Slides the sheet down to getSheetOffset, lifts the flag image while fading it out, and fades
     * the whole root, all at once. actionOnEnd runs from onAnimationEnd, which the platform also
     * calls after a cancel, so the caller's follow-up runs either way.
     */
    public final void playExitAnimation(PhoneVerificationBinding binding, final Function0 actionOnEnd) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(actionOnEnd, "actionOnEnd");
        AnimatorSet animation = new AnimatorSet();
        Animator[] animatorArr = new Animator[4];
        ConstraintLayout bottomSheetContainer = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(bottomSheetContainer, "bottomSheetContainer");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Only target and offset are passed; duration and start delay are
        // AnimationHelper's defaults.
        animatorArr[0] = AnimationHelper.animateTranslationY(bottomSheetContainer, INSTANCE.getSheetOffset(context));
        ImageView logoImage = binding.flagImage;
        Intrinsics.checkNotNullExpressionValue(logoImage, "logoImageView");
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A negative translation moves the image up. At a density of 3, 64 dp becomes -192 px.
        animatorArr[1] = AnimationHelper.animateTranslationY(logoImage, -ViewExtensionsKt.dpToPxFloat(root, 64.0f));
        ImageView logoImage2 = binding.flagImage;
        Intrinsics.checkNotNullExpressionValue(logoImage2, "logoImageView");
        animatorArr[2] = AnimationHelper.animateAlpha(logoImage2, 0.0f);
        ConstraintLayout root2 = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // Fading the root also fades every child it draws, so the sheet and image vanish together
        // with it.
        animatorArr[3] = AnimationHelper.animateAlpha(root2, 0.0f);
        animation.playTogether(animatorArr);
        // An interpolator set on the AnimatorSet replaces the ones on its child animators, so all
        // four share this curve.
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                actionOnEnd.invoke();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animation.start();
    }

    /**
     * Lowers the sheet to getSheetOffset only when its translation is at most 24 dp, which is the
     * range playTextSwitchAnimation leaves it in. Example at density 3: a translation of 72 px
     * meets the 72 px limit and the sheet animates, while 1500 px, already lowered, starts
     * nothing.
     */
    public final void hideSheet(PhoneVerificationBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        float translationY = binding.contentLayout.getTranslationY();
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        if (translationY <= ViewExtensionsKt.dpToPxFloat(root, 24.0f)) {
            ConstraintLayout bottomSheetContainer = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(bottomSheetContainer, "bottomSheetContainer");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AnimationHelper.animateTranslationY(bottomSheetContainer, getSheetOffset(context), 300).start();
        }
    }

    /**
     * Gives one alpha to the avatar, hint text, icon and divider, which are the four views
     * playIntroAnimation fades in. prepareSplashLayout passes 0 so that the fade has something to
     * reveal.
     */
    public final void setContentAlpha(PhoneVerificationBinding binding, float alpha) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.avatar.setAlpha(alpha);
        binding.hintText.setAlpha(alpha);
        binding.iconImage.setAlpha(alpha);
        binding.dividerView.setAlpha(alpha);
    }

    /**
     * Puts views at the start values that playOnboardingAnimation animates back to translation 0
     * and alpha 1, so it must run first. bottomOffset is added, in pixels, to the buttons'
     * downward offset.
     */
    public final void prepareSplashLayout(PhoneVerificationBinding binding, int bottomOffset) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        View splashBackground = binding.spacerView;
        Intrinsics.checkNotNullExpressionValue(splashBackground, "splashBackground");
        // The spacer view is shown here and faded out as the first step of
        // playOnboardingAnimation.
        splashBackground.setVisibility(View.VISIBLE);
        // Measure specs of 0 mean UNSPECIFIED, so the image reports its natural height even before
        // layout. The centring below needs that height.
        binding.flagImage.measure(0, 0);
        View view = binding.flagImage;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Half the screen minus half the image height is the top edge that centres the image. The
        // int division drops an odd pixel.
        float measuredHeight = (ViewExtensionsKt.getScreenSize(context).y / 2.0f) - (binding.flagImage.getMeasuredHeight() / 2);
        ImageView imageView = binding.flagImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "logoImageView");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Layout params that are not margin params count as a zero top margin.
        ViewGroup.MarginLayoutParams logoParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        float f = measuredHeight - (logoParams != null ? logoParams.topMargin : 0);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Example at density 3 with a 2000 px screen, a 301 px image and a 100 px top margin: 1000
        // - 150 = 850, minus 100 = 750, minus 90 = 660 px.
        view.setTranslationY(f - ViewExtensionsKt.dpToPxFloat(root, 30.0f));
        binding.submitButton.setAlpha(0.0f);
        View submitButton = binding.submitButton;
        ConstraintLayout root2 = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // The button starts below its place by two 50 dp gaps, countryCodeText's measured height,
        // 32 dp, that text's bottom margin and bottomOffset. countryCodeText is not measured here,
        // so its height is whatever the last measure left. Example at density 3 with a 60 px text,
        // a 24 px margin and a bottomOffset of 0: 300 + 60 + 96 + 24 = 480 px.
        float dpToPxFloat = (ViewExtensionsKt.dpToPxFloat(root2, 50.0f) * 2.0f) + binding.countryCodeText.getMeasuredHeight();
        ConstraintLayout root3 = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        float measuredHeight2 = dpToPxFloat + ViewExtensionsKt.dpToPxFloat(root3, 32.0f);
        View termsTextView = binding.countryCodeText;
        Intrinsics.checkNotNullExpressionValue(termsTextView, "termsTextView");
        ViewGroup.LayoutParams layoutParams2 = termsTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams termsParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        submitButton.setTranslationY(measuredHeight2 + (termsParams != null ? termsParams.bottomMargin : 0) + bottomOffset);
        binding.secondaryButton.setAlpha(0.0f);
        // The secondary button starts at the same offset as the submit button, read back after
        // that offset was set.
        binding.secondaryButton.setTranslationY(binding.submitButton.getTranslationY());
        binding.countryCodeText.setAlpha(0.0f);
        setContentAlpha(binding, 0.0f);
    }

    /**
     * Swaps the caption and subtitle to the primary or secondary strings, raises the sheet and
     * brings the flag image back into view, then calls actionOnEnd when the set ends, including
     * after a cancel. When the sheet's translation is 0 or less, nothing changes and actionOnEnd
     * is never called.
     */
    public final void playTextSwitchAnimation(PhoneVerificationBinding binding, boolean showPrimaryTexts, long startDelay, final Function0 actionOnEnd) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(actionOnEnd, "actionOnEnd");
        // A positive translation means the sheet sits lower than its place, so there is room to
        // raise it.
        if (binding.contentLayout.getTranslationY() > 0.0f) {
            if (showPrimaryTexts) {
                binding.captionText.setText(StringRes.sheetCaptionPrimary);
                binding.subtitleText.setText(StringRes.sheetSubtitlePrimary);
            } else {
                binding.captionText.setText(StringRes.sheetCaptionSecondary);
                binding.subtitleText.setText(StringRes.sheetSubtitleSecondary);
            }
            AnimatorSet animation = new AnimatorSet();
            // This delay holds back the whole set, covering both the sheet sequence and the image
            // animators.
            animation.setStartDelay(startDelay);
            // The sheet slides fully up, then settles slightly lower.
            Animator[] animations = new Animator[2];
            ConstraintLayout bottomSheetContainer = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(bottomSheetContainer, "bottomSheetContainer");
            animations[0] = AnimationHelper.animateTranslationY(bottomSheetContainer, 0.0f, 300);
            ConstraintLayout bottomSheetContainer2 = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(bottomSheetContainer2, "bottomSheetContainer");
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            animations[1] = AnimationHelper.animateTranslationY(bottomSheetContainer2, ViewExtensionsKt.dpToPxFloat(root, 24.0f), 280);
            animation.playSequentially(animations);
            Animator[] animatorArr = new Animator[2];
            ImageView logoImage = binding.flagImage;
            Intrinsics.checkNotNullExpressionValue(logoImage, "logoImageView");
            animatorArr[0] = AnimationHelper.animateAlpha(logoImage, 1.0f, 250, 300);
            ImageView logoImage2 = binding.flagImage;
            Intrinsics.checkNotNullExpressionValue(logoImage2, "logoImageView");
            animatorArr[1] = AnimationHelper.animateTranslationY(logoImage2, 0.0f, 250, 300);
            // These two join the set with no link to the sheet sequence, so they start when the
            // set starts rather than after the sheet settles.
            animation.playTogether(animatorArr);
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    actionOnEnd.invoke();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animation.start();
        }
    }

    /**
     * Moves the avatar, hint, icon and divider 3 dp above their places and slides them down over
     * 600 ms. Each fades to alpha 1 over 400 ms after a 200 ms delay, so slide and fade both end
     * at 600 ms. includeDelay holds the whole set back by 2000 ms.
     */
    public final void playIntroAnimation(PhoneVerificationBinding binding, boolean includeDelay) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A negative value moves the views up, and one shared offset keeps them aligned.
        float px = -ViewExtensionsKt.dpToPx(context, 3.0f);
        binding.avatar.setTranslationY(px);
        binding.hintText.setTranslationY(px);
        binding.iconImage.setTranslationY(px);
        binding.dividerView.setTranslationY(px);
        AnimatorSet animation = new AnimatorSet();
        Animator[] animatorArr = new Animator[8];
        // An ObjectAnimator given one value starts from the property's current value, which is the
        // -3 dp just set.
        animatorArr[0] = ObjectAnimator.ofFloat(binding.avatar, View.TRANSLATION_Y, 0.0f).setDuration(600L);
        animatorArr[1] = ObjectAnimator.ofFloat(binding.hintText, View.TRANSLATION_Y, 0.0f).setDuration(600L);
        animatorArr[2] = ObjectAnimator.ofFloat(binding.iconImage, View.TRANSLATION_Y, 0.0f).setDuration(600L);
        animatorArr[3] = ObjectAnimator.ofFloat(binding.dividerView, View.TRANSLATION_Y, 0.0f).setDuration(600L);
        Animator avatarFade = ObjectAnimator.ofFloat(binding.avatar, View.ALPHA, 1.0f).setDuration(400L);
        avatarFade.setStartDelay(200L);
        animatorArr[4] = avatarFade;
        Animator hintFade = ObjectAnimator.ofFloat(binding.hintText, View.ALPHA, 1.0f).setDuration(400L);
        hintFade.setStartDelay(200L);
        animatorArr[5] = hintFade;
        Animator iconFade = ObjectAnimator.ofFloat(binding.iconImage, View.ALPHA, 1.0f).setDuration(400L);
        iconFade.setStartDelay(200L);
        animatorArr[6] = iconFade;
        Animator dividerFade = ObjectAnimator.ofFloat(binding.dividerView, View.ALPHA, 1.0f).setDuration(400L);
        dividerFade.setStartDelay(200L);
        animatorArr[7] = dividerFade;
        animation.playTogether(animatorArr);
        if (includeDelay) {
            animation.setStartDelay(2000L);
        }
        // Layers are set just before start and cleared in the end listener. That listener also
        // runs after a cancel, so the layers do not outlive the animation.
        applyLayerType(2, binding.avatar, binding.hintText, binding.iconImage, binding.dividerView);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                OnboardingAnimator.INSTANCE.applyLayerType(0, binding.avatar, binding.hintText, binding.iconImage, binding.dividerView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animation.start();
    }

    /**
     * Runs the splash-to-form transition on the views that prepareSplashLayout offset. Timeline
     * from start: the spacer fades out at 0-200 ms and the flag image slides at 100-1300 ms. The
     * submit button slides at 900-1600 ms and fades in at 1000-1250 ms. The secondary button
     * slides at 1100-1800 ms and fades in at 1200-1450 ms, and countryCodeText fades in at
     * 1500-1900 ms.
     */
    public final void playOnboardingAnimation(PhoneVerificationBinding binding, OnboardingType onboardingType) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onboardingType, "onboardingType");
        AnimatorSet animation = new AnimatorSet();
        Animator[] animatorArr = new Animator[7];
        Animator splashFade = ObjectAnimator.ofFloat(binding.spacerView, View.ALPHA, 0.0f).setDuration(200L);
        splashFade.setInterpolator(new LinearInterpolator());
        animatorArr[0] = splashFade;
        // Each single-value animator starts from whatever prepareSplashLayout left, so the view
        // travels from its offset to 0.
        Animator logoMove = ObjectAnimator.ofFloat(binding.flagImage, View.TRANSLATION_Y, 0.0f).setDuration(1200L);
        logoMove.setStartDelay(100L);
        logoMove.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorArr[1] = logoMove;
        Animator submitMove = ObjectAnimator.ofFloat(binding.submitButton, View.TRANSLATION_Y, 0.0f).setDuration(700L);
        submitMove.setStartDelay(900L);
        submitMove.setInterpolator(new DecelerateInterpolator());
        animatorArr[2] = submitMove;
        Animator submitFade = ObjectAnimator.ofFloat(binding.submitButton, View.ALPHA, 1.0f).setDuration(250L);
        submitFade.setStartDelay(1000L);
        submitFade.setInterpolator(new LinearInterpolator());
        animatorArr[3] = submitFade;
        Animator secondaryMove = ObjectAnimator.ofFloat(binding.secondaryButton, View.TRANSLATION_Y, 0.0f).setDuration(700L);
        secondaryMove.setStartDelay(1100L);
        secondaryMove.setInterpolator(new DecelerateInterpolator());
        animatorArr[4] = secondaryMove;
        Animator secondaryFade = ObjectAnimator.ofFloat(binding.secondaryButton, View.ALPHA, 1.0f).setDuration(250L);
        secondaryFade.setStartDelay(1200L);
        secondaryFade.setInterpolator(new LinearInterpolator());
        animatorArr[5] = secondaryFade;
        Animator termsFade = ObjectAnimator.ofFloat(binding.countryCodeText, View.ALPHA, 1.0f).setDuration(400L);
        termsFade.setStartDelay(1500L);
        termsFade.setInterpolator(new LinearInterpolator());
        animatorArr[6] = termsFade;
        animation.playTogether(animatorArr);
        applyLayerType(2, binding.flagImage, binding.submitButton, binding.secondaryButton, binding.countryCodeText);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                OnboardingAnimator.INSTANCE.applyLayerType(0, binding.flagImage, binding.submitButton, binding.secondaryButton, binding.countryCodeText);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animation.start();
        // For an invited user the intro is started right after this set starts. Its 2000 ms delay
        // places it just after the 1900 ms this set lasts.
        if (onboardingType instanceof OnboardingType.Invited) {
            playIntroAnimation(binding, true);
        }
    }
}
