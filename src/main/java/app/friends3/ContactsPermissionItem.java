package app.friends3;

import app.list.StableIdItem;

/**
 * The contacts list row asking for the contacts permission (askPermission) or sending the user on (go).
 */
public final class ContactsPermissionItem implements StableIdItem {
    private final boolean askPermission;

    public ContactsPermissionItem(boolean askPermission) {
        this.askPermission = askPermission;
    }

    public final boolean isAskPermission() {
        return askPermission;
    }

    @Override
    public Long getStableId() {
        return null;
    }
}
