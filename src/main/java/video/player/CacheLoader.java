/*
 * Creates the eviction policy for the media cache. Each invoke returns a new evictor.
 */
package video.player;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CacheLoader extends Lambda implements Function0 {
	public static final CacheLoader INSTANCE = new CacheLoader();

	CacheLoader() {
		super(0);
	}

	@Override
	public final LeastRecentlyUsedCacheEvictor invoke() {
		// Least recently used content is evicted once the cache passes 1024 × 1024 × 100 =
		// 104,857,600 bytes (100 MiB).
		return new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 100L);
	}
}
