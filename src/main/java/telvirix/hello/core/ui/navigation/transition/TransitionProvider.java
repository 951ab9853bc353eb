/*
 * Declares the eight animator ids for a fragment transaction, split into open and close pairs for
 * a first and a next variant.
 */
package telvirix.hello.core.ui.navigation.transition;

public interface TransitionProvider {
    int getFirstCloseEnter();

    int getFirstCloseExit();

    int getFirstOpenEnter();

    int getFirstOpenExit();

    int getNextCloseEnter();

    int getNextCloseExit();

    int getNextOpenEnter();

    int getNextOpenExit();
}
