package app.contacts.ui;

/**
 * Only settingsContent has a getter; viewModelContent is reached through the public field itself.
 */
public final class ThreadSettingsComposables {

    public static final ThreadSettingsComposables instance = new ThreadSettingsComposables();

    public static in.p_2 settingsContent = k0.c_2.c(-418323574, false, SettingsContentLambda.INSTANCE);

    public static in.p_2 viewModelContent = k0.c_2.c(-2063975151, false, ViewModelLambda.INSTANCE);

    public final in.p_2 getSettingsContent() {
        return settingsContent;
    }
}
