package app.ui.sizing

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

/**
 * Layout modifier that records the incoming constraints and resolves a size from them.
 */
class ObservedSizeLayout : SizeResolver, LayoutModifier {
    /**
     * Starts from initialConstraints(), so size() can resolve before any measure pass if those
     * constraints already convert to a size.
     */
    private val scope = MutableStateFlow(initialConstraints())

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Every measure pass overwrites the recorded value; a waiting size() sees the latest
        // constraints, and an equal value is not re-emitted.
        scope.value = constraints

        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    // Suspends until the recorded constraints can be turned into a size.
    override suspend fun size(): Size = NonNullFlow(scope).first()

    private class NonNullFlow(val source: Flow<Constraints>) : Flow<Size> {
        override suspend fun collect(collector: FlowCollector<Size>) {
            source.collect(NonNullCollector(collector))
        }

        private class NonNullCollector(
            private val collector: FlowCollector<Size>,
        ) : FlowCollector<Constraints> {
            override suspend fun emit(value: Constraints) {
                // Constraints whose toSizeOrNull() is null are skipped, so first() keeps waiting
                // instead of receiving null.
                collector.emit(value.toSizeOrNull() ?: return)
            }
        }
    }
}

/** Zero constraints: no size until the first measure pass. */
private fun initialConstraints() = Constraints.fixed(0, 0)

/** Bounded sides become pixel dimensions, unbounded ones stay undefined; zero gives no size. */
private fun Constraints.toSizeOrNull(): Size? {
    if (maxWidth == 0 || maxHeight == 0) return null
    return Size(
        if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
        if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined,
    )
}
