/*
 * Click handler that logs the create_new_account result and then replaces the navigation stack
 * with a StartFragment in sign-up mode for the fragment's onboarding type. It reads the fragment's
 * component at click time, so the fragment must have been built through newInstance.
 */
package app.onboarding2;

import android.view.View;

import analytics.OnboardingAnalytics;

import app.invitation.OnboardingComponent;
import app.onboarding5.StartFragment;
import app.onboarding5.StartOptions;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountClickListener implements View.OnClickListener {
    final OnboardingAnalytics analytics;
    final OnboardingFragment fragment;

    public CreateAccountClickListener(OnboardingAnalytics analytics, OnboardingFragment fragment) {
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        analytics.logAccountNotFoundResult("create_new_account");
        AppRouter appRouter = AppRouter.INSTANCE;
        StartFragment.Companion companion = StartFragment.Companion;
        StartOptions.SignUpOptions signUpOptions = new StartOptions.SignUpOptions(450L);
        OnboardingComponent onboardingComponent = OnboardingFragment.getComponent(this.fragment);
        OnboardingComponent onboardingComponent2 = onboardingComponent;
        // A null component throws UninitializedPropertyAccessException here, so the dereference
        // below never sees null and the null assignment is never reached.
        if (onboardingComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            onboardingComponent2 = null;
        }
        appRouter.resetWithNewRoot(companion.create(onboardingComponent2.getOnboardingHolder().getOnboardingType(), signUpOptions), true);
    }
}
