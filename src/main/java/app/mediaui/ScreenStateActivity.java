/*
 * Base activity holding one untyped state object for subclasses. It is cleared before
 * super.onDestroy, so getState returns null before the first setState and after destruction.
 */
package app.mediaui;

import telvirix.hello.core.ui.navigation.BaseNavHostActivity;

public abstract class ScreenStateActivity extends BaseNavHostActivity {
    private Object state;

    @Override
    protected void onDestroy() {
        this.state = null;
        super.onDestroy();
    }

    protected final Object getState() {
        return this.state;
    }

    protected final void setState(Object obj) {
        this.state = obj;
    }
}
