/*
 * Diff-based adapter for country lists that registers a header delegate and a country-row
 * delegate, and hands the click callback only to the country rows.
 */
package app.countrycode;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.DiffBaseAdapter;

public final class CountryListAdapter extends DiffBaseAdapter {

    public CountryListAdapter(@NonNull Function1 onCountryClick) {
        Intrinsics.checkNotNullParameter(onCountryClick, "onCountryClick");
        delegatesManager.addDelegate(
                new CountryHeaderDelegate()
        );
        delegatesManager.addDelegate(
                new CountryItemDelegate(onCountryClick)
        );
    }
}
