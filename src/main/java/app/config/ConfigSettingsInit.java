package app.config;

import in.l_2;

import jn.q_2;
import jn.r_2;

import wa.m_2;

import wm.b0_2;

// Settings block for the remote config; keeps the default settings.
final class ConfigSettingsInit extends r_2 implements l_2 {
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
        q_2.g(remoteConfigSettings, "$this$remoteConfigSettings");
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an m_2.b_2 makes this cast throw ClassCastException.
        applySettings((m_2.b_2) obj);
        return b0_2.a;
    }
}
