package playback;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Управление воспроизведением: выдаёт {@link PlayerControls} для владельца.
 */
public interface PlaybackController extends DefaultLifecycleObserver {

    /**
     * Owners are plain Object, so callers may pass any type; nothing here narrows it.
     */
    void attach(Object owner);

    PlayerControls getControlsFor(Object owner);

    void bind(Object owner);

    PlayerControls getControls(Object owner);

    void setMuted(boolean muted);

    void start();

    void stop();

    void pause();

    void release();

}
