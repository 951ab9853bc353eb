/*
 * Assembles an app.di2.AppDependencies from two required parts: an app.di3.AppDependencies that
 * supplies the Application, and a FeedViewModel that supplies the SyncSettingsStore. Both setters
 * must be called before build(). The resulting object delegates to these parts on every getter
 * call rather than caching results.
 */
package app.di2;

import android.app.Application;

import app.preferences.FeedViewModel;
import app.prefs.SyncSettingsStore;

import dagger.internal.Preconditions;

public abstract class PreferencesComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private app.di3.AppDependencies firstModule;

        private FeedViewModel secondModule;

        private Builder() {
        }

        /**
         * Rejects null immediately, so build() only sees the case where the setter was never
         * called.
         */
        public Builder setFirstModule(app.di3.AppDependencies firstModule) {
            this.firstModule = Preconditions.checkNotNull(firstModule);
            return this;
        }

        public Builder setSecondModule(FeedViewModel secondModule) {
            this.secondModule = Preconditions.checkNotNull(secondModule);
            return this;
        }

        public app.di2.AppDependencies build() {
            // The first module is checked before the second, so a builder missing both reports the
            // app.di3 dependency.
            Preconditions.checkBuilderRequirement(firstModule, app.di3.AppDependencies.class);
            Preconditions.checkBuilderRequirement(secondModule, FeedViewModel.class);
            return new PreferencesComponentImpl(firstModule, secondModule);
        }
    }

    private static final class PreferencesComponentImpl implements app.di2.AppDependencies {

        private final PreferencesComponentImpl self = this;

        private final app.di3.AppDependencies firstModule;

        private final FeedViewModel secondModule;

        private PreferencesComponentImpl(app.di3.AppDependencies firstModule,
                                         FeedViewModel secondModule) {

            this.firstModule = firstModule;
            this.secondModule = secondModule;
        }

        @Override
        public Application getApplication() {
            // Asks the first module again on each call. A null Application throws instead of being
            // returned.
            return Preconditions.checkNotNullFromComponent(firstModule.getApplication());
        }

        @Override
        public SyncSettingsStore getPreferences() {
            // Reads the store from the FeedViewModel on each call, and a null store throws.
            return Preconditions.checkNotNullFromComponent(secondModule.getSyncSettingsStore());
        }
    }
}
