package telvirix.hello.ui.feed.newfeed.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.viewModels
import app.reactions.ReactionPickerViewModel
import app.ui.binding2.ConversationBinding

/**
 * The comments of one post, with the [CommentsComponent] the opening screen built for it
 * ([newInstance]; [setComponent] swaps in another one, as LoadPostAction does).
 */
class PostCommentsFragment : Fragment() {
    private var commentsComponent: CommentsComponent? = null
    private var binding: ConversationBinding? = null

    val viewModel: CommentsViewModel by lazy {
        ViewModelProvider(this, requireNotNull(commentsComponent).graph())[CommentsViewModel::class.java]
    }

    internal val mediaViewModel: ReactionPickerViewModel by viewModels { requireNotNull(commentsComponent).graph() }

    internal val commentsAdapter: RecyclerView.Adapter<*>
        get() = requireNotNull(requireNotNull(binding).messageList.adapter)

    fun setComponent(component: CommentsComponent) {
        commentsComponent = component
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ConversationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "arg_source_screen"

        @JvmStatic
        fun newInstance(component: CommentsComponent, sourceScreen: String): PostCommentsFragment =
            PostCommentsFragment().apply {
                setComponent(component)
                arguments = bundleOf(ARG_SOURCE_SCREEN to sourceScreen)
            }
    }
}
