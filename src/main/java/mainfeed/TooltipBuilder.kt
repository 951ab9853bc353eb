package mainfeed

import android.content.Context
import android.widget.Toast
import telvirix.hello.R

/**
 * The home feed's message while a post upload is being cancelled: show() puts it up for the upload
 * [internalId], hide() takes it down once the upload has settled.
 */
class TooltipBuilder(private val context: Context) {
    private var toast: Toast? = null
    private var internalId: String? = null

    fun show(internalId: String) {
        this.internalId = internalId
        toast?.cancel()
        toast = Toast.makeText(context, R.string.post_upload_cancelling, Toast.LENGTH_LONG).also { it.show() }
    }

    fun hide() {
        internalId = null
        toast?.cancel()
        toast = null
    }
}
