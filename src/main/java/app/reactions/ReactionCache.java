/*
 * Keeps reaction items in memory in two independent maps, one keyed by reaction id and one by
 * entity id. Each map has its own put, get, contains and remove operations. A put replaces any
 * earlier item under the same key, and a get returns only the stored reaction pair.
 */
package app.reactions;

import telvirix.hello.core.model.feed.ReactionImmediatelyItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ReactionCache {
    /**
     * LinkedHashMap keeps keys in insertion order; putting an existing key again keeps its first
     * position.
     */
    private final Map<Long, ReactionImmediatelyItem> reactionsById = new LinkedHashMap();
    private final Map<Long, ReactionImmediatelyItem> reactionsByEntity = new LinkedHashMap();

    /**
     * Both branches build the same item, so a null reaction is still stored. In that case contains
     * reports true while get returns null.
     */
    private final void putReactionItem(Map<Long, ReactionImmediatelyItem> map, long id, ReactionImmediatelyItem.Type type, Pair reaction) {
        if (reaction != null) {
            map.put(id, new ReactionImmediatelyItem(id, type, reaction));
        } else {
            map.put(id, new ReactionImmediatelyItem(id, type, (Pair) null));
        }

    }

    public final boolean containsReaction(long id) {
        return this.reactionsById.containsKey(id);
    }

    public final ReactionImmediatelyItem removeEntityReaction(long id) {
        return this.reactionsByEntity.remove(id);
    }

    public final ReactionImmediatelyItem removeReaction(long id) {
        return this.reactionsById.remove(id);
    }

    public final boolean containsEntityReaction(long id) {
        return this.reactionsByEntity.containsKey(id);
    }


    /**
     * Returns null both when no item exists and when the stored item has a null reaction;
     * containsEntityReaction tells the two apart.
     */
    public final Pair<String, Integer> getEntityReaction(long id) {
        ReactionImmediatelyItem item = this.reactionsByEntity.get(id);
        return item != null ? item.getReaction() : null;
    }

    public final Pair<String, Integer> getReaction(long id) {
        ReactionImmediatelyItem item = this.reactionsById.get(id);
        return item != null ? item.getReaction() : null;
    }

    public final void putEntityReaction(long id, ReactionImmediatelyItem.Type entityType, Pair<String, Integer> reaction) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.putReactionItem(this.reactionsByEntity, id, entityType, reaction);
    }

    public final void putReaction(long id, ReactionImmediatelyItem.Type entityType, Pair<String, Integer> reaction) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.putReactionItem(this.reactionsById, id, entityType, reaction);
    }
}
