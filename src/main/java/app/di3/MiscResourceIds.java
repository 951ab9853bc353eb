/*
 * Holds int identifiers for other code to read as public static, non-final fields: seven are fixed
 * literals written in the source, and three take their values from R.plurals when the class is
 * initialised.
 */
package app.di3;

import telvirix.hello.R;

public abstract class MiscResourceIds {
  public static int screen_navigation_close = 2131755040;
  
  public static int screen_navigation_close_video_0 = 2131755041;
  
  public static int screen_navigation_close_video_screen_log = 2131755048;
  
  public static int trumpet_am = 2131755051;
  
  public static int trumpet_cm = 2131755054;
  
  public static int trumpet_p = 2131755056;
  
  public static int trumpet_start = 2131755057;

    public static int countPlural = R.plurals.count_plural;
    public static int membersCount = R.plurals.members_count;
    public static int threadMembersCount = R.plurals.thread_members_count;
}
