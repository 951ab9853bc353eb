package profile.provider;

import app.settings.SettingsResetManager;
import app.ui.base.BaseViewModel;

/**
 * View model of the settings graph (DaggerSettingsComponent) over the settings reset manager;
 * ProfileProviderFactory builds a new one for each request.
 */
public final class ProfileSettingsProvider extends BaseViewModel {
    private final SettingsResetManager settingsResetManager;

    public ProfileSettingsProvider(SettingsResetManager settingsResetManager) {
        this.settingsResetManager = settingsResetManager;
    }
}
