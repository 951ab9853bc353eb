/*
 * Wraps a search text field and a clear button. The clear button empties the field, a text watcher
 * hides the button whenever the field is empty, and the keyboard's search action goes to
 * AnalyticsLogger. The hint comes from an XML attribute or a default string, and callers reach the
 * field through getBinding.
 */
package telvirix.hello.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.binding2.ToolbarSearchBinding;

import app.di3.StringRes;
import app.di3.StyleableIds;

import app.core.AnalyticsLogger;

import app.ui.base2.DebouncedClickListener;

/** A toolbar with a search edit text and a clear button. */
public final class SearchToolbar extends FrameLayout {

  private final ToolbarSearchBinding binding;

  public SearchToolbar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    binding = ToolbarSearchBinding.inflate(LayoutInflater.from(context), this, true);

    final TypedArray a =
        context.getTheme().obtainStyledAttributes(attrs, StyleableIds.searchToolbar, 0, 0);
    final String hint = a.getString(StyleableIds.searchToolbarHint);
    // TextUtils.isEmpty covers both a missing attribute (null) and an empty string, so either case
    // uses the default hint.
    if (TextUtils.isEmpty(hint)) {
      binding.searchInput.setHint(StringRes.searchHint);
    } else {
      binding.searchInput.setHint(hint);
    }
    a.recycle();

    binding
        .clearButton
        .setOnClickListener(
            new DebouncedClickListener(
                300L,
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Setting empty text fires afterTextChanged, which hides this button again.
                    binding.searchInput.setText("");
                  }
                }));
    binding
        .searchInput
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the button's space, so the field does not resize when the button
                // appears. A null Editable falls through to VISIBLE. Only changes run this code,
                // so the button's state before the first edit comes from the layout.
                binding.clearButton.setVisibility(
                    s != null && s.length() == 0 ? INVISIBLE : VISIBLE);
              }
            });
    binding.searchInput.setOnEditorActionListener(
        (TextView v, int actionId, android.view.KeyEvent event) -> {
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return AnalyticsLogger.handleSearchAction(v);
          }
          // Returning false for any other action leaves it to the default editor handling.
          return false;
        });
  }

  public ToolbarSearchBinding getBinding() {
    return binding;
  }
}
