/*
 * Query callback for showExploreScreen. It casts each new text to String and passes it to
 * ExploreViewModel.updateQuery.
 */
package app.explore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnQueryChanged extends Lambda implements Function1 {
    final ExploreViewModel viewModel;

    OnQueryChanged(ExploreViewModel exploreViewModel) {
        super(1);
        this.viewModel = exploreViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        updateQuery((String) obj);
        return Unit.INSTANCE;
    }

    public final void updateQuery(String it) {
        // A null query throws here, so the view model only ever receives non-null text.
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.updateQuery(it);
    }
}
