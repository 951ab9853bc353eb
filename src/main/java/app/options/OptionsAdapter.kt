package app.options

import androidx.recyclerview.widget.DiffUtil
import app.list.StableIdItem
import app.postmenu.OptionItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ui.options.OptionItemDelegate

/** The rows of an options sheet (OptionItemDelegate); a tap hands the option to [clickFunction]. */
class OptionsAdapter(clickFunction: (OptionItem) -> Unit) : AsyncListDifferDelegationAdapter<StableIdItem>(DIFF) {

    init {
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(OptionItemDelegate(clickFunction) as AdapterDelegate<List<StableIdItem>>)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<StableIdItem>() {
            override fun areItemsTheSame(oldItem: StableIdItem, newItem: StableIdItem) = oldItem.stableId == newItem.stableId

            override fun areContentsTheSame(oldItem: StableIdItem, newItem: StableIdItem) = oldItem == newItem
        }
    }
}
