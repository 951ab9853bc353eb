/*
 * Posted by CodeInputView once six digits are in, and when run it passes the code current at that
 * moment, not the code at posting time, to the listener if one is set.
 */
package telvirix.hello.ui.base.customview;

import kotlin.jvm.functions.Function1;

final class CodeCompletedRunnable implements Runnable {
    final CodeInputView codeInputView;

    CodeCompletedRunnable(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public final void run() {
        Function1 codeEnteredListener = this.codeInputView.getCodeEnteredListener();
        if (codeEnteredListener != null) {
            codeEnteredListener.invoke(this.codeInputView.getCurrentCode());
        }
    }
}
