package app.suggestions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.TextViewBinding;

import app.ui.base2.ViewExtensionsKt;

import in.l_2;

import java.util.List;

import jn.q_2;

import app.list.StableIdItem;

import app.profile.nickname.suggestion.NicknameSuggestion;

import ob.b_2;

/**
 * Shows nickname suggestions, one text row each. A tap reports the item through the callback given
 * to the constructor.
 */
public final class SuggestionAdapter extends b_2 {
    private final l_2 onSuggestionClick;

    public SuggestionAdapter(l_2 actionCallback) {
        q_2.g(actionCallback, "onSuggestionClick");
        this.onSuggestionClick = actionCallback;
    }

    /**
     * Claims only NicknameSuggestion items. The list and position do not change the answer.
     */
    protected boolean acceptsItem(StableIdItem stableIdItem, List list, int position) {
        q_2.g(stableIdItem, "item");
        q_2.g(list, "items");
        return stableIdItem instanceof NicknameSuggestion;
    }

    @Override
    protected SuggestionViewHolder c(ViewGroup viewGroup) {
        q_2.g(viewGroup, "parent");
        TextViewBinding binding = TextViewBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        q_2.f(binding, "inflate(...)");
        return new SuggestionViewHolder(binding);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding binding;

        public SuggestionViewHolder(TextViewBinding textViewBinding) {
            super(textViewBinding.getRoot());
            q_2.g(textViewBinding, "binding");
            this.binding = textViewBinding;
        }

        /**
         * The click listener is replaced on every bind, so a recycled holder always reports the
         * item it currently shows.
         */
        public final void bind(final NicknameSuggestion suggestion) {
            q_2.g(suggestion, "item");
            final TextViewBinding textViewBinding = this.binding;
            final SuggestionAdapter suggestionAdapter = SuggestionAdapter.this;
            textViewBinding.textView.setText(suggestion.getText());
            textViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    q_2.g(suggestionAdapter, "this$0");
                    q_2.g(suggestion, "$item");
                    SuggestionAdapter.getOnSuggestionClick(suggestionAdapter).invoke(suggestion);
                }
            });
        }
    }

    public static final l_2 getOnSuggestionClick(SuggestionAdapter adapter) {
        return adapter.onSuggestionClick;
    }

    @Override
    public boolean h(Object obj, List list, int position) {
        // Items must be StableIdItem instances, or this cast throws ClassCastException.
        return acceptsItem((StableIdItem) obj, list, position);
    }

    @Override
    public void j(Object obj, RecyclerView.ViewHolder holder, List list) {
        bindItem((NicknameSuggestion) obj, (SuggestionViewHolder) holder, list);
    }

    /**
     * Payloads are ignored. Every bind resets both the text and the listener.
     */
    protected void bindItem(NicknameSuggestion nicknameSuggestion, SuggestionViewHolder suggestionViewHolder, List list) {
        q_2.g(nicknameSuggestion, "item");
        q_2.g(suggestionViewHolder, "holder");
        q_2.g(list, "payloads");
        suggestionViewHolder.bind(nicknameSuggestion);
    }
}
