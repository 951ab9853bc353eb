package telvirix.hello.core.ui.navigation;

/**
 * isFirstShow separates the first display from later ones.
 */
public interface OnShowFragmentListener {
    /**
     * Called when the fragment is shown.
     */
    void onShow(boolean isFirstShow);
}
