package telvirix.hello.core.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.container.AppContainer
import app.ui.base2.showBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import telvirix.hello.core.ui.navigation.transition.TransitionProvider
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * App-wide router: screens ask it for navigation, and it hands each route to the resumed host
 * activity, whose view model passes it on to the activity's local router.
 */
object AppRouter {

    private var activityRef: WeakReference<Activity>? = null

    /** A modal sheet asked for while no activity is attached; it opens on the next attach. */
    private var pendingModal: DialogFragment? = null

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
        pendingModal?.let {
            pendingModal = null
            openModalBottomSheet(it)
        }
    }

    fun detach(activity: Activity) {
        if (activityRef?.get() === activity) {
            activityRef = null
        }
    }

    fun activity(): Activity? = activityRef?.get()

    fun currentScreen(): Fragment? = (activity() as? BaseNavHostActivity)?.currentScreen()

    private fun applyRoute(route: NavigationRoute): Boolean {
        val host = activity() as? BaseNavHostActivity ?: return false
        host.viewModel.applyRoute(route)
        return true
    }

    fun openNext(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        transitionProvider: TransitionProvider? = null,
        clearBackStack: Boolean = false,
    ) {
        if (clearBackStack) {
            applyRoute(NavigationRoute.ResetWithRoot({ fragment }))
        } else {
            applyRoute(NavigationRoute.NextScreen({ fragment }, addToBackStack, customTransition = transitionProvider))
        }
    }

    fun openFullScreen(fragment: Fragment, transition: ActivityTransition = ActivityTransition.Slide()) {
        applyRoute(NavigationRoute.FullScreen({ fragment }, transition))
    }

    /**
     * Starts [activityClass] with [fragment] as its first screen; the fragment waits in the
     * activity args storage under the key that the new activity reads from its intent.
     */
    fun openActivity(activity: Activity, activityClass: KClass<out Activity>, fragment: Fragment, transition: ActivityTransition) {
        val key = AppContainer.appComponent.activityArgsStorage().putActivityArgs(fragment)
        val intent = Intent(activity, activityClass.java)
            .putExtra("extra_fragment_key", key)
            .putExtra("extra_activity_transition", transition)
        activity.startActivity(intent)
        activity.overridePendingTransition(transition.openEnter, transition.openExit)
    }

    /**
     * Opens another flow (activity). [isResult] starts it for a result, [replace] finishes the
     * current activity, [clearStack] starts it in a fresh task.
     */
    fun openFlow(
        flowClass: KClass<out Activity>,
        isResult: Boolean = false,
        replace: Boolean = false,
        clearStack: Boolean = false,
        intent: Intent? = null,
    ) {
        val activity = activity() ?: return
        val flowIntent = (intent ?: Intent()).setClass(activity, flowClass.java)
        if (clearStack) {
            flowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        if (isResult) {
            activity.startActivityForResult(flowIntent, 0)
        } else {
            activity.startActivity(flowIntent)
        }
        if (replace) {
            activity.finish()
        }
    }

    /** Finishes the current chain of screens, i.e. the activity that hosts them. */
    fun finishChain() {
        activity()?.finish()
    }

    /** Returns false when no host took the route, so the caller handles back itself. */
    fun back(force: Boolean = false): Boolean = applyRoute(NavigationRoute.Back(force))

    fun backTo(name: String) {
        applyRoute(NavigationRoute.BackTo(name))
    }

    fun resetToRoot() {
        applyRoute(NavigationRoute.ResetToRoot)
    }

    fun resetWithNewRoot(fragment: Fragment, isInclusive: Boolean) {
        applyRoute(NavigationRoute.ResetWithRoot({ fragment }, isInclusive))
    }

    fun switchTab(rootFactory: () -> Fragment, tab: NavigationTab) {
        applyRoute(NavigationRoute.Tab(tab, rootFactory))
    }

    /**
     * A full-screen sheet opens as a full screen of its own, the others in the persistent bottom sheet:
     * [onTop] over its current screen, else in that screen's place.
     */
    @JvmOverloads
    fun openPersistentBottomSheet(fragment: Fragment, isFullScreen: Boolean = false, onTop: Boolean = false) {
        if (isFullScreen) return openFullScreen(fragment)
        applyRoute(NavigationRoute.PersistentBottom({ fragment }, onTop = onTop))
    }

    fun closeCurrentPersistentBottomSheet() {
        applyRoute(NavigationRoute.ClosePersistentBottom)
    }

    fun openModalBottomSheet(adapter: DialogFragment) {
        val activity = activity() as? FragmentActivity ?: return
        adapter.show(activity.supportFragmentManager, adapter::class.java.simpleName)
    }

    fun openModalBottomSheet(view: View, builder: (BottomSheetDialog) -> Unit) {
        val activity = activity() as? FragmentActivity ?: return
        activity.showBottomSheet(view) { builder(this) }
    }

    /** Like [openModalBottomSheet], but waits for an activity when none is attached. */
    fun openLazyModalBottomSheet(adapter: DialogFragment) {
        if (activity() is FragmentActivity) {
            openModalBottomSheet(adapter)
        } else {
            pendingModal = adapter
        }
    }

    fun openLink(link: String) {
        applyRoute(NavigationRoute.Browser(link))
    }

    fun openMailClient(mail: String) {
        val activity = activity() ?: return
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
    }

    fun openTextShareChooser(text: String) {
        val activity = activity() ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Starts an activity of another app (share chooser, settings) from the current activity. */
    fun launchExternalActivity(intent: Intent) {
        activity()?.startActivity(intent)
    }

    /** Shows page [page] of the main screen's pager (0 home tabs, 1 conversations). */
    fun openPageScreen(page: Int) {
        activity()?.findViewById<androidx.viewpager.widget.ViewPager>(app.di3.ViewIds.pager)?.currentItem = page
    }
}
