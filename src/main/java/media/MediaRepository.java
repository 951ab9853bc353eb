package media;

import playback.PlaybackController;

/**
 * Playback of the media viewer: its video players stand in the video player factory under their
 * item's id, so an item is played and the viewer's players released through it.
 */
public final class MediaRepository {
    private final PlaybackController videoPlayerFactory;

    public MediaRepository(PlaybackController videoPlayerFactory) {
        this.videoPlayerFactory = videoPlayerFactory;
    }

    /** Resumes the player of the item with this id; an item without a player is left alone. */
    public void play(long id) {
        videoPlayerFactory.resumeVideo(id);
    }

    /** Stops every player, when the viewer goes away. */
    public void release() {
        videoPlayerFactory.stopAllVideos();
    }
}
