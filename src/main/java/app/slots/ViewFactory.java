/*
 * Builds a view for a given parent when a slot is filled.
 */
package app.slots;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {
    View createView(Context context, ViewGroup parent);
}
