/*
 * Builds the HTTP-backed service wrappers and the STOMP realtime pair. Each HTTP method takes the
 * same three inputs: an OkHttpClient, a Gson and a base host string. It creates a separate
 * Retrofit over them, asks it for a proxy of one controller interface, and wraps that proxy in the
 * matching repository or facade class. Because the client is passed in, every service shares
 * whatever interceptors, timeouts and connection pool that client carries. Nothing is cached, so
 * each call yields a new Retrofit and a new wrapper.
 */
package app.di4;

import app.realtime.RealtimeSocketApi;
import app.realtime.StompClient;

import app.remote.AnalyticsRepository;
import app.remote.AuthRepository;
import app.remote.CommentRepository;
import app.remote.ContentService;
import app.remote.CreatorFacade;
import app.remote.ExploreService;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.Identifiable;
import app.remote.InvitationRepository;
import app.remote.KeywordRepository;
import app.remote.MessengerConversationClient;
import app.remote.NotificationPreferencesClient;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.remote.ProvisioningFacade;
import app.remote.ReactionFacade;
import app.remote.ReportService;
import app.remote.SupportTicketSubmitter;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;

import com.google.gson.Gson;
import com.ellania.core.controller.AnalyticsController;
import com.ellania.core.controller.AuthController;
import com.ellania.core.controller.CommentController;
import com.ellania.core.controller.ContainerController;
import com.ellania.core.controller.ContentController;
import com.ellania.core.controller.ContentReportController;
import com.ellania.core.controller.ExploreController;
import com.ellania.core.controller.FriendshipController;
import com.ellania.core.controller.InvitationController;
import com.ellania.core.controller.KeywordController;
import com.ellania.core.controller.MessengerController;
import com.ellania.core.controller.NotificationController;
import com.ellania.core.controller.PersonController;
import com.ellania.core.controller.PersonSuggestController;
import com.ellania.core.controller.PostController;
import com.ellania.core.controller.ProvisioningController;
import com.ellania.core.controller.PublicThreadController;
import com.ellania.core.controller.ReactionController;
import com.ellania.core.controller.SupportController;
import com.ellania.core.controller.ThreadController;
import com.ellania.core.controller.UploadController;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, so one instance can serve any number of factories and its methods may run in
 * any order. The one exception is socketAdapter, which needs the StompClient that socketClient
 * produces.
 */
public final class ApiServiceModule {
    /**
     * baseUrl throws IllegalArgumentException for a host that does not parse as an http or https
     * URL, or whose path does not end in '/'. A host ending in "/api" fails; one ending in "/api/"
     * works, and relative endpoint paths resolve under it.
     */
    public final ReactionFacade reactionService(OkHttpClient client, Gson gson, String host) {
        return new ReactionFacade(new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ReactionController.class));
    }

    /**
     * GsonConverterFactory makes the given Gson read response bodies and write request bodies.
     * When that Gson comes from AppModule.provideGson, payloads pass through its registered type
     * adapters.
     */
    public final AnalyticsRepository analyticsService(OkHttpClient client, Gson gson, String host) {
        return new AnalyticsRepository(new Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AnalyticsController.class));
    }

    /**
     * Retrofit.create fails at once if KeywordController is not an interface. Faulty annotations
     * on a single endpoint surface only when that endpoint is first called, because eager
     * validation is not enabled.
     */
    public final KeywordRepository keywordService(OkHttpClient client, Gson gson, String host) {
        return new KeywordRepository(new Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(KeywordController.class));
    }

    /**
     * The given OkHttpClient decides which headers go out. With the client from
     * AppModule.provideHttpClient, each auth call carries the Authorization value built from the
     * stored credentials.
     */
    public final AuthRepository authService(OkHttpClient client, Gson gson, String host) {
        return new AuthRepository(new Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AuthController.class));
    }

    /**
     * Returns a FeedService over ContainerController; the method name follows the controller, not
     * the wrapper type.
     */
    public final FeedService containerService(OkHttpClient client, Gson gson, String host) {
            return new FeedService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ContainerController.class));
    }

    /**
     * build() throws IllegalStateException if baseUrl was never set, so the baseUrl call must stay
     * ahead of build.
     */
    public final ExploreService exploreService(OkHttpClient client, Gson gson, String host) {
            return new ExploreService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ExploreController.class));
    }

    /**
     * The Retrofit built here is not kept in a field. The proxy inside ContentService still refers
     * to it, so it stays reachable as long as the wrapper lives.
     */
    public final ContentService contentService(OkHttpClient client, Gson gson, String host) {
            return new ContentService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ContentController.class));
    }

    /**
     * Upload traffic uses the caller's client and so its timeouts: with
     * AppModule.provideHttpClient, reads wait up to 50 seconds while writes keep OkHttp's default.
     */
    public final UploadRepository uploadService(OkHttpClient client, Gson gson, String host) {
            return new UploadRepository(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(UploadController.class));
    }

    /**
     * The Gson converter is the only one registered, so every MessengerController body is read and
     * written as JSON, apart from raw OkHttp body types, which Retrofit handles itself.
     */
    public final MessengerConversationClient messengerService(OkHttpClient client, Gson gson, String host) {
        return new MessengerConversationClient(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(MessengerController.class));
    }

    /**
     * Returns a CreatorFacade built on PublicThreadController; callers should go by this result
     * type, not by the method name.
     */
    public final CreatorFacade publicThreadService(OkHttpClient client, Gson gson, String host) {

        return new CreatorFacade(new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(PublicThreadController.class));
    }

    /**
     * ThreadFacade is also the type that ApiComponent.httpClient() returns.
     */
    public final ThreadFacade threadService(OkHttpClient client, Gson gson, String host) {
            return new ThreadFacade(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ThreadController.class));
    }

    public final NotificationPreferencesClient notificationService(OkHttpClient client, Gson gson, String host) {

        return new NotificationPreferencesClient(new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(NotificationController.class));
    }

    /**
     * Reports use the same client as the other services, so a failed response reaches the
     * ErrorResponseHandler whenever that client carries an ErrorReportInterceptor.
     */
    public final ReportService contentReportService(OkHttpClient client, Gson gson, String host) {
            return new ReportService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ContentReportController.class));
    }

    /**
     * The Gson given here is separate from any Retrofit converter and goes straight to
     * RealtimeSocketApi.
     */
    public final RealtimeSocketApi socketAdapter(StompClient client, Gson gson) {
        return new RealtimeSocketApi(client, gson);
    }

    /**
     * Takes the websocket host, such as the value AppModule.provideWssHost returns, instead of the
     * HTTP host. It also takes the same Identifiable that signs HTTP requests. No Retrofit is
     * involved.
     */
    public final StompClient socketClient(OkHttpClient client, String wssHost, Identifiable credentialsProvider) {
        return new StompClient(client, wssHost, credentialsProvider);
    }

    public final SupportTicketSubmitter supportService(OkHttpClient client, Gson gson, String host) {
        return new SupportTicketSubmitter(new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(SupportController.class));
    }

    /**
     * PersonService and PersonSuggestService use different controllers, so each gets its own
     * Retrofit even with the same client, Gson and host.
     */
    public final PersonService personService(OkHttpClient client, Gson gson, String host) {
            return new PersonService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(PersonController.class));
    }

    public final PersonSuggestService personSuggestService(OkHttpClient client, Gson gson, String host) {
            return new PersonSuggestService(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(PersonSuggestController.class));
    }

    /**
     * A null client or a null Gson makes the builder or GsonConverterFactory throw
     * NullPointerException before any network call is made.
     */
    public final PostFacade postService(OkHttpClient client, Gson gson, String host) {
            return new PostFacade(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(PostController.class));
    }

    /**
     * Any failure in baseUrl or create surfaces as an exception from this method and, through the
     * Dagger factory, at the injection site, never as a null.
     */
    public final ProvisioningFacade provisioningService(OkHttpClient client, Gson gson, String host) {
            return new ProvisioningFacade(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ProvisioningController.class));
    }

    public final InvitationRepository invitationService(OkHttpClient client, Gson gson, String host) {
            return new InvitationRepository(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(InvitationController.class));
    }

    public final FriendshipRepository friendshipService(OkHttpClient client, Gson gson, String host) {
            return new FriendshipRepository(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(FriendshipController.class));
    }

    /**
     * The result is always a freshly constructed object and so is never null, which satisfies the
     * check in CommentServiceFactory.
     */
    public final CommentRepository commentService(OkHttpClient client, Gson gson, String host) {
            return new CommentRepository(new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(CommentController.class));
    }


}
