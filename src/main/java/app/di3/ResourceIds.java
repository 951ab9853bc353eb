/*
 * Gathers Android resource ids as public static int fields that other code reads by name. The
 * first block holds hard-coded integer literals in an upper-case and a lower-case letter table;
 * each letter has a bare entry and numbered variants. The second block copies its values from the
 * generated R class: mostly drawables, plus some strings, two colors and one layout. There are no
 * methods, so every field is assigned once, when the class is initialized. No field is final, so
 * any code may later overwrite a value, and every reader sees the new value from then on.
 */
package app.di3;

import telvirix.hello.R;

/**
 * Resource ids.
 */
public abstract class ResourceIds
{
	/**
	 * Upper-case letter table. Each letter has a bare field and fields with suffixes 0 to 4, which
	 * gives A six slots. These are literal numbers, not reads of R, so nothing ties them to the
	 * generated resource table: if resources are added, removed or reordered, these values stay as
	 * written. Within the A group the values rise with the suffix, from 2131231027 for the bare
	 * entry to 2131231939 for suffix 4.
	 */
	public static int resIdUpperA  = 2131231027;
	/**
	 * The numbered variants lie far from the bare entry. A0 is 2131231490, which is 463 above
	 * resIdUpperA, so a variant cannot be reached by adding its suffix to the bare value; it has
	 * to be read from its own field.
	 */
	public static int resIdUpperA0 = 2131231490;
	/**
	 * A1 (2131231578) is one above resIdLowerZ1 (2131231577). The lower-case suffix-1 run
	 * therefore carries straight on into the upper-case one, which climbs by exactly one per
	 * letter up to resIdUpperZ1 at 2131231603.
	 */
	public static int resIdUpperA1 = 2131231578;
	/**
	 * A2 (2131231630) is likewise one above resIdLowerZ2, so the suffix-2 run also crosses from
	 * the lower-case table into this one. Unlike suffix 1, it stays unbroken only as far as L2.
	 */
	public static int resIdUpperA2 = 2131231630;
	public static int resIdUpperA3 = 2131231750;
	public static int resIdUpperA4 = 2131231939;
	
	
	/**
	 * The bare entries of A through H are consecutive, 2131231027 to 2131231034, so for example
	 * resIdUpperB equals resIdUpperA + 1. The run ends at H.
	 */
	public static int resIdUpperB  = 2131231028;
	public static int resIdUpperB0 = 2131231497;
	public static int resIdUpperB1 = 2131231579;
	public static int resIdUpperB2 = 2131231631;
	public static int resIdUpperB3 = 2131231751;
	public static int resIdUpperB4 = 2131231940;
	
	
	public static int resIdUpperC  = 2131231029;
	public static int resIdUpperC0 = 2131231498;
	public static int resIdUpperC1 = 2131231580;
	public static int resIdUpperC2 = 2131231632;
	public static int resIdUpperC3 = 2131231753;
	public static int resIdUpperC4 = 2131231941;
	
	
	public static int resIdUpperD  = 2131231030;
	public static int resIdUpperD0 = 2131231501;
	public static int resIdUpperD1 = 2131231581;
	public static int resIdUpperD2 = 2131231633;
	public static int resIdUpperD3 = 2131231758;
	public static int resIdUpperD4 = 2131231942;
	
	
	public static int resIdUpperE  = 2131231031;
	public static int resIdUpperE0 = 2131231502;
	public static int resIdUpperE1 = 2131231582;
	public static int resIdUpperE2 = 2131231634;
	public static int resIdUpperE3 = 2131231759;
	public static int resIdUpperE4 = 2131231943;
	
	
	public static int resIdUpperF  = 2131231032;
	public static int resIdUpperF0 = 2131231516;
	public static int resIdUpperF1 = 2131231583;
	public static int resIdUpperF2 = 2131231635;
	public static int resIdUpperF3 = 2131231762;
	public static int resIdUpperF4 = 2131231944;
	
	
	public static int resIdUpperG  = 2131231033;
	public static int resIdUpperG0 = 2131231517;
	public static int resIdUpperG1 = 2131231584;
	public static int resIdUpperG2 = 2131231636;
	public static int resIdUpperG3 = 2131231763;
	public static int resIdUpperG4 = 2131231945;
	
	
	public static int resIdUpperH  = 2131231034;
	public static int resIdUpperH0 = 2131231518;
	public static int resIdUpperH1 = 2131231585;
	public static int resIdUpperH2 = 2131231637;
	public static int resIdUpperH3 = 2131231764;
	public static int resIdUpperH4 = 2131231946;
	
	
	public static int resIdUpperI  = 2131231039;
	public static int resIdUpperI0 = 2131231522;
	public static int resIdUpperI1 = 2131231586;
	public static int resIdUpperI2 = 2131231638;
	public static int resIdUpperI3 = 2131231766;
	public static int resIdUpperI4 = 2131231947;
	
	
	public static int resIdUpperJ  = 2131231040;
	public static int resIdUpperJ0 = 2131231525;
	public static int resIdUpperJ1 = 2131231587;
	public static int resIdUpperJ2 = 2131231639;
	public static int resIdUpperJ3 = 2131231770;
	public static int resIdUpperJ4 = 2131231948;
	
	
	public static int resIdUpperK  = 2131231041;
	public static int resIdUpperK0 = 2131231526;
	public static int resIdUpperK1 = 2131231588;
	public static int resIdUpperK2 = 2131231640;
	public static int resIdUpperK3 = 2131231771;
	public static int resIdUpperK4 = 2131231949;
	
	
	public static int resIdUpperL  = 2131231042;
	public static int resIdUpperL0 = 2131231529;
	public static int resIdUpperL1 = 2131231589;
	public static int resIdUpperL2 = 2131231641;
	public static int resIdUpperL3 = 2131231772;
	public static int resIdUpperL4 = 2131231950;
	
	
	public static int resIdUpperM  = 2131231043;
	public static int resIdUpperM0 = 2131231531;
	public static int resIdUpperM1 = 2131231590;
	/**
	 * M2 jumps to 2131231646, five above L2's 2131231641, which ends the one-per-letter suffix-2
	 * run that began in the lower-case table. N2 through Z2 then climb in uneven steps of one to
	 * seven.
	 */
	public static int resIdUpperM2 = 2131231646;
	public static int resIdUpperM3 = 2131231774;
	public static int resIdUpperM4 = 2131231951;
	
	
	/**
	 * N's bare value, 2131231045, is two above M's 2131231043. Gaps like this recur from here to
	 * Z, so the bare column cannot be indexed by letter position.
	 */
	public static int resIdUpperN  = 2131231045;
	public static int resIdUpperN0 = 2131231534;
	public static int resIdUpperN1 = 2131231591;
	public static int resIdUpperN2 = 2131231654;
	public static int resIdUpperN3 = 2131231775;
	public static int resIdUpperN4 = 2131231953;
	
	
	public static int resIdUpperO  = 2131231046;
	public static int resIdUpperO0 = 2131231535;
	public static int resIdUpperO1 = 2131231592;
	public static int resIdUpperO2 = 2131231661;
	public static int resIdUpperO3 = 2131231781;
	public static int resIdUpperO4 = 2131231954;
	
	
	public static int resIdUpperP  = 2131231047;
	public static int resIdUpperP0 = 2131231536;
	public static int resIdUpperP1 = 2131231593;
	public static int resIdUpperP2 = 2131231662;
	public static int resIdUpperP3 = 2131231782;
	public static int resIdUpperP4 = 2131231955;
	
	
	/**
	 * Q's bare value, 2131231060, is thirteen above P's 2131231047. This is the widest step
	 * between neighbouring upper-case bare entries; the others from here to Z are between one and
	 * four.
	 */
	public static int resIdUpperQ  = 2131231060;
	public static int resIdUpperQ0 = 2131231537;
	public static int resIdUpperQ1 = 2131231594;
	public static int resIdUpperQ2 = 2131231664;
	public static int resIdUpperQ3 = 2131231784;
	public static int resIdUpperQ4 = 2131231956;
	
	
	public static int resIdUpperR  = 2131231061;
	public static int resIdUpperR0 = 2131231538;
	public static int resIdUpperR1 = 2131231595;
	public static int resIdUpperR2 = 2131231665;
	public static int resIdUpperR3 = 2131231790;
	public static int resIdUpperR4 = 2131231957;
	
	
	public static int resIdUpperS  = 2131231064;
	public static int resIdUpperS0 = 2131231539;
	public static int resIdUpperS1 = 2131231596;
	public static int resIdUpperS2 = 2131231668;
	public static int resIdUpperS3 = 2131231791;
	public static int resIdUpperS4 = 2131231958;
	
	
	public static int resIdUpperT  = 2131231068;
	public static int resIdUpperT0 = 2131231540;
	public static int resIdUpperT1 = 2131231597;
	public static int resIdUpperT2 = 2131231669;
	public static int resIdUpperT3 = 2131231792;
	public static int resIdUpperT4 = 2131231959;
	
	
	public static int resIdUpperU  = 2131231069;
	public static int resIdUpperU0 = 2131231546;
	public static int resIdUpperU1 = 2131231598;
	public static int resIdUpperU2 = 2131231671;
	public static int resIdUpperU3 = 2131231793;
	public static int resIdUpperU4 = 2131231961;
	
	
	public static int resIdUpperV  = 2131231072;
	public static int resIdUpperV0 = 2131231547;
	public static int resIdUpperV1 = 2131231599;
	public static int resIdUpperV2 = 2131231672;
	public static int resIdUpperV3 = 2131231794;
	/**
	 * V4, at 2131231964, is the largest literal in either letter table and the last upper-case
	 * suffix-4 field.
	 */
	public static int resIdUpperV4 = 2131231964;
	
	
	/**
	 * From W onward the upper-case groups stop at suffix 3: resIdUpperW4, X4, Y4 and Z4 do not
	 * exist. Code that builds names or tables over suffixes 0 to 4 has to treat these four letters
	 * apart, while the lower-case table has suffix 4 for every letter.
	 */
	public static int resIdUpperW  = 2131231076;
	public static int resIdUpperW0 = 2131231548;
	public static int resIdUpperW1 = 2131231600;
	public static int resIdUpperW2 = 2131231673;
	public static int resIdUpperW3 = 2131231795;
	
	
	public static int resIdUpperX  = 2131231077;
	public static int resIdUpperX0 = 2131231549;
	public static int resIdUpperX1 = 2131231601;
	public static int resIdUpperX2 = 2131231674;
	public static int resIdUpperX3 = 2131231796;
	
	
	public static int resIdUpperY  = 2131231078;
	public static int resIdUpperY0 = 2131231550;
	public static int resIdUpperY1 = 2131231602;
	public static int resIdUpperY2 = 2131231676;
	public static int resIdUpperY3 = 2131231797;
	
	
	/**
	 * Z's bare value, 2131231079, is immediately followed by resIdLowerA0 at 2131231080, so the
	 * upper-case bare column and the lower-case suffix-0 column meet without a gap.
	 */
	public static int resIdUpperZ  = 2131231079;
	public static int resIdUpperZ0 = 2131231551;
	public static int resIdUpperZ1 = 2131231603;
	public static int resIdUpperZ2 = 2131231678;
	public static int resIdUpperZ3 = 2131231798;
	
	
	
	

	
	//-----------------------------------------------------------------------------------------------
	
	
	
	public static int resIdLowerA  = 2131230950;
	/**
	 * Lower-case table, with the same bare-plus-0-to-4 layout as the upper-case one. Its suffix-0
	 * column runs a0 to f0 one apart, from 2131231080 to 2131231085, and then g0 jumps by fifty to
	 * 2131231135, so here too a letter's value cannot be computed from its neighbour's.
	 */
	public static int resIdLowerA0 = 2131231080;
	/**
	 * The suffix-1 column starts here at 2131231552 and rises by exactly one per letter through
	 * z1. It then continues through all the upper-case suffix-1 fields, giving 52 consecutive
	 * values that end at resIdUpperZ1.
	 */
	public static int resIdLowerA1 = 2131231552;
	/**
	 * The suffix-2 column starts at 2131231604 and also rises by one per letter through z2
	 * (2131231629). It continues through resIdUpperA2 to resIdUpperL2 before the run breaks.
	 */
	public static int resIdLowerA2 = 2131231604;
	public static int resIdLowerA3 = 2131231682;
	/**
	 * a4, at 2131231799, is one above resIdUpperZ3 (2131231798), so the upper-case suffix-3 column
	 * and the lower-case suffix-4 column also meet without a gap. b4 to c4 already skips one
	 * value.
	 */
	public static int resIdLowerA4 = 2131231799;
	
	
	
	public static int resIdLowerB  = 2131230953;
	public static int resIdLowerB0 = 2131231081;
	public static int resIdLowerB1 = 2131231553;
	public static int resIdLowerB2 = 2131231605;
	public static int resIdLowerB3 = 2131231683;
	public static int resIdLowerB4 = 2131231800;
	
	
	
	public static int resIdLowerC  = 2131230965;
	public static int resIdLowerC0 = 2131231082;
	public static int resIdLowerC1 = 2131231554;
	public static int resIdLowerC2 = 2131231606;
	public static int resIdLowerC3 = 2131231684;
	public static int resIdLowerC4 = 2131231802;
	
	
	
	public static int resIdLowerD  = 2131230977;
	public static int resIdLowerD0 = 2131231083;
	public static int resIdLowerD1 = 2131231555;
	public static int resIdLowerD2 = 2131231607;
	public static int resIdLowerD3 = 2131231685;
	public static int resIdLowerD4 = 2131231803;
	
	
	
	
	public static int resIdLowerE  = 2131230980;
	public static int resIdLowerE0 = 2131231084;
	public static int resIdLowerE1 = 2131231556;
	public static int resIdLowerE2 = 2131231608;
	public static int resIdLowerE3 = 2131231687;
	public static int resIdLowerE4 = 2131231804;
	
	
	
	public static int resIdLowerF  = 2131230981;
	public static int resIdLowerF0 = 2131231085;
	public static int resIdLowerF1 = 2131231557;
	public static int resIdLowerF2 = 2131231609;
	public static int resIdLowerF3 = 2131231688;
	public static int resIdLowerF4 = 2131231805;
	
	
	
	public static int resIdLowerG  = 2131230991;
	public static int resIdLowerG0 = 2131231135;
	public static int resIdLowerG1 = 2131231558;
	public static int resIdLowerG2 = 2131231610;
	public static int resIdLowerG3 = 2131231689;
	public static int resIdLowerG4 = 2131231808;
	
	
	
	public static int resIdLowerH  = 2131230992;
	public static int resIdLowerH0 = 2131231215;
	public static int resIdLowerH1 = 2131231559;
	public static int resIdLowerH2 = 2131231611;
	public static int resIdLowerH3 = 2131231702;
	public static int resIdLowerH4 = 2131231809;
	
	
	
	public static int resIdLowerI  = 2131230995;
	public static int resIdLowerI0 = 2131231216;
	public static int resIdLowerI1 = 2131231560;
	public static int resIdLowerI2 = 2131231612;
	public static int resIdLowerI3 = 2131231703;
	public static int resIdLowerI4 = 2131231810;
	
	
	
	public static int resIdLowerJ  = 2131230996;
	public static int resIdLowerJ0 = 2131231217;
	public static int resIdLowerJ1 = 2131231561;
	public static int resIdLowerJ2 = 2131231613;
	public static int resIdLowerJ3 = 2131231708;
	public static int resIdLowerJ4 = 2131231811;
	
	
	
	public static int resIdLowerK  = 2131230999;
	public static int resIdLowerK0 = 2131231459;
	public static int resIdLowerK1 = 2131231562;
	public static int resIdLowerK2 = 2131231614;
	public static int resIdLowerK3 = 2131231711;
	public static int resIdLowerK4 = 2131231813;
	
	
	
	public static int resIdLowerL  = 2131231000;
	public static int resIdLowerL0 = 2131231467;
	public static int resIdLowerL1 = 2131231563;
	public static int resIdLowerL2 = 2131231615;
	public static int resIdLowerL3 = 2131231714;
	/**
	 * l4 leaps to 2131231905, which is 92 above k4's 2131231813. The lower-case suffix-4 column is
	 * therefore spaced unevenly even though every letter has an entry.
	 */
	public static int resIdLowerL4 = 2131231905;
	
	
	
	public static int resIdLowerM  = 2131231002;
	public static int resIdLowerM0 = 2131231469;
	public static int resIdLowerM1 = 2131231564;
	public static int resIdLowerM2 = 2131231616;
	public static int resIdLowerM3 = 2131231715;
	public static int resIdLowerM4 = 2131231907;
	
	
	
	public static int resIdLowerN  = 2131231003;
	public static int resIdLowerN0 = 2131231471;
	public static int resIdLowerN1 = 2131231565;
	public static int resIdLowerN2 = 2131231617;
	public static int resIdLowerN3 = 2131231721;
	public static int resIdLowerN4 = 2131231908;
	
	
	
	public static int resIdLowerO  = 2131231005;
	public static int resIdLowerO0 = 2131231472;
	public static int resIdLowerO1 = 2131231566;
	public static int resIdLowerO2 = 2131231618;
	public static int resIdLowerO3 = 2131231722;
	public static int resIdLowerO4 = 2131231909;
	
	
	
	public static int resIdLowerP  = 2131231006;
	public static int resIdLowerP0 = 2131231473;
	public static int resIdLowerP1 = 2131231567;
	public static int resIdLowerP2 = 2131231619;
	public static int resIdLowerP3 = 2131231725;
	public static int resIdLowerP4 = 2131231910;
	
	
	
	public static int resIdLowerQ  = 2131231010;
	public static int resIdLowerQ0 = 2131231475;
	public static int resIdLowerQ1 = 2131231568;
	public static int resIdLowerQ2 = 2131231620;
	public static int resIdLowerQ3 = 2131231726;
	public static int resIdLowerQ4 = 2131231912;
	
	
	
	public static int resIdLowerR  = 2131231011;
	public static int resIdLowerR0 = 2131231478;
	public static int resIdLowerR1 = 2131231569;
	public static int resIdLowerR2 = 2131231621;
	public static int resIdLowerR3 = 2131231727;
	public static int resIdLowerR4 = 2131231918;
	
	
	
	public static int resIdLowerS  = 2131231012;
	public static int resIdLowerS0 = 2131231479;
	public static int resIdLowerS1 = 2131231570;
	public static int resIdLowerS2 = 2131231622;
	public static int resIdLowerS3 = 2131231732;
	public static int resIdLowerS4 = 2131231927;
	
	
	
	public static int resIdLowerT  = 2131231013;
	public static int resIdLowerT0 = 2131231481;
	public static int resIdLowerT1 = 2131231571;
	public static int resIdLowerT2 = 2131231623;
	public static int resIdLowerT3 = 2131231734;
	public static int resIdLowerT4 = 2131231928;
	
	
	
	public static int resIdLowerU  = 2131231015;
	public static int resIdLowerU0 = 2131231482;
	public static int resIdLowerU1 = 2131231572;
	public static int resIdLowerU2 = 2131231624;
	public static int resIdLowerU3 = 2131231735;
	public static int resIdLowerU4 = 2131231929;
	
	
	
	public static int resIdLowerV  = 2131231016;
	public static int resIdLowerV0 = 2131231483;
	public static int resIdLowerV1 = 2131231573;
	public static int resIdLowerV2 = 2131231625;
	public static int resIdLowerV3 = 2131231739;
	public static int resIdLowerV4 = 2131231930;
	
	
	
	public static int resIdLowerW  = 2131231018;
	public static int resIdLowerW0 = 2131231484;
	public static int resIdLowerW1 = 2131231574;
	public static int resIdLowerW2 = 2131231626;
	public static int resIdLowerW3 = 2131231740;
	public static int resIdLowerW4 = 2131231933;
	
	
	
	public static int resIdLowerX  = 2131231021;
	public static int resIdLowerX0 = 2131231486;
	public static int resIdLowerX1 = 2131231575;
	public static int resIdLowerX2 = 2131231627;
	public static int resIdLowerX3 = 2131231741;
	public static int resIdLowerX4 = 2131231934;
	
	
	
	public static int resIdLowerY  = 2131231022;
	public static int resIdLowerY0 = 2131231487;
	public static int resIdLowerY1 = 2131231576;
	public static int resIdLowerY2 = 2131231628;
	public static int resIdLowerY3 = 2131231742;
	public static int resIdLowerY4 = 2131231936;
	
	
	
	/**
	 * z's bare value, 2131231026, is one below resIdUpperA, so every lower-case bare entry sits
	 * just beneath the upper-case ones. z0 (2131231489) and z4 (2131231938) are likewise each one
	 * below the matching upper-case A0 and A4.
	 */
	public static int resIdLowerZ  = 2131231026;
	public static int resIdLowerZ0 = 2131231489;
	public static int resIdLowerZ1 = 2131231577;
	public static int resIdLowerZ2 = 2131231629;
	public static int resIdLowerZ3 = 2131231749;
	public static int resIdLowerZ4 = 2131231938;

    /**
     * From here every value is read from R, so it follows whatever ids the build generates, unlike
     * the literals above. Each field is still a separate, non-final int copied when this class
     * initializes, so changing one field never changes another field that holds the same id. The
     * fields are declared in character-code order of their names, with capitals before the
     * underscore.
     */
    public static int acceptFriendIcon = R.drawable.accept_friend_icon;
    public static int addFriendIcon = R.drawable.add_friend_icon;
    /**
     * Field names follow no single rule. Some copy the resource name in snake case and others turn
     * it into camel case, so the reliable way to find the field for a resource is to search for
     * the name after R.drawable.
     */
    public static int alt_background_default = R.drawable.alt_background_default;
    public static int alt_background_selected = R.drawable.alt_background_selected;
    public static int avatarBackground = R.drawable.avatar_background;
    public static int avatarError = R.drawable.avatar_error;
    public static int avatarFallback = R.drawable.avatar_fallback;
    public static int avatarGridFallback = R.drawable.avatar_grid_fallback;
    public static int avatarMask = R.drawable.avatar_mask;
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static int avatarShape = R.drawable.avatar_shape;
    public static int backButtonBackground = R.drawable.back_button_background;
    public static int backIcon = R.drawable.back_icon;
    public static int badgeIcon = R.drawable.badge_icon;
    public static int bookmarkIconActive = R.drawable.bookmark_icon_active;
    public static int bookmarkIconInactive = R.drawable.bookmark_icon_inactive;
    public static int bottomNavigationBackground = R.drawable.bottom_navigation_background;
    /**
     * This is the first string id in the list. It is declared int like the drawables, so the type
     * does not stop it from being passed where a drawable id is expected. The field name drops the
     * res_ prefix that the string resource carries.
     */
    public static int bottom_center_tooltip_label = R.string.res_bottom_center_tooltip_label;
    /**
     * Unlike its tooltip neighbours, this string resource has no res_ prefix, so here the field
     * name and the resource name match exactly. The same holds for plain_tooltip_icon and
     * tooltip_none.
     */
    public static int bottom_right_tooltip_icon = R.string.bottom_right_tooltip_icon;
    public static int bottom_right_tooltip_title = R.string.res_bottom_right_tooltip_title;
    public static int bubbleBackgroundBegin = R.drawable.bubble_background_begin;
    public static int bubbleBackgroundEnd = R.drawable.bubble_background_end;
    public static int bubbleBackgroundMiddle = R.drawable.bubble_background_middle;
    public static int buttonBackground = R.drawable.button_background;
    public static int button_background_default = R.drawable.button_background_default;
    public static int button_background_selected = R.drawable.button_background_selected;
    /**
     * These two are the only R.color ids in the list; they name color resources rather than
     * images.
     */
    public static int button_text_color_default = R.color.button_text_color_default;
    public static int button_text_color_selected = R.color.button_text_color_selected;
    public static int cancelButtonBackground = R.drawable.cancel_button_background;
    public static int checkedBackground = R.drawable.checked_background;
    public static int closeIcon = R.drawable.close_icon;
    public static int codeDigitDisabled = R.drawable.code_digit_disabled;
    public static int codeDigitEmpty = R.drawable.code_digit_empty;
    public static int codeDigitFailed = R.drawable.code_digit_failed;
    public static int codeDigitFilled = R.drawable.code_digit_filled;
    public static int commentReactionBackground = R.drawable.comment_reaction_background;
    public static int commentReactionOverlay = R.drawable.comment_reaction_overlay;
    public static int contentBackground = R.drawable.content_background;
    public static int copyIcon = R.drawable.copy_icon;
    public static int ctaBecomeFriendsIcon = R.drawable.cta_become_friends_icon;
    public static int ctaShowPersonPostsIcon = R.drawable.cta_show_person_posts_icon;
    public static int ctaStartSurveyIcon = R.drawable.cta_start_survey_icon;
    public static int defaultAvatar = R.drawable.default_avatar;
    public static int defaultButtonBackground = R.drawable.default_button_background;
    public static int defaultNotificationIcon = R.drawable.default_notification_icon;
    public static int emailCloseIcon = R.drawable.email_close_icon;
    public static int errorImage = R.drawable.error_image;
    public static int errorPlaceholder = R.drawable.error_placeholder;
    public static int explorableOffIcon = R.drawable.explorable_off_icon;
    public static int explorableOnIcon = R.drawable.explorable_on_icon;
    public static int firstActionIcon = R.drawable.first_action_icon;
    /**
     * flag1 to flag21 are 21 separate fields with no array or lookup behind them. Their
     * character-code order places flag10 to flag19 between flag1 and flag2, so choosing a flag by
     * number needs a mapping written elsewhere. flagPlaceholder sorts after flag9.
     */
    public static int flag1 = R.drawable.flag1;
    public static int flag10 = R.drawable.flag10;
    public static int flag11 = R.drawable.flag11;
    public static int flag12 = R.drawable.flag12;
    public static int flag13 = R.drawable.flag13;
    public static int flag14 = R.drawable.flag14;
    public static int flag15 = R.drawable.flag15;
    public static int flag16 = R.drawable.flag16;
    public static int flag17 = R.drawable.flag17;
    public static int flag18 = R.drawable.flag18;
    public static int flag19 = R.drawable.flag19;
    public static int flag2 = R.drawable.flag2;
    public static int flag20 = R.drawable.flag20;
    public static int flag21 = R.drawable.flag21;
    public static int flag3 = R.drawable.flag3;
    public static int flag4 = R.drawable.flag4;
    public static int flag5 = R.drawable.flag5;
    public static int flag6 = R.drawable.flag6;
    public static int flag7 = R.drawable.flag7;
    public static int flag8 = R.drawable.flag8;
    public static int flag9 = R.drawable.flag9;
    public static int flagPlaceholder = R.drawable.flag_placeholder;
    public static int folderItemBackground = R.drawable.folder_item_background;
    public static int folderPreviewPlaceholder = R.drawable.folder_preview_placeholder;
    public static int followOffIcon = R.drawable.follow_off_icon;
    public static int followOnIcon = R.drawable.follow_on_icon;
    /**
     * This is the only R.layout id here. It names a layout file, not an image, although it sits
     * among the drawables in name order.
     */
    public static int fragmentStart = R.layout.fragment_start;
    public static int gifBadge = R.drawable.gif_badge;
    public static int gifPreviewCloseIcon = R.drawable.gif_preview_close_icon;
    public static int gifPreviewFallback = R.drawable.gif_preview_fallback;
    public static int header_image = R.drawable.header_image;
    public static int heartIcon = R.drawable.heart_icon;
    public static int highlight_background_default = R.drawable.highlight_background_default;
    public static int highlight_background_selected = R.drawable.highlight_background_selected;
    public static int icLike = R.drawable.ic_like;
    public static int icPrivateThread = R.drawable.ic_private_thread;
    public static int icPublicThread = R.drawable.ic_public_thread;
    public static int icReaction = R.drawable.ic_reaction;
    public static int icShare = R.drawable.ic_share;
    public static int ic_accept_request = R.drawable.ic_accept_request;
    public static int ic_add_friend = R.drawable.ic_add_friend;
    public static int ic_back = R.drawable.ic_back;
    public static int ic_block = R.drawable.ic_block;
    public static int ic_cancel_request = R.drawable.ic_cancel_request;
    public static int ic_delete = R.drawable.ic_delete;
    public static int ic_hide = R.drawable.ic_hide;
    public static int ic_image_placeholder = R.drawable.ic_image_placeholder;
    public static int ic_mute = R.drawable.ic_mute;
    public static int ic_official = R.drawable.ic_official;
    public static int ic_profile_report = R.drawable.ic_profile_report;
    public static int ic_remove_from_thread = R.drawable.ic_remove_from_thread;
    public static int ic_reply = R.drawable.ic_reply;
    public static int ic_report = R.drawable.ic_report;
    public static int ic_reshare = R.drawable.ic_reshare;
    public static int ic_show = R.drawable.ic_show;
    public static int ic_thread_locked = R.drawable.ic_thread_locked;
    public static int ic_thread_unlocked = R.drawable.ic_thread_unlocked;
    public static int ic_toolbar_muted = R.drawable.ic_toolbar_muted;
    public static int ic_toolbar_unmuted = R.drawable.ic_toolbar_unmuted;
    public static int ic_unfriend = R.drawable.ic_unfriend;
    public static int ic_unmute = R.drawable.ic_unmute;
    public static int ic_view_profile = R.drawable.ic_view_profile;
    public static int iconBlocked = R.drawable.icon_blocked;
    public static int iconMyself = R.drawable.icon_myself;
    public static int iconNotFriend = R.drawable.icon_not_friend;
    public static int iconPinned = R.drawable.icon_pinned;
    public static int iconRequired = R.drawable.icon_required;
    public static int iconUnpinned = R.drawable.icon_unpinned;
    public static int iconWaiting = R.drawable.icon_waiting;
    public static int imagePlaceholder = R.drawable.image_placeholder;
    public static int immutableFollowOffIcon = R.drawable.immutable_follow_off_icon;
    public static int immutableFollowOnIcon = R.drawable.immutable_follow_on_icon;
    public static int immutablePrivateOffIcon = R.drawable.immutable_private_off_icon;
    public static int inviteBackground = R.drawable.invite_background;
    public static int lifespanDayIcon = R.drawable.lifespan_day_icon;
    public static int lifespanForeverIcon = R.drawable.lifespan_forever_icon;
    public static int lifespanWeekIcon = R.drawable.lifespan_week_icon;
    public static int link_background_default = R.drawable.link_background_default;
    public static int link_background_selected = R.drawable.link_background_selected;
    public static int listDivider = R.drawable.list_divider;
    /**
     * These three message bubble pieces, start, middle and end, are drawables separate from
     * bubbleBackgroundBegin, Middle and End above. The two sets are not aliases of each other.
     */
    public static int messageBubbleEnd = R.drawable.message_bubble_end;
    public static int messageBubbleMiddle = R.drawable.message_bubble_middle;
    public static int messageBubbleStart = R.drawable.message_bubble_start;
    public static int negativeButtonBackground = R.drawable.negative_button_background;
    public static int noticeBubble = R.drawable.notice_bubble;
    public static int onlineIndicator = R.drawable.online_indicator;
    /**
     * This field reads the same resource as iconUnpinned, R.drawable.icon_unpinned, so both start
     * with an equal value. Reassigning one leaves the other untouched.
     */
    public static int otherThreads = R.drawable.icon_unpinned;
    public static int pendingFriendIcon = R.drawable.pending_friend_icon;
    public static int photoPlaceholder = R.drawable.photo_placeholder;
    public static int pickerSelectedBackground = R.drawable.picker_selected_background;
    public static int pickerSelectedImage = R.drawable.picker_selected_image;
    public static int pickerUnselectedImage = R.drawable.picker_unselected_image;
    /**
     * This field shares R.drawable.icon_pinned with iconPinned. The two are equal at
     * initialization but are independent fields after that.
     */
    public static int pinnedThreads = R.drawable.icon_pinned;
    public static int placeholder = R.drawable.placeholder;
    public static int placeholderImage = R.drawable.placeholder_image;
    /**
     * This is a string id, not a drawable, despite the icon in its name. Its paired title field,
     * plain_tooltip_title, reads a res_-prefixed string.
     */
    public static int plain_tooltip_icon = R.string.plain_tooltip_icon;
    public static int plain_tooltip_title = R.string.res_plain_tooltip_title;
    public static int positiveButtonBackground = R.drawable.positive_button_background;
    public static int privateIcon = R.drawable.private_icon;
    public static int privateOffIcon = R.drawable.private_off_icon;
    public static int privateOnIcon = R.drawable.private_on_icon;
    public static int privateOnIndicatorIcon = R.drawable.private_on_indicator_icon;
    /**
     * This field points at the same drawable as ic_thread_locked. publicThreadHint below does the
     * same with ic_thread_unlocked, so each pair starts equal but can diverge if either field is
     * overwritten.
     */
    public static int privateThreadHint = R.drawable.ic_thread_locked;
    public static int profileSummaryFirstIcon = R.drawable.profile_summary_first_icon;
    public static int profileSummarySecondIcon = R.drawable.profile_summary_second_icon;
    public static int profileSummaryThirdIcon = R.drawable.profile_summary_third_icon;
    public static int publicIcon = R.drawable.public_icon;
    public static int publicThreadHint = R.drawable.ic_thread_unlocked;
    public static int rowBackground = R.drawable.row_background;
    public static int scrollDivider = R.drawable.scroll_divider;
    public static int secondActionIconLarge = R.drawable.second_action_icon_large;
    public static int secondActionIconSmall = R.drawable.second_action_icon_small;
    public static int selectedTabBackground = R.drawable.selected_tab_background;
    public static int shareOtherIcon = R.drawable.share_other_icon;
    public static int systemBubbleBackground = R.drawable.system_bubble_background;
    public static int tagBackgroundSelected = R.drawable.tag_background_selected;
    public static int tagBackgroundUnselected = R.drawable.tag_background_unselected;
    public static int threadFixedIcon = R.drawable.thread_fixed_icon;
    public static int threadNameImage = R.drawable.thread_name_image;
    public static int threadPrivateIcon = R.drawable.thread_private_icon;
    public static int threadSelectableIcon = R.drawable.thread_selectable_icon;
    public static int threadSettingsRowIcon = R.drawable.thread_settings_row_icon;
    public static int threadSystemIcon = R.drawable.thread_system_icon;
    public static int thread_header_background = R.drawable.thread_header_background;
    public static int titled_tooltip_title = R.string.res_titled_tooltip_title;
    public static int tooltipBottomCenterBackground = R.drawable.tooltip_bottom_center_background;
    public static int tooltipBottomRightBackground = R.drawable.tooltip_bottom_right_background;
    public static int tooltipTopLeftBackground = R.drawable.tooltip_top_left_background;
    public static int tooltipTopLeftVerticalBackground = R.drawable.tooltip_top_left_vertical_background;
    /**
     * This is a string resource id like the other tooltip entries, and it has no res_ prefix.
     */
    public static int tooltip_none = R.string.tooltip_none;
    public static int top_left_tooltip_title = R.string.res_top_left_tooltip_title;
    public static int uncheckedBackground = R.drawable.unchecked_background;
    public static int uploadProgressError = R.drawable.upload_progress_error;
    public static int uploadProgressFriends = R.drawable.upload_progress_friends;
    public static int uploadProgressPrivate = R.drawable.upload_progress_private;
    public static int videoBadge = R.drawable.video_badge;
    public static int voteIconActive = R.drawable.vote_icon_active;
    public static int voteIconInactive = R.drawable.vote_icon_inactive;
    /**
     * windowBackground is the last field in name order.
     */
    public static int windowBackground = R.drawable.window_background;
}
