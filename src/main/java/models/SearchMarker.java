/*
 * Field-less list item used purely as a type marker.
 */
package models;

import app.analytics.ListItem;

public final class SearchMarker implements ListItem {
}
