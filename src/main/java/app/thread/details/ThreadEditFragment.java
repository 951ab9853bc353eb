/*
 * Builds a fragment whose whole view is a ComposeView created in code. Both the static newInstance
 * and the factory's newInstance lead to one place that rejects a null title and stores it in a
 * Bundle under arg_thread_title. onCreateView does not read that bundle; it builds the view from
 * the attached context and sets its content from ThreadCreateComposables.
 */
package app.thread.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.ui.base.BaseScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadEditFragment extends BaseScreenFragment {

    /**
     * Shared factory instance, so the static newInstance and the factory method always produce the
     * same argument bundle.
     */
    public static final ThreadEditFragmentFactory Companion = new ThreadEditFragmentFactory(null);

    public static ThreadEditFragment newInstance(String threadTitle) {
        return Companion.newInstance(threadTitle);
    }

    public static final class ThreadEditFragmentFactory {
        private ThreadEditFragmentFactory() {
        }

        public ThreadEditFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ThreadEditFragment newInstance(String threadTitle) {
            // A null title throws here, before any fragment or bundle is created.
            Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
            ThreadEditFragment threadEditFragment = new ThreadEditFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_thread_title", threadTitle);
            // The arguments are attached before the fragment is returned, so the caller never sees
            // an instance without them.
            threadEditFragment.setArguments(bundle);
            return threadEditFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws when the fragment is not attached to a context, so the view can
        // only be built while attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Created directly with no attribute set and default style 0, rather than inflated from a
        // layout, so the container argument plays no part in building it.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(ThreadCreateComposables.Instance.getScreenContent());
        return composeView;
    }
}
