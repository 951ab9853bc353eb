/*
 * Keeps a map of video players keyed by caller-chosen tags and applies lifecycle events to all of
 * them: resume on onResume, pause on onPause, and stop-and-forget on onDestroy. The map starts
 * with one player under TAG_REUSABLE_PLAYER, which restartReusablePlayer seeks on. Bulk operations
 * visit players in insertion order. Resuming all players depends on the enabled flag from the
 * settings store; muting, pausing and stopping do not.
 */
package telvirix.hello.core.mediaplayer;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import logging.Logger;
import app.prefs.SyncSettingsStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackController;
import playback.PlayerControls;

import video.player.VideoPlayer;

public final class VideoPlayerFactoryImpl implements PlaybackController {

    private final Context context;

    private final SyncSettingsStore videoPreferences;

    /**
     * Maps tag to player. Because it is a LinkedHashMap, iteration follows insertion order, and a
     * tag that is put again keeps its original position.
     */
    private final Map players;

    public VideoPlayerFactoryImpl(Context context, SyncSettingsStore videoPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoPreferences, "videoPreferences");
        this.context = context;
        this.videoPreferences = videoPreferences;
        Map hashMap = new LinkedHashMap<Object, PlayerControls>();

        // Created eagerly so that getPlayer and restartReusablePlayer find it before any
        // createPlayer call. After stopAllVideos it is gone until createPlayer is called with that
        // tag.
        hashMap.put("TAG_REUSABLE_PLAYER", new VideoPlayer(context));
        this.players = hashMap;
    }

    @Override
    public PlayerControls createPlayer(Object tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        VideoPlayer videoPlayer = new VideoPlayer(this.context);
        Logger.INSTANCE.log("Create player with tag " + tag);
        // A tag already in the map is overwritten, and the earlier player is stopped.
        PlayerControls previous = (PlayerControls) this.players.put(tag, videoPlayer);
        if (previous != null) {
            previous.stop();
        }
        return videoPlayer;
    }

    @Override
    public void stopVideo(Object tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        Logger.INSTANCE.log("Stop video with tag " + tag);

        // Removes the entry before stopping it, so the tag is free again. An unknown tag does
        // nothing.
        PlayerControls player = (PlayerControls) this.players.remove(tag);
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void resumeAllVideos() {
        Logger.INSTANCE.log("Resume all videos");

        // Players are resumed only while the video preference is enabled.
        if (videoPreferences.getEnabledFlow().getValue()) {
            for (Object obj : this.players.values()) {
                ((PlayerControls) obj).resume();
            }
        }
    }

    @Override
    public void muteAllVideos(boolean mute) {
        Logger.INSTANCE.log("Mute all videos");

        for (final Object obj : this.players.values()) {
            ((PlayerControls) obj).setMuted(mute);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        resumeAllVideos();
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");

        pauseAllVideos();
    }

    @Override
    public PlayerControls getPlayer(Object tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Returns null for an unknown tag, and for any tag after stopAllVideos.
        return (PlayerControls)players.get(tag);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        stopAllVideos();
    }

    @Override
    public void restartReusablePlayer() {
         // Acts only on the reusable player; if it has been removed, nothing happens.
         PlayerControls player = (PlayerControls)this.players.get("TAG_REUSABLE_PLAYER");
        if (player != null) {
            PlayerControls.DefaultImpls.seekTo$default(player, 0L, 1, null);
        }
    }

    @Override
    public void pauseAllVideos() {
        Logger.INSTANCE.log("Pause all videos");

        for (Object obj : this.players.values()) {
            ((PlayerControls) obj).pause();
        }
    }

    @Override
    public void stopAllVideos() {
        Logger.INSTANCE.log("Stop all videos");

        for (Object obj : this.players.values()) {
            ((PlayerControls) obj).stop();
        }

        // Because the map is cleared after stopping, later lookups return null and players must be
        // created anew.
        this.players.clear();
    }

    @Override
    public void resumeVideo(Object tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Logger.INSTANCE.log("Resume video with tag " + tag);
        PlayerControls player = (PlayerControls) this.players.get(tag);
        if (player != null) {
            player.resume();
        }
    }

}
