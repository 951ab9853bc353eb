/*
 * Wraps a search input field with a trailing clear icon. Every text change goes to an optional
 * listener and shows the icon only while text is present; the keyboard's search action and the
 * icon both call AnalyticsLogger.hideKeyboard. The binding is made lazily on first getBinding,
 * after the constructor has inflated the layout into this view.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AnalyticsLogger;

import app.ui.base2.DebouncedClickListener;

import app.ui.binding2.SearchFieldBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;

public final class SearchView extends LinearLayout {

    /*
     * 텍스트 변경 리스너
     */
    private Function1 searchTextListener;
    /**
     * Binds to this view's own children on first access, so it must not be read before the
     * constructor has inflated the layout.
     */
    private final Lazy<SearchFieldBinding> bindingDelegate = LazyKt.lazy(new Function0<SearchFieldBinding>() {
        @Override
        public final SearchFieldBinding invoke() {
            return SearchFieldBinding.bind(SearchView.this);
        }
    });

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates before getBinding is first called below, since the lazy binding looks up the
        // children this call adds.
        inflate(context, ResourceIds2.resourceId2131558729, this);

        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(ResourceIds.resIdUpperS);

        SearchFieldBinding binding = getBinding();

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Function1 searchTextListener = SearchView.this.getSearchTextListener();
                if (searchTextListener != null) {
                    // The listener receives the text as typed, untrimmed, unlike
                    // NicknameInputView's input listener.
                    searchTextListener.invoke(String.valueOf(editable));
                }
                View clearImageView = binding.trailingIcon;
                // Visible for any non-empty text and gone for empty text, so clearing the field
                // also hides the icon.
                clearImageView.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        View clearImageView = binding.trailingIcon;
        clearImageView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SearchView.this.clearSearchText();
            }
        }));
        binding.inputField.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        binding.inputField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private static final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, set on the field in the constructor; other actions
        // return false and keep their default handling.
        if (actionId != 3) {
            return false;
        }
        return AnalyticsLogger.hideKeyboard(v);
    }

    public final void clearSearchText() {
        SearchFieldBinding binding = getBinding();
        // Clearing fires the watcher with empty text, so the listener gets "" and the icon is
        // hidden before focus is dropped and hideKeyboard is called.
        binding.inputField.getText().clear();
        binding.inputField.clearFocus();
        AnalyticsLogger.hideKeyboard(binding.inputField);
    }

    public final SearchFieldBinding getBinding() {
        return bindingDelegate.getValue();
    }

    public final Function1 getSearchTextListener() {
        return searchTextListener;
    }

    public final String getText() {
        return getBinding().inputField.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passing the flag on to the input field keeps it from taking text while the container is
        // disabled.
        super.setEnabled(enabled);
        getBinding().inputField.setEnabled(enabled);
    }

    /**
     * Adds a visual cue to setEnabled: full opacity when enabled, half when disabled.
     */
    public final void setEnabledView(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void setHint(int textResId) {
        getBinding().inputField.setHint(getContext().getString(textResId));
    }

    public final void setSearchTextListener(Function1<? super String, kotlin.Unit> searchTextListener) {
        this.searchTextListener = searchTextListener;
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker $constructor_marker) {
        // Treats bit 2 of defStyleAttr as a flag to drop attrs: a value of 2 builds the view with
        // null attributes and 0 keeps them; the marker is not read.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }
}
