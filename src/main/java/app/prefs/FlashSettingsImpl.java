/*
 * Persists the flash mode as its enum ordinal in the lazily opened camera_preferences file.
 * setMode writes the ordinal, and getMode turns the stored int back into a constant by indexing
 * values(). The default is AUTO when nothing is stored.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FlashSettingsImpl implements FlashSettings{

    private static final String FLASH_MODE = "flash_mode";

    private static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Lazy prefs$delegate;
    private static final Companion companion = new Companion(null);

    public FlashSettingsImpl(Application app) {
        Lazy prefsLazy;
        Intrinsics.checkNotNullParameter(app, "app");
        prefsLazy = LazyKt.lazy(new CameraPreferencesInitializer(app));
        this.prefs$delegate = prefsLazy;
    }

    private SharedPreferences getPrefs() {
        // The first call opens the file through CameraPreferencesInitializer; later calls reuse
        // the same SharedPreferences.
        Object value = this.prefs$delegate.getValue();
        return (SharedPreferences) value;
    }

    @Override
    public void setMode(FlashSettings.FlashMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores the ordinal, so OFF is saved as 2. Reordering the FlashMode constants would
        // change what values already on disk map to.
        getPrefs().edit().putInt("flash_mode", value.ordinal()).apply();
    }

    @Override
    public FlashSettings.FlashMode getMode() {
        // With nothing stored, the default is AUTO's ordinal 0. A stored 1 maps back to ON.
        int flashModeInt = getPrefs().getInt(FLASH_MODE, FlashSettings.FlashMode.AUTO.ordinal());
        return FlashSettings.FlashMode.values()[flashModeInt];
    }
}
