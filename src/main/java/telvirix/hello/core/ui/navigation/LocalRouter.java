package telvirix.hello.core.ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * Router owned by a host activity; it applies routes and reports the screen shown.
 */
public interface LocalRouter {
    /**
     * Get local router's current screen
     */
    Fragment currentScreen();

    /**
     * Apply navigation route that host accepted
     */
    void applyRoute(NavigationRoute route);

    /**
     * Release router to prevent continue working on navigation of host
     */
    void onRelease();

    /**
     * Holds the default onRelease body, a no-op, so Java implementers can delegate to it.
     */
    public static final class DefaultImpls{
        /**
         * Release router to prevent continue working on navigation of host
         */
        public static void onRelease(LocalRouter router) {
        }
    }
}
