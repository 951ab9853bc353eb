package app.component;

import playback.PlaybackController;

/**
 * What the player graph hands out (AppContainer.createComponent()).
 */
public interface PlaybackComponent {

    PlaybackController getVideoPlayerFactory();

    /** The media viewer's playback over the same players (media.MediaPlayerViewModel). */
    default media.MediaRepository mediaRepository() {
        return new media.MediaRepository(getVideoPlayerFactory());
    }
}
