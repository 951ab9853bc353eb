/*
 * Copies plain text to the system clipboard as labelled ClipData, and looks up the
 * ClipboardManager from the context only on the first copy, then reuses it.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.di3.StringRes

class ClipboardHelper(
    private val context: Context
) : ClipboardSink {


    private val clipboardLazy = lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    private val clipboard: ClipboardManager get() = clipboardLazy.value


    override fun copyText(text: String) {

        val clip = ClipData.newPlainText(context.getString(StringRes.clipboardLabel), text)
        clipboard.setPrimaryClip(clip)

    }

}
