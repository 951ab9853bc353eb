/*
 * Dagger component for the profile editing screens. The builder takes seven app-level
 * dependencies, and build() checks that each was set. The implementation wires them into providers
 * for five view models, which getHandlers exposes through a ViewModelFactory keyed by view model
 * class. All five view model providers share one memoized repository from
 * ProfileEditRepositoryFactory, and the ProfileViewModel provider is memoized as well, while the
 * other four view model providers are used unwrapped.
 */
package di.screen;

import analytics.MediaAnalytics;
import analytics.ProfileAnalytics;

import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.profile.nickname.NicknameViewModel;
import app.profile.nickname.NicknameViewModelProvider;
import app.profile2.ProfileViewModel;
import app.profile2.ProfileViewModelProvider;
import app.profile3.ProfileEditRepositoryFactory;
import app.remote.PersonService;
import app.remote.UploadRepository;
import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import injection.factory.BioEditViewModel;
import injection.factory.BioEditViewModelFactory;
import injection.factory.HomeEditViewModel;
import injection.factory.StatsFactory;

import java.util.Map;

import profile.edit.ProfileEditViewModel;
import profile.edit.ProfileEditViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerScreenComponent {
    public static ScreenComponent.Builder builder() {
        return new ScreenComponentBuilder();
    }

    private static final class ScreenComponentBuilder implements ScreenComponent.Builder {
        private UserProfileSession dataModule;
        private AppRouter router;
        private AnalyticsEventBus featureModule;
        private ProfileAnalytics interactorModule;
        private MediaAnalytics storeModule;
        private UploadRepository viewModule;
        private PersonService netModule;

        private ScreenComponentBuilder() {
        }

        @Override
        public ScreenComponentBuilder setDataModule(UserProfileSession dataModule) {
            // Null is rejected here with NullPointerException; every other setter follows the same
            // rule.
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        @Override
        public ScreenComponentBuilder setRouter(AppRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public ScreenComponentBuilder setFeatureModule(AnalyticsEventBus featureModule) {
            this.featureModule = Preconditions.checkNotNull(featureModule);
            return this;
        }

        @Override
        public ScreenComponentBuilder setInteractorModule(ProfileAnalytics interactorModule) {
            this.interactorModule = Preconditions.checkNotNull(interactorModule);
            return this;
        }

        @Override
        public ScreenComponentBuilder setStoreModule(MediaAnalytics storeModule) {
            this.storeModule = Preconditions.checkNotNull(storeModule);
            return this;
        }

        @Override
        public ScreenComponentBuilder setViewModule(UploadRepository viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        @Override
        public ScreenComponentBuilder setNetModule(PersonService netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        @Override
        public ScreenComponent build() {
            // Setters may run in any order as long as all have run; the first one missing throws
            // IllegalStateException naming its type.
            Preconditions.checkBuilderRequirement(dataModule, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(featureModule, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(interactorModule, ProfileAnalytics.class);
            Preconditions.checkBuilderRequirement(storeModule, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(viewModule, UploadRepository.class);
            Preconditions.checkBuilderRequirement(netModule, PersonService.class);
            // Arguments are passed by position in constructor order, which differs from the order
            // the setters are declared in.
            return new ScreenComponentImpl(dataModule, router, featureModule, interactorModule, storeModule, viewModule, netModule);
        }
    }

    private static final class ScreenComponentImpl implements ScreenComponent {
        private final ScreenComponentImpl self;
        private Provider viewModuleProvider;
        private Provider netModuleProvider;
        private Provider dataModuleProvider;
        private Provider repositoryProvider;
        private Provider componentProvider;
        private Provider interactorModuleProvider;
        private Provider storeModuleProvider;
        private Provider featureModuleProvider;
        private Provider useCaseProvider;
        private Provider presenterProvider;
        private Provider viewModelProvider;
        private Provider screenRouterProvider;
        private Provider reducerProvider;
        private Provider factoryProvider;
        private Provider controllerProvider;

        private ScreenComponentImpl(UserProfileSession dataModule, AppRouter router, AnalyticsEventBus featureModule, ProfileAnalytics interactorModule, MediaAnalytics storeModule, UploadRepository viewModule, PersonService netModule) {
            this.self = this;
            initialize(dataModule, router, featureModule, interactorModule, storeModule, viewModule, netModule);
        }

        private void initialize(UserProfileSession dataModule, AppRouter router, AnalyticsEventBus featureModule, ProfileAnalytics interactorModule, MediaAnalytics storeModule, UploadRepository viewModule, PersonService netModule) {
            // Instances become constant providers first, because every factory below takes
            // providers rather than values.
            viewModuleProvider = InstanceFactory.create(viewModule);
            netModuleProvider = InstanceFactory.create(netModule);
            dataModuleProvider = InstanceFactory.create(dataModule);
            // The cast to Factory throws ClassCastException if the InstanceFactory result is not a
            // dagger Factory; the same holds for the other Factory casts below.
            Provider moduleProvider = ProfileEditRepositoryFactory.create(viewModuleProvider, netModuleProvider, (Factory) dataModuleProvider);
            // Memoized, so every view model from this component works against one repository
            // instance.
            moduleProvider = DoubleCheck.provider(moduleProvider);
            repositoryProvider = moduleProvider;
            // The component passes itself into the ProfileViewModel provider; self is set in the
            // constructor before initialize runs, so it is already non-null here.
            componentProvider = InstanceFactory.create(self);
            interactorModuleProvider = InstanceFactory.create(interactorModule);
            storeModuleProvider = InstanceFactory.create(storeModule);
            featureModuleProvider = InstanceFactory.create(featureModule);
            // The ProfileViewModel provider is the only view model provider wrapped in
            // DoubleCheck, so repeated get() calls on it return the same ProfileViewModel.
            Provider useCaseProvider = ProfileViewModelProvider.create(repositoryProvider, dataModuleProvider, componentProvider, interactorModuleProvider, storeModuleProvider, (Factory) featureModuleProvider);
            useCaseProvider = DoubleCheck.provider(useCaseProvider);
            this.useCaseProvider = useCaseProvider;
            // Uses the same three providers as the StatsFactory call below; the two differ only in
            // the view model they target.
            Provider presenterProvider = BioEditViewModelFactory.create(repositoryProvider, dataModuleProvider, interactorModuleProvider);
            this.presenterProvider = presenterProvider;
            Provider viewModelProvider = StatsFactory.create(repositoryProvider, dataModuleProvider, interactorModuleProvider);
            this.viewModelProvider = viewModelProvider;
            // The router enters the graph only here and feeds the nickname and profile edit view
            // models.
            screenRouterProvider = InstanceFactory.create(router);
            // The router provider is cast to Factory for this call only;
            // ProfileEditViewModelProvider below takes it uncast.
            Provider reducerProvider = NicknameViewModelProvider.create(repositoryProvider, dataModuleProvider, (Factory) screenRouterProvider, featureModuleProvider);
            this.reducerProvider = reducerProvider;
            factoryProvider = repositoryProvider;
            // factoryProvider is the shared repository provider, so ProfileEditViewModel
            // gets the same repository.
            Provider controllerProvider = ProfileEditViewModelProvider.create(dataModuleProvider, factoryProvider, screenRouterProvider, featureModuleProvider);
            this.controllerProvider = controllerProvider;
        }

        private Map createMap() {
            // The five class keys are distinct and initialize sets all five values;
            // ImmutableMap.of throws on a duplicate key or a null value.
            return ImmutableMap.of(ProfileViewModel.class, useCaseProvider, BioEditViewModel.class, presenterProvider, HomeEditViewModel.class, viewModelProvider, NicknameViewModel.class, reducerProvider, ProfileEditViewModel.class, controllerProvider);
        }

        @Override
        public ViewModelFactory getHandlers() {
            // Each call makes a new map and factory over the same providers, so the memoized
            // repository and ProfileViewModel persist across calls.
            return new ViewModelFactory(createMap());
        }
    }
}
