/*
 * Empty abstract base for dialog list items; its stable id comes from StableIdItem's default
 * implementation.
 */
package ui.model;

import app.list.StableIdItem;

public abstract class DialogItem implements StableIdItem {
}
