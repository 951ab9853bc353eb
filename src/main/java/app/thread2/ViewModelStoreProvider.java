/*
 * Turns any zero-argument function into a supplier of a ViewModelStoreOwner by casting its result.
 * A result that is not an owner throws ClassCastException on invoke.
 */
package app.thread2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 provider;
    public ViewModelStoreProvider(Function0 provider){
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
