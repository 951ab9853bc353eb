/*
 * View action carrying an entity id and its SyncStatus, with equals, hashCode and toString derived
 * from both fields.
 */
package app.event;

import app.thread.sync.SyncRepository.SyncStatus;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class OnCancelProcessingStateClick implements ViewAction {
    private final long entityId;
    private final SyncStatus entityType;

    public OnCancelProcessingStateClick(long entityId, SyncStatus entityType) {
        // A null entityType throws here before any field is set.
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.entityId = entityId;
        this.entityType = entityType;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final SyncStatus getEntityType() {
        return this.entityType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCancelProcessingStateClick)) {
            return false;
        }
        OnCancelProcessingStateClick onCancelProcessingStateClick = (OnCancelProcessingStateClick) other;
        // The id is compared as a primitive. entityType goes through areEqual, which tolerates
        // null, although the constructor already rejects null.
        if (this.entityId != onCancelProcessingStateClick.entityId || !Intrinsics.areEqual(this.entityType, onCancelProcessingStateClick.entityType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier; e.g. id 1 hashes to 1 under Long.hashCode, giving 31 plus
        // the status hash.
        return (Long.hashCode(this.entityId) * 31) + this.entityType.hashCode();
    }

    @Override
    public String toString() {
        return "OnCancelProcessingStateClick(entityId=" + this.entityId + ", entityType=" + this.entityType + ")";
    }
}
