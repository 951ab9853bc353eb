/*
 * Opens a URL in a Custom Tab when an installed browser supports them, and otherwise pushes the
 * in-app BrowserFragment. openUrl hides the keyboard, and when trackBy is given it logs the open
 * in the background along with the page's OpenGraph type. It lists the browsers that offer a
 * Custom Tabs service, prefers the default browser if it is one of them, and otherwise takes the
 * first match. The chosen tab gets a white toolbar, the page title and slide animations.
 */
package app.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.app.ActivityCompat
import app.container.AppContainer
import app.locale.LinkPreviewFetcher
import app.core.AnalyticsLogger
import telvirix.hello.TrueApplication
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.core.ui.navigation.transition.PushTransitionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CustomTabsLauncher {
    // Browsers that handle web links and also offer a Custom Tabs service.
    private fun queryCustomTabPackages(context: Context): List<String> {
        val packageManager = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        return packageManager
            .queryIntentActivities(
                activityIntent,
                PackageManager.MATCH_ALL
            )
            .filter {
                // A single service intent is re-targeted to each candidate package in turn, and
                // only packages that also resolve the Custom Tabs service are kept.
                serviceIntent.setPackage(it.activityInfo.packageName)
                packageManager.resolveService(
                    serviceIntent,
                    0
                ) != null
            }
            .map {
                it.activityInfo.packageName
            }
    }

    private fun findDefaultBrowser(
        packageNames: List<String>,
        context: Context
    ): String? {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = context.packageManager.resolveActivity(
            activityIntent,
            0
        )
        val defaultBrowserPackageName = resolveInfo?.activityInfo?.packageName
        // Returns null when the resolved default is missing or is not in the Custom Tabs list, for
        // example when no single default browser is set.
        return if (packageNames.contains(defaultBrowserPackageName)) {
            defaultBrowserPackageName
        } else {
            null
        }
    }

    private fun launchCustomTab(
        url: String,
        packageName: String,
        context: Context
    ) {
        val customTabsIntent = CustomTabsIntent
            .Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(Color.WHITE)
                    .build()
            )
            .setShowTitle(true)
            .setStartAnimations(context,
                R.anim.activity_slide_in_from_bottom, R
                    .anim.activity_empty_exit)
            .setExitAnimations(context,
                R.anim.activity_empty_exit, R.anim
                    .activity_slide_out_to_bottom)
            .build()
        // Pins the tab to the chosen browser so the system does not offer a chooser.
        customTabsIntent.intent
            .setPackage(packageName)
        customTabsIntent.intent.setData(Uri.parse(url))

        // An Activity context starts the tab for a result with request code 100 and the
        // start-animation bundle. Any other context needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity.
        if (context is Activity) {
            ActivityCompat.startActivityForResult(
                context,
                customTabsIntent.intent,
                100,
                customTabsIntent.startAnimationBundle
            )
        } else {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }
    }

    fun openUrl(url: String, context: Context, trackBy: String? = null) {
        val activity = context as? Activity
        if (activity != null) {
            AnalyticsLogger.hideKeyboard(activity.window.decorView)
        }
        if (trackBy != null) {
            // Runs on the application scope with Dispatchers.IO, so the OpenGraph fetch never
            // delays opening the tab and is not cancelled with the caller.
            TrueApplication.applicationScope.launch(Dispatchers.IO) {
                val type = LinkPreviewFetcher.INSTANCE.fetchOpenGraphType(url)
                AppContainer.appComponent.browserAnalytics.browserScreenOpen(trackBy, type)
            }
        }
        val packageNames = queryCustomTabPackages(context)
        if (packageNames.isNotEmpty()) {
            val defaultBrowserPackageName = findDefaultBrowser(
                packageNames,
                context
            )
            // Falls back to the first browser that supports Custom Tabs when no usable default
            // exists.
            launchCustomTab(
                url, defaultBrowserPackageName ?: packageNames.first(),
                context
            )
        } else {
            // When no browser supports Custom Tabs, the in-app browser is pushed on top, keeping
            // the existing back stack.
            AppRouter.openNext(
                BrowserFragment.newInstance(url),
                true,
                transitionProvider = PushTransitionProvider(),
                clearBackStack = false
            )
        }
    }
}
