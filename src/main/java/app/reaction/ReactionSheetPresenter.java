/*
 * Shows a modal bottom sheet that asks the user to add a reaction, and turns its two buttons into
 * the caller's two callbacks. showReactionSheet inflates the sheet layout and passes its root view
 * to the app router, along with a setup lambda that receives the dialog. That lambda sets a
 * cache-store flag to false. It then swaps the first heart character in the title string for a
 * heart icon, and connects each button to a debounced listener that both dismisses the dialog and
 * runs one callback. Nothing is shown if the fragment is not attached to a context.
 */
package app.reaction;

import android.content.Context;

import android.graphics.drawable.Drawable;

import android.text.Spannable;

import android.text.SpannableString;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.container.AppContainer;

import app.di3.ResourceIds;

import app.di3.StringRes;

import app.ui.base2.DebouncedClickListener;

import android.text.style.ImageSpan;

import app.ui.binding2.ListItemBinding;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ReactionSheetPresenter {

	private final Fragment fragment;

	public ReactionSheetPresenter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.fragment = fragment;
	}

	public final void showReactionSheet(Function0<Unit> addReactionClick, Function0<Unit> nextTimeClick) {
        Intrinsics.checkNotNullParameter(addReactionClick, "addReactionClick");
        Intrinsics.checkNotNullParameter(nextTimeClick, "nextTimeClick");
		Context context = fragment.getContext();
		// A detached fragment has no context, so the call quietly does nothing and neither
		// callback ever runs.
		if (context != null) {
			// The binding is created up front and captured by the lambda, so the setup code edits
			// the same views the router puts in the sheet.
			ListItemBinding binding = ListItemBinding.inflate(fragment.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
			AppRouter router = AppContainer.getAppComponent().getAppRouter();

			router.openModalBottomSheet(binding.getRoot(), dialog -> {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
				AppContainer.INSTANCE.getPreferencesApi().getCacheStore().setActive(false);

				String fullText = context.getString(StringRes.reactionSheetTitle);
				Spannable spannableStringBuilder = new SpannableString(fullText);

				// The heart character in the title is replaced by an icon
				String toReplace = "\u2661";
				// Case-sensitive search from index 0 that finds only the first heart. For example,
				// in "Tap ♡ now" the heart is at start 4, so the span covers 4 to 5.
				int start = StringsKt.indexOf(spannableStringBuilder, toReplace, 0, false);

				if (start != -1) {
					// The heart is a single UTF-16 char, so the span ends one past start.
					int end = start + 1;

					Drawable drawable = context.getResources().getDrawable(ResourceIds.heartIcon, context.getTheme());
					// An ImageSpan needs a drawable with bounds. Without them the icon would be
					// drawn with zero size.
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
					// 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of the
					// span joins it, and text inserted at the end does not.
					spannableStringBuilder.setSpan(new ImageSpan(drawable), start, end, 17);

					// The title is only set when a heart is found; otherwise the title keeps
					// whatever text the layout gives it.
					binding.titleText.setText(spannableStringBuilder);;
				}

				View view = binding.primaryButton;
                Intrinsics.checkNotNullExpressionValue(view, "primaryButton");
				// Taps closer together than 300 ms are debounced, so one burst of taps runs the
				// callback once. Here the sheet is dismissed before addReactionClick runs.
				view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						dialog.dismiss();
						addReactionClick.invoke();
					}
				}));
				View secondaryButton = binding.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(secondaryButton, "secondaryButton");
				secondaryButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Here the callback runs before the dismiss, the opposite order from the
						// primary button.
						nextTimeClick.invoke();
						dialog.dismiss();
					}
				}));
				return Unit.INSTANCE;
			});
		}
	}
}
