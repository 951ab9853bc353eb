package app.profile.nickname;

import app.list.DiffBaseAdapter;

import app.profile.nickname.suggestion.NicknameSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The nickname suggestions list: one row per NicknameSuggestion (app.suggestions'
 * SuggestionAdapter delegate); a tap hands the suggestion to onItemSelected.
 */
public final class SuggestionAdapter extends DiffBaseAdapter {

    public SuggestionAdapter(Function1<NicknameSuggestion, Unit> onItemSelected) {
        delegatesManager.addDelegate(new app.suggestions.SuggestionAdapter(onItemSelected));
    }
}
