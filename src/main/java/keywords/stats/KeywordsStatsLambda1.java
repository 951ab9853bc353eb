/*
 * Composable body that looks up the KeywordsViewModel from the current ViewModelStoreOwner and
 * renders StatsScreen with the two keyword lists the view model exposes. Both lists are read
 * through collectAsState, so a new value in either state recomposes this body and redraws the
 * screen.
 */
package keywords.stats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class KeywordsStatsLambda1 extends Lambda implements Function2 {
    public static final KeywordsStatsLambda1 instance = new KeywordsStatsLambda1();

    KeywordsStatsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // Runs the body unless the changed flags show no input change and the composer allows
        // skipping; in that case it jumps to the group end.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(685862224, changed, -1, "telvirix.hello.ui.settings.keywords.ComposableSingletons$KeywordsStatsFragmentKt.lambda-1.<anonymous> (KeywordsStatsFragment.kt:38)");
            }
            // This replaceable group brackets the owner lookup and the view model creation, and
            // must be closed by the matching endReplaceableGroup below.
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // With no owner in the composition, no view model can be obtained, so composition
            // fails here.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelStoreOwner owner = current;
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the KeywordsViewModel the owner already holds or creates it once, so every
            // recomposition works on the same instance.
            ViewModel viewModel = ViewModelKt.viewModel(KeywordsViewModel.class, owner, null, null, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            KeywordsViewModel keywordsViewModel = (KeywordsViewModel) viewModel;
            // Each collectAsState keeps observing its state for as long as this body stays in the
            // composition.
            KeywordsStatsKt.StatsScreen((List) SnapshotStateKt.collectAsState(keywordsViewModel.getSomeKeywordsState(), null, composer, 8, 1).getValue(), (List) SnapshotStateKt.collectAsState(keywordsViewModel.getAnotherKeywordsState(), null, composer, 8, 1).getValue(), composer, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
