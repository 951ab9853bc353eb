package app.component;

import playback.PlaybackController;

/**
 * What the player graph hands out (AppContainer.createComponent()).
 */
public interface PlaybackComponent {

    PlaybackController getVideoPlayerFactory();
}
