package app.media.gallery;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the camera and gallery screens last learned of their permissions: camera and microphone
 * granted, storage granted, and whether the storage request was shown once.
 */
public final class PermissionPreferences {
    private final SharedPreferences prefs;

    public PermissionPreferences(Application app) {
        this.prefs = app.getSharedPreferences("permission_preferences", Context.MODE_PRIVATE);
    }

    public void setCameraPermission(boolean granted) {
        prefs.edit().putBoolean("camera_permission", granted).apply();
    }

    public void setAudioPermission(boolean granted) {
        prefs.edit().putBoolean("audio_permission", granted).apply();
    }

    public void setGranted(boolean granted) {
        prefs.edit().putBoolean("storage_permission", granted).apply();
    }

    public void setPermissionRequested(boolean requested) {
        prefs.edit().putBoolean("storage_permission_requested", requested).apply();
    }
}
