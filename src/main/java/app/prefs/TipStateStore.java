/*
 * Contract for four tip and onboarding flags, plus clear, which resets all of them.
 */
package app.prefs;

public interface TipStateStore {
    boolean isFirstTimeFriendInvite();
    void setFirstTimeFriendInvite(boolean isFirstTimeFriendInvite);
    
    boolean isAddAllFriendsWasUsed();
    void setAddAllFriendsWasUsed(boolean wasUsed);
    
    boolean isCancelTipEnabled();
    void setCancelTipEnabled(boolean enabled);

    boolean getShouldShowPickTip();
    void setShouldShowPickTip(boolean show);
    
    void clear();
}
