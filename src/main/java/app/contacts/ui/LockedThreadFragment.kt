/*
 * Shows a thread screen whose title, pin button and list come from a ChatThreadViewModel built by
 * the injected PostFactory. onCreateView stores the inflated binding in payload. onViewCreated
 * then wires clicks and search to the view model and observes threads for the header and state for
 * list rows. It may also show a one-time tip. The adapter's delegates share one Glide manager that
 * crops and masks every image to a thumbnail.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.chat.thread.ChatThreadViewModel
import app.container.AppContainer
import app.di3.DimenIds
import app.di3.ResourceIds
import app.di3.StringRes
import app.contacts.ui.ItemLayoutHelper.PlaceholderDelegate
import app.list.DiffBaseAdapter
import app.locale.hide
import app.locale.show
import app.post.PostFactory
import app.space.SpaceListItemAdapter
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.notification.TextItemDelegate
import app.upload.ui.UndoTipAdapter
import app.upload.ui.UploadStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import feed.delegate.FullWidthDelegate
import telvirix.hello.databinding.FragmentLockedThreadBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.MaskTransformation

class LockedThreadFragment : BaseScreenFragment() {

    companion object Factory {

        /**
         * Use this factory so component is set before viewModel is first read.
         */
        fun newInstance(component: PostFactory) = LockedThreadFragment().apply {
            this.component = component
        }
    }

    /**
     * Set only by newInstance. Reading it earlier throws, because the lateinit is still
     * uninitialized.
     */
    private lateinit var component: PostFactory

    /**
     * component.createGraph() supplies the factory and is called only when viewModel is first
     * accessed.
     */
    private val viewModel: ChatThreadViewModel by viewModels { component.createGraph() }

    /**
     * Lazy because resources needs an attached fragment. Requests fall back to the avatar
     * background on error.
     */
    private val glide by lazy {
        val options = RequestOptions()
            .centerCrop()
            .override(resources.getDimensionPixelOffset(DimenIds.thumbnailSize))
            .transform(CenterCrop(), MaskTransformation(ResourceIds.avatarBackground))
            .error(ResourceIds.avatarBackground)
            .placeholder(ResourceIds.imagePlaceholder)
        Glide.with(this).applyDefaultRequestOptions(options)
    }

    private val adapter by lazy {
        PluginSetup()
    }

    private val tipPreferences by lazy { AppContainer.preferencesApi.threadPrefs }

    /**
     * Valid only after onCreateView has put the inflated binding into payload.
     */
    private val binding: FragmentLockedThreadBinding
        get() = payload as FragmentLockedThreadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentLockedThreadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Clicks go through DebouncedClickListener with a 500 ms window here and 300 ms for the
        // settings button.
        binding.pinButton.setOnClickListener(DebouncedClickListener(500L) {
            viewModel.togglePinned()
        })

        binding.settingsImageView.setOnClickListener(DebouncedClickListener(300L) {
            viewModel.openNextScreen()
        })

        binding.searchView.setSearchTextListener{ viewModel.sendMessage(it as String) }
        binding.searchView.setHint(StringRes.searchHint)
        binding.recyclerView.adapter = adapter
        // Each update sets the title text and swaps the pin icon between pinned and unpinned.
        viewModel.threads.observe(viewLifecycleOwner) {
            binding.emptyText.setText(it.title)
            binding.pinButton.setImageResource(if (it.pinned) {
                ResourceIds.iconPinned
            } else {
                ResourceIds.iconUnpinned
            })
        }

        viewModel.state.observe(viewLifecycleOwner) { adapter.setItems(it) }

        showLockedTips()
    }

    /**
     * Runs only while the preference flag is set. The flag is cleared at once, so later views skip
     * the tip even if the delayed actions never run. The tip appears after 1 s and hides after 3
     * s, so it is visible for about 2 s.
     */
    private fun showLockedTips() {
        if (tipPreferences.isFirstLockedMember) {
            val binding = binding
            postActionDelayed({
                binding.lockedThreadTip.show()
            }, 1000L)
            postActionDelayed({
                binding.lockedThreadTip.hide()
            }, 3000L)

            tipPreferences.isFirstLockedMember = false
        }
    }

    /**
     * Inner so delegates can share glide and viewModel. Callbacks push actions with tryEmit, which
     * returns without suspending, while UndoTipAdapter receives actionFlow itself.
     */
    private inner class PluginSetup : DiffBaseAdapter() {
        init {
            delegatesManager.addDelegate(SpaceListItemAdapter())
                .addDelegate(FullWidthDelegate())
                .addDelegate(TextItemDelegate())
                .addDelegate(PlaceholderDelegate())
                .addDelegate(UndoTipAdapter(glide, viewModel.actionFlow) { })
                .addDelegate(UploadStateAdapter(glide, { viewModel.actionFlow.tryEmit(it) }) { })
                .addDelegate(MemberDelegate(glide) { viewModel.actionFlow.tryEmit(it) })
        }
    }
}
