/*
 * Adapts a no-argument Kotlin function into a click listener; the clicked view is ignored.
 */
package telvirix.hello.ui.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ActionClickListener implements View.OnClickListener {
  final Function0 action;

  ActionClickListener(Function0 action) {
    this.action = action;
  }

  @Override
  public final void onClick(View it) {
    action.invoke();
  }
}
