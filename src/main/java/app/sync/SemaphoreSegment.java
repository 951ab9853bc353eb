package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

final class SemaphoreSegment extends Segment {
  private final AtomicReferenceArray slots;

  public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    super(id, prev, pointers);
    // n() reports the same size, so slot indices run from 0 to getSegmentSize() - 1.
    this.slots = new AtomicReferenceArray(FeedViewModel.getSegmentSize());
  }

  public final AtomicReferenceArray getSlots() {
    return this.slots;
  }

  @Override
  public int n() {
    return FeedViewModel.getSegmentSize();
  }

  @Override
  public void o(int index, Throwable cause, CoroutineContext context) {
    // Whatever the slot held is overwritten with the shared cancelled marker before p() runs. The
    // cause and context are not used.
    Symbol cancelled = FeedViewModel.getCancelledMarker();
    getSlots().set(index, cancelled);
    p();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SemaphoreSegment[id=");
    builder.append(this.p);
    builder.append(", hashCode=");
    builder.append(hashCode());
    builder.append(']');
    return builder.toString();
  }
}
