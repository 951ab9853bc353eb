package telvirix.hello.ui.base.customview;

import functions.ActionCallback;

/**
 * Delayed completion step. It reads the listener and the code when it runs, so changes made during
 * the delay are used. With no listener it does nothing.
 */
final class CodeCompletedRunnable implements Runnable {
    final CodeInputView codeInputView;

    CodeCompletedRunnable(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public final void run() {
        ActionCallback codeEnteredListener = this.codeInputView.getCodeEnteredListener();
        if (codeEnteredListener != null) {
            codeEnteredListener.invoke(this.codeInputView.getCurrentCode());
        }
    }
}
