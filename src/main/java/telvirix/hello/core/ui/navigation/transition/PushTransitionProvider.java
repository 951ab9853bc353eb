/*
 * Only two slots are set: later screens slide up on entering and slide down on pop exit; every
 * other slot, including all first ones, is 0.
 */
package telvirix.hello.core.ui.navigation.transition;

import telvirix.hello.core.ui.navigation.R;

public final class PushTransitionProvider extends CustomTransitionProvider {
    public PushTransitionProvider() {
        super(
                0,
                0,
                R.animator.slide_up_enter,
                0,
                0,
                0,
                0,
                R.animator.slide_down
        );
    }
}
