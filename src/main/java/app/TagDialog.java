/*
 * Shows a two-button confirmation dialog. When the positive button is pressed, pending post work
 * is cancelled by tag through PendingPostManager, using the context given at construction.
 * showDialog creates, remembers and shows the dialog, and dismissDialog closes the remembered one.
 * A second showDialog replaces the remembered dialog, so dismissDialog then reaches only the
 * newest.
 */
package app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import app.di3.StringRes;
import app.di3.StringResourceIds;

import app.pendingpost.PendingPostManager;

public final class TagDialog {

   /**
    * Null until the first showDialog; after that it holds the most recently created dialog.
    */
   private AlertDialog dialog;

   private final Context context;

   public TagDialog(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      this.context = context;
   }

   /**
    * Cancels first and dismisses second. The dialog closes only after cancelByTag returns, so an
    * exception from it leaves the dialog open.
    */
   private static final void onConfirmClicked(
           TagDialog tagDialog,
           String tag,
           DialogInterface _dialogInterface,
           int which
   ) {
      Intrinsics.checkNotNullParameter(tagDialog, "this$0");
      Intrinsics.checkNotNullParameter(tag, "$tag");

      PendingPostManager.INSTANCE.cancelByTag(tagDialog.context, tag);
      _dialogInterface.dismiss();
   }

   /**
    * Only closes the dialog; no pending work is touched.
    */
   private static final void onCancelClicked(
           DialogInterface dialog,
           int which
   ) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");

      dialog.dismiss();
   }

   /**
    * Does nothing before the first showDialog, while the field is still null.
    */
   public final void dismissDialog() {
      AppCompatDialog currentDialog = dialog;
      if (currentDialog != null) {
         currentDialog.dismiss();
      }
   }

   /**
    * Shows a confirmation dialog; on confirm the work with this tag is cancelled.
    *
    * @param tag The unique task tag used for canceling the task
    */
   public final void showDialog(
           String tag
   ) {
      Intrinsics.checkNotNullParameter(tag, "tag");

      AlertDialog alertDialog = new AlertDialog.Builder(context, StringResourceIds.dialogTheme)
              .setTitle(StringRes.dialogTitle)
              .setMessage(StringRes.dialogMessage)
              .setPositiveButton(
                      StringRes.positiveButton,
                      (dialogInterface, which) -> {
                         onConfirmClicked(this, tag, dialogInterface, which);
                      }
              )
              .setNegativeButton(
                      StringRes.negativeButton,
                      (dialogInterface, which) -> {
                         onCancelClicked(dialogInterface, which);
                      }
              )
              .create();
      // Stored before showing so that dismissDialog can reach it later.
      dialog = alertDialog;
      if (alertDialog != null) {
         alertDialog.show();
      }
   }
}
