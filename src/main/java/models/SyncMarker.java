/*
 * Field-less list item; its class alone acts as the marker.
 */
package models;

import app.analytics.ListItem;

public final class SyncMarker implements ListItem {
}
