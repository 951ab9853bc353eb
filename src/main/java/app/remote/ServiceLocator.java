/*
 * Holds one instance of each of twenty-one remote-layer collaborators, all handed in through a
 * single constructor that rejects nulls, and exposes some of them through getters. Every field is
 * final and set only in the constructor, so a caller sees the same objects for the instance's
 * whole lifetime. Two pairs of getters are aliases: getCreatorFacade and getPublicThread return
 * the same CreatorFacade, and getUseCases and getThread return the same ThreadFacade.
 */
package app.remote;

import app.realtime.RealtimeSocketApi;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocator {
    private final AnalyticsRepository analytics;
    private final AuthRepository auth;
    private final ProvisioningFacade provisioning;
    private final PersonService person;
    private final ThreadFacade thread;
    /**
     * Field names do not always match their types: publicThread holds a CreatorFacade and
     * container holds a FeedService, and the constructor parameters follow the field names rather
     * than the types.
     */
    private final CreatorFacade publicThread;
    private final PostFacade post;
    private final UploadRepository upload;
    private final CommentRepository comment;
    private final ContentService content;
    private final ReportService contentReport;
    private final SupportTicketSubmitter support;
    private final ReactionFacade reaction;
    private final FeedService container;
    private final NotificationPreferencesClient notification;
    private final PersonSuggestService personSuggest;
    private final InvitationRepository invitation;
    private final FriendshipRepository friendship;
    private final RealtimeSocketApi stomp;
    private final KeywordRepository keyword;
    private final ExploreService explore;

    /**
     * Every parameter has a distinct type, so an argument placed in the wrong position fails to
     * compile instead of landing in the wrong field; ServicesProvider.createServices passes its
     * arguments straight through in this same order.
     */
    public ServiceLocator(AnalyticsRepository analytics, AuthRepository auth, ProvisioningFacade provisioning, PersonService person, ThreadFacade thread, CreatorFacade publicThread, PostFacade post, UploadRepository upload, CommentRepository comment, ContentService content, ReportService contentReport, SupportTicketSubmitter support, ReactionFacade reaction, FeedService container, NotificationPreferencesClient notification, PersonSuggestService personSuggest, InvitationRepository invitation, FriendshipRepository friendship, RealtimeSocketApi stomp, KeywordRepository keyword, ExploreService explore) {
        // All twenty-one checks run before any field is assigned, so a null in any position throws
        // here and no partly built instance escapes; the name passed as the second argument
        // identifies the offending parameter in the exception message.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(person, "person");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(publicThread, "publicThread");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(upload, "upload");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(contentReport, "contentReport");
        Intrinsics.checkNotNullParameter(support, "support");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(personSuggest, "personSuggest");
        Intrinsics.checkNotNullParameter(invitation, "invitation");
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        Intrinsics.checkNotNullParameter(stomp, "stomp");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(explore, "explore");
        // Plain assignments with no copying or wrapping, so the getters hand back exactly the
        // references that were passed in.
        this.analytics = analytics;
        this.auth = auth;
        this.provisioning = provisioning;
        this.person = person;
        this.thread = thread;
        this.publicThread = publicThread;
        this.post = post;
        this.upload = upload;
        this.comment = comment;
        this.content = content;
        this.contentReport = contentReport;
        this.support = support;
        this.reaction = reaction;
        this.container = container;
        this.notification = notification;
        this.personSuggest = personSuggest;
        this.invitation = invitation;
        this.friendship = friendship;
        this.stomp = stomp;
        this.keyword = keyword;
        this.explore = explore;
    }

    public final AuthRepository getAuth() {
        return this.auth;
    }

    public final ExploreService getExplore() {
        return this.explore;
    }

    public final InvitationRepository getInvitation() {
        return this.invitation;
    }

    public final KeywordRepository getKeyword() {
        return this.keyword;
    }

    /**
     * Reads the publicThread field, the same one getPublicThread reads, so both getters return one
     * shared CreatorFacade.
     */
    public final CreatorFacade getCreatorFacade() {
        return this.publicThread;
    }

    public final CreatorFacade getPublicThread() {
        return this.publicThread;
    }

    /**
     * Reads the thread field, the same one getThread reads, so code that uses either name shares
     * one ThreadFacade.
     */
    public final ThreadFacade getUseCases() {
        return this.thread;
    }

    public final ThreadFacade getThread() {
        return this.thread;
    }

    public final UploadRepository getUpload() {
        return this.upload;
    }
}
