/*
 * Fills the invite confirmation sheet when invoked with its BottomSheetDialog: it restyles the
 * description text and attaches debounced handlers to both buttons. The primary button logs Send,
 * runs the stored action and dismisses the dialog. The secondary button logs Later and dismisses
 * without running the action.
 */
package app.friends5;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import app.container.AppContainer;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.DetailScreenBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.di3.StringIds;
import app.di3.StringResourceIds;

final class SheetContentInitializer extends Lambda implements Function1 {
    /**
     * Action passed from ModalSheetLauncher.show; only the primary button runs it.
     */
    final Function0 $action;
    final DetailScreenBinding2 $binding;

    SheetContentInitializer(DetailScreenBinding2 detailScreenBinding2, Function0 function0) {
        super(1);
        this.$binding = detailScreenBinding2;
        this.$action = function0;
    }

    public final void bindSheet(final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "it");
        android.widget.TextView textView = this.$binding.detailText;
        CharSequence text = this.$binding.detailText.getText();
        SpannableString spannableString = new SpannableString(text);
        // setSpan treats the end as exclusive and getLast is 14, so this style covers indices 8 to
        // 13, six characters. The description must be at least 14 characters long, or setSpan
        // throws.
        IntRange textRange = new IntRange(8, 14);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of the span takes the
        // style but text inserted at its end does not.
        spannableString.setSpan(new TextAppearanceSpan(this.$binding.getRoot().getContext(), StringResourceIds.highlightTextAppearance), textRange.getFirst(), textRange.getLast(), 17);
        // until gives 0 to length minus one, and the +1 below restores an exclusive end; for a
        // 40-character text the color covers 0 up to 40, the whole string.
        IntRange textRangeOf = RangesKt.until(0, spannableString.length());
        android.widget.TextView textView2 = this.$binding.detailText;
        Intrinsics.checkNotNullExpressionValue(textView2, "descriptionTextView");
        spannableString.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorCompat(textView2, StringIds.colorDescription)), textRangeOf.getFirst(), textRangeOf.getLast() + 1, 17);
        // The text is replaced with a styled copy of itself, so the spans apply to the text
        // already set in the layout.
        textView.setText(spannableString);
        android.view.View button = this.$binding.firstButton;
        Intrinsics.checkNotNullExpressionValue(button, "primaryButton");
        final Function0 function0 = this.$action;
        button.setOnClickListener(new DebouncedClickListener(300L, new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(android.view.View view) {
                app.friends5.SheetContentInitializer.onPrimaryClick(function0, bottomSheetDialog, view);
            }
        }));
        android.view.View button2 = this.$binding.secondButton;
        Intrinsics.checkNotNullExpressionValue(button2, "secondaryButton");
        button2.setOnClickListener(new DebouncedClickListener(300L, new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(android.view.View view) {
                app.friends5.SheetContentInitializer.onSecondaryClick(bottomSheetDialog, view);
            }
        }));
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts the argument to BottomSheetDialog and returns Unit.
        bindSheet((com.google.android.material.bottomsheet.BottomSheetDialog) obj);
        return Unit.INSTANCE;
    }

    static final void onPrimaryClick(Function0 function0, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, android.view.View view) {
        analytics.OnboardingAnalytics postAnalytics = AppContainer.getAppComponent().getOnboardingAnalytics();
        postAnalytics.logSendInviteConfirmationResult("Send");
        // The action runs before dismiss, so it executes while the dialog is still showing.
        function0.invoke();
        bottomSheetDialog.dismiss();
    }

    static final void onSecondaryClick(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, android.view.View view) {
        analytics.OnboardingAnalytics postAnalytics = AppContainer.getAppComponent().getOnboardingAnalytics();
        postAnalytics.logSendInviteConfirmationResult("Later");
        bottomSheetDialog.dismiss();
    }
}
