/*
 * Holds two wrapped composables, each built once at class initialization. settingsContent comes
 * from SettingsContentLambda and is exposed through getSettingsContent(). viewModelContent comes
 * from ViewModelLambda and has no getter here. Each key equals the one its lambda passes to
 * traceEventStart.
 */
package app.contacts.ui;

public final class ThreadSettingsComposables {

    public static final ThreadSettingsComposables instance = new ThreadSettingsComposables();

    public static kotlin.jvm.functions.Function2 settingsContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(-418323574, false, SettingsContentLambda.INSTANCE);

    public static kotlin.jvm.functions.Function2 viewModelContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(-2063975151, false, ViewModelLambda.INSTANCE);

    public final kotlin.jvm.functions.Function2 getSettingsContent() {
        return settingsContent;
    }
}
