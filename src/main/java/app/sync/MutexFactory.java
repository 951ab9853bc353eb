/*
 * Creates kotlinx coroutine mutexes, either locked or unlocked at start, and holds the NO_OWNER
 * marker symbol for callers.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class MutexFactory {
  private static final Symbol ALREADY_LOCKED_BY_OWNER;

  private static final Symbol NO_OWNER;

  public static final Mutex createMutex(boolean locked) {
    return new MutexImpl(locked);
  }

  /**
   * Bit 0 of mask means locked was left out, so it defaults to false. With mask 1, even locked
   * true yields an unlocked mutex. The marker is ignored.
   */
  public static Mutex createMutex(boolean locked, int mask, Object marker) {
    if ((mask & 0x1) != 0) {
      locked = false;
    }
    return createMutex(locked);
  }

  public static final Symbol getNoOwnerMarker() {
    return NO_OWNER;
  }

  static {
    NO_OWNER = new Symbol("NO_OWNER");
    ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");
  }
}
