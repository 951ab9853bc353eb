package telvirix.hello.core.ui.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Empty local router that will not process any request that it will
 * skip all call of navigation apply route.
 */
public final class EmptyLocalRouter implements LocalRouter{
    /**
     * Stateless singleton; there is no reason to create other instances.
     */
    public static final EmptyLocalRouter INSTANCE = new EmptyLocalRouter();

    private EmptyLocalRouter() {
    }

    /**
     * Do nothing when apply route.
     */
    @Override
    public void applyRoute(NavigationRoute route) {
        // The route is still checked for null even though it is ignored.
        Intrinsics.checkNotNullParameter(route, "route");
    }

    /**
     * Empty local router will not provide current screen, always return null
     */
    @Override
    public Fragment currentScreen() {
        return null;
    }

    @Override
    public void onRelease() {
        // Delegates to the shared default, which does nothing.
        LocalRouter.DefaultImpls.onRelease(this);
    }
}
