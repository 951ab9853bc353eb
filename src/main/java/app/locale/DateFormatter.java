package app.locale;

import android.content.Context;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Duration;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Locale;

/**
 * Formats dates as display labels relative to the current time.
 */
public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {}

    /** The relative label (formattedDate) under the name list rows call. */
    public static String formatChatDate(LocalDateTime date, Context context) {
        return formattedDate(date, context);
    }

    private static final DateTimeFormatter time = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final DateTimeFormatter monthDay = DateTimeFormatter.ofPattern("MMM d", Locale.US);
    private static final DateTimeFormatter monthDayYear = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final DateTimeFormatter numericDate = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final DateTimeFormatter weekdayShort = DateTimeFormatter.ofPattern("EEE", Locale.US);

    private static final DateTimeFormatter weekdayFull = DateTimeFormatter.ofPattern("EEEE", Locale.US);

    private static final DateTimeFormatter numericMonthDay = DateTimeFormatter.ofPattern("MM/dd", Locale.US);

    /**
     * Day-based label: today or yesterday with the time; within the last week short weekday + time;
     * within the last year "MMM d" + time; otherwise "MMM d, yyyy".
     */
    public static String formatChatLabel(LocalDateTime date, Context context) {
        // Anything at or after today's midnight, including a future time, is labelled today. The
        // formatters use Locale.US, so month and weekday names stay English whatever the device
        // locale.
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) >= 0) {
            return context.getString(StringIds.chatToday, date.format(time)); // anything since the start of today counts as today
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(1)) >= 0) {
            return context.getString(StringIds.chatYesterday, date.format(time));
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(6)) >= 0) {
            return context.getString(StringIds.chatWeekday, date.format(weekdayShort), date.format(time));
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(364)) >= 0) {
            return context.getString(StringIds.chatMonthDay, date.format(monthDay), date.format(time));
        } else {
            return date.format(monthDayYear);
        }
    }

    /**
     * Relative label: under a minute, under three minutes, minutes, hours (under 10 hours);
     * after that today or yesterday with the time, full weekday + time within the last week,
     * "MMM d" + time within the last year, otherwise "MMM d, yyyy".
     */
    public static String formattedDate(LocalDateTime date, Context context) {
        // A future date gives a negative count, so it falls into the first branch and reads as
        // now.
        long seconds = ChronoUnit.SECONDS.between(date, LocalDateTime.now());
        if (seconds < Duration.ofMinutes(1).getSeconds())
            return context.getString(StringIds.relativeNow);
        // This branch covers one to just under three minutes. Only from three minutes on is an
        // actual minute count shown.
        if (seconds < Duration.ofMinutes(3).getSeconds())
            return context.getString(StringIds.relativeJustNow);
        if (seconds < Duration.ofHours(1).getSeconds()) {
            int minutes = Math.max(1, (int) (seconds / Duration.ofMinutes(1).getSeconds()));
            return context.getString(StringIds.relativeMinutes, minutes);
        }
        // Hours are shown only from 1 to 9. After ten hours the day-based labels below take over,
        // even for earlier today.
        if (seconds < Duration.ofHours(10).getSeconds()) {
            int hours = Math.max(1, (int) (seconds / Duration.ofHours(1).getSeconds()));
            return context.getResources().getQuantityString(StyleIds.secondaryStyle, hours, hours);
        }
        // The day-based checks repeat formatChatLabel's boundaries, but use the full weekday name
        // instead of the short one.
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) >= 0)
            return context.getString(StringIds.relativeToday, date.format(time));
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(1)) >= 0)
            return context.getString(StringIds.relativeYesterday, date.format(time));
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(6)) >= 0)
            return context.getString(StringIds.relativeWeekday, date.format(weekdayFull), date.format(time));
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(364)) >= 0)
            return context.getString(StringIds.relativeMonthDay, date.format(monthDay), date.format(time));
        return date.format(monthDayYear);
    }

    /**
     * Short elapsed label: now, minutes, hours (also for anything earlier today), days within the
     * last week, weeks within the last year, otherwise years.
     */

    /** A post's date as the post rows show it: the time elapsed since. */
    public static String format(LocalDateTime date, Context context) {
        return formatElapsed(date, context);
    }

    public static String formatElapsed(LocalDateTime date, Context context) {
        // A negative count (future date) also yields elapsed-now.
        long seconds = ChronoUnit.SECONDS.between(date, LocalDateTime.now());
        if (seconds < Duration.ofMinutes(1).getSeconds())
            return context.getString(StringIds.elapsedNow);
        if (seconds < Duration.ofHours(1).getSeconds()) {
            int minutes = Math.max(1, (int) (seconds / Duration.ofMinutes(1).getSeconds()));
            return context.getString(StringIds.elapsedMinutes, minutes);
        }
        if (seconds < Duration.ofHours(10).getSeconds()) {
            int hours = Math.max(1, (int) (seconds / Duration.ofHours(1).getSeconds()));
            return context.getResources().getQuantityString(StyleIds.primaryStyle, hours, hours);
        }
        // Earlier today but ten or more hours back still shows hours, e.g. 14 hours ago gives 14.
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) >= 0) {
            int hours = Math.max(1, (int) (seconds / Duration.ofHours(1).getSeconds()));
            return context.getResources().getQuantityString(StyleIds.primaryStyle, hours, hours);
        }
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(6)) >= 0) {
            // A date from yesterday can be under a full day back. For example, 20 hours gives 0,
            // which Math.max raises to 1.
            int days = Math.max(1, (int) (seconds / Duration.ofDays(1).getSeconds()));
            return context.getString(StringIds.elapsedDays, days);
        }
        if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(364)) >= 0) {
            // Whole weeks are truncated, so a date 8 to 13 days back reads as one week.
            int weeks = Math.max(1, (int) (seconds / Duration.ofDays(7).getSeconds()));
            return context.getString(StringIds.elapsedWeeks, weeks);
        }
        // This is a calendar-year difference, not elapsed time. Math.max keeps it at least 1 when
        // the date falls in the current year but more than 364 days back.
        int years = Math.max(1, LocalDateTime.now().getYear() - date.getYear());
        return context.getString(StringIds.elapsedYears, years);
    }

    /**
     * Compact label: now, minutes, then the time today, the short weekday within the last week,
     * "MM/dd" back to the start of the year, otherwise "MM/dd/yyyy".
     */
    public String formatCompact(LocalDateTime date, Context context) {
        // Unlike formatElapsed there is no hours step. From one hour on, a time earlier today is
        // shown as the clock time.
        long seconds = ChronoUnit.SECONDS.between(date, LocalDateTime.now());
        if (seconds < Duration.ofMinutes(1).getSeconds()) {
            return context.getString(StringIds.elapsedNow);
        } else if (seconds < Duration.ofHours(1).getSeconds()) {
            int minutes = Math.max(1, (int) (seconds / Duration.ofMinutes(1).getSeconds()));
            return context.getString(StringIds.elapsedMinutes, minutes);
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) >= 0) {
            return date.format(time);
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(6)) >= 0) {
            return date.format(weekdayShort);
        } else if (date.compareTo(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).minusDays(LocalDateTime.now().getDayOfYear() - 1)) >= 0) {
            return date.format(numericMonthDay);
        } else {
            return date.format(numericDate);
        }
    }

}
