/*
 * Tab-root fragment that hosts the explore screen in a ComposeView. Companion.newInstance writes
 * the onboarding flag into the arguments, sets the onboarding type on a plain field and reports
 * the open to the explore tracker. onCreateView reads the flag back, creates the showDialog state
 * seeded with it, and installs OnCreateViewContent, which nests ScaffoldContent and then
 * ExploreContent. The same flag drives onBackPressed.
 */
package app.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;

import app.container.AppContainer;

import app.ui.base.BaseScreenFragment;

import telvirix.hello.core.onboarding.OnboardingType;
import telvirix.hello.core.ui.navigation.OnBackPressable;
import telvirix.hello.core.ui.navigation.navigation.TabNavigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class ExploreFragment extends BaseScreenFragment implements TabNavigation.TabRootScreen, OnBackPressable {
    public static final Companion Companion = new Companion(null);

    // The forms Kotlin callers use: the Companion's newInstance with its defaults.
    public static ExploreFragment newInstance() {
        // Mask 3 sets both default bits, so this call is equivalent to newInstance(false, null).
        return Companion.newInstanceWithDefaults(Companion, false, null, 3, null);
    }

    public static ExploreFragment newInstance(boolean isOnboarding, OnboardingType onboardingType) {
        return Companion.newInstance(isOnboarding, onboardingType);
    }
    public static final int SPAN_COUNT = 8;
    private OnboardingType onboardingType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each set mask bit swaps in a default: bit 1 makes the flag false and bit 2 makes the
         * type null. For example, mask 2 keeps z but clears type. obj is not read.
         */
        public static ExploreFragment newInstanceWithDefaults(Companion companion, boolean z, OnboardingType type, int mask, Object obj) {
            if ((mask & 1) != 0) {
                z = false;
            }
            if ((mask & 2) != 0) {
                type = null;
            }
            return companion.newInstance(z, type);
        }

        public final ExploreFragment newInstance(boolean isOnboarding, OnboardingType onboardingType) {
            ExploreFragment fragment = new ExploreFragment();
            // Only the boolean goes into the arguments bundle, under the key isOnboarding, which
            // onBackPressed and onCreateView read back.
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("isOnboarding", Boolean.valueOf(isOnboarding))));
            // The type is stored on the field and not in the arguments; OnBadgeConfirmed later
            // requires it to be non-null.
            ExploreFragment.setOnboardingType(fragment, onboardingType);
            // Tracking happens when the fragment is created, not when it is shown. The source is
            // tagged onboarding or nav_bar.
            AppContainer.getAppComponent().exploreTracker().trackOpened(isOnboarding ? "onboarding" : "nav_bar");
            return fragment;
        }
    }

    public static final OnboardingType getOnboardingType(ExploreFragment fragment) {
        return fragment.onboardingType;
    }

    public static final void setOnboardingType(ExploreFragment fragment, OnboardingType onboardingType) {
        fragment.onboardingType = onboardingType;
    }

    @Override
    public boolean onBackPressed() {
        Bundle arguments = getArguments();
        // Returns the onboarding flag, and false when there are no arguments.
        return arguments != null ? arguments.getBoolean("isOnboarding", false) : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        boolean isOnboarding = arguments != null ? arguments.getBoolean("isOnboarding", false) : false;
        // The state starts true in onboarding so the pick-threads dialog opens first. A new state
        // is created on every onCreateView, so a recreated view starts from the flag again.
        final MutableState showDialog = SnapshotStateKt.mutableStateOf(isOnboarding, SnapshotStateKt.structuralEqualityPolicy());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context, null, 0);
        // The key -322843901 is the same one that OnCreateViewContent.render uses for its trace
        // event.
        view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-322843901, true, new OnCreateViewContent(isOnboarding, showDialog, this)));
        return view;
    }

    @Override
    public void onReselect() {
    }
}
