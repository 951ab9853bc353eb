/*
 * Builds the playback dependency graph. Builder takes AppDependencies, and build() returns a
 * ComponentHolder whose providers derive the Application and a cached Context from them. Each
 * getVideoPlayerFactory call then combines that Context with the preferences store into a new
 * VideoPlayerFactoryImpl.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import telvirix.hello.core.mediaplayer.VideoPlayerFactoryImpl;

import javax.inject.Provider;

import playback.PlaybackController;

public abstract class PlayerComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(AppDependencies dependencies) {
            // Null is rejected here, when the dependency is set, rather than later at build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ComponentHolder build() {
            // Fails if setDependencies was never called, so a component never exists without its
            // dependencies.
            Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            return new PlayerComponentImpl(dependencies);
        }
    }

    private static final class PlayerComponentImpl implements ComponentHolder {

        private final PlayerComponentImpl self = this;

        private Provider contextProvider;
        private final AppDependencies dependencies;

        private Provider applicationProvider;

        private PlayerComponentImpl(AppDependencies dependencies) {

            this.dependencies = dependencies;
            initialize(dependencies);

        }

        /**
         * Adapts AppDependencies.getApplication to a Provider, and throws whenever that getter
         * returns null.
         */
        private static final class ApplicationProvider implements Provider {
            private final AppDependencies dependencies;

            ApplicationProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getApplication());
            }
        }

        private void initialize(final AppDependencies dependencies) {
            // The application provider must exist before the context provider can wrap it.
            this.applicationProvider = new ApplicationProvider(dependencies);
            // The application context is created once and cached for this component.
            this.contextProvider = DoubleCheck.provider(ContextProvider.create(applicationProvider));
        }

        /**
         * This is not scoped, so every call yields a separate factory with its own player map.
         * Callers that need shared players must keep the returned instance.
         */
        private VideoPlayerFactoryImpl createVideoPlayerFactory() {
            return new VideoPlayerFactoryImpl((Context) contextProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getPreferences()));
        }

        @Override
        public PlaybackController getVideoPlayerFactory() {
            return createVideoPlayerFactory();
        }
    }
}
