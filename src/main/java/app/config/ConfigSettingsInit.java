package app.config;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import jn.r_2;

import wa.m_2;

import kotlin.Unit;

// Settings block for the remote config; keeps the default settings.
final class ConfigSettingsInit extends r_2 implements Function1 {
    public static final ConfigSettingsInit INSTANCE = new ConfigSettingsInit();

    /**
     * The single shared INSTANCE is passed to xa.a_2.b when remote config settings are built.
     */
    ConfigSettingsInit() {
        super(1);
    }

    /**
     * Sets nothing on the builder.
     */
    public final void applySettings(m_2.b_2 remoteConfigSettings) {
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an m_2.b_2 makes this cast throw ClassCastException.
        applySettings((m_2.b_2) obj);
        return Unit.INSTANCE;
    }
}
