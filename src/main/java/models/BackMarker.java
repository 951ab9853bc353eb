/*
 * Field-less list item; only its type carries meaning, as a marker.
 */
package models;

import app.analytics.ListItem;

public final class BackMarker implements ListItem {
}
