package telvirix.hello.core.ui.navigation;

/**
 * Implementers report through the result whether they handled the press.
 */
public interface OnBackPressable {
    /**
     * Handles a back press.
     */
    boolean onBackPressed();
}
