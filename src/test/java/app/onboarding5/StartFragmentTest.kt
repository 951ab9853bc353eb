package app.onboarding5

import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.browser.BrowserFragment
import app.container.AppContainer
import app.factory.PhoneInputFragment
import app.nickname.NicknameFragment
import app.post.factory.NameInputFragment
import app.profile.UserProfileSession
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import app.mediaui.LinkSpan
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.onboarding.login.LoginActivity

/**
 * Job 1: the launcher shows the start screen to a signed-out user (its links open; an invite link
 * shows its invitation), and the main screen to a signed-in one. Job 55: a user who signs up from an
 * invite link is recorded as invited; job 8: their nickname step offers the invitation's nickname.
 */
@RunWith(RobolectricTestRunner::class)
class StartFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun launcherShowsStartScreenWhoseTermsLinkOpens() {
        screens.launch()
        // No StandIn.signIn precedes this launch, unlike the signed-in test, so the launcher must
        // land in LoginActivity.
        assertEquals(LoginActivity::class.java, screens.activity.javaClass)
        assertEquals(StartFragment::class.java, screens.screen()!!.javaClass)
        assertNull("no sign-in-first alert on a plain start", ShadowDialog.getLatestDialog())
        assertEquals("Sign up", screens.view<TextView>(R.id.submit_button).text.toString())

        val terms = screens.view<TextView>(R.id.country_code_text)
        // The span is found by the exact text it covers rather than by position, so other
        // LinkSpans in the same text don't matter; first throws NoSuchElementException if no span
        // covers exactly "Terms".
        val text = terms.text as Spanned
        val span = text.getSpans(0, text.length, LinkSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "Terms" }
        // Calling onClick on the span runs the link handler without a touch, and idle lets the
        // resulting screen change settle before screen() is read.
        span.onClick(terms)
        screens.idle()
        assertEquals(BrowserFragment::class.java, screens.screen()!!.javaClass)
        // an HTTPS page loads no plain-HTTP content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, screens.screen()!!.requireView().findViewById<WebView>(R.id.webView)!!.settings.mixedContentMode)

        // back from the link: the start screen again, with its buttons
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // The safe cast yields null while another screen is current, so the wait only ends once
        // the back press has restored a StartFragment.
        screens.until("the start screen again") { screens.screen() as? StartFragment }
        assertEquals("Sign up", screens.view<TextView>(R.id.submit_button).text.toString())
    }

    @Test
    fun fingerOnPhoneFieldsNumberOpensPhoneScreen() {
        screens.launch().tap(R.id.submit_button)
        // a finger's tap through the window on the number part (PhoneInputView's EditText), not performClick
        val number = screens.view<ViewGroup>(R.id.phone_input).getChildAt(1) as EditText
        // These are window coordinates of the field's centre: a field at (40, 300) that is 200
        // wide and 48 high gives x = 140 and y = 324.
        val at = IntArray(2).also { number.getLocationInWindow(it) }
        val x = at[0] + number.width / 2f
        val y = at[1] + number.height / 2f
        // Both events share down time t, and the UP comes 60 ms later, a short press well under
        // the default long-press timeout.
        val t = SystemClock.uptimeMillis()
        // Dispatching through the decor view makes hit-testing, interception and focus go through
        // the real view tree, which performClick would skip.
        val root = screens.activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
        screens.until("the phone screen") { screens.screen() as? PhoneInputFragment }
    }

    @Test
    fun launcherTakesSignedInUserToMainScreen() {
        StandIn.signIn(server, "5550101")
        screens.launch()
        screens.until("the main screen") { screens.activity as? TrueActivity }
    }

    @Test
    fun inviteLinkShowsItsInvitationAndTheNewUserIsInvited() {
        StandIn.signIn(server, "5550102")
        // The thread is created as the signed-in user through the app's own use case, and only its
        // id is kept for the invitation request.
        val thread = runBlocking { AppContainer.appComponent.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Chess club", isPrivate = true)) }.id
        val session = AppContainer.appComponent.userProfileSession
        // An empty JSON body is posted, and body!! throws if the response has none; the reply's
        // "link" and "token" are both read later.
        val invitation = JSONObject(OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/thread/$thread/invitations/link")
            .header("Authorization", Credentials.basic(session.id.toString(), session.label))
            .post("".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
        val link = invitation.getString("link")
        // The session is marked signed out, so the link opens for a signed-out user and the start
        // screen, not the main one, shows the invitation.
        session.setAuthState(UserProfileSession.AuthState.NOT_AUTHORIZED)

        screens.link(link)
        // The wait yields the hint view only once its text contains the thread's title, and null
        // before that.
        screens.until("the invitation on the start screen") { screens.view<TextView>(R.id.hint_text).takeIf { "Chess club" in it.text.toString() } }
        screens.signUpByPhone(server, "5550101")
        screens.until("the name step") { screens.screen() as? NameInputFragment }
        // A default of -1 tells a never-written flag apart from 0, and 1 is expected after a
        // sign-up from an invite.
        assertEquals(1, screens.app.getSharedPreferences("analytics_preferences", 0).getInt("user_invited", -1))

        // the nickname step starts from the nickname the invitation suggests to the new account
        val suggested = JSONObject(OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/invitation/preview/" + invitation.getString("token"))
            .header("Authorization", Credentials.basic(session.id.toString(), session.label)).build()).execute().body!!.string()).getString("signup_nickname")
        screens.type(R.id.firstNameEditText, "Ada").type(R.id.lastNameEditText, "Byron")
        // The nextButton is a container, and the tappable view is its inner action_button.
        screens.tap(screens.view<ViewGroup>(R.id.nextButton).findViewById<View>(R.id.action_button)!!)
        screens.until("the nickname step") { screens.screen() as? NicknameFragment }
        // The wait ends only when the field's text equals the server's suggestion exactly.
        screens.until("the suggested nickname in its field") { screens.view<EditText>(R.id.nicknameEditText).text.toString().takeIf { it == suggested } }
    }
}
