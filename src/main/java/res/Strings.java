/*
 * Copies fourteen string ids from the generated R class into static int fields, each set when the
 * class loads. The list covers three numbered items and a preview item, each with a title and a
 * description, plus labels and search hints.
 */
package res;

import telvirix.hello.R;

/**
 * String resource ids.
 */
public abstract class Strings {
    public static int buttonLabel = R.string.buttonLabel;
    public static int categoryTitle = R.string.categoryTitle;
    public static int firstItemDescription = R.string.firstItemDescription;
    public static int firstItemTitle = R.string.firstItemTitle;
    public static int headerLabel = R.string.headerLabel;
    public static int previewItemDescription = R.string.previewItemDescription;
    public static int previewItemTitle = R.string.previewItemTitle;
    public static int secondItemDescription = R.string.secondItemDescription;
    public static int secondItemTitle = R.string.secondItemTitle;
    public static int thirdItemDescription = R.string.thirdItemDescription;
    public static int thirdItemTitle = R.string.thirdItemTitle;
    /**
     * The three search hint fields point at snake_case resources, unlike the camelCase ones above.
     */
    public static int trueSearchHint = R.string.true_search_hint;
    public static int contactsSearchHint = R.string.contacts_search_hint;
    public static int inviteSearchHint = R.string.invite_search_hint;
}
