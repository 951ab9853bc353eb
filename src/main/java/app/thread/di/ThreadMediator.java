package app.thread.di;

import kotlin.coroutines.Continuation;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import xn.g_2;

public interface ThreadMediator {
    public abstract g_2 getEvents();

    /**
     * Takes a Continuation and returns Object, the shape of a Kotlin suspend function.
     */
    public abstract Object handle(SimpleThreadModel simpleThreadModel, Continuation continuation);
}
