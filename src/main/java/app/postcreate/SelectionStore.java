/*
 * Keeps an ordered selection of data objects and publishes it as a flow. The data live in a
 * LinkedList of SelectionItem wrappers. Every mutator is synchronized on the store and, after a
 * change, copies the data into a new list and sets it on a MutableStateFlow, which getSelected and
 * the two flow getters read. The add paths check contains first, so data already present is not
 * added again. Calls to add, addAll, addAfter and remove that change nothing skip setting the
 * flow. toggle combines contains with remove or addAfter under one lock.
 */
package app.postcreate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectionStore {
    /**
     * Selection order is list order. The add paths skip data already present, but the constructor
     * and replaceAll copy their input as given, so duplicates passed there stay.
     */
    private final LinkedList items;
    /**
     * Holds the last published list of data. StateFlow ignores a value equal to the current one,
     * so collectors see only changed lists.
     */
    private final MutableStateFlow selectedState;

    public SelectionStore(@NotNull List initialSelection) {
        Collection initialItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(initialSelection, 10));
        for (Object model : initialSelection) {
            initialItems.add(new SelectionStore.SelectionItem(model));
        }
        this.items = new LinkedList(initialItems);
        // The flow starts with the caller's list itself, not the copy, so getSelected returns that
        // list until the first change.
        this.selectedState = StateFlowKt.MutableStateFlow(initialSelection);
    }

    // Default-arguments constructor: bit 1 of mask selects an empty initial selection.
    public SelectionStore(List initialSelection, int mask, DefaultConstructorMarker marker) {
        // mask 1 starts empty whatever list is passed; mask 0 uses the list.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : initialSelection);
    }


    /**
     * Linear scan by data equality. It is not synchronized itself and is called only from
     * synchronized methods, which hold the lock.
     */
    private final boolean contains(Object model) {
        Iterable selection = (Iterable) this.items;
        boolean found = false;
        if (!(selection instanceof Collection) || !((Collection) selection).isEmpty()) {
            Iterator iterator = selection.iterator();

            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((SelectionStore.SelectionItem) iterator.next()).getData(), model)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    // Default-arguments variant of add: bit 2 of mask drops the position.
    public static void add(SelectionStore store, Object model, Integer pos, int mask, Object marker) {
        // mask 2 appends at the end; mask 0 uses pos.
        store.add(model, (mask & 2) != 0 ? null : pos);
    }

    public final synchronized void clear() {
        this.items.clear();
        // Publishes an empty list even when the store was already empty.
        this.selectedState.setValue(CollectionsKt.emptyList());
    }

    public final synchronized void remove(@NotNull Object model) {
        // Finds the first item whose data equals model, or null when none does.
        Iterator iterator = this.items.iterator();

        Object candidate;
        while (true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((SelectionStore.SelectionItem) candidate).getData(), model)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            break;
        }

        SelectionStore.SelectionItem match = (SelectionStore.SelectionItem) candidate;
        if (match != null) {
            // LinkedList.remove uses SelectionItem.equals, which compares data, so it removes that
            // same first match.
            this.items.remove(match);
            Iterable remaining = this.items;
            Collection selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
            Iterator remainingIterator = remaining.iterator();

            while (remainingIterator.hasNext()) {
                selected.add(((SelectionStore.SelectionItem) remainingIterator.next()).getData());
            }

            this.selectedState.setValue((List) selected);
        }
    }

    @NotNull
    public final Flow getSelectedFlow() {
        // Returns the live state flow; both flow getters return the same object.
        return this.selectedState;
    }

    /** The selection flow, for Kotlin callers that call it as a method. */
    @NotNull
    public final Flow selectedFlow() {
        return this.selectedState;
    }

    public final void add(@NotNull Object model) {
        // Appends at the end, since a null position means no position.
        add(model, null);
    }

    /** Removes model when it is selected, else adds it after the first data that after matches. */
    public final synchronized void toggle(@NotNull Object model, @NotNull Function1 after) {
        // Runs under the store's lock. remove and addAfter are synchronized too, and Java monitors
        // are reentrant, so the check and the change happen with no other mutator in between.
        if (this.contains(model)) {
            remove(model);
        } else {
            addAfter(model, after);
        }
    }

    @NotNull
    public final List getSelected() {
        // Not synchronized: reads the flow's current value, a list that mutators replace rather
        // than change.
        return (List) this.selectedState.getValue();
    }

    public final synchronized void replaceAll(@NotNull Iterable models) {
        // Unlike addAll, there is no duplicate check here, so models [a, a] yield two items. The
        // new list is always published, even when empty.
        this.items.clear();
        Collection newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (Object model : models) {
            newItems.add(new SelectionStore.SelectionItem(model));
        }
        this.items.addAll(newItems);
        Iterable current = this.items;
        Collection selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
        Iterator iterator = current.iterator();

        while (iterator.hasNext()) {
            selected.add(((SelectionStore.SelectionItem) iterator.next()).getData());
        }

        this.selectedState.setValue((List) selected);
    }

    public final synchronized void addAll(@NotNull Iterable models) {
        // Only data absent from the store is kept, but missing is not checked against itself, so
        // models [a, a] with a absent add a twice.
        ArrayList missing = new ArrayList();

        for (Object model : models) {
            if (!this.contains(model)) {
                missing.add(model);
            }
        }

        if (!missing.isEmpty()) {
            Collection newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(missing, 10));
            for (Object model : missing) {
                newItems.add(new SelectionStore.SelectionItem(model));
            }
            this.items.addAll(newItems);
            Iterable current = this.items;
            Collection selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
            Iterator iterator = current.iterator();

            while (iterator.hasNext()) {
                selected.add(((SelectionStore.SelectionItem) iterator.next()).getData());
            }

            this.selectedState.setValue((List) selected);
        }
    }

    public final synchronized void addAfter(@NotNull Object model, @NotNull Function1 after) {
        if (!this.contains(model)) {
            Iterable current = this.items;
            int index = 0;
            Iterator iterator = current.iterator();

            // Worked example: for items [x, y, z] with after matching only y, index stops at 1, so
            // model goes in at 2, giving [x, y, model, z]. With no match, index becomes -1 and
            // model goes in at 0.
            while (true) {
                if (iterator.hasNext()) {
                    if (!(Boolean) after.invoke(((SelectionStore.SelectionItem) iterator.next()).getData())) {
                        index++;
                        continue;
                    }
                } else {
                    index = -1;
                }

                // Insert right after the first match, or at the front when nothing matches.
                this.items.add(1 + index, new SelectionStore.SelectionItem(model));
                Iterable updated = this.items;
                Collection selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(updated, 10));
                Iterator updatedIterator = updated.iterator();

                while (updatedIterator.hasNext()) {
                    selected.add(((SelectionStore.SelectionItem) updatedIterator.next()).getData());
                }

                this.selectedState.setValue((List) selected);
                return;
            }
        }
    }

    public final synchronized void add(@NotNull Object model, @Nullable Integer pos) {
        if (!this.contains(model)) {
            // Positions at or past the end append: with three items, pos 5 appends and pos 1
            // inserts second. A negative pos makes LinkedList.add throw IndexOutOfBoundsException.
            if (pos != null && pos.intValue() < this.items.size()) {
                this.items.add(pos.intValue(), new SelectionStore.SelectionItem(model));
            } else {
                this.items.add(new SelectionStore.SelectionItem(model));
            }

            Iterable current = this.items;
            Collection selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
            Iterator iterator = current.iterator();

            while (iterator.hasNext()) {
                selected.add(((SelectionStore.SelectionItem) iterator.next()).getData());
            }

            this.selectedState.setValue((List) selected);
        }
    }

    public final int size() {
        // Unsynchronized read of the item count.
        return this.items.size();
    }

    /**
     * Wraps one selected data object; equality and hashCode follow the data, so two wrappers of
     * equal data are equal.
     */
    private final class SelectionItem {
        private final Object data;

        public SelectionItem(@NotNull Object data) {
            this.data = data;
        }

        @NotNull
        public final Object getData() {
            return this.data;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            boolean z = false;
            if (other instanceof SelectionStore.SelectionItem) {
                if (Intrinsics.areEqual(((SelectionStore.SelectionItem) other).data, this.data)) {
                    z = true;
                }
            }
            return z;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }
    }
}
