package telvirix.hello

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.container.AppContainer
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.ui.main.TrueActivity

/**
 * For the post jobs' tests: the signed-in home screen (TrueActivity) with a pinned thread selected,
 * and steps a user takes on it (texts and views of every window: the activity, its sheets and dialogs).
 */
class Home(val server: StandInServer, number: String = "5550101") {
    val me: Long = StandIn.signIn(server, number)
    private val label = AppContainer.appComponent.userProfileSession.label
    lateinit var activity: TrueActivity
    private var controller: org.robolectric.android.controller.ActivityController<TrueActivity>? = null

    /** A call to the stand-in as the account [id] (another device, or another person). */
    fun call(method: String, path: String, json: String? = null, id: Long = me, password: String = label): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url() + path).header("Authorization", Credentials.basic(id.toString(), password))
            .method(method, body ?: if (method == "GET") null else "".toRequestBody(null)).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Another person with an account (signed up by phone through the stand-in): their id and password, for [call]. */
    fun person(number: String, first: String, last: String): Pair<Long, String> {
        fun post(path: String, json: String, auth: String? = null) = OkHttpClient().newCall(Request.Builder().url(server.url() + path)
            .apply { if (auth != null) header("Authorization", auth) }
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val phone = "{\"phone\":{\"dial_code\":\"1\",\"national_number\":\"$number\"}}"
        post("hm/auth/signup", phone)
        val answer = post("hm/auth/validate", "{\"auth\":$phone,\"code\":\"${server.outbox("1 $number")}\"}")
        val id = Regex("\"id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
        val password = Regex("\"password\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        call("POST", "hm/person/profile", "{\"first_name\":\"$first\",\"last_name\":\"$last\",\"nickname\":\"${first.lowercase()}\"}", id, password)
        return id to password
    }

    /** Makes a thread and pins it (through the stand-in: its create screen is another job's); its id. */
    fun thread(title: String): Long {
        val id = Regex("\"id\":(\\d+)").find(call("POST", "hm/thread", "{\"title\":\"$title\"}"))!!.groupValues[1].toLong()
        call("POST", "hm/thread/pinned/$id", "{}")
        return id
    }

    /** Starts the home screen and selects the thread in the pinned row. */
    fun open(thread: String): Home {
        // notifications allowed, so the feed loads without asking first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        controller = Robolectric.buildActivity(TrueActivity::class.java).setup().visible()
        activity = controller!!.get()
        waitFor { text(thread) != null }
        click(thread)
        waitFor { views().any { it.id == R.id.threadNameTextView && (it as TextView).text.toString() == thread } }
        return this
    }

    /** Another app hands [intent] to the app (a share): BridgingActivity forwards it to the home screen. */
    fun openWith(intent: android.content.Intent): Home {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val bridge = Robolectric.buildActivity(telvirix.hello.ui.main.BridgingActivity::class.java, intent).setup().get()
        val next = shadowOf(bridge).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // the share starts the home screen afresh (a cleared task): an open one goes
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(TrueActivity::class.java, next).setup().visible()
        activity = controller!!.get()
        idle()
        return this
    }

    /** The controller of the screen that [started] laid out last (to rebuild it as the system does). */
    lateinit var startedController: org.robolectric.android.controller.ActivityController<out android.app.Activity>

    /** The full-screen screen an act started (the router's NavHostActivity), laid out. */
    fun started(): android.app.Activity {
        var intent: android.content.Intent? = null
        waitFor { (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.also { intent = it } != null }
        startedController = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(android.app.Activity::class.java), intent)
            .setup().visible()
        idle()
        return startedController.get()
    }

    /** The home screen in front again once the screen that [started] opened has finished (the router follows the resumed screen). */
    fun resume() {
        controller!!.pause().resume()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(seconds: Int = 20, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle()
            if (what()) return true
            Thread.sleep(50)
        }
        idle()
        return what()
    }

    /** The root views of the app's windows in the order they opened (the topmost last): activities, dialogs, modal sheets. */
    fun roots(): List<View> {
        val roots = mutableListOf<View>()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val viewRoots = global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<*>
        for (root in viewRoots) {
            val view = root!!.javaClass.getMethod("getView").invoke(root) as View?
            if (view != null && view !in roots) roots.add(view)
        }
        return roots
    }

    /** Every shown view of every window, in drawing order. */
    fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach(::walk)
        return out
    }

    /** The last shown text view (of the topmost window) that reads [text]. */
    fun text(text: String): TextView? = views().lastOrNull { it is TextView && it.text.toString() == text } as TextView?

    /** The last shown view with the id (the topmost window's). */
    fun <T : View> view(id: Int): T? = views().lastOrNull { it.id == id } as T?

    /** A tap on a view, or on its nearest clickable ancestor, as a finger would land there. */
    private var lastTap = 0L

    fun tap(v: View) {
        // a finger's pause: the screens' debounced listeners drop taps that come within 300 ms (wall clock) of the last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(maxOf(0L, lastTap + 350 - System.currentTimeMillis()))
        lastTap = System.currentTimeMillis()
        var target: View? = v
        while (target != null && !target.isClickable && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: v).performClick()
        idle()
    }

    /** Clicks the Compose node that shows [text], scrolling the screen's Compose lists down to it. */
    fun clickCompose(text: String) {
        for (i in 0 until 20) {
            if (roots().any { ViewTree.clickCompose(it, text) }) return idle()
            val scrollable = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
            fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
                if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.ScrollBy)) scrollable.add(n)
                n.children.forEach(::walk)
            }
            views().filterIsInstance<androidx.compose.ui.node.RootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            scrollable.forEach { it.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("no \"$text\" to click:\n" + screen())
    }

    fun click(text: String) {
        waitFor { text(text) != null }
        tap(text(text) ?: error("no \"$text\" on screen:\n" + screen()))
    }

    /** The shown texts, one a line (for failure messages). */
    fun screen(): String = views().filterIsInstance<TextView>().joinToString("\n") { it.text.toString() } +
        roots().flatMap { ViewTree.composeTexts(it) }.joinToString("\n", "\n")
}
