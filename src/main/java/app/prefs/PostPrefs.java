/*
 * Contract for the first-post and first-post-tip flags, plus one call that sets both.
 */
package app.prefs;

public interface PostPrefs {
    boolean isFirstPost();
    void setFirstPost(boolean firstPost);
    
    boolean isFirstPostTip();
    void setFirstPostTip(boolean firstPostTip);
    
    void markFirstPostAsShown();
}
