package telvirix.hello

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import backend.StandInServer
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.ui.main.TrueActivity

/**
 * For tests: the app's home (TrueActivity) laid out, and a user's acts on what the screens show
 * (views and Compose nodes, in every window: the activity's, its dialogs' and its sheets').
 */
object OnHome {
    private val app get() = RuntimeEnvironment.getApplication()

    /** An account on the stand-in, calling it as another device of that person would. */
    class Account(private val server: StandInServer, val id: Long, private val label: String) {
        /** The answer's body; [json] is sent as the body of a POST (none: GET). */
        fun call(path: String, json: String? = null, method: String = if (json == null) "GET" else "POST"): String =
            OkHttpClient().newCall(Request.Builder().url(server.url() + path.removePrefix("/"))
                .header("Authorization", Credentials.basic(id.toString(), label))
                .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    }

    /** Signs [number] up and in through the app (StandIn.signIn): the app's account from now on. */
    fun signIn(server: StandInServer, number: String): Account =
        Account(server, StandIn.signIn(server, number), AppContainer.appComponent.userProfileSession.label)

    /**
     * Starts the manifest's launcher, which takes the signed-in user home (TrueActivity, built from the
     * intent the launcher started); notifications are allowed, so the feed loads without asking first.
     */
    fun open(): TrueActivity {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        var intent: android.content.Intent? = null
        waitFor("the launcher opening home") { (intent ?: shadowOf(app).nextStartedActivity.also { intent = it }) != null }
        launcher.pause().stop().destroy()
        val home = Robolectric.buildActivity(TrueActivity::class.java, intent).setup().visible().get()
        idle()
        return home
    }

    /** Runs what is due on the main thread, and lays out Compose content (nothing draws here, which would). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        roots().flatMap { shown(it) }.filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [condition] holds (20 s at most: a loaded machine), then asserts it, showing the screens if not. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) idle()
        assertTrue("$what; on screen:\n${texts()}", condition())
    }

    /** The activity an act started (e.g. a full-screen screen's NavHostActivity), laid out. */
    fun started(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started; on screen:\n${texts()}")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().visible().get()
        idle()
        return screen
    }

    /** The root view of every window shown, the latest last. */
    fun roots(): List<View> {
        val wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val list = wm.javaClass.getDeclaredField("mRoots").let { it.isAccessible = true; it.get(wm) as List<*> }
        return list.mapNotNull { it!!.javaClass.getMethod("getView").invoke(it) as View? }
    }

    /** The shown view with [id] in the latest window that has one. */
    fun view(id: Int): View? = roots().reversed().firstNotNullOfOrNull { root -> shown(root).firstOrNull { it.id == id } }

    private var lastTap = 0L

    /** A user's pace: the app's click listeners drop a click within 300 ms (wall clock) of the last. */
    private fun pace() {
        Thread.sleep(maxOf(0L, lastTap + 350 - System.currentTimeMillis()))
        lastTap = System.currentTimeMillis()
    }

    fun tap(id: Int) {
        waitFor("${app.resources.getResourceEntryName(id)} shown") { view(id) != null }
        pace()
        assertTrue(view(id)!!.performClick())
        idle()
    }

    /** Taps the row at [position] of the recycler view [id] (or its child view [child]). */
    fun tapRow(id: Int, position: Int, child: Int = View.NO_ID) {
        waitFor("row $position of ${app.resources.getResourceEntryName(id)}") { ((view(id) as RecyclerView?)?.adapter?.itemCount ?: 0) > position }
        val list = view(id) as RecyclerView
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        pace()
        assertTrue(clickable(if (child == View.NO_ID) row else row.findViewById<View>(child)!!)!!.performClick())
        idle()
    }

    /**
     * Lets [ms] pass, on the main thread's clock (timers, animations) and the wall clock (coroutine
     * delays off the main looper, e.g. Compose's), running what falls due.
     */
    fun pass(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        idle()
    }

    /** Taps the view that shows [text] (or the nearest one around it that handles clicks). */
    fun tapText(text: String) {
        waitFor("\"$text\" shown") { shownText(text) != null }
        var v: View? = shownText(text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        pace()
        assertTrue("\"$text\" handles no click", v!!.performClick())
        idle()
    }

    /** Taps the view [id] in the list row that shows [text]; the row. */
    fun tapInRow(text: String, id: Int): View {
        waitFor("a row showing \"$text\"") { shownText(text) != null }
        var row: View = shownText(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        pace()
        assertTrue(row.findViewById<View>(id)!!.performClick())
        idle()
        return row
    }

    private fun shownText(text: String): View? =
        roots().reversed().firstNotNullOfOrNull { root -> shown(root).lastOrNull { it is android.widget.TextView && it.text.toString() == text } }

    /** The view itself, or else the first view inside it, that handles clicks. */
    private fun clickable(v: View): View? =
        if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun shown(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), out)
        return out
    }

    /** The texts of every window, views and Compose nodes. */
    fun texts(): String = StringBuilder().also { sb -> roots().forEach { ViewTree.dump(it, sb) } }.toString()

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        roots().flatMap { shown(it) }.filterIsInstance<RootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } || children.any { it.shows(text) }

    private fun clickableNode(text: String) =
        nodes().lastOrNull { it.config.contains(SemanticsActions.OnClick) && it.shows(text) && !it.config.contains(SemanticsProperties.Disabled) }

    /** Whether an enabled Compose node on screen shows [text]. */
    fun canClick(text: String) = clickableNode(text) != null

    /** Clicks the innermost enabled Compose node that shows [text], once one does. */
    fun click(text: String) {
        waitFor("something to click shows \"$text\"") { canClick(text) }
        clickableNode(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the Compose text field number [n] on screen, once it shows. */
    fun type(n: Int, text: String) {
        waitFor("text field $n shown") { nodes().count { it.config.contains(SemanticsActions.SetText) } > n }
        nodes().filter { it.config.contains(SemanticsActions.SetText) }[n].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The Compose switches on screen, in order, as On/Off. */
    fun switches(): List<ToggleableState> = nodes().mapNotNull { it.config.getOrElseNullable(SemanticsProperties.ToggleableState) { null } }

    /** Flips the Compose switch number [n] on screen. */
    fun flip(n: Int) {
        nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }[n].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
