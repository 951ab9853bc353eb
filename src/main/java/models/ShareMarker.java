/*
 * Stateless marker list item; only its type carries meaning.
 */
package models;

import app.analytics.ListItem;

public final class ShareMarker implements ListItem {
}
