/*
 * Contract for anything a mention span can reference by display name.
 */
package app.mention;

public interface Mentionable {
    String getDisplayName();
}
