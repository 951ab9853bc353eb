/*
 * All four first slots are 0, so the first screen changes without custom animation, while later
 * screens slide both when opening and when closing.
 */
package telvirix.hello.core.ui.navigation.transition;

import telvirix.hello.core.ui.navigation.R;

public final class TabTransitionProvider extends CustomTransitionProvider {
    public TabTransitionProvider() {
        super(
                0,
                0,
                R.animator.slide_open_enter,
                R.animator.slide_open_exit,
                0,
                0,
                R.animator.slide_close_enter,
                R.animator.slide_close_exit
        );
    }
}
