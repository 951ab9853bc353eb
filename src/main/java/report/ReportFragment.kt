/*
 * Hosts the screen where the user writes and sends a report about a piece of content, taking its
 * presenter and view-model factory from a ReportComponent passed in create. Insets, scrolling and
 * a global layout listener position the toolbar and the bottom spacer. Listeners are added in
 * onStart and removed in onStop. The send option passes the message, the checkbox state and the
 * presenter's fields to ReportViewModel.submitReport, which closes the screen when it finishes.
 */
package report

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.di3.StringRes
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getNavigationBarHeight
import app.ui.base2.setBottomMargin
import app.ui.base2.setHeight
import app.ui.base2.setTopPadding
import app.ui.base2.showKeyboard
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.databinding.FragmentReportBinding
import report.di.ReportComponent

class ReportFragment : BaseScreenFragment() {
    companion object {
        /**
         * This is the only place component is assigned, so the fragment must be built here before
         * presenter or viewModel is read.
         */
        fun create(component: ReportComponent): ReportFragment {
            return ReportFragment().apply {
                this.component = component
            }
        }
    }

    /**
     * Reading it before create has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var component: ReportComponent
    /**
     * Lazy, so the component is asked for a presenter only once, on first use.
     */
    private val presenter by lazy { component.presenter() }
    private val viewModel by viewModels<ReportViewModel> { component.viewModelFactory() }
    /**
     * Casts payload on every access, so it is usable only after onCreateView has assigned payload.
     */
    private val binding get() = payload as FragmentReportBinding

    /**
     * The bottom inset becomes the spacer's height, so the content stays clear of the system bar.
     */
    override fun onBottomInsetApplied(inset: Int) {
        binding.bottomSpace.setHeight(height = inset)
    }

    override fun onTopInsetApplied(inset: Int) {
        binding.trueToolbarView.setTopPadding(top = inset)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Pushes the bottom space up by the part of the window hidden below the visible frame.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = view ?: return@OnGlobalLayoutListener
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)

        // For example, a root height of 2400, a frame bottom of 1500 and a navigation bar of 120
        // give a margin of 780.
        val diff = view.rootView.height - rect.bottom - getNavigationBarHeight()

        binding.bottomSpace.setBottomMargin(bottom = diff)
    }

    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        binding.trueToolbarView.setShadow(scrollY > 0)
    }

    /**
     * Pairs with onStop, so both listeners run only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // The cast picks the NestedScrollView listener overload, since a bare null would match
        // more than one setter.
        binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSoftInputAdjustResize()

        with(binding) {
            messageEditText.showKeyboard(100)

            // A null context gives a null title. Any type not listed gets the generic report
            // title.
            trueToolbarView.setTitle(
                when (presenter.reportType) {
                    is ReportType.Person -> context?.getString(StringRes.report_title_user)
                    is ReportType.Post -> context?.getString(StringRes.report_title_post)
                    is ReportType.Comment -> context?.getString(StringRes.report_title_comment)
                    is ReportType.Reply -> context?.getString(StringRes.report_title_reply)
                    is ReportType.Thread -> context?.getString(StringRes.report_title_thread)
                    else -> context?.getString(StringRes.report_title)
                }
            )
            trueToolbarView.setOptionClickListener {
                // Disabled before sending so repeated taps don't submit twice. It isn't re-enabled
                // here because submitReport closes the screen whatever the result.
                trueToolbarView.setOptionEnabled(false)

                viewModel.submitReport(
                    presenter.contentId,
                    messageEditText.text.toString(),
                    checkBox.isChecked,
                    presenter.reportType,
                    presenter.targetId,
                    presenter.mediaCount,
                    presenter.showHideButton,
                    presenter.guid,
                    presenter.category,
                )
            }
            trueToolbarView.setBackClickListener {  viewModel.close() }
            // The checkbox state is passed to submitReport as blockUser, and the debounce drops
            // taps within 300 ms of the last one.
            checkBoxOverlay.setOnClickListener(DebouncedClickListener(300L) {
                checkBox.toggle()
            })
        }
    }
}
