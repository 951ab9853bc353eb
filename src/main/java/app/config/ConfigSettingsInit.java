package app.config;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

// Settings block for the remote config; keeps the default settings.
final class ConfigSettingsInit extends Lambda implements Function1 {
    public static final ConfigSettingsInit INSTANCE = new ConfigSettingsInit();

    /**
     * The single shared INSTANCE is passed to remoteConfigSettings when remote config settings are built.
     */
    ConfigSettingsInit() {
        super(1);
    }

    /**
     * Sets nothing on the builder.
     */
    public final void applySettings(FirebaseRemoteConfigSettings.Builder remoteConfigSettings) {
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an FirebaseRemoteConfigSettings.Builder makes this cast throw ClassCastException.
        applySettings((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }
}
