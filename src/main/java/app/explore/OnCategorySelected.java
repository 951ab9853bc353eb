/*
 * Selection callback passed to showExploreScreen. Each call casts the argument to ThreadItem,
 * rejects null and forwards it to ExploreViewModel.toggleSelection.
 */
package app.explore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnCategorySelected extends Lambda implements Function1 {
    final ExploreViewModel viewModel;

    OnCategorySelected(ExploreViewModel exploreViewModel) {
        super(1);
        this.viewModel = exploreViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails at this cast before reaching the view model.
        toggleSelection((ThreadItem) obj);
        return Unit.INSTANCE;
    }

    public final void toggleSelection(ThreadItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.toggleSelection(it);
    }
}
