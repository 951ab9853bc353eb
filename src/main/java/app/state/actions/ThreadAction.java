/*
 * Value types for the actions a thread screen can emit. Each action is a nested subclass of one
 * abstract base whose constructor is private, so the set of actions is closed within this file.
 * Actions that carry data compare, hash and print by their fields, so two instances built from
 * equal inputs are interchangeable. Actions with no data are single shared instances compared by
 * identity. Callers can therefore switch on the concrete class and read each action's payload
 * through its getters.
 */
package app.state.actions;

import telvirix.hello.core.model.report.ReportType;
import telvirix.hello.core.model.user.ProfileModel;

import app.blocking.ToggleBlockedUserModel;
import app.onboarding2.ContactType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base declares no members of its own; everything an action carries lives in its subclass.
 */
public abstract class ThreadAction {

    /**
     * Carries the model used to block a user. Unblock below has the same shape, and only the class
     * tells the two apart in equals.
     */
    public static final class BlockUser extends ThreadAction {
        private final ToggleBlockedUserModel toggleBlockedUserModel;

        public BlockUser(ToggleBlockedUserModel toggleBlockedUserModel) {
            super();
            this.toggleBlockedUserModel = toggleBlockedUserModel;
        }

        public final ToggleBlockedUserModel getToggleBlockedUserModel() {
            return this.toggleBlockedUserModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlockUser)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two BlockUser actions with null models compare
            // equal.
            if (!Intrinsics.areEqual(this.toggleBlockedUserModel, ((BlockUser) other).toggleBlockedUserModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the model directly, so hashing needs a non-null model even though
            // equals accepts null.
            return this.toggleBlockedUserModel.hashCode();
        }

        @Override
        public String toString() {
            // The printed name is "Block", not the class name.
            return "Block(toggleBlockedUserModel=" + this.toggleBlockedUserModel + ")";
        }
    }

    public static final class CancelFriendRequest extends ThreadAction {
        private final ProfileModel item;

        public CancelFriendRequest(ProfileModel item) {
            super();
            this.item = item;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelFriendRequest)) {
                return false;
            }
            // Equality goes through the profile model's own equals.
            if (!Intrinsics.areEqual(this.item, ((CancelFriendRequest) other).item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // As with the other single-field actions, the hash is just the field's hash, so equal
            // items give equal hashes.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "CancelFriendRequest(item=" + this.item + ")";
        }
    }

    public static final class ChangeCredential extends ThreadAction {
        private final ContactType credentialType;

        public ChangeCredential(ContactType contactType) {
            super();
            this.credentialType = contactType;
        }

        public final ContactType getCredentialType() {
            return this.credentialType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangeCredential)) {
                return false;
            }
            // Compares the credential types by reference with ==, unlike the other actions, which
            // go through Intrinsics.areEqual.
            return this.credentialType == ((ChangeCredential) other).credentialType;
        }

        @Override
        public int hashCode() {
            return this.credentialType.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeCredential(credentialType=" + this.credentialType + ")";
        }
    }

    /**
     * Shared singleton. Without equals or hashCode overrides it relies on identity, which the
     * private constructor makes sufficient: code can compare against INSTANCE.
     */
    public static final class Close extends ThreadAction {
        public static final Close INSTANCE = new Close();

        private Close() {
            super();
        }
    }

    /**
     * Same singleton pattern as Close, with the same identity-based equality.
     */
    public static final class Dismiss extends ThreadAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super();
        }
    }

    public static final class DiscardChanges extends ThreadAction {
        private final String filePath;

        public DiscardChanges(String filePath) {
            super();
            this.filePath = filePath;
        }

        public final String getFilePath() {
            return this.filePath;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscardChanges)) {
                return false;
            }
            // Equality is by path string only.
            if (!Intrinsics.areEqual(this.filePath, ((DiscardChanges) other).filePath)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null path would make hashing throw, although equals tolerates it.
            return this.filePath.hashCode();
        }

        @Override
        public String toString() {
            return "DiscardChanges(filePath=" + this.filePath + ")";
        }
    }

    public static final class LeaveThreadAfterReport extends ThreadAction {
        private final long threadId;
        private final String threadTitle;

        public LeaveThreadAfterReport(long threadId, String threadTitle) {
            super();
            this.threadId = threadId;
            this.threadTitle = threadTitle;
        }

        public final long getThreadId() {
            return this.threadId;
        }

        public final String getThreadTitle() {
            return this.threadTitle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaveThreadAfterReport)) {
                return false;
            }
            // The cheap primitive id is compared first, and the title only when the ids match.
            if (this.threadId != ((LeaveThreadAfterReport) other).threadId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.threadTitle, ((LeaveThreadAfterReport) other).threadTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, thread id 2 with a title whose hash is h gives h + 62, since
            // Long.hashCode(2) is 2. A null title throws here.
            return this.threadTitle.hashCode() + (Long.hashCode(this.threadId) * 31);
        }

        @Override
        public String toString() {
            long id = this.threadId;
            String title = this.threadTitle;
            return "LeaveThreadAfterReport(threadId=" + id + ", threadTitle=" + title + ")";
        }
    }

    public static final class RemoveFromThread extends ThreadAction {
        private final ProfileModel item;
        private final long threadId;

        /**
         * The constructor takes the thread id before the profile, the reverse of the field order,
         * so positional calls must follow this signature.
         */
        public RemoveFromThread(long threadId, ProfileModel profileModel) {
            super();
            this.threadId = threadId;
            this.item = profileModel;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        public final long getThreadId() {
            return this.threadId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveFromThread)) {
                return false;
            }
            if (this.threadId != ((RemoveFromThread) other).threadId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((RemoveFromThread) other).item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as LeaveThreadAfterReport: item hash plus 31 times the id hash.
            return this.item.hashCode() + (Long.hashCode(this.threadId) * 31);
        }

        @Override
        public String toString() {
            return "RemoveFromThread(threadId=" + this.threadId + ", item=" + this.item + ")";
        }
    }

    public static final class ReportSent extends ThreadAction {
        private final String contentGuid;
        private final ReportType reportType;
        private final boolean showReportSentDialogHideButton;
        private final long userId;

        /**
         * The content guid may be null, and equals and hashCode both handle that. The report type
         * is hashed directly, so it must not be null.
         */
        public ReportSent(ReportType reportType, String contentGuid, long userId, boolean showReportSentDialogHideButton) {
            super();
            this.reportType = reportType;
            this.contentGuid = contentGuid;
            this.userId = userId;
            this.showReportSentDialogHideButton = showReportSentDialogHideButton;
        }

        public final String getContentGuid() {
            return this.contentGuid;
        }

        public final ReportType getReportType() {
            return this.reportType;
        }

        public final boolean getShowReportSentDialogHideButton() {
            return this.showReportSentDialogHideButton;
        }

        public final long getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReportSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportType, ((ReportSent) other).reportType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentGuid, ((ReportSent) other).contentGuid)) {
                return false;
            }
            if (this.userId != ((ReportSent) other).userId) {
                return false;
            }
            // All four fields must match, including the dialog flag, so otherwise identical
            // reports that differ only in showing the hide button are distinct actions.
            if (this.showReportSentDialogHideButton != ((ReportSent) other).showReportSentDialogHideButton) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.reportType.hashCode() * 31;
            String guid = this.contentGuid;
            // The usual 31-multiplier chain over the report type, guid, user id and flag. A null
            // guid contributes 0. For example, a null guid, user id 1 and the flag true give
            // ((r*31 + 0)*31 + 1)*31 + 1, where r is the report type's hash.
            int result = ((hash + (guid == null ? 0 : guid.hashCode())) * 31 + Long.hashCode(this.userId)) * 31;
            return result + (this.showReportSentDialogHideButton ? 1 : 0);
        }

        @Override
        public String toString() {
            ReportType reportType = this.reportType;
            String contentGuid = this.contentGuid;
            long userId = this.userId;
            boolean showHideButton = this.showReportSentDialogHideButton;
            StringBuilder sb = new StringBuilder("ReportSent(reportType=");
            sb.append(reportType);
            sb.append(", contentGuid=");
            sb.append(contentGuid);
            sb.append(", userId=");
            sb.append(userId);
            sb.append(", showReportSentDialogHideButton=");
            sb.append(showHideButton);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Singleton like Close and Dismiss, compared by identity.
     */
    public static final class Retry extends ThreadAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super();
        }
    }

    /**
     * Mirrors BlockUser field for field, but is a separate class, so a BlockUser and an Unblock
     * holding equal models never compare equal.
     */
    public static final class Unblock extends ThreadAction {
        private final ToggleBlockedUserModel toggleBlockedUserModel;

        public Unblock(ToggleBlockedUserModel toggleBlockedUserModel) {
            super();
            this.toggleBlockedUserModel = toggleBlockedUserModel;
        }

        public final ToggleBlockedUserModel getToggleBlockedUserModel() {
            return this.toggleBlockedUserModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unblock)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toggleBlockedUserModel, ((Unblock) other).toggleBlockedUserModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null model would throw here, although equals accepts it.
            return this.toggleBlockedUserModel.hashCode();
        }

        @Override
        public String toString() {
            return "Unblock(toggleBlockedUserModel=" + this.toggleBlockedUserModel + ")";
        }
    }

    public static final class Unfriend extends ThreadAction {
        private final ProfileModel item;

        public Unfriend(ProfileModel profileModel) {
            super();
            this.item = profileModel;
        }

        public final ProfileModel getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unfriend)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((Unfriend) other).item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing requires a non-null profile model.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "Unfriend(item=" + this.item + ")";
        }
    }

    public static final class ViolationThread extends ThreadAction {
        private final String description;
        private final String threadTitle;

        /**
         * Title comes first and description second, the reverse of the field declaration order.
         */
        public ViolationThread(String threadTitle, String description) {
            super();
            this.threadTitle = threadTitle;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getThreadTitle() {
            return this.threadTitle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViolationThread)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.threadTitle, ((ViolationThread) other).threadTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, ((ViolationThread) other).description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The title hash is multiplied by 31 and the description hash added, so swapping the
            // two strings usually changes the hash. Both strings must be non-null.
            return this.description.hashCode() + (this.threadTitle.hashCode() * 31);
        }

        @Override
        public String toString() {
            String threadTitle = this.threadTitle;
            String description = this.description;
            StringBuilder sb = new StringBuilder("ViolationThread(threadTitle=");
            sb.append(threadTitle);
            sb.append(", description=");
            sb.append(description);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Being private, this constructor can only be called by the nested classes above, which keeps
     * code outside this file from adding actions.
     */
    private ThreadAction() {
    }
}
