@file:JvmName("FragmentExtensions")

package app.locale

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Closes the soft keyboard of this fragment's window, after delayMillis when given. */
@JvmOverloads
fun Fragment.hideKeyboard(delayMillis: Long = 0L) {
    val window = activity?.window ?: return
    val hide = Runnable {
        val imm = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
    if (delayMillis > 0) window.decorView.postDelayed(hide, delayMillis) else hide.run()
}

/** Focuses this fragment's focused (or root) view and opens the soft keyboard for it after delayMillis. */
fun Fragment.showKeyboardDelayed(delayMillis: Long) {
    val target = view?.findFocus() ?: view ?: return
    target.postDelayed({
        target.requestFocus()
        val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }, delayMillis)
}
