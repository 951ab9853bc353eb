package app.config;

import kotlin.jvm.functions.Function0;

import jn.r_2;

/**
 * Supplies the remote config instance. ConfigAnalyticsReporter uses it for its lazy field.
 */
final class RemoteConfigProvider extends r_2 implements Function0 {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    RemoteConfigProvider() {
        super(0);
    }

    @Override
    public final com.google.firebase.remoteconfig.a_2 invoke() {
        return xa.a_2.a(sa.a_2.a);
    }
}
