/*
 * Builds ExploreComponent instances. builder() returns a Builder, setModule stores a non-null
 * ServiceLocator, and build() wraps it in an ExploreComponentImpl that hands the same locator back
 * from getDependencies. A caller must call setModule before build, or the builder requirement
 * check in build fails.
 */
package app.explore;

import app.remote.ServiceLocator;

/**
 * Only the static builder() entry point is used; being abstract, the outer class itself cannot be
 * instantiated.
 */
public abstract class DaggerExploreComponent {
    public static ExploreComponent.ComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements ExploreComponent.ComponentBuilder {
        private ServiceLocator dependencies;

        @Override
        public ExploreComponent build() {
            // The service locator has to be set before the component is built
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, ServiceLocator.class);
            return new ExploreComponentImpl(this.dependencies);
        }

        @Override
        public Builder setModule(ServiceLocator dependencies) {
            // Dagger's checkNotNull throws on a null locator, so an explicit null is rejected here
            // rather than at build time.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    private static final class ExploreComponentImpl implements ExploreComponent {
        private final ExploreComponentImpl exploreComponentImpl = this;
        private final ServiceLocator dependencies;

        /**
         * The locator is held as given and returned unchanged by getDependencies.
         */
        private ExploreComponentImpl(ServiceLocator dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ServiceLocator getDependencies() {
            return this.dependencies;
        }
    }
}
