package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

final class SemaphoreSegment extends Segment {
  private static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

  private static final Symbol CANCELLED = new Symbol("CANCELLED");

  private final AtomicReferenceArray slots;

  public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    super(id, prev, pointers);
    // getNumberOfSlots() reports the same size, so slot indices run from 0 to SEGMENT_SIZE - 1.
    this.slots = new AtomicReferenceArray(SEGMENT_SIZE);
  }

  public final AtomicReferenceArray getSlots() {
    return this.slots;
  }

  @Override
  public int getNumberOfSlots() {
    return SEGMENT_SIZE;
  }

  @Override
  public void onCancellation(int index, Throwable cause, CoroutineContext context) {
    // Whatever the slot held is overwritten with the shared cancelled marker before onSlotCleaned() runs. The
    // cause and context are not used.
    Symbol cancelled = CANCELLED;
    getSlots().set(index, cancelled);
    onSlotCleaned();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SemaphoreSegment[id=");
    builder.append(this.id);
    builder.append(", hashCode=");
    builder.append(hashCode());
    builder.append(']');
    return builder.toString();
  }
}
