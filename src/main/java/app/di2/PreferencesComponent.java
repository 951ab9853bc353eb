package app.di2;

import android.app.Application;

import app.modules.ActiveCreatorItem;
import app.modules.SecondaryModule;
import app.prefs.SyncSettingsStore;

import dagger.internal.Preconditions;

public abstract class PreferencesComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActiveCreatorItem firstModule;

        private SecondaryModule secondModule;

        private Builder() {
        }

        /**
         * Null is rejected here, before build runs.
         */
        public Builder setFirstModule(ActiveCreatorItem firstModule) {
            this.firstModule = Preconditions.checkNotNull(firstModule);
            return this;
        }

        public Builder setSecondModule(SecondaryModule secondModule) {
            this.secondModule = Preconditions.checkNotNull(secondModule);
            return this;
        }

        /**
         * Both modules are required, and build throws if either setter was skipped.
         */
        public PreferencesProvider build() {
            Preconditions.checkBuilderRequirement(firstModule, ActiveCreatorItem.class);
            Preconditions.checkBuilderRequirement(secondModule, SecondaryModule.class);
            return new PreferencesComponentImpl(firstModule, secondModule);
        }
    }

    /**
     * Nothing is cached. Each getter asks its module again, and a null from the module throws
     * instead of being returned.
     */
    private static final class PreferencesComponentImpl implements PreferencesProvider {

        private final PreferencesComponentImpl self = this;

        private final ActiveCreatorItem firstModule;

        private final SecondaryModule secondModule;

        private PreferencesComponentImpl(ActiveCreatorItem firstModule,
                                         SecondaryModule secondModule) {

            this.firstModule = firstModule;
            this.secondModule = secondModule;
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNullFromComponent(firstModule.getApplication());
        }

        @Override
        public SyncSettingsStore getPreferences() {
            // The sync settings store is read from the second module, not the first.
            return Preconditions.checkNotNullFromComponent(secondModule.getSyncSettingsStore());
        }
    }
}
