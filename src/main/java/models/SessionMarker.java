/*
 * Marker list item with no fields; instances differ only by type.
 */
package models;

import app.analytics.ListItem;

public final class SessionMarker implements ListItem {
}
