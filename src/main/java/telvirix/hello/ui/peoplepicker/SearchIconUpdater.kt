/*
 * Sets the search button's image from a boolean: true selects the active icon, and false selects
 * the inactive one.
 */
package telvirix.hello.ui.peoplepicker

import app.ui.binding2.FriendsPickerBinding
import res.Drawables

class SearchIconUpdater(private val binding: FriendsPickerBinding) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val resource: Int = when (value) {
            true -> Drawables.iconActive
            else -> Drawables.iconInactive
        }

        binding.searchButton.setImageResource(resource)
    }
}
