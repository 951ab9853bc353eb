/*
 * Adapts the owner producer to ViewModelStoreOwner by invoking it and casting the result; a result
 * that isn't a ViewModelStoreOwner fails with a ClassCastException. It feeds the lazy that
 * resolves the owner once.
 */
package app.invite4;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public ViewModelStoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
