/*
 * Contract that the feature analytics classes report through: event tracking, user id and super
 * properties, plus count updates for invites and app opens.
 */
package analytics;

import java.util.Map;

public interface Analytics {
    public void     setAppOpenCount(int appOpenCount);

    public void     setSuperProperties(Map params);

    public void     setUserId(Long id);

    public void     track(AnalyticsEvent event);

    public void     onInviteSent(int inviteCount);

    public void     onInviteAccepted(int inviteCount);

    public void     onInviteDeclined(int inviteCount);
}
