/*
 * Dagger factory that creates PhoneInputViewModel instances from six injected dependencies: the
 * onboarding component and service, a text filter, and three analytics objects. The providers are
 * only stored at construction; none is resolved until get() runs. Each get() call resolves every
 * provider once and passes the results in a fixed order to newInstance, which calls the view model
 * constructor. So every call returns a new view model, and whether dependencies are shared between
 * those instances depends entirely on how each provider is scoped. create and the constructor do
 * the same thing; create is the static entry point.
 */
package app.factory;

import analytics.OnboardingAnalytics;

import analytics.ProfileAnalytics;

import app.analytics.AnalyticsEventBus;

import app.core.TextFilter;

import app.invitation.OnboardingComponent;

import auth.data.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginationStateFactory implements Factory<PhoneInputViewModel> {

	private final Provider<OnboardingComponent> onboardingComponent;

	private final Provider<OnboardingService> onboardingService;

	private final Provider<TextFilter> textFilter;

	private final Provider<OnboardingAnalytics> onboardingAnalytics;

	private final Provider<AnalyticsEventBus> analyticsEventBus;

	private final Provider<ProfileAnalytics> profileAnalytics;

	/**
	 * The parameter order here, in create and in newInstance is the same. Reordering one without
	 * the others would pass dependencies to the wrong constructor slot wherever two share a type.
	 */
	public PaginationStateFactory(Provider<OnboardingComponent> onboardingComponent, Provider<OnboardingService> onboardingService, Provider<TextFilter> textFilter, Provider<OnboardingAnalytics> onboardingAnalytics, Provider<AnalyticsEventBus> analyticsEventBus, Provider<ProfileAnalytics> profileAnalytics) {
		this.onboardingComponent = onboardingComponent;
		this.onboardingService = onboardingService;
		this.textFilter = textFilter;
		this.onboardingAnalytics = onboardingAnalytics;
		this.analyticsEventBus = analyticsEventBus;
		this.profileAnalytics = profileAnalytics;
	}

	public static PaginationStateFactory create(Provider<OnboardingComponent> onboardingComponent, Provider<OnboardingService> onboardingService, Provider<TextFilter> textFilter, Provider<OnboardingAnalytics> onboardingAnalytics, Provider<AnalyticsEventBus> analyticsEventBus, Provider<ProfileAnalytics> profileAnalytics) {
		return new PaginationStateFactory(onboardingComponent, onboardingService, textFilter, onboardingAnalytics, analyticsEventBus, profileAnalytics);
	}

	public static PhoneInputViewModel newInstance(OnboardingComponent onboardingComponent, OnboardingService onboardingService, TextFilter textFilter, OnboardingAnalytics onboardingAnalytics, AnalyticsEventBus analyticsEventBus, ProfileAnalytics profileAnalytics) {
		return new PhoneInputViewModel(onboardingComponent, onboardingService, textFilter, onboardingAnalytics, analyticsEventBus, profileAnalytics);
	}

	@Override
	public PhoneInputViewModel get() {
		// Providers are resolved left to right in constructor order, each exactly once per call.
		return newInstance(onboardingComponent.get(), onboardingService.get(), textFilter.get(), onboardingAnalytics.get(), analyticsEventBus.get(), profileAnalytics.get());
	}
}
