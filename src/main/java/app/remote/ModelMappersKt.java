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
 * Stateless conversions between server DTOs and app models. Each method takes its source object as
 * the first parameter and builds a new object from it.
 */
public abstract class ModelMappersKt {
    public static final SimpleThreadModel toSimpleThreadModel(SimpleThreadResponseDto $this$toSimpleThreadModel) {
        // The locked flag goes into the same position that toSimpleThreadModelFromThread fills
        // with isPrivate. The creator id is left null. Code reading that position gets locked for
        // threads built here and private for threads converted from a ThreadModel.
        return new SimpleThreadModel($this$toSimpleThreadModel.getId(), $this$toSimpleThreadModel.getGuid(), $this$toSimpleThreadModel.getTitle(), $this$toSimpleThreadModel.getCreated(), $this$toSimpleThreadModel.getLocked(), null);
    }

    public static final SuggestedPeopleModel toSuggestedPeopleModel(GeneralSuggestResponseDto $this$toSuggestedPeopleModel) {
        Iterable<PersonProfileResponseDto> matchedContactDtos = $this$toSuggestedPeopleModel.getMatchedContacts();
        // collectionSizeOrDefault returns the real size for a Collection and 10 for any other
        // Iterable. The result is only the starting capacity of the list. For example, 3 contacts
        // give a list of capacity 3 holding 3 users.
        ArrayList<UserModel> matchedContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedContactDtos, 10));
        for (PersonProfileResponseDto item : matchedContactDtos) {
            matchedContacts.add(ModelMappersKt.toUserModel(item));
        }
        Iterable<PersonProfileResponseDto> suggestedDtos = $this$toSuggestedPeopleModel.getSuggested();
        ArrayList<UserModel> suggested = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestedDtos, 10));
        for (PersonProfileResponseDto item : suggestedDtos) {
            suggested.add(ModelMappersKt.toUserModel(item));
        }
        return new SuggestedPeopleModel(matchedContacts, suggested);
    }

    public static final ThreadMessageModel toThreadMessageModel(ThreadMessageDto $this$toThreadMessageModel) {
        // The type is mapped by constant name. A DTO value with no same-named constant in
        // ThreadMessageModel.Type makes valueOf throw IllegalArgumentException.
        return new ThreadMessageModel(ThreadMessageModel.Type.valueOf($this$toThreadMessageModel.getType().name()), $this$toThreadMessageModel.getText(), $this$toThreadMessageModel.getUrl());
    }

    public static final ThreadModel toThreadModel(ThreadResponseDto $this$toThreadModel) {
        long id = $this$toThreadModel.getId();
        String guid = $this$toThreadModel.getGuid();
        String title = $this$toThreadModel.getTitle();
        String description = $this$toThreadModel.getDetails();
        // Missing details become an empty string, so description is never null here.
        if (description == null) {
            description = "";
        }
        PhotoResponseDto thumbnailCover = $this$toThreadModel.getCover();
        // Cover is read once per URL. With no cover, both thumbnailUrl and photoUrl are null.
        String thumbnailUrl = thumbnailCover == null ? null : thumbnailCover.getThumbnailUrl();
        PhotoResponseDto photoCover = $this$toThreadModel.getCover();
        String photoUrl = photoCover == null ? null : photoCover.getPhotoUrl();
        UserModel creator = ModelMappersKt.toUserModel($this$toThreadModel.getCreator());
        org.threeten.bp.LocalDateTime created = $this$toThreadModel.getCreated();
        boolean pinned = $this$toThreadModel.getPinned();
        boolean recent = $this$toThreadModel.getRecent();
        boolean locked = $this$toThreadModel.getLocked();
        Boolean followOnlyValue = $this$toThreadModel.getFollowOnly();
        // A null followOnly counts as false.
        boolean followOnly = followOnlyValue == null ? false : followOnlyValue;
        int membersCount = $this$toThreadModel.getMembersCount();
        Iterable<PersonProfileResponseDto> memberDtos = $this$toThreadModel.getMembers();
        ArrayList<UserModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (PersonProfileResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toUserModel(item));
        }
        int postsCount = $this$toThreadModel.getPostsCount();
        ManageOptionsResponseDto manageOptionsDto = $this$toThreadModel.getManageOptions();
        ManageOptionsModel mappedManageOptions = manageOptionsDto == null ? null : FeedMappers.toManageOptionsModel(manageOptionsDto);
        // all-default options when the response has none
        ManageOptionsModel manageOptionsModel = mappedManageOptions == null ? new ManageOptionsModel(false, false, false, false, false, false, false, false) : mappedManageOptions;
        boolean unread = $this$toThreadModel.isUnread();
        Boolean detailsMissingValue = $this$toThreadModel.isDetailsMissing();
        boolean detailsMissing = detailsMissingValue == null ? false : detailsMissingValue;
        List<KeywordResponseDto> keywordDtos = $this$toThreadModel.getKeywords();
        List<String> keywords;
        // A missing keyword list becomes an empty list, so ThreadModel never gets null keywords
        // from this method. Only the keyword text of each entry is kept.
        if (keywordDtos == null) {
            keywords = CollectionsKt.emptyList();
        } else {
            ArrayList<String> keywordNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywordDtos, 10));
            for (KeywordResponseDto item : keywordDtos) {
                keywordNames.add(item.getKeyword());
            }
            keywords = keywordNames;
        }
        // searchable and explorable pass through as nullable Booleans. followOnly and
        // detailsMissing, by contrast, turn null into false.
        Boolean searchable = $this$toThreadModel.isSearchable();
        SubmitStatusDto submitStatusDto = $this$toThreadModel.getSubmitStatus();
        // A null status stays null. Any other value is mapped by name and throws if SubmitStatus
        // lacks that constant.
        SubmitStatus submitStatus = submitStatusDto == null ? null : SubmitStatus.valueOf(submitStatusDto.name());
        Boolean explorable = $this$toThreadModel.isExplorable();
        return new ThreadModel(id, guid, title, description, thumbnailUrl, photoUrl, creator, created, pinned, recent, locked, followOnly, membersCount, members, postsCount, manageOptionsModel, unread, detailsMissing, keywords, searchable, submitStatus, explorable);
    }

    public static final ThreadPreferencesModel toThreadPreferencesModel(ThreadPreferencesRequestResponseDto $this$toThreadPreferencesModel) {
        return new ThreadPreferencesModel($this$toThreadPreferencesModel.getCommentsOnMyPost(), $this$toThreadPreferencesModel.getMention(), $this$toThreadPreferencesModel.getNewPosts(), $this$toThreadPreferencesModel.getReactToMyPost());
    }

    public static final ThreadRelationsModel toThreadRelationsModel(ThreadRelationsResponseDto $this$toThreadRelationsModel) {
        Iterable<ThreadMemberResponseDto> memberDtos = $this$toThreadRelationsModel.getMembers();
        ArrayList<MemberModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (ThreadMemberResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toMemberModel(item));
        }
        List<ThreadRelationReceivedItemResponseDto> receivedDtos = $this$toThreadRelationsModel.getReceived();
        ArrayList<RequestModel> received;
        // Received requests, sent requests and invitations keep null as null, so an absent list
        // stays distinct from an empty one. Members and global users are iterated with no null
        // check.
        if (receivedDtos == null) {
            received = null;
        } else {
            received = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivedDtos, 10));
            for (ThreadRelationReceivedItemResponseDto item : receivedDtos) {
                received.add(ModelMappersKt.toReceivedRequestModel(item));
            }
        }
        List<ThreadRelationSentItemResponseDto> sentDtos = $this$toThreadRelationsModel.getSent();
        ArrayList<RequestModel> sent;
        if (sentDtos == null) {
            sent = null;
        } else {
            sent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentDtos, 10));
            for (ThreadRelationSentItemResponseDto item : sentDtos) {
                sent.add(ModelMappersKt.toSentRequestModel(item));
            }
        }
        Iterable<PersonProfileResponseDto> globalUserDtos = $this$toThreadRelationsModel.getGlobalUsers();
        ArrayList<UserModel> globalUser = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(globalUserDtos, 10));
        for (PersonProfileResponseDto item : globalUserDtos) {
            globalUser.add(ModelMappersKt.toUserModel(item));
        }
        List<ThreadRelationReceivedItemResponseDto> invitationDtos = $this$toThreadRelationsModel.getInvitations();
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

    public static final FriendModel toFriendModel(FriendDto $this$toFriendModel) {
        long id = $this$toFriendModel.getId();
        String firstName = $this$toFriendModel.getFirstName();
        String lastName = $this$toFriendModel.getLastName();
        String fullName = $this$toFriendModel.getFullName();
        String nickname = $this$toFriendModel.getNickname();
        PhotoResponseDto picture = $this$toFriendModel.getPicture();
        String photoUrl = picture == null ? null : picture.getPhotoUrl();
        long mutualFriendsCount = $this$toFriendModel.getMutualFriendsCount();
        Boolean officialValue = $this$toFriendModel.isOfficial();
        boolean official = officialValue == null ? false : officialValue.booleanValue();
        boolean selected = false;
        // The relation status is mapped by name, and a status with no same-named
        // PersonRelationStatus constant throws. selected always starts false.
        PersonRelationStatus relationStatus = PersonRelationStatus.valueOf($this$toFriendModel.getRelationStatus().name());
        return new FriendModel(id, firstName, lastName, fullName, nickname, photoUrl, mutualFriendsCount, official, selected, relationStatus);
    }

    public static final FriendModel toPersonFriendModel(PersonProfileResponseDto $this$toPersonFriendModel) {
        long id = $this$toPersonFriendModel.getId();
        String firstName = $this$toPersonFriendModel.getFirstName();
        String lastName = $this$toPersonFriendModel.getLastName();
        String name = $this$toPersonFriendModel.getName();
        String nickname = $this$toPersonFriendModel.getNickname();
        // Unlike toFriendModel, this reads the picture with no null check, so the person must have
        // a picture.
        String photoUrl = $this$toPersonFriendModel.getPicture().getPhotoUrl();
        Boolean official = $this$toPersonFriendModel.isOfficial();
        // Here the mutual friends count is always 0, selected is always false and the relation
        // status is null, whatever the person carries.
        return new FriendModel(id, firstName, lastName, name, nickname, photoUrl, 0L, official == null ? false : official, false, null);
    }

    public static final FriendRequestModel toReceivedFriendRequestModel(ReceivedFriendRequestResponseDto $this$toReceivedFriendRequestModel) {
        UserModel sender = ModelMappersKt.toUserModel($this$toReceivedFriendRequestModel.getSender());
        org.threeten.bp.LocalDateTime created = $this$toReceivedFriendRequestModel.getCreated();
        List<SimpleThreadResponseDto> threadDtos = $this$toReceivedFriendRequestModel.getThreads();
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
        // A received request carries the sender and no receiver. Missing threads become an empty
        // list, not null.
        return new FriendRequestModel(sender, null, created, threads);
    }

    public static final FriendRequestModel toSentFriendRequestModel(SentFriendRequestResponseDto $this$toSentFriendRequestModel) {
        // A sent request carries the receiver and no sender. Threads are left null, unlike the
        // received form.
        return new FriendRequestModel(null, ModelMappersKt.toUserModel($this$toSentFriendRequestModel.getReceiver()), $this$toSentFriendRequestModel.getCreated(), CollectionsKt.emptyList());
    }

    public static final FriendsSummaryModel toFriendsSummaryModel(MutualFriendsSummaryDto $this$toFriendsSummaryModel) {
        long count = $this$toFriendsSummaryModel.getCount();
        List<PersonProfileResponseDto> friendDtos = $this$toFriendsSummaryModel.getFriends();
        List<FriendModel> friends;
        if (friendDtos == null) {
            // A missing friend list becomes empty, while count is copied as given. The count can
            // therefore be larger than the list.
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

    public static final NuxUserModel toNuxUserModel(PersonSuggestContactItemResponseDto $this$toNuxUserModel) {
        // Every field except the subtitle comes from the nested person, which must be present.
        long id = $this$toNuxUserModel.getPerson().getId();
        String name = $this$toNuxUserModel.getPerson().getName();
        String firstName = $this$toNuxUserModel.getPerson().getFirstName();
        String lastName = $this$toNuxUserModel.getPerson().getLastName();
        Picture picture = ModelMappersKt.toPicture($this$toNuxUserModel.getPerson().getPicture());
        String subtitle = $this$toNuxUserModel.getSubtitle();
        Boolean official = $this$toNuxUserModel.getPerson().isOfficial();
        return new NuxUserModel(id, name, firstName, lastName, picture, subtitle, official == null ? false : official);
    }

    public static final PersonPrivacySettingsModel toPersonPrivacySettingsModel(PersonPrivacySettingsDto $this$toPersonPrivacySettingsModel) {
        PersonPrivacySettingsModel.AddToThreadType addToThreadType;
        PersonPrivacySettingsModel.SearchAndFriendingType searchAndFriendingType;
        // an expiring setting is shown as snoozed
        if ($this$toPersonPrivacySettingsModel.getAddToThread().isExpiring()) {
            addToThreadType = PersonPrivacySettingsModel.AddToThreadType.SNOOZE;
        } else {
            // The setting is mapped by name into AddToThreadType and throws if no constant of that
            // name exists.
            addToThreadType = PersonPrivacySettingsModel.AddToThreadType.valueOf($this$toPersonPrivacySettingsModel.getAddToThread().getSetting().name());
        }
        if ($this$toPersonPrivacySettingsModel.getSearchAndFriending().isExpiring()) {
            searchAndFriendingType = PersonPrivacySettingsModel.SearchAndFriendingType.SNOOZE;
        } else {
            // Same name-based mapping as above, into SearchAndFriendingType.
            searchAndFriendingType = PersonPrivacySettingsModel.SearchAndFriendingType.valueOf($this$toPersonPrivacySettingsModel.getSearchAndFriending().getSetting().name());
        }
        return new PersonPrivacySettingsModel(addToThreadType, searchAndFriendingType);
    }

    public static final ProfileModel toProfileModel(PersonProfileDetailsResponseDto $this$toProfileModel) {
        long id = $this$toProfileModel.getId();
        String firstName = $this$toProfileModel.getFirstName();
        String lastName = $this$toProfileModel.getLastName();
        String nickname = $this$toProfileModel.getNickname();
        int nicknameLockSeconds = $this$toProfileModel.getNicknameLockSeconds();
        // Both URLs are read from the picture with no null check, so the profile must have a
        // picture.
        String photoUrl = $this$toProfileModel.getPicture().getPhotoUrl();
        String thumbnailUrl = $this$toProfileModel.getPicture().getThumbnailUrl();
        String address = $this$toProfileModel.getAddress();
        String bio = $this$toProfileModel.getBio();
        PersonRelationStatus status = PersonRelationStatus.valueOf($this$toProfileModel.getStatus().name());
        boolean muted = $this$toProfileModel.getMuted();
        boolean hidePosts = $this$toProfileModel.getHidePosts();
        boolean visible = $this$toProfileModel.isVisible();
        String email = $this$toProfileModel.getEmail();
        ProfileCountsResponseDto postCounts = $this$toProfileModel.getCounts();
        // With no counts object, posts, days and friends are all 0.
        int posts = postCounts == null ? 0 : postCounts.getPosts();
        ProfileCountsResponseDto dayCounts = $this$toProfileModel.getCounts();
        int days = dayCounts == null ? 0 : dayCounts.getDays();
        ProfileCountsResponseDto friendCounts = $this$toProfileModel.getCounts();
        int friends = friendCounts == null ? 0 : friendCounts.getFriends();
        // location holds the same address value passed as address.
        String location = $this$toProfileModel.getAddress();
        String phone = $this$toProfileModel.getPhone();
        // The friends summary is passed with no null check.
        FriendsSummaryModel friendsSummary = ModelMappersKt.toFriendsSummaryModel($this$toProfileModel.getFriendsSummary());
        Boolean emailVerifiedValue = $this$toProfileModel.isEmailVerified();
        boolean emailVerified = emailVerifiedValue == null ? false : emailVerifiedValue;
        Boolean phoneVerifiedValue = $this$toProfileModel.isPhoneVerified();
        boolean phoneVerified = phoneVerifiedValue == null ? false : phoneVerifiedValue;
        Boolean officialValue = $this$toProfileModel.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        Boolean creatorValue = $this$toProfileModel.isCreator();
        boolean creator = creatorValue == null ? false : creatorValue;
        Boolean adminValue = $this$toProfileModel.isAdmin();
        boolean admin = adminValue == null ? false : adminValue;
        Boolean blockedValue = $this$toProfileModel.isBlocked();
        boolean blocked = blockedValue == null ? false : blockedValue;
        // manageOptions is passed straight through. toUserModel, by contrast, falls back to
        // all-false options when none are present.
        MemberManageOptions manageOptions = ModelMappersKt.toMemberManageOptions($this$toProfileModel.getManageOptions());
        List<KeywordResponseDto> keywordDtos = $this$toProfileModel.getKeywords();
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
        // ProfileModel takes the counts in the order posts, friends, days, which differs from the
        // order they are read above. Swapping two of these arguments would still compile but would
        // put the wrong number in each field. Likewise, photoUrl and thumbnailUrl come after
        // status here, not next to the other picture fields.
        return new ProfileModel(id, firstName, lastName, nickname, nicknameLockSeconds, address, bio, status, photoUrl, thumbnailUrl, muted, hidePosts, visible, official, admin, creator, email, Integer.valueOf(posts), Integer.valueOf(friends), Integer.valueOf(days), location, phone, friendsSummary, emailVerified, phoneVerified, blocked, manageOptions, keywords);
    }

    public static final ProfileModel toProfileModelFromReaction(ReactionProfileModel $this$toProfileModelFromReaction) {
        long id = $this$toProfileModelFromReaction.getId();
        String firstName = $this$toProfileModelFromReaction.getFirstName();
        String lastName = $this$toProfileModelFromReaction.getLastName();
        String nickname = $this$toProfileModelFromReaction.getNickname();
        String photoUrl = $this$toProfileModelFromReaction.getPicture().getPhotoUrl();
        String thumbnailUrl = $this$toProfileModelFromReaction.getPicture().getThumbnailUrl();
        PersonRelationStatus relationStatus = $this$toProfileModelFromReaction.getRelationStatus();
        boolean muted = $this$toProfileModelFromReaction.getMuted();
        boolean hidePosts = $this$toProfileModelFromReaction.getHidePosts();
        Boolean officialValue = $this$toProfileModelFromReaction.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        MemberManageOptions manageOptions = $this$toProfileModelFromReaction.getManageOptions();
        List<String> keywords = CollectionsKt.emptyList();
        // A reaction carries only a few fields. This sets visible to true, the nickname lock to 0,
        // admin, creator, blocked and both verified flags to false, leaves contact data and counts
        // null, and uses no keywords.
        return new ProfileModel(id, firstName, lastName, nickname, 0, null, null, relationStatus, photoUrl, thumbnailUrl, muted, hidePosts, true, official, false, false, null, null, null, null, null, null, null, false, false, false, manageOptions, keywords);
    }

    public static final SimpleThreadModel toSimpleThreadModelFromThread(ThreadModel $this$toSimpleThreadModelFromThread) {
        long id = $this$toSimpleThreadModelFromThread.getId();
        String guid = $this$toSimpleThreadModelFromThread.getGuid();
        String title = $this$toSimpleThreadModelFromThread.getTitle();
        org.threeten.bp.LocalDateTime created = $this$toSimpleThreadModelFromThread.getCreated();
        // The creator is read with no null check, so the thread must have a creator.
        long creatorId = $this$toSimpleThreadModelFromThread.getCreator().getId();
        // isPrivate fills the position that toSimpleThreadModel fills with the locked flag. See
        // that method before changing either.
        boolean isPrivate = $this$toSimpleThreadModelFromThread.isPrivate();
        return new SimpleThreadModel(id, guid, title, created, isPrivate, creatorId);
    }

    public static final UserModel toUserModel(PersonProfileResponseDto $this$toUserModel) {
        long id = $this$toUserModel.getId();
        String name = $this$toUserModel.getName();
        String firstName = $this$toUserModel.getFirstName();
        String lastName = $this$toUserModel.getLastName();
        String nickname = $this$toUserModel.getNickname();
        Picture picture = ModelMappersKt.toPicture($this$toUserModel.getPicture());
        // The mutual friends count stays a nullable Integer here. toMemberModel turns null into 0.
        Integer mutualFriendsCount = $this$toUserModel.getMutualFriendsCount();
        Boolean officialValue = $this$toUserModel.isOfficial();
        boolean official = officialValue == null ? false : officialValue;
        ManageOptionsResponseDto manageOptionsDto = $this$toUserModel.getManageOptions();
        MemberManageOptions memberManageOptions = manageOptionsDto == null ? null : ModelMappersKt.toMemberManageOptions(manageOptionsDto);
        // With no manage options in the response, the user gets options that are all false.
        if (memberManageOptions == null) {
            memberManageOptions = new MemberManageOptions(false, false, false);
        }
        return new UserModel(id, name, nickname, firstName, lastName, picture, mutualFriendsCount, official, memberManageOptions);
    }

    public static final ContentReportRequestDto.Type toContentReportType(ReportType $this$toContentReportType) {
        ContentReportRequestDto.Type type;
        // The checks run in a fixed order and each subtype maps to exactly one request type.
        // Person, Comment, Post and Thread map to themselves. A new ReportType subtype with no
        // branch here reaches the final else and throws NoWhenBranchMatchedException.
        if ($this$toContentReportType instanceof ReportType.Person) {
            type = ContentReportRequestDto.Type.PERSON;
        } else if ($this$toContentReportType instanceof ReportType.Comment) {
            type = ContentReportRequestDto.Type.COMMENT;
        } else if ($this$toContentReportType instanceof ReportType.Post) {
            type = ContentReportRequestDto.Type.POST;
        } else if ($this$toContentReportType instanceof ReportType.Reply) {
            // replies are reported as comments
            type = ContentReportRequestDto.Type.COMMENT;
        } else {
            if (!($this$toContentReportType instanceof ReportType.Thread)) {
                throw new NoWhenBranchMatchedException();
            }
            type = ContentReportRequestDto.Type.THREAD;
        }
        return type;
    }

    public static final InvitationAddRequestDto toInvitationAddRequestDto(InvitationsToAdd $this$toInvitationAddRequestDto) {
        return new InvitationAddRequestDto($this$toInvitationAddRequestDto.getDialCode(), $this$toInvitationAddRequestDto.getPhones(), $this$toInvitationAddRequestDto.getTokens());
    }

    public static final ManageFriendshipRequestDto toManageFriendshipRequestDto(ManageFriendshipRequestModel $this$toManageFriendshipRequestDto) {
        InvitationsToAdd invitationsToAdd = $this$toManageFriendshipRequestDto.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        // The arguments go in the order invitations to add, ids to break, ids to establish. Absent
        // invitations stay null.
        return new ManageFriendshipRequestDto(invitationsToAddDto, $this$toManageFriendshipRequestDto.getPersonIdsToBreak(), $this$toManageFriendshipRequestDto.getPersonIdsToEstablish());
    }

    public static final ThreadMembershipRequestDto toThreadMembershipRequestDto(MemberToAdd $this$toThreadMembershipRequestDto) {
        // The role comes first, then the id.
        return new ThreadMembershipRequestDto($this$toThreadMembershipRequestDto.getRole(), $this$toThreadMembershipRequestDto.getId());
    }

    public static final ThreadPreferencesRequestResponseDto toThreadPreferencesRequestDto(ThreadPreferencesModel $this$toThreadPreferencesRequestDto) {
        // The third argument has no counterpart in ThreadPreferencesModel and is always sent as
        // false. The other four values keep the order used by toThreadPreferencesModel.
        return new ThreadPreferencesRequestResponseDto($this$toThreadPreferencesRequestDto.getCommentsOnMyPost(), $this$toThreadPreferencesRequestDto.getMention(), false, $this$toThreadPreferencesRequestDto.getNewPosts(), $this$toThreadPreferencesRequestDto.getReactToMyPost());
    }

    public static final ThreadCreateRequestDto toThreadCreateRequestDto(ThreadCreateUpdateRequestModel $this$toThreadCreateRequestDto) {
        InvitationsToAdd invitationsToAdd = $this$toThreadCreateRequestDto.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        List<Long> invitationsToRemove = $this$toThreadCreateRequestDto.getInvitationsToRemove();
        Boolean isPrivate = $this$toThreadCreateRequestDto.isPrivate();
        // the request carries the inverse of the private flag
        Boolean isPublic = isPrivate == null ? null : Boolean.valueOf(!isPrivate.booleanValue());
        List<MemberToAdd> membersToAdd = $this$toThreadCreateRequestDto.getMembersToAdd();
        ArrayList<ThreadMembershipRequestDto> membersToAddDto;
        if (membersToAdd == null) {
            membersToAddDto = null;
        } else {
            membersToAddDto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersToAdd, 10));
            for (MemberToAdd item : membersToAdd) {
                membersToAddDto.add(ModelMappersKt.toThreadMembershipRequestDto(item));
            }
        }
        List<Long> membersToRemove = $this$toThreadCreateRequestDto.getMembersToRemove();
        String title = $this$toThreadCreateRequestDto.getTitle();
        String details = $this$toThreadCreateRequestDto.getDetails();
        String coverPhotoGuid = $this$toThreadCreateRequestDto.getCoverPhotoGuid();
        Boolean followOnly = $this$toThreadCreateRequestDto.getFollowOnly();
        List<String> keywords = $this$toThreadCreateRequestDto.getKeywords();
        Boolean searchable = $this$toThreadCreateRequestDto.getSearchable();
        Boolean submitToExplore = $this$toThreadCreateRequestDto.getSubmitToExplore();
        Boolean explorable = $this$toThreadCreateRequestDto.getExplorable();
        // The constructor takes coverPhotoGuid before details, unlike the order they are read in.
        // This body matches toThreadUpdateRequestDto line for line apart from the DTO type, so a
        // change to one should be made to both.
        return new ThreadCreateRequestDto(invitationsToAddDto, invitationsToRemove, isPublic, membersToAddDto, membersToRemove, title, coverPhotoGuid, details, followOnly, keywords, searchable, submitToExplore, explorable);
    }

    public static final ThreadUpdateRequestDto toThreadUpdateRequestDto(ThreadCreateUpdateRequestModel $this$toThreadUpdateRequestDto) {
        InvitationsToAdd invitationsToAdd = $this$toThreadUpdateRequestDto.getInvitationsToAdd();
        InvitationAddRequestDto invitationsToAddDto = invitationsToAdd == null ? null : ModelMappersKt.toInvitationAddRequestDto(invitationsToAdd);
        List<Long> invitationsToRemove = $this$toThreadUpdateRequestDto.getInvitationsToRemove();
        Boolean isPrivate = $this$toThreadUpdateRequestDto.isPrivate();
        // the request carries the inverse of the private flag
        Boolean isPublic = isPrivate == null ? null : Boolean.valueOf(!isPrivate.booleanValue());
        List<MemberToAdd> membersToAdd = $this$toThreadUpdateRequestDto.getMembersToAdd();
        ArrayList<ThreadMembershipRequestDto> membersToAddDto;
        if (membersToAdd == null) {
            membersToAddDto = null;
        } else {
            membersToAddDto = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersToAdd, 10));
            for (MemberToAdd item : membersToAdd) {
                membersToAddDto.add(ModelMappersKt.toThreadMembershipRequestDto(item));
            }
        }
        List<Long> membersToRemove = $this$toThreadUpdateRequestDto.getMembersToRemove();
        String title = $this$toThreadUpdateRequestDto.getTitle();
        String details = $this$toThreadUpdateRequestDto.getDetails();
        String coverPhotoGuid = $this$toThreadUpdateRequestDto.getCoverPhotoGuid();
        Boolean followOnly = $this$toThreadUpdateRequestDto.getFollowOnly();
        List<String> keywords = $this$toThreadUpdateRequestDto.getKeywords();
        Boolean searchable = $this$toThreadUpdateRequestDto.getSearchable();
        Boolean submitToExplore = $this$toThreadUpdateRequestDto.getSubmitToExplore();
        Boolean explorable = $this$toThreadUpdateRequestDto.getExplorable();
        // Same argument order as toThreadCreateRequestDto: coverPhotoGuid comes before details.
        return new ThreadUpdateRequestDto(invitationsToAddDto, invitationsToRemove, isPublic, membersToAddDto, membersToRemove, title, coverPhotoGuid, details, followOnly, keywords, searchable, submitToExplore, explorable);
    }

    public static final MemberManageOptions toMemberManageOptions(ManageOptionsResponseDto $this$toMemberManageOptions) {
        return new MemberManageOptions($this$toMemberManageOptions.getDeletable(), $this$toMemberManageOptions.getFriendable(), $this$toMemberManageOptions.getAddableToThreads());
    }

    /**
     * The token is not part of the preview DTO; the caller supplies it and it is stored as given.
     * The sender is read with no null check, while the cover is optional.
     */
    public static final AuthorizedInvitationModel toAuthorizedInvitationModel(InvitationPreviewResponseDto $this$toAuthorizedInvitationModel, String token) {
        String threadTitle = $this$toAuthorizedInvitationModel.getThreadTitle();
        long threadId = $this$toAuthorizedInvitationModel.getThreadId();
        String pictureUrl = $this$toAuthorizedInvitationModel.getSender().getPictureUrl();
        long personId = $this$toAuthorizedInvitationModel.getSender().getPersonId();
        String firstName = $this$toAuthorizedInvitationModel.getSender().getFirstName();
        String fullName = $this$toAuthorizedInvitationModel.getSender().getFullName();
        InvitationAuthorizedUserModel invitationAuthorizedUserModel = new InvitationAuthorizedUserModel(personId, firstName, fullName, pictureUrl);
        PhotoResponseDto threadCover = $this$toAuthorizedInvitationModel.getThreadCover();
        // With no thread cover, cover is null.
        Picture cover = threadCover == null ? null : ModelMappersKt.toPicture(threadCover);
        String threadDetails = $this$toAuthorizedInvitationModel.getThreadDetails();
        Boolean friendshipOnly = $this$toAuthorizedInvitationModel.isFriendshipOnly();
        Boolean threadMember = $this$toAuthorizedInvitationModel.isThreadMember();
        String signupNickname = $this$toAuthorizedInvitationModel.getSignupNickname();
        boolean publicThread = $this$toAuthorizedInvitationModel.isPublicThread();
        return new AuthorizedInvitationModel(token, threadTitle, threadId, invitationAuthorizedUserModel, cover, threadDetails, friendshipOnly, threadMember, signupNickname, publicThread);
    }

    public static final KeywordGroupModel toKeywordGroupModel(KeywordGroupResponseDto $this$toKeywordGroupModel) {
        String groupName = $this$toKeywordGroupModel.getGroupName();
        Iterable<KeywordResponseDto> keywordDtos = $this$toKeywordGroupModel.getKeywords();
        ArrayList<String> keywords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywordDtos, 10));
        for (KeywordResponseDto item : keywordDtos) {
            keywords.add(item.getKeyword());
        }
        return new KeywordGroupModel(groupName, keywords);
    }

    public static final Picture toPicture(PhotoResponseDto $this$toPicture) {
        // The id, size and both URLs are copied as given, with no checks.
        return new Picture($this$toPicture.getId(), $this$toPicture.getWidth(), $this$toPicture.getHeight(), $this$toPicture.getPhotoUrl(), $this$toPicture.getThumbnailUrl());
    }

    public static final ConversationModel toConversationModel(PersonConversationViewResponseDto $this$toConversationModel) {
        long conversationId = $this$toConversationModel.getConversationId();
        String channelId = $this$toConversationModel.getChannelId();
        ConversationMessageResponseDto messageDto = $this$toConversationModel.getMessage();
        // A conversation with no message keeps a null message.
        MessageModel message = messageDto == null ? null : ModelMappersKt.toMessageModel(messageDto);
        Iterable<PersonProfileResponseDto> memberDtos = $this$toConversationModel.getMembers();
        ArrayList<UserModel> members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberDtos, 10));
        for (PersonProfileResponseDto item : memberDtos) {
            members.add(ModelMappersKt.toUserModel(item));
        }
        boolean muted = $this$toConversationModel.isMuted();
        boolean read = $this$toConversationModel.isRead();
        boolean writeable = $this$toConversationModel.isWriteable();
        // The flag after writeable is always false for conversations built here.
        return new ConversationModel(conversationId, channelId, message, members, muted, read, writeable, false);
    }

    public static final MessageModel toMessageModel(ConversationMessageResponseDto $this$toMessageModel) {
        // The author is mapped with toUserModel and the content with ContentMapperKt. The
        // conversation id comes from the message itself.
        return new MessageModel($this$toMessageModel.getMessageId(), ModelMappersKt.toUserModel($this$toMessageModel.getAuthor()), $this$toMessageModel.getDate(), ContentMapperKt.toContentModel($this$toMessageModel.getContent()), $this$toMessageModel.getConversationId(), MessageModel.PositionType.MIDDLE);
    }

    public static final TypingModel toTypingModel(ConversationTypingResponseDto $this$toTypingModel) {
        return new TypingModel($this$toTypingModel.getConversationId(), $this$toTypingModel.getDate(), ModelMappersKt.toUserModel($this$toTypingModel.getAuthor()));
    }

    public static final PendingModel.Url toUrlPendingModel(UrlPreviewResponseDto $this$toUrlPendingModel) {
        return new PendingModel.Url($this$toUrlPendingModel.getUrl(), $this$toUrlPendingModel.getDescription(), $this$toUrlPendingModel.getDomain(), $this$toUrlPendingModel.getImage(), $this$toUrlPendingModel.getTitle());
    }

    public static final AuthAccountModel toAuthAccountModel(AuthAccountResponseDto $this$toAuthAccountModel) {
        // The account type is mapped by name and throws if AuthAccountsType lacks the constant.
        return new AuthAccountModel($this$toAuthAccountModel.getDialCode(), $this$toAuthAccountModel.getEmail(), $this$toAuthAccountModel.getId(), $this$toAuthAccountModel.getNationalNumber(), AuthAccountsType.valueOf($this$toAuthAccountModel.getType().name()), $this$toAuthAccountModel.getValid());
    }

    public static final DeviceModel toDeviceModel(DeviceResponseDto $this$toDeviceModel) {
        return new DeviceModel($this$toDeviceModel.getBranchInfo(), $this$toDeviceModel.getBuildInfo(), $this$toDeviceModel.getFixVersion(), $this$toDeviceModel.getMajorVersion(), $this$toDeviceModel.getMinorVersion(), $this$toDeviceModel.getDeviceId(), $this$toDeviceModel.getPlatform(), $this$toDeviceModel.getPushToken(), $this$toDeviceModel.getManufacturer(), $this$toDeviceModel.getModel(), $this$toDeviceModel.getOsVersion());
    }

    public static final ProvisioningModel toProvisioningModel(ProvisioningResponseDto $this$toProvisioningModel) {
        Iterable<AuthAccountResponseDto> authAccountDtos = $this$toProvisioningModel.getAuthAccounts();
        ArrayList<AuthAccountModel> authAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authAccountDtos, 10));
        for (AuthAccountResponseDto item : authAccountDtos) {
            authAccounts.add(ModelMappersKt.toAuthAccountModel(item));
        }
        // The device and the notification settings are passed to their mappers with no null check.
        DeviceModel device = ModelMappersKt.toDeviceModel($this$toProvisioningModel.getDevice());
        NotificationPreferencesModel notificationPreferences = ModelMappersKt.toNotificationPreferencesModel($this$toProvisioningModel.getNotificationSettings());
        return new ProvisioningModel(authAccounts, device, notificationPreferences);
    }

    public static final ReportCategoryModel toReportCategoryModel(ContentReportCategoryResponseDto $this$toReportCategoryModel) {
        // The category type is mapped by name and throws if ReportCategoryType has no constant of
        // that name.
        return new ReportCategoryModel($this$toReportCategoryModel.getTitle(), ReportCategoryType.valueOf($this$toReportCategoryModel.getType().name()));
    }

    public static final NotificationPreferencesModel toNotificationPreferencesModel(PersonNotificationPreferencesResponseDto $this$toNotificationPreferencesModel) {
        return new NotificationPreferencesModel($this$toNotificationPreferencesModel.getFriendRequestEmail(), $this$toNotificationPreferencesModel.getThreadJoinedEmail(), $this$toNotificationPreferencesModel.getFriendRequestPush(), $this$toNotificationPreferencesModel.getThreadJoinedPush(), $this$toNotificationPreferencesModel.getChatMessagesPush(), $this$toNotificationPreferencesModel.getNewExplorePostPush());
    }

    public static final InvitationModel toInvitationModel(InvitationResponseDto $this$toInvitationModel) {
        org.threeten.bp.LocalDateTime created = $this$toInvitationModel.getCreated();
        long id = $this$toInvitationModel.getId();
        String key = $this$toInvitationModel.getKey();
        PersonProfileResponseDto userDto = $this$toInvitationModel.getUser();
        // toUserModel runs only when the invitation has a user.
        UserModel userModel = userDto == null ? null : ModelMappersKt.toUserModel(userDto);
        if (userModel == null) {
            // empty placeholder user when the invitation has none
            userModel = new UserModel(0L, "", "", "", "", new Picture(0L, 0, 0, "", ""), 0, false, new MemberManageOptions(false, false, false));
        }
        String targetType = $this$toInvitationModel.getTargetType();
        // The thread is required and is mapped with toSimpleThreadModel, so locked fills its
        // private position.
        SimpleThreadModel thread = ModelMappersKt.toSimpleThreadModel($this$toInvitationModel.getThread());
        String type = $this$toInvitationModel.getType();
        return new InvitationModel(created, id, key, userModel, targetType, thread, type);
    }

    public static final ManageFriendshipResponseModel toManageFriendshipResponseModel(ManageFriendshipResponseDto $this$toManageFriendshipResponseModel) {
        return new ManageFriendshipResponseModel($this$toManageFriendshipResponseModel.getThreadIdToFocus());
    }

    public static final MemberModel toMemberModel(ThreadMemberResponseDto $this$toMemberModel) {
        PhotoResponseDto picture;
        Integer mutualFriendsCount;
        Boolean official;
        // A null picture gives a null Picture, a null mutual friends count gives 0, and a null
        // official flag gives false. Manage options are passed with no null check, and the status
        // is mapped by name.
        return new MemberModel($this$toMemberModel.getId(), $this$toMemberModel.getName(), $this$toMemberModel.getNickname(), (picture = $this$toMemberModel.getPicture()) == null ? null : ModelMappersKt.toPicture(picture), ModelMappersKt.toMemberManageOptions($this$toMemberModel.getManageOptions()), (mutualFriendsCount = $this$toMemberModel.getMutualFriendsCount()) == null ? 0 : mutualFriendsCount.intValue(), $this$toMemberModel.getRole(), (official = $this$toMemberModel.isOfficial()) == null ? false : official.booleanValue(), PersonRelationStatus.valueOf($this$toMemberModel.getStatus().name()));
    }

    public static final NuxSuggestedPeopleModel toNuxSuggestedPeopleModel(PersonSuggestContactResponseDto $this$toNuxSuggestedPeopleModel) {
        // Pending, matched contacts and invitations are mapped the same way, in that order, with
        // no null check on any list.
        Iterable<PersonSuggestContactItemResponseDto> pendingDtos = $this$toNuxSuggestedPeopleModel.getPending();
        ArrayList<NuxUserModel> pending = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingDtos, 10));
        for (PersonSuggestContactItemResponseDto item : pendingDtos) {
            pending.add(ModelMappersKt.toNuxUserModel(item));
        }
        Iterable<PersonSuggestContactItemResponseDto> matchedContactDtos = $this$toNuxSuggestedPeopleModel.getMatchedContacts();
        ArrayList<NuxUserModel> matchedContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedContactDtos, 10));
        for (PersonSuggestContactItemResponseDto item : matchedContactDtos) {
            matchedContacts.add(ModelMappersKt.toNuxUserModel(item));
        }
        Iterable<PersonSuggestContactItemResponseDto> invitationDtos = $this$toNuxSuggestedPeopleModel.getInvitations();
        ArrayList<NuxUserModel> invitations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invitationDtos, 10));
        for (PersonSuggestContactItemResponseDto item : invitationDtos) {
            invitations.add(ModelMappersKt.toNuxUserModel(item));
        }
        return new NuxSuggestedPeopleModel(pending, matchedContacts, invitations);
    }

    public static final RequestModel toReceivedRequestModel(ThreadRelationReceivedItemResponseDto $this$toReceivedRequestModel) {
        ReceivedFriendRequestResponseDto friendRequestDto = $this$toReceivedRequestModel.getFriendRequest();
        // Either the friend request or the invitation may be null. Each is mapped only when
        // present.
        FriendRequestModel friendRequest = friendRequestDto == null ? null : ModelMappersKt.toReceivedFriendRequestModel(friendRequestDto);
        InvitationResponseDto invitationDto = $this$toReceivedRequestModel.getInvitationDto();
        InvitationModel invitation = invitationDto == null ? null : ModelMappersKt.toInvitationModel(invitationDto);
        List<SimpleThreadResponseDto> threadDtos = $this$toReceivedRequestModel.getThreads();
        ArrayList<SimpleThreadModel> threads;
        // Missing threads stay null here, unlike toReceivedFriendRequestModel, which turns them
        // into an empty list.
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

    public static final RequestModel toSentRequestModel(ThreadRelationSentItemResponseDto $this$toSentRequestModel) {
        SentFriendRequestResponseDto friendRequestDto = $this$toSentRequestModel.getFriendRequest();
        // Same shape as toReceivedRequestModel, but it uses the sent form of the friend request,
        // which has no sender.
        FriendRequestModel friendRequest = friendRequestDto == null ? null : ModelMappersKt.toSentFriendRequestModel(friendRequestDto);
        InvitationResponseDto invitationDto = $this$toSentRequestModel.getInvitationDto();
        InvitationModel invitation = invitationDto == null ? null : ModelMappersKt.toInvitationModel(invitationDto);
        List<SimpleThreadResponseDto> threadDtos = $this$toSentRequestModel.getThreads();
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
