package app.thread.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NameChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadViewModel viewModel;

    NameChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.setBody(it);
        // The public flag follows the body: true while it is empty after trimming, false once it has
        // content.
        boolean live = kotlin.text.StringsKt.trim((CharSequence) it).toString().length() == 0;
        viewModel.setPublic(live);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((String) p0);
        return Unit.INSTANCE;
    }
}
