package app.upload.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ViewAction
import app.actions.ViewActions
import app.list.StableIdItem
import app.ui.base2.getLayoutInflater
import app.ui.base2.getScreenY
import app.ui.binding2.TextViewBinding2
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The undo tip row that the people lists show beside UploadStateAdapter's rows: its text, and
 * the row's screen position handed to animUndoTipShowListener when it is bound, as
 * UploadStateAdapter does for its state button.
 */
class UndoTipAdapter constructor(private val glide: RequestManager, private val viewActions: ViewActions, private val animUndoTipShowListener: (Float) -> Unit) : AbsListItemAdapterDelegate<UndoTipAdapter.UndoTip, StableIdItem, UndoTipAdapter.TipViewHolder>() {

    constructor(glide: RequestManager, actionFlow: MutableSharedFlow<ViewAction>, animUndoTipShowListener: (Float) -> Unit) :
        this(glide, ViewActions { actionFlow.tryEmit(it) }, animUndoTipShowListener)

    /** The tip item: the text it shows. */
    data class UndoTip(val text: CharSequence) : StableIdItem {
        override fun getStableId(): Long? = null
    }

    class TipViewHolder(val binding: TextViewBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: StableIdItem, items: List<StableIdItem>, position: Int): Boolean {
        return item is UndoTip
    }

    override fun onCreateViewHolder(parent: ViewGroup): TipViewHolder {
        return TipViewHolder(TextViewBinding2.inflate(parent.getLayoutInflater(), parent, false))
    }

    override fun onBindViewHolder(item: UndoTip, holder: TipViewHolder, payload: List<Any>) {
        holder.binding.text.text = item.text
        holder.itemView.post { animUndoTipShowListener.invoke(holder.itemView.getScreenY().toFloat()) }
    }
}
