/*
 * Supplies the concrete onboarding builder and component behind OnboardingComponent. builder()
 * returns a builder whose nineteen setters store null-checked values; build() verifies that none
 * is missing and passes them all to the component's constructor. The constructor keeps the
 * onboarding type and both selection stores as fields, then initialize() wraps the inputs as
 * instance providers and composes memoized providers for an application cache, search, a friends
 * view model, an onboarding repository and an invite view model. These feed the people picker
 * provider, the single entry in the map that createComponent() hands to a new ViewModelFactory.
 */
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
import com.google.common.collect.ImmutableMap;
import telvirix.hello.core.onboarding.OnboardingType;
import java.util.Map;
import onboarding.peoplepicker.NuxPeoplePickerViewModel;
import onboarding.peoplepicker.ServiceFactory;

public abstract class OnboardingComponentBuilderProvider {
    /**
     * Each call returns a new, empty builder; build() on it fails until all nineteen setters have
     * run.
     */
    public static OnboardingComponent.Builder builder() {
        return new OnboardingComponentBuilder();
    }

    /**
     * Fields match the component's constructor parameters one to one and stay null until set;
     * calling a setter again overwrites the earlier value.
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
         * Static, so it keeps no reference to the builder that created it.
         */
        private static final class OnboardingComponentImpl implements OnboardingComponent {
            /**
             * applicationCacheFactory is the raw factory and applicationCacheProvider its memoized
             * wrapper; only the wrapper is passed to other factories.
             */
            private javax.inject.Provider applicationCacheFactory;
            private javax.inject.Provider applicationCacheProvider;
            private javax.inject.Provider applicationProvider;
            private javax.inject.Provider authRepositoryProvider;
            private javax.inject.Provider friendsViewModelProvider;
            private javax.inject.Provider friendshipRepositoryProvider;
            private javax.inject.Provider inviteViewModelProvider;
            private javax.inject.Provider invitationRepositoryProvider;
            private javax.inject.Provider onboardingAnalyticsProvider;
            /**
             * Kept as plain fields besides any provider wrapping; getOnboardingType() reads
             * onboardingType from here.
             */
            private final OnboardingType onboardingType;
            private final SelectionStore selectionStore;
            private final SelectionStore pendingSelectionStore;
            /**
             * Same pattern as the application cache: raw factory here, memoized wrapper in
             * onboardingRepositoryProvider.
             */
            private javax.inject.Provider onboardingRepositoryFactory;
            private javax.inject.Provider onboardingRepositoryProvider;
            private javax.inject.Provider peoplePickerViewModelProvider;
            private javax.inject.Provider permissionCheckerProvider;
            private javax.inject.Provider personServiceProvider;
            private javax.inject.Provider personSuggestServiceProvider;
            private javax.inject.Provider remoteConfigProvider;
            private javax.inject.Provider resourceProvider;
            private javax.inject.Provider searchProvider;
            private final OnboardingComponentImpl self;
            /**
             * Set in initialize() to wrap the pendingSelectionStore argument.
             */
            private javax.inject.Provider appContext;
            private javax.inject.Provider threadAnalyticsProvider;
            private javax.inject.Provider threadFacadeProvider;
            private javax.inject.Provider tipStateStoreProvider;
            /**
             * Set in initialize() to wrap the selectionStore argument.
             */
            private javax.inject.Provider userSession;

            // Wires the providers of the onboarding dependency graph.
            private void initialize(OnboardingType onboardingType, RemoteConfig remoteConfig, ResourceProvider resourceProvider, PersonSuggestService personSuggestService, InvitationRepository invitationRepository, FriendshipRepository friendshipRepository, ThreadAnalytics threadAnalytics, PermissionAnalytics permissionAnalytics, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, SelectionStore selectionStore, SelectionStore pendingSelectionStore, PermissionChecker permissionChecker, Application application, AuthRepository authRepository, ThreadFacade threadFacade, PersonService personService, OnboardingAnalytics onboardingAnalytics, UserProfileSession userProfileSession) {
                // Instance providers return the same given object on every get().
                this.resourceProvider = dagger.internal.InstanceFactory.create(resourceProvider);
                // userSession and appContext are passed, in that order, to both the invite view
                // model and people picker factories.
                this.userSession = dagger.internal.InstanceFactory.create(selectionStore);
                this.appContext = dagger.internal.InstanceFactory.create(pendingSelectionStore);
                this.tipStateStoreProvider = dagger.internal.InstanceFactory.create(tipStateStore);
                this.personSuggestServiceProvider = dagger.internal.InstanceFactory.create(personSuggestService);
                this.applicationProvider = dagger.internal.InstanceFactory.create(application);
                // Must come after applicationProvider, which it reads; DoubleCheck on the next
                // line makes the cache one instance per component.
                this.applicationCacheFactory = ApplicationCacheFactory.create(this.applicationProvider);
                this.applicationCacheProvider = dagger.internal.DoubleCheck.provider(this.applicationCacheFactory);
                // Takes no inputs; memoizing it means the friends view model and the people picker
                // receive the same search object.
                this.searchProvider = dagger.internal.DoubleCheck.provider(SearchModule.create());
                this.permissionCheckerProvider = dagger.internal.InstanceFactory.create(permissionChecker);
                // The local and the field are one provider, used by the friends view model, invite
                // view model and people picker factories.
                dagger.internal.Factory threadAnalyticsFactory = dagger.internal.InstanceFactory.create(threadAnalytics);
                this.threadAnalyticsProvider = threadAnalyticsFactory;
                // Needs the five providers above, so it must follow them; memoizing gives the
                // invite view model one shared friends view model.
                this.friendsViewModelProvider = dagger.internal.DoubleCheck.provider(FriendsViewModelFactory.create(this.personSuggestServiceProvider, this.applicationCacheProvider, this.searchProvider, this.permissionCheckerProvider, threadAnalyticsFactory));
                this.authRepositoryProvider = dagger.internal.InstanceFactory.create(authRepository);
                this.friendshipRepositoryProvider = dagger.internal.InstanceFactory.create(friendshipRepository);
                dagger.internal.Factory threadFacadeFactory = dagger.internal.InstanceFactory.create(threadFacade);
                this.threadFacadeProvider = threadFacadeFactory;
                // Built from the auth, friendship and thread facade providers; the invite view
                // model receives the memoized wrapper on the next line.
                this.onboardingRepositoryFactory = OnboardingRepositoryFactory.create(this.authRepositoryProvider, this.friendshipRepositoryProvider, threadFacadeFactory);
                this.onboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(this.onboardingRepositoryFactory);
                dagger.internal.Factory remoteConfigFactory = dagger.internal.InstanceFactory.create(remoteConfig);
                this.remoteConfigProvider = remoteConfigFactory;
                // Reads friendsViewModelProvider and onboardingRepositoryProvider, so both chains
                // must be wired before this line.
                this.inviteViewModelProvider = dagger.internal.DoubleCheck.provider(InviteViewModelFactory.create(this.friendsViewModelProvider, this.onboardingRepositoryProvider, this.userSession, this.appContext, remoteConfigFactory, this.threadAnalyticsProvider));
                // This and the next two instance providers are consumed only by the people picker
                // factory below.
                this.onboardingAnalyticsProvider = dagger.internal.InstanceFactory.create(onboardingAnalytics);
                this.invitationRepositoryProvider = dagger.internal.InstanceFactory.create(invitationRepository);
                dagger.internal.Factory personServiceFactory = dagger.internal.InstanceFactory.create(personService);
                this.personServiceProvider = personServiceFactory;
                // The only provider exposed through providers(). It depends on
                // inviteViewModelProvider and is stored as returned, without dagger.internal.DoubleCheck.a.
                this.peoplePickerViewModelProvider = ServiceFactory.create(this.resourceProvider, this.userSession, this.appContext, this.tipStateStoreProvider, this.inviteViewModelProvider, this.threadAnalyticsProvider, this.searchProvider, this.onboardingAnalyticsProvider, this.invitationRepositoryProvider, personServiceFactory);
            }

            // View model providers keyed by view model class.
            private Map providers() {
                // One entry, so NuxPeoplePickerViewModel is the only class key in the map.
                return ImmutableMap.of(NuxPeoplePickerViewModel.class, this.peoplePickerViewModelProvider);
            }

            @Override
            public ViewModelFactory createComponent() {
                // Each call makes a new map and factory over the same providers, so memoized
                // pieces such as the invite view model and search are shared across factories from
                // one component.
                return new ViewModelFactory(providers());
            }

            @Override
            public final OnboardingType getOnboardingType() {
                // Returns the type stored by the constructor, the same value build() checked.
                return this.onboardingType;
            }

            /**
             * initialize() runs last and wires every provider before the constructor returns.
             */
            private OnboardingComponentImpl(OnboardingType onboardingType, RemoteConfig remoteConfig, ResourceProvider resourceProvider, PersonSuggestService personSuggestService, InvitationRepository invitationRepository, FriendshipRepository friendshipRepository, ThreadAnalytics threadAnalytics, PermissionAnalytics permissionAnalytics, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, SelectionStore selectionStore, SelectionStore pendingSelectionStore, PermissionChecker permissionChecker, Application application, AuthRepository authRepository, ThreadFacade threadFacade, PersonService personService, OnboardingAnalytics onboardingAnalytics, UserProfileSession userProfileSession) {
                this.self = this;
                this.onboardingType = onboardingType;
                this.selectionStore = selectionStore;
                this.pendingSelectionStore = pendingSelectionStore;
                initialize(onboardingType, remoteConfig, resourceProvider, personSuggestService, invitationRepository, friendshipRepository, threadAnalytics, permissionAnalytics, tipStateStore, profileAnalytics, selectionStore, pendingSelectionStore, permissionChecker, application, authRepository, threadFacade, personService, onboardingAnalytics, userProfileSession);
            }
        }

        /**
         * Private; builder() is the only way to get one.
         */
        private OnboardingComponentBuilder() {
        }

        @Override
        public OnboardingComponentBuilder withThreadAnalytics(ThreadAnalytics threadAnalytics) {
            // checkNotNull throws NullPointerException on null, so a missing value fails here
            // rather than at build().
            this.threadAnalytics = dagger.internal.Preconditions.checkNotNull(threadAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withProfileAnalytics(ProfileAnalytics profileAnalytics) {
            this.profileAnalytics = dagger.internal.Preconditions.checkNotNull(profileAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withUserProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = dagger.internal.Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withResourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = dagger.internal.Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withSelectionStore(SelectionStore selectionStore) {
            this.selectionStore = dagger.internal.Preconditions.checkNotNull(selectionStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withThreadFacade(ThreadFacade threadFacade) {
            this.threadFacade = dagger.internal.Preconditions.checkNotNull(threadFacade);
            return this;
        }

        @Override
        public OnboardingComponent build() {
            // Each check throws IllegalStateException if its field is still null, and they run in
            // constructor parameter order, so the first unset field in that order is reported.
            dagger.internal.Preconditions.checkBuilderRequirement(this.onboardingType, OnboardingType.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.remoteConfig, RemoteConfig.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.resourceProvider, ResourceProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.personSuggestService, PersonSuggestService.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.invitationRepository, InvitationRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.friendshipRepository, FriendshipRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadAnalytics, ThreadAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.permissionAnalytics, PermissionAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.tipStateStore, TipStateStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.profileAnalytics, ProfileAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.selectionStore, SelectionStore.class);
            // Checked against the same class as the line above, so the failure message does not
            // tell the pending store from the selection store.
            dagger.internal.Preconditions.checkBuilderRequirement(this.pendingSelectionStore, SelectionStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.permissionChecker, PermissionChecker.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.application, Application.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.authRepository, AuthRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadFacade, ThreadFacade.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.personService, PersonService.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.onboardingAnalytics, OnboardingAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.userProfileSession, UserProfileSession.class);
            // Two parameters share the type SelectionStore, so the compiler would not catch these
            // two being swapped; selectionStore must stay before pendingSelectionStore to match
            // the constructor.
            return new OnboardingComponentImpl(this.onboardingType, this.remoteConfig, this.resourceProvider, this.personSuggestService, this.invitationRepository, this.friendshipRepository, this.threadAnalytics, this.permissionAnalytics, this.tipStateStore, this.profileAnalytics, this.selectionStore, this.pendingSelectionStore, this.permissionChecker, this.application, this.authRepository, this.threadFacade, this.personService, this.onboardingAnalytics, this.userProfileSession);
        }

        @Override
        public OnboardingComponentBuilder withOnboardingType(OnboardingType onboardingType) {
            // This value becomes a plain field of the component and is what getOnboardingType()
            // returns.
            this.onboardingType = dagger.internal.Preconditions.checkNotNull(onboardingType);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPendingSelectionStore(SelectionStore selectionStore) {
            // Writes pendingSelectionStore; withSelectionStore writes the other field.
            this.pendingSelectionStore = dagger.internal.Preconditions.checkNotNull(selectionStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPersonService(PersonService personService) {
            this.personService = dagger.internal.Preconditions.checkNotNull(personService);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withRemoteConfig(RemoteConfig remoteConfig) {
            // Reaches the graph only through the invite view model factory.
            this.remoteConfig = dagger.internal.Preconditions.checkNotNull(remoteConfig);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withAuthRepository(AuthRepository authRepository) {
            // Feeds the onboarding repository factory, together with the friendship repository and
            // thread facade.
            this.authRepository = dagger.internal.Preconditions.checkNotNull(authRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withInvitationRepository(InvitationRepository invitationRepository) {
            this.invitationRepository = dagger.internal.Preconditions.checkNotNull(invitationRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics) {
            this.onboardingAnalytics = dagger.internal.Preconditions.checkNotNull(onboardingAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withTipStateStore(TipStateStore tipStateStore) {
            // Consumed by the people picker factory.
            this.tipStateStore = dagger.internal.Preconditions.checkNotNull(tipStateStore);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPermissionChecker(PermissionChecker permissionChecker) {
            this.permissionChecker = dagger.internal.Preconditions.checkNotNull(permissionChecker);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPermissionAnalytics(PermissionAnalytics permissionAnalytics) {
            this.permissionAnalytics = dagger.internal.Preconditions.checkNotNull(permissionAnalytics);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withApplication(Application application) {
            // Read by ApplicationCacheFactory when the application cache is wired.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withFriendshipRepository(FriendshipRepository friendshipRepository) {
            this.friendshipRepository = dagger.internal.Preconditions.checkNotNull(friendshipRepository);
            return this;
        }

        @Override
        public OnboardingComponentBuilder withPersonSuggestService(PersonSuggestService personSuggestService) {
            // Consumed by the friends view model factory.
            this.personSuggestService = dagger.internal.Preconditions.checkNotNull(personSuggestService);
            return this;
        }
    }
}
