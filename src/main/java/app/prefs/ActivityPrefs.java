/*
 * Contract for the badge flag, which is also observable as a Flow, and the
 * notification-permission-shown flag.
 */
package app.prefs;

import kotlinx.coroutines.flow.Flow;

public interface ActivityPrefs {
    void setShowBadge(boolean show);
    Flow getShowBadgeFlow();
    
    boolean isNotificationPermissionShown();
    void setNotificationPermissionShown(boolean shown);
}
