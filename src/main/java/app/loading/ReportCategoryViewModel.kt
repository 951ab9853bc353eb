/*
 * Loads report categories once when created and exposes them as LiveData that starts as a single
 * loading item. It also routes the report screen's navigation and its guidelines link through the
 * app router and a custom tab.
 */
package app.loading

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.browser.CustomTabsLauncher
import app.di3.StringRes
import app.ui.base.BaseViewModel
import app.list.StableIdItem
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import feed.delegate.LoadingItem
import report.category.ReportCategoryItem
import report.ReportFragment
import report.ReportRequest
import report.di.ReportComponent
import analytics.OnboardingAnalytics
import app.remote.ReportService

internal class ReportCategoryViewModel(
    private val api: ReportService,
    private val appRouter: AppRouter,
    private val onboardingAnalytics: OnboardingAnalytics,
) : BaseViewModel() {

    // Placeholder shown until the categories are loaded.
    private val mutableCategories = MutableLiveData<List<StableIdItem>>(
        listOf(
            LoadingItem()
        )
    )
    val categories: LiveData<List<StableIdItem>> = mutableCategories

    init {
        // Runs on the main thread with the base class exception handler; if getCategories throws,
        // the value is never replaced, so the loading item stays.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            mutableCategories.value = api.getCategories().map { ReportCategoryItem.from(it) }
        }
    }

    fun navigateToReport(data: ReportRequest) {
        // Each pick builds a fresh ReportComponent from the request and pushes a new
        // ReportFragment.
        appRouter.openNext(ReportFragment.create(ReportComponent.create(data)))
    }

    fun navigateBack() {
        appRouter.back()
    }

    fun openGuidelines(context: Context) {
        // The same screen tag is passed to analytics and to the custom tab tracking.
        onboardingAnalytics.openCommunityGuidelines("Report_category_screen")
        CustomTabsLauncher.openUrl(
            url = context.resources.getString(StringRes.communityGuidelinesUrl),
            context = context,
            trackBy = "Report_category_screen"
        )
    }

}
