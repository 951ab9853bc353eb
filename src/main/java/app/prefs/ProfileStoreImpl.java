/*
 * Keeps a profile in the lazily opened profile_preferences file. When nothing is stored, id and
 * state read 0, the first name, last name and nickname read as an empty string, and token, picture
 * and thumbnail read null. save writes all seven profile fields together, while state changes only
 * through setState.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProfileStoreImpl implements ProfileStore {

    private static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Lazy prefs$delegate;
    private static final Companion companion = new Companion(null);

    public ProfileStoreImpl(Application app) {
        Lazy prefsLazy;
        Intrinsics.checkNotNullParameter(app, "app");
        prefsLazy = LazyKt.lazy(new ProfilePreferencesInitializer(app));
        this.prefs$delegate = prefsLazy;
    }

    private SharedPreferences getPrefs() {
        // The first call opens the file through ProfilePreferencesInitializer; later calls reuse
        // it.
        Object value = this.prefs$delegate.getValue();
        return (SharedPreferences) value;
    }

    public long getId() {
        return getPrefs().getLong("id", 0);
    }

    public String getFirstName() {
        String string = getPrefs().getString("first_name", "");
        // getString's result is nullable, so null is mapped to "" and callers always receive a
        // non-null first name.
        return string == null ? "" : string;
    }

    public String getLastName() {
        String string = getPrefs().getString("last_name", "");
        return string == null ? "" : string;
    }

    public String getToken() {
        // Unlike the name fields, token, picture and thumbnail come back null when unset, so
        // callers must handle null.
        return getPrefs().getString("token", null);
    }

    public String getPicture() {
        return getPrefs().getString("picture", null);
    }

    public String getThumbnail() {
        return getPrefs().getString("thumbnail", null);
    }

    public int getState() {
        return getPrefs().getInt("state", 0);
    }

    public String getNickname() {
        // save accepts a null nickname. SharedPreferences removes a key when putString gets null,
        // so this read then falls back to "".
        String nicknameString = getPrefs().getString("nickname", "");
        return nicknameString == null ? "" : nicknameString;
    }

    public void setState(int state) {
        getPrefs().edit().putInt("state", state).apply();
    }

    /**
     * firstName and lastName must be non-null, while token, picture, thumbnail and nickname may be
     * null. A single editor and apply stores every field at once, so a read never mixes old and
     * new profile values.
     */
    public void save(long id, String firstName, String lastName, String token, String picture, String thumbnail, String nickname) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        getPrefs().edit().putLong("id", id).putString("first_name", firstName).putString("last_name", lastName).putString("token", token).putString("picture", picture).putString("thumbnail", thumbnail).putString("nickname", nickname).apply();
    }
}
