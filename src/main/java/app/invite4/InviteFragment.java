/*
 * Hosts the invite screen in Compose and routes back presses to its InviteViewModel. The
 * companion's newInstance packs the arguments into a bundle under "data", "login" and "source".
 * The constructor only wires up a lazy chain of producers. The ViewModel itself is built on the
 * first call to getViewModel32, which comes either from the screen content's first composition or
 * from a back press. onCreateView returns a ComposeView whose content is the app theme wrapping
 * InviteScreenContent, which reads the ViewModel through viewModelOf.
 */
package app.invite4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.CreateEntryPoint;

import app.ui.base.BaseScreenFragment;

import telvirix.hello.core.ui.navigation.OnBackPressable;
import telvirix.hello.ui.invite.InviteScreenData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppThemeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class InviteFragment extends BaseScreenFragment implements OnBackPressable {
    public static final Companion COMPANION = new Companion(null);

    // The form Kotlin callers use: login left out.
    public static InviteFragment newInstance(InviteScreenData data, CreateEntryPoint source) {
        return COMPANION.newInstance$default(COMPANION, data, source, null, 4, null);
    }
    public static final int STABLE = 8;
    /**
     * Resolves the InviteViewModel on the first getValue(). It is assigned in the constructor but
     * does no work there.
     */
    private final Lazy viewModelLazy;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 4 in defaults means login was left out, so null is passed on. For example, defaults
         * 4 gives a null login whatever value came in, while defaults 0 keeps the value given.
         */
        public static InviteFragment newInstance$default(Companion companion, InviteScreenData inviteScreenData, CreateEntryPoint createEntryPoint, Boolean login, int defaults, Object marker) {
            return companion.newInstance(inviteScreenData, createEntryPoint, (defaults & 4) != 0 ? null : login);
        }

        public final InviteFragment newInstance(InviteScreenData data, CreateEntryPoint source, Boolean login) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(source, "source");
            InviteFragment inviteFragment = new InviteFragment();
            // source is stored as its enum name string, not the enum itself; login may be null
            // when it was left out.
            inviteFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("data", data), TuplesKt.to("login", login), TuplesKt.to("source", source.name())));
            return inviteFragment;
        }
    }

    public InviteFragment() {
        // The fragment is its own owner, so the store, extras and factory all come from it.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // LazyThreadSafetyMode.NONE does no locking, so first access must come from one thread
        // only. ownerLazy is shared by the three producers below so that they agree on one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer));
        // Nothing is created here; createViewModelLazy calls the store, extras and factory
        // producers only when the value is first read.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class),
                new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(null, ownerLazy),
                new ViewModelFactoryProducer(this, ownerLazy));
    }

    /**
     * Static accessor that InviteScreenContent uses to reach the private getter. Every call after
     * the first returns the same cached instance.
     */
    public static final InviteViewModel viewModelOf(InviteFragment inviteFragment) {
        return inviteFragment.getViewModel32();
    }

    private final InviteViewModel getViewModel32() {
        return (InviteViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public boolean onBackPressed() {
        // The ViewModel's onBack result is returned unchanged, so the ViewModel decides whether
        // the press is consumed.
        return getViewModel32().onBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Each onCreateView call makes a new ComposeView tied to the fragment's current context.
        ComposeView composeView = new ComposeView(requireContext);
        // Wraps the invite screen in the app theme.
        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // When the changed flags under mask 0xb equal 2 and the composer is skipping, the
                // previous output is kept and nothing below runs.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1210587605, changed, -1,
                                "telvirix.hello.ui.invite.InviteFragment.onCreateView.<anonymous>.<anonymous> (InviteFragment.kt:59)");
                    }
                    // The theme receives InviteScreenContent, bound to this fragment, as its
                    // content.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1407214886, true, new InviteScreenContent(InviteFragment.this)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The same key, 1210587605, is passed here and to traceEventStart inside render.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1210587605, true, new ThemedContent()));
        return composeView;
    }
}
