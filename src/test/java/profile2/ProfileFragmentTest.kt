/*
 * Runs the app under Robolectric against a local server, which each test instance starts and
 * stop() shuts down after the test. The first test builds a six-friend graph by switching the
 * signed-in account so that both sides call sendOrAcceptFriendRequest. It then opens the profile
 * tab, scrolls the profile list while dumping its text and reading the friends bundle, checks the
 * order of the texts and taps a thread. The second test starts TrueActivity with a profile extra,
 * rebuilds the activity that starts, waits for the header to fill and taps its action. Each wait
 * loop idles the main looper and sleeps between tries, so work outside the looper has time to
 * land.
 */
package profile2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pritenex.ThreadFeedFragment
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity

/** Own profile from the home screen's profile tab: scrolling the list shows the header, the friends
 *  bundle with its avatars (five of her six friends, then "+1"), the threads bundle, the bio and her post;
 *  a thread in the bundle opens its feed. Another user's profile, opened from its link: the header's action
 *  button sends a friend request. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Depth-first, pre-order: returns v if it matches, otherwise the first match among its
     * children in child order, or null if nothing in the subtree matches.
     */
    private fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * ProfileFragment can sit inside other fragments, so each fragment's child manager is searched
     * recursively and the first one found is returned.
     */
    private fun profile(fm: FragmentManager): ProfileFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? ProfileFragment ?: profile(it.childFragmentManager) }

    @Test
    fun scrollingTheOwnProfileShowsFriendsThreadsAndBio() {
        val app = AppContainer.appComponent
        // Bob signs in first so his account exists, and Ada signs in last, so the profile update
        // below is applied to her.
        val bob = StandIn.signIn(server, "5550102")
        val ada = StandIn.signIn(server, "5550101")
        runBlocking { app.personService.updateProfile(firstName = "Ada", lastName = "Lovelace", bio = "Maps and tea") }
        // Ada sends to Bob; once the session is switched to Bob, the same call from his side
        // answers it, so they become friends.
        runBlocking { app.friendshipRepository.sendOrAcceptFriendRequest(bob) }
        StandIn.signIn(server, "5550102")
        runBlocking { app.friendshipRepository.sendOrAcceptFriendRequest(ada) }
        // five more friends, six in all: more than the bundle shows
        val more = (3..7).map { StandIn.signIn(server, "555010$it").also { runBlocking { app.friendshipRepository.sendOrAcceptFriendRequest(ada) } } }
        // Back as Ada, she answers the five requests from 5550103 to 5550107, which gives her six
        // friends with Bob.
        StandIn.signIn(server, "5550101")
        more.forEach { runBlocking { app.friendshipRepository.sendOrAcceptFriendRequest(it) } }
        // a post in her People thread, as from another device
        OkHttpClient().newCall(Request.Builder().url(server.url() + "hm/post")
            .header("Authorization", Credentials.basic(ada.toString(), app.userProfileSession.label))
            .post("{\"thread_id\":-2,\"content\":{\"caption_chunks\":[{\"type\":\"TEXT\",\"text\":\"Sunny walk by the sea\"}]}}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val activity = Robolectric.buildActivity(TrueActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        // Collects every row's text over all scroll steps, because rows that scroll off are
        // recycled and one dump at the end would miss them.
        val seen = StringBuilder()
        // -1 means the friends panel was never seen, so the failure shows a clear value instead of
        // 0.
        var avatars = -1
        var count: CharSequence? = null
        // At most 80 steps of 120 px, with 50 ms sleeps (about 4 s in all); the loop stops once
        // the post's text has been dumped.
        for (i in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idle()
            // In early passes the fragment or its list may not exist yet; continue skips the
            // scroll and the sleep.
            val list = profile(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: continue
            list.scrollBy(0, 120) // a little at a time, as a finger does; each row is seen as it passes
            ViewTree.dump(list, seen)
            for (row in 0 until list.childCount) {
                val panel = list.getChildAt(row)
                // The friends panel is found by its title; each pass overwrites avatars and count,
                // so the last pass that showed the panel decides.
                if (panel.findViewById<TextView>(R.id.listEmptyText)?.text == activity.getString(R.string.myFriendsTitle)) {
                    val bundle = panel.findViewById<RecyclerView>(R.id.listRecyclerList)!!
                    // Cells without a countView are avatars, and the one with it is the overflow
                    // badge: six friends give five avatars and "+1".
                    avatars = (0 until bundle.childCount).count { bundle.getChildAt(it).findViewById<View>(R.id.countView) == null }
                    count = bundle.findViewById<TextView>(R.id.countView)?.text
                }
            }
            if (seen.contains("Sunny walk by the sea")) break
            Thread.sleep(50)
        }
        val text = seen.toString()
        // indexOf gives each text's first position in the dump. All found and already sorted means
        // they first appeared in this order: [0, 40, 90, 120, 150, 200] passes, and any -1 fails.
        val order = listOf("Ada Lovelace", activity.getString(R.string.myFriendsTitle), activity.getString(R.string.myThreadsTitle),
            "People", "Maps and tea", "Sunny walk by the sea").map { text.indexOf(it) }
        assertTrue(text, order.all { it >= 0 } && order == order.sorted())
        assertEquals("five avatars of six friends in the friends bundle", 5, avatars)
        assertEquals("+1", count?.toString())

        // a thread in the threads bundle opens its feed
        val list = profile(activity.supportFragmentManager)!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Back to the top, so the search below scrolls down to the threads bundle again.
        list.scrollToPosition(0)
        var people: View? = null
        for (i in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the title view that reads exactly "People" matches, never other text that
            // contains the word.
            people = find(list) { it.id == R.id.title && (it as? TextView)?.text == "People" }
            if (people != null) break
            list.scrollBy(0, 120)
            Thread.sleep(50)
        }
        // The title has no listener itself, so the loop climbs to the nearest ancestor that has
        // one.
        while (!people!!.hasOnClickListeners()) people = people.parent as View
        people.performClick()
        // Opening the feed goes through AppRouter, so its current screen is polled up to 100
        // times, 100 ms apart.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AppRouter.currentScreen() is ThreadFeedFragment) break
            Thread.sleep(100)
        }
        // The failure message is the screen that is open instead.
        assertTrue(AppRouter.currentScreen().toString(), AppRouter.currentScreen() is ThreadFeedFragment)
    }

    @Test
    fun anotherUsersProfileFromItsLinkSendsAFriendRequest() {
        val app = AppContainer.appComponent
        val finn = StandIn.signIn(server, "5550103")
        runBlocking { app.personService.updateProfile(firstName = "Finn", lastName = "Lowe") }
        StandIn.signIn(server, "5550101")
        // a ?pf= link: LoginActivity hands the profile id on to TrueActivity
        val link = Intent(RuntimeEnvironment.getApplication(), TrueActivity::class.java).putExtra(TrueActivity.profileExtraKey, finn)
        val main = Robolectric.buildActivity(TrueActivity::class.java, link).setup().get()
        var started: Intent? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(main).nextStartedActivity ?: continue
            break
        }
        Robolectric.buildActivity(NavHostActivity::class.java, started).setup()
        var action: View? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = AppRouter.currentScreen() as? ProfileFragment
            val header = screen?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
            if (header?.findViewById<TextView>(R.id.subtitleView)?.text?.isNotEmpty() == true) { action = header.findViewById(R.id.actionImageView); break }
            Thread.sleep(100)
        }
        action!!.performClick()
        var status: PersonRelationStatus? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            status = runBlocking { app.personService.loadPerson(finn).relationStatus }
            if (status == PersonRelationStatus.WAITING) break
            Thread.sleep(100)
        }
        assertEquals(PersonRelationStatus.WAITING, status)
    }
}
