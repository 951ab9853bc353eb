package app.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Set on every write through setValue or the value constructor. The first callback to find it true
     * clears it, so only one observer receives each value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    // Passes a value on to the observer only while one is pending.
    final class ObserverCallback extends Lambda implements Function1 {
        private final Observer observer;

        ObserverCallback(Observer observer) {
            super(1);
            this.observer = observer;
        }

        @Override
        public final Object invoke(Object obj) {
            if (pending.compareAndSet(true, false)) {
                Intrinsics.checkNotNull(obj);
                observer.onChanged(obj);
            }
            return Unit.INSTANCE;
        }
    }

    public SingleLiveEvent() {
    }

    /**
     * A value given here already counts as pending, so the first observer to attach receives it.
     */
    public SingleLiveEvent(T value) {
        super(value);
        this.pending.set(true);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(new ObserverCallback(observer)));
    }

    @Override
    public void setValue(T value) {
        // pending is set before super.setValue so any callback that call triggers finds the value
        // pending.
        this.pending.set(true);
        super.setValue(value);
    }
}
