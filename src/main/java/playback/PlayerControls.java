package playback;

import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.List;

public interface PlayerControls {

    LiveData getState();

    void attachPlayer(StyledPlayerView view);

    void detachPlayer(StyledPlayerView view);

    void play(List uris, List mimeTypes, boolean autoplay);

    boolean invalidate(long afterTimeOffset);

    void pause();

    void stop();

    void reset();

    void setMuted(boolean muted);

    /** Вызовы с аргументами по умолчанию. */
    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: mask bit 1 marks afterTimeOffset as omitted. A non-null
         * handler means a super call, which is rejected.
         */
        public static boolean invalidate$default(PlayerControls controls, long afterTimeOffset, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invalidate");
            }
            // Example: mask 1 calls invalidate(-1L); mask 0 passes afterTimeOffset through
            // unchanged.
            return controls.invalidate((mask & 1) != 0 ? -1L : afterTimeOffset);
        }

        public static void play$default(PlayerControls controls, List uris, List mimeTypes, boolean autoplay, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: play");
            }
            // Only bit 4, the third parameter, is read, so an omitted autoplay becomes true. Uris
            // and mimeTypes must always be given.
            controls.play(uris, mimeTypes, (mask & 4) != 0 ? true : autoplay);
        }
    }

}
