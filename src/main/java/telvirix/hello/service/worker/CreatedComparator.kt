/*
 * Orders pending posts by their created values, ascending, via compareValues.
 */
package telvirix.hello.service.worker

import telvirix.hello.core.model.post.PendingPostModel

internal class CreatedComparator : Comparator<PendingPostModel> {
  override fun compare(o1: PendingPostModel, o2: PendingPostModel): Int {
    return compareValues(o1.created, o2.created)
  }
}
