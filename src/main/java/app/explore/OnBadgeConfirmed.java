/*
 * Click handler for the onboarding submit button that passes the fragment's onboarding type to
 * ExploreViewModel.handleOnboarding. The type comes from ExploreFragment's field, which only
 * newInstance sets. If that field is null, checkNotNull throws before the view model is called.
 */
package app.explore;

import telvirix.hello.core.onboarding.OnboardingType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnBadgeConfirmed extends Lambda implements Function0 {
    final ExploreFragment fragment;
    final ExploreViewModel viewModel;

    OnBadgeConfirmed(ExploreViewModel exploreViewModel, ExploreFragment exploreFragment) {
        super(0);
        this.viewModel = exploreViewModel;
        this.fragment = exploreFragment;
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        ExploreViewModel exploreViewModel = this.viewModel;
        OnboardingType onboardingType = ExploreFragment.getOnboardingType(this.fragment);
        Intrinsics.checkNotNull(onboardingType);
        exploreViewModel.handleOnboarding(onboardingType);
    }
}
