package playback;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Управление воспроизведением: выдаёт {@link PlayerControls} для владельца.
 */
public interface PlaybackController extends DefaultLifecycleObserver {

    /**
     * Tags are plain Object, so callers may pass any type; nothing here narrows it.
     */
    PlayerControls createPlayer(Object tag);

    PlayerControls getPlayer(Object tag);

    void stopVideo(Object tag);

    void resumeVideo(Object tag);

    void restartReusablePlayer();

    void muteAllVideos(boolean mute);

    void resumeAllVideos();

    void pauseAllVideos();

    void stopAllVideos();

}
