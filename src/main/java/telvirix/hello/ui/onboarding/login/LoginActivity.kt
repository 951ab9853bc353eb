/*
 * Entry activity for sign-in and onboarding. In onCreate it resolves any Firebase dynamic link. An
 * authorized user is then sent to TrueActivity with extras parsed from the link; anyone else gets
 * the first onboarding StartFragment, personalised by an invitation when PendingLinkStore holds a
 * link. Links arriving later through onNewIntent are stored and posted on AnalyticsEventBus
 * instead of navigating. A boolean extra requests a sign-in-first dialog, which onResume shows
 * once. Navigation uses a lazily built NavigationRouter that needs the layout's bottom sheet
 * fragment, so it must not be touched before setContentView.
 */
package telvirix.hello.ui.onboarding.login

import app.analytics.AnalyticsEventBus
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.mediaui.DialogHelper
import app.mediaui.StartupActivity
import app.container.AppContainer
import app.ui.base2.setStatusBarTransparent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.LocalRouter
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.core.ui.navigation.navigation.FragmentNavigation
import telvirix.hello.core.ui.navigation.navigation.PersistentBottomSheetNavigation
import telvirix.hello.core.ui.navigation.transition.OnboardingTransitionProvider
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.tooltips.TooltipParams
import telvirix.hello.ui.tooltips.TooltipView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import models.AccessCode
import models.AuthToken
import app.navigation.NavigationRouter
import app.onboarding5.StartFragment
import app.feed2.PendingLinkStore
import app.profile.UserProfileSession
import app.di3.ResourceIds2
import app.di3.StringRes
import app.di3.ViewIds
import app.uihost.TooltipHost

internal class LoginActivity : StartupActivity(), TooltipHost {

    /**
     * Built on first access, not at construction: it looks up the bottom sheet fragment, which
     * only exists once setContentView has inflated the layout, and throws IllegalStateException if
     * that fragment is missing.
     */
    private val navigationLazy = lazy {
        val bottomSheetHost = supportFragmentManager.findFragmentById(ViewIds.bottom_sheet)
            ?: error("Bottom sheet host not found")
        NavigationRouter(
            this,
            FragmentNavigation(ViewIds.fragment_container, supportFragmentManager, OnboardingTransitionProvider()),
            PersistentBottomSheetNavigation(
                R.id.navContainer,
                bottomSheetHost
            )
        )
    }

    private val navigationHolder by navigationLazy

    /**
     * Reads the flag from the given intent, or from the activity's current intent when none is
     * passed, defaulting to false.
     */
    private fun shouldShowSignInFirstDialog(intent: Intent? = null): Boolean =
        (intent ?: this.intent).getBooleanExtra(SHOW_SIGN_IN_FIRST_DIALOG_EXTRA, false)

    override fun setBottomSheetEnabled(isEnabled: Boolean) {
        throw UnsupportedOperationException("Implement here if there is use case")
    }

    override fun shouldSkipStartup() = true

    override fun showTooltip(tooltip: TooltipParams) {
        findViewById<TooltipView>(ViewIds.uiTooltip)!!.show(tooltip)
    }

    override fun localRouter(): LocalRouter? {
        return navigationHolder
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.clear() // no state
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        setContentView(ResourceIds2.activity_login_)

        // Resolves the launch intent's dynamic link asynchronously; everything below runs in the
        // success listener, so the first screen is chosen only after the look-up finishes.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .continueWith { if (it.isSuccessful) it.result else null } // a failed look-up (no Play services) is no link
            .addOnSuccessListener { pendingDynamicLinkData ->
                with(Intent()){
                    // A variant token found after "?vt=" becomes the email verification code
                    // extra.
                    pendingDynamicLinkData?.let { data ->
                        parseVariantToken(data)
                            ?.let {
                                putExtra(TrueActivity.emailVerificationCodeKey, it)
                            }
                    }

                    putExtra(TrueActivity.openedFromStartscreenKey, true)
                    // The link is stored before branching, so showInitialFragment can read it back
                    // from PendingLinkStore.
                    pendingDynamicLinkData?.let { data ->
                        PendingLinkStore.instance.storeFromDynamicLink(data)
                        val threadId = data.link?.toString()?.split("?p=", "&t=")?.getOrNull(1)
                    }

                    // Only an authorized user skips onboarding; for any other auth state the
                    // onboarding start screen is shown.
                    if (AppContainer.appComponent.profileSession.authState == UserProfileSession.AuthState.AUTHORIZED) {
                        pendingDynamicLinkData?.let {  dynamicLink ->
                            val link = dynamicLink.link.toString()
                            // Each value is everything after its marker; a numeric value is read up
                            // to the next "&" and skipped when it is not a number.
                            link.split("?th=", ignoreCase = true, limit = 2).getOrNull(1)?.let { param ->
                                param.substringBefore('&').toLongOrNull()?.let { putExtra(TrueActivity.threadExtraKey, it) }
                            }
                            link.split("?pf=", limit = 2).getOrNull(1)?.let { param ->
                                param.substringBefore('&').toLongOrNull()?.let { putExtra(TrueActivity.profileExtraKey, it) }
                            }
                            // For example "...?tcpp=true" sets the flag but "...?tcpp=true&x=1"
                            // does not, because toBoolean compares the whole remainder with
                            // "true", ignoring case; the "?ep=" check below follows the same rule.
                            link.split("?tcpp=", limit = 2).getOrNull(1)?.let { param ->
                                if (param.toBoolean()) {
                                    putExtra(TrueActivity.threadCreatePeoplePickerKey, true)
                                }
                            }
                            link.split("?ep=", limit = 2).getOrNull(1)?.let { param ->
                                if (param.toBoolean()) {
                                    putExtra(TrueActivity.profileEditKey, true)
                                }
                            }

                            // These are plain substring tests anywhere in the link, and each
                            // putExtra replaces the previous route, so a link containing both
                            // "snb" and "spat" ends with the privacy threads route.
                            if ("snb" in link)
                                putExtra(TrueActivity.navigationKey, "route_settings_notifications")
                            if ("spfr" in link)
                                putExtra(
                                    TrueActivity.navigationKey,
                                    "route_profile_settings_privacy_friendship"
                                )
                            if ("spat" in link)
                                putExtra(
                                    TrueActivity.navigationKey,
                                    "route_profile_settings_privacy_threads"
                                )
                            if (link.contains("nps=true")) {
                                putExtra(
                                    TrueActivity.npsKey,
                                    true
                                )
                            }
                        }
                        // Opens TrueActivity with clearStack set, passing the Intent built above
                        // so its extras reach TrueActivity.
                        AppRouter.openFlow(TrueActivity::class, clearStack = true, intent = this)
                    } else
                        if (savedInstanceState == null || savedInstanceState.isEmpty)
                            showInitialFragment()
                }
            }
    }

    /**
     * With a pending link the invitation is fetched on Dispatchers.IO and the Invited start screen
     * is set on the main thread; without a link, or if the fetch throws, the default StartFragment
     * is set.
     */
    private fun showInitialFragment() {
        val link = PendingLinkStore.instance.link
        if (link != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val invitation =
                        AppContainer.appComponent.invitationRepository.fetchNuxInvitation(
                            link
                        )
                    withContext(Dispatchers.Main) {
                        viewModel.setInitialFragment(
                            StartFragment.newInstance(
                                OnboardingType.Invited(
                                    invitation.threadTitle,
                                    invitation.picture,
                                    invitation.threadDetails,
                                    invitation.senderName,
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception is logged and falls back to the plain start screen, so a
                    // failed invitation fetch still yields a first fragment.
                    Logger.error(e)
                    withContext(Dispatchers.Main) {
                        viewModel.setInitialFragment(
                            StartFragment.newInstance()
                        )
                    }
                }
            }
        } else {
            viewModel.setInitialFragment(StartFragment.newInstance())
        }
    }

    private fun parseVariantToken(pendingDynamicLinkData: PendingDynamicLinkData) =
        pendingDynamicLinkData.link?.toString()?.split("?vt=", ignoreCase = true, limit = 2)
            ?.getOrNull(1)

    /**
     * For a running activity, a sign-in-first request only replaces the current intent, and any
     * dynamic link is stored and reported rather than used for navigation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        if (shouldShowSignInFirstDialog(intent)) {
            // Replacing the intent lets onResume, which runs after onNewIntent, see the flag and
            // show the dialog.
            setIntent(intent)
            return
        }

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData == null) {
                    return@addOnSuccessListener
                }
                PendingLinkStore.instance.storeFromDynamicLink(pendingDynamicLinkData)

                PendingLinkStore.instance.link?.let { link ->
                    AnalyticsEventBus.postEvent(AuthToken(link))
                }

                // For an unauthorized user the variant token is also posted as an AccessCode
                // event; with no "?vt=" marker nothing is posted.
                if (AppContainer.appComponent.profileSession.authState == UserProfileSession.AuthState.NOT_AUTHORIZED) {
                    parseVariantToken(pendingDynamicLinkData)?.let {
                        AccessCode(
                            it
                        )
                    }
                        ?.let {
                            AnalyticsEventBus.postEvent(it)
                        }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowSignInFirstDialog()) {
            // The extra is removed before the dialog is shown, so later resumes with the same
            // intent do not show it again.
            intent.removeExtra(SHOW_SIGN_IN_FIRST_DIALOG_EXTRA)
            DialogHelper.buildDialog(
                this@LoginActivity,
                StringRes.alert_sign_in_first_title,
                StringRes.alert_sign_in_first_message,
                StringRes.btn_sign_in_first_reset,
                StringRes.cancel,
                OnboardingResetAction,
                true,
            ).show()
        }
    }

    companion object {

        /**
         * Prefixed with the class name so the key cannot clash with other extras on the same
         * intent.
         */
        val SHOW_SIGN_IN_FIRST_DIALOG_EXTRA: String = LoginActivity::class.java.name + ".EXTRA_SHOW_SIGN_IN_FIRST_DIALOG"
    }
}
