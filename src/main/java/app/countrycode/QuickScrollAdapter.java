/*
 * Diff-based adapter whose single delegate renders QuickScrollItem entries as labels.
 */
package app.countrycode;

import app.list.DiffBaseAdapter;

public final class QuickScrollAdapter extends DiffBaseAdapter {

    public QuickScrollAdapter() {
        delegatesManager.addDelegate(
                new QuickScrollDelegate()
        );
    }
}
