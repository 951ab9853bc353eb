/*
 * Shows the list of report categories for the report held by the injected component and lets the
 * user pick one. The view model, built from the component's dependencies, loads the categories
 * into LiveData, and the fragment feeds them to the adapter. A click copies the component's report
 * request with the chosen category and asks the view model to open the next screen. The component
 * must be set through newInstance before the view is created, because the title, view model and
 * click handler all read it.
 */
package app.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setPaddings
import app.ui.base2.setSize
import app.ui.base2.dpToPx
import app.ui.decoration.SpacingDecoration
import app.di3.ResourceIds
import app.di3.StringRes
import app.report.di.ReportComponent
import telvirix.hello.core.model.report.ReportCategoryType
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.databinding.FragmentReportCategoryBinding
import report.category.ReportCategoryAdapter

internal class ReportCategoryFragment : BaseScreenFragment() {

    /**
     * Assigned only in newInstance; because it is lateinit, any access before that throws,
     * including the viewModels factory below.
     */
    private lateinit var component: ReportComponent
    /**
     * Cast of the base class payload, which is assigned in onCreateView, so this can be used only
     * from then on.
     */
    private val viewBinding: FragmentReportCategoryBinding
        get() = payload as FragmentReportCategoryBinding
    private val viewModel: ReportCategoryViewModel by viewModels {
        component.dependencies
    }

    /**
     * Lazy, so one adapter serves the fragment and is reused if the view is created again.
     */
    private val adapter: ReportCategoryAdapter by lazy {
        ReportCategoryAdapter(::categoryClicked)
    }

    override fun onBottomInsetApplied(inset: Int) {
        viewBinding.bottomSpace.setSize(height = inset)
    }

    override fun onTopInsetApplied(inset: Int) {
        viewBinding.trueToolbarView.setPaddings(top = inset)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = FragmentReportCategoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding){
            trueToolbarView.setBackClickListener {
                viewModel.navigateBack()
            }

            // Report types not matched above fall back to the default title.
            trueToolbarView.title = when(component.reportData.reportType){
                is ReportType.Person -> StringRes.reportPersonTitle
                is ReportType.Post -> StringRes.reportPostTitle
                is ReportType.Comment -> StringRes.reportCommentTitle
                is ReportType.Reply -> StringRes.reportReplyTitle
                is ReportType.Thread -> StringRes.reportThreadTitle
                else -> StringRes.reportDefaultTitle
            }?.let {
                context?.getString(it)
            }

            // Taps within 300 ms are debounced, and when the fragment has no activity the tap does
            // nothing.
            guidelinesLinkTextView.setOnClickListener(DebouncedClickListener(300L) {
                activity?.let { viewModel.openGuidelines(it) }
            })

            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                    SpacingDecoration(recyclerView.context, RecyclerView.VERTICAL, recyclerView.context.dpToPx(16f)).apply {
                        setDrawable(
                                ContextCompat.getDrawable(requireActivity(), ResourceIds.listDivider) ?: return@apply
                        )
                    }
            )

            // Tied to the view lifecycle, so the observer goes away with the view; the first value
            // is the loading placeholder list.
            viewModel.categories.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }
    }

    private fun categoryClicked(category: ReportCategoryType) {
        viewModel.navigateToReport(component.reportData.let {
            it.copy(category = category)
        })
    }

    companion object {
        fun newInstance(
            component: ReportComponent
        ): ReportCategoryFragment {
            val fragment = ReportCategoryFragment()
            fragment.component = component
            return fragment
        }
    }
}
