/*
 * Holds two style resource ids as fixed integer literals in non-final static fields.
 */
package app.locale;

public abstract class StyleIds {
  public static int primaryStyle = 2131755022;
  public static int secondaryStyle = 2131755031;
}
