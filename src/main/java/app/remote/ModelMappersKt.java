/*
 * Converts the remote API's response DTOs into the app's core models, and converts a few models
 * back into request DTOs for thread, friendship and membership calls. Each method is a static
 * conversion with no shared state. Composite mappers call the leaf ones: most person payloads pass
 * through toUserModel, photos through toPicture and thread summaries through toSimpleThreadModel.
 * Optional Boolean flags from the server collapse to false, and enums are converted by constant
 * name. An absent nested list becomes either an empty list or null, depending on the mapper.
 */
package app.remote;

import com.ellania.core.controller.dto.AuthAccountResponseDto;
import com.ellania.core.controller.dto.ContentReportCategoryResponseDto;
import com.ellania.core.controller.dto.ContentReportRequestDto;
import com.ellania.core.controller.dto.ConversationMessageResponseDto;
import com.ellania.core.controller.dto.ConversationTypingResponseDto;
import com.ellania.core.controller.dto.DeviceResponseDto;
import com.ellania.core.controller.dto.FriendDto;
import com.ellania.core.controller.dto.GeneralSuggestResponseDto;
import com.ellania.core.controller.dto.InvitationAddRequestDto;
import com.ellania.core.controller.dto.InvitationPreviewResponseDto;
import com.ellania.core.controller.dto.InvitationResponseDto;
import com.ellania.core.controller.dto.KeywordGroupResponseDto;
import com.ellania.core.controller.dto.KeywordResponseDto;
import com.ellania.core.controller.dto.ManageFriendshipRequestDto;
import com.ellania.core.controller.dto.ManageFriendshipResponseDto;
import com.ellania.core.controller.dto.ManageOptionsResponseDto;
import com.ellania.core.controller.dto.MutualFriendsSummaryDto;
import com.ellania.core.controller.dto.PersonConversationViewResponseDto;
import com.ellania.core.controller.dto.PersonNotificationPreferencesResponseDto;
import com.ellania.core.controller.dto.PersonPrivacySettingsDto;
import com.ellania.core.controller.dto.PersonProfileDetailsResponseDto;
import com.ellania.core.controller.dto.PersonProfileResponseDto;
import com.ellania.core.controller.dto.PersonSuggestContactItemResponseDto;
import com.ellania.core.controller.dto.PersonSuggestContactResponseDto;
import com.ellania.core.controller.dto.PhotoResponseDto;
import com.ellania.core.controller.dto.ProfileCountsResponseDto;
import com.ellania.core.controller.dto.ProvisioningResponseDto;
import com.ellania.core.controller.dto.ReceivedFriendRequestResponseDto;
import com.ellania.core.controller.dto.SentFriendRequestResponseDto;
import com.ellania.core.controller.dto.SimpleThreadResponseDto;
import com.ellania.core.controller.dto.SubmitStatusDto;
import com.ellania.core.controller.dto.ThreadCreateRequestDto;
import com.ellania.core.controller.dto.ThreadMemberResponseDto;
import com.ellania.core.controller.dto.ThreadMembershipRequestDto;
import com.ellania.core.controller.dto.ThreadMessageDto;
import com.ellania.core.controller.dto.ThreadPreferencesRequestResponseDto;
import com.ellania.core.controller.dto.ThreadRelationReceivedItemResponseDto;
import com.ellania.core.controller.dto.ThreadRelationSentItemResponseDto;
import com.ellania.core.controller.dto.ThreadRelationsResponseDto;
import com.ellania.core.controller.dto.ThreadResponseDto;
import com.ellania.core.controller.dto.ThreadUpdateRequestDto;
import com.ellania.core.controller.dto.UrlPreviewResponseDto;

import telvirix.hello.core.model.auth.AuthorizedInvitationModel;
import telvirix.hello.core.model.feed.ManageOptionsModel;
import telvirix.hello.core.model.keyword.KeywordGroupModel;
import telvirix.hello.core.model.media.Picture;
import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.core.model.messenger.MessageModel;
import telvirix.hello.core.model.messenger.TypingModel;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.model.provisioning.AuthAccountModel;
import telvirix.hello.core.model.provisioning.AuthAccountsType;
import telvirix.hello.core.model.provisioning.DeviceModel;
import telvirix.hello.core.model.provisioning.ProvisioningModel;
import telvirix.hello.core.model.report.ReportCategoryModel;
import telvirix.hello.core.model.report.ReportCategoryType;
import telvirix.hello.core.model.report.ReportType;
import telvirix.hello.core.model.settings.NotificationPreferencesModel;
import telvirix.hello.core.model.thread.InvitationModel;
import telvirix.hello.core.model.thread.InvitationsToAdd;
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel;
import telvirix.hello.core.model.thread.ManageFriendshipResponseModel;
import telvirix.hello.core.model.thread.MemberManageOptions;
import telvirix.hello.core.model.thread.MemberModel;
import telvirix.hello.core.model.thread.MemberToAdd;
import telvirix.hello.core.model.thread.NuxSuggestedPeopleModel;
import telvirix.hello.core.model.thread.RequestModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.thread.SubmitStatus;
import telvirix.hello.core.model.thread.SuggestedPeopleModel;
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel;
import telvirix.hello.core.model.thread.ThreadMessageModel;
import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.thread.ThreadPreferencesModel;
import telvirix.hello.core.model.thread.ThreadRelationsModel;
import telvirix.hello.core.model.user.FriendModel;
import telvirix.hello.core.model.user.FriendRequestModel;
import telvirix.hello.core.model.user.FriendsSummaryModel;
import telvirix.hello.core.model.user.InvitationAuthorizedUserModel;
import telvirix.hello.core.model.user.NuxUserModel;
import telvirix.hello.core.model.user.PersonPrivacySettingsModel;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.model.user.ReactionProfileModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static conversion methods and no fields; being abstract, it is not instantiated
 * directly, and the methods call each other through the class name.
 */
public abstract class ModelMappersKt {
    /**
     * Copies the five summary values in order and leaves the last constructor slot null.
     * toSimpleThreadModelFromThread is the variant that fills that slot with the creator's id.
     * This mapper handles the thread lists nested in friend requests, invitations and relation
     * items.
     */
    public static final SimpleThreadModel toSimpleThreadModel(SimpleThreadResponseDto dto) {
        return new SimpleThreadModel(dto.getId(), dto.getGuid(), dto.getTitle(), dto.getCreated(), dto.getLocked(), null);
    }

    /**
     * Maps both lists through toUserModel in server order. Neither list is null-checked, so the
     * response must carry both, though either may be empty. Each ArrayList is presized with
     * collectionSizeOrDefault, which uses the source size for a Collection and falls back to 10
     * for any other iterable.
     */
    public static final SuggestedPeopleModel toSuggestedPeopleModel(GeneralSuggestResponseDto dto) {
        Iterable<PersonProfileResponseDto> matchedContactDtos = dto.getMatchedContacts();
        ArrayList<UserModel> matchedContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedContactDtos, 10));
        for (PersonProfileResponseDto item : matchedContactDtos) {
            matchedContacts.add(ModelMappersKt.toUserModel(item));
        }
        Iterable<PersonProfileResponseDto> suggestedDtos = dto.getSuggested();
        ArrayList<UserModel> suggested = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestedDtos, 10));
        for (PersonProfileResponseDto item : suggestedDtos) {
            suggested.add(ModelMappersKt.toUserModel(item));
        }
        return new SuggestedPeopleModel(matchedContacts, suggested);
    }

    /**
     * Converts the message type by enum constant name, so a DTO type with no same-named constant
     * in ThreadMessageModel.Type makes valueOf throw IllegalArgumentException. Text and url are
     * copied unchanged.
     */
    public static final ThreadMessageModel toThreadMessageModel(ThreadMessageDto dto) {
        return new ThreadMessageModel(ThreadMessageModel.Type.valueOf(dto.getType().name()), dto.getText(), dto.getUrl());
    }

    /**
     * Flattens a thread response, normalizing optional values: null details become an empty
     * string, and null followOnly and detailsMissing become false. Absent keywords become an empty
     * list and absent manage options an all-false set. The creator and member list are mapped
     * without null checks, so the response must include them. Searchable, explorable and
     * submitStatus stay nullable.
     */
    public static final ThreadModel toThreadModel(ThreadResponseDto dto) {
        long id = dto.getId();
        String guid = dto.getGuid();
        String title = dto.getTitle();
        String description = dto.getDetails();
        if (description == null) {
            description = "";
        }
        // The cover is read once per URL; with no cover, both thumbnailUrl and photoUrl are null
        // rather than empty strings.
        PhotoResponseDto thumbnailCover = dto.getCover();
        String thumbnailUrl = thumbnailCover == null ? null : thumbnailCover.getThumbnailUrl();
        PhotoResponseDto photoCover = dto.getCover();
        String photoUrl = photoCover == null ? null : photoCover.getPhotoUrl();
        UserModel creator = ModelMappersKt.toUserModel(dto.getCreator());
        org.threeten.bp.LocalDateTime created = dto.getCreated();
        boolean pinned = dto.getPinned();
        boolean recent = dto.getRecent();
        boolean locked = dto.getLocked();
        Boolean followOnlyValue = dto.getFollowOnly();
        // Unboxes the optional flag with false as the default, so an absent value and an explicit
        // false look the same to callers.
        boolean followOnly = followOnlyValue == null ? false : followOnlyValue;
        // The member count is taken as the server reports it and is not recomputed from the size
        // of the members list below.
        int membersCount = dto.getMembersCount();
        Iterable<PersonProfileResponseDto> memberDtos = dto.getMembers();
        ArrayList<UserModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (PersonProfileResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toUserModel(item));
        }
        int postsCount = dto.getPostsCount();
        ManageOptionsResponseDto manageOptionsDto = dto.getManageOptions();
        // Delegates to FeedMappers for the option set; this null check keeps a missing block from
        // reaching that mapper.
        ManageOptionsModel mappedManageOptions = manageOptionsDto == null ? null : FeedMappers.toManageOptionsModel(manageOptionsDto);
        // all-default options when the response has none
        ManageOptionsModel manageOptionsModel = mappedManageOptions == null ? new ManageOptionsModel(false, false, false, false, false, false, false, false) : mappedManageOptions;
        boolean unread = dto.isUnread();
        Boolean detailsMissingValue = dto.isDetailsMissing();
        boolean detailsMissing = detailsMissingValue == null ? false : detailsMissingValue;
        List<KeywordResponseDto> keywordDtos = dto.getKeywords();
        List<String> keywords;
        // Keywords are reduced to their text, so two keyword objects "a" and "b" become the list
        // [a, b]. A null list maps to a read-only empty list, so the model's keywords are never
        // null.
        if (keywordDtos == null) {
            keywords = CollectionsKt.emptyList();
        } else {
            ArrayList<String> keywordNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywordDtos, 10));
            for (KeywordResponseDto item : keywordDtos) {
                keywordNames.add(item.getKeyword());
            }
            keywords = keywordNames;
        }
        Boolean searchable = dto.isSearchable();
        SubmitStatusDto submitStatusDto = dto.getSubmitStatus();
        // Submit status converts by constant name and stays null when absent, unlike the Boolean
        // flags above, which default to false.
        SubmitStatus submitStatus = submitStatusDto == null ? null : SubmitStatus.valueOf(submitStatusDto.name());
        Boolean explorable = dto.isExplorable();
        return new ThreadModel(id, guid, title, description, thumbnailUrl, photoUrl, creator, created, pinned, recent, locked, followOnly, membersCount, members, postsCount, manageOptionsModel, unread, detailsMissing, keywords, searchable, submitStatus, explorable);
    }

    /**
     * Reads four preferences into the model. The DTO constructor takes five values, and
     * toThreadPreferencesRequestDto always sends false for the one not read here, so a round trip
     * does not preserve it.
     */
    public static final ThreadPreferencesModel toThreadPreferencesModel(ThreadPreferencesRequestResponseDto dto) {
        return new ThreadPreferencesModel(dto.getCommentsOnMyPost(), dto.getMention(), dto.getNewPosts(), dto.getReactToMyPost());
    }

    /**
     * Builds the relations view from five lists. Members and global users are required and mapped
     * directly. Received, sent and invitations stay null when absent instead of becoming empty, so
     * a null there means the server omitted that list.
     */
    public static final ThreadRelationsModel toThreadRelationsModel(ThreadRelationsResponseDto dto) {
        Iterable<ThreadMemberResponseDto> memberDtos = dto.getMembers();
        ArrayList<MemberModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (ThreadMemberResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toMemberModel(item));
        }
        List<ThreadRelationReceivedItemResponseDto> receivedDtos = dto.getReceived();
        ArrayList<RequestModel> received;
        if (receivedDtos == null) {
            received = null;
        } else {
            received = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivedDtos, 10));
            for (ThreadRelationReceivedItemResponseDto item : receivedDtos) {
                received.add(ModelMappersKt.toReceivedRequestModel(item));
            }
        }
        List<ThreadRelationSentItemResponseDto> sentDtos = dto.getSent();
        ArrayList<RequestModel> sent;
        if (sentDtos == null) {
            sent = null;
        } else {
            sent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentDtos, 10));
            for (ThreadRelationSentItemResponseDto item : sentDtos) {
                sent.add(ModelMappersKt.toSentRequestModel(item));
            }
        }
        Iterable<PersonProfileResponseDto> globalUserDtos = dto.getGlobalUsers();
        ArrayList<UserModel> globalUser = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(globalUserDtos, 10));
        for (PersonProfileResponseDto item : globalUserDtos) {
            globalUser.add(ModelMappersKt.toUserModel(item));
        }
        // Invitations share the received-item DTO type and therefore go through
        // toReceivedRequestModel, the same path as received requests.
        List<ThreadRelationReceivedItemResponseDto> invitationDtos = dto.getInvitations();
        ArrayList<RequestModel> invitations;
        if (invitationDtos == null) {
            invitations = null;
        } else {
            invitations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invitationDtos, 10));
            for (ThreadRelationReceivedItemResponseDto item : invitationDtos) {
                invitations.add(ModelMappersKt.toReceivedRequestModel(item));
            }
        }
        return new ThreadRelationsModel(members, received, sent, globalUser, invitations);
    }

    /**
     * A missing picture gives a null photo URL, a null official flag becomes false, and selected
     * always starts as false. Relation status converts by constant name, so it must be non-null
     * and have a matching PersonRelationStatus constant.
     */
    public static final FriendModel toFriendModel(FriendDto dto) {
        long id = dto.getId();
        String firstName = dto.getFirstName();
        String lastName = dto.getLastName();
        String fullName = dto.getFullName();
        String nickname = dto.getNickname();
        PhotoResponseDto picture = dto.getPicture();
        String photoUrl = picture == null ? null : picture.getPhotoUrl();
        long mutualFriendsCount = dto.getMutualFriendsCount();
        Boolean officialValue = dto.isOfficial();
        boolean official = officialValue == null ? false : officialValue.booleanValue();
        boolean selected = false;
        PersonRelationStatus relationStatus = PersonRelationStatus.valueOf(dto.getRelationStatus().name());
        return new FriendModel(id, firstName, lastName, fullName, nickname, photoUrl, mutualFriendsCount, official, selected, relationStatus);
    }

    /**
     * Builds a FriendModel from a general profile payload; toFriendsSummaryModel uses it for
     * mutual-friend lists. Fields a profile does not carry are fixed: mutual count 0, selected
     * false and a null relation status. The picture is dereferenced directly, so each profile
     * passed here needs one.
     */
    public static final FriendModel toPersonFriendModel(PersonProfileResponseDto dto) {
        long id = dto.getId();
        String firstName = dto.getFirstName();
        String lastName = dto.getLastName();
        String name = dto.getName();
        String nickname = dto.getNickname();
        String photoUrl = dto.getPicture().getPhotoUrl();
        Boolean official = dto.isOfficial();
        return new FriendModel(id, firstName, lastName, name, nickname, photoUrl, 0L, official == null ? false : official, false, null);
    }

    /**
     * Fills only the sender side of FriendRequestModel and leaves the receiver slot null. Absent
     * threads become an empty list, whereas toReceivedRequestModel keeps a null thread list as
     * null.
     */
    public static final FriendRequestModel toReceivedFriendRequestModel(ReceivedFriendRequestResponseDto dto) {
        UserModel sender = ModelMappersKt.toUserModel(dto.getSender());
        org.threeten.bp.LocalDateTime created = dto.getCreated();
        List<SimpleThreadResponseDto> threadDtos = dto.getThreads();
        List<SimpleThreadModel> threads;
        if (threadDtos == null) {
            threads = CollectionsKt.emptyList();
        } else {
            ArrayList<SimpleThreadModel> mappedThreads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadDtos, 10));
            for (SimpleThreadResponseDto item : threadDtos) {
                mappedThreads.add(ModelMappersKt.toSimpleThreadModel(item));
            }
            threads = mappedThreads;
        }
        return new FriendRequestModel(sender, null, created, threads);
    }

    /**
     * Mirrors the received mapper: only the receiver is set, the sender is null, and the thread
     * list is always empty because this DTO's threads are not read.
     */
    public static final FriendRequestModel toSentFriendRequestModel(SentFriendRequestResponseDto dto) {
        return new FriendRequestModel(null, ModelMappersKt.toUserModel(dto.getReceiver()), dto.getCreated(), CollectionsKt.emptyList());
    }

    /**
     * The count is copied as reported and does not depend on how many friends are listed. A null
     * friend list maps to an empty one, so count 12 with no list gives FriendsSummaryModel(12,
     * []).
     */
    public static final FriendsSummaryModel toFriendsSummaryModel(MutualFriendsSummaryDto dto) {
        long count = dto.getCount();
        List<PersonProfileResponseDto> friendDtos = dto.getFriends();
        List<FriendModel> friends;
        if (friendDtos == null) {
            friends = CollectionsKt.emptyList();
        } else {
            ArrayList<FriendModel> mappedFriends = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friendDtos, 10));
            for (PersonProfileResponseDto item : friendDtos) {
                mappedFriends.add(ModelMappersKt.toPersonFriendModel(item));
            }
            friends = mappedFriends;
        }
        return new FriendsSummaryModel(count, friends);
    }

    /**
     * Reads the nested person through getPerson for each field; the person and its picture are not
     * null-checked, so both must be present. The subtitle comes from the suggestion item rather
     * than the person, and a null official flag becomes false.
     */
    public static final NuxUserModel toNuxUserModel(PersonSuggestContactItemResponseDto dto) {
        long id = dto.getPerson().getId();
        String name = dto.getPerson().getName();
        String firstName = dto.getPerson().getFirstName();
        String lastName = dto.getPerson().getLastName();
        Picture picture = ModelMappersKt.toPicture(dto.getPerson().getPicture());
        String subtitle = dto.getSubtitle();
        Boolean official = dto.getPerson().isOfficial();
        return new NuxUserModel(id, name, firstName, lastName, picture, subtitle, official == null ? false : official);
    }

    /**
     * Both settings must be present and are mapped independently. A setting's stored value is
     * consulted only when it is not expiring, so a stored value without a matching model constant
     * throws only in that case.
     */
    public static final PersonPrivacySettingsModel toPersonPrivacySettingsModel(PersonPrivacySettingsDto dto) {
        PersonPrivacySettingsModel.AddToThreadType addToThreadType;
        PersonPrivacySettingsModel.SearchAndFriendingType searchAndFriendingType;
        // an expiring setting is shown as snoozed
        if (dto.getAddToThread().isExpiring()) {
            addToThreadType = PersonPrivacySettingsModel.AddToThreadType.SNOOZE;
        } else {
            addToThreadType = PersonPrivacySettingsModel.AddToThreadType.valueOf(dto.getAddToThread().getSetting().name());
        }
        if (dto.getSearchAndFriending().isExpiring()) {
            searchAndFriendingType = PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE;
        } else {
            searchAndFriendingType = PersonPrivacySettingsModel.SearchAndFriendingType.valueOf(dto.getSearchAndFriending().getSetting().name());
        }
        return new PersonPrivacySettingsModel(addToThreadType, searchAndFriendingType);
    }

    /**
     * Produces the full profile and defaults absent data: missing counts give 0 posts, days and
     * friends, and each null Boolean flag becomes false. Picture, status, friends summary and
     * manage options are dereferenced without checks, so the details response must include all
     * four.
     */
    public static final ProfileModel toProfileModel(PersonProfileDetailsResponseDto dto) {
        long id = dto.getId();
        String firstName = dto.getFirstName();
        String lastName = dto.getLastName();
        String nickname = dto.getNickname();
        int nicknameLockSeconds = dto.getNicknameLockSeconds();
        String photoUrl = dto.getPicture().getPhotoUrl();
        String thumbnailUrl = dto.getPicture().getThumbnailUrl();
        String address = dto.getAddress();
        String bio = dto.getBio();
        PersonRelationStatus status = PersonRelationStatus.valueOf(dto.getStatus().name());
        boolean muted = dto.getMuted();
        boolean hidePosts = dto.getHidePosts();
        boolean visible = dto.isVisible();
        String email = dto.getEmail();
        // The counts object is fetched separately for each number; if it is null, all three are 0.
        // They are then passed to the constructor boxed through Integer.valueOf.
        ProfileCountsResponseDto postCounts = dto.getCounts();
        int posts = postCounts == null ? 0 : postCounts.getPosts();
        ProfileCountsResponseDto dayCounts = dto.getCounts();
        int days = dayCounts == null ? 0 : dayCounts.getDays();
        ProfileCountsResponseDto friendCounts = dto.getCounts();
        int friends = friendCounts == null ? 0 : friendCounts.getFriends();
        // location is filled from the same address value as address, so the two fields always
        // match in profiles built here.
        String location = dto.getAddress();
        String phone = dto.getPhone();
        FriendsSummaryModel friendsSummary = ModelMappersKt.toFriendsSummaryModel(dto.getFriendsSummary());
        Boolean emailVerifiedValue = dto.isEmailVerified();
        boolean emailVerified = emailVerifiedValue == null ? false : emailVerifiedValue;
        Boolean phoneVerifiedValue = dto.isPhoneVerified();
        boolean phoneVerified = phoneVerifiedValue == null ? false : phoneVerifiedValue;
        Boolean officialValue = dto.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        Boolean creatorValue = dto.isCreator();
        boolean creator = creatorValue == null ? false : creatorValue;
        Boolean adminValue = dto.isAdmin();
        boolean admin = adminValue == null ? false : adminValue;
        Boolean blockedValue = dto.isBlocked();
        boolean blocked = blockedValue == null ? false : blockedValue;
        MemberManageOptions manageOptions = ModelMappersKt.toMemberManageOptions(dto.getManageOptions());
        List<KeywordResponseDto> keywordDtos = dto.getKeywords();
        List<String> keywords;
        if (keywordDtos == null) {
            keywords = CollectionsKt.emptyList();
        } else {
            ArrayList<String> keywordNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywordDtos, 10));
            for (KeywordResponseDto item : keywordDtos) {
                keywordNames.add(item.getKeyword());
            }
            keywords = keywordNames;
        }
        // The argument order differs from the reading order above: status comes before photoUrl,
        // and official, admin and creator precede email. Match positions carefully when adding a
        // field.
        return new ProfileModel(id, firstName, lastName, nickname, nicknameLockSeconds, address, bio, status, photoUrl, thumbnailUrl, muted, hidePosts, visible, official, admin, creator, email, Integer.valueOf(posts), Integer.valueOf(friends), Integer.valueOf(days), location, phone, friendsSummary, emailVerified, phoneVerified, blocked, manageOptions, keywords);
    }

    /**
     * Builds a partial profile from a reaction author, which provides only identity, picture,
     * relation status, mute and hide flags, official and manage options. Everything else gets a
     * neutral value: nickname lock 0, visible true, and admin, creator, verified and blocked
     * false. Keywords are empty and every other optional field is null. The picture must be
     * present.
     */
    public static final ProfileModel toProfileModelFromReaction(ReactionProfileModel model) {
        long id = model.getId();
        String firstName = model.getFirstName();
        String lastName = model.getLastName();
        String nickname = model.getNickname();
        String photoUrl = model.getPicture().getPhotoUrl();
        String thumbnailUrl = model.getPicture().getThumbnailUrl();
        PersonRelationStatus relationStatus = model.getRelationStatus();
        boolean muted = model.getMuted();
        boolean hidePosts = model.getHidePosts();
        Boolean officialValue = model.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        MemberManageOptions manageOptions = model.getManageOptions();
        List<String> keywords = CollectionsKt.emptyList();
        return new ProfileModel(id, firstName, lastName, nickname, 0, null, null, relationStatus, photoUrl, thumbnailUrl, muted, hidePosts, true, official, false, false, null, null, null, null, null, null, null, false, false, false, manageOptions, keywords);
    }

    /**
     * Reduces a full thread to a summary. The privacy flag goes into the position that
     * toSimpleThreadModel fills from the DTO's locked value. The creator's id fills the last slot,
     * which the DTO path leaves null, so the creator must be non-null.
     */
    public static final SimpleThreadModel toSimpleThreadModelFromThread(ThreadModel model) {
        long id = model.getId();
        String guid = model.getGuid();
        String title = model.getTitle();
        org.threeten.bp.LocalDateTime created = model.getCreated();
        long creatorId = model.getCreator().getId();
        boolean isPrivate = model.isPrivate();
        return new SimpleThreadModel(id, guid, title, created, isPrivate, creatorId);
    }

    /**
     * Central person mapper used by most other mappers here. The picture is mapped
     * unconditionally, so it must be present, and mutualFriendsCount stays a nullable Integer.
     * Official defaults to false, and missing manage options become an all-false set, so the
     * resulting UserModel never holds null options.
     */
    public static final UserModel toUserModel(PersonProfileResponseDto dto) {
        long id = dto.getId();
        String name = dto.getName();
        String firstName = dto.getFirstName();
        String lastName = dto.getLastName();
        String nickname = dto.getNickname();
        Picture picture = ModelMappersKt.toPicture(dto.getPicture());
        Integer mutualFriendsCount = dto.getMutualFriendsCount();
        Boolean officialValue = dto.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        ManageOptionsResponseDto manageOptionsDto = dto.getManageOptions();
        MemberManageOptions memberManageOptions = manageOptionsDto == null ? null : ModelMappersKt.toMemberManageOptions(manageOptionsDto);
        if (memberManageOptions == null) {
            memberManageOptions = new MemberManageOptions(false, false, false);
        }
        return new UserModel(id, name, nickname, firstName, lastName, picture, mutualFriendsCount, official, memberManageOptions);
    }

    /**
     * Maps the report target's subtype to the request enum with instanceof checks in order. Five
     * subtypes are handled, and two of them, Comment and Reply, give the same value. Anything
     * else, including null, falls through to the final check and throws
     * NoWhenBranchMatchedException.
     */
    public static final ContentReportRequestDto.Type toContentReportType(ReportType reportType) {
        ContentReportRequestDto.Type type;
        if (reportType instanceof ReportType.Person) {
            type = ContentReportRequestDto.Type.PERSON;
        } else if (reportType instanceof ReportType.Comment) {
            type = ContentReportRequestDto.Type.COMMENT;
        } else if (reportType instanceof ReportType.Post) {
            type = ContentReportRequestDto.Type.POST;
        } else if (reportType instanceof ReportType.Reply) {
            // replies are reported as comments
            type = ContentReportRequestDto.Type.COMMENT;
        } else {
            if (!(reportType instanceof ReportType.Thread)) {
                throw new NoWhenBranchMatchedException();
            }
            type = ContentReportRequestDto.Type.THREAD;
        }
        return type;
    }

    /**
     * Passes dial code, phones and tokens through unchanged, without validation.
     */
    public static final InvitationAddRequestDto toInvitationAddRequestDto(InvitationsToAdd invitationsToAdd) {
        return new InvitationAddRequestDto(invitationsToAdd.getDialCode(), invitationsToAdd.getPhones(), invitationsToAdd.getTokens());
    }

    /**
     * The nested invitations are optional and stay null when absent. The two person-id lists are
     * passed as given: first the ids to break, then the ids to establish.
     */
    public static final ManageFriendshipRequestDto toManageFriendshipRequestDto(ManageFriendshipRequestModel model) {
        InvitationsToAdd invitationsToAdd = model.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        return new ManageFriendshipRequestDto(invitationsToAddDto, model.getPersonIdsToBreak(), model.getPersonIdsToEstablish());
    }

    /**
     * The constructor takes the role before the id, the reverse of the order in which MemberToAdd
     * is read.
     */
    public static final ThreadMembershipRequestDto toThreadMembershipRequestDto(MemberToAdd memberToAdd) {
        return new ThreadMembershipRequestDto(memberToAdd.getRole(), memberToAdd.getId());
    }

    /**
     * The model has four preferences and the request has five. The third request value is always
     * false, so it cannot be set through this model.
     */
    public static final ThreadPreferencesRequestResponseDto toThreadPreferencesRequestDto(ThreadPreferencesModel model) {
        return new ThreadPreferencesRequestResponseDto(model.getCommentsOnMyPost(), model.getMention(), false, model.getNewPosts(), model.getReactToMyPost());
    }

    /**
     * Converts a create/update model into a create request, and every field is optional. Null
     * invitations or members stay null, and the private flag is inverted only when set: isPrivate
     * true sends false, and null sends null. The constructor takes coverPhotoGuid before details,
     * unlike the reading order.
     */
    public static final ThreadCreateRequestDto toThreadCreateRequestDto(ThreadCreateUpdateRequestModel model) {
        InvitationsToAdd invitationsToAdd = model.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        List<Long> invitationsToRemove = model.getInvitationsToRemove();
        Boolean isPrivate = model.isPrivate();
        // the request carries the inverse of the private flag
        Boolean isPublic = isPrivate == null ? null : Boolean.valueOf(!isPrivate.booleanValue());
        List<MemberToAdd> membersToAdd = model.getMembersToAdd();
        ArrayList<ThreadMembershipRequestDto> membersToAddDto;
        if (membersToAdd == null) {
            membersToAddDto = null;
        } else {
            membersToAddDto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersToAdd, 10));
            for (MemberToAdd item : membersToAdd) {
                membersToAddDto.add(ModelMappersKt.toThreadMembershipRequestDto(item));
            }
        }
        List<Long> membersToRemove = model.getMembersToRemove();
        String title = model.getTitle();
        String details = model.getDetails();
        String coverPhotoGuid = model.getCoverPhotoGuid();
        Boolean followOnly = model.getFollowOnly();
        List<String> keywords = model.getKeywords();
        Boolean searchable = model.getSearchable();
        Boolean submitToExplore = model.getSubmitToExplore();
        Boolean explorable = model.getExplorable();
        return new ThreadCreateRequestDto(invitationsToAddDto, invitationsToRemove, isPublic, membersToAddDto, membersToRemove, title, coverPhotoGuid, details, followOnly, keywords, searchable, submitToExplore, explorable);
    }

    /**
     * Performs the same field-by-field conversion as toThreadCreateRequestDto but builds an update
     * request. Keep the two in step when a field is added to ThreadCreateUpdateRequestModel.
     */
    public static final ThreadUpdateRequestDto toThreadUpdateRequestDto(ThreadCreateUpdateRequestModel model) {
        InvitationsToAdd invitationsToAdd = model.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        List<Long> invitationsToRemove = model.getInvitationsToRemove();
        Boolean isPrivate = model.isPrivate();
        // the request carries the inverse of the private flag
        Boolean isPublic = isPrivate == null ? null : Boolean.valueOf(!isPrivate.booleanValue());
        List<MemberToAdd> membersToAdd = model.getMembersToAdd();
        ArrayList<ThreadMembershipRequestDto> membersToAddDto;
        if (membersToAdd == null) {
            membersToAddDto = null;
        } else {
            membersToAddDto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersToAdd, 10));
            for (MemberToAdd item : membersToAdd) {
                membersToAddDto.add(ModelMappersKt.toThreadMembershipRequestDto(item));
            }
        }
        List<Long> membersToRemove = model.getMembersToRemove();
        String title = model.getTitle();
        String details = model.getDetails();
        String coverPhotoGuid = model.getCoverPhotoGuid();
        Boolean followOnly = model.getFollowOnly();
        List<String> keywords = model.getKeywords();
        Boolean searchable = model.getSearchable();
        Boolean submitToExplore = model.getSubmitToExplore();
        Boolean explorable = model.getExplorable();
        return new ThreadUpdateRequestDto(invitationsToAddDto, invitationsToRemove, isPublic, membersToAddDto, membersToRemove, title, coverPhotoGuid, details, followOnly, keywords, searchable, submitToExplore, explorable);
    }

    /**
     * Picks the three member-level options out of the manage-options DTO. The dto must be
     * non-null, so callers with optional options check first, as toUserModel does.
     */
    public static final MemberManageOptions toMemberManageOptions(ManageOptionsResponseDto dto) {
        return new MemberManageOptions(dto.getDeletable(), dto.getFriendable(), dto.getAddableToThreads());
    }

    /**
     * Combines the preview with the token the caller supplies, since the token is not part of the
     * response. Sender fields are copied into InvitationAuthorizedUserModel, which takes the
     * picture URL last. The sender must be present; the cover is optional and maps to a null
     * Picture.
     */
    public static final AuthorizedInvitationModel toAuthorizedInvitationModel(InvitationPreviewResponseDto dto, String token) {
        String threadTitle = dto.getThreadTitle();
        long threadId = dto.getThreadId();
        String pictureUrl = dto.getSender().getPictureUrl();
        long personId = dto.getSender().getPersonId();
        String firstName = dto.getSender().getFirstName();
        String fullName = dto.getSender().getFullName();
        InvitationAuthorizedUserModel invitationAuthorizedUserModel = new InvitationAuthorizedUserModel(personId, firstName, fullName, pictureUrl);
        PhotoResponseDto threadCover = dto.getThreadCover();
        Picture cover = threadCover == null ? null : ModelMappersKt.toPicture(threadCover);
        String threadDetails = dto.getThreadDetails();
        Boolean friendshipOnly = dto.isFriendshipOnly();
        Boolean threadMember = dto.isThreadMember();
        String signupNickname = dto.getSignupNickname();
        boolean publicThread = dto.isPublicThread();
        return new AuthorizedInvitationModel(token, threadTitle, threadId, invitationAuthorizedUserModel, cover, threadDetails, friendshipOnly, threadMember, signupNickname, publicThread);
    }

    /**
     * Flattens the group's keyword objects to strings in order; the keyword list must be non-null.
     */
    public static final KeywordGroupModel toKeywordGroupModel(KeywordGroupResponseDto dto) {
        String groupName = dto.getGroupName();
        Iterable<KeywordResponseDto> keywordDtos = dto.getKeywords();
        ArrayList<String> keywords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywordDtos, 10));
        for (KeywordResponseDto item : keywordDtos) {
            keywords.add(item.getKeyword());
        }
        return new KeywordGroupModel(groupName, keywords);
    }

    /**
     * Copies id, width, height and both URLs one to one. Every nested photo that becomes a Picture
     * in this class goes through here.
     */
    public static final Picture toPicture(PhotoResponseDto dto) {
        return new Picture(dto.getId(), dto.getWidth(), dto.getHeight(), dto.getPhotoUrl(), dto.getThumbnailUrl());
    }

    /**
     * The latest message is optional and becomes null when absent, and members go through
     * toUserModel. The final constructor flag is always false for conversations built from a
     * server response.
     */
    public static final ConversationModel toConversationModel(PersonConversationViewResponseDto dto) {
        long conversationId = dto.getConversationId();
        String channelId = dto.getChannelId();
        ConversationMessageResponseDto messageDto = dto.getMessage();
        MessageModel message = messageDto == null ? null : ModelMappersKt.toMessageModel(messageDto);
        Iterable<PersonProfileResponseDto> memberDtos = dto.getMembers();
        ArrayList<UserModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (PersonProfileResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toUserModel(item));
        }
        boolean muted = dto.isMuted();
        boolean read = dto.isRead();
        boolean writeable = dto.isWriteable();
        return new ConversationModel(conversationId, channelId, message, members, muted, read, writeable, false);
    }

    /**
     * Every mapped message starts with PositionType.MIDDLE. The content payload is delegated to
     * ContentMapperKt.toContentModel, and the author is mapped through toUserModel, so the author
     * must be present.
     */
    public static final MessageModel toMessageModel(ConversationMessageResponseDto dto) {
        return new MessageModel(dto.getMessageId(), ModelMappersKt.toUserModel(dto.getAuthor()), dto.getDate(), ContentMapperKt.toContentModel(dto.getContent()), dto.getConversationId(), MessageModel.PositionType.MIDDLE);
    }

    /**
     * Wraps a typing event with its conversation id, time and author; the author is mapped without
     * a null check.
     */
    public static final TypingModel toTypingModel(ConversationTypingResponseDto dto) {
        return new TypingModel(dto.getConversationId(), dto.getDate(), ModelMappersKt.toUserModel(dto.getAuthor()));
    }

    /**
     * Copies the preview into a pending URL attachment; the constructor order is url, description,
     * domain, image, title.
     */
    public static final PendingModel.Url toUrlPendingModel(UrlPreviewResponseDto dto) {
        return new PendingModel.Url(dto.getUrl(), dto.getDescription(), dto.getDomain(), dto.getImage(), dto.getTitle());
    }

    /**
     * The account type converts by constant name, so it must exist in AuthAccountsType; the other
     * values are copied as given.
     */
    public static final AuthAccountModel toAuthAccountModel(AuthAccountResponseDto dto) {
        return new AuthAccountModel(dto.getDialCode(), dto.getEmail(), dto.getId(), dto.getNationalNumber(), AuthAccountsType.valueOf(dto.getType().name()), dto.getValid());
    }

    public static final DeviceModel toDeviceModel(DeviceResponseDto dto) {
        return new DeviceModel(dto.getBranchInfo(), dto.getBuildInfo(), dto.getFixVersion(), dto.getMajorVersion(), dto.getMinorVersion(), dto.getDeviceId(), dto.getPlatform(), dto.getPushToken(), dto.getManufacturer(), dto.getModel(), dto.getOsVersion());
    }

    /**
     * Assembles provisioning from its accounts, device and notification settings. None of the
     * three is null-checked, so the response must carry all of them.
     */
    public static final ProvisioningModel toProvisioningModel(ProvisioningResponseDto dto) {
        Iterable<AuthAccountResponseDto> authAccountDtos = dto.getAuthAccounts();
        ArrayList<AuthAccountModel> authAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authAccountDtos, 10));
        for (AuthAccountResponseDto item : authAccountDtos) {
            authAccounts.add(ModelMappersKt.toAuthAccountModel(item));
        }
        DeviceModel device = ModelMappersKt.toDeviceModel(dto.getDevice());
        NotificationPreferencesModel notificationPreferences = ModelMappersKt.toNotificationPreferencesModel(dto.getNotificationSettings());
        return new ProvisioningModel(authAccounts, device, notificationPreferences);
    }

    public static final ReportCategoryModel toReportCategoryModel(ContentReportCategoryResponseDto dto) {
        // Keeps the title and converts the category type by constant name, which throws if
        // ReportCategoryType has no matching constant.
        return new ReportCategoryModel(dto.getTitle(), ReportCategoryType.valueOf(dto.getType().name()));
    }

    public static final NotificationPreferencesModel toNotificationPreferencesModel(PersonNotificationPreferencesResponseDto dto) {
        // Copies the six notification flags in constructor order: the two email flags first, then
        // the four push flags.
        return new NotificationPreferencesModel(dto.getFriendRequestEmail(), dto.getThreadJoinedEmail(), dto.getFriendRequestPush(), dto.getThreadJoinedPush(), dto.getChatMessagesPush(), dto.getNewExplorePostPush());
    }

    /**
     * Maps an invitation and substitutes a placeholder user when none is attached, so
     * InvitationModel always holds a UserModel. The thread is mapped without a null check and must
     * be present.
     */
    public static final InvitationModel toInvitationModel(InvitationResponseDto dto) {
        org.threeten.bp.LocalDateTime created = dto.getCreated();
        long id = dto.getId();
        String key = dto.getKey();
        PersonProfileResponseDto userDto = dto.getUser();
        UserModel userModel = userDto == null ? null : ModelMappersKt.toUserModel(userDto);
        if (userModel == null) {
            // empty placeholder user when the invitation has none
            userModel = new UserModel(0L, "", "", "", "", new Picture(0L, 0, 0, "", ""), 0, false, new MemberManageOptions(false, false, false));
        }
        String targetType = dto.getTargetType();
        SimpleThreadModel thread = ModelMappersKt.toSimpleThreadModel(dto.getThread());
        String type = dto.getType();
        return new InvitationModel(created, id, key, userModel, targetType, thread, type);
    }

    public static final ManageFriendshipResponseModel toManageFriendshipResponseModel(ManageFriendshipResponseDto dto) {
        // Only the thread id to focus is carried over from the response.
        return new ManageFriendshipResponseModel(dto.getThreadIdToFocus());
    }

    /**
     * Each nullable value is captured into a local inside the argument list, so its getter is
     * called once. A missing picture gives null, a missing mutual count 0 and a missing official
     * flag false. Manage options and status are required, and the status converts by constant
     * name.
     */
    public static final MemberModel toMemberModel(ThreadMemberResponseDto dto) {
        PhotoResponseDto picture;
        Integer mutualFriendsCount;
        Boolean official;
        return new MemberModel(dto.getId(), dto.getName(), dto.getNickname(), (picture = dto.getPicture()) == null ? null : ModelMappersKt.toPicture(picture), ModelMappersKt.toMemberManageOptions(dto.getManageOptions()), (mutualFriendsCount = dto.getMutualFriendsCount()) == null ? 0 : mutualFriendsCount.intValue(), dto.getRole(), (official = dto.isOfficial()) == null ? false : official.booleanValue(), PersonRelationStatus.valueOf(dto.getStatus().name()));
    }

    /**
     * The three suggestion lists each go through toNuxUserModel in server order; all three must be
     * present.
     */
    public static final NuxSuggestedPeopleModel toNuxSuggestedPeopleModel(PersonSuggestContactResponseDto dto) {
        Iterable<PersonSuggestContactItemResponseDto> pendingDtos = dto.getPending();
        ArrayList<NuxUserModel> pending = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingDtos, 10));
        for (PersonSuggestContactItemResponseDto item : pendingDtos) {
            pending.add(ModelMappersKt.toNuxUserModel(item));
        }
        Iterable<PersonSuggestContactItemResponseDto> matchedContactDtos = dto.getMatchedContacts();
        ArrayList<NuxUserModel> matchedContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedContactDtos, 10));
        for (PersonSuggestContactItemResponseDto item : matchedContactDtos) {
            matchedContacts.add(ModelMappersKt.toNuxUserModel(item));
        }
        Iterable<PersonSuggestContactItemResponseDto> invitationDtos = dto.getInvitations();
        ArrayList<NuxUserModel> invitations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invitationDtos, 10));
        for (PersonSuggestContactItemResponseDto item : invitationDtos) {
            invitations.add(ModelMappersKt.toNuxUserModel(item));
        }
        return new NuxSuggestedPeopleModel(pending, matchedContacts, invitations);
    }

    /**
     * Wraps the optional friend request and invitation of a received item, either of which may be
     * null. Unlike toReceivedFriendRequestModel, a null thread list stays null here.
     */
    public static final RequestModel toReceivedRequestModel(ThreadRelationReceivedItemResponseDto dto) {
        ReceivedFriendRequestResponseDto friendRequestDto = dto.getFriendRequest();
        FriendRequestModel friendRequest = friendRequestDto == null ? null : ModelMappersKt.toReceivedFriendRequestModel(friendRequestDto);
        InvitationResponseDto invitationDto = dto.getInvitationDto();
        InvitationModel invitation = invitationDto == null ? null : ModelMappersKt.toInvitationModel(invitationDto);
        List<SimpleThreadResponseDto> threadDtos = dto.getThreads();
        ArrayList<SimpleThreadModel> threads;
        if (threadDtos == null) {
            threads = null;
        } else {
            threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadDtos, 10));
            for (SimpleThreadResponseDto item : threadDtos) {
                threads.add(ModelMappersKt.toSimpleThreadModel(item));
            }
        }
        return new RequestModel(friendRequest, invitation, threads);
    }

    /**
     * Same shape as toReceivedRequestModel but for sent items. The friend request goes through
     * toSentFriendRequestModel, which leaves its own thread list empty, while this item's threads
     * are mapped and a null list stays null.
     */
    public static final RequestModel toSentRequestModel(ThreadRelationSentItemResponseDto dto) {
        SentFriendRequestResponseDto friendRequestDto = dto.getFriendRequest();
        FriendRequestModel friendRequest = friendRequestDto == null ? null : ModelMappersKt.toSentFriendRequestModel(friendRequestDto);
        InvitationResponseDto invitationDto = dto.getInvitationDto();
        InvitationModel invitation = invitationDto == null ? null : ModelMappersKt.toInvitationModel(invitationDto);
        List<SimpleThreadResponseDto> threadDtos = dto.getThreads();
        ArrayList<SimpleThreadModel> threads;
        if (threadDtos == null) {
            threads = null;
        } else {
            threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadDtos, 10));
            for (SimpleThreadResponseDto item : threadDtos) {
                threads.add(ModelMappersKt.toSimpleThreadModel(item));
            }
        }
        return new RequestModel(friendRequest, invitation, threads);
    }
}
