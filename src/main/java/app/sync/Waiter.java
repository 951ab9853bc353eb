package app.sync;

import an.Continuation;

/**
 * Unlike Mutex, lock and release here take no owner.
 */
public interface Waiter {
  Object lock(Continuation continuation);

  void release();
}
