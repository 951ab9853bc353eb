package video.player;

public abstract class AppResources {
	/**
	 * Android string resource id, read through Context.getString in MediaCacheManager.init.
	 */
	public static int userAgentNameResId = 2131886243;
}
