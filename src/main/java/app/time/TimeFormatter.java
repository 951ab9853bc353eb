package app.time;

import java.util.Locale;

/**
 * Video durations of the gallery cells: milliseconds shown as minutes and seconds, e.g. 75000 gives
 * "1:15".
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
