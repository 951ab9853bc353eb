/*
 * Returns the ViewModelStore of the shared owner, where the ViewModel is kept and looked up.
 * Reading ownerLazy resolves the owner if nothing has done so yet.
 */
package app.invite4;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy ownerLazy;

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
