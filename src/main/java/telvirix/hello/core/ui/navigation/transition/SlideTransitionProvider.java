/*
 * The first screen fades in on opening and fades out when popped, with its other two slots at 0;
 * later screens use all four slide animators.
 */
package telvirix.hello.core.ui.navigation.transition;

import telvirix.hello.core.ui.navigation.R;

public final class SlideTransitionProvider extends CustomTransitionProvider {
    public SlideTransitionProvider() {
        super(
                R.animator.fade_open_enter,
                0,
                R.animator.slide_open_enter,
                R.animator.slide_open_exit,
                0,
                R.animator.fade_close_exit,
                R.animator.slide_close_enter,
                R.animator.slide_close_exit
        );
    }
}
