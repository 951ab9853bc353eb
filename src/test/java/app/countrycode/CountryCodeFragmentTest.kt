/*
 * Checks that the dial code the sign-up sends comes from the country picked in the list. The test
 * opens the phone step, taps the dial label beside the number, filters the list with a lower-case
 * query and picks Germany. It then waits for the label to read 49 and for the server to receive a
 * code for the number with that prefix.
 */
package app.countrycode

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn

/** Job 4: the dial code beside the phone number opens the country list; a search and a pick set the code the sign-up sends. */
@RunWith(RobolectricTestRunner::class)
class CountryCodeFragmentTest {
    private val server: StandInServer = StandIn.start()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    @Test
    fun pickedCountryDialCodeIsSentWithTheNumber() {
        screens.launch()
        screens.tap(R.id.submit_button).tap(R.id.phone_input)
        val input = screens.view<ViewGroup>(R.id.phoneInput)
        // The dial label is the first child of the phone input that is a TextView but not an
        // EditText.
        val dial = (0 until input.childCount).map { input.getChildAt(it) }.first { it is TextView && it !is EditText } as TextView
        screens.tap(dial)

        val list = screens.view<RecyclerView>(R.id.searchList)
        // More than 200 rows means the unfiltered list is shown before the search.
        assertTrue("the whole list: ${list.adapter!!.itemCount} rows", list.adapter!!.itemCount > 200)
        assertTrue("rows laid out: ${list.childCount}", list.childCount > 3)
        // typed in lower case, as a user may
        screens.type(R.id.messageInput, "germ")
        screens.tap("Germany")

        // Waits until the label ends with " 49", as in "+ 49" style text.
        screens.until("the dial code +49") { dial.takeIf { it.text.endsWith(" 49") } }
        screens.type(R.id.phoneInput, "15112345678").tap(R.id.phonePrimaryButton)
        // The server keys its outbox as code, space, number, so "49 15112345678" proves the picked
        // code was sent.
        screens.until("the code sent to +49") { server.outbox("49 15112345678") }
    }
}
