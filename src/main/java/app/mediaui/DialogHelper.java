/*
 * Builds the app's alert dialogs from string resource ids and shows a custom two-button
 * confirmation. The short buildDialog overloads pass a bit mask to
 * buildDialogWithDefaults$default, which swaps each flagged argument for its default before
 * calling the full seven-argument buildDialog. That method returns a dialog that has not been
 * shown, whereas showConfirmDialog inflates, wires and shows its own.
 */
package app.mediaui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import app.di3.StringRes;
import app.di3.StringResourceIds;

import app.ui.binding2.TwoButtonsBinding;

import app.ui.base2.DebouncedClickListener;

public final class DialogHelper {
    public static final DialogHelper instance = new DialogHelper();

    private DialogHelper() {
    }

    public static AlertDialog buildDialogWithDefaults$default(DialogHelper dialogHelper, Context context, int titleRes, int messageRes, int positiveTextRes, int negativeTextRes, Function0 positiveAction, boolean showNegativeButton, int mask, Object obj) {
        // Each bit marks one argument to default: 8 the positive text, 16 the negative text, 32
        // the action and 64 the negative-button flag.
        if ((mask & 8) != 0) {
            positiveTextRes = StringRes.defaultPositiveButton;
        }
        if ((mask & 16) != 0) {
            negativeTextRes = StringRes.defaultNegativeButton;
        }
        if ((mask & 32) != 0) {
            positiveAction = NoOpAction.instance;
        }
        if ((mask & 64) != 0) {
            showNegativeButton = false;
        }
        return dialogHelper.buildDialog(context, titleRes, messageRes, positiveTextRes, negativeTextRes, positiveAction, showNegativeButton);
    }

    /**
     * The short forms callers use: texts left out take the default buttons, no action on confirm
     * and a single button.
     */
    public static AlertDialog buildDialog(Context context, int titleRes, int messageRes) {
        // Mask 120 is 8+16+32+64, so all four trailing arguments take defaults and the zeros and
        // null passed here are discarded.
        return buildDialogWithDefaults$default(instance, context, titleRes, messageRes, 0, 0, null, false, 120, null);
    }

    public static AlertDialog buildDialog(Context context, int titleRes, int messageRes, int positiveTextRes) {
        // Mask 112 is 16+32+64: the caller's positive text is kept and the rest default, giving a
        // single-button dialog.
        return buildDialogWithDefaults$default(instance, context, titleRes, messageRes, positiveTextRes, 0, null, false, 112, null);
    }

    private static final void onPositiveClick(Function0 positiveAction, DialogInterface dialogInterface, int which) {
        positiveAction.invoke();
        dialogInterface.dismiss();
    }

    private static final void onNegativeClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static AlertDialog buildDialog(Context context, int titleRes, int messageRes, int positiveTextRes, int negativeTextRes, Function0 positiveAction, boolean showNegativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, StringResourceIds.alertDialogTheme);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        // The positive button is always added; when showNegativeButton is false, negativeTextRes
        // is never read.
        builder.setPositiveButton(positiveTextRes, (dialogInterface, which) -> onPositiveClick(positiveAction, dialogInterface, which));
        if (showNegativeButton) {
            builder.setNegativeButton(negativeTextRes, (dialogInterface, which) -> onNegativeClick(dialogInterface, which));
        }
        return builder.create();
    }

    public static void showConfirmDialog(Context context, Function0 onConfirm) {
        TwoButtonsBinding binding = TwoButtonsBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, StringResourceIds.confirmDialogTheme).setView(binding.getRoot()).create();
        // Both buttons go through DebouncedClickListener with 300L. The dialog is created before
        // the listeners because each listener needs it to dismiss.
        binding.firstButton.setOnClickListener(new DebouncedClickListener(300L, new ConfirmClickListener(onConfirm, dialog)));
        binding.secondButton.setOnClickListener(new DebouncedClickListener(300L, new DismissClickListener(dialog)));
        dialog.show();
    }
}
