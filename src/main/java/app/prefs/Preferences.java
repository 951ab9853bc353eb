package app.prefs;

/**
 * The developer remote-config store, as handed to the remote-config reporter
 * (implemented by DevRemoteConfigPrefs).
 */
public interface Preferences {
}
