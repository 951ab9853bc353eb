/*
 * Keeps the media entries of a SelectionStore in step with edits. replaceMedia swaps one edited
 * item in for its source. updateMedia rebuilds the whole selection from a new list. Both start by
 * reducing the store's current selection to its PendingModel.Media entries, so items of other
 * types are ignored when matching.
 */
package app.mediapicker;

import telvirix.hello.core.model.post.PendingModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.postcreate.SelectionStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater {
    private final SelectionStore selectionInteractor;

    public SelectionUpdater(SelectionStore selectionStore) {
        Intrinsics.checkNotNullParameter(selectionStore, "selectionInteractor");
        this.selectionInteractor = selectionStore;
    }

    public final void replaceMedia(PendingModel.Media media, PendingModel.Media media2) {
        Intrinsics.checkNotNullParameter(media, "edited");
        Intrinsics.checkNotNullParameter(media2, "source");
        Iterable selectedItems = (Iterable) this.selectionInteractor.getSelected();
        Collection selectedMedia = new ArrayList();
        for (Object item : selectedItems) {
            if (item instanceof PendingModel.Media) {
                selectedMedia.add(item);
            }
        }
        // indexOf matches by equals and counts only Media entries. For example, Media [A, B, C]
        // with source B gives 1.
        int index = ((List) selectedMedia).indexOf(media2);
        if (index == -1) {
            // When the source is not selected, the edited item is added, and mask 2 leaves the
            // position argument at SelectionStore's default.
            SelectionStore.add(this.selectionInteractor, media, null, 2, null);
            return;
        }
        // The source is removed before the insert. For example, [A, B, C] becomes [A, C], and then
        // the edited item is passed index 1.
        this.selectionInteractor.remove(media2);
        this.selectionInteractor.add(media, index);
    }

    public final void updateMedia(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        Iterable selectedItems = (Iterable) this.selectionInteractor.getSelected();
        Collection selectedMedia = new ArrayList();
        for (Object item : selectedItems) {
            if (item instanceof PendingModel.Media) {
                selectedMedia.add(item);
            }
        }
        List selected = (List) selectedMedia;
        // Paths are collected in selection order, so originPaths[i] belongs to selected[i].
        Collection paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Object item : selected) {
            paths.add(((PendingModel.Media) item).getFilePath());
        }
        List originPaths = (List) paths;
        Iterable newItems = (Iterable) list;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(newItems, 10));
        // Every item must be a PendingModel.Media, or the cast throws. For example, selected
        // X(p1), Y(p2) with items N1(p2), N2(p3) gives [Y, N2], and X is absent from the result.
        for (Object item : newItems) {
            PendingModel.Media media = (PendingModel.Media) item;
            // Keep the already selected instance when a media with the same file path is present
            if (originPaths.contains(media.getFilePath())) {
                media = (PendingModel.Media) selected.get(originPaths.indexOf(media.getFilePath()));
            }
            result.add(media);
        }
        this.selectionInteractor.replaceAll((List) result);
    }
}
