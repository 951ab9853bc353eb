/*
 * Stateless marker list item; its class alone identifies it.
 */
package models;

import app.analytics.ListItem;

public final class LogoutMarker implements ListItem {
}
