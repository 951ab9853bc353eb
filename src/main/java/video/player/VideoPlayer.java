/*
 * Wraps one lazily built ExoPlayer that plays lists of (first, url) pairs into lists of
 * StyledPlayerView. play loads the first url, choosing an HLS source for ".m3u8" and a progressive
 * source otherwise. Both sources read through MediaCacheManager's cache. Later items are moved
 * along by a PlaybackListener. currentMedia reports, as LiveData, the first element of the item
 * that last became ready. MediaCacheManager.init must run first, since building the player reads
 * its bandwidth meter and each source reads its cache.
 */
package video.player;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import playback.PlayerControls;

import com.google.android.exoplayer2.source.MediaSource;

import kotlin.Pair;

import timber.log.Timber;

public final class VideoPlayer implements PlayerControls {

	public static final Companion Companion = new Companion(null);

	/**
	 * The view that last received the video. It is the old target for the next switchTargetView,
	 * and the weak reference does not keep that view alive.
	 */
	private WeakReference playerViewRef;
	/**
	 * Remembers the last position that resumeOrPause paused at. It starts at 0.
	 */
	private long lastPosition;
	/**
	 * At most one listener is attached at a time; play and stop remove it from the player.
	 */
	private Player.Listener listener;
	private final Context context;
	private final ProgressiveMediaSource.Factory progressiveFactory;
	private final HlsMediaSource.Factory hlsFactory;
	private final DefaultLoadControl loadControl;
	/**
	 * Kept so that stop can wrap it in a new Lazy after releasing the player.
	 */
	private final Function0 playerInitializer;
	private Lazy playerLazy;
	private final MutableLiveData currentMediaData;
	private final LiveData currentMedia;

	public VideoPlayer(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;

		// Each media source made by these factories opens a new cache-backed data source from
		// MediaCacheManager.
		this.progressiveFactory = new ProgressiveMediaSource.Factory(VideoPlayer::createProgressiveDataSource);

		HlsMediaSource.Factory factory = new HlsMediaSource.Factory(() -> createHlsDataSource())
				.setAllowChunklessPreparation(true);
		Intrinsics.checkNotNullExpressionValue(factory, "setAllowChunklessPreparation(...)");
		this.hlsFactory = factory;

		// The allocator hands out 16 KiB blocks and trims memory on reset. The buffer holds 2–5 s
		// of media, playback starts after 1.5 s and resumes after a stall with 2 s. -1 is
		// C.LENGTH_UNSET, so the byte target is computed from the chosen tracks, and the time
		// limits win over the byte limit.
		DefaultLoadControl control = new DefaultLoadControl.Builder()
				.setAllocator(new DefaultAllocator(true, 16 * 1024))
				.setBufferDurationsMs(2000, 5000, 1500, 2000)
				.setTargetBufferBytes(-1)
				.setPrioritizeTimeOverSizeThresholds(true)
				.build();
		Intrinsics.checkNotNullExpressionValue(control, "build(...)");
		this.loadControl = control;

		// Builds the ExoPlayer on first use, with this class's load control and the shared
		// bandwidth meter.
		class PlayerInitializer extends Lambda implements Function0 {
			PlayerInitializer() {
				super(0);
			}

			@Override
			public final ExoPlayer invoke() {

				DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);

				DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

				ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory)
						.setTrackSelector(trackSelector)
						.setLoadControl(VideoPlayer.this.loadControl)
						.setBandwidthMeter(MediaCacheManager.INSTANCE.getBandwidthMeter());
				return builder.build();
			}
		}
		this.playerInitializer = new PlayerInitializer();
		// Nothing is built here. The first requirePlayer call runs the initializer.
		this.playerLazy = LazyKt.lazy(this.playerInitializer);

		MutableLiveData liveData = new MutableLiveData();
		this.currentMediaData = liveData;
		// Both fields point to the same object. Only PlaybackListener writes through the mutable
		// one; callers get the read-only type.
		this.currentMedia = liveData;
	}

	/**
	 * These static accessors let PlaybackListener reach private state and helpers.
	 */
	public static final Context getContext(VideoPlayer player) {
		return player.context;
	}

	public static final Player.Listener getListener(VideoPlayer player) {
		return player.listener;
	}

	public static final MediaItem buildMediaItemFor(VideoPlayer player, String url) {
		return player.buildMediaItem(url);
	}

	public static final WeakReference getPlayerViewRef(VideoPlayer player) {
		return player.playerViewRef;
	}

	public static final DefaultLoadControl getLoadControl(VideoPlayer player) {
		return player.loadControl;
	}

	public static final MediaSource.Factory getMediaSourceFactoryFor(VideoPlayer player, String url) {
		return player.selectMediaSourceFactory(url);
	}

	public static final ExoPlayer getPlayer(VideoPlayer player) {
		return player.requirePlayer();
	}

	public static final MutableLiveData getCurrentMediaData(VideoPlayer player) {
		return player.currentMediaData;
	}

	public static final void setPlayerViewRef(VideoPlayer player, WeakReference playerViewRef) {
		player.playerViewRef = playerViewRef;
	}

	private MediaItem buildMediaItem(String url) {
		MediaItem build = new MediaItem.Builder().setUri(Uri.parse(url)).build();
		Intrinsics.checkNotNullExpressionValue(build, "build(...)");
		return build;
	}

	private MediaSource.Factory selectMediaSourceFactory(String url) {
		// Matching is case-sensitive: "a/clip.m3u8" gets HLS, while "a/clip.M3U8" and "a/clip.mp4"
		// get progressive.
		return isHlsUrl(url) ? this.hlsFactory : this.progressiveFactory;
	}

	private ExoPlayer requirePlayer() {
		// The first call builds the player; after stop, the next call builds a new one.
		Object value = this.playerLazy.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (ExoPlayer) value;
	}

	@Override
	public void play(List media, List views, boolean muted) {
		Intrinsics.checkNotNullParameter(media, "media");
		Intrinsics.checkNotNullParameter(views, "views");
		// Without this removal, the earlier list's listener would still react to the new list's
		// playback events.
		Player.Listener oldListener = this.listener;
		if (oldListener != null) {
			requirePlayer().removeListener(oldListener);
		}
		Timber.i("Video player: Play");
		this.listener = new PlaybackListener(media, views, this, muted);
		// media and views must not be empty, since index 0 is read from both.
		String url = (String) ((Pair) media.get(0)).getSecond();
		requirePlayer().setMediaSource(selectMediaSourceFactory(url).createMediaSource(buildMediaItem(url)));
		requirePlayer().prepare();
		// REPEAT_MODE_ALL (2) loops a single item. With REPEAT_MODE_OFF (0), longer lists end, and
		// PlaybackListener then advances.
		requirePlayer().setRepeatMode(media.size() == 1 ? 2 : 0);
		setMuted(muted);
		requirePlayer().setPlayWhenReady(true);
		ExoPlayer exoPlayer = requirePlayer();
		WeakReference weakReference = this.playerViewRef;
		// Moves the video surface from the last view, or from none if it was cleared or never set,
		// to the first view.
		StyledPlayerView.switchTargetView(exoPlayer, weakReference != null ? (StyledPlayerView) weakReference.get() : null, (StyledPlayerView) views.get(0));
		this.playerViewRef = new WeakReference(views.get(0));
		Player.Listener newListener = this.listener;
		// Always non-null here, since it was assigned above. It is added only after the new media
		// is set up.
		if (newListener != null) {
			requirePlayer().addListener(newListener);
		}
	}

	@Override
	public void setMuted(boolean muted) {
		requirePlayer().setVolume(muted ? 0.0f : 1.0f);
	}

	@Override
	public boolean resumeOrPause(long position) {
		// With lastPosition 0, a call at 5000 pauses, stores 5000 and returns true. A second call
		// at 5000 resumes and returns false. A first call at 0 resumes.
		if (position == this.lastPosition) {
			resume();
			return false;
		}
		this.lastPosition = position;
		pause();
		return true;
	}

	@Override
	public void seekTo(long positionMs) {
		requirePlayer().seekTo(positionMs);
	}

	@Override
	public void resume() {
		// Does nothing while the player is already playing.
		if (requirePlayer().isPlaying()) {
			return;
		}
		requirePlayer().setPlayWhenReady(true);
	}

	@Override
	public LiveData getCurrentMedia() {
		return this.currentMedia;
	}

	@Override
	public void detachView(StyledPlayerView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Clears whatever player the view holds, whether or not it is this one.
		view.setPlayer(null);
	}

	@Override
	public void attachView(StyledPlayerView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Builds the player if none exists yet.
		view.setPlayer(requirePlayer());
	}

	@Override
	public void pause() {
		// Stops only when the player is playing or set to play once ready.
		if (requirePlayer().getPlayWhenReady() || requirePlayer().isPlaying()) {
			requirePlayer().setPlayWhenReady(false);
		}
	}

	@Override
	public void stop() {
		// Detaching before release stops this list's PlaybackListener from advancing on the old
		// player.
		Player.Listener oldListener = this.listener;
		if (oldListener != null) {
			requirePlayer().removeListener(oldListener);
		}
		// A fresh Lazy replaces this released instance, so later calls build a new player rather
		// than reuse it.
		requirePlayer().release();
		this.playerLazy = LazyKt.lazy(this.playerInitializer);
	}

	private static final DataSource createHlsDataSource() {
		return MediaCacheManager.INSTANCE.createCacheDataSource();
	}

	private final boolean isHlsUrl(String url) {
		// The false argument makes the suffix match case-sensitive.
		return StringsKt.endsWith(url, ".m3u8", false);
	}

	private static final DataSource createProgressiveDataSource() {
		return MediaCacheManager.INSTANCE.createCacheDataSource();
	}

	/**
	 * Has no members. The DefaultConstructorMarker constructor only forwards to the private one.
	 */
	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
