package app.onboarding3;

import android.app.Application;

import app.config.RemoteConfig;
import app.invite2.InviteViewModelFactory;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.module.ApplicationCacheFactory;
import app.onboarding.data.FriendsViewModelFactory;
import app.onboarding.data.OnboardingRepositoryFactory;
import app.postcreate.SelectionStore;
import app.prefs.TipStateStore;
import app.profile.UserProfileSession;
import app.remote.AuthRepository;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.search.SearchModule;
import app.ui.base.ViewModelFactory;
import analytics.OnboardingAnalytics;
import analytics.PermissionAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;
import com.google.common.collect.t_2;
import telvirix.hello.core.onboarding.OnboardingType;
import java.util.Map;
import onboarding.peoplepicker.NuxPeoplePickerViewModel;
import onboarding.peoplepicker.ServiceFactory;

/**
 * Static entry point for onboarding components. builder() gives a fresh builder on every call.
 */
public abstract class OnboardingComponentBuilderProvider {
    public static OnboardingComponent.Builder builder() {
        return new OnboardingComponentBuilder();
    }

    /**
     * Holds nineteen dependencies, each set by one with* method. Call order is free, and a
     * repeated call keeps the later value. The private constructor makes builder() the only way to
     * get one.
     */
    private static final class OnboardingComponentBuilder implements OnboardingComponent.Builder {
        private AuthRepository authRepository;
        private Application application;
        private OnboardingType onboardingType;
        private FriendshipRepository friendshipRepository;
        private InvitationRepository invitationRepository;
        private OnboardingAnalytics onboardingAnalytics;
        private PermissionAnalytics permissionAnalytics;
        private PermissionChecker permissionChecker;
        private PersonService personService;
        private PersonSuggestService personSuggestService;
        private SelectionStore pendingSelectionStore;
        private ProfileAnalytics profileAnalytics;
        private RemoteConfig remoteConfig;
        private ResourceProvider resourceProvider;
        private SelectionStore selectionStore;
        private ThreadAnalytics threadAnalytics;
        private ThreadFacade threadFacade;
        private TipStateStore tipStateStore;
        private UserProfileSession userProfileSession;

        /**
         * Built only by the enclosing builder's build(). It owns the provider fields for the
         * onboarding graph.
         */
        private static final class OnboardingComponentImpl implements OnboardingComponent {
            private um.a_2 applicationCacheFactory;
            private um.a_2 applicationCacheProvider;
            private um.a_2 applicationProvider;
            private um.a_2 authRepositoryProvider;
            private um.a_2 friendsViewModelProvider;
            private um.a_2 friendshipRepositoryProvider;
            private um.a_2 inviteViewModelProvider;
            private um.a_2 invitationRepositoryProvider;
            private um.a_2 onboardingAnalyticsProvider;
            private final OnboardingType onboardingType;
            private final SelectionStore selectionStore;
            private final SelectionStore pendingSelectionStore;
            private um.a_2 onboardingRepositoryFactory;
            private um.a_2 onboardingRepositoryProvider;
            private um.a_2 peoplePickerViewModelProvider;
            private um.a_2 permissionCheckerProvider;
            private um.a_2 personServiceProvider;
            private um.a_2 personSuggestServiceProvider;
            private um.a_2 remoteConfigProvider;
            private um.a_2 resourceProvider;
            private um.a_2 searchProvider;
            private final OnboardingComponentImpl self;
            private um.a_2 appContext;
            private um.a_2 threadAnalyticsProvider;
            private um.a_2 threadFacadeProvider;
            private um.a_2 tipStateStoreProvider;
            private um.a_2 userSession;

            // Wires the providers of the onboarding dependency graph.
            private void initialize(OnboardingType onboardingType, RemoteConfig remoteConfig, ResourceProvider resourceProvider, PersonSuggestService personSuggestService, InvitationRepository invitationRepository, FriendshipRepository friendshipRepository, ThreadAnalytics threadAnalytics, PermissionAnalytics permissionAnalytics, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, SelectionStore selectionStore, SelectionStore pendingSelectionStore, PermissionChecker permissionChecker, Application application, AuthRepository authRepository, ThreadFacade threadFacade, PersonService personService, OnboardingAnalytics onboardingAnalytics, UserProfileSession userProfileSession) {
                // Order matters in this method. Each factory call reads provider fields, and any
                // field not yet assigned is still null when passed.
                this.resourceProvider = qd.f_2.a(resourceProvider);
                // userSession wraps selectionStore and appContext wraps pendingSelectionStore.
                // Both are the same type, so only their position tells them apart at the invite
                // and people-picker calls below. Swapping them still compiles.
                this.userSession = qd.f_2.a(selectionStore);
                this.appContext = qd.f_2.a(pendingSelectionStore);
                this.tipStateStoreProvider = qd.f_2.a(tipStateStore);
                this.personSuggestServiceProvider = qd.f_2.a(personSuggestService);
                this.applicationProvider = qd.f_2.a(application);
                // The raw factory stays in applicationCacheFactory. Consumers receive the wrapped
                // applicationCacheProvider from the next line.
                this.applicationCacheFactory = ApplicationCacheFactory.create(this.applicationProvider);
                this.applicationCacheProvider = qd.d_2.a(this.applicationCacheFactory);
                // Built from no inputs. The same searchProvider goes to both the friends view
                // model and the people picker.
                this.searchProvider = qd.d_2.a(SearchModule.create());
                this.permissionCheckerProvider = qd.f_2.a(permissionChecker);
                qd.e_2 threadAnalyticsFactory = qd.f_2.a(threadAnalytics);
                this.threadAnalyticsProvider = threadAnalyticsFactory;
                // Needs the suggest service, application cache, search and permission checker
                // providers plus threadAnalyticsFactory. It has to stay after all of them.
                this.friendsViewModelProvider = qd.d_2.a(FriendsViewModelFactory.create(this.personSuggestServiceProvider, this.applicationCacheProvider, this.searchProvider, this.permissionCheckerProvider, threadAnalyticsFactory));
                this.authRepositoryProvider = qd.f_2.a(authRepository);
                this.friendshipRepositoryProvider = qd.f_2.a(friendshipRepository);
                qd.e_2 threadFacadeFactory = qd.f_2.a(threadFacade);
                this.threadFacadeProvider = threadFacadeFactory;
                // Takes the auth and friendship providers plus threadFacadeFactory. The result is
                // wrapped on the next line, and only the wrapped provider is passed on.
                this.onboardingRepositoryFactory = OnboardingRepositoryFactory.create(this.authRepositoryProvider, this.friendshipRepositoryProvider, threadFacadeFactory);
                this.onboardingRepositoryProvider = qd.d_2.a(this.onboardingRepositoryFactory);
                qd.e_2 remoteConfigFactory = qd.f_2.a(remoteConfig);
                this.remoteConfigProvider = remoteConfigFactory;
                // Needs friendsViewModelProvider and onboardingRepositoryProvider, so it must
                // follow both. Its arguments take the selection store before the pending one.
                this.inviteViewModelProvider = qd.d_2.a(InviteViewModelFactory.create(this.friendsViewModelProvider, this.onboardingRepositoryProvider, this.userSession, this.appContext, remoteConfigFactory, this.threadAnalyticsProvider));
                this.onboardingAnalyticsProvider = qd.f_2.a(onboardingAnalytics);
                this.invitationRepositoryProvider = qd.f_2.a(invitationRepository);
                qd.e_2 personServiceFactory = qd.f_2.a(personService);
                this.personServiceProvider = personServiceFactory;
                // The only provider exposed through providers(). It depends on
                // inviteViewModelProvider and is stored as returned, without qd.d_2.a.
                this.peoplePickerViewModelProvider = ServiceFactory.create(this.resourceProvider, this.userSession, this.appContext, this.tipStateStoreProvider, this.inviteViewModelProvider, this.threadAnalyticsProvider, this.searchProvider, this.onboardingAnalyticsProvider, this.invitationRepositoryProvider, personServiceFactory);
            }

            // View model providers keyed by view model class.
            private Map providers() {
                // Single entry: NuxPeoplePickerViewModel mapped to its provider.
                return t_2.o(NuxPeoplePickerViewModel.class, this.peoplePickerViewModelProvider);
            }

            @Override
            public ViewModelFactory createComponent() {
                // Each call builds a new map and factory over the same provider fields.
                return new ViewModelFactory(providers());
            }

            @Override
            public final OnboardingType getOnboardingType() {
                // Returns the type given to withOnboardingType, kept by the constructor.
                return this.onboardingType;
            }

            /**
             * Final fields are set before initialize() runs.
             */
            private OnboardingComponentImpl(OnboardingType onboardingType, RemoteConfig remoteConfig, ResourceProvider resourceProvider, PersonSuggestService personSuggestService, InvitationRepository invitationRepository, FriendshipRepository friendshipRepository, ThreadAnalytics threadAnalytics, PermissionAnalytics permissionAnalytics, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, SelectionStore selectionStore, SelectionStore pendingSelectionStore, PermissionChecker permissionChecker, Application application, AuthRepository authRepository, ThreadFacade threadFacade, PersonService personService, OnboardingAnalytics onboardingAnalytics, UserProfileSession userProfileSession) {
                this.self = this;
                this.onboardingType = onboardingType;
                this.selectionStore = selectionStore;
                this.pendingSelectionStore = pendingSelectionStore;
                initialize(onboardingType, remoteConfig, resourceProvider, personSuggestService, invitationRepository, friendshipRepository, threadAnalytics, permissionAnalytics, tipStateStore, profileAnalytics, selectionStore, pendingSelectionStore, permissionChecker, application, authRepository, threadFacade, personService, onboardingAnalytics, userProfileSession);
            }
        }

        private OnboardingComponentBuilder() {
        }

        @Override
        public OnboardingComponentBuilder withThreadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = (ThreadAnalytics) qd.h_2.b(threadAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withProfileAnalytics(ProfileAnalytics profileAnalytics) {
            this.profileAnalytics = (ProfileAnalytics) qd.h_2.b(profileAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withUserProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = (UserProfileSession) qd.h_2.b(userProfileSession);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withResourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = (ResourceProvider) qd.h_2.b(resourceProvider);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withSelectionStore(SelectionStore selectionStore) {
            this.selectionStore = (SelectionStore) qd.h_2.b(selectionStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withThreadFacade(ThreadFacade threadFacade) {
            this.threadFacade = (ThreadFacade) qd.h_2.b(threadFacade);
            return this;
        }

        @Override
        public OnboardingComponent build() {
            qd.h_2.a(this.onboardingType, OnboardingType.class);
            qd.h_2.a(this.remoteConfig, RemoteConfig.class);
            qd.h_2.a(this.resourceProvider, ResourceProvider.class);
            qd.h_2.a(this.personSuggestService, PersonSuggestService.class);
            qd.h_2.a(this.invitationRepository, InvitationRepository.class);
            qd.h_2.a(this.friendshipRepository, FriendshipRepository.class);
            qd.h_2.a(this.threadAnalytics, ThreadAnalytics.class);
            qd.h_2.a(this.permissionAnalytics, PermissionAnalytics.class);
            qd.h_2.a(this.tipStateStore, TipStateStore.class);
            qd.h_2.a(this.profileAnalytics, ProfileAnalytics.class);
            qd.h_2.a(this.selectionStore, SelectionStore.class);
            qd.h_2.a(this.pendingSelectionStore, SelectionStore.class);
            qd.h_2.a(this.permissionChecker, PermissionChecker.class);
            qd.h_2.a(this.application, Application.class);
            qd.h_2.a(this.authRepository, AuthRepository.class);
            qd.h_2.a(this.threadFacade, ThreadFacade.class);
            qd.h_2.a(this.personService, PersonService.class);
            qd.h_2.a(this.onboardingAnalytics, OnboardingAnalytics.class);
            qd.h_2.a(this.userProfileSession, UserProfileSession.class);
            // The argument order must match OnboardingComponentImpl's parameters. selectionStore
            // and pendingSelectionStore share a type and sit side by side, so swapping them
            // compiles.
            return new OnboardingComponentImpl(this.onboardingType, this.remoteConfig, this.resourceProvider, this.personSuggestService, this.invitationRepository, this.friendshipRepository, this.threadAnalytics, this.permissionAnalytics, this.tipStateStore, this.profileAnalytics, this.selectionStore, this.pendingSelectionStore, this.permissionChecker, this.application, this.authRepository, this.threadFacade, this.personService, this.onboardingAnalytics, this.userProfileSession);
        }

        @Override
        public OnboardingComponentBuilder withOnboardingType(OnboardingType onboardingType) {
            this.onboardingType = (OnboardingType) qd.h_2.b(onboardingType);
            return this;
        }

        /**
         * Although the parameter is named selectionStore, this sets the pending store.
         * withSelectionStore sets the other one.
         */
        @Override
        public OnboardingComponentBuilder withPendingSelectionStore(SelectionStore selectionStore) {
            this.pendingSelectionStore = (SelectionStore) qd.h_2.b(selectionStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPersonService(PersonService personService) {
            this.personService = (PersonService) qd.h_2.b(personService);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withRemoteConfig(RemoteConfig remoteConfig) {
            this.remoteConfig = (RemoteConfig) qd.h_2.b(remoteConfig);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withAuthRepository(AuthRepository authRepository) {
            this.authRepository = (AuthRepository) qd.h_2.b(authRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withInvitationRepository(InvitationRepository invitationRepository) {
            this.invitationRepository = (InvitationRepository) qd.h_2.b(invitationRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics) {
            this.onboardingAnalytics = (OnboardingAnalytics) qd.h_2.b(onboardingAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withTipStateStore(TipStateStore tipStateStore) {
            this.tipStateStore = (TipStateStore) qd.h_2.b(tipStateStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPermissionChecker(PermissionChecker permissionChecker) {
            this.permissionChecker = (PermissionChecker) qd.h_2.b(permissionChecker);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPermissionAnalytics(PermissionAnalytics permissionAnalytics) {
            this.permissionAnalytics = (PermissionAnalytics) qd.h_2.b(permissionAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withApplication(Application application) {
            this.application = (Application) qd.h_2.b(application);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withFriendshipRepository(FriendshipRepository friendshipRepository) {
            this.friendshipRepository = (FriendshipRepository) qd.h_2.b(friendshipRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPersonSuggestService(PersonSuggestService personSuggestService) {
            this.personSuggestService = (PersonSuggestService) qd.h_2.b(personSuggestService);
            return this;
        }
    }
}
