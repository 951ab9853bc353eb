package app.cache.api;

import kotlin.coroutines.Continuation;

/**
 * Suspending methods: each may return the coroutine suspension marker instead of a result.
 */
public interface PageSource {
    Object fetchPage(long userId, Continuation $completion);

    Object fetchPageByKey(long userId, String key, Continuation $completion);

    Object fetchPageSummary(long userId, Continuation $completion);
}
