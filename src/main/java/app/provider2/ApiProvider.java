package app.provider2;

import um.Provider;

/**
 * Gives access to a source Provider; what it yields depends on the implementer.
 */
public interface ApiProvider {
    Provider getSource();
}
