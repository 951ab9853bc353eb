/*
 * Declares what an onboarding dependency graph offers and how one is assembled. Builder lists
 * nineteen setters plus build(); OnboardingComponentFactory.create fills every one from the
 * application-wide component held by AppContainer, except the onboarding type from the caller, the
 * tip state store from AppContainer's preferences API, and two newly made selection stores. A
 * built component yields a ViewModelFactory through createComponent() and reports the onboarding
 * type it was built for.
 */
package app.onboarding3;

import android.app.Application;

import analytics.OnboardingAnalytics;
import analytics.PermissionAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;
import app.config.RemoteConfig;
import app.container.AppContainer;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.postcreate.SelectionStore;
import app.prefs.TipStateStore;
import app.profile.UserProfileSession;
import app.remote.AuthRepository;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.ui.base.ViewModelFactory;
import telvirix.hello.core.onboarding.OnboardingType;
import app.di3.AppDependencies;

public interface OnboardingComponent {
    /**
     * Points to the single OnboardingComponentFactory instance, so callers reach create() without
     * naming the nested class.
     */
    public static final OnboardingComponentFactory DEFAULT_PROVIDER = OnboardingComponentFactory.INSTANCE;

    /**
     * Setters are independent and may run in any order; the implementation's build() requires
     * every one of them to have been called.
     */
    public interface Builder {
        Builder withApplication(Application application);

        Builder withAuthRepository(AuthRepository authRepository);

        OnboardingComponent build();

        Builder withFriendshipRepository(FriendshipRepository friendshipRepository);

        Builder withInvitationRepository(InvitationRepository invitationRepository);

        Builder withOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics);

        Builder withOnboardingType(OnboardingType onboardingType);

        Builder withPendingSelectionStore(SelectionStore selectionStore);

        Builder withPermissionAnalytics(PermissionAnalytics permissionAnalytics);

        Builder withPermissionChecker(PermissionChecker permissionChecker);

        Builder withPersonService(PersonService personService);

        Builder withPersonSuggestService(PersonSuggestService personSuggestService);

        Builder withProfileAnalytics(ProfileAnalytics profileAnalytics);

        Builder withRemoteConfig(RemoteConfig remoteConfig);

        Builder withResourceProvider(ResourceProvider resourceProvider);

        Builder withSelectionStore(SelectionStore selectionStore);

        Builder withThreadAnalytics(ThreadAnalytics threadAnalytics);

        Builder withThreadFacade(ThreadFacade threadFacade);

        Builder withTipStateStore(TipStateStore tipStateStore);

        Builder withUserProfileSession(UserProfileSession userProfileSession);
    }

    public static final class OnboardingComponentFactory {
        static final OnboardingComponentFactory INSTANCE = new OnboardingComponentFactory();

        /**
         * Private, so INSTANCE is the only factory.
         */
        private OnboardingComponentFactory() {
        }

        /**
         * Builds a new component on every call; nothing is cached here.
         */
        public final OnboardingComponent create(OnboardingType onboardingType) {
            // Rejects a null onboardingType before any application-level lookups run.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingType, "onboardingType");
            AppDependencies appDependencies = AppContainer.getAppComponent();
            // The chain calls all nineteen setters, so build()'s requirement checks pass; a null
            // from any getter fails in that setter's checkNotNull instead. The two SelectionStore
            // arguments are distinct objects, one for the selection and one for the pending
            // selection.
            return OnboardingComponentBuilderProvider.builder().withOnboardingType(onboardingType).withRemoteConfig(appDependencies.getRemoteConfig()).withResourceProvider(appDependencies.getResourceProvider()).withApplication(appDependencies.getApplication()).withInvitationRepository(appDependencies.getInvitationRepository()).withFriendshipRepository(appDependencies.getFriendshipRepository()).withPersonSuggestService(appDependencies.getPersonSuggestService()).withPermissionChecker(appDependencies.getPermissionChecker()).withThreadAnalytics(appDependencies.getThreadAnalytics()).withTipStateStore(AppContainer.INSTANCE.getPreferencesApi().getTipStateStore()).withPermissionAnalytics(appDependencies.getPermissionAnalytics()).withSelectionStore(new SelectionStore(null, 1, null)).withPendingSelectionStore(new SelectionStore(null, 1, null)).withProfileAnalytics(appDependencies.getProfileAnalytics()).withAuthRepository(appDependencies.getAuthRepository()).withThreadFacade(appDependencies.getThreadFacade()).withPersonService(appDependencies.getPersonService()).withOnboardingAnalytics(appDependencies.getOnboardingAnalytics()).withUserProfileSession(appDependencies.getUserProfileSession()).build();
        }
    }

    /**
     * In the implementation shown, each call returns a new factory whose map holds only the people
     * picker view model provider.
     */
    ViewModelFactory createComponent();

    /**
     * Returns the type passed to the builder, unchanged.
     */
    OnboardingType getOnboardingType();
}
