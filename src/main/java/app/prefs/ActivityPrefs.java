package app.prefs;

import xn.g_2;

public interface ActivityPrefs {
    void setShowBadge(boolean show);
    /**
     * Carries the current badge flag; setShowBadge updates it.
     */
    g_2 getShowBadgeFlow();
    
    boolean isNotificationPermissionShown();
    void setNotificationPermissionShown(boolean shown);
}
