/*
 * Collects string resource ids for locale-related code as public static fields; the class is
 * abstract and has no instance members. The fields are not final, so any code can reassign them,
 * and readers see the value at the time they read it.
 */
package app.locale;

import telvirix.hello.R;

public abstract class StringIds {
  /**
   * This group is plain integer literals, fixed where they are written.
   */
  public static int contentSuggestionsSubtitle = 2131886368;
  public static int copyLink = 2131886369;
  public static int empty = 2131886370;
  public static int error = 2131886371;
  public static int errorServer = 2131886372;
  public static int photoPickerPreview = 2131886807;
  public static int photoPickerRationalePermissionDenied = 2131886808;
  public static int photoPickerRationalePermissionInfo = 2131886809;
  public static int photoPickerRationalePermissionNavigation = 2131886810;
  public static int photoPickerRequestStoragePermission = 2131886811;
  public static int photoPickerSettingsPermissions = 2131886812;
  public static int photoPickerShowGallery = 2131886813;
  public static int skip = 2131886862;
  public static int statusReachInteractions = 2131886863;
  public static int statusReachReach = 2131886864;
  public static int statusReachViews = 2131886865;

    /**
     * This group copies values from the generated R.string fields when StringIds is initialized.
     */
    public static int chatMonthDay = R.string.chat_month_day;
    public static int chatToday = R.string.chat_today;
    public static int chatWeekday = R.string.chat_weekday;
    public static int chatYesterday = R.string.chat_yesterday;
    public static int elapsedDays = R.string.elapsed_days;
    public static int elapsedMinutes = R.string.elapsed_minutes;
    public static int elapsedNow = R.string.elapsed_now;
    public static int elapsedWeeks = R.string.elapsed_weeks;
    public static int elapsedYears = R.string.elapsed_years;
    public static int relativeJustNow = R.string.relative_just_now;
    public static int relativeMinutes = R.string.relative_minutes;
    public static int relativeMonthDay = R.string.relative_month_day;
    public static int relativeNow = R.string.relative_now;
    public static int relativeToday = R.string.relative_today;
    public static int relativeWeekday = R.string.relative_weekday;
    public static int relativeYesterday = R.string.relative_yesterday;
}
