/*
 * Contract for objects that expose a numeric id and a text label.
 */
package app.remote;

public interface Identifiable {
    long getId();

    String getLabel();
}
