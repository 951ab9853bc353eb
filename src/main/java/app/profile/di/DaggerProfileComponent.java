/*
 * Builds the object graph for one profile screen from five values supplied through a builder.
 * build() checks that every value was set and hands them to ProfileComponentImpl, whose
 * initialize() wraps each value in a provider and chains them: the four data inputs feed the
 * use-case provider, which together with the profile feeds the view-model provider, which together
 * with the router feeds sessionProvider. The use-case and view-model providers are wrapped in
 * DoubleCheck, so each is created at most once per component. getViewModelFactory() exposes
 * sessionProvider under the FriendsViewModel key.
 */
package app.profile.di;

import app.friends.viewmodel.ChatProviderFactory;
import app.friends.viewmodel.FriendsViewModel;
import app.friends2.UseCaseProviderFactory;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.store.ProfileItemProvider;
import threads.ThreadsStore;
import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import javax.inject.Provider;

public abstract class DaggerProfileComponent {

    /**
     * Returns a new Builder on each call. Its setters may be called in any order, but build()
     * needs all five of them.
     */
    public static ProfileComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ProfileComponent.Builder {

        private ProfileModel profileModel;
        private ThreadsStore dependencies;
        private PersonService repositoryModule;
        private FriendshipRepository networkModule;
        private AppRouter router;

        @Override
        public ProfileComponent build() {
            // checkBuilderRequirement throws if the field is still null. A setter that was never
            // called therefore fails here, at build time, not later when a provider first runs.
            Preconditions.checkBuilderRequirement(profileModel, ProfileModel.class);
            Preconditions.checkBuilderRequirement(dependencies, ThreadsStore.class);
            Preconditions.checkBuilderRequirement(repositoryModule, PersonService.class);
            Preconditions.checkBuilderRequirement(networkModule, FriendshipRepository.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            return new ProfileComponentImpl(profileModel, dependencies, repositoryModule, networkModule, router);
        }

        @Override
        public Builder setRouter(AppRouter input) {
            // checkNotNull rejects a null argument as soon as it is set. Returning this lets calls
            // be chained, as ProfileComponent.ProfileComponentFactory.create does.
            this.router = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder setNetworkModule(FriendshipRepository input) {
            this.networkModule = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder setRepositoryModule(PersonService input) {
            this.repositoryModule = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder setProfileModel(ProfileModel input) {
            this.profileModel = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder setDependencies(ThreadsStore input) {
            this.dependencies = Preconditions.checkNotNull(input);
            return this;
        }
    }

    private static final class ProfileComponentImpl implements ProfileComponent {

        private final ProfileComponentImpl self = this;
        private Provider profileModelProvider;
        private Provider repositoryModuleProvider;
        private Provider dependenciesProvider;
        private Provider networkModuleProvider;
        private Provider useCaseProvider;
        private Provider viewModelProvider;
        private Provider routerProvider;
        private Provider sessionProvider;

        /**
         * Keeps the profile itself so that getProfileModel() can return it without going through a
         * provider.
         */
        private final ProfileModel profileModel;

        private ProfileComponentImpl(
            ProfileModel profileModelParam, ThreadsStore dependenciesParam, PersonService repositoryModuleParam, FriendshipRepository networkModuleParam, AppRouter routerParam
        ) {

            this.profileModel = profileModelParam;
            // initialize() runs inside the constructor, so every provider field is assigned before
            // any getter can be reached.
            initialize(profileModelParam, dependenciesParam, repositoryModuleParam, networkModuleParam, routerParam);
        }

        private void initialize(
            final ProfileModel profileModelParam,
            final ThreadsStore dependenciesParam,
            final PersonService repositoryModuleParam,
            final FriendshipRepository networkModuleParam,
            final AppRouter routerParam
        ) {
            // InstanceFactory wraps a value that already exists, so each get() returns that same
            // object.
            this.profileModelProvider = InstanceFactory.create(profileModelParam);
            this.repositoryModuleProvider = InstanceFactory.create(repositoryModuleParam);
            this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
            this.networkModuleProvider = InstanceFactory.create(networkModuleParam);
            // DoubleCheck memoizes the result: the first get() builds it through
            // UseCaseProviderFactory, and later calls return that same instance, with locking
            // against concurrent first calls. The four instance providers must be assigned before
            // this line, because they are passed in as arguments.
            this.useCaseProvider = DoubleCheck.provider(
                UseCaseProviderFactory.create(profileModelProvider, repositoryModuleProvider, dependenciesProvider, networkModuleProvider)
            );
            // Must run after the use-case provider is set, because it captures useCaseProvider.
            this.viewModelProvider = DoubleCheck.provider(ProfileItemProvider.create(profileModelProvider, useCaseProvider));
            this.routerProvider = InstanceFactory.create(routerParam);
            // Not wrapped in DoubleCheck, so whether this provider caches anything is left to
            // ChatProviderFactory. The view model and router it draws on are the shared ones.
            this.sessionProvider = ChatProviderFactory.create(viewModelProvider, routerProvider);
        }

        private Map createProviderMap() {
            // The map has exactly one entry. A lookup keyed by any class other than
            // FriendsViewModel finds no provider in it.
            return ImmutableMap.of(FriendsViewModel.class, sessionProvider);
        }

        @Override
        public ViewModelFactory getViewModelFactory() {
            // Each call creates a new ViewModelFactory, but its map points at the same providers,
            // so the memoized objects are shared between factories.
            return new ViewModelFactory(createProviderMap());
        }

        @Override
        public ProfileModel getProfileModel() {
            return profileModel;
        }
    }
}
