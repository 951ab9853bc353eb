/*
 * Hosts a Compose UI inside a fragment: each onCreateView builds a new ComposeView on the
 * fragment's context and gives it the title content from CreatorsComposables.instance. The view is
 * therefore rebuilt with a fresh composition every time the fragment's view is recreated.
 */
package app.creators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.ui.base.BaseScreenFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeHostFragment extends BaseScreenFragment {
    public static final Companion Companion = new Companion(null);

    public ComposeHostFragment(){super();}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the fragment without an arguments Bundle, which is fine here because nothing in
         * this class reads getArguments.
         */
        public final ComposeHostFragment newInstance() {
            return new ComposeHostFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails on a null inflater even though the view below does not use it; requireContext()
        // throws if the fragment is not attached.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // 1. Создаём новый ComposeView
        ComposeView composeView = new ComposeView(
                requireContext(),
                null,
                0
        );

        // 2. Устанавливаем контент композиции
        composeView.setContent(CreatorsComposables.instance.getTitleContent());

        // 3. Возвращаем композиню view
        return composeView;
    }
}
