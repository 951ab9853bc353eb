/*
 * Hosts a two-page pager (main tabs on page 0, the conversation list on page 1) and also acts as
 * the overlay, tooltip and local-router controller for its fragments. onCreate puts the view
 * binding into the inherited state, installs the pager adapter and page listener, and on a fresh
 * start launches a profile fetch and push-token provisioning on IO coroutines. The navigator is
 * built lazily from the pager, the page-0 fragment and the bottom-sheet host fragment, so it must
 * first be used after setContentView. Page fragments are found through the same tag format the
 * pager adapter uses. Intents reach MainIntentHandler from onNewIntent and from the first-start
 * event observed in onResume.
 */
package telvirix.hello.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import app.mediaui.StartupActivity
import app.container.AppContainer
import app.conversation2.ConversationsListFragment
import databinding.ActivityTrueBinding
import app.ui.base2.setStatusBarTransparent
import app.home.MainTabsFragment
import app.home.ShareSheet
import keyboard.KeyboardUtils
import logging.Logger
import navigation.Navigator
import overlay.OverlayController
import app.prefs.ThreadPrefs
import app.di3.ViewIds

import com.google.firebase.messaging.FirebaseMessaging

import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.LocalRouter
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.core.ui.navigation.navigation.PagerNavigation
import telvirix.hello.core.ui.navigation.navigation.PersistentBottomSheetNavigation
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.ui.tooltips.TooltipParams

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrueActivity : StartupActivity(), OverlayController {
    private val settingsStore: ThreadPrefs by lazy {
        AppContainer.preferencesApi.threadPrefs
    }
    private val mainViewModel: MainIntentHandler by viewModels()

    /**
     * Casts the inherited state on every read, so any use before onCreate assigns the inflated
     * binding fails.
     */
    private val binding: ActivityTrueBinding
        get() = state as ActivityTrueBinding

    /**
     * Built on first use, which localRouter() can trigger; it throws if the layout has no fragment
     * under the bottom-sheet host id.
     */
    val navigator: Navigator by lazy {
        val bottomSheetContainer = supportFragmentManager.findFragmentById(ViewIds.bottomSheetHost)
            ?: error("Bottom sheet host not found")

        Navigator(
            this,
            PagerNavigation(ViewIds.pager).apply { pager = binding.pager },
            TabNavigation {
                // The lambda defers the lookup to each call, so it finds the page-0 fragment even
                // if the pager recreated it after the navigator was built.
                supportFragmentManager.findFragmentByTag(
                    getPagerTag(0),
                )
            },
            PersistentBottomSheetNavigation(R.id.navContainer, bottomSheetContainer),
        )
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // Position 1 is the conversation list page in TabPagerAdapter, so only switching to
            // that page is reported.
            if (position == 1) AppContainer.appComponent.chatAnalytics.openChatList()

            // A missing adapter gives zero passes; otherwise it runs once per page, so selecting
            // page 1 calls onShow(false) on page 0 and onShow(true) on page 1.
            for (i in 0 until (binding.pager.adapter?.count ?: 0)) {
                // Pages whose fragment has not been created yet return null and are skipped by the
                // safe cast.
                val fragment = supportFragmentManager.findFragmentByTag(getPagerTag(i.toLong()))

                (fragment as? OnShowFragmentListener)?.onShow(position == i)
            }

            // Hides the keyboard on every page switch, whatever page was chosen.
            KeyboardUtils.hide(binding.pager)
        }
    }

    override fun setOverlayHidden(hidden: Boolean) {
        // Passing false shows the overlay; passing true removes it from layout entirely.
        binding.trueActivityOverlayView.visibility = if (!hidden) View.VISIBLE else View.GONE
    }

    override fun showTooltip(tooltip: TooltipParams) {
        // A tooltip requested while tooltips are disabled is dropped, not queued for later.
        if (tooltipsEnabled) binding.tooltipView.show(tooltip)
    }

    /**
     * Starts true, so tooltips show until setTooltipsEnabled(false) is called.
     */
    private var tooltipsEnabled = true

    override fun setTooltipsEnabled(enabled: Boolean) {
        tooltipsEnabled = enabled
        // Disabling also hides any tooltip already on screen, while enabling shows nothing by
        // itself.
        if (!enabled) binding.tooltipView.hide(false, true)
    }

    override fun localRouter(): LocalRouter {
        return navigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate then sees an empty bundle, but the reference itself stays non-null, so
        // the fresh-start checks below still skip work on recreation.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent(false)
        // Must come before any binding access, since binding reads this value.
        state = ActivityTrueBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            if (bundle.getBoolean(signUpKey) && savedInstanceState == null) {
                ShareSheet(layoutInflater).show(true, false)
            }
        }

        // FragmentPagerAdapter reuses fragments already in the manager under its tag, which is why
        // getPagerTag can look them up.
        binding.pager.adapter = TabPagerAdapter(supportFragmentManager)
        binding.pager.currentItem = 0
        binding.pager.addOnPageChangeListener(pageChangeListener)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        if (savedInstanceState == null) {
            // A failed profile fetch is only logged; the activity carries on.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    AppContainer.appComponent.profileRemoteSource.fetchOwnProfile()
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            AppContainer.appComponent.profileSyncSession.start()
            AppContainer.appComponent.remoteConfig
            AppContainer.appComponent.authSessionTracker

            // The token is awaited inside the try, so a token failure skips provisioning and is
            // logged like a provisioning error.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    AppContainer.appComponent.provisioningFacade.updateProvisioning(
                        requestPushToken(),
                        "telvirix.hello",
                    )
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    /**
     * Suspends until the Firebase token task finishes, resuming with the token on success or
     * throwing its exception on failure.
     */
    private suspend fun requestPushToken(): String {
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    override fun onDestroy() {
        // Detaches the listener so it cannot fire after the activity is destroyed.
        binding.pager.removeOnPageChangeListener(pageChangeListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running activity are forwarded with the second argument set to
        // true.
        mainViewModel.handleIntent(intent, true)
    }

    override fun onResume() {
        super.onResume()

        // Handles the activity's current intent when firstStartEvent emits.
        viewModel.firstStartEvent.observe(this) {
            mainViewModel.handleIntent(intent)
        }

        // Checked on every resume, so a flag set while the activity was in the background takes
        // effect on return.
        resetToRootIfLoggedOut()
    }

    override fun onStop() {
        binding.tooltipView.hide()
        super.onStop()
    }

    private fun resetToRootIfLoggedOut() {
        if (settingsStore.isResetToRootAfterThreadBlock) {
            // Cleared before resetting, so each time the flag is set the reset runs only once.
            settingsStore.isResetToRootAfterThreadBlock = false
            AppRouter.resetToRoot()
        }
    }

    private class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int = pageCount

        /**
         * Only positions 0 and 1 exist; any other position throws, which getCount returning 2
         * keeps the pager from asking for.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> MainTabsFragment()
                1 -> ConversationsListFragment.newInstance()
                else -> {
                    error("no fragment for pos=$position")
                }
            }
        }

        companion object {
            const val pageCount = 2
        }
    }

    companion object {
        /**
         * Each key is prefixed with the class name so these extras cannot clash with other keys in
         * the same intent; this one is read only inside onCreate.
         */
        private val signUpKey = TrueActivity::class.java.name + ".PARAM_SIGN_UP"
        val threadTitleKey = TrueActivity::class.java.name + ".EXTRA_THREAD_TITLE"
        val threadSubtitleKey = TrueActivity::class.java.name + ".EXTRA_THREAD_SUBTITLE"
        val memberNamesKey = TrueActivity::class.java.name + ".EXTRA_MEMBER_NAMES"
        val createdThreadKey = TrueActivity::class.java.name + ".EXTRA_CREATED_THREAD"
        val createdThreadIdKey = TrueActivity::class.java.name + ".EXTRA_CREATED_THREAD_ID"
        val joinedThreadKey = TrueActivity::class.java.name + ".EXTRA_JOINED_THREAD"
        val THREAD_TOP_PANEL_KEY = TrueActivity::class.java.name + ".EXTRA_THREAD_TOP_PANEL"

        val threadExtraKey = TrueActivity::class.java.name + ".EXTRA_THREAD"
        val profileExtraKey = TrueActivity::class.java.name + ".EXTRA_PROFILE"
        val threadCreatePeoplePickerKey =
            TrueActivity::class.java.name + ".EXTRA_THREAD_CREATE_PEOPLE_PICKER"
        val profileEditKey = TrueActivity::class.java.name + ".EXTRA_PROFILE_EDIT"
        val emailVerificationCodeKey =
            TrueActivity::class.java.name + ".EXTRA_EMAIL_VERIFICATION_CODE"

        val nuxFriendsInvitedKey =
            TrueActivity::class.java.name + ".EXTRA_NUX_FRIENDS_INVITED"

        val inuxInviteThreadIdKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_THREAD_ID"
        val inuxInviteSenderPictureKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_SENDER_PICTURE"
        val inuxInviteSenderNameKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_SENDER_NAME"
        val inuxInviteAcceptedPictureKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_ACCEPTED_PICTURE"
        val inuxInviteAcceptedNameKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_ACCEPTED_NAME"
        val inuxInviteAcceptedKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_ACCEPTED"
        val inuxInviteDeclinedKey =
            TrueActivity::class.java.name + ".EXTRA_INUX_INVITE_DECLINED"
        val inuxFlowKey = TrueActivity::class.java.name + ".EXTRA_INUX_FLOW"
        val nuxFlowKey = TrueActivity::class.java.name + ".EXTRA_NUX_FLOW"
        val openedFromStartscreenKey =
            TrueActivity::class.java.name + ".EXTRA_OPENED_FROM_STARTSCREEN"
        val npsKey = TrueActivity::class.java.name + ".EXTRA_NPS"
        val navigationKey = TrueActivity::class.java.name + ".EXTRA_NAVIGATION"
        val inviterNameKey = TrueActivity::class.java.name + ".EXTRA_INVITER_NAME"
        val invitationKey = TrueActivity::class.java.name + ".EXTRA_INVITATION"
        val promptEnabledKey = TrueActivity::class.java.name + ".EXTRA_PROMPT_ENABLED"
        val introEnabledKey = TrueActivity::class.java.name + ".EXTRA_INTRO_ENABLED"
        val selectedThreadsKey = TrueActivity::class.java.name + ".EXTRA_SELECTED_THREADS"
        val isInvitedKey = TrueActivity::class.java.name + ".EXTRA_IS_INVITED"
        val isDefaultKey = TrueActivity::class.java.name + ".EXTRA_IS_DEFAULT"

        // Tag under which the pager adapter stores the fragment of a page
        private fun getPagerTag(id: Long): String {
            // With the adapter's default item ids equal to positions, page 1 gives
            // "android:switcher:" followed by the pager id and ":1", matching i.toLong() in the
            // page listener.
            return "android:switcher:${ViewIds.pager}:$id"
        }
    }

}
