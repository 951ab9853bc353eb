/*
 * Despite its name, mostly holds color ids: lettered fields take literal values, and the named
 * fields copy from R.color except comment_hint and message_hint, which come from R.string. All
 * fields are public, static and not final.
 */
package app.di3;

import telvirix.hello.R;

/**
 * Declared abstract with no members but fields, so it acts only as a container of static values.
 */
public abstract class StringIds {

    /**
     * The lettered fields, stringA through stringY, are set from hex literals rather than from R.
     */
    public static int stringA = 0x7f06002b;

    public static int stringB = 0x7f06002c;

    public static int stringC = 0x7f060040;

    public static int stringD = 0x7f060046;

    public static int stringE = 0x7f060047;

    public static int stringF = 0x7f06008b;

    public static int stringG = 0x7f060093;

    public static int stringH = 0x7f060094;

    public static int stringI = 0x7f060095;

    public static int stringJ = 0x7f060097;

    public static int stringK = 0x7f060098;

    public static int stringL = 0x7f06009b;

    public static int stringM = 0x7f06009c;

    public static int stringN = 0x7f06009f;

    public static int stringO = 0x7f060322;

    public static int stringP = 0x7f060325;

    public static int stringQ = 0x7f060326;

    public static int stringR = 0x7f060327;

    public static int stringS = 0x7f06032a;

    public static int stringT = 0x7f060337;

    public static int stringU = 0x7f060338;

    public static int stringV = 0x7f060342;

    public static int stringW = 0x7f060343;

    public static int stringX = 0x7f060355;

    public static int stringY = 0x7f060356;

    /**
     * From this line on, each field copies an R value at class initialization; most read R.color.
     */
    public static int accept_tint = R.color.accept_tint;
    public static int action_tint = R.color.action_tint;
    public static int block_tint = R.color.block_tint;
    public static int cancelButtonTextColor = R.color.cancel_button_text_color;
    public static int captionLink = R.color.caption_link;
    public static int codeDigitDisabledText = R.color.code_digit_disabled_text;
    public static int colorDescription = R.color.color_description;
    /**
     * One of only two fields here read from R.string; message_hint is the other.
     */
    public static int comment_hint = R.string.comment_hint;
    public static int creatorNameColor = R.color.creator_name_color;
    public static int destructive_tint = R.color.destructive_tint;
    public static int disabledColor = R.color.disabled_color;
    public static int folderCountTextColor = R.color.folder_count_text_color;
    public static int hintColor = R.color.hint_color;
    public static int inactiveTabText = R.color.inactive_tab_text;
    public static int lottiePrimaryDefault = R.color.lottie_primary_default;
    public static int message_hint = R.string.message_hint;
    public static int mute_tint = R.color.mute_tint;
    public static int placeholder = R.color.placeholder;
    public static int profile_tint = R.color.profile_tint;
    public static int reactionCounterText = R.color.reaction_counter_text;
    public static int remove_tint = R.color.remove_tint;
    public static int reshare_tint = R.color.reshare_tint;
    public static int tagTextUnselected = R.color.tag_text_unselected;
    public static int textColor = R.color.text_color;
    public static int visibility_tint = R.color.visibility_tint;
}
