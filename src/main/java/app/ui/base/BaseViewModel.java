package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import un.h0_2;

import wm.b0_2;

public abstract class BaseViewModel extends ViewModel {
    private final h0_2 exceptionHandler;
    private final LiveData firstStartEvent;

    public BaseViewModel() {
        SingleLiveEvent event = new SingleLiveEvent();
        event.k(b0_2.a);
        this.firstStartEvent = event;
        // Each view model gets its own ExceptionHandler, constructed with the key h0_2.j.
        h0_2.a_2 key = h0_2.j;
        this.exceptionHandler = new ExceptionHandler(key);
    }

    /**
     * Exposed as LiveData so callers can observe it but cannot write to it.
     */
    public final LiveData getFirstStartEvent() {
        return this.firstStartEvent;
    }

    public h0_2 getExceptionHandler() {
        return this.exceptionHandler;
    }
}
