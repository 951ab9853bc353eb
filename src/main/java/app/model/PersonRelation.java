/*
 * Immutable list item pairing a person id with a PersonRelationStatus. Both are fixed at
 * construction and returned unchanged by the getters.
 */
package app.model;

import app.analytics.ListItem;

public final class PersonRelation implements ListItem {
    private final long personId;
    private final telvirix.hello.core.model.user.PersonRelationStatus relationStatus;

    /**
     * The status is not null-checked, so a null passed in is returned as is.
     */
    public PersonRelation(long personId, telvirix.hello.core.model.user.PersonRelationStatus relationStatus) {
        this.personId = personId;
        this.relationStatus = relationStatus;
    }

    public final long getPersonId() {
        return this.personId;
    }

    public final telvirix.hello.core.model.user.PersonRelationStatus getRelationStatus() {
        return this.relationStatus;
    }
}
