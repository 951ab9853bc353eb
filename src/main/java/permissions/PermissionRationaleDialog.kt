package permissions

import android.content.Context
import app.mediaui.DialogHelper

/**
 * Asked before the system permission request: confirming runs onAllow, which launches the request;
 * cancelling only dismisses.
 */
object PermissionRationaleDialog {
    fun show(context: Context, onAllow: () -> Unit) {
        DialogHelper.showConfirmDialog(context, onAllow)
    }
}
