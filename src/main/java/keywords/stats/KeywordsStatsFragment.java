/*
 * Fragment whose whole view is a ComposeView built in code, with its content taken from the shared
 * lambda2, which wraps the keyword stats screen in a container. The nested Companion, exposed as
 * the static Factory field, offers newInstance, so callers create the fragment without arguments.
 */
package keywords.stats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.ui.base.BaseScreenFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordsStatsFragment extends BaseScreenFragment {
    public static final Companion Factory = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context, null, 0);
        view.setContent(ComposableSingletons.instance.getLambda2());
        return view;
    }

    public static final class Companion {
        /**
         * Takes a marker argument it ignores and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KeywordsStatsFragment newInstance() {
            return new KeywordsStatsFragment();
        }
    }
}
