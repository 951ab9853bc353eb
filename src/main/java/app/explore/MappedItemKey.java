/*
 * Turns a list index into a value by looking up the element and applying the mapper to it;
 * ColumnContent pairs it with NullKeyFunction, so each category index maps to null.
 */
package app.explore;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MappedItemKey extends Lambda implements Function1 {
    final Function1 mapper;
    final List items;

    public MappedItemKey(Function1 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.mapper.invoke(this.items.get(index));
    }
}
