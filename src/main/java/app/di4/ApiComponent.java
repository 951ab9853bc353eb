/*
 * Declares the accessors a Dagger component exposes for the remote API layer, one for each
 * repository, facade or socket adapter. Callers obtain instances only through these methods; the
 * objects behind them come from provider methods such as those in ApiServiceModule. The return
 * type, not the method name, decides what a caller receives.
 */
package app.di4;

import app.remote.AnalyticsRepository;
import app.remote.AuthRepository;
import app.remote.CommentRepository;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.NotificationPreferencesClient;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.remote.ProvisioningFacade;
import app.remote.ReactionFacade;
import app.remote.ReportService;
import app.remote.ServiceLocator;
import app.remote.SupportTicketSubmitter;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;
import app.realtime.RealtimeSocketApi;

public interface ApiComponent {

    AnalyticsRepository analyticsService();

    FriendshipRepository friendshipService();

    CommentRepository commentService();

    PersonSuggestService personSuggestService();

    SupportTicketSubmitter supportService();

    InvitationRepository invitationService();

    FeedService containerService();

    ContentService contentService();

    ServiceLocator publicThreadService();

    /**
     * Despite its name, this accessor returns a ThreadFacade and not an OkHttpClient.
     */
    ThreadFacade httpClient();

    ReportService contentReportService();

    RealtimeSocketApi socketAdapter();

    AuthRepository authService();

    UploadRepository uploadService();

    PersonService personService();

    PostFacade postService();

    NotificationPreferencesClient notificationService();

    ProvisioningFacade provisioningService();

    ReactionFacade reactionService();

}
