/*
 * Holds integer identifiers as public static final int fields, one per name, with values from
 * 0x7f090000 at the top to 0x7f09043b at the bottom. There are no methods and no instance state;
 * other code reads the fields directly. Each field is a compile-time constant, so Java copies its
 * value into any class that names it when that class is compiled. Names are laid out by character
 * code, uppercase before lowercase, and the values rise in that same order. Under Android's
 * resource ID layout, the shared high half 0x7f09 carries the package and type bytes, and the low
 * half differs from name to name.
 */
package com.raltebex.gramophone;

/**
 * The class is final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance adds nothing because all members are static. Each int is
 * static final and set from a literal, which makes it a constant expression. A class that reads
 * R$id.title therefore compiles the literal into its own bytecode. Changing a value here has no
 * effect on callers that are already compiled until they are rebuilt. The same property lets any
 * of these fields serve as a case label in a switch.
 */
public final class R$id {
    /**
     * Worked value: 0x7f090000 is 127 × 16777216 + 9 × 65536, which is 2130706432 + 589824 =
     * 2131296256. The top byte 0x7f is below 0x80, so the sign bit is clear. This value and the
     * larger ones below stay positive and under Integer.MAX_VALUE (0x7fffffff). Subtracting one of
     * these ids from another therefore cannot overflow.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    /**
     * The uppercase names come first because ordering is by character code, and 'A' to 'Z' (0x41
     * to 0x5a) precede 'a' to 'z' (0x61 to 0x7a). Within that group, FUNCTION follows CTRL because
     * 'F' is greater than 'C'. The value steps from 0x7f090003 to 0x7f090008 at this point, so
     * neighbouring ids do not always differ by one. No id can be computed from the one above it by
     * adding a fixed offset.
     */
    public static final int FUNCTION = 0x7f090008;
    public static final int META = 0x7f09000b;
    public static final int SHIFT = 0x7f090013;
    public static final int SYM = 0x7f090017;
    public static final int TOP_END = 0x7f090018;
    public static final int TOP_START = 0x7f090019;
    /**
     * All ids here share the 0x7f09 high half, so subtracting ALT from any of them leaves only the
     * low part. For this field that gives 0x21, which is 33. For accessibility_custom_action_0 on
     * the next line, the difference is 0x22, which is 34.
     */
    public static final int accessibility_action_clickable_span = 0x7f090021;
    public static final int accessibility_custom_action_0 = 0x7f090022;
    public static final int accessibility_custom_action_1 = 0x7f090023;
    /**
     * Numbered names sort as strings, not as numbers. Comparing accessibility_custom_action_10
     * with accessibility_custom_action_2 stops at the first character that differs: '1' (0x31)
     * against '2' (0x32). So _10 through _19 land before _2. That is why _10 holds 0x7f090024
     * while _2 holds the larger 0x7f09002e. The numeric suffix cannot be recovered from the value
     * by arithmetic.
     */
    public static final int accessibility_custom_action_10 = 0x7f090024;
    public static final int accessibility_custom_action_11 = 0x7f090025;
    public static final int accessibility_custom_action_12 = 0x7f090026;
    public static final int accessibility_custom_action_13 = 0x7f090027;
    public static final int accessibility_custom_action_14 = 0x7f090028;
    public static final int accessibility_custom_action_15 = 0x7f090029;
    public static final int accessibility_custom_action_16 = 0x7f09002a;
    public static final int accessibility_custom_action_17 = 0x7f09002b;
    public static final int accessibility_custom_action_18 = 0x7f09002c;
    public static final int accessibility_custom_action_19 = 0x7f09002d;
    /**
     * The suffixes that start with 2 follow here: _2 through _29 take 0x7f09002e to 0x7f090038.
     * Then _3, _30 and _31 come next, and _4 to _9 close the run at 0x7f090041. In total,
     * thirty-two names, from _0 to _31, occupy this block.
     */
    public static final int accessibility_custom_action_2 = 0x7f09002e;
    public static final int accessibility_custom_action_20 = 0x7f09002f;
    public static final int accessibility_custom_action_21 = 0x7f090030;
    public static final int accessibility_custom_action_22 = 0x7f090031;
    public static final int accessibility_custom_action_23 = 0x7f090032;
    public static final int accessibility_custom_action_24 = 0x7f090033;
    public static final int accessibility_custom_action_25 = 0x7f090034;
    public static final int accessibility_custom_action_26 = 0x7f090035;
    public static final int accessibility_custom_action_27 = 0x7f090036;
    public static final int accessibility_custom_action_28 = 0x7f090037;
    public static final int accessibility_custom_action_29 = 0x7f090038;
    public static final int accessibility_custom_action_3 = 0x7f090039;
    public static final int accessibility_custom_action_30 = 0x7f09003a;
    public static final int accessibility_custom_action_31 = 0x7f09003b;
    public static final int accessibility_custom_action_4 = 0x7f09003c;
    public static final int accessibility_custom_action_5 = 0x7f09003d;
    public static final int accessibility_custom_action_6 = 0x7f09003e;
    public static final int accessibility_custom_action_7 = 0x7f09003f;
    public static final int accessibility_custom_action_8 = 0x7f090040;
    public static final int accessibility_custom_action_9 = 0x7f090041;
    /**
     * action0 precedes action_add_to_current_playing because the digit '0' (0x30) is lower than
     * '_' (0x5f). That is why it holds the smaller value 0x7f090042, ahead of the longer names
     * below that share the action prefix.
     */
    public static final int action0 = 0x7f090042;
    public static final int action_add_to_current_playing = 0x7f090046;
    public static final int action_add_to_playlist = 0x7f090047;
    public static final int action_album_sort_order_artist = 0x7f090048;
    public static final int action_album_sort_order_asc = 0x7f090049;
    public static final int action_album_sort_order_desc = 0x7f09004a;
    public static final int action_album_sort_order_year = 0x7f09004b;
    public static final int action_artist_sort_order_asc = 0x7f09004c;
    public static final int action_artist_sort_order_desc = 0x7f09004d;
    /**
     * When one name is a prefix of another, the shorter name sorts first. action_bar (0x7f09004e)
     * therefore comes before the action_bar_ names, which take the consecutive values 0x4f through
     * 0x54.
     */
    public static final int action_bar = 0x7f09004e;
    public static final int action_bar_activity_content = 0x7f09004f;
    public static final int action_bar_container = 0x7f090050;
    public static final int action_bar_root = 0x7f090051;
    public static final int action_bar_spinner = 0x7f090052;
    public static final int action_bar_subtitle = 0x7f090053;
    public static final int action_bar_title = 0x7f090054;
    public static final int action_biography = 0x7f090055;
    public static final int action_clear_playing_queue = 0x7f090056;
    public static final int action_clear_playlist = 0x7f090057;
    public static final int action_colored_footers = 0x7f090058;
    public static final int action_container = 0x7f090059;
    public static final int action_context_bar = 0x7f09005a;
    public static final int action_delete_from_device = 0x7f09005b;
    public static final int action_delete_playlist = 0x7f09005c;
    public static final int action_details = 0x7f09005d;
    public static final int action_divider = 0x7f09005e;
    public static final int action_equalizer = 0x7f09005f;
    public static final int action_go_to_album = 0x7f090060;
    public static final int action_go_to_artist = 0x7f090061;
    public static final int action_go_to_start_directory = 0x7f090062;
    /**
     * action_grid_size sits at 0x63, one below the numbered sizes. The eight numbered ids take the
     * consecutive values 0x64 to 0x6b. For n from 1 to 8, the id for size n equals
     * action_grid_size_1 + (n − 1). For example, size 5 is 0x64 + 4 = 0x68. This relation holds
     * only for the values written here.
     */
    public static final int action_grid_size = 0x7f090063;
    public static final int action_grid_size_1 = 0x7f090064;
    public static final int action_grid_size_2 = 0x7f090065;
    public static final int action_grid_size_3 = 0x7f090066;
    public static final int action_grid_size_4 = 0x7f090067;
    public static final int action_grid_size_5 = 0x7f090068;
    public static final int action_grid_size_6 = 0x7f090069;
    public static final int action_grid_size_7 = 0x7f09006a;
    public static final int action_grid_size_8 = 0x7f09006b;
    public static final int action_image = 0x7f09006c;
    public static final int action_menu_divider = 0x7f09006d;
    public static final int action_menu_presenter = 0x7f09006e;
    public static final int action_mode_bar = 0x7f09006f;
    public static final int action_mode_bar_stub = 0x7f090070;
    public static final int action_mode_close_button = 0x7f090071;
    public static final int action_multi_select_adapter_check_all = 0x7f090072;
    public static final int action_new_playlist = 0x7f090073;
    public static final int action_next = 0x7f090074;
    public static final int action_play = 0x7f090075;
    public static final int action_play_next = 0x7f090076;
    public static final int action_play_pause = 0x7f090077;
    public static final int action_prev = 0x7f090078;
    public static final int action_quit = 0x7f090079;
    public static final int action_remove_from_playing_queue = 0x7f09007a;
    public static final int action_remove_from_playlist = 0x7f09007b;
    public static final int action_rename_playlist = 0x7f09007c;
    public static final int action_reset_artist_image = 0x7f09007d;
    public static final int action_save_playing_queue = 0x7f09007e;
    public static final int action_save_playlist = 0x7f09007f;
    public static final int action_scan = 0x7f090080;
    public static final int action_search = 0x7f090081;
    public static final int action_set_artist_image = 0x7f090082;
    public static final int action_set_as_ringtone = 0x7f090083;
    public static final int action_set_as_start_directory = 0x7f090084;
    public static final int action_share = 0x7f090085;
    public static final int action_show_lyrics = 0x7f090086;
    public static final int action_shuffle_album = 0x7f090087;
    public static final int action_shuffle_all = 0x7f090088;
    public static final int action_shuffle_artist = 0x7f090089;
    public static final int action_shuffle_genre = 0x7f09008a;
    public static final int action_shuffle_playlist = 0x7f09008b;
    public static final int action_sleep_timer = 0x7f09008c;
    /**
     * The five song sort-order ids run from 0x8d to 0x91 in the order album, artist, asc, desc,
     * year. album comes before artist because 'l' is less than 'r'. asc comes after artist because
     * 's' is greater than 'r'. The album and artist sort-order ids above follow the same rule: asc
     * and desc fall between artist and year.
     */
    public static final int action_song_sort_order_album = 0x7f09008d;
    public static final int action_song_sort_order_artist = 0x7f09008e;
    public static final int action_song_sort_order_asc = 0x7f09008f;
    public static final int action_song_sort_order_desc = 0x7f090090;
    public static final int action_song_sort_order_year = 0x7f090091;
    public static final int action_sort_order = 0x7f090092;
    public static final int action_tag_editor = 0x7f090093;
    public static final int action_text = 0x7f090094;
    public static final int action_toggle_favorite = 0x7f090095;
    public static final int action_wiki = 0x7f090096;
    public static final int actions = 0x7f090097;
    public static final int activity_chooser_view_content = 0x7f090098;
    public static final int ad_contaioner = 0x7f09009b;
    public static final int add = 0x7f09009e;
    public static final int adjacent = 0x7f09009f;
    public static final int adrian_twitter = 0x7f0900a2;
    public static final int aidan_follestad_git_hub = 0x7f0900a3;
    public static final int air_textDeviceInfo = 0x7f0900a4;
    public static final int album_artist = 0x7f0900a5;
    public static final int album_count_icon = 0x7f0900a6;
    public static final int album_count_text = 0x7f0900a7;
    public static final int album_cover_container = 0x7f0900a8;
    public static final int album_year_icon = 0x7f0900a9;
    public static final int album_year_text = 0x7f0900aa;
    public static final int aleksandar_tesic_twitter = 0x7f0900ab;
    /**
     * alertTitle mixes cases. It sorts after the name above because at the fourth character 'r'
     * (0x72) exceeds 'k' (0x6b). It sorts before always because 'e' is less than 'w' at the third
     * character. Case changes the order only when the first characters that differ are letters of
     * different case, or a letter and a symbol.
     */
    public static final int alertTitle = 0x7f0900ac;
    public static final int always = 0x7f0900b0;
    public static final int anchored = 0x7f0900b1;
    public static final int app_version = 0x7f0900b8;
    public static final int appbar = 0x7f0900b9;
    public static final int artist = 0x7f0900bb;
    public static final int artist_icon = 0x7f0900bc;
    public static final int artist_text = 0x7f0900bd;
    public static final int async = 0x7f0900bf;
    public static final int auto = 0x7f0900c2;
    public static final int beginning = 0x7f0900ca;
    public static final int bitrate = 0x7f0900cc;
    public static final int blocking = 0x7f0900cd;
    public static final int bottom = 0x7f0900cf;
    public static final int bread_crumbs = 0x7f0900d5;
    /**
     * buttonPanel (0x7f0900ec) precedes button_next even though both begin with button. The next
     * character is 'P' (0x50) against '_' (0x5f), and uppercase letters sort below the underscore.
     */
    public static final int buttonPanel = 0x7f0900ec;
    public static final int button_next = 0x7f0900ed;
    public static final int button_prev = 0x7f0900ee;
    public static final int button_send = 0x7f0900ef;
    public static final int button_toggle_play_pause = 0x7f0900f0;
    public static final int cab_stub = 0x7f0900f1;
    public static final int cancel_action = 0x7f0900f5;
    public static final int cancel_button = 0x7f0900f6;
    public static final int card_content = 0x7f0900f8;
    public static final int center = 0x7f0900fd;
    public static final int changelog = 0x7f090103;
    public static final int checkbox = 0x7f090106;
    public static final int checked = 0x7f090107;
    public static final int chip = 0x7f090109;
    public static final int chip_group = 0x7f09010a;
    public static final int chronometer = 0x7f09010b;
    public static final int circle = 0x7f09010c;
    public static final int circular = 0x7f09010d;
    public static final int clear_text = 0x7f090110;
    public static final int clickable_area = 0x7f090111;
    public static final int collapseActionView = 0x7f090118;
    public static final int collapsed = 0x7f090119;
    public static final int color_background = 0x7f09011a;
    public static final int confirm_button = 0x7f090125;
    public static final int container = 0x7f090128;
    public static final int content = 0x7f090129;
    public static final int contentPanel = 0x7f09012a;
    public static final int content_container = 0x7f09012b;
    public static final int content_frame = 0x7f09012c;
    public static final int coordinator = 0x7f09012e;
    public static final int coordinator_layout = 0x7f09012f;
    public static final int cover_container = 0x7f090136;
    public static final int current_song = 0x7f090139;
    public static final int custom = 0x7f09013a;
    public static final int customPanel = 0x7f09013b;
    public static final int cut = 0x7f09013c;
    public static final int date_picker_actions = 0x7f09013e;
    public static final int decor_content_parent = 0x7f090142;
    public static final int default_activity_button = 0x7f090143;
    public static final int design_bottom_sheet = 0x7f090148;
    public static final int design_menu_item_action_area = 0x7f090149;
    public static final int design_menu_item_action_area_stub = 0x7f09014a;
    public static final int design_menu_item_text = 0x7f09014b;
    public static final int design_navigation_view = 0x7f09014c;
    public static final int dialog_button = 0x7f09014d;
    public static final int disableHome = 0x7f090153;
    public static final int donate = 0x7f090158;
    public static final int drag_view = 0x7f090161;
    public static final int draggable_area = 0x7f090162;
    public static final int drawer_content_container = 0x7f090163;
    public static final int drawer_layout = 0x7f090164;
    public static final int dropdown_menu = 0x7f090165;
    public static final int dummy_fab = 0x7f090166;
    public static final int dummy_statusbar_actionbar = 0x7f090167;
    public static final int duration_icon = 0x7f090169;
    public static final int duration_text = 0x7f09016b;
    public static final int dynamic = 0x7f09016d;
    public static final int edit_query = 0x7f090172;
    public static final int editables = 0x7f090173;
    public static final int end = 0x7f090174;
    public static final int end_padder = 0x7f090175;
    public static final int eugene_cheung_git_hub = 0x7f09017c;
    public static final int eugene_cheung_website = 0x7f09017d;
    public static final int expand_activities_button = 0x7f09017f;
    public static final int expanded = 0x7f090180;
    public static final int expanded_menu = 0x7f090181;
    public static final int fade = 0x7f090182;
    public static final int file_format = 0x7f090183;
    public static final int file_name = 0x7f090184;
    public static final int file_path = 0x7f090186;
    public static final int file_size = 0x7f090187;
    public static final int fill = 0x7f090188;
    public static final int filled = 0x7f09018b;
    public static final int filter_chip = 0x7f09018c;
    public static final int fixed = 0x7f09018e;
    public static final int follow_on_twitter = 0x7f090191;
    public static final int forever = 0x7f090192;
    public static final int fork_on_github = 0x7f090193;
    public static final int fragment_container = 0x7f090194;
    public static final int fragment_container_view_tag = 0x7f090195;
    public static final int genre = 0x7f09019a;
    public static final int ghost_view = 0x7f09019c;
    public static final int ghost_view_holder = 0x7f09019d;
    public static final int gone = 0x7f0901a0;
    public static final int group_divider = 0x7f0901a3;
    public static final int group_grid_size = 0x7f0901a4;
    public static final int header = 0x7f0901a7;
    public static final int header_overlay = 0x7f0901a8;
    public static final int hidden = 0x7f0901a9;
    public static final int home = 0x7f0901ad;
    public static final int homeAsUp = 0x7f0901ae;
    public static final int horizontal = 0x7f0901b0;
    public static final int icon = 0x7f0901b3;
    public static final int icon_author = 0x7f0901b4;
    public static final int icon_bug_report = 0x7f0901b5;
    public static final int icon_changelog = 0x7f0901b6;
    public static final int icon_donate = 0x7f0901b7;
    public static final int icon_email = 0x7f0901b8;
    public static final int icon_flag = 0x7f0901b9;
    public static final int icon_frame = 0x7f0901ba;
    public static final int icon_github = 0x7f0901bb;
    public static final int icon_group = 0x7f0901bc;
    public static final int icon_info = 0x7f0901bd;
    public static final int icon_intro = 0x7f0901be;
    public static final int icon_licenses = 0x7f0901bf;
    public static final int icon_rate = 0x7f0901c1;
    public static final int icon_twitter = 0x7f0901c2;
    public static final int icon_website = 0x7f0901c3;
    public static final int ifRoom = 0x7f0901c4;
    public static final int image = 0x7f0901c7;
    public static final int image_container = 0x7f0901c9;
    public static final int image_text = 0x7f0901ca;
    public static final int info = 0x7f0901ce;
    public static final int input_description = 0x7f0901d0;
    public static final int input_layout_description = 0x7f0901d1;
    public static final int input_layout_password = 0x7f0901d2;
    public static final int input_layout_title = 0x7f0901d3;
    public static final int input_layout_username = 0x7f0901d4;
    public static final int input_password = 0x7f0901d5;
    public static final int input_title = 0x7f0901d6;
    public static final int input_username = 0x7f0901d7;
    public static final int intro = 0x7f0901d8;
    public static final int invisible = 0x7f0901d9;
    public static final int italic = 0x7f0901da;
    public static final int item_background = 0x7f0901db;
    public static final int item_touch_helper_previous_elevation = 0x7f0901e3;
    public static final int labeled = 0x7f0901ff;
    public static final int largeLabel = 0x7f090201;
    public static final int left = 0x7f090204;
    public static final int licenses = 0x7f090206;
    public static final int line1 = 0x7f090208;
    public static final int line3 = 0x7f090209;
    public static final int list = 0x7f09020b;
    public static final int listMode = 0x7f09020c;
    public static final int list_item = 0x7f09020e;
    public static final int lyrics = 0x7f090229;
    public static final int maarten_corpel_twitter = 0x7f09022a;
    public static final int maarten_corpel_website = 0x7f09022b;
    public static final int masked = 0x7f09022d;
    public static final int mcab_toolbar = 0x7f090230;
    /**
     * Within the md_ block, a name that extends another follows it directly. md_colorA,
     * md_colorALabel and md_colorAValue take 0x235, 0x236 and 0x237, with the suffix order set by
     * 'L' (0x4c) coming before 'V' (0x56). md_colorB starts the same pattern again at 0x238.
     * md_colorChooserCustomFrame lands at 0x23b, after md_colorBValue, because 'C' is greater than
     * 'B'.
     */
    public static final int md_buttonDefaultNegative = 0x7f090232;
    public static final int md_buttonDefaultNeutral = 0x7f090233;
    public static final int md_buttonDefaultPositive = 0x7f090234;
    public static final int md_colorA = 0x7f090235;
    public static final int md_colorALabel = 0x7f090236;
    public static final int md_colorAValue = 0x7f090237;
    public static final int md_colorB = 0x7f090238;
    public static final int md_colorBLabel = 0x7f090239;
    public static final int md_colorBValue = 0x7f09023a;
    public static final int md_colorChooserCustomFrame = 0x7f09023b;
    public static final int md_colorG = 0x7f09023c;
    public static final int md_colorGLabel = 0x7f09023d;
    public static final int md_colorGValue = 0x7f09023e;
    public static final int md_colorIndicator = 0x7f09023f;
    public static final int md_colorR = 0x7f090240;
    public static final int md_colorRLabel = 0x7f090241;
    public static final int md_colorRValue = 0x7f090242;
    public static final int md_content = 0x7f090243;
    public static final int md_contentListViewFrame = 0x7f090244;
    public static final int md_contentRecyclerView = 0x7f090245;
    public static final int md_contentScrollView = 0x7f090246;
    public static final int md_control = 0x7f090247;
    public static final int md_customViewFrame = 0x7f090248;
    public static final int md_grid = 0x7f090249;
    public static final int md_hexInput = 0x7f09024a;
    public static final int md_icon = 0x7f09024b;
    public static final int md_label = 0x7f09024c;
    public static final int md_minMax = 0x7f09024d;
    public static final int md_promptCheckbox = 0x7f09024e;
    public static final int md_root = 0x7f09024f;
    public static final int md_title = 0x7f090250;
    public static final int md_titleFrame = 0x7f090251;
    public static final int media_actions = 0x7f090252;
    public static final int media_titles = 0x7f090253;
    public static final int menu = 0x7f090255;
    public static final int message = 0x7f09025d;
    /**
     * Here the prefix rule and plain letter order combine. mi_button_back comes first because 'b'
     * is less than 'c'. It is followed by mi_button_cta and then mi_button_cta_wrapper, the
     * shorter name first, at 0x25f, 0x260 and 0x261.
     */
    public static final int mi_button_back = 0x7f09025f;
    public static final int mi_button_cta = 0x7f090260;
    public static final int mi_button_cta_wrapper = 0x7f090261;
    public static final int mi_button_next = 0x7f090262;
    public static final int mi_description = 0x7f090263;
    public static final int mi_frame = 0x7f090264;
    public static final int mi_image = 0x7f090265;
    public static final int mi_pager = 0x7f090266;
    public static final int mi_pager_indicator = 0x7f090267;
    public static final int mi_title = 0x7f090268;
    public static final int michael_cook_website = 0x7f090269;
    public static final int middle = 0x7f09026a;
    public static final int mini = 0x7f09026c;
    /**
     * mini (0x26c) sorts before mini_player_fragment, and mini_player_fragment sorts before
     * mini_player_fragment_artist. Because of this prefix ordering, the five mini_player names
     * hold the consecutive values 0x26d to 0x271.
     */
    public static final int mini_player_fragment = 0x7f09026d;
    public static final int mini_player_fragment_artist = 0x7f09026e;
    public static final int mini_player_fragment_title = 0x7f09026f;
    public static final int mini_player_img = 0x7f090270;
    public static final int mini_player_play_pause_button = 0x7f090271;
    public static final int month_grid = 0x7f090275;
    public static final int month_navigation_bar = 0x7f090276;
    public static final int month_navigation_fragment_toggle = 0x7f090277;
    public static final int month_navigation_next = 0x7f090278;
    public static final int month_navigation_previous = 0x7f090279;
    public static final int month_title = 0x7f09027a;
    public static final int mtrl_calendar_day_selector_frame = 0x7f09027e;
    public static final int mtrl_calendar_days_of_week = 0x7f09027f;
    public static final int mtrl_calendar_frame = 0x7f090280;
    public static final int mtrl_calendar_main_pane = 0x7f090281;
    public static final int mtrl_calendar_months = 0x7f090282;
    public static final int mtrl_calendar_selection_frame = 0x7f090283;
    public static final int mtrl_calendar_text_input_frame = 0x7f090284;
    public static final int mtrl_calendar_year_selector_frame = 0x7f090285;
    public static final int mtrl_card_checked_layer_id = 0x7f090286;
    public static final int mtrl_child_content_container = 0x7f090287;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090288;
    public static final int mtrl_picker_fullscreen = 0x7f090289;
    public static final int mtrl_picker_header = 0x7f09028a;
    public static final int mtrl_picker_header_selection_text = 0x7f09028b;
    public static final int mtrl_picker_header_title_and_selection = 0x7f09028c;
    public static final int mtrl_picker_header_toggle = 0x7f09028d;
    public static final int mtrl_picker_text_input_date = 0x7f09028e;
    public static final int mtrl_picker_text_input_range_end = 0x7f09028f;
    public static final int mtrl_picker_text_input_range_start = 0x7f090290;
    public static final int mtrl_picker_title_text = 0x7f090291;
    public static final int multiply = 0x7f090292;
    public static final int nav_folders = 0x7f090299;
    public static final int nav_library = 0x7f09029a;
    public static final int nav_settings = 0x7f09029b;
    public static final int navigation_drawer_menu_category_other = 0x7f09029c;
    public static final int navigation_drawer_menu_category_sections = 0x7f09029d;
    public static final int navigation_header_container = 0x7f09029e;
    public static final int navigation_view = 0x7f0902a2;
    public static final int never = 0x7f0902a5;
    public static final int none = 0x7f0902ad;
    public static final int normal = 0x7f0902ae;
    public static final int notification_background = 0x7f0902b1;
    public static final int notification_main_column = 0x7f0902b2;
    public static final int notification_main_column_container = 0x7f0902b3;
    public static final int now_playing_screen_view_pager = 0x7f0902b4;
    public static final int observableScrollView = 0x7f0902b5;
    public static final int off = 0x7f0902b6;
    public static final int on = 0x7f0902b8;
    public static final int option_anonymous = 0x7f0902bb;
    public static final int option_use_account = 0x7f0902bc;
    public static final int outline = 0x7f0902bd;
    public static final int packed = 0x7f0902bf;
    public static final int page_indicator = 0x7f0902c1;
    public static final int pager = 0x7f0902c2;
    public static final int palette_color_container = 0x7f0902c3;
    public static final int parallax = 0x7f0902c4;
    public static final int parent = 0x7f0902c5;
    public static final int parentPanel = 0x7f0902c6;
    public static final int parent_matrix = 0x7f0902c8;
    public static final int password_toggle = 0x7f0902c9;
    public static final int percent = 0x7f0902d0;
    public static final int pin = 0x7f0902d1;
    public static final int play_pause_fab = 0x7f0902d5;
    public static final int playback_controls_fragment = 0x7f0902d7;
    public static final int player_album_art_frame = 0x7f0902d8;
    public static final int player_album_cover_fragment = 0x7f0902d9;
    public static final int player_album_cover_viewpager = 0x7f0902da;
    public static final int player_content = 0x7f0902dc;
    public static final int player_favorite_icon = 0x7f0902de;
    public static final int player_footer_frame = 0x7f0902df;
    public static final int player_fragment_container = 0x7f0902e0;
    public static final int player_image = 0x7f0902e1;
    public static final int player_lyrics = 0x7f0902e2;
    public static final int player_lyrics_line1 = 0x7f0902e3;
    public static final int player_lyrics_line2 = 0x7f0902e4;
    public static final int player_media_controller_container = 0x7f0902e5;
    public static final int player_next_button = 0x7f0902e6;
    public static final int player_panel = 0x7f0902e7;
    public static final int player_panel_content = 0x7f0902e8;
    /**
     * The doubled underscore is part of this name. player_play_pause__button sorts before
     * player_play_pause_fab because, after the shared text, '_' (0x5f) is less than 'f' (0x66). A
     * reference spelled with one underscore names no field in this class and fails to compile.
     */
    public static final int player_play_pause__button = 0x7f0902e9;
    public static final int player_play_pause_fab = 0x7f0902ea;
    public static final int player_prev_button = 0x7f0902eb;
    public static final int player_progress_slider = 0x7f0902ec;
    public static final int player_queue_sub_header = 0x7f0902ed;
    public static final int player_recycler_view = 0x7f0902ee;
    public static final int player_repeat_button = 0x7f0902ef;
    public static final int player_shuffle_button = 0x7f0902f0;
    public static final int player_sliding_layout = 0x7f0902f1;
    public static final int player_song_current_progress = 0x7f0902f2;
    public static final int player_song_total_time = 0x7f0902f3;
    public static final int player_status_bar = 0x7f0902f4;
    public static final int player_toolbar = 0x7f0902f5;
    public static final int playing_queue_card = 0x7f0902f7;
    public static final int price = 0x7f0902fe;
    public static final int progress = 0x7f090300;
    public static final int progress_bar = 0x7f090302;
    public static final int progress_circular = 0x7f090303;
    public static final int progress_container = 0x7f090304;
    public static final int progress_horizontal = 0x7f090305;
    public static final int purchase_button = 0x7f090307;
    public static final int radio = 0x7f09030c;
    public static final int rate_on_google_play = 0x7f090315;
    public static final int recycler_view = 0x7f090322;
    public static final int report_bugs = 0x7f090324;
    public static final int restore_button = 0x7f090325;
    public static final int right = 0x7f090328;
    public static final int right_icon = 0x7f090329;
    public static final int right_side = 0x7f09032a;
    public static final int root = 0x7f09033d;
    public static final int rounded = 0x7f090341;
    public static final int sampling_rate = 0x7f090346;
    public static final int save_non_transition_alpha = 0x7f090347;
    public static final int save_overlay_view = 0x7f090348;
    public static final int scale = 0x7f09034a;
    public static final int screen = 0x7f09034b;
    public static final int scrollIndicatorDown = 0x7f09034d;
    public static final int scrollIndicatorUp = 0x7f09034e;
    public static final int scrollView = 0x7f09034f;
    public static final int scrollable = 0x7f090350;
    public static final int search = 0x7f090351;
    public static final int search_badge = 0x7f090352;
    public static final int search_bar = 0x7f090353;
    public static final int search_button = 0x7f090354;
    public static final int search_close_btn = 0x7f090356;
    public static final int search_edit_frame = 0x7f090358;
    public static final int search_go_btn = 0x7f090359;
    public static final int search_mag_icon = 0x7f09035b;
    public static final int search_plate = 0x7f09035c;
    public static final int search_src_text = 0x7f09035d;
    public static final int search_voice_btn = 0x7f09035e;
    public static final int seek_arc = 0x7f09035f;
    /**
     * seekbar (0x361) and seekbar_value (0x362) follow the prefix rule. seek_arc sits just above
     * them at 0x35f, because '_' (0x5f) is less than 'b' (0x62) at the fifth character.
     */
    public static final int seekbar = 0x7f090361;
    public static final int seekbar_value = 0x7f090362;
    public static final int select_dialog_listview = 0x7f090363;
    public static final int selected = 0x7f090365;
    public static final int separator = 0x7f090366;
    public static final int short_separator = 0x7f09036d;
    public static final int shortcut = 0x7f09036e;
    public static final int should_finish_last_song = 0x7f09036f;
    public static final int showCustom = 0x7f090370;
    public static final int showHome = 0x7f090371;
    public static final int showTitle = 0x7f090372;
    public static final int slide = 0x7f090379;
    public static final int sliding_layout = 0x7f09037a;
    public static final int sliding_panel = 0x7f09037b;
    public static final int smallLabel = 0x7f09037d;
    public static final int snackbar_action = 0x7f09037e;
    public static final int snackbar_text = 0x7f09037f;
    public static final int song_count_icon = 0x7f090382;
    public static final int song_count_text = 0x7f090383;
    public static final int spacer = 0x7f090387;
    public static final int spinner = 0x7f09038a;
    public static final int split_action_bar = 0x7f09038c;
    public static final int spread = 0x7f09038d;
    public static final int spread_inside = 0x7f09038e;
    /**
     * The three src_ names take the consecutive values 0x391, 0x392 and 0x393. atop, in and over
     * sort by their first letters 'a', 'i' and 'o'.
     */
    public static final int src_atop = 0x7f090391;
    public static final int src_in = 0x7f090392;
    public static final int src_over = 0x7f090393;
    public static final int start = 0x7f090396;
    public static final int status_bar = 0x7f09039d;
    public static final int status_bar_latest_event_content = 0x7f09039e;
    public static final int stretch = 0x7f0903a4;
    public static final int submenuarrow = 0x7f0903a5;
    public static final int submit_area = 0x7f0903a6;
    public static final int switchWidget = 0x7f0903ac;
    public static final int tabMode = 0x7f0903ae;
    public static final int tabs = 0x7f0903af;
    /**
     * The values here rise down the listing, so no two fields share one. A switch that used
     * several of these fields as case labels therefore compiles. If an edit ever made two ids
     * equal, any such switch would stop compiling with a duplicate case label.
     */
    public static final int tag_accessibility_actions = 0x7f0903b0;
    public static final int tag_accessibility_clickable_spans = 0x7f0903b1;
    public static final int tag_accessibility_heading = 0x7f0903b2;
    public static final int tag_accessibility_pane_title = 0x7f0903b3;
    public static final int tag_screen_reader_focusable = 0x7f0903b7;
    public static final int tag_transition_group = 0x7f0903b9;
    public static final int tag_unhandled_key_event_manager = 0x7f0903ba;
    public static final int tag_unhandled_key_listeners = 0x7f0903bb;
    public static final int test_checkbox_android_button_tint = 0x7f0903bd;
    public static final int test_checkbox_app_button_tint = 0x7f0903be;
    /**
     * text2 sorts before textSpacerNoButtons because '2' (0x32) is less than 'S' (0x53). Both sort
     * before text_input_end_icon because 'S' is less than '_'. That gives 0x3c0, 0x3c2 and 0x3c7
     * in that order.
     */
    public static final int text = 0x7f0903bf;
    public static final int text2 = 0x7f0903c0;
    public static final int textSpacerNoButtons = 0x7f0903c2;
    public static final int textSpacerNoTitle = 0x7f0903c3;
    public static final int text_input_end_icon = 0x7f0903c7;
    public static final int text_input_start_icon = 0x7f0903c8;
    public static final int text_separator = 0x7f0903c9;
    public static final int textinput_counter = 0x7f0903ca;
    public static final int textinput_error = 0x7f0903cb;
    public static final int textinput_helper_text = 0x7f0903cc;
    public static final int time = 0x7f0903d2;
    public static final int timer_display = 0x7f0903d6;
    /**
     * The title names follow the same character codes. title comes first, then title1 and title2
     * ('1' < '2'), then titleDividerNoCustom ('D' after the digits), then title_template ('_'
     * after 'D'). Their values are 0x3d7 through 0x3db.
     */
    public static final int title = 0x7f0903d7;
    public static final int title1 = 0x7f0903d8;
    public static final int title2 = 0x7f0903d9;
    public static final int titleDividerNoCustom = 0x7f0903da;
    public static final int title_template = 0x7f0903db;
    public static final int toolbar = 0x7f0903df;
    public static final int toolbar_container = 0x7f0903e0;
    public static final int top = 0x7f0903e4;
    public static final int topPanel = 0x7f0903e5;
    public static final int touch_outside = 0x7f0903e9;
    public static final int track_length = 0x7f0903ea;
    public static final int transition_current_scene = 0x7f0903ed;
    public static final int transition_layout_save = 0x7f0903ee;
    public static final int transition_position = 0x7f0903ef;
    public static final int transition_scene_layoutid_cache = 0x7f0903f0;
    public static final int transition_transform = 0x7f0903f1;
    public static final int translate = 0x7f0903f2;
    public static final int unchecked = 0x7f090414;
    public static final int uniform = 0x7f090415;
    public static final int unlabeled = 0x7f090417;
    public static final int up = 0x7f090418;
    public static final int useLogo = 0x7f090419;
    public static final int view_offset_helper = 0x7f090422;
    public static final int visible = 0x7f09042a;
    public static final int visible_removing_fragment_view_tag = 0x7f09042b;
    public static final int visit_website = 0x7f09042c;
    public static final int web_view = 0x7f090430;
    public static final int withText = 0x7f090433;
    public static final int wrap = 0x7f090435;
    public static final int wrap_content = 0x7f090436;
    public static final int write_an_email = 0x7f090438;
    /**
     * year closes the listing with the largest value, 0x7f09043b, which is 2131297339. Minus ALT
     * it is 0x43b, which is 1083. The ids in this file therefore lie between 2131296256 and
     * 2131297339 inclusive.
     */
    public static final int year = 0x7f09043b;
}
