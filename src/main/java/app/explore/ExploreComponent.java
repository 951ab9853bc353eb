/*
 * Dependency component for the explore screen that exposes only the app's ServiceLocator. The
 * Companion factory's create() reads the app-wide component from AppContainer and passes its
 * service locator through the generated builder, so a caller gets a fully built component in one
 * call.
 */
package app.explore;

import app.container.AppContainer;

import app.di3.AppDependencies;

import app.remote.ServiceLocator;

public interface ExploreComponent {
    public static final ExploreComponentFactory Companion = ExploreComponentFactory.INSTANCE;

    ServiceLocator getDependencies();

    public interface ComponentBuilder {
        ExploreComponent build();

        ComponentBuilder setModule(ServiceLocator dependencies);
    }

    final class ExploreComponentFactory {
        static final ExploreComponentFactory INSTANCE = new ExploreComponentFactory();

        private ExploreComponentFactory() {
        }

        /**
         * Each call builds a new component; no instance is cached here.
         */
        public final ExploreComponent create() {
            AppDependencies appComponent = AppContainer.getAppComponent();
            return DaggerExploreComponent.builder()
                    .setModule(appComponent.getServiceLocator())
                    .build();
        }
    }
}
