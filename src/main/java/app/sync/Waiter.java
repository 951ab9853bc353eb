/*
 * Suspending acquire through lock with a continuation, paired with release.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Waiter {
  Object lock(Continuation continuation);

  void release();
}
