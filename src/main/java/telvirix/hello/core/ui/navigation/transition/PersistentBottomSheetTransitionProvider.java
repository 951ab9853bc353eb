/*
 * The first screen fades in and out, while later screens use the bottom sheet animators on open
 * and on pop; all eight slots are set, so none is left at 0.
 */
package telvirix.hello.core.ui.navigation.transition;

import telvirix.hello.core.ui.navigation.R;

public final class PersistentBottomSheetTransitionProvider extends CustomTransitionProvider {
    public PersistentBottomSheetTransitionProvider() {
        super(
                R.animator.fade_open_enter,
                R.animator.fade_open_exit,
                R.animator.bottom_sheet_open_enter,
                R.animator.bottom_sheet_open_exit,
                R.animator.fade_close_enter,
                R.animator.fade_close_exit,
                R.animator.bottom_sheet_close_enter,
                R.animator.bottom_sheet_close_exit
        );
    }
}
