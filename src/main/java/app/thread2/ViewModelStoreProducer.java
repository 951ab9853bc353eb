/*
 * Returns the ViewModelStore of the owner held in ownerLazy, resolving that owner on the first
 * call. ThreadFragment shares the lazy with CreationExtrasProvider, so both see the same owner.
 */
package app.thread2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy ownerLazy;
    public ViewModelStoreProducer(Lazy ownerLazy){
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
