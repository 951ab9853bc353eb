/*
 * Minimal contract for an object with a readable, settable checked flag.
 */
package app.mention;

public interface ToggleState {
    boolean isChecked();

    void setChecked(boolean checked);
}
