/*
 * Feeds nickname suggestions into a `RecyclerView` as one row type. The adapter claims only
 * `NicknameSuggestion` items, inflates a `TextViewBinding` row for each view holder, and on bind
 * shows the suggestion text. Binding also sets a click listener that passes that suggestion to the
 * callback given at construction. The untyped delegate overrides cast their arguments and route
 * them to the typed methods.
 */
package app.suggestions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.TextViewBinding;

import app.ui.base2.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

import app.profile.nickname.suggestion.NicknameSuggestion;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class SuggestionAdapter extends AbsListItemAdapterDelegate {
    /**
     * Receives the bound `NicknameSuggestion` each time a row is tapped; set once and never
     * replaced.
     */
    private final Function1 onSuggestionClick;

    public SuggestionAdapter(Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "onSuggestionClick");
        this.onSuggestionClick = actionCallback;
    }

    /**
     * Type check only: list contents and position do not matter, so any `NicknameSuggestion`
     * anywhere in the list is claimed.
     */
    protected boolean acceptsItem(StableIdItem stableIdItem, List list, int position) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof NicknameSuggestion;
    }

    @Override
    protected SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attach set to false because the `RecyclerView` adds the row itself.
        TextViewBinding binding = TextViewBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SuggestionViewHolder(binding);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding binding;

        public SuggestionViewHolder(TextViewBinding textViewBinding) {
            super(textViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(textViewBinding, "binding");
            this.binding = textViewBinding;
        }

        /**
         * The listener is replaced on every bind and captures this call's suggestion, so a
         * recycled row always reports the item it currently shows.
         */
        public final void bind(final NicknameSuggestion suggestion) {
            Intrinsics.checkNotNullParameter(suggestion, "item");
            final TextViewBinding textViewBinding = this.binding;
            final SuggestionAdapter suggestionAdapter = SuggestionAdapter.this;
            textViewBinding.textView.setText(suggestion.getText());
            textViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(suggestionAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(suggestion, "$item");
                    SuggestionAdapter.getOnSuggestionClick(suggestionAdapter).invoke(suggestion);
                }
            });
        }
    }

    /**
     * Static accessor through which the inner listener reaches the adapter's private callback.
     */
    public static final Function1 getOnSuggestionClick(SuggestionAdapter adapter) {
        return adapter.onSuggestionClick;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        // Items are cast to `StableIdItem` before the check, so the list must hold only
        // `StableIdItem` values or the cast fails.
        return acceptsItem((StableIdItem) obj, list, position);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // The casts hold only for items this delegate accepted, whose holders it created.
        bindItem((NicknameSuggestion) obj, (SuggestionViewHolder) holder, list);
    }

    /**
     * Payloads are ignored, so a partial update still rebinds text and listener in full.
     */
    protected void bindItem(NicknameSuggestion nicknameSuggestion, SuggestionViewHolder suggestionViewHolder, List list) {
        Intrinsics.checkNotNullParameter(nicknameSuggestion, "item");
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        suggestionViewHolder.bind(nicknameSuggestion);
    }
}
