/*
 * Configures a confirmation bottom sheet once its dialog exists: invoke casts the argument to
 * BottomSheetDialog and calls configure, which wires both buttons and a dismiss listener. A
 * Ref.BooleanRef created per configure call is shared by PrimaryClickListener, which sets it, and
 * the dismiss listener, which reports it. So onDismiss receives true only when the primary button
 * closed the sheet, and false for the secondary button or any other way the dialog is dismissed.
 */
package app.home;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding2.ActionPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.base2.DebouncedClickListener;

final class ConfirmationSetup extends Lambda implements Function1 {

    @NonNull
    final Function1 onDismiss;

    final ActionPanelBinding binding;

    /**
     * super(1) declares the arity of this Kotlin lambda, matching the single dialog argument that
     * invoke takes.
     */
    ConfirmationSetup(ActionPanelBinding actionPanelBinding, @NonNull Function1 onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
        this.binding = actionPanelBinding;
    }

    public final void configure(@NonNull BottomSheetDialog dialog) {
        // Set when the primary button closes the sheet, reported to onDismiss
        Ref.BooleanRef actionPerformed = new Ref.BooleanRef();
        ActionPanelBinding viewBinding = this.binding;
        View primaryButton = viewBinding.primaryButton;
        // Both buttons go through DebouncedClickListener with 300L; only the primary path writes
        // the shared flag.
        primaryButton.setOnClickListener(new DebouncedClickListener(300L, new PrimaryClickListener(actionPerformed, dialog)));
        View secondaryButton = viewBinding.secondaryButton;
        secondaryButton.setOnClickListener(new DebouncedClickListener(300L, new SecondaryClickListener(dialog)));
        // A dialog's dismiss listener runs on every dismissal path, so the flag is read here last;
        // PrimaryClickListener sets it before calling dismiss, so it is already true when this
        // runs.
        dialog.setOnDismissListener((dialogInterface) -> ConfirmationSetup.notifyDismissed(this.onDismiss, actionPerformed, dialogInterface));
    }

    private static void notifyDismissed(Function1 $onDismiss, Ref.BooleanRef $actionPerformed, DialogInterface dialogInterface) {
        $onDismiss.invoke(Boolean.valueOf($actionPerformed.element));
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a BottomSheetDialog throws ClassCastException here; Unit is
        // returned to satisfy Function1.
        configure((BottomSheetDialog) o);
        return Unit.INSTANCE;
    }
}
