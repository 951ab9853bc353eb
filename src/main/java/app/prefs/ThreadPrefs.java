package app.prefs;

/**
 * Contract for two thread flags: reset-to-root after a thread block, and first locked member.
 */
public interface ThreadPrefs {
    void setResetToRootAfterThreadBlock(boolean reset);
    boolean isResetToRootAfterThreadBlock();

    void setFirstLockedMember(boolean isFirstLockedMember);
    boolean isFirstLockedMember();
}
