/*
 * Collects int ids in one class: lettered fields take literal values, the named fields copy values
 * from R.dimen. Every field is public, static and not final, so any code can read or reassign it.
 */
package app.di3;

import telvirix.hello.R;

/**
 * Declared abstract and has no constructor logic, so it serves only as a holder of static fields
 * and is never instantiated directly.
 */
public abstract class DimenIds {

    /**
     * The lettered fields, dimenA through dimenY, are set from hex literals rather than from
     * R.dimen.
     */
    public static int dimenA = 0x7f070055;

    public static int dimenB = 0x7f070057;

    public static int dimenC = 0x7f070068;

    public static int dimenD = 0x7f070069;

    public static int dimenE = 0x7f07006b;

    public static int dimenF = 0x7f070073;

    public static int dimenG = 0x7f070074;

    public static int dimenH = 0x7f0700d7;

    public static int dimenI = 0x7f0700e0;

    public static int dimenJ = 0x7f0700e5;

    public static int dimenK = 0x7f0700e6;

    public static int dimenL = 0x7f07026f;

    public static int dimenM = 0x7f070279;

    public static int dimenN = 0x7f0702a4;

    public static int dimenO = 0x7f070388;

    public static int dimenP = 0x7f07038b;

    public static int dimenQ = 0x7f070390;

    public static int dimenR = 0x7f070391;

    public static int dimenS = 0x7f07039e;

    public static int dimenT = 0x7f0703a3;

    public static int dimenU = 0x7f0703a4;

    public static int dimenV = 0x7f0703a7;

    public static int dimenW = 0x7f0703a8;

    public static int dimenX = 0x7f0703a9;

    public static int dimenY = 0x7f0703aa;

    /**
     * From this line on, each field copies an R.dimen value when the class is initialized.
     */
    public static int appBarElevation = R.dimen.app_bar_elevation;
    public static int avatarOverlap = R.dimen.avatar_overlap;
    /**
     * avatarSize and avatar_size both read R.dimen.avatar_size, so either name yields the same
     * value unless one is reassigned.
     */
    public static int avatarSize = R.dimen.avatar_size;
    public static int avatar_size = R.dimen.avatar_size;
    public static int backButtonMarginStart = R.dimen.back_button_margin_start;
    public static int bubbleRadiusLarge = R.dimen.bubble_radius_large;
    public static int bubbleRadiusSmall = R.dimen.bubble_radius_small;
    public static int cornerLarge = R.dimen.corner_large;
    public static int cornerSmall = R.dimen.corner_small;
    public static int dialogHeight = R.dimen.dialog_height;
    public static int imageSize = R.dimen.image_size;
    public static int lottieHeight = R.dimen.lottie_height;
    public static int lottieSize = R.dimen.lottie_size;
    public static int lottieWidth = R.dimen.lottie_width;
    public static int mentionsHiddenOffset = R.dimen.mentions_hidden_offset;
    public static int photoMaxWidth = R.dimen.photo_max_width;
    public static int photoPadding = R.dimen.photo_padding;
    public static int replyIndent = R.dimen.reply_indent;
    public static int sharedThreadAvatarSize = R.dimen.shared_thread_avatar_size;
    public static int stickerSize = R.dimen.sticker_size;
    public static int thumbnailSize = R.dimen.thumbnail_size;
    public static int toolbarElevation = R.dimen.toolbar_elevation;
}
