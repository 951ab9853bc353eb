/*
 * Contract for the stored profile. It covers id, names, token, picture, thumbnail, nickname and an
 * int state; save replaces every field except state.
 */
package app.prefs;

public interface ProfileStore {

    long getId();
    String getFirstName();
    String getLastName();
    String getToken();
    String getPicture();
    String getThumbnail();
    int getState();
    String getNickname();

    void setState(int state);
    void save(long id, String firstName, String lastName, String token, String picture, String thumbnail, String nickname);

}
