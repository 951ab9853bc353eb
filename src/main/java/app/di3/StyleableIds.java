/*
 * Collects public static int values and int arrays in one class: forty-two numbered ints, nineteen
 * literal int arrays, and fields copied from R.styleable for the custom views. Every field is
 * non-final, so code anywhere can reassign it, and none counts as a compile-time constant. The
 * R.styleable copies are taken once, as the class initializes, in the order they are written.
 */
package app.di3;

import telvirix.hello.R;

public abstract class StyleableIds {
    /**
     * Fields with no initializer start at zero, the Java default for int, so value02, value03,
     * value08 and the other bare fields read as 0 until something assigns them.
     */
    public static int value01 = 2;
    public static int value02;
    public static int value03;
    public static int value04 = 1;
    /**
     * Values repeat across fields: value01, value05, value11, value25, value31 and value39 all
     * hold 2, so a value alone cannot tell fields apart.
     */
    public static int value05 = 2;
    public static int value06 = 3;
    public static int value07 = 4;
    public static int value08;
    public static int value09;
    /**
     * value10 through value14 hold 1 to 5, the longest ascending run here; value08 and value09
     * just before it are both 0.
     */
    public static int value10 = 1;
    public static int value11 = 2;
    public static int value12 = 3;
    public static int value13 = 4;
    public static int value14 = 5;
    public static int value15;
    public static int value16;
    public static int value17;
    public static int value18 = 1;
    public static int value19;
    public static int value20;
    public static int value21;
    public static int value22;
    public static int value23 = 1;
    public static int value24;
    /**
     * value27 sits at 0 between value26 at 3 and value28 at 4, so this group is not a plain
     * ascending run.
     */
    public static int value25 = 2;
    public static int value26 = 3;
    public static int value27;
    public static int value28 = 4;
    public static int value29 = 5;
    public static int value30 = 1;
    public static int value31 = 2;
    public static int value32 = 3;
    public static int value33 = 4;
    public static int value34;
    public static int value35;
    public static int value36 = 1;
    public static int value37;
    public static int value38 = 1;
    public static int value39 = 2;
    public static int value40 = 3;
    public static int value41;
    public static int value42 = 1;

    /**
     * Each array is built from literal elements during class initialization. The arrays are
     * mutable, so an element written anywhere is seen by every reader of the field.
     */
    public static int[] attrs01 = {2130968651};
    public static int[] attrs02 = {2130969024};
    public static int[] attrs03 = {2130968844};
    public static int[] attrs04 = {2130969200};
    /**
     * attrs05 holds five consecutive ascending integers. attrs08, attrs09, attrs11, attrs14 and
     * attrs19 are likewise consecutive runs of four, three, five, six and six.
     */
    public static int[] attrs05 = {2130969201, 2130969202, 2130969203, 2130969204, 2130969205};
    public static int[] attrs06 = {2130969499};
    public static int[] attrs07 = {2130969483, 2130969484};
    public static int[] attrs08 = {2130969564, 2130969565, 2130969566, 2130969567};
    /**
     * attrs09 starts with the integer right after the last element of attrs08, so together the two
     * arrays cover one unbroken range of seven.
     */
    public static int[] attrs09 = {2130969568, 2130969569, 2130969570};
    public static int[] attrs10 = {2130969617};
    public static int[] attrs11 = {2130969607, 2130969608, 2130969609, 2130969610, 2130969611};
    public static int[] attrs12 = {2130969641};
    public static int[] attrs13 = {2130969660};
    public static int[] attrs14 = {2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659};
    public static int[] attrs15 = {2130969794};
    public static int[] attrs16 = {2130969799};
    /**
     * attrs17 falls numerically between attrs15 and attrs16, so across fields the arrays are not
     * sorted by element value.
     */
    public static int[] attrs17 = {2130969795, 2130969796};
    public static int[] attrs18 = {2130969851};
    public static int[] attrs19 = {2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066};

    // Styleables of the custom views
    public static int[] AvatarView = R.styleable.AvatarView;
    /**
     * Each int[] field in this group refers to the same array object as its R.styleable source,
     * because assigning an array copies only the reference. Writing an element through either name
     * changes both.
     */
    public static int AvatarView_cornerRadius = R.styleable.AvatarView_cornerRadius;
    /**
     * The int fields copy their R.styleable value once at class initialization; a later change to
     * one of these fields does not reach R.styleable.
     */
    public static int[] FriendsPickerTabsView = R.styleable.FriendsPickerTabsView;
    public static int FriendsPickerTabsView_textTabs = R.styleable.FriendsPickerTabsView_textTabs;
    public static int[] FriendsPickerView = R.styleable.FriendsPickerView;
    public static int FriendsPickerView_selectedBackground = R.styleable.FriendsPickerView_selectedBackground;
    public static int FriendsPickerView_selectedImage = R.styleable.FriendsPickerView_selectedImage;
    public static int FriendsPickerView_tabName = R.styleable.FriendsPickerView_tabName;
    public static int FriendsPickerView_unselectedImage = R.styleable.FriendsPickerView_unselectedImage;
    public static int[] MessageInputView = R.styleable.MessageInputView;
    public static int MessageInputView_mode = R.styleable.MessageInputView_mode;
    public static int[] MixColoredLottieView = R.styleable.MixColoredLottieView;
    public static int MixColoredLottieView_primaryColor = R.styleable.MixColoredLottieView_primaryColor;
    public static int MixColoredLottieView_secondaryColor = R.styleable.MixColoredLottieView_secondaryColor;
    public static int[] OnboardingButton = R.styleable.OnboardingButton;
    public static int OnboardingButton_edgeInset = R.styleable.OnboardingButton_edgeInset;
    public static int OnboardingButton_enabled = R.styleable.OnboardingButton_enabled;
    public static int OnboardingButton_text = R.styleable.OnboardingButton_text;
    public static int[] ProfileEditItemView = R.styleable.ProfileEditItemView;
    public static int ProfileEditItemView_hint = R.styleable.ProfileEditItemView_hint;
    public static int ProfileEditItemView_icon = R.styleable.ProfileEditItemView_icon;
    public static int ProfileEditItemView_singleLine = R.styleable.ProfileEditItemView_singleLine;
    public static int ProfileEditItemView_subtitle = R.styleable.ProfileEditItemView_subtitle;
    public static int ProfileEditItemView_title = R.styleable.ProfileEditItemView_title;
    public static int[] RoundedConstraintLayout = R.styleable.RoundedConstraintLayout;
    public static int RoundedConstraintLayout_alphaPercentage = R.styleable.RoundedConstraintLayout_alphaPercentage;
    public static int RoundedConstraintLayout_cornerBottomLeftRadius = R.styleable.RoundedConstraintLayout_cornerBottomLeftRadius;
    public static int RoundedConstraintLayout_cornerBottomRightRadius = R.styleable.RoundedConstraintLayout_cornerBottomRightRadius;
    public static int RoundedConstraintLayout_cornerRadius = R.styleable.RoundedConstraintLayout_cornerRadius;
    public static int RoundedConstraintLayout_cornerTopLeftRadius = R.styleable.RoundedConstraintLayout_cornerTopLeftRadius;
    public static int RoundedConstraintLayout_cornerTopRightRadius = R.styleable.RoundedConstraintLayout_cornerTopRightRadius;
    public static int[] TrueToolbarView = R.styleable.TrueToolbarView;
    public static int TrueToolbarView_backIcon = R.styleable.TrueToolbarView_backIcon;
    public static int TrueToolbarView_optionEnabled = R.styleable.TrueToolbarView_optionEnabled;
    public static int TrueToolbarView_optionImage = R.styleable.TrueToolbarView_optionImage;
    public static int TrueToolbarView_optionText = R.styleable.TrueToolbarView_optionText;
    public static int TrueToolbarView_shadow = R.styleable.TrueToolbarView_shadow;
    public static int TrueToolbarView_title = R.styleable.TrueToolbarView_title;
    /**
     * From here the names leave the Type_attribute pattern: customEllipsizeTextViewMaxLength comes
     * from CustomEllipsizeTextView_maxLength, and reactionCounterViewStyle comes from
     * ReactionCounterView_counterStyle. A field name does not always match its source.
     */
    public static int[] customEllipsizeTextView = R.styleable.CustomEllipsizeTextView;
    public static int customEllipsizeTextViewMaxLength = R.styleable.CustomEllipsizeTextView_maxLength;
    public static int[] notificationView = R.styleable.NotificationView;
    public static int notificationViewChecked = R.styleable.NotificationView_checked;
    public static int notificationViewIcon = R.styleable.NotificationView_icon;
    public static int notificationViewSubtitle = R.styleable.NotificationView_subtitle;
    public static int notificationViewTitle = R.styleable.NotificationView_title;
    public static int[] reactionCounterView = R.styleable.ReactionCounterView;
    public static int reactionCounterViewStyle = R.styleable.ReactionCounterView_counterStyle;
    public static int[] searchToolbar = R.styleable.SearchToolbar;
    public static int searchToolbarHint = R.styleable.SearchToolbar_hint;
    public static int[] ShadowView = R.styleable.ShadowView;
    /**
     * The ShadowView attributes are copied into bare names such as shadowColor and cornerRadius,
     * so cornerRadius here is ShadowView's, not AvatarView's or RoundedConstraintLayout's.
     */
    public static int containerColor = R.styleable.ShadowView_containerColor;
    public static int shadowColor = R.styleable.ShadowView_shadowColor;
    public static int shadowBlurRadius = R.styleable.ShadowView_shadowBlurRadius;
    public static int shadowOffsetX = R.styleable.ShadowView_shadowOffsetX;
    public static int shadowOffsetY = R.styleable.ShadowView_shadowOffsetY;
    public static int cornerRadius = R.styleable.ShadowView_cornerRadius;
}
