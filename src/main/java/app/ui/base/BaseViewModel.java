/*
 * Base for view models. It supplies a first-start event holding Unit and a coroutine exception
 * handler per instance.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Unit;

public abstract class BaseViewModel extends ViewModel {
    private final CoroutineExceptionHandler exceptionHandler;
    private final LiveData firstStartEvent;

    public BaseViewModel() {
        SingleLiveEvent event = new SingleLiveEvent();
        // postValue hands the value to the main thread, where setValue marks it pending, so one
        // observer gets Unit once after construction.
        event.postValue(Unit.INSTANCE);
        this.firstStartEvent = event;
        // Each view model gets its own ExceptionHandler, constructed with the key CoroutineExceptionHandler.Key.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new ExceptionHandler(key);
    }

    public final LiveData getFirstStartEvent() {
        return this.firstStartEvent;
    }

    public CoroutineExceptionHandler getExceptionHandler() {
        return this.exceptionHandler;
    }
}
