/*
 * Renders FriendItem rows inside a list of StableIdItem entries handled through adapter delegates.
 * The delegate claims every FriendItem, inflates a ProfileHeaderBinding2 row, and the inner holder
 * fills name, handle text, avatar and a state button from the item. Row taps, the options button
 * and the state button each call back with the bound item through a 300 ms debounced listener. On
 * recycle the avatar load is cleared unless the hosting activity is already destroyed.
 */
package zi

import friends.FriendItem
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import logging.Logger
import telvirix.hello.ui.base.customview.SmallTextButton
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.ui.binding2.ProfileHeaderBinding2
import app.di3.StringRes
import app.mediaui.TextFormatter
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getLayoutInflater
import app.list.StableIdItem
import app.ui.RoundedPathOutline

class CommentOptionsAdapter(
    private val requestOptions: RequestOptions,
    private val onItemClick: (FriendItem) -> Unit,
    private val onOptionsClick: (FriendItem) -> Unit,
    private val onStateClick: (FriendItem) -> Unit
) : AbsListItemAdapterDelegate<FriendItem, StableIdItem, CommentOptionsAdapter.CommentOptionsViewHolder>() {

    /**
     * Matches on type alone; position and the surrounding list are not consulted.
     */
    protected override fun isForViewType(
        item: StableIdItem,
        items: List<StableIdItem>,
        position: Int
    ): Boolean = item is FriendItem

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    protected override fun onBindViewHolder(
        item: FriendItem,
        holder: CommentOptionsViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommentOptionsViewHolder {
        val binding = ProfileHeaderBinding2.inflate(parent.getLayoutInflater(), parent, false)
        return CommentOptionsViewHolder(binding)
    }

    /**
     * Casts to the holder type this delegate builds in onCreateViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as CommentOptionsViewHolder).recycle()
    }

    inner class CommentOptionsViewHolder(
        private val binding: ProfileHeaderBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, not per bind, since the outline does not depend on the item.
            binding.imageView.setOutlineProvider(RoundedPathOutline(0))
        }

        fun bind(item: FriendItem) {
            binding.titleView.text = item.fullName
            binding.titleView.setIconEnabled(item.isOfficial)
            // The handle line combines nickname and mutual friend count, using the resource
            // provider from the global app component.
            binding.textView.text =
                TextFormatter.instance.formatHandle(
                    AppContainer
                        .appComponent
                        .resourceProvider, item.nickname, item.mutualFriendsCount
                )
            // Listeners are replaced on every bind so each captures the current item rather than
            // one from an earlier binding of this reused view.
            binding.optionsButton.setOnClickListener(DebouncedClickListener(300, View.OnClickListener {
                onOptionsClick.invoke(
                    item
                )
            }))
            binding.stateButton.setOnClickListener(
                DebouncedClickListener(
                    300,
                    View.OnClickListener { onStateClick.invoke(item) })
            )
            binding.root.setOnClickListener(DebouncedClickListener(300, View.OnClickListener {
                onItemClick.invoke(
                    item
                )
            }))
            // Options show only for FRIEND; for FRIEND the state button is INVISIBLE, keeping its
            // space, while NOT_FRIEND gets a filled add-friend button and SENT an accent
            // request-sent button.
            binding.optionsButton.setVisibility(if (item.state === FriendItem.FriendState.FRIEND) View.VISIBLE else View.GONE)
            when (item.state) {
                FriendItem.FriendState.FRIEND -> binding.stateButton.setVisibility(View.INVISIBLE)
                FriendItem.FriendState.NOT_FRIEND -> {
                    binding.stateButton.setVisibility(View.VISIBLE)
                    binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                    binding.stateButton.setText(StringRes.addFriend)
                }

                FriendItem.FriendState.SENT -> {
                    binding.stateButton.setVisibility(View.VISIBLE)
                    binding.stateButton.setState(SmallTextButton.STYLE_ACCENT)
                    binding.stateButton.setText(StringRes.requestSent)
                }
            }
            // The constructor's requestOptions is applied to every avatar load.
            Glide.with(binding.root)
                .load(item.photoUrl)
                .apply(requestOptions)
                .into(binding.imageView)
        }

        fun recycle() {
            // Image requests cannot be cleared once the hosting activity is destroyed
            if ((binding.root.context as Activity).isDestroyed) {
                Logger.log("Can't perform operation for a destroyed activity")
                return
            }
            Glide.with(binding.root).clear(binding.imageView)
        }
    }
}
