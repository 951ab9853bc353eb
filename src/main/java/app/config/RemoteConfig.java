/*
 * Declares the remote-config contract and a static helper that runs the Firebase fetch chain.
 * fetchRemoteConfig first applies the config settings, then on success calls fetchAndActivate, and
 * when that succeeds it invokes the caller's callback with a config map. A failed stage only logs
 * a debug line through Timber and stops the chain. Both stages complete asynchronously, so the
 * callback runs later through completion listeners rather than during fetchRemoteConfig.
 */
package app.config;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import timber.log.Timber;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public interface RemoteConfig {

    // Shared default implementation for RemoteConfig implementers.
    public abstract class RemoteConfigHelper {
        /**
         * The value returned by getRemoteConfig is discarded here. This is called separately for the log
         * line and for the callback.
         */
        private static Map getConfigMap(RemoteConfig config) {
            RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            return MapsKt.emptyMap();
        }

        /**
         * success may be null; onFetchActivated checks it before invoking it.
         */
        public static void fetchRemoteConfig(RemoteConfig config, Function1 success) {
            final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            // The settings block is the shared ConfigSettingsInit instance, and the fetch is
            // chained off its completion.
            remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(ConfigSettingsInit.INSTANCE))
                    .addOnCompleteListener(task -> onConfigSettingsSet(remoteConfig, config, success, task));
        }

        private static void onConfigSettingsSet(FirebaseRemoteConfig remoteConfig, RemoteConfig config, Function1 success, Task task) {
            Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
            Intrinsics.checkNotNullParameter(config, "this$0");
            Intrinsics.checkNotNullParameter(task, "task");
            // Without successful settings, fetchAndActivate() is never called, so no fetch happens on this path.
            if (task.isSuccessful()) {
                remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(task1 -> onFetchActivated(config, success, task1));

            } else {
                Timber.Forest.d("FirebaseConfig failed to set config settings");
            }
        }

        /**
         * Runs when fetchAndActivate completes. A failure is only logged, so callers get no notice
         * of it and success is never invoked.
         */
        private static void onFetchActivated(RemoteConfig config, Function1 success, Task result) {
            Intrinsics.checkNotNullParameter(config, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            if (result.isSuccessful()) {
                Timber.Forest.d("FirebaseConfig successfully fetched and activated " + getConfigMap(config));
                if (success != null) {
                    success.invoke(getConfigMap(config));
                }
            } else {
                Timber.Forest.d("FirebaseConfig failed to fetch and activate");
            }
        }
    }

}
