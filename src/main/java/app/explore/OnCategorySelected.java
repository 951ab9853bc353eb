package app.explore;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

final class OnCategorySelected extends Lambda implements Function1 {
    final ExploreViewModel viewModel;

    OnCategorySelected(ExploreViewModel exploreViewModel) {
        super(1);
        this.viewModel = exploreViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        toggleSelection((ThreadItem) obj);
        return Unit.a;
    }

    /**
     * Each selection is passed to toggleSelection on the view model, with no filtering in this
     * class.
     */
    public final void toggleSelection(ThreadItem it) {
        Intrinsics.g(it, "it");
        this.viewModel.toggleSelection(it);
    }
}
