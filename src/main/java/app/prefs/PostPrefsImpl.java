/*
 * Stores the first-post and first-post-tip flags in the private post_preferences file, which is
 * opened eagerly in the constructor. Both flags read true until something writes them.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostPrefsImpl implements PostPrefs {
    private final SharedPreferences prefs;
    public static final Companion companion = new Companion(null);

    public PostPrefsImpl(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.prefs = app.getSharedPreferences("post_preferences", Context.MODE_PRIVATE);
    }

    public boolean isFirstPost() {
        // Defaults to true, so a fresh install counts as a first post.
        return prefs.getBoolean("first_post", true);
    }

    public void setFirstPost(boolean firstPost) {
        prefs.edit().putBoolean("first_post", firstPost).apply();
    }

    public boolean isFirstPostTip() {
        return prefs.getBoolean("first_post_tip", true);
    }

    public void setFirstPostTip(boolean firstPostTip) {
        prefs.edit().putBoolean("first_post_tip", firstPostTip).apply();
    }

    /**
     * Writes the tip flag first and the post flag second, each with its own editor and apply,
     * setting both to true.
     */
    public void markFirstPostAsShown() {
        setFirstPostTip(true);
        setFirstPost(true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
