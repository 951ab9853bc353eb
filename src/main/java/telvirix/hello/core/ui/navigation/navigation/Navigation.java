package telvirix.hello.core.ui.navigation.navigation;

import androidx.fragment.app.Fragment;

public interface Navigation {

    /**
     * Provides the current fragment
     *
     * @return the current fragment
     */
    Fragment currentScreen();

    /**
     * Both the argument and the result are plain flags whose meaning is left to implementations.
     */
    boolean back(boolean back);

    /**
     * Gets the container id
     *
     * @return integer contain the id
     */
    int getContainerId();
}
