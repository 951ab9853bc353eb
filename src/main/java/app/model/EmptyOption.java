/*
 * Carries no data, so it is recognised only by its type among ListItem entries.
 */
package app.model;

import app.analytics.ListItem;

public final class EmptyOption implements ListItem {
}
