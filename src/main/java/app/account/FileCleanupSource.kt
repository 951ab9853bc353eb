/*
 * Shows a deletion dialog built by onError from a header, a styled text item and two buttons, and
 * reacts in onResult to the button pressed. The file check and the deletion run on whatever
 * dispatcher calls onResult, and only the back navigation is switched to the main dispatcher.
 */
package app.account

import app.di3.StringRes
import app.locale.ResourceProvider
import telvirix.hello.core.ui.navigation.AppRouter
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.model.DialogButton
import ui.model.DialogButton.CancelButton
import ui.model.DialogButton.NegativeButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

/**
 * The negative button deletes filePath only when its name starts with "tmp_" or "camera_tmp_", then
 * navigates back. Cancel does nothing.
 */
class FileCleanupSource(
    private val filePath: String,
    val resourceProvider: ResourceProvider,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            buildList {
                add(HeaderItem(resourceProvider.getString(StringRes.D0)))
                add(StyledTextItem(badge = StringRes.E0))
                add(DialogButton.NegativeButton(StringRes.C0))
                add(DialogButton.CancelButton(StringRes.t2))
            }.also { emit(SummaryList(itemList = it)) }
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.NegativeButton -> {
                // Only temporary files are removed
                if (File(filePath).name.startsWith("tmp_") || File(filePath).name.startsWith(
                        "camera_tmp_"
                    )
                ) {
                    File(filePath).delete()
                }
                // Navigation back happens whether or not the name matched.
                withContext(Dispatchers.Main) { AppRouter.back(true) }
            }

            is DialogButton.CancelButton -> {}
            else -> {}
        }
    }
}
