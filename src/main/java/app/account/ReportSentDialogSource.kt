/*
 * Shows the dialog that follows a sent report and runs its optional Hide action. init picks a
 * title string and a resource id per ReportType subtype and throws for any other subtype, so an
 * unsupported type fails at construction. onError emits a header, a text item and Cancel, and when
 * showHideButton is set it may insert a DefaultButton labelled with messageResId. onResult acts
 * only on that DefaultButton. For a Person report it calls saveSession with targetId. For other
 * types it calls sendReport with the guid, or logs an error when the guid is null.
 */
package app.account

import app.component.ComponentApi
import app.list.StableIdItem
import app.locale.ResourceProvider
import telvirix.hello.core.model.report.ReportType
import kotlinx.coroutines.flow.flow
import logging.Logger
import app.di3.StringRes
import ui.model.DialogButton
import ui.model.HeaderItem
import ui.model.StyledTextItem
import ui.model.SummaryList

class ReportSentDialogSource(
    resourceProvider: ResourceProvider,
    private val commonConfirmationDialogRepository: ComponentApi,
    private val reportType: ReportType,
    private val guid: String?,
    private val targetId: Long,
    private val showHideButton: Boolean
) : ResultCallback {

    /**
     * title and messageResId are vals assigned only in init. Every when branch must assign both or
     * throw, or the class will not compile.
     */
    private val title: String
    private val messageResId: Int

    init {
        when (reportType) {
            is ReportType.Person -> {
                title = resourceProvider.getString(StringRes.the_user_reported_dialog_title)
                // Despite its name, messageResId is used as the DefaultButton's label in onError,
                // not as body text.
                messageResId = StringRes.user_report_sent_dialog_message
            }
            is ReportType.Post -> {
                title = resourceProvider.getString(StringRes.the_post_reported_dialog_title)
                messageResId = StringRes.post_report_sent_dialog_message
            }
            is ReportType.Comment -> {
                title = resourceProvider.getString(StringRes.the_comment_reported_dialog_title)
                messageResId = StringRes.comment_report_sent_dialog_message
            }
            is ReportType.Reply -> {
                title = resourceProvider.getString(StringRes.the_reply_reported_dialog_title)
                messageResId = StringRes.reply_report_sent_dialog_message
            }
            else -> throw IllegalArgumentException(
                "ReportSentDialog doesn't support type: $reportType, " +
                        "see BaseActivity::registerReportSentDialogs"
            )
        }
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.DefaultButton -> {
                // A Person report needs only targetId and ignores guid. The other three types
                // depend on guid instead.
                if (reportType is ReportType.Person) commonConfirmationDialogRepository.saveSession(
                    targetId
                ) else {
                    // A null guid logs a NullPointerException through Logger instead of throwing,
                    // so the click ends quietly without calling the repository.
                    if (guid != null) {
                        commonConfirmationDialogRepository.sendReport(
                            reportType,
                            guid
                        )
                    } else Logger.logError(NullPointerException("Dialog after reporting: the GUID for the hiding is missed"))
                }
            }
            else -> {}
        }
    }

    override suspend fun onError() = flow {
        val items = mutableListOf<StableIdItem>(
            HeaderItem(
                title
            ),
            StyledTextItem(
                badge = StringRes.report_sent_dialog_text,
                args = emptyArray()
            ),
            DialogButton.CancelButton(
                StringRes.cancel
            )
        )
        // The Hide button is added only under the same condition onResult can act on: a
        // Person report or a non-null guid. Otherwise the error is logged and the dialog shows
        // without it.
        if (showHideButton) {
            // Index 2 places the button between the StyledTextItem and Cancel. With three items,
            // indexes 0 to 2 are the header, the text and Cancel, so Cancel shifts to index 3.
            if (reportType is ReportType.Person || guid != null) items.add(
                2, DialogButton.DefaultButton(
                    messageResId
                )
            ) else Logger.logError(IllegalArgumentException("Dialog after reporting: cannot show Hide button. The arguments are not valid for the report type $reportType and GUID $guid"))
        }
        // Exactly one SummaryList is emitted per collection, whether or not the button was added.
        emit(SummaryList(itemList = items))
    }

    companion object
}
