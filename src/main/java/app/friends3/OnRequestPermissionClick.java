/*
 * View action that carries the contacts tab which asked for a permission. Two actions are equal
 * when their tab values are identical, and the hash follows the tab.
 */
package app.friends3;

import app.contacts.ui.TabType;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class OnRequestPermissionClick implements ViewAction {

    private final TabType tab;

    public OnRequestPermissionClick(TabType tab) {
        // A null tab fails here, so equals and hashCode can use the tab without null checks.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    public final TabType getTab() {
        return this.tab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnRequestPermissionClick) && this.tab == ((OnRequestPermissionClick) other).tab;
    }

    @Override
    public int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public String toString() {
        return "OnRequestPermissionClick(tab=" + this.tab + ")";
    }
}
