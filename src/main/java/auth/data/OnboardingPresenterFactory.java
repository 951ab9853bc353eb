/*
 * Dagger factory that builds a new OnboardingManager on each get from ten providers, which are
 * used strictly by position. Most field names do not describe what the provider supplies, so the
 * casts in get are the only reliable mapping. create and the constructor take the providers in the
 * same order in which get reads them. No instance is cached, so every get call builds a separate
 * manager.
 */
package auth.data;

import analytics.Analytics;
import analytics.AnalyticsPreferences;

import app.invitation.OnboardingComponent;
import app.invitation.OnboardingHolder;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepository;
import app.remote.AnalyticsRepository;
import app.remote.InvitationRepository;

import telvirix.hello.core.model.common.CountryCodeModel;
import telvirix.hello.core.onboarding.OnboardingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory {
    private final Provider authProvider;
    private final Provider analyticsProvider;
    private final Provider configProvider;
    private final Provider countryProvider;
    private final Provider hostProvider;
    private final Provider listenerProvider;
    private final Provider profileProvider;
    private final Provider resourceProvider;
    private final Provider sessionProvider;
    private final Provider stepProvider;

    /**
     * Parameter order matters: the first provider supplies the OnboardingHolder and the last
     * supplies the AnalyticsPreferences, as the casts in get show.
     */
    public OnboardingPresenterFactory(Provider hostProvider, Provider stepProvider, Provider authProvider, Provider sessionProvider, Provider listenerProvider, Provider countryProvider, Provider profileProvider, Provider resourceProvider, Provider analyticsProvider, Provider configProvider) {
        this.hostProvider = hostProvider;
        this.stepProvider = stepProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.listenerProvider = listenerProvider;
        this.countryProvider = countryProvider;
        this.profileProvider = profileProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static OnboardingPresenterFactory create(Provider hostProvider, Provider stepProvider, Provider authProvider, Provider sessionProvider, Provider listenerProvider, Provider countryProvider, Provider profileProvider, Provider resourceProvider, Provider analyticsProvider, Provider configProvider) {
        return new OnboardingPresenterFactory(hostProvider, stepProvider, authProvider, sessionProvider, listenerProvider, countryProvider, profileProvider, resourceProvider, analyticsProvider, configProvider);
    }

    /**
     * Static so that a manager can be built from ready instances without providers; the arguments
     * go straight to the OnboardingManager constructor in the same order.
     */
    public static OnboardingManager newManager(OnboardingHolder onboardingHolder, OnboardingRemote onboardingRemote, ProfileEditRepository profileEditRepository, OnboardingComponent onboardingComponent, InvitationRepository invitationRepository, CountryCodeModel countryCodeModel, UserProfileSession userProfileSession, Analytics analytics, AnalyticsRepository analyticsRepository, AnalyticsPreferences analyticsPreferences) {
        return new OnboardingManager(onboardingHolder, onboardingRemote, profileEditRepository, onboardingComponent, invitationRepository, countryCodeModel, userProfileSession, analytics, analyticsRepository, analyticsPreferences);
    }

    @Override
    public OnboardingManager get() {
        // Mapping by cast: host gives OnboardingHolder, step gives OnboardingRemote, auth gives
        // ProfileEditRepository, session gives OnboardingComponent, listener gives
        // InvitationRepository, country gives CountryCodeModel, profile gives UserProfileSession,
        // resource gives Analytics, analytics gives AnalyticsRepository, and config gives
        // AnalyticsPreferences. A mismatched provider throws ClassCastException.
        return newManager((OnboardingHolder) this.hostProvider.get(), (OnboardingRemote) this.stepProvider.get(), (ProfileEditRepository) this.authProvider.get(), (OnboardingComponent) this.sessionProvider.get(), (InvitationRepository) this.listenerProvider.get(), (CountryCodeModel) this.countryProvider.get(), (UserProfileSession) this.profileProvider.get(), (Analytics) this.resourceProvider.get(), (AnalyticsRepository) this.analyticsProvider.get(), (AnalyticsPreferences) this.configProvider.get());
    }
}
