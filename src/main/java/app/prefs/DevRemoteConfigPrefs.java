/*
 * Holds a lazily opened dev_remote_config_preferences file for the Preferences interface, along
 * with an empty default-value list. The Lazy is created in the constructor, but the file is opened
 * only when its value is first read.
 */
package app.prefs;

import android.app.Application;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class DevRemoteConfigPrefs implements Preferences {

    private static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Lazy prefs$delegate;
    private static final Companion companion = new Companion(null);
    private static final List defaultValues = CollectionsKt.emptyList();

    public DevRemoteConfigPrefs(Application app) {
        Lazy prefsLazy;
        // Checking app right away makes a null fail at construction rather than later, when the
        // lazy file is first opened.
        Intrinsics.checkNotNullParameter(app, "app");
        prefsLazy = LazyKt.lazy(new DevRemoteConfigPreferencesInitializer(app));
        this.prefs$delegate = prefsLazy;
    }
}
