/*
 * Dagger factory that builds an OnboardingViewModel from five providers. The constructor and
 * create only store the providers. Each get() reads every provider once, casts the value to the
 * matching constructor parameter and hands all five to newInstance in order.
 */
package app.onboarding5;

import app.invitation.OnboardingComponent;
import app.invitation.OnboardingHolder;
import app.remote.InvitationRepository;
import auth.data.OnboardingService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory {
    private final Provider configProvider;
    private final Provider optionsProvider;
    private final Provider paramsProvider;
    private final Provider repositoryProvider;
    private final Provider serviceProvider;

    public OnboardingViewModelFactory(Provider paramsProvider, Provider configProvider, Provider repositoryProvider, Provider serviceProvider, Provider optionsProvider) {
        this.paramsProvider = paramsProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * Same as calling the constructor. Nothing is read from the providers until get().
     */
    public static OnboardingViewModelFactory create(Provider paramsProvider, Provider configProvider, Provider repositoryProvider, Provider serviceProvider, Provider optionsProvider) {
        return new OnboardingViewModelFactory(paramsProvider, configProvider, repositoryProvider, serviceProvider, optionsProvider);
    }

    public static OnboardingViewModel newInstance(OnboardingComponent onboardingComponent, OnboardingService onboardingService, OnboardingHolder onboardingHolder, InvitationRepository invitationRepository, StartOptions startOptions) {
        return new OnboardingViewModel(onboardingComponent, onboardingService, onboardingHolder, invitationRepository, startOptions);
    }

    @Override
    public OnboardingViewModel get() {
        // Each call builds a new view model. A provider whose value is not of the cast type makes
        // this throw ClassCastException.
        return newInstance((OnboardingComponent) this.paramsProvider.get(), (OnboardingService) this.configProvider.get(), (OnboardingHolder) this.repositoryProvider.get(), (InvitationRepository) this.serviceProvider.get(), (StartOptions) this.optionsProvider.get());
    }
}
