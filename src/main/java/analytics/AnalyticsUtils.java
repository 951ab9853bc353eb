/*
 * Maps a boolean to 1 or 0 for numeric event parameters.
 */
package analytics;

public abstract class AnalyticsUtils {
    public static final int boolToInt(boolean value) {
        return value ? 1 : 0;
    }
}
