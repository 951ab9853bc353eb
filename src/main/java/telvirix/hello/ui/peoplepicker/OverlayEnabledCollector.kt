package telvirix.hello.ui.peoplepicker

import kotlinx.coroutines.flow.FlowCollector

// Passes values on only while the overlay header is enabled.
class OverlayEnabledCollector(private val collector: FlowCollector<Int>, private val fragment: PeoplePickerFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The enabled flag is checked at each emit, so values arriving while the header is
        // disabled are dropped, not held back.
        if (PeoplePickerFragment.bindingOf(fragment).overlayHeaderLayout.isEnabled) {
            collector.emit(value)
        }
    }
}
