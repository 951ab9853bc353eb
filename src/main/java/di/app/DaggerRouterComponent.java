/*
 * Dagger component that wires the blocked-users screen. The builder collects a PersonService, an
 * AppRouter and an AnalyticsEventBus, and build() checks all three and constructs the
 * implementation. That implementation chains providers from the service up to a
 * BlockedUsersViewModel provider, which getHandlers exposes through a ViewModelFactory keyed by
 * view model class. Each built component memoizes the PersonBlockedUsersFactory value, so every
 * view model it produces shares that value.
 */
package di.app;

import app.analytics.AnalyticsEventBus;
import app.block.BlockedUsersSourceFactory;
import app.blocked.BlockedUserItemDelegateProvider;
import app.blocked.BlockedUsersViewModel;
import app.remote.PersonService;
import app.ui.base.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import person.blocked.PersonBlockedUsersFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerRouterComponent {
    public static RouterComponent.Builder builder() {
        return new RouterComponentBuilder();
    }

    private static final class RouterComponentBuilder implements RouterComponent.Builder {
        private PersonService netModule;
        private AppRouter router;
        private AnalyticsEventBus featureModule;

        private RouterComponentBuilder() {
        }

        @Override
        public RouterComponentBuilder setNetModule(PersonService netModule) {
            // Rejects null at once with NullPointerException, so build() only ever sees a setter
            // that was never called, not an explicit null.
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        @Override
        public RouterComponentBuilder setRouter(AppRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public RouterComponentBuilder setFeatureModule(AnalyticsEventBus featureModule) {
            this.featureModule = Preconditions.checkNotNull(featureModule);
            return this;
        }

        @Override
        public RouterComponent build() {
            // Each check throws IllegalStateException naming the type whose setter was skipped;
            // the setters themselves may run in any order.
            Preconditions.checkBuilderRequirement(netModule, PersonService.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(featureModule, AnalyticsEventBus.class);
            return new RouterComponentImpl(netModule, router, featureModule);
        }
    }

    private static final class RouterComponentImpl implements RouterComponent {
        private final RouterComponentImpl self;
        private Provider netModuleProvider;
        private Provider moduleProvider;
        private Provider serviceProvider;
        private Provider routerProvider;
        private Provider featureProvider;
        private Provider handlersProvider;

        private RouterComponentImpl(PersonService netModule, AppRouter router, AnalyticsEventBus featureModule) {
            this.self = this;
            initialize(netModule, router, featureModule);
        }

        private void initialize(PersonService netModule, AppRouter router, AnalyticsEventBus featureModule) {
            // Raw inputs are wrapped as constant providers because every factory in the chain
            // takes providers, not values.
            netModuleProvider = InstanceFactory.create(netModule);
            moduleProvider = PersonBlockedUsersFactory.create(netModuleProvider);
            // DoubleCheck makes this provider create its value only once, so each source from
            // BlockedUsersSourceFactory reuses it even though the source provider itself is not
            // memoized.
            moduleProvider = DoubleCheck.provider(moduleProvider);
            serviceProvider = BlockedUsersSourceFactory.create(moduleProvider);
            routerProvider = InstanceFactory.create(router);
            featureProvider = InstanceFactory.create(featureModule);
            // featureProvider is cast to dagger.internal.Factory, and the cast throws ClassCastException if it
            // is not one.
            handlersProvider = BlockedUserItemDelegateProvider.create(serviceProvider, routerProvider, (dagger.internal.Factory) featureProvider);
        }

        private Map createMap() {
            // The map's only key is BlockedUsersViewModel.class, which maps to the provider that
            // builds that view model.
            return ImmutableMap.of(BlockedUsersViewModel.class, handlersProvider);
        }

        @Override
        public ViewModelFactory getHandlers() {
            // A new map and a new factory are made on each call, but the providers behind them are
            // the ones set up once in initialize.
            return new ViewModelFactory(createMap());
        }
    }
}
