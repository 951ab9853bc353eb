/*
 * Fragment that inflates the navigation host layout and can optionally give it a white background.
 */
package telvirix.hello.core.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavHostFragment extends Fragment {
    /**
     * Determine if this container should apply a white background
     */
    private boolean applyThemeBackground;

    /**
     * Apply a white background for this container
     */
    public final void applyThemeBackground() {
        // This flag is only read in onCreateView, so it must be set before the view is created to
        // have any effect.
        applyThemeBackground = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nav_host, container, false);
        if (applyThemeBackground) {
            view.setBackgroundResource(android.R.color.white);
        }
        return view;
    }
}
