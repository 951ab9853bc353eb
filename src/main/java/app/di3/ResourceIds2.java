package app.di3;

/**
 * Only static fields are used and the class is abstract, so it is never instantiated directly. The
 * fields are public and not final, so they are not compile-time constants. javac does not copy
 * their values into callers, every read happens at run time, and any code can reassign them. No
 * two fields here share a value.
 */
public abstract class ResourceIds2 {
  /**
   * Values are not ordered by name. Most groups keep the base name, _comment and _doc roughly 60
   * apart: item 2131558494, item_comment 2131558554, item_doc 2131558611. The gap varies, so never
   * derive a sibling ID by adding an offset; read the named field.
   */
  public static int item = 2131558494;
  
  public static int item_comment = 2131558554;
  
  public static int item_doc = 2131558611;
  
  public static int row = 2131558495;
  
  public static int row_comment = 2131558555;
  
  public static int row_doc = 2131558612;
  
  public static int capa = 2131558496;
  
  public static int capitulo = 2131558556;
  
  public static int capituloSpoiler = 2131558613;
  
  public static int cell = 2131558497;
  
  public static int dm = 2131558557;
  
  public static int dokan = 2131558614;
  
  public static int elipsis = 2131558498;
  
  public static int elipsis_comment = 2131558558;
  
  public static int elipsis_doc = 2131558615;
  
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
   * This group breaks the base/_comment/_doc pattern. There is no ke_science_2023_comment, and
   * ke_science_2023_doc_pickerStartDate2023 (2131558510) is lower than
   * ke_science_2023_doc_pickerStartDate (2131558626).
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
   * savioure sits where the other groups have a _comment field; there is no banner_comment.
   */
  public static int savioure = 2131558577;
  
  public static int banner_doc = 2131558631;
  
  public static int sparrows = 2131558515;
  
  public static int sparrows_comment = 2131558578;
  
  public static int sparrows_doc = 2131558633;
  
  public static int sparrows_doc_discards = 2131558516;
  
  public static int sparrows_doc_discards_comment = 2131558579;
  
  public static int sparrows_doc_discards_doc = 2131558635;
  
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
   * From spoilerOtherDoc3 on, values also come from a lower block (2131558428 to 2131558493),
   * interleaved with the higher ones.
   */
  public static int spoilerOtherDoc3 = 2131558428;
  
  public static int spoilerRed = 2131558522;
  
  public static int spoilerRed_comment = 2131558585;
  
  public static int spoilerRed_doc = 2131558714;
  
  public static int spoilerShortredOne = 2131558429;
  
  public static int spoilerShortredOne_comment = 2131558523;
  
  public static int spoilerShortredOne_doc = 2131558586;
  
  public static int spoilerShortredfinish = 2131558715;
  
  /**
   * Order can invert inside one group: spoilerShortredfinish is 2131558715 while its _comment is
   * 2131558430, a difference of -285.
   */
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
  
  public static int spoilerYellow_doc_11 = 2131558718;
  
  /**
   * There is no plain sticker field. Within one sticker group values can wrap:
   * sticker_emoji_title_spoiler is 2131558719, its _comment 2131558460.
   */
  public static int sticker_comment = 2131558458;
  
  public static int sticker_emoji_title = 2131558528;
  
  public static int sticker_emoji_title_doc = 2131558590;
  
  public static int sticker_emoji_title_spoiler = 2131558719;
  
  public static int sticker_emoji_title_spoiler_comment = 2131558460;
  
  public static int sticker_emoji_title_spoiler_doc = 2131558529;
  
  public static int sticker_emoji_title_spoiler_second = 2131558591;
  
  public static int sticker_emoji_title_spoiler_second_comment = 2131558720;
  
  public static int sticker_emoji_title_spoiler_second_doc = 2131558461;
  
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
  
  public static int video_link = 2131558728;
  
  public static int video_music = 2131558480;
  
  public static int video_music_comment = 2131558542;
  
  public static int video_music_doc = 2131558599;
  
  public static int video_music_spoiler = 2131558729;
  
  public static int wiedzmin = 2131558481;
  
  public static int wiedzmin_comment = 2131558543;
  
  public static int wiedzmin_doc = 2131558600;
  
  /**
   * section has no _comment or _doc sibling.
   */
  public static int section = 2131558730;
  
  public static int header = 2131558483;
  
  public static int header_chat = 2131558544;
  
  public static int header_comment = 2131558601;
  
  public static int header_doc = 2131558731;
  
  public static int zone = 2131558484;
  
  public static int zone_comment = 2131558545;
  
  public static int zone_doc = 2131558602;
  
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

  public static int startBackground = telvirix.hello.R.drawable.start_background;
}
