/*
 * Gathers int identifiers into one abstract class with no methods, so callers read its public
 * static fields directly. The first block holds literal numbers written in the source. The second
 * block takes each value from the generated R class, mostly R.layout, when the class initialises.
 * Every field is non-final, so an assignment anywhere changes what all later readers see, and
 * fields that start with equal values stay independent of each other. Most literal names come in
 * sets of a bare name with _comment and _doc variants, and some sets have a fourth variant.
 */
package app.di3;

import telvirix.hello.R;

/**
 * Being abstract, the class cannot be instantiated; all of its state is the static fields below.
 */
public abstract class ResourceIds2 {
  /**
   * A literal field keeps exactly the number written here. Unlike the fields further down, it
   * takes nothing from R, so its value changes only when this line is edited or the field is
   * reassigned.
   */
  public static int item = 2131558494;
  
  /**
   * Within a set, the bare name, the _comment variant and the _doc variant each hold a different
   * value, as item, item_comment and item_doc show, so one cannot stand in for another.
   */
  public static int item_comment = 2131558554;
  
  public static int item_doc = 2131558611;
  
  public static int row = 2131558495;
  
  public static int row_comment = 2131558555;
  
  public static int row_doc = 2131558612;
  
  /**
   * Not every set uses the suffixes. capa, capitulo and capituloSpoiler take the three positions
   * that a bare name, a _comment name and a _doc name hold in the sets around them, and cell, dm
   * and dokan do the same.
   */
  public static int capa = 2131558496;
  
  public static int capitulo = 2131558556;
  
  public static int capituloSpoiler = 2131558613;
  
  public static int cell = 2131558497;
  
  public static int dm = 2131558557;
  
  public static int dokan = 2131558614;
  
  public static int elipsis = 2131558498;
  
  public static int elipsis_comment = 2131558558;
  
  public static int elipsis_doc = 2131558615;
  
  /**
   * The emoji_supports names nest, and here _chat takes the place that _comment has in other sets.
   * Each longer name, such as emoji_supports_sticker_title, is its own field with its own value
   * and is not derived from the shorter names it contains.
   */
  public static int emoji_supports = 2131558499;
  
  public static int emoji_supports_chat = 2131558559;
  
  public static int emoji_supports_doc = 2131558616;
  
  public static int emoji_supports_sticker = 2131558500;
  
  public static int emoji_supports_sticker_chat = 2131558560;
  
  public static int emoji_supports_sticker_doc = 2131558617;
  
  public static int emoji_supports_sticker_name = 2131558501;
  
  public static int emoji_supports_sticker_name_chat = 2131558561;
  
  public static int emoji_supports_sticker_name_doc = 2131558618;
  
  public static int emoji_supports_sticker_title = 2131558502;
  
  public static int emoji_supports_sticker_title_chat = 2131558562;
  
  public static int emoji_supports_sticker_title_doc = 2131558620;
  
  public static int emoji_supports_team = 2131558503;
  
  public static int emoji_supports_team_chat = 2131558567;
  
  public static int emoji_supports_team_doc = 2131558621;
  
  public static int emoji_supports_title = 2131558504;
  
  public static int emoji_supports_title_chat = 2131558568;
  
  public static int emoji_supports_title_doc = 2131558622;
  
  public static int card = 2131558506;
  
  public static int card_comment = 2131558569;
  
  public static int card_doc = 2131558623;
  
  public static int tile = 2131558507;
  
  public static int tile_comment = 2131558570;
  
  public static int tile_doc = 2131558624;
  
  public static int badge = 2131558508;
  
  public static int badge_comment = 2131558571;
  
  public static int badge_doc = 2131558625;
  
  /**
   * The ke_science_2023 names break the bare, _comment, _doc pattern: _doc is in the second
   * position, and longer names such as ke_science_2023_docchapter fill the rest. The suffix is
   * therefore no guide to which set a field belongs to.
   */
  public static int ke_science_2023 = 2131558509;
  
  public static int ke_science_2023_doc = 2131558573;
  
  public static int ke_science_2023_doc_pickerStartDate = 2131558626;
  
  public static int ke_science_2023_doc_pickerStartDate2023 = 2131558510;
  
  public static int ke_science_2023_docchapter = 2131558574;
  
  public static int ke_science_2023_doccommunity = 2131558627;
  
  public static int keChapterArmchaisSpoiler = 2131558511;
  
  public static int question = 2131558575;
  
  public static int question_doc = 2131558628;
  
  public static int chip = 2131558513;
  
  public static int chip_comment = 2131558576;
  
  public static int chip_doc = 2131558630;
  
  public static int banner = 2131558514;
  
  /**
   * savioure stands where banner_comment would be in the banner set; no field named banner_comment
   * exists.
   */
  public static int savioure = 2131558577;
  
  public static int banner_doc = 2131558631;
  
  public static int sparrows = 2131558515;
  
  public static int sparrows_comment = 2131558578;
  
  public static int sparrows_doc = 2131558633;
  
  /**
   * sparrows_doc_discards and its _comment and _doc variants are fields separate from
   * sparrows_doc; the longer name does not refer to it.
   */
  public static int sparrows_doc_discards = 2131558516;
  
  public static int sparrows_doc_discards_comment = 2131558579;
  
  public static int sparrows_doc_discards_doc = 2131558635;
  
  /**
   * The spoiler colour sets from spoilerBlack to spoilerOrange each have the bare, _comment and
   * _doc trio.
   */
  public static int spoilerBlack = 2131558517;
  
  public static int spoilerBlack_comment = 2131558580;
  
  public static int spoilerBlack_doc = 2131558636;
  
  public static int spoilerBlue = 2131558518;
  
  public static int spoilerBlue_comment = 2131558581;
  
  public static int spoilerBlue_doc = 2131558637;
  
  public static int spoilerFantasy = 2131558519;
  
  public static int spoilerFantasy_comment = 2131558582;
  
  public static int spoilerFantasy_doc = 2131558638;
  
  public static int spoilerGreen = 2131558520;
  
  public static int spoilerGreen_comment = 2131558583;
  
  public static int spoilerGreen_doc = 2131558641;
  
  public static int spoilerOrange = 2131558521;
  
  public static int spoilerOrange_comment = 2131558584;
  
  public static int spoilerOrange_doc = 2131558642;
  
  /**
   * spoilerOtherDoc3 stands alone, with no _comment or _doc partner.
   */
  public static int spoilerOtherDoc3 = 2131558428;
  
  public static int spoilerRed = 2131558522;
  
  public static int spoilerRed_comment = 2131558585;
  
  public static int spoilerRed_doc = 2131558714;
  
  public static int spoilerShortredOne = 2131558429;
  
  public static int spoilerShortredOne_comment = 2131558523;
  
  public static int spoilerShortredOne_doc = 2131558586;
  
  /**
   * In this set the literal values do not rise with the suffix: spoilerShortredfinish_comment
   * holds a smaller number than spoilerShortredfinish. Code must not compare these values to tell
   * the variants apart.
   */
  public static int spoilerShortredfinish = 2131558715;
  
  public static int spoilerShortredfinish_comment = 2131558430;
  
  public static int spoilerShortredfinish_doc = 2131558524;
  
  public static int spoilerShortwhiteOne = 2131558587;
  
  public static int spoilerShortwhiteOne_comment = 2131558716;
  
  public static int spoilerShortwhiteOne_doc = 2131558431;
  
  public static int spoilerShortwhitefinish = 2131558525;
  
  public static int spoilerShortwhitefinish_comment = 2131558588;
  
  public static int spoilerShortwhitefinish_doc = 2131558717;
  
  public static int spoilerYellow = 2131558432;
  
  public static int spoilerYellow_comment = 2131558526;
  
  public static int spoilerYellow_doc = 2131558589;
  
  /**
   * spoilerYellow_doc_11 is a separate field, not an element of spoilerYellow_doc; the _11 ending
   * is only part of its name.
   */
  public static int spoilerYellow_doc_11 = 2131558718;
  
  /**
   * sticker_comment has no bare sticker partner in this block; emoji_supports_sticker above is a
   * different field.
   */
  public static int sticker_comment = 2131558458;
  
  public static int sticker_emoji_title = 2131558528;
  
  public static int sticker_emoji_title_doc = 2131558590;
  
  /**
   * The sticker_emoji_title names nest down to sticker_emoji_title_spoiler_second_doc. Each is an
   * independent literal, so renaming one changes no other.
   */
  public static int sticker_emoji_title_spoiler = 2131558719;
  
  public static int sticker_emoji_title_spoiler_comment = 2131558460;
  
  public static int sticker_emoji_title_spoiler_doc = 2131558529;
  
  public static int sticker_emoji_title_spoiler_second = 2131558591;
  
  public static int sticker_emoji_title_spoiler_second_comment = 2131558720;
  
  public static int sticker_emoji_title_spoiler_second_doc = 2131558461;
  
  /**
   * Sets from sticker_name on carry a fourth variant, such as _chat, _emoji, _last, _empty or
   * _link, beside the usual trio. Here _chat sits in the second position, where other sets put
   * _comment.
   */
  public static int sticker_name = 2131558530;
  
  public static int sticker_name_chat = 2131558592;
  
  public static int sticker_name_comment = 2131558721;
  
  public static int sticker_name_doc = 2131558462;
  
  public static int sticker_name_emoji = 2131558531;
  
  public static int sticker_name_emoji_comment = 2131558593;
  
  public static int sticker_name_emoji_doc = 2131558722;
  
  public static int sticker_team = 2131558463;
  
  public static int sticker_team_comment = 2131558532;
  
  public static int sticker_team_doc = 2131558594;
  
  public static int sticker_team_last = 2131558723;
  
  /**
   * sticker_title and its variants are separate from emoji_supports_sticker_title and
   * sticker_emoji_title above; the word order in the name picks the field.
   */
  public static int sticker_title = 2131558476;
  
  public static int sticker_title_comment = 2131558535;
  
  public static int sticker_title_doc = 2131558595;
  
  public static int sticker_title_empty = 2131558725;
  
  public static int sticker_title_name = 2131558477;
  
  public static int sticker_title_name_chat = 2131558536;
  
  public static int sticker_title_name_comment = 2131558596;
  
  public static int sticker_title_name_doc = 2131558726;
  
  public static int title = 2131558478;
  
  public static int title_chat = 2131558538;
  
  public static int title_comment = 2131558597;
  
  public static int title_doc = 2131558727;
  
  public static int video = 2131558479;
  
  public static int video_comment = 2131558541;
  
  public static int video_doc = 2131558598;
  
  /**
   * video_link and video_music_spoiler follow their trios as fourth entries. video_music_spoiler
   * holds the same literal as resourceId2131558729 at the end of the class.
   */
  public static int video_link = 2131558728;
  
  public static int video_music = 2131558480;
  
  public static int video_music_comment = 2131558542;
  
  public static int video_music_doc = 2131558599;
  
  public static int video_music_spoiler = 2131558729;
  
  public static int wiedzmin = 2131558481;
  
  public static int wiedzmin_comment = 2131558543;
  
  public static int wiedzmin_doc = 2131558600;
  
  /**
   * section stands alone, with no _comment or _doc partner.
   */
  public static int section = 2131558730;
  
  public static int header = 2131558483;
  
  public static int header_chat = 2131558544;
  
  public static int header_comment = 2131558601;
  
  public static int header_doc = 2131558731;
  
  public static int zone = 2131558484;
  
  public static int zone_comment = 2131558545;
  
  public static int zone_doc = 2131558602;
  
  /**
   * zone_empire, ziss_2019_group, ziss_2023_group and ziss_empire_group are fourth entries of
   * their sets, and each is its own field.
   */
  public static int zone_empire = 2131558732;
  
  public static int ziss_2019 = 2131558485;
  
  public static int ziss_2019_comment = 2131558546;
  
  public static int ziss_2019_doc = 2131558603;
  
  public static int ziss_2019_group = 2131558733;
  
  public static int ziss_2023 = 2131558486;
  
  public static int ziss_2023_comment = 2131558547;
  
  public static int ziss_2023_doc = 2131558604;
  
  public static int ziss_2023_group = 2131558734;
  
  public static int ziss_empire = 2131558487;
  
  public static int ziss_empire_comment = 2131558548;
  
  public static int ziss_empire_doc = 2131558605;
  
  public static int ziss_empire_group = 2131558735;
  
  /**
   * The remaining sets, panel through divider, keep the plain bare, _comment and _doc pattern with
   * no extra variants.
   */
  public static int panel = 2131558488;
  
  public static int panel_comment = 2131558549;
  
  public static int panel_doc = 2131558606;
  
  public static int frame = 2131558490;
  
  public static int frame_comment = 2131558550;
  
  public static int frame_doc = 2131558607;
  
  public static int block = 2131558491;
  
  public static int block_comment = 2131558551;
  
  public static int block_doc = 2131558608;
  
  public static int entry = 2131558492;
  
  public static int entry_comment = 2131558552;
  
  public static int entry_doc = 2131558609;
  
  public static int divider = 2131558493;
  
  public static int divider_comment = 2131558553;
  
  public static int divider_doc = 2131558610;

  // Layouts of the view bindings in app.ui.binding2
  public static int actionPanelLayout = R.layout.action_panel_layout;
  /**
   * Each field here takes its value from R when the class initialises, not when it is read, and
   * keeps that value until it is reassigned.
   */
  public static int altTextItem = R.layout.alt_text_item;
  public static int avatar = R.layout.avatar;
  public static int avatarCardLayout = R.layout.avatar_card_layout;
  public static int avatarDetail = R.layout.avatar_detail;
  /**
   * avatarItem and avatar_item both take R.layout.avatar_item, so they start with the same value.
   * The same holds for detailScreen and detail_screen, lottieAvatar and lottie_avatar,
   * profileHeader and profile_header, recyclerToolbar and recycler_toolbar, singleText and
   * single_text, and toolbarList and toolbar_list.
   */
  public static int avatarItem = R.layout.avatar_item;
  public static int avatarRow = R.layout.avatar_row;
  public static int avatarRow3 = R.layout.avatar_row3;
  public static int avatarTitle = R.layout.avatar_title;
  public static int avatar_item = R.layout.avatar_item;
  public static int avatar_text = R.layout.avatar_text;
  /**
   * buttonPanel takes R.layout.button_panel2, while button_panel takes R.layout.button_panel, so
   * the two similar names point at different layouts.
   */
  public static int buttonPanel = R.layout.button_panel2;
  public static int button_panel = R.layout.button_panel;
  public static int camera_screen = R.layout.camera_screen;
  public static int chatList = R.layout.chat_list;
  public static int codeInput = R.layout.code_input;
  public static int commentComposer = R.layout.comment_composer;
  public static int content_card = R.layout.content_card;
  public static int conversation = R.layout.conversation;
  public static int conversationHeader = R.layout.conversation_header;
  public static int detailScreen = R.layout.detail_screen;
  public static int detail_panel = R.layout.detail_panel;
  public static int detail_screen = R.layout.detail_screen;
  public static int drawingEditorLayout = R.layout.drawing_editor_layout;
  public static int feedItem = R.layout.feed_item;
  public static int feedPost = R.layout.feed_post;
  public static int form = R.layout.form;
  public static int frameContainer = R.layout.frame_container;
  public static int frame_card = R.layout.frame_card;
  public static int frame_text = R.layout.frame_text;
  public static int framedImageLayout = R.layout.framed_image_layout;
  public static int friendsPicker = R.layout.friends_picker;
  public static int gallery = R.layout.gallery;
  public static int gridProgressLayout = R.layout.grid_progress_layout;
  public static int iconLabel = R.layout.icon_label;
  public static int iconRow = R.layout.icon_row;
  public static int icon_text = R.layout.icon_text;
  public static int imageActions = R.layout.image_actions;
  public static int imageLayout = R.layout.image_layout;
  /**
   * imageText takes R.layout.shared_thread_item; it is image_text, further down, that takes
   * R.layout.image_text.
   */
  public static int imageText = R.layout.shared_thread_item;
  public static int imageTitle = R.layout.image_title;
  public static int imageViewer = R.layout.image_viewer;
  public static int image_button = R.layout.image_button;
  public static int image_button_item = R.layout.image_button_item;
  public static int image_text = R.layout.image_text;
  public static int image_text_card = R.layout.image_text_card;
  public static int image_view_item = R.layout.image_view_item;
  public static int label = R.layout.label;
  public static int linearRoot = R.layout.linear_root;
  public static int linear_button = R.layout.linear_button;
  public static int linear_layout_item = R.layout.linear_layout_item;
  public static int listToolbar = R.layout.list_toolbar;
  public static int list_item = R.layout.list_item;
  public static int list_screen = R.layout.list_screen;
  public static int lottieAvatar = R.layout.lottie_avatar;
  public static int lottieImage = R.layout.lottie_image;
  public static int lottie_avatar = R.layout.lottie_avatar;
  public static int lottie_item = R.layout.lottie_item;
  public static int mainScreen = R.layout.main_screen;
  public static int main_container = R.layout.main_container;
  public static int media_item = R.layout.media_item;
  public static int nicknameScreen = R.layout.nickname_screen;
  public static int officialPost = R.layout.official_post;
  public static int officialTitle = R.layout.official_title;
  public static int onboarding = R.layout.onboarding;
  public static int onboardingImage = R.layout.onboarding_image;
  public static int onboardingLayout = R.layout.onboarding_layout;
  public static int onboardingPage = R.layout.onboarding_page;
  public static int onboarding_input = R.layout.onboarding_input;
  public static int pager = R.layout.pager;
  public static int pager_screen = R.layout.pager_screen;
  public static int phoneInput = R.layout.phone_input;
  public static int photoViewer = R.layout.photo_viewer;
  public static int plain_view = R.layout.plain_view;
  public static int postForm = R.layout.post_form;
  public static int postItem = R.layout.post_item;
  public static int profileHeader = R.layout.profile_header;
  public static int profileRowLayout = R.layout.profile_row_layout;
  public static int profile_header = R.layout.profile_header;
  public static int progressFrame = R.layout.progress_frame;
  public static int reactionRow = R.layout.reaction_row;
  public static int recyclerToolbar = R.layout.recycler_toolbar;
  public static int recycler_toolbar = R.layout.recycler_toolbar;
  public static int refreshableList = R.layout.refreshable_list;
  public static int searchPicker = R.layout.search_picker;
  public static int searchResults = R.layout.search_results;
  public static int search_bar = R.layout.search_bar;
  public static int search_list = R.layout.search_list;
  public static int shimmerPlaceholder = R.layout.shimmer_placeholder;
  public static int singleImage = R.layout.single_image;
  public static int singleText = R.layout.single_text;
  public static int single_text = R.layout.single_text;
  public static int small_button_panel = R.layout.small_button_panel;
  public static int spaced_text = R.layout.spaced_text;
  public static int spacerText = R.layout.spacer_text;
  public static int sticker_picker = R.layout.sticker_picker;
  public static int textAvatarRow = R.layout.text_avatar_row;
  public static int textItem = R.layout.text_item;
  public static int textPair = R.layout.text_pair;
  public static int textPair2 = R.layout.text_pair2;
  public static int text_view_item = R.layout.text_view_item;
  public static int threadHeader = R.layout.thread_header;
  public static int threadHeaderLayout = R.layout.thread_header_layout;
  public static int threadItem = R.layout.thread_item;
  public static int toolbarList = R.layout.toolbar_list;
  public static int toolbarScreen = R.layout.toolbar_screen;
  public static int toolbarSearch = R.layout.toolbar_search;
  public static int toolbar_list = R.layout.toolbar_list;
  public static int twoButtons = R.layout.two_buttons;
  public static int videoPlayer = R.layout.video_player;
  public static int webPreview = R.layout.web_preview;
  public static int activity_login_ = R.layout.activity_login_;
  public static int viewFriendsPicker = R.layout.view_friends_picker;
  public static int viewUploadProgress = R.layout.view_upload_progress;
  /**
   * Unlike its neighbours, this is a literal rather than an R reference, and it equals
   * video_music_spoiler above. The two are separate fields, so reassigning one leaves the other
   * unchanged.
   */
  public static int resourceId2131558729 = 2131558729;
  public static int frameImageText = R.layout.frame_image_text;
  public static int small_text_button = R.layout.small_text_button;
  public static int contacts_tab_item = R.layout.contacts_tab_item;
  public static int itemFlag = R.layout.item_flag;
  public static int placeholder_item = R.layout.placeholder_item;
  public static int profileEditItemLayout = R.layout.profile_edit_item_layout;
  public static int spaceListItem = R.layout.space_list_item;
  public static int stickyHeaderLayout = R.layout.sticky_header_layout;
  /**
   * startBackground is taken from R.drawable, not R.layout, so unlike the rest of this block it
   * holds a drawable identifier.
   */
  public static int startBackground = R.drawable.start_background;
}
