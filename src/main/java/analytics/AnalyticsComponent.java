/*
 * Declares accessors for the analytics object graph: the Analytics implementation, its preferences
 * store, and one helper per app area that turns UI actions into named events.
 */
package analytics;

public interface AnalyticsComponent {

    public SessionAnalytics                 getSessionAnalytics();

    public ActivityAnalytics                getActivityAnalytics();

    public PostAnalytics                    getPostAnalytics();

    public AnalyticsPreferences             getAnalyticsPreferences();

    /**
     * The helper classes shown alongside, such as ThreadAnalytics and ChatAnalytics, take this
     * Analytics in their constructors and send every event through it.
     */
    public Analytics                        getAnalytics();

    public ReactionAnalytics                getReactionAnalytics();

    public BrowserAnalytics                 getBrowserAnalytics();

    public ThreadAnalytics                  getThreadAnalytics();

    public ThreadScreenAnalytics            getThreadScreenAnalytics();

    public SettingsAnalytics                getSettingsAnalytics();

    public OnboardingAnalytics              getOnboardingAnalytics();

    public ProfileAnalytics                 getProfileAnalytics();

    public ChatAnalytics                    getChatAnalytics();

    public MediaAnalytics                   getMediaAnalytics();

    public PermissionAnalytics              getPermissionAnalytics();

}
