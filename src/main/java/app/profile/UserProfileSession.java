/*
 * Keeps the signed-in user's profile in memory and exposes it as flows. The constructor seeds the
 * auth state, id, names, token, nickname and pictures from ProfileStore. login, updateFromModel,
 * updateEmail, setPhoneVerified, setFriendsCount and reset change fields and then call publish,
 * which puts a fresh ProfileModel from toModel into profileSnapshot for getProfileFlow and
 * getState to emit. login, updateFromModel and reset call persist first, and it writes back the
 * id, names, token, nickname and pictures that the constructor reads. Id changes are reported to
 * Analytics, and the auth state is derived on first read while it is still NOT_INITIALIZED.
 */
package app.profile;

import telvirix.hello.core.model.thread.MemberManageOptions;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ProfileModel;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.prefs.ProfileStore;

import analytics.Analytics;

import app.remote.Identifiable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileSession implements Identifiable {
    public static final ProfileMapper companion = new ProfileMapper(null);

    /**
     * Goes through ProfileMapper, so the contact fields and counts come out null, unlike in
     * toModel, which is the one publish uses.
     */
    public static ProfileModel toProfileModel(UserProfileSession profileLiveModel) {
        return companion.toProfileModel(profileLiveModel);
    }

    /** The session's own profile as the edit screen shows it: all it holds, the address in the city slot as toProfileModel has it and, with phone and e-mail, in its own place. */
    public static ProfileModel toModel(UserProfileSession s) {
        return new ProfileModel(s.getId(), s.getFirstName(), s.getLastName(), s.getNickname(), s.getNicknameLockSeconds(), s.getAddress(), s.getBio(),
                PersonRelationStatus.MYSELF, s.getImage(), s.getThumbnail(), s.isMuted(), s.isHidePosts(), s.isVisible(), s.isOfficial(),
                s.isAdmin(), s.isCreator(), s.getEmail(), s.postsCount, s.getFriendsCount(), null, s.getAddress(), s.getPhone(), null,
                s.isEmailVerified(), s.isPhoneVerified(), false, new MemberManageOptions(false, false, false), s.getKeywords());
    }
    public static final int MAX_ITEMS = 8;
    private final Analytics analytics;
    /**
     * Resolved through PrefsProvider on the first getPrefs() call, which the constructor makes, so
     * the store is fetched once per session.
     */
    private final Lazy prefs;
    private final MutableStateFlow profileState;
    /**
     * Starts out null; the constructor's publish puts the first ProfileModel in, so it holds a
     * model once construction finishes.
     */
    private final MutableStateFlow profileSnapshot;
    /**
     * Read-only view of profileSnapshot, handed out by getProfileFlow.
     */
    private final StateFlow profileFlow;
    /**
     * Outside the constructor, it is read and written under this object's lock by getAuthState and
     * setAuthState.
     */
    private AuthState authState;
    private String firstName;
    private String image;
    private boolean isAdmin;
    private boolean isCreator;
    private String lastName;
    private List keywords;
    private String nickname;
    private int nicknameLockSeconds;
    private long userId;
    private boolean visible;
    private int friendsCount;
    /**
     * Serves as the Identifiable label and is saved by persist in that slot.
     */
    private String token;
    private int postsCount;
    private String thumbnail;
    private String bio;
    private String address;
    private String phone;
    private String email;
    private boolean emailVerified;
    private boolean phoneVerified;
    private boolean muted;
    private boolean hidePosts;
    private boolean official;
    public static final class ProfileMapper {
        private ProfileMapper() {
        }

        public /* synthetic */ ProfileMapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the own-profile model with relation MYSELF and no member-management rights; the
         * email, post count, friend count, repeated address and phone slots that toModel fills all
         * stay null here.
         */
        public final ProfileModel toProfileModel(UserProfileSession profileLiveModel) {
            long id = profileLiveModel.getId();
            String firstName = profileLiveModel.getFirstName();
            String lastName = profileLiveModel.getLastName();
            String nickname = profileLiveModel.getNickname();
            int nicknameLockSeconds = profileLiveModel.getNicknameLockSeconds();
            String image = profileLiveModel.getImage();
            String thumbnail = profileLiveModel.getThumbnail();
            String address = profileLiveModel.getAddress();
            String bio = profileLiveModel.getBio();
            PersonRelationStatus status = PersonRelationStatus.MYSELF;
            boolean muted = profileLiveModel.isMuted();
            boolean hidePosts = profileLiveModel.isHidePosts();
            boolean visible = profileLiveModel.isVisible();
            boolean official = profileLiveModel.isOfficial();
            boolean admin = profileLiveModel.isAdmin();
            boolean creator = profileLiveModel.isCreator();
            MemberManageOptions memberOptions = new MemberManageOptions(false, false, false);
            boolean emailVerified = profileLiveModel.isEmailVerified();
            boolean phoneVerified = profileLiveModel.isPhoneVerified();
            List keywords = profileLiveModel.getKeywords();

            return new ProfileModel(
                    id,
                    firstName,
                    lastName,
                    nickname,
                    nicknameLockSeconds,
                    address,
                    bio,
                    status,
                    image,
                    thumbnail,
                    muted,
                    hidePosts,
                    visible,
                    official,
                    admin,
                    creator,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    emailVerified,
                    phoneVerified,
                    false,
                    memberOptions,
                    keywords
            );
        }
    }

    /**
     * Stored in prefs as prefValue, which equals each constant's ordinal; fromPrefValue indexes
     * values() with it, so reordering the constants or changing a prefValue breaks the round trip.
     */
    public enum AuthState {
        NOT_INITIALIZED(0),
        NOT_AUTHORIZED(1),
        AUTHORIZED(2);

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        public static final AuthStateFactory Companion = new AuthStateFactory(null);
        private final int prefValue;

        private AuthState(int prefValue) {
            this.prefValue = prefValue;
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        public final int getPrefValue() {
            return prefValue;
        }

        public static final class AuthStateFactory {
            private AuthStateFactory() {
            }

            public /* synthetic */ AuthStateFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final AuthState fromPrefValue(int prefValue) {
                // Looks the state up by index, so 2 gives AUTHORIZED; a value outside 0..2 throws
                // ArrayIndexOutOfBoundsException, which in the constructor stops the session from
                // being built.
                return AuthState.values()[prefValue];
            }
        }
    }

    public UserProfileSession(Analytics analytics) {
        this.analytics = analytics;
        this.prefs = LazyKt.lazy(PrefsProvider.INSTANCE);
        this.profileState = StateFlowKt.MutableStateFlow(this);
        this.profileSnapshot = StateFlowKt.MutableStateFlow(null);
        this.profileFlow = FlowKt.asStateFlow(this.profileSnapshot);
        // This is the state before the stored one is applied, so setAuthState below writes the
        // pref back only when the stored value is not 0.
        this.authState = AuthState.NOT_INITIALIZED;
        this.firstName = "";
        this.lastName = "";
        this.keywords = CollectionsKt.emptyList();
        setAuthState(AuthState.Companion.fromPrefValue(getPrefs().getState()));
        // userId starts at 0, so Analytics hears of the stored id only when that id is non-zero.
        setUserId(getPrefs().getId());
        this.firstName = getPrefs().getFirstName();
        this.lastName = getPrefs().getLastName();
        setToken(getPrefs().getToken());
        this.nickname = getPrefs().getNickname();
        this.image = getPrefs().getPicture();
        this.thumbnail = getPrefs().getThumbnail();
        // Fills profileSnapshot so the flows start with the stored profile; fields that persist
        // doesn't keep, such as bio or email, are still null or false at this point.
        publish();
    }

    private final void publish() {
        this.profileState.setValue(this);
        // Every caller except the constructor runs this while holding the lock, so each snapshot
        // reflects one set of field writes.
        this.profileSnapshot.setValue(toModel(this));
    }

    private final void setUserId(long j) {
        // Acts only on a change; an id of 0 goes to Analytics as null, as happens when reset
        // clears the user.
        if (this.userId != j) {
            analytics.setUserId(j == 0 ? null : Long.valueOf(j));
            this.userId = j;
        }
    }

    private final void persist() {
        // The token goes in through getLabel; the auth state is saved separately by setAuthState,
        // and the other profile fields are not saved at all.
        getPrefs().save(getId(), this.firstName, this.lastName, getLabel(), this.image, this.thumbnail, this.nickname);
    }

    private final ProfileStore getPrefs() {
        return (ProfileStore) this.prefs.getValue();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final Flow<UserProfileSession> getState() {
        // Emits the session itself each time profileSnapshot emits, so collectors read the fields
        // straight off this object rather than off the snapshot.
        return FlowKt.map(this.profileSnapshot, (model, continuation) -> this);
    }

    public final AuthState getAuthState() {
        AuthState authState;
        synchronized (this) {
            String str = this.nickname;
            // Only the unresolved state is derived here; once AUTHORIZED or NOT_AUTHORIZED is set,
            // it is returned unchanged.
            if (this.authState == AuthState.NOT_INITIALIZED) {
                AuthState resolved;
                // A non-blank full name and nickname are both needed: with both names empty,
                // getFullName is a single space and counts as blank, and a nickname of " NULL "
                // trims and lowercases to "null", so it fails too.
                if (!StringsKt.isBlank(getFullName()) && str != null && !StringsKt.isBlank(str)) {
                    String normalized = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.getDefault());
                    // a nickname spelled "null" counts as missing
                    resolved = !normalized.equals("null") ? AuthState.AUTHORIZED : AuthState.NOT_AUTHORIZED;
                } else {
                    resolved = AuthState.NOT_AUTHORIZED;
                }
                this.authState = resolved;
                // Saved so that the next constructor restores the derived state instead of
                // deriving it again.
                getPrefs().setState(this.authState.getPrefValue());
            }
            authState = this.authState;
        }
        return authState;
    }

    public final void setAuthState(AuthState value) {
        synchronized (this) {
            // Writes the pref only on a change, so calling it again with the same value leaves
            // storage alone.
            if (this.authState != value) {
                this.authState = value;
                getPrefs().setState(value.getPrefValue());
            }
        }
    }

    /**
     * Only sets the field; login and reset call it and then persist and publish on their own.
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Replaces the identity, token and pictures, then persists and publishes under the lock; the
     * auth state, bio, contact fields and counts keep their earlier values.
     */
    public final void login(long id, String firstName, String lastName, String nickname, String token, String image, String thumbnail) {
        synchronized (this) {
            setUserId(id);
            this.firstName = firstName;
            this.lastName = lastName;
            this.nickname = nickname;
            setToken(token);
            this.image = image;
            this.thumbnail = thumbnail;
            persist();
            publish();
        }
    }

    public final synchronized void updateFromModel(ProfileModel user) {
        setUserId(user.getId());
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.nickname = user.getNickname();
        this.nicknameLockSeconds = user.getNicknameLockSeconds();
        this.image = user.getImage();
        this.thumbnail = user.getThumbnail();
        // Missing counts become 0, so a null posts count stores 0 and 7 stores 7.
        Integer responseNum = user.getPostsCount();
        this.postsCount = responseNum != null ? responseNum.intValue() : 0;

        Integer friendsNum = user.getFriendsCount();
        this.friendsCount = friendsNum != null ? friendsNum.intValue() : 0;
        this.bio = user.getBio();
        this.address = user.getAddress();
        this.phone = user.getPhone();
        this.email = user.getEmail();
        this.muted = user.getMuted();
        this.hidePosts = user.getHidePosts();
        this.visible = user.isVisible();
        this.emailVerified = user.isEmailVerified();
        this.phoneVerified = user.isPhoneVerified();
        this.official = user.isOfficial();
        this.isCreator = user.isCreator();
        this.isAdmin = user.isAdmin();
        this.keywords = user.getKeywords();
        // Only the fields that persist covers reach ProfileStore; the rest stays in memory until
        // the next update or reset.
        persist();
        publish();
    }

    /**
     * Neither value is persisted, so a session built later starts with email null and
     * emailVerified false until updateFromModel runs.
     */
    public final synchronized void updateEmail(String email, boolean emailVerified) {
        this.email = email;
        this.emailVerified = emailVerified;
        publish();
    }

    /**
     * Phone-verified is not among the fields persist() saves, so only publish() runs.
     */
    public final synchronized void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
        publish();
    }

    public final void setFriendsCount(int i) {
        synchronized (this) {
            // Negative counts are clamped to 0, so -3 stores 0 and 12 stores 12.
            this.friendsCount = Math.max(0, i);
            publish();
        }
    }

    @Override
    public long getId() {
        return this.userId;
    }

    /**
     * getId, getUserId, getCurrentUserId and currentUserId all return the same userId field.
     */
    public final long getUserId() {
        return this.userId;
    }

    /** The signed-in user's id, as the feed and people-picker callers name it. */
    public final long getCurrentUserId() {
        return this.userId;
    }

    public final long currentUserId() {
        return this.userId;
    }

    @Override
    public String getLabel() {
        return this.token;
    }

    public final void reset() {
        synchronized (this) {
            // Set explicitly so that getAuthState doesn't derive the state again from the names,
            // which are about to be emptied.
            setAuthState(AuthState.NOT_AUTHORIZED);
            setUserId(0L);
            this.firstName = "";
            this.lastName = "";
            this.nickname = "";
            this.nicknameLockSeconds = 0;
            this.image = null;
            this.thumbnail = null;
            this.postsCount = 0;
            this.friendsCount = 0;
            setToken(null);
            this.bio = null;
            this.address = null;
            this.phone = null;
            this.email = null;
            this.emailVerified = false;
            this.phoneVerified = false;
            this.muted = false;
            this.hidePosts = false;
            this.visible = false;
            this.official = false;
            this.isCreator = false;
            this.isAdmin = false;
            this.keywords = CollectionsKt.emptyList();
            // Writes the cleared values over the stored ones, so a session built afterwards starts
            // empty too.
            persist();
            publish();
        }
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final int getFriendsCount() {
        return this.friendsCount;
    }

    public final boolean isHidePosts() {
        return this.hidePosts;
    }

    public final List getKeywords() {
        return this.keywords;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getNicknameLockSeconds() {
        return this.nicknameLockSeconds;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    public final boolean isCreator() {
        return this.isCreator;
    }

    public final boolean isEmailVerified() {
        return this.emailVerified;
    }

    public final boolean isOfficial() {
        return this.official;
    }

    public final boolean isPhoneVerified() {
        return this.phoneVerified;
    }

    public final StateFlow<ProfileModel> getProfileFlow() {
        return this.profileFlow;
    }

    public final String getFullName() {
        // Joins the names with one space, so two empty names give " ".
        return this.firstName + " " + this.lastName;
    }

    public final String getImage() {
        return this.image;
    }
}
