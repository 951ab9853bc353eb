package app.locale;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** PermissionChecker helps to check if the permissions are granted */
public final class PermissionChecker {
    private final Application app;

    public PermissionChecker(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    /**
     * Checks whether all of the given permissions are granted to the application
     *
     * @param items the permissions to check
     * @return true if every permission is granted
     */
    public final boolean hasPermissions(String... items) {
        Intrinsics.checkNotNullParameter(items, "permissions");
        // An empty array grants vacuously: the loop never runs and the method returns true.
        for (String item : items) {
            if (ContextCompat.checkSelfPermission(
                    app,
                    item
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Stops at the first permission not granted, so later ones are never checked.
                return false;
            }
        }
        return true;
    }

    /** Checks one permission, as hasPermissions does for several. */
    public final boolean hasPermission(String permission) {
        return hasPermissions(permission);
    }
}
