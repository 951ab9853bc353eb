package app.loading

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import report.ReportFragment
import report.ReportRequest
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.model.report.ReportType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity

/** Report: the category screen lists the server's categories; picking one and sending files the report. */
@RunWith(RobolectricTestRunner::class)
class ReportCategoryFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun pickingACategoryAndSendingFilesTheReport() {
        val me = StandIn.signIn(server, "5550101")
        val activity = Robolectric.buildActivity(NavHostActivity::class.java).setup().visible().get()
        AppRouter.openNext(ReportCategoryFragment.newInstance(
            app.report.di.ReportComponent.create(ReportRequest(contentId = 42, reportType = ReportType.Person, targetId = 42))))
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { list.adapter!!.itemCount == 5 && list.findViewHolderForAdapterPosition(1) != null }
        val spam = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Spam or misinformation", spam.findViewById<TextView>(R.id.title)!!.text.toString())

        // the report screen re-lays itself out on each global layout: no frames from here on
        ShadowChoreographer.setPaused(true)
        spam.performClick()
        idleUntil { AppRouter.currentScreen() is ReportFragment }
        val screen = AppRouter.currentScreen()!!.requireView()
        screen.findViewById<EditText>(R.id.messageEditText)!!.setText("fake account")
        screen.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        screen.findViewById<TextView>(R.id.guidelinetop)!!.performClick() // the toolbar's option button
        idleUntil { server.reports().isNotEmpty() }

        val report = server.reports().single()
        assertEquals("SPAM_MISINFORMATION", report.get("category").asString)
        assertEquals("PERSON", report.get("type").asString)
        assertEquals(42L, report.get("id").asLong)
        assertEquals("fake account", report.get("comment").asString)
        assertEquals(me, report.get("reporter").asLong)
    }
}
