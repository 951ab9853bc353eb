/*
 * Shows a screen made entirely of Compose content. `onCreateView` builds a `ComposeView` on the
 * fragment's context and sets the themed content from `OurPicksComposables2` on it. The
 * companion's `newInstance` returns a fresh fragment with no arguments.
 */
package velnozo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.ui.base.BaseScreenFragment;

public final class OurPicksFragment extends BaseScreenFragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final OurPicksFragment newInstance() {
            return new OurPicksFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Requires an attached context, as `requireContext` needs; the container and saved state
        // are not used.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(OurPicksComposables2.INSTANCE.getThemedContent());
        return composeView;
    }
}
