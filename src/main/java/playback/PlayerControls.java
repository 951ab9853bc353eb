package playback;

import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.List;

public interface PlayerControls {

    LiveData getCurrentMedia();

    void attachView(StyledPlayerView view);

    void detachView(StyledPlayerView view);

    void play(List media, List views, boolean muted);

    boolean resumeOrPause(long position);

    void pause();

    void resume();

    void seekTo(long positionMs);

    void stop();

    void setMuted(boolean muted);

    /** Whether the player's current media is the one with this id. */
    default boolean canPlay(long id) {
        Object current = getCurrentMedia().getValue();
        return current instanceof Long && (Long) current == id;
    }

    /** Вызовы с аргументами по умолчанию. */
    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: mask bit 1 marks afterTimeOffset as omitted. A non-null
         * handler means a super call, which is rejected.
         */
        public static boolean resumeOrPause$default(PlayerControls controls, long position, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resumeOrPause");
            }
            // Example: mask 1 calls resumeOrPause(-1L); mask 0 passes position through
            // unchanged.
            return controls.resumeOrPause((mask & 1) != 0 ? -1L : position);
        }

        public static void seekTo$default(PlayerControls controls, long positionMs, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: seekTo");
            }
            // Mask 1 marks the position as omitted: the start of the item.
            controls.seekTo((mask & 1) != 0 ? 0L : positionMs);
        }

        public static void play$default(PlayerControls controls, List media, List views, boolean muted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: play");
            }
            // Only bit 4, the third parameter, is read, so an omitted muted becomes true. Media
            // and views must always be given.
            controls.play(media, views, (mask & 4) != 0 ? true : muted);
        }
    }

}
