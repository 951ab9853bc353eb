/*
 * Holds the one shared instance of a list item that carries no data.
 */
package app.shared;

import app.analytics.ListItem;

public final class SharedInstance implements ListItem {

    public static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
    }
}
