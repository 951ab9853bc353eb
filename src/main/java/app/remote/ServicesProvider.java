/*
 * Dagger factory that builds a ServiceLocator on demand from twenty-one injected Providers. The
 * constructor, or the static create, stores the providers in fields by position. Each call to get
 * pulls one value from every provider, casts it to the expected type and passes all twenty-one to
 * createServices, which calls the ServiceLocator constructor in the same order. No ServiceLocator
 * is cached here, so every get builds a new one, and whether two of them share collaborators
 * depends only on what each Provider returns.
 */
package app.remote;

import app.realtime.RealtimeSocketApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServicesProvider implements Factory {
    /**
     * The providers are raw javax.inject.Provider types, so nothing checks at compile time what
     * each one yields; the casts in get are where a mismatch shows up.
     */
    private final Provider analyticsProvider;
    private final Provider authProvider;
    private final Provider provisioningProvider;
    private final Provider personProvider;
    private final Provider threadProvider;
    private final Provider publicThreadProvider;
    private final Provider postProvider;
    private final Provider uploadProvider;
    private final Provider commentProvider;
    private final Provider contentProvider;
    private final Provider contentReportProvider;
    private final Provider supportProvider;
    private final Provider reactionProvider;
    private final Provider containerProvider;
    private final Provider notificationProvider;
    private final Provider personSuggestProvider;
    private final Provider invitationProvider;
    private final Provider friendshipProvider;
    private final Provider stompProvider;
    private final Provider keywordProvider;
    private final Provider exploreProvider;

    /**
     * Providers are assigned purely by position: the first goes to analytics, the second to auth,
     * and so on through the twenty-first to explore, matching the ServiceLocator constructor
     * order. Because every parameter has the same raw Provider type, passing them in another order
     * still compiles and only fails later, at the casts in get.
     */
    public ServicesProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19, Provider provider20, Provider provider21) {
        this.analyticsProvider = provider;
        this.authProvider = provider2;
        this.provisioningProvider = provider3;
        this.personProvider = provider4;
        this.threadProvider = provider5;
        this.publicThreadProvider = provider6;
        this.postProvider = provider7;
        this.uploadProvider = provider8;
        this.commentProvider = provider9;
        this.contentProvider = provider10;
        this.contentReportProvider = provider11;
        this.supportProvider = provider12;
        this.reactionProvider = provider13;
        this.containerProvider = provider14;
        this.notificationProvider = provider15;
        this.personSuggestProvider = provider16;
        this.invitationProvider = provider17;
        this.friendshipProvider = provider18;
        this.stompProvider = provider19;
        this.keywordProvider = provider20;
        this.exploreProvider = provider21;
    }

    /**
     * Static entry point that does exactly what the constructor does, with the same arguments in
     * the same order.
     */
    public static ServicesProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19, Provider provider20, Provider provider21) {
        return new ServicesProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * Builds a ServiceLocator directly from instances the caller already holds, with no Provider
     * involved; the arguments pass through unchanged, so a null here reaches the ServiceLocator
     * null checks.
     */
    public static ServiceLocator createServices(AnalyticsRepository analyticsRepository, AuthRepository authRepository, ProvisioningFacade provisioningFacade, PersonService personService, ThreadFacade threadFacade, CreatorFacade creatorFacade, PostFacade postFacade, UploadRepository uploadRepository, CommentRepository commentRepository, ContentService contentService, ReportService reportService, SupportTicketSubmitter supportTicketSubmitter, ReactionFacade reactionFacade, FeedService feedService, NotificationPreferencesClient notificationPreferencesClient, PersonSuggestService personSuggestService, InvitationRepository invitationRepository, FriendshipRepository friendshipRepository, RealtimeSocketApi realtimeSocketApi, KeywordRepository keywordRepository, ExploreService exploreService) {
        return new ServiceLocator(analyticsRepository, authRepository, provisioningFacade, personService, threadFacade, creatorFacade, postFacade, uploadRepository, commentRepository, contentService, reportService, supportTicketSubmitter, reactionFacade, feedService, notificationPreferencesClient, personSuggestService, invitationRepository, friendshipRepository, realtimeSocketApi, keywordRepository, exploreService);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order from
     * analytics to explore. If one of them throws, or returns an object of the wrong type (a
     * ClassCastException at its cast), the later providers are not called and no ServiceLocator is
     * built. A null from any provider passes its cast and is then rejected by the ServiceLocator
     * constructor.
     */
    @Override
    public ServiceLocator get() {
        return createServices((AnalyticsRepository) this.analyticsProvider.get(), (AuthRepository) this.authProvider.get(), (ProvisioningFacade) this.provisioningProvider.get(), (PersonService) this.personProvider.get(), (ThreadFacade) this.threadProvider.get(), (CreatorFacade) this.publicThreadProvider.get(), (PostFacade) this.postProvider.get(), (UploadRepository) this.uploadProvider.get(), (CommentRepository) this.commentProvider.get(), (ContentService) this.contentProvider.get(), (ReportService) this.contentReportProvider.get(), (SupportTicketSubmitter) this.supportProvider.get(), (ReactionFacade) this.reactionProvider.get(), (FeedService) this.containerProvider.get(), (NotificationPreferencesClient) this.notificationProvider.get(), (PersonSuggestService) this.personSuggestProvider.get(), (InvitationRepository) this.invitationProvider.get(), (FriendshipRepository) this.friendshipProvider.get(), (RealtimeSocketApi) this.stompProvider.get(), (KeywordRepository) this.keywordProvider.get(), (ExploreService) this.exploreProvider.get());
    }
}
