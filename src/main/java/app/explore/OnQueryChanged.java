package app.explore;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

final class OnQueryChanged extends Lambda implements Function1 {
    final ExploreViewModel viewModel;

    OnQueryChanged(ExploreViewModel exploreViewModel) {
        super(1);
        this.viewModel = exploreViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        updateQuery((String) obj);
        return Unit.a;
    }

    /**
     * Every text change is handed straight to the view model; nothing is trimmed or filtered here.
     */
    public final void updateQuery(String it) {
        Intrinsics.g(it, "it");
        this.viewModel.updateQuery(it);
    }
}
