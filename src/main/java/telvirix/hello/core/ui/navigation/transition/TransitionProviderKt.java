/*
 * Copies a TransitionProvider's ids into a FragmentTransaction with setCustomAnimations, picking
 * the first or the next four by a flag, and returns the same transaction so calls can be chained.
 */
package telvirix.hello.core.ui.navigation.transition;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

public final class TransitionProviderKt {

    /**
     * The close ids fill the pop enter and pop exit arguments, so they run when the transaction is
     * popped from the back stack; the animations apply only to operations added to the transaction
     * after this call.
     */
    public static final FragmentTransaction applyTransitions(@NonNull FragmentTransaction transaction, @NonNull TransitionProvider provider, boolean isFirstOpen) {
        if (isFirstOpen) {
            transaction.setCustomAnimations(
                    provider.getFirstOpenEnter(),
                    provider.getFirstOpenExit(),
                    provider.getFirstCloseEnter(),
                    provider.getFirstCloseExit()
            );
        } else {
            transaction.setCustomAnimations(
                    provider.getNextOpenEnter(),
                    provider.getNextOpenExit(),
                    provider.getNextCloseEnter(),
                    provider.getNextCloseExit()
            );
        }

        return transaction;
    }
}
