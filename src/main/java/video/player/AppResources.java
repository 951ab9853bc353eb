/*
 * Holds the string resource id that MediaCacheManager.init turns into the user agent.
 */
package video.player;

public abstract class AppResources {
	public static int userAgentNameResId = telvirix.hello.R.string.user_agent_name;
}
