/*
 * Maps view id names to int ids, for use with lookups such as findViewById on the matching
 * layouts. Most fields are compile-time literals, so their values are copied into calling classes
 * at compile time, and changing one requires recompiling those callers. The regular_ root,
 * container, blur and text-view ids are blank finals set in the static block at the end. Reads of
 * those go through this class at run time, and they cannot appear as switch case labels. Every
 * value must equal the id in the app's resource table. A wrong value makes findViewById return
 * null or a different view.
 */
package app.regular;

public final class ViewIds {

    /**
     * The four corner ids are declared as BOTTOM_END, BOTTOM_START, TOP_END, TOP_START, in
     * alphabetical order. Their values are not contiguous: the BOTTOM pair is
     * 2131296257–2131296258 and the TOP pair is 2131296303–2131296304.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int TOP_END = 2131296303;
    public static final int TOP_START = 2131296304;
    /**
     * The accessibility_custom_action_ ids follow the string order of their names, not their
     * numeric suffix. For example, _10 is 2131296313 while _2 is 2131296323, so an id cannot be
     * computed from a suffix by adding to _0.
     */
    public static final int accessibility_action_clickable_span = 2131296310;
    public static final int accessibility_custom_action_0 = 2131296311;
    public static final int accessibility_custom_action_1 = 2131296312;
    public static final int accessibility_custom_action_10 = 2131296313;
    public static final int accessibility_custom_action_11 = 2131296314;
    public static final int accessibility_custom_action_12 = 2131296315;
    public static final int accessibility_custom_action_13 = 2131296316;
    public static final int accessibility_custom_action_14 = 2131296317;
    public static final int accessibility_custom_action_15 = 2131296318;
    public static final int accessibility_custom_action_16 = 2131296319;
    public static final int accessibility_custom_action_17 = 2131296320;
    public static final int accessibility_custom_action_18 = 2131296321;
    public static final int accessibility_custom_action_19 = 2131296322;
    public static final int accessibility_custom_action_2 = 2131296323;
    public static final int accessibility_custom_action_20 = 2131296324;
    public static final int accessibility_custom_action_21 = 2131296325;
    public static final int accessibility_custom_action_22 = 2131296326;
    public static final int accessibility_custom_action_23 = 2131296327;
    public static final int accessibility_custom_action_24 = 2131296328;
    public static final int accessibility_custom_action_25 = 2131296329;
    public static final int accessibility_custom_action_26 = 2131296330;
    public static final int accessibility_custom_action_27 = 2131296331;
    public static final int accessibility_custom_action_28 = 2131296332;
    public static final int accessibility_custom_action_29 = 2131296333;
    public static final int accessibility_custom_action_3 = 2131296334;
    public static final int accessibility_custom_action_30 = 2131296335;
    public static final int accessibility_custom_action_31 = 2131296336;
    public static final int accessibility_custom_action_4 = 2131296337;
    public static final int accessibility_custom_action_5 = 2131296338;
    public static final int accessibility_custom_action_6 = 2131296339;
    public static final int accessibility_custom_action_7 = 2131296340;
    public static final int accessibility_custom_action_8 = 2131296341;
    public static final int accessibility_custom_action_9 = 2131296342;
    /**
     * The action_ ids that follow are consecutive, 2131296343 to 2131296361. No code should rely
     * on that, because each value is an independent literal.
     */
    public static final int action0 = 2131296343;
    public static final int action_bar = 2131296344;
    public static final int action_bar_activity_content = 2131296345;
    public static final int action_bar_container = 2131296346;
    public static final int action_bar_root = 2131296347;
    public static final int action_bar_spinner = 2131296348;
    public static final int action_bar_subtitle = 2131296349;
    public static final int action_bar_title = 2131296350;
    public static final int action_container = 2131296351;
    public static final int action_context_bar = 2131296352;
    public static final int action_divider = 2131296353;
    public static final int action_image = 2131296354;
    public static final int action_menu_divider = 2131296355;
    public static final int action_menu_presenter = 2131296356;
    public static final int action_mode_bar = 2131296357;
    public static final int action_mode_bar_stub = 2131296358;
    public static final int action_mode_close_button = 2131296359;
    public static final int action_text = 2131296360;
    public static final int actions = 2131296361;
    public static final int activity_chooser_view_content = 2131296362;
    public static final int add = 2131296363;
    public static final int alertTitle = 2131296364;
    public static final int async = 2131296371;
    public static final int auto = 2131296373;
    public static final int blocking = 2131296388;
    public static final int bottom = 2131296396;
    public static final int buttonPanel = 2131296412;
    public static final int cancel_action = 2131296419;
    public static final int cancel_button = 2131296420;
    public static final int center = 2131296428;
    public static final int checkbox = 2131296436;
    public static final int checked = 2131296437;
    public static final int chip = 2131296438;
    public static final int chip_group = 2131296442;
    public static final int chronometer = 2131296443;
    public static final int clear_text = 2131296448;
    public static final int confirm_button = 2131296454;
    public static final int container = 2131296455;
    public static final int content = 2131296456;
    public static final int contentPanel = 2131296457;
    public static final int coordinator = 2131296462;
    public static final int custom = 2131296465;
    public static final int customPanel = 2131296466;
    public static final int cut = 2131296467;
    public static final int date_picker_actions = 2131296469;
    public static final int decor_content_parent = 2131296472;
    public static final int default_activity_button = 2131296473;
    public static final int design_bottom_sheet = 2131296476;
    public static final int design_menu_item_action_area = 2131296477;
    public static final int design_menu_item_action_area_stub = 2131296478;
    public static final int design_menu_item_text = 2131296479;
    public static final int design_navigation_view = 2131296480;
    public static final int dialog_button = 2131296481;
    public static final int dropdown_menu = 2131296495;
    public static final int edit_query = 2131296499;
    public static final int end = 2131296504;
    public static final int end_padder = 2131296506;
    public static final int expand_activities_button = 2131296510;
    public static final int expanded_menu = 2131296514;
    public static final int fade = 2131296522;
    public static final int fill = 2131296523;
    public static final int filled = 2131296529;
    public static final int fixed = 2131296539;
    public static final int forever = 2131296544;
    public static final int ghost_view = 2131296550;
    public static final int ghost_view_holder = 2131296551;
    public static final int group_divider = 2131296556;
    public static final int home = 2131296575;
    public static final int icon = 2131296580;
    public static final int icon_group = 2131296581;
    public static final int image = 2131296586;
    public static final int info = 2131296603;
    public static final int italic = 2131296614;
    public static final int item_touch_helper_previous_elevation = 2131296615;
    /**
     * Blank final assigned in the static block (2131296644), so it is read at run time, unlike its
     * _one/_two/_three neighbours.
     */
    public static final int iv_regular_image;
    /**
     * Alphabetical order puts three before two: one is 2131296645, three 2131296646, two
     * 2131296647.
     */
    public static final int iv_regular_image_one = 2131296645;
    public static final int iv_regular_image_three = 2131296646;
    public static final int iv_regular_image_two = 2131296647;
    public static final int iv_regular_title_icon = 2131296648;
    public static final int labeled = 2131296664;
    public static final int largeLabel = 2131296665;
    public static final int left = 2131296717;
    public static final int line1 = 2131296721;
    public static final int line3 = 2131296722;
    public static final int listMode = 2131296724;
    public static final int list_item = 2131296725;
    /**
     * Both llyt_regular_ ids are blank finals whose values are set in the static block.
     */
    public static final int llyt_regular_container;
    public static final int llyt_regular_rootview;
    /**
     * Values are not in declaration order: lay_regular_image_two is 2131296697 and
     * lay_regular_image_three is 2131296696, so swapping these lines would not change which view
     * each name finds.
     */
    public static final int lay_regular_image_content = 2131296694;
    public static final int lay_regular_image_one= 2131296695;
    public static final int lay_regular_image_two = 2131296697;
    public static final int lay_regular_image_three = 2131296696;
    
    public static final int masked = 2131296744;
    public static final int media_actions = 2131296765;
    public static final int message = 2131296768;
    public static final int mini = 2131296783;

    /**
     * The month_ ids are consecutive from 2131296785 to 2131296790; the mtrl_ ids below form
     * another run with a gap at 2131296804.
     */
    public static final int month_grid = 2131296785;
    public static final int month_navigation_bar = 2131296786;
    public static final int month_navigation_fragment_toggle = 2131296787;
    public static final int month_navigation_next = 2131296788;
    public static final int month_navigation_previous = 2131296789;
    public static final int month_title = 2131296790;
    public static final int mtrl_calendar_day_selector_frame = 2131296793;
    public static final int mtrl_calendar_days_of_week = 2131296794;
    public static final int mtrl_calendar_frame = 2131296795;
    public static final int mtrl_calendar_main_pane = 2131296796;
    public static final int mtrl_calendar_months = 2131296797;
    public static final int mtrl_calendar_selection_frame = 2131296798;
    public static final int mtrl_calendar_text_input_frame = 2131296799;
    public static final int mtrl_calendar_year_selector_frame = 2131296800;
    public static final int mtrl_card_checked_layer_id = 2131296801;
    public static final int mtrl_child_content_container = 2131296802;
    public static final int mtrl_internal_children_alpha_tag = 2131296803;
    /**
     * The mtrl_picker_ view ids run from 2131296805 to 2131296813, one per name in alphabetical
     * order.
     */
    public static final int mtrl_picker_fullscreen = 2131296805;
    public static final int mtrl_picker_header = 2131296806;
    public static final int mtrl_picker_header_selection_text = 2131296807;
    public static final int mtrl_picker_header_title_and_selection = 2131296808;
    public static final int mtrl_picker_header_toggle = 2131296809;
    public static final int mtrl_picker_text_input_date = 2131296810;
    public static final int mtrl_picker_text_input_range_end = 2131296811;
    public static final int mtrl_picker_text_input_range_start = 2131296812;
    public static final int mtrl_picker_title_text = 2131296813;
    public static final int multiply = 2131296815;
    public static final int navigation_header_container = 2131296817;
    public static final int none = 2131296820;
    public static final int normal = 2131296821;
    public static final int notification_background = 2131296822;
    public static final int notification_main_column = 2131296823;
    public static final int notification_main_column_container = 2131296824;
    public static final int off = 2131296827;
    public static final int on = 2131296828;
    public static final int outline = 2131296829;
    public static final int parallax = 2131296832;
    public static final int parentPanel = 2131296834;
    public static final int parent_matrix = 2131296836;
    public static final int password_toggle = 2131296837;
    public static final int pin = 2131296863;
    public static final int progress_circular = 2131296870;
    public static final int progress_horizontal = 2131296871;
    public static final int radio = 2131296882;


    /**
     * The three regular_ ids here are blank finals. The static block sets them to 2131296892,
     * 2131296893 and 2131296894, just below right at 2131296899.
     */
    public static final int regular_blurlayout;
    public static final int regular_flyt;
    public static final int regular_rootview;

    /**
     * Plain literals resume here, still in alphabetical order of name.
     */
    public static final int right = 2131296899;
    public static final int right_icon = 2131296901;
    public static final int right_side = 2131296902;
    public static final int rounded = 2131296910;
    public static final int save_non_transition_alpha = 2131296913;
    public static final int save_overlay_view = 2131296914;
    public static final int scale = 2131296916;
    public static final int screen = 2131296919;
    public static final int scrollIndicatorDown = 2131296921;
    public static final int scrollIndicatorUp = 2131296922;
    public static final int scrollView = 2131296923;
    public static final int scrollable = 2131296926;
    /**
     * The search_ ids are consecutive from 2131296927 to 2131296936.
     */
    public static final int search_badge = 2131296927;
    public static final int search_bar = 2131296928;
    public static final int search_button = 2131296929;
    public static final int search_close_btn = 2131296930;
    public static final int search_edit_frame = 2131296931;
    public static final int search_go_btn = 2131296932;
    public static final int search_mag_icon = 2131296933;
    public static final int search_plate = 2131296934;
    public static final int search_src_text = 2131296935;
    public static final int search_voice_btn = 2131296936;
    public static final int select_dialog_listview = 2131296938;
    public static final int selected = 2131296939;
    public static final int shortcut = 2131296942;
    public static final int slide = 2131296948;
    public static final int smallLabel = 2131296949;
    public static final int snackbar_action = 2131296950;
    public static final int snackbar_text = 2131296951;
    public static final int spacer = 2131296957;
    public static final int split_action_bar = 2131296960;
    public static final int src_atop = 2131296964;
    public static final int src_in = 2131296965;
    public static final int src_over = 2131296966;
    public static final int start = 2131296968;
    public static final int status_bar_latest_event_content = 2131296977;
    public static final int stretch = 2131296980;
    public static final int submenuarrow = 2131296981;
    public static final int submit_area = 2131296982;
    public static final int tabMode = 2131296984;
    /**
     * The tag_accessibility_ ids run from 2131296988 to 2131296991; the next tag id below,
     * tag_screen_reader_focusable, is 2131296995.
     */
    public static final int tag_accessibility_actions = 2131296988;
    public static final int tag_accessibility_clickable_spans = 2131296989;
    public static final int tag_accessibility_heading = 2131296990;
    public static final int tag_accessibility_pane_title = 2131296991;


    /**
     * Values skip between neighbours, e.g. tag_transition_group is 2131296997, so adjacency of
     * names never implies adjacency of ids.
     */
    public static final int tag_screen_reader_focusable = 2131296995;
    public static final int tag_transition_group = 2131296997;
    public static final int tag_unhandled_key_event_manager = 2131296998;
    public static final int tag_unhandled_key_listeners = 2131296999;
    public static final int test_checkbox_android_button_tint = 2131297001;
    public static final int test_checkbox_app_button_tint = 2131297002;
    public static final int text = 2131297005;
    public static final int text2 = 2131297006;
    public static final int textSpacerNoButtons = 2131297008;
    public static final int textSpacerNoTitle = 2131297009;
    public static final int text_input_end_icon = 2131297012;
    public static final int text_input_start_icon = 2131297014;
    public static final int textinput_counter = 2131297018;
    public static final int textinput_error = 2131297019;
    public static final int textinput_helper_text = 2131297020;
    public static final int time = 2131297025;
    public static final int title = 2131297026;
    public static final int titleDividerNoCustom = 2131297028;
    public static final int title_template = 2131297031;
    public static final int top = 2131297036;
    public static final int topPanel = 2131297037;
    public static final int touch_outside = 2131297041;
    public static final int transition_current_scene = 2131297044;
    public static final int transition_layout_save = 2131297045;
    public static final int transition_position = 2131297046;
    public static final int transition_scene_layoutid_cache = 2131297047;
    public static final int transition_transform = 2131297048;
    /**
     * tv_regular_describe and the other tv_regular_ fields without a literal are blank finals set
     * in the static block.
     */
    public static final int tv_regular_describe;
    /**
     * Same one/three/two alphabetical ordering as the iv_ group: one is 2131297146, three
     * 2131297147, two 2131297148.
     */
    public static final int tv_regular_image_one = 2131297146;
    public static final int tv_regular_image_three = 2131297147;
    public static final int tv_regular_image_two = 2131297148;
    /**
     * The static block sets the negative and positive ids to 2131297149 and 2131297150.
     */
    public static final int tv_regular_negative;
    public static final int tv_regular_positive;
    public static final int tv_regular_tips;
    public static final int tv_regular_title;
    /**
     * The last literals run from unchecked at 2131297218 to wrap_content at 2131297267.
     */
    public static final int unchecked = 2131297218;
    public static final int uniform = 2131297219;
    public static final int unlabeled = 2131297220;
    public static final int up = 2131297221;
    public static final int view_offset_helper = 2131297247;
    public static final int visible = 2131297260;
    public static final int wrap_content = 2131297267;

    // Assigned here so these ids are not compile-time constants
    static {
        // Runs once at class initialization and assigns every blank final in ViewIds exactly once.
        // Removing one of these assignments leaves its field unassigned and fails compilation.
        // Each value sits in numeric order next to the literal ids of related names.
        iv_regular_image = 2131296644;
        llyt_regular_container = 2131296733;
        llyt_regular_rootview = 2131296734;
        regular_blurlayout = 2131296892;
        regular_flyt = 2131296893;
        regular_rootview = 2131296894;
        tv_regular_describe = 2131297145;
        tv_regular_negative = 2131297149;
        tv_regular_positive = 2131297150;
        tv_regular_tips = 2131297151;
        tv_regular_title = 2131297152;
    }
}
