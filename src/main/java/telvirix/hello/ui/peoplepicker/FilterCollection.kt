/*
 * Suspends while collecting the view model's filter flow, passing each value to
 * TabSelectionCollector.
 */
package telvirix.hello.ui.peoplepicker

import app.chat.thread.PeoplePickerViewModel

suspend fun collectFilter(viewModel: PeoplePickerViewModel, fragment: PeoplePickerFragment) {
    viewModel.filter.collect(TabSelectionCollector(fragment))
}
