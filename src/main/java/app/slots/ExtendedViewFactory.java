/*
 * Marks view factories usable where an extended factory type is required.
 */
package app.slots;

public interface ExtendedViewFactory extends ViewFactory {
}
