package app.store;

import an.d_2;

/**
 * Every member but clear takes a continuation and returns an untyped Object.
 */
public interface DataSource {

    Object getAll(d_2 continuation);

    Object getCount(d_2 continuation);

    Object getItem(long id, d_2 continuation);

    Object updateItem(long id, d_2 continuation);

    Object deleteItem(long id, d_2 continuation);

    void clear();
}
