/*
 * Click handler that logs the Go_back result and then replaces the navigation stack with a
 * StartFragment in login mode for the fragment's onboarding type; the fragment's back press does
 * the same without logging.
 */
package app.onboarding2;

import android.view.View;

import analytics.OnboardingAnalytics;

import app.invitation.OnboardingComponent;
import app.onboarding5.StartFragment;
import app.onboarding5.StartOptions;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackClickListener implements View.OnClickListener {
    final OnboardingAnalytics analytics;
    final OnboardingFragment fragment;

    public GoBackClickListener(OnboardingAnalytics analytics, OnboardingFragment fragment) {
        this.analytics = analytics;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        analytics.logAccountNotFoundResult("Go_back");
        AppRouter appRouter = AppRouter.INSTANCE;
        StartFragment.Companion companion = StartFragment.Companion;
        StartOptions.LoginOptions loginOptions = new StartOptions.LoginOptions(450L);
        // The component is read through the static accessor at click time; if newInstance never
        // set it, the check below throws before the onboarding type is read.
        OnboardingComponent onboardingComponent = OnboardingFragment.getComponent(this.fragment);
        OnboardingComponent onboardingComponent2 = onboardingComponent;
        if (onboardingComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            onboardingComponent2 = null;
        }
        appRouter.resetWithNewRoot(companion.create(onboardingComponent2.getOnboardingHolder().getOnboardingType(), loginOptions), true);
    }
}
