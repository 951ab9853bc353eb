/*
 * Maps a row index to null; the list lookup still runs first, so an index outside the threads list
 * fails there instead of quietly returning null.
 */
package app.explore;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RowItemKey extends Lambda implements Function1 {
    final List items;

    public RowItemKey(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }
}
