package telvirix.hello

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * For tests: the app as a user meets it. Starts the manifest's launcher (or the activity an intent
 * names), follows the activities the app starts, and finds, taps and types into the views shown in
 * the activity's window and in its dialogs and sheets.
 */
class Screens {
    val app = RuntimeEnvironment.getApplication()
    lateinit var activity: FragmentActivity

    /** The manifest's launcher (MAIN/LAUNCHER), as the home screen starts it, or [intent]'s activity. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Screens {
        start(intent)
        idle()
        return this
    }

    /** Opens [url] as Firebase Dynamic Links hands a link to the app: the launcher's intent carrying the link's data. */
    fun link(url: String): Screens {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(url))
        com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.serializeToIntentExtra(
            com.google.firebase.dynamiclinks.internal.DynamicLinkData(null, url, 0, System.currentTimeMillis(), android.os.Bundle(), null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        return launch(intent)
    }

    /** The activities shown, the one on top last. */
    private val stack = ArrayList<ActivityController<out Activity>>()

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // the activity it covers pauses, as on a device
        stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup().visible())
        activity = stack.last().get() as FragmentActivity
    }

    /** Runs the main looper's clock [ms] forward in small steps, giving the app's threads (HTTP, IO) time between them. */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            follow()
            roots().forEach { ViewTree.frame(it) }
        }
    }

    /** Builds the activities the app started, as Android would show them. */
    private fun follow() {
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return
        if (next.component != null) start(next)
    }

    /** Once the shown activity has finished, comes back to the one below it, as Android shows it. */
    fun backBelow(): Screens {
        until("${activity.javaClass.simpleName} finished") { activity.isFinishing.takeIf { it } }
        while (stack.size > 1 && stack.last().get().isFinishing) stack.removeAt(stack.lastIndex)
        stack.last().resume()
        activity = stack.last().get() as FragmentActivity
        idle()
        return this
    }

    /** Waits (up to 20 s of wall clock, as OnHome and Home wait) until [value] gives something. */
    fun <T : Any> until(what: String = "the awaited state", value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            idle(50)
        }
        value()?.let { return it }
        fail("never came: $what (on ${activity.javaClass.simpleName}: ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }})")
        throw AssertionError()
    }

    /** The screen shown in the activity's fragment container (LoginActivity's, or a full-screen NavHostActivity's). */
    fun screen(): Fragment? = activity.supportFragmentManager.let { it.findFragmentById(R.id.fragment_container) ?: it.findFragmentById(R.id.fragmentContainer) }

    /** The activity's window, then the dialog and sheet windows it opened. */
    fun roots(): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val impls = global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<*>
        for (impl in impls) (impl!!.javaClass.getMethod("getView").invoke(impl) as View?)?.let { if (it !in roots && owner(it.context) === activity) roots.add(it) }
        return roots
    }

    private fun owner(context: android.content.Context?): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.let { owner(it.baseContext) }

    private fun shown(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), out)
        return out
    }

    /** The views on screen, topmost window last. */
    fun views(): List<View> = roots().flatMap { shown(it) }

    /** The shown view with this id, from the topmost window down (waited for, as the screen that shows it may still be coming). */
    fun <V : View> view(id: Int): V = until("on screen: " + app.resources.getResourceEntryName(id)) { views().lastOrNull { it.id == id } } as V

    /** The shown text view whose text is [text] (waited for). */
    fun text(text: String): TextView = until("\"$text\" on screen") { views().lastOrNull { it is TextView && it.text.toString() == text } as TextView? }

    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() } + roots().flatMap { ViewTree.composeTexts(it) }

    /** Taps a view as a finger would reach it: the view, or the clickable view around or inside it. */
    fun tap(v: View): Screens {
        check(v.isEnabled) { "disabled: $v" }
        var p: View? = v
        while (p != null && !p.hasOnClickListeners()) p = p.parent as? View
        if (p != null) p.performClick() else if (v is ViewGroup) tapInside(v) else v.performClick()
        idle()
        return this
    }

    private fun tapInside(g: ViewGroup): Boolean = (0 until g.childCount).any {
        val c = g.getChildAt(it)
        if (c.hasOnClickListeners()) c.performClick() else c is ViewGroup && tapInside(c)
    }

    fun tap(id: Int) = tap(view<View>(id))

    fun tap(text: String) = tap(text(text))

    /** Clicks the Compose node showing [text], once it shows. */
    fun tapCompose(text: String): Screens {
        until("Compose \"$text\" on screen") { roots().any { ViewTree.clickCompose(it, text) }.takeIf { it } }
        idle()
        return this
    }

    /** Types into the edit text with this id, or the one inside the view with this id. */
    fun type(id: Int, text: String): Screens {
        val v = view<View>(id)
        val edit = if (v is EditText) v else shown(v).first { it is EditText } as EditText
        edit.setText(text)
        idle()
        return this
    }

    /** The row at [position] of the shown list with this id, laid out. */
    fun row(list: Int, position: Int): View {
        val rv = view<RecyclerView>(list)
        return until("row $position of ${app.resources.getResourceEntryName(list)}") { rv.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The sign-up by phone from the start screen: Sign up, the number, the code the stand-in sent. */
    fun signUpByPhone(server: backend.StandInServer, number: String): Screens {
        tap(R.id.submit_button)
        tap(R.id.phone_input)
        type(R.id.phoneInput, number)
        tap(R.id.phonePrimaryButton)
        val code = until("the code sent to $number") { server.outbox("1 $number") }
        until("the code step") { screen() as? app.onboarding6.VerificationCodeFragment }
        type(R.id.codeInput, code)
        return this
    }

    /** The name and nickname steps that follow a new account's code. */
    fun nameAndNickname(first: String, last: String, nickname: String): Screens {
        until("the name step") { screen() as? app.post.factory.NameInputFragment }
        type(R.id.firstNameEditText, first).type(R.id.lastNameEditText, last)
        tap(view<ViewGroup>(R.id.nextButton).findViewById<View>(R.id.action_button)!!)
        until("the nickname step") { screen() as? app.nickname.NicknameFragment }
        type(R.id.nicknameEditText, nickname)
        until("the nickname accepted") { view<ViewGroup>(R.id.continueButton).findViewById<View>(R.id.action_button)!!.takeIf { it.isEnabled } }
        tap(R.id.continueButton)
        return this
    }

    /** Past the picture step ("not now") and the intro to the NUX people picker, whose contacts row asks first, then the system (granted). */
    fun contactsInPeoplePicker(): Screens {
        until("the picture step") { screen() as? app.onboarding4.SignUpPictureFragment }
        tap(R.id.secondaryButton)
        tap(view<ViewGroup>(R.id.primaryButton).findViewById<View>(R.id.action_button)!!)
        until("the people picker") { screen() as? onboarding.peoplepicker.NuxPeoplePickerFragment }
        tap(row(R.id.pickerResultList, 0).findViewById<View>(R.id.action_button)!!)
        tap(R.id.firstButton)
        val asked = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        return this
    }
}
