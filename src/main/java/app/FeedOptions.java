/*
 * Value object holding six display flags for feed blocks, set once in the constructor and read
 * through getters. Equality and hashing cover all six flags, so two instances with the same flags
 * compare equal and hash alike.
 */
package app;

/**
 * Неизменяемый набор флагов отображения блоков ленты.
 */
public final class FeedOptions {

    private final boolean hideHeader;

    private final boolean hideOptions;

    private final boolean hideThread;

    private final boolean hideComments;

    private final boolean hideAddComment;

    private final boolean fullText;

    /**
     * All six parameters are positional booleans. A swapped pair still compiles and silently
     * changes which block is hidden.
     */
    public FeedOptions(
            boolean hideHeader,
            boolean hideOptions,
            boolean hideThread,
            boolean hideComments,
            boolean hideAddComment,
            boolean fullText
    ) {
        this.hideHeader = hideHeader;
        this.hideOptions = hideOptions;
        this.hideThread = hideThread;
        this.hideComments = hideComments;
        this.hideAddComment = hideAddComment;
        this.fullText = fullText;
    }

    public final boolean isFullText() {
        return this.fullText;
    }

    public final boolean isHideAddComment() {
        return this.hideAddComment;
    }

    public final boolean isHideComments() {
        return this.hideComments;
    }

    public final boolean isHideHeader() {
        return this.hideHeader;
    }

    public final boolean isHideOptions() {
        return this.hideOptions;
    }

    @Override
    public boolean equals(Object o) {
        // The reference check is a shortcut for the same instance. The instanceof test that
        // follows also returns false for null.
        if (this == o) return true;

        if (!(o instanceof FeedOptions)) return false;

        FeedOptions other = (FeedOptions) o;

        if (this.hideHeader != other.hideHeader) return false;
        if (this.hideOptions != other.hideOptions) return false;
        if (this.hideThread != other.hideThread) return false;
        if (this.hideComments != other.hideComments) return false;
        if (this.hideAddComment != other.hideAddComment) return false;

        return this.fullText == other.fullText;
    }

    public final boolean isHideThread() {
        return hideThread;
    }

    @Override
    public int hashCode() {
        // Folds the flags in constructor order as base-31 digits. With only hideHeader true the
        // result is 31^5 = 28629151; with all six true it is 29583456.
        int result = hideHeader ? 1 : 0;
        result = 31 * result + (this.hideOptions ? 1 : 0);
        result = 31 * result + (this.hideThread ? 1 : 0);
        result = 31 * result + (this.hideComments ? 1 : 0);
        result = 31 * result + (this.hideAddComment ? 1 : 0);
        result = 31 * result + (this.fullText ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedOptions(hideHeader=" + hideHeader
                + ", hideOptions=" + hideOptions
                + ", hideThread=" + hideThread
                + ", hideComments=" + hideComments
                + ", hideAddComment=" + hideAddComment
                + ", fullText=" + fullText + ")";
    }
}
