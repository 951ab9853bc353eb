/*
 * Holds the plurals id for the mutual friends title, from R.
 */
package res;

import telvirix.hello.R;

/**
 * Plurals resource ids.
 */
public abstract class PluralRes {
    public static int mutualFriendsTitle = R.plurals.mutualFriendsTitle;
}
