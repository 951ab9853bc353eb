/*
 * Supplies the FirebaseRemoteConfig for the default Firebase app as a no-argument function.
 * ConfigAnalyticsReporter wraps the shared INSTANCE in a Kotlin lazy holder, so invoke runs only
 * when that value is first read.
 */
package app.config;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RemoteConfigProvider extends Lambda implements Function0 {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    RemoteConfigProvider() {
        super(0);
    }

    @Override
    public final FirebaseRemoteConfig invoke() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    }
}
