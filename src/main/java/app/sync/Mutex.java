/*
 * Contract for a lock that suspends through a Continuation and takes an optional owner. The nested
 * static helpers apply default arguments for callers that leave the owner out.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Mutex {
  boolean isLocked();

  Object lock(Object owner, Continuation continuation);

  void unlock(Object owner);

  // Entry points for calls that leave out the owner argument.
  abstract class MutexDefaults {
    /**
     * Bit 0 of mask marks the owner as left out, so it is replaced with null; for example, mask 1
     * turns the call into mutex.lock(null, continuation). A non-null handler always throws.
     */
    public static Object lock(Mutex mutex, Object owner, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
      }
      return mutex.lock((mask & 0x1) == 0 ? owner : null, continuation);
    }

    public static void unlock(Mutex mutex, Object owner, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
      }
      mutex.unlock((mask & 0x1) != 0 ? null : owner);
    }
  }
}
