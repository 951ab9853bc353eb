package app.config;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

/**
 * Fetches remote config in two chained async steps and, on success, hands the resulting config map
 * to an optional callback.
 */
public interface RemoteConfig {

    // Shared default implementation for RemoteConfig implementers.
    public abstract class RemoteConfigHelper {
        /**
         * The value returned by xa.a_2.a is discarded here. This is called separately for the log
         * line and for the callback.
         */
        private static Map getConfigMap(RemoteConfig this$0) {
            xa.a_2.a(sa.a_2.a);
            return MapsKt.g();
        }

        /**
         * The fetch starts only after the settings step completes successfully. A failure at
         * either step is only logged, and success is never invoked.
         */
        public static void fetchRemoteConfig(RemoteConfig this$0, Function1 success) {
            final com.google.firebase.remoteconfig.a_2 remoteConfig = xa.a_2.a(sa.a_2.a);
            remoteConfig.q(xa.a_2.b(ConfigSettingsInit.INSTANCE))
                    .addOnCompleteListener(task -> onConfigSettingsSet(remoteConfig, this$0, success, task));
        }

        private static void onConfigSettingsSet(com.google.firebase.remoteconfig.a_2 $remoteConfig, RemoteConfig this$0, Function1 success, Task task) {
            Intrinsics.checkNotNullParameter($remoteConfig, "$remoteConfig");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(task, "task");
            // Without successful settings, h() is never called, so no fetch happens on this path.
            if (task.isSuccessful()) {
                $remoteConfig.h()
                        .addOnCompleteListener(task1 -> onFetchActivated(this$0, success, task1));

            } else {
                ep.a_2.a.a("FirebaseConfig failed to set config settings");
            }
        }

        private static void onFetchActivated(RemoteConfig this$0, Function1 success, Task result) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            if (result.isSuccessful()) {
                ep.a_2.a.a("FirebaseConfig successfully fetched and activated " + getConfigMap(this$0));
                // success may be null. In that case a successful fetch only writes the log line.
                if (success != null) {
                    success.invoke(getConfigMap(this$0));
                }
            } else {
                ep.a_2.a.a("FirebaseConfig failed to fetch and activate");
            }
        }
    }

}
