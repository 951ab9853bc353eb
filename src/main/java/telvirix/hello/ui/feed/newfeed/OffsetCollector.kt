/*
 * For each collected offset, slides imageView4 and imageView5 horizontally in opposite directions
 * over 150 ms. The distance comes from fragment.computeTranslation of the offset.
 */
package telvirix.hello.ui.feed.newfeed

import app.ui.binding2.FeedScreenBinding
import kotlinx.coroutines.flow.FlowCollector

internal class OffsetCollector(
    private val binding: FeedScreenBinding,
    private val fragment: MainFeedFragment,
) : FlowCollector<Int> {

    suspend fun updateOffset(offset: Int) {
        // Calling animate() starts on the next frame without an explicit start().
        binding.imageView4.animate().translationX(fragment.computeTranslation(offset))
            .setDuration(150L)
        binding.imageView5.animate().translationX(-fragment.computeTranslation(offset))
            .setDuration(150L)
    }

    override suspend fun emit(value: Int) {
        updateOffset(value)
    }
}
