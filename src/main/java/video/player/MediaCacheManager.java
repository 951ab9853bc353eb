/*
 * Holds, process-wide, the media cache, the HTTP user agent and the bandwidth meter that the video
 * player uses. init must run before any getter or createCacheDataSource; until then each getter
 * throws an uninitialized-property exception. createCacheDataSource pairs the one shared
 * SimpleCache with a fresh HTTP upstream that carries the user agent.
 */
package video.player;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCacheManager {

	/**
	 * All three fields are set only by init. They stay null before it, and the getters turn that
	 * null into an exception.
	 */
	private static SimpleCache cache;
	private static String userAgent;
	private static DefaultBandwidthMeter bandwidthMeter;

	public static final MediaCacheManager INSTANCE = new MediaCacheManager();

	private MediaCacheManager() {
	}

	private DefaultHttpDataSource.Factory createHttpBuilder() {
		DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
				.setUserAgent(getUserAgent());
		Intrinsics.checkNotNullExpressionValue(factory, "setUserAgent(...)");
		return factory;
	}

	/**
	 * A new evictor for each cache that init builds, so no two caches share one.
	 */
	private LeastRecentlyUsedCacheEvictor getEvictor() {
		return CacheLoader.INSTANCE.invoke();
	}

	public final DefaultBandwidthMeter getBandwidthMeter() {
		DefaultBandwidthMeter meter = bandwidthMeter;
		if (meter == null) {
			// This call throws, so the null return after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("bandwidthMeter");
			return null;
		}
		return meter;
	}

	public final CacheDataSource createCacheDataSource() {
		// Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR. If a cache read fails, the rest of
		// the request comes from the network and bypasses the cache.
		return new CacheDataSource(
				getCache(),
				createHttpBuilder().createDataSource(),
				2
		);
	}

	public final SimpleCache getCache() {
		SimpleCache cache = MediaCacheManager.cache;
		if (cache == null) {
			// The exception names the property "instance", not "cache".
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			return null;
		}
		return cache;
	}

	public final String getUserAgent() {
		String agent = userAgent;
		if (agent == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userAgent");
			return null;
		}
		return agent;
	}

	/**
	 * Each call replaces all three statics with new instances. A cache from an earlier call is
	 * released first, which unlocks its folder for the new one.
	 */
	public final void init(Context context, File cacheDir) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
		if (cache != null) {
			cache.release();
		}
		// Keeps the cache's index in a database for the app context. Each init builds a new one.
		StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
		cache = new SimpleCache(cacheDir, getEvictor(), databaseProvider);
		// The user agent joins the app's string from AppResources with the device and library
		// details that Util.getUserAgent adds.
		userAgent = Util.getUserAgent(context, context.getString(AppResources.userAgentNameResId));
		// VideoPlayer reads this meter when it builds its ExoPlayer, so init must come before the
		// first player is built.
		bandwidthMeter = new DefaultBandwidthMeter.Builder(context)
				.build();
	}
}
