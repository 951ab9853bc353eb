/*
 * Arrow-key movement whose initialize does nothing, so attaching it to a view leaves the selection
 * unchanged.
 */
package telvirix.hello.core.ui.base.customview.mention

import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.widget.TextView

class MentionMovementMethod : ArrowKeyMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        // do nothing
    }

}
