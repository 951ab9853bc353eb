/*
 * Holds one thread entry for a list as an immutable value whose nine fields are set once by the
 * constructor and then only read. The stable id given to the list layer is the numeric id alone.
 * equals and hashCode, by contrast, cover every field, so an item whose text or selection changes
 * keeps its identity but no longer compares equal. New variants come from copy, and copy$default
 * takes a bit mask that chooses which fields come from the source item.
 */
package app.explore;

import app.list.StableIdItem;
import telvirix.hello.core.model.thread.ThreadModel;

import java.util.Objects;

public final class ThreadItem implements StableIdItem {
    private final long id;
    private final String cover;
    private final String title;
    private final String members;
    private final String description;
    private final boolean isJoined;
    /**
     * Nullable three-state flag. In equals and hashCode, null is distinct from false: null adds 0
     * to the hash, while Boolean.FALSE adds its own nonzero hash.
     */
    private final Boolean selected;
    private final int selectionPosition;
    private final ThreadModel model;

    public ThreadItem(long id, String cover, String title, String members, String description, boolean isJoined,
            Boolean selected, int selectionPosition, ThreadModel model) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.members = members;
        this.description = description;
        this.isJoined = isJoined;
        this.selected = selected;
        this.selectionPosition = selectionPosition;
        this.model = model;
    }

    // Each set bit of the mask keeps the corresponding value of the source item instead of the given one.
    public static ThreadItem copy$default(ThreadItem item, long id, String cover, String title, String members,
            String description, boolean isJoined, Boolean selected, int selectionPosition, ThreadModel model,
            int mask, Object marker) {
        // Mask bits follow constructor order, from 1 for id up to 0x100 for model. For example,
        // mask 0x44 takes title and selected from item and every other value from the arguments,
        // while mask 0 uses only the arguments. The marker argument is never read.
        return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.cover : cover,
                (mask & 4) != 0 ? item.title : title, (mask & 8) != 0 ? item.members : members,
                (mask & 0x10) != 0 ? item.description : description, (mask & 0x20) != 0 ? item.isJoined : isJoined,
                (mask & 0x40) != 0 ? item.selected : selected,
                (mask & 0x80) != 0 ? item.selectionPosition : selectionPosition,
                (mask & 0x100) != 0 ? item.model : model);
    }

    @Override
    public Long getStableId() {
        // Boxes the primitive id. No other field takes part, so two items that differ only in text
        // or selection share one stable id.
        return id;
    }

    public final ThreadItem copy(long id, String cover, String title, String members, String description,
            boolean isJoined, Boolean selected, int selectionPosition, ThreadModel model) {
        return new ThreadItem(id, cover, title, members, description, isJoined, selected, selectionPosition, model);
    }

    public final String getCover() {
        return cover;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadItem)) {
            return false;
        }
        ThreadItem item = (ThreadItem) other;
        // Fields are checked in declaration order, stopping at the first mismatch. Strings,
        // selected and model go through Objects.equals, so two nulls compare equal.
        if (id != item.id) {
            return false;
        }
        if (!Objects.equals(cover, item.cover)) {
            return false;
        }
        if (!Objects.equals(title, item.title)) {
            return false;
        }
        if (!Objects.equals(members, item.members)) {
            return false;
        }
        if (!Objects.equals(description, item.description)) {
            return false;
        }
        if (isJoined != item.isJoined) {
            return false;
        }
        if (!Objects.equals(selected, item.selected)) {
            return false;
        }
        if (selectionPosition != item.selectionPosition) {
            return false;
        }
        if (!Objects.equals(model, item.model)) {
            return false;
        }
        return true;
    }

    public final long getId() {
        return id;
    }

    public final String getMembers() {
        return members;
    }

    public final ThreadModel getThreadModel() {
        // Alias that returns the same model as getModel.
        return getModel();
    }

    public final ThreadModel getModel() {
        return model;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order as equals. Long.hashCode mixes the
        // high and low 32 bits, so id 5 starts the result at 5, and the next step gives 5 * 31
        // plus the cover hash. Cover and selected may be null and add 0, but title, members,
        // description and model are dereferenced and must be non-null here.
        int result = Long.hashCode(id);
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + title.hashCode();
        result = result * 31 + members.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + (isJoined ? 1 : 0);
        result = result * 31 + (selected == null ? 0 : selected.hashCode());
        result = result * 31 + Integer.hashCode(selectionPosition);
        result = result * 31 + model.hashCode();
        return result;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final int getSelectionPosition() {
        return selectionPosition;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isJoined() {
        return isJoined;
    }

    @Override
    public String toString() {
        return "ThreadItem(id=" + id + ", cover=" + cover + ", title=" + title + ", members=" + members
                + ", description=" + description + ", isJoined=" + isJoined + ", selected=" + selected
                + ", selectionPosition=" + selectionPosition + ", model=" + model + ")";
    }
}
