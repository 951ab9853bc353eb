/*
 * View action carrying an entity id, its SyncStatus and a SyncProgress state. equals, hashCode and
 * toString are all derived from these three fields, so two actions are equal only when the id,
 * type and state all match.
 */
package app.event;

import app.thread.sync.SyncProgress;

import app.thread.sync.SyncRepository.SyncStatus;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class OnUpdateProcessingStateClick implements ViewAction {
    private final long entityId;
    private final SyncStatus entityType;
    private final SyncProgress state;

    /**
     * Both object fields must be non-null; checkNotNullParameter throws before any assignment
     * happens.
     */
    public OnUpdateProcessingStateClick(long entityId, SyncStatus entityType, SyncProgress state) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(state, "state");
        this.entityId = entityId;
        this.entityType = entityType;
        this.state = state;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final SyncStatus getEntityType() {
        return this.entityType;
    }

    public final SyncProgress getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnUpdateProcessingStateClick)) {
            return false;
        }
        OnUpdateProcessingStateClick onUpdateProcessingStateClick = (OnUpdateProcessingStateClick) other;
        // entityType and state are compared through Intrinsics.areEqual, while entityId is compared directly
        // with !=.
        if (this.entityId != onUpdateProcessingStateClick.entityId || !Intrinsics.areEqual(this.entityType, onUpdateProcessingStateClick.entityType) || !Intrinsics.areEqual(this.state, onUpdateProcessingStateClick.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash nests the 31 multiplier as ((idHash*31)+typeHash)*31+stateHash, so the id's
        // hash is weighted by 961. With id 2 it contributes 1922, and int overflow simply wraps.
        return (((Long.hashCode(this.entityId) * 31) + this.entityType.hashCode()) * 31) + this.state.hashCode();
    }

    @Override
    public String toString() {
        // The fields are copied into locals only to build the string; the output names match the
        // constructor's parameters.
        long j = this.entityId;
        SyncStatus syncStatus = this.entityType;
        SyncProgress syncProgress = this.state;
        return "OnUpdateProcessingStateClick(entityId=" + j + ", entityType=" + syncStatus + ", state=" + syncProgress + ")";
    }
}
