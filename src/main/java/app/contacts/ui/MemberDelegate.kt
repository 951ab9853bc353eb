package app.contacts.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.actions.ViewActions
import app.event.OnUpdateProcessingStateClick
import app.friends3.MemberItem
import app.list.StableIdItem
import app.thread.sync.SyncProgress
import app.thread.sync.SyncRepository.SyncStatus
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getLayoutInflater
import app.ui.binding2.LottieAvatarBinding2
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import telvirix.hello.ui.base.customview.SmallTextButton

/**
 * The people picker's row for a thread member or a person suggested for the thread (MemberItem),
 * on the same row as the global users' (UploadStateAdapter): avatar, name and subtitle; a person
 * who can be added and is not in the thread yet gets the add button, which starts the add.
 */
class MemberDelegate(private val glide: RequestManager, private val viewActions: ViewActions) :
    AbsListItemAdapterDelegate<MemberItem, StableIdItem, MemberDelegate.MemberHolder>() {

    override fun isForViewType(item: StableIdItem, items: List<StableIdItem>, position: Int): Boolean = item is MemberItem

    override fun onCreateViewHolder(parent: ViewGroup): MemberHolder =
        MemberHolder(LottieAvatarBinding2.inflate(parent.getLayoutInflater(), parent, false))

    override fun onBindViewHolder(item: MemberItem, holder: MemberHolder, payloads: List<Any>) {
        val binding = holder.binding
        binding.textAvatarView.visibility = View.GONE
        glide.load(item.imageUrl).into(binding.avatarView)
        binding.titleView.setText(item.fullName)
        binding.subtitleTextView.visibility = if (item.subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.subtitleTextView.setText(item.subtitleText)
        binding.progressBar.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        val addable = item.addable && !item.alreadyInThread
        binding.stateButton.visibility = if (addable) View.VISIBLE else View.GONE
        binding.stateButton.setText(R.string.state_button_registered)
        binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
        // Once started, the add runs its countdown in the people processing view model.
        binding.stateButton.isEnabled = item.processingState !is SyncProgress.InProcess
        binding.stateButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewActions.dispatch(OnUpdateProcessingStateClick(item.userId, SyncStatus.Idle, SyncProgress.InProcess(System.currentTimeMillis())))
        }))
    }

    class MemberHolder(val binding: LottieAvatarBinding2) : RecyclerView.ViewHolder(binding.root)
}
