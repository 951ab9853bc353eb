/*
 * Moves a playlist of (first, url) pairs across a matching list of player views. When the player
 * turns ready, the current item's first element is published to VideoPlayer's LiveData. When an
 * item ends, its view is detached, the next url is loaded into the same player and the video moves
 * to the next view. After the last item, VideoPlayer.play restarts the list with a new listener.
 * The views list must be at least as long as media.
 */
package video.player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PlaybackListener implements Player.Listener {
	final List media;
	final List views;
	final VideoPlayer player;
	final boolean muted;
	/**
	 * Starts at 0, which matches the item that VideoPlayer.play loads first.
	 */
	private int currentIndex;

	PlaybackListener(List media, List views, VideoPlayer player, boolean muted) {
		this.media = media;
		this.views = views;
		this.player = player;
		this.muted = muted;
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
		// 3 is Player.STATE_READY. An item counts as current only once it can play.
		if (playbackState == 3) {
			VideoPlayer.getCurrentMediaData(this.player).postValue(((Pair) this.media.get(this.currentIndex)).getFirst());
			return;
		}
		// 4 is Player.STATE_ENDED. With one item the repeat mode loops it, so this is reached only
		// for lists of two or more.
		if (playbackState == 4) {
			if (this.currentIndex < this.media.size()) {
				((StyledPlayerView) this.views.get(this.currentIndex)).setPlayer(null);
			}
			int index = this.currentIndex + 1;
			this.currentIndex = index;
			// With three items, ending index 2 makes index 3, which equals the size, so the list
			// restarts.
			if (index != this.media.size()) {
				String url = (String) ((Pair) this.media.get(this.currentIndex)).getSecond();
				VideoPlayer.getPlayer(this.player).setMediaSource(VideoPlayer.getMediaSourceFactoryFor(this.player, url).createMediaSource(VideoPlayer.buildMediaItemFor(this.player, url)));
				VideoPlayer.getPlayer(this.player).prepare();
				// Same rule as in play: REPEAT_MODE_ALL (2) for one item and REPEAT_MODE_OFF (0)
				// otherwise.
				VideoPlayer.getPlayer(this.player).setRepeatMode(this.media.size() == 1 ? 2 : 0);
				this.player.setMuted(this.muted);
				VideoPlayer.getPlayer(this.player).setPlayWhenReady(true);
				ExoPlayer exoPlayer = VideoPlayer.getPlayer(this.player);
				WeakReference reference = VideoPlayer.getPlayerViewRef(this.player);
				// Moves the video surface from the previously shown view to this item's view. The
				// weak reference may already be cleared, and then null is passed as the old view.
				StyledPlayerView.switchTargetView(exoPlayer, reference != null ? (StyledPlayerView) reference.get() : null, (StyledPlayerView) this.views.get(this.currentIndex));
				VideoPlayer.setPlayerViewRef(this.player, new WeakReference(this.views.get(this.currentIndex)));
				return;
			}
			// This listener is detached before play is called, so the ended list stops reacting
			// while play sets up a new listener at index 0.
			Player.Listener listener = VideoPlayer.getListener(this.player);
			if (listener != null) {
				VideoPlayer.getPlayer(this.player).removeListener(listener);
			}

			this.player.play(this.media, this.views, this.muted);
		}
	}

	@Override
	public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
		Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
		Intrinsics.checkNotNullParameter(newPosition, "newPosition");
		// 0 is DISCONTINUITY_REASON_AUTO_TRANSITION. When the player moves on by itself, such as a
		// repeat of a single item, position 0 is sought.
		if (reason == 0) {
			this.player.seekTo(0L);
		}
	}
}
