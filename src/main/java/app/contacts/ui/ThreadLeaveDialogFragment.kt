/*
 * Shows a confirmation dialog for leaving or deleting a thread, or for making it private, using a
 * PeoplePickerViewModel3 built from the PostFactory passed to create. The factory puts the
 * component and both confirm callbacks straight on the instance and puts only the lock flag in the
 * arguments bundle, so create is the only way to get a working dialog. Thread updates from the
 * view model fill the header, the texts and the button labels, and the lock flag picks which
 * confirm button is shown. The leave or delete confirmation is handed to the view model's
 * closeSheet, and the dialog closes whenever dismissEvent fires.
 */
package app.contacts.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.chat.thread.PeoplePickerViewModel3
import app.feed.item.ThreadHeaderItem
import app.post.PostFactory
import app.ui.base2.BaseFragment
import app.ui.base2.DebouncedClickListener
import telvirix.hello.R
import telvirix.hello.databinding.FragmentDialogThreadLeaveBinding

internal class ThreadLeaveDialogFragment : BaseFragment() {

    /**
     * Set only by create and never restored from saved state, which is why onViewCreated checks it
     * before anything else.
     */
    private lateinit var component: PostFactory
    private val binding get() = viewBinding as FragmentDialogThreadLeaveBinding

    /**
     * The factory lambda runs lazily on first access, and that first access comes after the
     * isInitialized check, so component is set by then.
     */
    private val viewModel by viewModels<PeoplePickerViewModel3> { component.createGraph() }

    /**
     * Default to no-ops and live only in memory, like component.
     */
    private var onMakePrivateConfirm: () -> Unit = {}
    private var onLeaveConfirm: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDialogThreadLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system-recreated instance has no component or callbacks, so it closes at once.
        if (!::component.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Missing arguments read as false, which means leave or delete mode.
        val lock = arguments?.getBoolean(ARG_LOCK) ?: false
        val binding = binding

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        viewModel.thread.observe(viewLifecycleOwner) { thread ->
            binding.membersAvatars.bind(ThreadHeaderItem.Companion.create(thread, true, 0, null))
            binding.statusIcon.setImageResource(
                if (thread.isPrivate) R.drawable.ic_thread_private else R.drawable.ic_thread_public
            )
            binding.timeText.text = thread.title
            binding.subtitleText.text = resources.getQuantityString(
                R.plurals.secret_chat_participants_count,
                thread.membersCount, thread.membersCount
            )
            // Compares account and creator ids, so the creator sees delete and everyone else sees
            // leave.
            binding.confirmButton.setText(
                if (component.account.id == thread.creator.id) {
                    R.string.thread_delete
                } else {
                    R.string.thread_leave
                }
            )

            // Lock wins over the creator check: a creator opening with lock true gets the
            // make-private message, and a non-creator gets the private or public leave message
            // depending on thread.isPrivate.
            val title =
                if (lock) R.string.thread_make_private_message else if (component.account.id == thread.creator.id) {
                    R.string.thread_delete_message
                } else if (thread.isPrivate) {
                    R.string.thread_leave_private_message
                } else {
                    R.string.thread_leave_public_message
                }
            // The chosen string takes the thread title as its format argument, and the result is
            // parsed as HTML with flags 0.
            binding.divider.text = Html.fromHtml(getString(title, thread.title), 0)

            if (lock) {
                binding.cancelButton.setText(R.string.thread_make_private_cancel)
            } else {
                if (component.account.id == thread.creator.id) {
                    binding.cancelButton.setText(R.string.thread_delete_cancel)
                } else {
                    binding.cancelButton.setText(R.string.thread_leave_cancel)
                }
            }
        }

        // Exactly one confirm button is visible: confirmBlueButton when lock is true,
        // confirmButton otherwise.
        binding.confirmButton.isVisible = lock.not()
        binding.confirmBlueButton.isGone = lock.not()

        binding.confirmButton.setOnClickListener(DebouncedClickListener(300L) {
            // The leave callback is passed on instead of called here, so the dialog stays open
            // until the view model emits dismissEvent.
            viewModel.closeSheet(onLeaveConfirm)
        })

        binding.confirmBlueButton.setOnClickListener(DebouncedClickListener(300L) {
            // Runs the callback before dismissing, so it fires even though the view model is never
            // involved.
            onMakePrivateConfirm()
            dismissAllowingStateLoss()
        })

        binding.cancelButton.setOnClickListener(DebouncedClickListener(300L) {
            dismissAllowingStateLoss()
        })
    }

    companion object Factory {

        private const val ARG_LOCK = "lock"

        /**
         * All arguments after component have defaults, so a caller can open plain leave/delete
         * mode with just the component.
         */
        fun create(
            component: PostFactory,
            lock: Boolean = false,
            onMakePrivateConfirm: () -> Unit = {},
            onLeaveOrDeleteConfirm: () -> Unit = {}
        ) =
            ThreadLeaveDialogFragment().apply {
                this.component = component
                arguments = bundleOf(
                    ARG_LOCK to lock
                )
                this.onMakePrivateConfirm = onMakePrivateConfirm
                this.onLeaveConfirm = onLeaveOrDeleteConfirm
            }

    }

}
