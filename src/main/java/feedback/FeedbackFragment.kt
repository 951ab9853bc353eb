/*
 * Hosts the feedback form: a message field, a row of image attachments and a contact checkbox,
 * with a toolbar option that sends. User input flows one way into FeedbackViewModel through
 * setMessage, removeAttachment, openMediaPicker, sendFeedback and close. The view model's message
 * and attachments LiveData flow back to refresh the list and to enable or disable the send option.
 * The binding lives in the base class's payload from onCreateView on, while the scroll and
 * global-layout listeners are attached in onStart and detached in onStop.
 */
package feedback

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.ui.base.BaseScreenFragment
import app.ui.base.LiveDataUtils
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import app.ui.base2.getNavigationBarHeight
import app.ui.base2.setBottomInset
import app.ui.base2.setBottomSpaceHeight
import app.ui.base2.setTopInset
import app.ui.binding2.FragmentFeedbackBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import adapter.AttachmentsAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop


class FeedbackFragment : BaseScreenFragment() {

    private lateinit var component: FeedbackComponent

    private val viewModel: FeedbackViewModel by viewModels { component.viewModelFactory }

    /**
     * Measures the soft keyboard as the part of the root view below the visible window frame, less
     * the navigation bar, and sets the bottom spacer to that height so the form can scroll above
     * the keyboard. Example: root height 2400, visible bottom 1500 and navigation bar 120 give
     * 780; with no keyboard, a visible bottom of 2280 gives 0.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView: View = view ?: return@OnGlobalLayoutListener

        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight: Int = rootView.rootView.height
        val inputHeight: Int = (screenHeight - rect.bottom) - getNavigationBarHeight()

        binding.bottomSpace.setBottomSpaceHeight(bottom = inputHeight)
    }

    /**
     * Shows the toolbar shadow only while the content is scrolled away from its top.
     */
    private var scrollListener: NestedScrollView.OnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        binding.trueToolbarView.setShadow(scrollY > 0)
    }

    /**
     * Built on first use in onViewCreated, when a context is attached; images are center-cropped
     * with 10 dp corners converted to pixels. The two callbacks send a removed attachment and a
     * tap on the add item to the view model.
     */
    private val attachmentsAdapter: AttachmentsAdapter by lazy {
        val glide = Glide.with(this)
        val context = requireNotNull(context)
        val cornerRadius = context.dpToPx(10f)
        val requestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
            .placeholder(telvirix.hello.R.drawable.spinner_loading_banner)
        AttachmentsAdapter(
            glide,
            requestOptions,
            { attachment ->
                viewModel.removeAttachment(attachment)
            },
            {
                viewModel.openMediaPicker()
            }
        )
    }

    /**
     * Usable only after onCreateView has stored the binding in payload; the cast fails if payload
     * holds anything else.
     */
    private val binding: FragmentFeedbackBinding
        get() = payload as FragmentFeedbackBinding

    override fun onTopInsetApplied(top: Int) {
        binding.trueToolbarView.setTopInset(top = top)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentFeedbackBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both listeners are added here and removed in onStop, so neither runs while the fragment
        // is stopped.
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSoftInputAdjustResize()
        // A local copy saves repeating the payload cast in every callback below.
        val binding = binding
        binding.bottomSpace.setBottomInset(bottom = insetBottom)
        binding.attachmentsRecyclerView.adapter = attachmentsAdapter
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The stored message is trimmed, so input made only of whitespace counts as empty.
                viewModel.setMessage(s.toString().trim())
            }
        })

        binding.trueToolbarView.setOptionClickListener {
            // The consent flag is read from the checkbox at tap time rather than kept in the view
            // model.
            viewModel.sendFeedback(binding.contactCheckBox.isChecked)
        }
        // The attachments list always holds the "add" item, so real attachments start at size 2
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.trueToolbarView.setOptionEnabled(message.isNotBlank() || LiveDataUtils.getNonNullValue(viewModel.attachments).size > 1)
        }
        // Re-checks the send option whenever the list changes, because removing the last
        // attachment can disable it while the message is empty.
        viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            attachmentsAdapter.submitList(attachments)
            binding.trueToolbarView.setOptionEnabled(LiveDataUtils.getNonNullValue(viewModel.message).isNotEmpty() || attachments.size > 1)
        }
        binding.trueToolbarView.setBackClickListener {
            viewModel.close()
        }
        // Taps on the overlay toggle the checkbox underneath, with repeats inside 300 ms ignored
        // by the debounced listener.
        binding.checkBoxOverlay.setOnClickListener(DebouncedClickListener(300L) {
            binding.contactCheckBox.toggle()
        })
    }

    companion object Factory {

        fun newInstance(
            component: FeedbackComponent
        ): FeedbackFragment {

            val fragment = FeedbackFragment()

            // Must be set before viewModel is first read, since the view model factory comes from
            // this component.
            fragment.component = component

            return fragment
        }
    }
}
