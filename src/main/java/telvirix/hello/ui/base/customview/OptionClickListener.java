/*
 * Adapts a Kotlin no-argument callback to a view click listener for the option text button,
 * ignoring the clicked view and invoking the callback per click.
 */
package telvirix.hello.ui.base.customview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionClickListener implements View.OnClickListener {
    final Function0<Unit> listener;

    public OptionClickListener(Function0<Unit> function0) {
        this.listener = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.invoke();
    }
}
