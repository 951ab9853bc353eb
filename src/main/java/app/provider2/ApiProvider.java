/*
 * Declares an accessor that hands back an injection provider for some source.
 */
package app.provider2;

import javax.inject.Provider;

public interface ApiProvider {
    Provider getSource();
}
