/*
 * Copies eighteen layout ids from the generated R class into static int fields, each set when the
 * class loads; none is final, so reassigning one would change it for every reader. The field names
 * mix camelCase, snake_case and capitals.
 */
package res;

import telvirix.hello.R;

/**
 * Layout ids of view bindings and lists.
 */
public abstract class LayoutIds {
    public static int avatarProfile = R.layout.avatar_profile;
    public static int chatScreen = R.layout.chat_screen;
    public static int constraintTextImage = R.layout.constraint_text_image;
    public static int coordinatorToolbar = R.layout.coordinator_toolbar;
    public static int emptyFrame = R.layout.empty_frame;
    public static int includeStrip = R.layout.include_strip;
    public static int itemMessage = R.layout.item_message;
    public static int listPanel = R.layout.list_panel;
    public static int profileEdit = R.layout.profile_edit;
    public static int radioRow = R.layout.radio_row;
    public static int recycler = R.layout.recycler;
    public static int toolbarList = R.layout.toolbar_list;
    /**
     * trueToolbarList and toolbarList point at two different layouts.
     */
    public static int trueToolbarList = R.layout.true_toolbar_list;
    public static int notificationView = R.layout.notification_view;
    /**
     * The field keeps the resource's snake_case name, unlike most fields here.
     */
    public static int view_message_input = R.layout.view_message_input;
    /**
     * Written in capitals, but it is a mutable int field like the others.
     */
    public static int STICKER_PICKER = R.layout.sticker_picker;
    public static int fullSpanItem = R.layout.full_span_item;
    public static int listHeader = R.layout.list_header;
}
