/*
 * Immutable pair of two visibility flags with value-based equality, hashing and text form.
 */
package app.settings.di;

public final class SettingsConfig {
    private final boolean deleteAccountVisible;
    private final boolean profileVisible;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsConfig)) {
            return false;
        }
        SettingsConfig settingsConfig = (SettingsConfig) other;
        // Equal only to another SettingsConfig whose two flags both match; since the class is
        // final, no subclass can change this.
        return this.profileVisible == settingsConfig.profileVisible && this.deleteAccountVisible == settingsConfig.deleteAccountVisible;
    }

    public int hashCode() {
        // The hash is profileVisible times 31 plus deleteAccountVisible, counting each as 0 or 1.
        // So true,false gives 31, false,true gives 1, both true give 32, both false give 0, and
        // all four combinations differ.
        int result = (this.profileVisible ? 1 : 0) * 31;
        return result + (this.deleteAccountVisible ? 1 : 0);
    }

    public String toString() {
        return "SettingsConfig(profileVisible=" + this.profileVisible + ", deleteAccountVisible=" + this.deleteAccountVisible + ")";
    }

    public SettingsConfig(boolean profileVisible, boolean deleteAccountVisible) {
        this.profileVisible = profileVisible;
        this.deleteAccountVisible = deleteAccountVisible;
    }

    public final boolean isDeleteAccountVisible() {
        return this.deleteAccountVisible;
    }
}
