/*
 * Lists the media attached to the post being created and routes every action to
 * MediaPickerViewModel: a row's remove and open callbacks, and the toolbar option, which calls
 * openPostCreateScreen. The view model comes from component.build(), so newInstance must set
 * component before viewModel is first read, which happens in onViewCreated when the media observer
 * is registered.
 */
package app.postcreate.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.StableIdItem
import app.postcreate.PostCreateFactory
import app.ui.base.BaseScreenFragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import media.MediaItem
import media.adapter.MediaAdapter
import telvirix.hello.R
import telvirix.hello.ui.base.customview.TrueToolbarView

/**
 * The media attached to the post being written: each one opens in the editor or is removed, and
 * the toolbar option goes back to the gallery to pick more.
 */
class PostMediaFragment : BaseScreenFragment() {

    companion object {
        fun newInstance(component: PostCreateFactory): PostMediaFragment {
            // Like the post-create screen, the component lives only in this field.
            return PostMediaFragment().apply { this.component = component }
        }
    }

    private lateinit var component: PostCreateFactory

    private val viewModel: MediaPickerViewModel by viewModels { component.build() }

    /**
     * The cast is unchecked: MediaAdapter's delegate is handed a list of StableIdItem, and each
     * callback casts its item back to MediaItem, so only MediaItem rows may reach this adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val listAdapter = ListDelegationAdapter<List<StableIdItem>>(
        MediaAdapter({ viewModel.removeMedia(it as MediaItem) }, { viewModel.openMedia(it as MediaItem) })
            as AdapterDelegate<List<StableIdItem>>
    )

    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?, state: Bundle?): View {
        return inflater.inflate(R.layout.fragment_post_media, c, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ViewCompat.requireViewById<TrueToolbarView>(view, R.id.toolbar)
        // Back goes through the activity's back handling rather than popping this fragment
        // directly.
        toolbar.setBackClickListener { requireActivity().onBackPressed() }
        toolbar.setOptionClickListener { viewModel.openPostCreateScreen() }
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listAdapter
        viewModel.media.observe(viewLifecycleOwner) { media ->
            listAdapter.items = media
            // Each emission replaces the whole list and redraws every row; no diffing is done
            // here.
            listAdapter.notifyDataSetChanged()
        }
    }
}
