package app.options

import app.list.DiffBaseAdapter
import app.postmenu.OptionItem
import avatar.AvatarWithNameDelegate
import ui.options.OptionItemDelegate

/**
 * The options sheet's list: one OptionItemDelegate row per option, a tap handed to clickFunction,
 * and the person's avatar-and-name header that the profile options put first.
 */
class OptionsAdapter(clickFunction: (OptionItem) -> Unit) : DiffBaseAdapter() {

    init {
        delegatesManager.addDelegate(OptionItemDelegate { item: Any? -> clickFunction(item as OptionItem) })
        delegatesManager.addDelegate(AvatarWithNameDelegate())
    }
}
