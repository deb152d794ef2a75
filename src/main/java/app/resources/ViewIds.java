/*
 * Maps names to fixed int identifiers that other code uses to pick out views, as the class note
 * says, with no methods and no state that changes at run time. Each field is a public static final
 * int set from an int literal, so each is a compile-time constant that the Java compiler copies
 * into any class reading it; a caller keeps the old number until it is recompiled. Fields from
 * BOTTOM_END to zero_corner_chip appear in ascending character order of their names with ascending
 * values. A trailing group starting at boy_magic_indicator restarts that order and takes numbers
 * left free in the first run.
 */
package app.resources;

/**
 * 说明：View Id的定义资源类
 */
public final class ViewIds {

    /**
     * Smallest value in the class, 2131296257; every later field is larger, up to 2131297272 for
     * zero_corner_chip, so these two bound the whole set.
     */
    public static final int BOTTOM_END = 2131296257;

    /**
     * BOTTOM_END sorts before BOTTOM_START because 'E' precedes 'S', and the values keep that
     * order, 2131296257 then 2131296258; TOP_END and TOP_START further down follow the same rule.
     */
    public static final int BOTTOM_START = 2131296258;

    /**
     * Names that start with an upper-case letter come first because upper-case letters precede
     * lower-case ones in character order, so BallBeat through TriangleSkewSpin all lie below
     * aboveCameraLens at 2131296308.
     */
    public static final int BallBeat = 2131296259;

    /**
     * The eighteen names with this prefix, BallBeat through BallZigZagDeflect, take the unbroken
     * run 2131296259 to 2131296276, in name order.
     */
    public static final int BallClipRotate = 2131296260;

    public static final int BallClipRotateMultiple = 2131296261;

    public static final int BallClipRotatePulse = 2131296262;

    /**
     * Within the prefix, the longer name BallClipRotatePulse sorts before BallGridBeat because 'C'
     * precedes 'G' at the first letter that differs, and the value follows: 2131296262, then
     * 2131296263.
     */
    public static final int BallGridBeat = 2131296263;

    public static final int BallGridPulse = 2131296264;

    public static final int BallPulse = 2131296265;

    public static final int BallPulseRise = 2131296266;

    public static final int BallPulseSync = 2131296267;

    /**
     * BallRotate at 2131296268 comes after BallPulseSync and before BallScale, since the run is
     * ordered by name and not grouped by any other trait of the constants.
     */
    public static final int BallRotate = 2131296268;

    public static final int BallScale = 2131296269;

    public static final int BallScaleMultiple = 2131296270;

    public static final int BallScaleRipple = 2131296271;

    public static final int BallScaleRippleMultiple = 2131296272;

    public static final int BallSpinFadeLoader = 2131296273;

    public static final int BallTrianglePath = 2131296274;

    public static final int BallZigZag = 2131296275;

    /**
     * Last of the unbroken run; the next value, 2131296277, belongs to no field in this class.
     */
    public static final int BallZigZagDeflect = 2131296276;

    /**
     * Skips 2131296277, so the values are not dense; a loop over a numeric range between two
     * constants here meets numbers that match no field.
     */
    public static final int CubeTransition = 2131296278;

    /**
     * All-capital names such as EMPTYMESSAGE, IMAGELOADFAIL and NETWORKERROR are sorted by the
     * same character order as mixed-case names, which is why they sit between CubeTransition,
     * FixedBehind and ImageButton.
     */
    public static final int EMPTYMESSAGE = 2131296279;

    /**
     * Value 2131296280, between EMPTYMESSAGE and FixedBehind, is not used by any field here.
     */
    public static final int FixedBehind = 2131296281;

    public static final int FixedFront = 2131296282;

    /**
     * IMAGELOADFAIL (2131296283) precedes ImageButton (2131296284) because 'M' precedes 'm',
     * though both begin with 'I'.
     */
    public static final int IMAGELOADFAIL = 2131296283;

    /**
     * Although it shares its name with a widget class, this is only an int; where a simple name
     * could mean either a variable or a type, Java reads it as the variable, so inside this class
     * ImageButton means this number.
     */
    public static final int ImageButton = 2131296284;

    public static final int LineScale = 2131296285;

    public static final int LineScaleParty = 2131296286;

    public static final int LineScalePulseOut = 2131296287;

    public static final int LineScalePulseOutRapid = 2131296288;

    public static final int LineSpinFadeLoader = 2131296289;

    /**
     * Skips 2131296290 after LineSpinFadeLoader.
     */
    public static final int MatchLayout = 2131296291;

    public static final int NETWORKERROR = 2131296292;

    /**
     * The underscore sorts after upper-case letters, so NETWORKERROR (2131296292) precedes
     * NO_DEBUG (2131296293).
     */
    public static final int NO_DEBUG = 2131296293;

    public static final int Pacman = 2131296294;

    /**
     * Skips 2131296295 after Pacman.
     */
    public static final int SHOW_ALL = 2131296296;

    public static final int SHOW_PATH = 2131296297;

    public static final int SHOW_PROGRESS = 2131296298;

    /**
     * Scale here (2131296300) and scale further down (2131296916) differ only in the case of the
     * first letter but are separate constants; Java names are case-sensitive, so a slip in case
     * picks the other number with no compile error.
     */
    public static final int Scale = 2131296300;

    public static final int SemiCircleSpin = 2131296301;

    public static final int SquareSpin = 2131296302;

    /**
     * TOP_END precedes TOP_START as in the BOTTOM pair, with values 2131296303 and 2131296304.
     */
    public static final int TOP_END = 2131296303;

    public static final int TOP_START = 2131296304;

    /**
     * Like ImageButton, an int that shares a widget class name; inside this class the simple name
     * reads as the field.
     */
    public static final int TextView = 2131296305;

    public static final int Translate = 2131296306;

    /**
     * Last of the upper-case names; the lower-case run starts at the next value, 2131296308.
     */
    public static final int TriangleSkewSpin = 2131296307;

    /**
     * First name starting with a lower-case letter; from here the ascending run lasts until
     * zero_corner_chip.
     */
    public static final int aboveCameraLens = 2131296308;

    public static final int accelerate = 2131296309;

    public static final int accessibility_action_clickable_span = 2131296310;

    /**
     * The thirty-two custom action constants, _0 through _31, fill 2131296311 to 2131296342 with
     * no gap, but they are ordered by the suffix as text, not as a number: _1 is 2131296312, _10
     * is 2131296313, and _2 only arrives at 2131296323.
     */
    public static final int accessibility_custom_action_0 = 2131296311;

    public static final int accessibility_custom_action_1 = 2131296312;

    /**
     * Because of that text order, adding an index to the _0 value does not give the matching
     * constant: 2131296311 plus 2 is 2131296313, which is _10, not _2.
     */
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

    /**
     * Value 2131296323, eleven above _1, since _10 through _19 sort between _1 and _2.
     */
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

    /**
     * _3 comes after _29 and before _30 for the same reason: the first character after the
     * underscore decides the order.
     */
    public static final int accessibility_custom_action_3 = 2131296334;

    public static final int accessibility_custom_action_30 = 2131296335;

    public static final int accessibility_custom_action_31 = 2131296336;

    public static final int accessibility_custom_action_4 = 2131296337;

    public static final int accessibility_custom_action_5 = 2131296338;

    public static final int accessibility_custom_action_6 = 2131296339;

    public static final int accessibility_custom_action_7 = 2131296340;

    public static final int accessibility_custom_action_8 = 2131296341;

    /**
     * Last of the thirty-two, at 2131296342; action0 follows at 2131296343.
     */
    public static final int accessibility_custom_action_9 = 2131296342;

    public static final int action0 = 2131296343;

    /**
     * action_bar through action_text take the unbroken run 2131296344 to 2131296360 in name order.
     */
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

    /**
     * action_mode_close_button sorts after action_mode_bar_stub because 'c' follows 'b' after the
     * shared prefix.
     */
    public static final int action_mode_close_button = 2131296359;

    public static final int action_text = 2131296360;

    public static final int actions = 2131296361;

    public static final int activity_chooser_view_content = 2131296362;

    public static final int add = 2131296363;

    public static final int alertTitle = 2131296364;

    public static final int aligned = 2131296365;

    /**
     * Skips 2131296366 between aligned and always.
     */
    public static final int always = 2131296367;

    public static final int animateToEnd = 2131296368;

    public static final int animateToStart = 2131296369;

    public static final int asConfigured = 2131296370;

    public static final int async = 2131296371;

    /**
     * Skips 2131296372 between async and auto.
     */
    public static final int auto = 2131296373;

    public static final int autoComplete = 2131296374;

    public static final int autoCompleteToEnd = 2131296375;

    public static final int autoCompleteToStart = 2131296376;

    /**
     * Skips 2131296377 after autoCompleteToStart.
     */
    public static final int back = 2131296378;

    /**
     * Four names with the banner prefix take 2131296379 to 2131296382; camelCase letters such as
     * 'C', 'D', 'T' and 'V' decide their order.
     */
    public static final int bannerContainer = 2131296379;

    public static final int bannerDefaultImage = 2131296380;

    public static final int bannerTitle = 2131296381;

    public static final int bannerViewPager = 2131296382;

    public static final int barrier = 2131296383;

    public static final int baseline = 2131296384;

    /**
     * Skips 2131296385 between baseline and beginning.
     */
    public static final int beginning = 2131296386;

    public static final int belowCameraLens = 2131296387;

    public static final int blocking = 2131296388;

    /**
     * The seven names with this prefix take the unbroken run 2131296389 to 2131296395.
     */
    public static final int bmob_update_content = 2131296389;

    public static final int bmob_update_id_cancel = 2131296390;

    public static final int bmob_update_id_check = 2131296391;

    public static final int bmob_update_id_close = 2131296392;

    public static final int bmob_update_id_ignore = 2131296393;

    public static final int bmob_update_id_ok = 2131296394;

    public static final int bmob_update_wifi_indicator = 2131296395;

    /**
     * bottom, bottomLine and bottom_line are three distinct constants, 2131296396 to 2131296398;
     * an upper-case 'L' sorts before '_', which puts bottomLine first.
     */
    public static final int bottom = 2131296396;

    public static final int bottomLine = 2131296397;

    public static final int bottom_line = 2131296398;

    /**
     * Values 2131296400 and 2131296401 after bounce are not used in this run; they belong to
     * boy_magic_indicator and boy_view_pager_sex in the trailing group.
     */
    public static final int bounce = 2131296399;

    /**
     * btnCheck and btnOk sort before btn_cancel because upper-case letters precede the underscore.
     */
    public static final int btnCheck = 2131296402;

    public static final int btnOk = 2131296403;

    public static final int btn_cancel = 2131296404;

    public static final int btn_commit = 2131296405;

    /**
     * Skips 2131296406 to 2131296410 between btn_commit and btn_update.
     */
    public static final int btn_update = 2131296411;

    public static final int buttonPanel = 2131296412;

    /**
     * cameraView (2131296415) and camera_view (2131296418, in the trailing group) are different
     * constants that differ only in an underscore and letter case.
     */
    public static final int cameraView = 2131296415;

    /**
     * Skips 2131296416 to 2131296417 and uses 2131296419; 2131296418 is taken by camera_view
     * further down.
     */
    public static final int cancel_action = 2131296419;

    public static final int cancel_button = 2131296420;

    public static final int capture_layout = 2131296421;

    /**
     * Skips 2131296422 to 2131296426 after capture_layout.
     */
    public static final int cb_original = 2131296427;

    /**
     * center through center_vertical take 2131296428 to 2131296432; center sorts first because a
     * name that is a prefix of another comes before it.
     */
    public static final int center = 2131296428;

    public static final int center_crop = 2131296429;

    public static final int center_horizontal = 2131296430;

    public static final int center_inside = 2131296431;

    public static final int center_vertical = 2131296432;

    /**
     * Skips 2131296434 between chain and check.
     */
    public static final int chain = 2131296433;

    public static final int check = 2131296435;

    public static final int checkbox = 2131296436;

    public static final int checked = 2131296437;

    /**
     * chip sorts before chip1, and chip_group after chip3 because the underscore is above the
     * digits in character order; the five take 2131296438 to 2131296442.
     */
    public static final int chip = 2131296438;

    public static final int chip1 = 2131296439;

    public static final int chip2 = 2131296440;

    public static final int chip3 = 2131296441;

    public static final int chip_group = 2131296442;

    public static final int chronometer = 2131296443;

    public static final int circleIndicator = 2131296444;

    public static final int circle_center = 2131296445;

    public static final int circular = 2131296446;

    public static final int cl_view = 2131296447;

    public static final int clear_text = 2131296448;

    public static final int clip_horizontal = 2131296449;

    public static final int clip_vertical = 2131296450;

    public static final int clockwise = 2131296451;

    public static final int collapseActionView = 2131296452;

    public static final int compatible = 2131296453;

    /**
     * Each value is a compile-time constant, so it may appear as a case label in a switch over an
     * int; two labels with the same number in one switch would not compile.
     */
    public static final int confirm_button = 2131296454;

    public static final int container = 2131296455;

    public static final int content = 2131296456;

    public static final int contentPanel = 2131296457;

    public static final int contiguous = 2131296458;

    public static final int continuous = 2131296459;

    public static final int controls_shadow = 2131296460;

    public static final int controls_wrapper = 2131296461;

    public static final int coordinator = 2131296462;

    /**
     * cos and sin further down are plain ints like the rest, at 2131296463 and 2131296946.
     */
    public static final int cos = 2131296463;

    public static final int counterclockwise = 2131296464;

    public static final int custom = 2131296465;

    public static final int customPanel = 2131296466;

    public static final int cut = 2131296467;

    /**
     * Skips 2131296468 after cut.
     */
    public static final int date_picker_actions = 2131296469;

    public static final int decelerate = 2131296470;

    public static final int decelerateAndComplete = 2131296471;

    public static final int decor_content_parent = 2131296472;

    public static final int default_activity_button = 2131296473;

    public static final int deltaRelative = 2131296474;

    /**
     * Skips 2131296475 after deltaRelative.
     */
    public static final int design_bottom_sheet = 2131296476;

    public static final int design_menu_item_action_area = 2131296477;

    public static final int design_menu_item_action_area_stub = 2131296478;

    public static final int design_menu_item_text = 2131296479;

    public static final int design_navigation_view = 2131296480;

    public static final int dialog_button = 2131296481;

    /**
     * Skips 2131296483 to 2131296484 after dialog_view_recharge.
     */
    public static final int dialog_view_recharge = 2131296482;

    public static final int disableHome = 2131296485;

    /**
     * Skips 2131296486 to 2131296487 between disableHome and disjoint.
     */
    public static final int disjoint = 2131296488;

    /**
     * The six drag names take 2131296489 to 2131296494 in name order: Down, End, Left, Right,
     * Start, Up.
     */
    public static final int dragDown = 2131296489;

    public static final int dragEnd = 2131296490;

    public static final int dragLeft = 2131296491;

    public static final int dragRight = 2131296492;

    public static final int dragStart = 2131296493;

    public static final int dragUp = 2131296494;

    public static final int dropdown_menu = 2131296495;

    /**
     * easeIn sorts before easeInOut as its prefix, and easeOut follows; values 2131296496 to
     * 2131296498.
     */
    public static final int easeIn = 2131296496;

    public static final int easeInOut = 2131296497;

    public static final int easeOut = 2131296498;

    public static final int edit_query = 2131296499;

    /**
     * Skips 2131296500 to 2131296502 after edit_query.
     */
    public static final int elastic = 2131296503;

    /**
     * end, endToStart and end_padder follow the prefix-first, upper-case-before-underscore order:
     * 2131296504 to 2131296506.
     */
    public static final int end = 2131296504;

    public static final int endToStart = 2131296505;

    public static final int end_padder = 2131296506;

    public static final int enterAlways = 2131296507;

    public static final int enterAlwaysCollapsed = 2131296508;

    public static final int exitUntilCollapsed = 2131296509;

    public static final int expand_activities_button = 2131296510;

    /**
     * expand_collapse precedes expand_text_view and expandable_text because '_' sorts before 'a'.
     */
    public static final int expand_collapse = 2131296511;

    public static final int expand_text_view = 2131296512;

    public static final int expandable_text = 2131296513;

    public static final int expanded_menu = 2131296514;

    /**
     * Values 2131296515 to 2131296521 after expanded_menu are absent from this run; 2131296515 and
     * 2131296521 belong to face_indicator and face_view_pager in the trailing group, and the five
     * numbers between them to no field.
     */
    public static final int fade = 2131296522;

    public static final int fill = 2131296523;

    public static final int fillCenter = 2131296524;

    public static final int fillEnd = 2131296525;

    public static final int fillStart = 2131296526;

    public static final int fill_horizontal = 2131296527;

    public static final int fill_vertical = 2131296528;

    public static final int filled = 2131296529;

    public static final int first_image = 2131296530;

    /**
     * fitCenter (2131296531) and fit_center (2131296535) are separate constants, as are fitEnd and
     * fit_end, fitStart and fit_start.
     */
    public static final int fitCenter = 2131296531;

    public static final int fitEnd = 2131296532;

    public static final int fitStart = 2131296533;

    /**
     * Skips 2131296534 between fitStart and fit_center.
     */
    public static final int fit_center = 2131296535;

    public static final int fit_end = 2131296536;

    public static final int fit_start = 2131296537;

    public static final int fit_xy = 2131296538;

    public static final int fixed = 2131296539;

    public static final int flip = 2131296540;

    public static final int floating = 2131296541;

    public static final int folder_list = 2131296542;

    public static final int forest_app_bar = 2131296543;

    public static final int forever = 2131296544;

    public static final int forgetGestureBtn = 2131296545;

    public static final int fragment_container_view_tag = 2131296546;

    /**
     * Skips 2131296547 to 2131296548 after fragment_container_view_tag.
     */
    public static final int front = 2131296549;

    public static final int ghost_view = 2131296550;

    public static final int ghost_view_holder = 2131296551;

    public static final int glide_custom_view_target_tag = 2131296552;

    public static final int gone = 2131296553;

    /**
     * Skips 2131296554 to 2131296555 after gone.
     */
    public static final int group_divider = 2131296556;

    /**
     * Skips 2131296557 to 2131296558; the next five values after guideline, 2131296560 to
     * 2131296564, belong to the hair names in the trailing group.
     */
    public static final int guideline = 2131296559;

    /**
     * Skips 2131296565 as well; the five names with this prefix take 2131296566 to 2131296570.
     */
    public static final int head_arrowImageView = 2131296566;

    public static final int head_contentLayout = 2131296567;

    public static final int head_lastUpdatedTextView = 2131296568;

    public static final int head_progressBar = 2131296569;

    public static final int head_tipsTextView = 2131296570;

    /**
     * 2131296571 just before this one is head_view in the trailing group.
     */
    public static final int header_refresh_time_container = 2131296572;

    public static final int header_title = 2131296573;

    /**
     * Skips 2131296574 between header_title and home.
     */
    public static final int home = 2131296575;

    public static final int homeAsUp = 2131296576;

    /**
     * Skips 2131296577 after homeAsUp.
     */
    public static final int honorRequest = 2131296578;

    public static final int ib_delete = 2131296579;

    public static final int icon = 2131296580;

    public static final int icon_group = 2131296581;

    public static final int id_recycler = 2131296582;

    public static final int ifRoom = 2131296583;

    public static final int ignore = 2131296584;

    public static final int ignoreRequest = 2131296585;

    /**
     * image through image_view_state_scale take 2131296586 to 2131296594; image_flash and the
     * others follow image as longer names.
     */
    public static final int image = 2131296586;

    public static final int image_flash = 2131296587;

    public static final int image_preview = 2131296588;

    public static final int image_switch = 2131296589;

    public static final int image_view_crop = 2131296590;

    public static final int image_view_logo = 2131296591;

    public static final int image_view_state_aspect_ratio = 2131296592;

    public static final int image_view_state_rotate = 2131296593;

    public static final int image_view_state_scale = 2131296594;

    /**
     * Skips 2131296595 between image_view_state_scale and img.
     */
    public static final int img = 2131296596;

    public static final int immersion_fits_layout_overlap = 2131296597;

    public static final int immersion_navigation_bar_view = 2131296598;

    public static final int immersion_status_bar_view = 2131296599;

    public static final int indicatorInside = 2131296600;

    /**
     * 2131296602 after this one is indicator_photos, and 2131296604 to 2131296611 are the
     * information names, all in the trailing group.
     */
    public static final int indicator_container = 2131296601;

    public static final int info = 2131296603;

    /**
     * Comes right after the information names of the trailing group, at 2131296612.
     */
    public static final int invisible = 2131296612;

    public static final int inward = 2131296613;

    public static final int italic = 2131296614;

    public static final int item_touch_helper_previous_elevation = 2131296615;

    /**
     * ivArrow, ivImage, ivPicture and ivPlay precede iv_back because upper-case letters sort
     * before the underscore.
     */
    public static final int ivArrow = 2131296616;

    public static final int ivImage = 2131296617;

    public static final int ivPicture = 2131296618;

    public static final int ivPlay = 2131296619;

    /**
     * 2131296620 is iv_anim_bg in the trailing group; 2131296621 is not used.
     */
    public static final int iv_back = 2131296622;

    public static final int iv_click_item_arrow_right = 2131296623;

    public static final int iv_click_item_icon = 2131296624;

    public static final int iv_dot = 2131296625;

    /**
     * iv_in_five, iv_in_one, iv_in_three and iv_in_two take 2131296629 to 2131296632 in
     * alphabetical order of the word, so the number words do not map to ascending values: two is
     * the highest.
     */
    public static final int iv_in_five = 2131296629;

    public static final int iv_in_one = 2131296630;

    public static final int iv_in_three = 2131296631;

    public static final int iv_in_two = 2131296632;

    /**
     * Skips 2131296633, which is iv_item_hair_0 in the trailing group.
     */
    public static final int iv_login_qq = 2131296634;

    public static final int iv_login_star_avatar = 2131296635;

    public static final int iv_login_wechat = 2131296636;

    public static final int iv_news_img = 2131296638;

    public static final int iv_nine_img = 2131296639;

    public static final int iv_nine_recycle_view = 2131296640;

    /**
     * iv_play (2131296642) and ivPlay (2131296619) are separate constants.
     */
    public static final int iv_play = 2131296642;

    /**
     * Five names with this prefix take 2131296644 to 2131296648; iv_regular_image sorts first as
     * the shared prefix.
     */
    public static final int iv_regular_image = 2131296644;

    public static final int iv_regular_image_one = 2131296645;

    public static final int iv_regular_image_three = 2131296646;

    public static final int iv_regular_image_two = 2131296647;

    public static final int iv_regular_title_icon = 2131296648;

    /**
     * Values 2131296649 to 2131296658 before iv_video belong to iv_result, iv_source, iv_take_*
     * and iv_template* in the trailing group.
     */
    public static final int iv_video = 2131296659;

    public static final int jumpToEnd = 2131296661;

    public static final int jumpToStart = 2131296662;

    public static final int labelGroup = 2131296663;

    public static final int labeled = 2131296664;

    public static final int largeLabel = 2131296665;

    public static final int last_refresh_time = 2131296666;

    /**
     * Four names with this prefix take 2131296667 to 2131296670; 2131296674 to 2131296678 are the
     * lay_hair and lay_in names in the trailing group.
     */
    public static final int lay_admin_show = 2131296667;

    public static final int lay_back = 2131296668;

    public static final int lay_bottom = 2131296669;

    public static final int lay_bottom_share_content = 2131296670;

    /**
     * The five names with this prefix take 2131296680 to 2131296684; 2131296679 is not used.
     */
    public static final int lay_invite_qq = 2131296680;

    public static final int lay_invite_qq_zone = 2131296681;

    public static final int lay_invite_save_photo = 2131296682;

    public static final int lay_invite_wx = 2131296683;

    public static final int lay_invite_wx_circle = 2131296684;

    public static final int lay_login_view = 2131296687;

    /**
     * lay_recharge_quarter, week and year take 2131296691 to 2131296693, sorted by the word, not
     * by duration.
     */
    public static final int lay_recharge_quarter = 2131296691;

    public static final int lay_recharge_week = 2131296692;

    public static final int lay_recharge_year = 2131296693;

    public static final int lay_regular_image_content = 2131296694;

    public static final int lay_regular_image_one = 2131296695;

    public static final int lay_regular_image_three = 2131296696;

    public static final int lay_regular_image_two = 2131296697;

    /**
     * 2131296705 and 2131296706 right after this are lay_view_camera and lay_view_image_content in
     * the trailing group.
     */
    public static final int lay_title_content = 2131296704;

    /**
     * Skips 2131296707 to 2131296710 before layout.
     */
    public static final int layout = 2131296711;

    public static final int layout_aspect_ratio = 2131296712;

    public static final int layout_prompt_view = 2131296713;

    public static final int layout_rotate_wheel = 2131296715;

    public static final int layout_scale_wheel = 2131296716;

    public static final int left = 2131296717;

    public static final int leftToRight = 2131296718;

    public static final int left_back = 2131296719;

    /**
     * line1 and line3 take adjacent values 2131296721 and 2131296722; no line2 is defined here.
     */
    public static final int line1 = 2131296721;

    public static final int line3 = 2131296722;

    public static final int linear = 2131296723;

    public static final int listMode = 2131296724;

    public static final int list_item = 2131296725;

    /**
     * Six names with this prefix take 2131296726 to 2131296731.
     */
    public static final int listview_foot_more = 2131296726;

    public static final int listview_foot_progress = 2131296727;

    public static final int listview_header_arrow = 2131296728;

    public static final int listview_header_content = 2131296729;

    public static final int listview_header_progressbar = 2131296730;

    public static final int listview_header_text = 2131296731;

    public static final int ll_content = 2131296732;

    public static final int llyt_regular_container = 2131296733;

    public static final int llyt_regular_rootview = 2131296734;

    public static final int loadHint = 2131296735;

    public static final int loadProgress = 2131296736;

    public static final int loading = 2131296737;

    public static final int loadingImageView = 2131296738;

    /**
     * Skips 2131296739 after loadingImageView.
     */
    public static final int lockPatterIndicator = 2131296740;

    public static final int lockPatternView = 2131296741;

    public static final int longImg = 2131296742;

    public static final int masked = 2131296744;

    /**
     * The names with the material prefix fill 2131296745 to 2131296763 without a gap.
     */
    public static final int material_clock_display = 2131296745;

    public static final int material_clock_face = 2131296746;

    public static final int material_clock_hand = 2131296747;

    public static final int material_clock_period_am_button = 2131296748;

    public static final int material_clock_period_pm_button = 2131296749;

    public static final int material_clock_period_toggle = 2131296750;

    public static final int material_hour_text_input = 2131296751;

    public static final int material_hour_tv = 2131296752;

    public static final int material_label = 2131296753;

    public static final int material_minute_text_input = 2131296754;

    public static final int material_minute_tv = 2131296755;

    public static final int material_textinput_timepicker = 2131296756;

    public static final int material_timepicker_cancel_button = 2131296757;

    public static final int material_timepicker_container = 2131296758;

    public static final int material_timepicker_edit_text = 2131296759;

    public static final int material_timepicker_mode_button = 2131296760;

    public static final int material_timepicker_ok_button = 2131296761;

    public static final int material_timepicker_view = 2131296762;

    public static final int material_value_index = 2131296763;

    public static final int matrix = 2131296764;

    public static final int media_actions = 2131296765;

    public static final int menu_crop = 2131296766;

    public static final int menu_loader = 2131296767;

    public static final int message = 2131296768;

    public static final int messageTv = 2131296769;

    public static final int middle = 2131296770;

    /**
     * Skips twelve values, 2131296771 to 2131296782, between middle and mini.
     */
    public static final int mini = 2131296783;

    public static final int mixed = 2131296784;

    /**
     * Six names with the month prefix take 2131296785 to 2131296790.
     */
    public static final int month_grid = 2131296785;

    public static final int month_navigation_bar = 2131296786;

    public static final int month_navigation_fragment_toggle = 2131296787;

    public static final int month_navigation_next = 2131296788;

    public static final int month_navigation_previous = 2131296789;

    public static final int month_title = 2131296790;

    public static final int motion_base = 2131296791;

    /**
     * Names with the mtrl prefix take the unbroken run 2131296792 to 2131296814.
     */
    public static final int mtrl_anchor_parent = 2131296792;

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

    public static final int mtrl_motion_snapshot_view = 2131296804;

    public static final int mtrl_picker_fullscreen = 2131296805;

    public static final int mtrl_picker_header = 2131296806;

    public static final int mtrl_picker_header_selection_text = 2131296807;

    public static final int mtrl_picker_header_title_and_selection = 2131296808;

    public static final int mtrl_picker_header_toggle = 2131296809;

    public static final int mtrl_picker_text_input_date = 2131296810;

    public static final int mtrl_picker_text_input_range_end = 2131296811;

    public static final int mtrl_picker_text_input_range_start = 2131296812;

    public static final int mtrl_picker_title_text = 2131296813;

    public static final int mtrl_view_tag_bottom_padding = 2131296814;

    public static final int multiply = 2131296815;

    public static final int musicSeekBar = 2131296816;

    public static final int navigation_header_container = 2131296817;

    public static final int never = 2131296818;

    /**
     * Skips 2131296819 between never and none.
     */
    public static final int none = 2131296820;

    public static final int normal = 2131296821;

    public static final int notification_background = 2131296822;

    public static final int notification_main_column = 2131296823;

    public static final int notification_main_column_container = 2131296824;

    public static final int numIndicator = 2131296825;

    public static final int numIndicatorInside = 2131296826;

    public static final int off = 2131296827;

    public static final int on = 2131296828;

    public static final int outline = 2131296829;

    public static final int outward = 2131296830;

    public static final int packed = 2131296831;

    public static final int parallax = 2131296832;

    /**
     * parent, parentPanel, parentRelative and parent_matrix take 2131296833 to 2131296836;
     * upper-case 'P' and 'R' sort before '_'.
     */
    public static final int parent = 2131296833;

    public static final int parentPanel = 2131296834;

    public static final int parentRelative = 2131296835;

    public static final int parent_matrix = 2131296836;

    public static final int password_toggle = 2131296837;

    public static final int path = 2131296838;

    public static final int pathRelative = 2131296839;

    /**
     * Skips 2131296840 after pathRelative.
     */
    public static final int percent = 2131296841;

    public static final int performance = 2131296842;

    /**
     * Four names with this prefix take 2131296843 to 2131296846.
     */
    public static final int permission_tv_cancel = 2131296843;

    public static final int permission_tv_content = 2131296844;

    public static final int permission_tv_sure = 2131296845;

    public static final int permission_tv_title = 2131296846;

    /**
     * 2131296848 to 2131296852 after this are the photo names in the trailing group; 2131296853 is
     * not used.
     */
    public static final int photo_bottom = 2131296847;

    /**
     * pictureLeftBack (2131296854) sorts before picture_id_preview (2131296855) because 'L' is
     * below '_' in character order.
     */
    public static final int pictureLeftBack = 2131296854;

    public static final int picture_id_preview = 2131296855;

    public static final int picture_recycler = 2131296856;

    public static final int picture_right = 2131296857;

    public static final int picture_title = 2131296858;

    public static final int picture_tv_cancel = 2131296859;

    public static final int picture_tv_ok = 2131296860;

    public static final int picture_tv_photo = 2131296861;

    public static final int picture_tv_video = 2131296862;

    public static final int pin = 2131296863;

    public static final int position = 2131296864;

    public static final int postLayout = 2131296865;

    public static final int preview_image = 2131296866;

    public static final int preview_pager = 2131296867;

    /**
     * progressBar (2131296868) comes before progress_bar_parent (2131296869) for the same
     * upper-case-before-underscore reason.
     */
    public static final int progressBar = 2131296868;

    public static final int progress_bar_parent = 2131296869;

    public static final int progress_circular = 2131296870;

    public static final int progress_horizontal = 2131296871;

    /**
     * Skips 2131296872 to 2131296877 after progress_horizontal.
     */
    public static final int progress_update_progress = 2131296878;

    public static final int prompt_btn = 2131296879;

    public static final int prompt_image = 2131296880;

    public static final int prompt_text = 2131296881;

    /**
     * Skips 2131296883 between radio and rectangle.
     */
    public static final int radio = 2131296882;

    public static final int rectangle = 2131296884;

    public static final int rectangles = 2131296885;

    /**
     * 2131296886, 2131296887 and 2131296889 before this are recycler names in the trailing group;
     * 2131296888 and 2131296890 are not used.
     */
    public static final int refresh_status_textview = 2131296891;

    public static final int regular_blurlayout = 2131296892;

    public static final int regular_flyt = 2131296893;

    public static final int regular_rootview = 2131296894;

    public static final int resetBtn = 2131296895;

    /**
     * Skips 2131296896 to 2131296897 after resetBtn.
     */
    public static final int reverseSawtooth = 2131296898;

    public static final int right = 2131296899;

    public static final int rightToLeft = 2131296900;

    public static final int right_icon = 2131296901;

    public static final int right_side = 2131296902;

    public static final int rlAlbum = 2131296903;

    public static final int rlSeekBar = 2131296904;

    /**
     * root, rootView and rootViewBg take 2131296905 to 2131296907, each name a prefix of the next.
     */
    public static final int root = 2131296905;

    public static final int rootView = 2131296906;

    public static final int rootViewBg = 2131296907;

    public static final int rotate_scroll_wheel = 2131296908;

    /**
     * Skips 2131296909 after rotate_scroll_wheel.
     */
    public static final int rounded = 2131296910;

    public static final int row_index_key = 2131296911;

    public static final int rv_gallery = 2131296912;

    public static final int save_non_transition_alpha = 2131296913;

    public static final int save_overlay_view = 2131296914;

    public static final int sawtooth = 2131296915;

    /**
     * Lower-case scale, distinct from Scale at 2131296300.
     */
    public static final int scale = 2131296916;

    public static final int scale_scroll_wheel = 2131296917;

    public static final int screen = 2131296919;

    public static final int scroll = 2131296920;

    public static final int scrollIndicatorDown = 2131296921;

    public static final int scrollIndicatorUp = 2131296922;

    /**
     * scrollView (2131296923) and scroll_view (2131296924) are two constants; the letter case and
     * the underscore decide which one a caller gets.
     */
    public static final int scrollView = 2131296923;

    public static final int scroll_view = 2131296924;

    /**
     * Skips 2131296925 after scroll_view.
     */
    public static final int scrollable = 2131296926;

    /**
     * Ten names with the search prefix take 2131296927 to 2131296936.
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

    public static final int select_bar_layout = 2131296937;

    public static final int select_dialog_listview = 2131296938;

    public static final int selected = 2131296939;

    /**
     * 2131296941 just after this is sex_magic_indicator in the trailing group.
     */
    public static final int selection_type = 2131296940;

    public static final int shortcut = 2131296942;

    public static final int showCustom = 2131296943;

    public static final int showHome = 2131296944;

    public static final int showTitle = 2131296945;

    public static final int sin = 2131296946;

    /**
     * Skips 2131296947 between sin and slide.
     */
    public static final int slide = 2131296948;

    public static final int smallLabel = 2131296949;

    public static final int snackbar_action = 2131296950;

    public static final int snackbar_text = 2131296951;

    public static final int snap = 2131296952;

    /**
     * Skips 2131296953 after snap and 2131296956 after socialize_text_view.
     */
    public static final int socialize_image_view = 2131296954;

    public static final int socialize_text_view = 2131296955;

    public static final int spacer = 2131296957;

    public static final int special_effects_controller_view_tag = 2131296958;

    public static final int spline = 2131296959;

    public static final int split_action_bar = 2131296960;

    public static final int spread = 2131296961;

    public static final int spread_inside = 2131296962;

    public static final int square = 2131296963;

    public static final int src_atop = 2131296964;

    public static final int src_in = 2131296965;

    public static final int src_over = 2131296966;

    public static final int standard = 2131296967;

    /**
     * start, startHorizontal, startToEnd and startVertical take 2131296968 to 2131296971, in
     * letter order after the shared prefix.
     */
    public static final int start = 2131296968;

    public static final int startHorizontal = 2131296969;

    public static final int startToEnd = 2131296970;

    public static final int startVertical = 2131296971;

    public static final int state_aspect_ratio = 2131296972;

    public static final int state_rotate = 2131296973;

    public static final int state_scale = 2131296974;

    public static final int staticLayout = 2131296975;

    public static final int staticPostLayout = 2131296976;

    public static final int status_bar_latest_event_content = 2131296977;

    /**
     * Skips 2131296979 between stop and stretch.
     */
    public static final int stop = 2131296978;

    public static final int stretch = 2131296980;

    public static final int submenuarrow = 2131296981;

    public static final int submit_area = 2131296982;

    public static final int surface_view = 2131296983;

    public static final int tabMode = 2131296984;

    public static final int tab_item_text = 2131296985;

    public static final int tab_item_top_img = 2131296986;

    /**
     * Thirteen names with the tag prefix take 2131296988 to 2131297000; 2131296987 before them is
     * not used.
     */
    public static final int tag_accessibility_actions = 2131296988;

    public static final int tag_accessibility_clickable_spans = 2131296989;

    public static final int tag_accessibility_heading = 2131296990;

    public static final int tag_accessibility_pane_title = 2131296991;

    public static final int tag_on_apply_window_listener = 2131296992;

    public static final int tag_on_receive_content_listener = 2131296993;

    public static final int tag_on_receive_content_mime_types = 2131296994;

    public static final int tag_screen_reader_focusable = 2131296995;

    public static final int tag_state_description = 2131296996;

    public static final int tag_transition_group = 2131296997;

    public static final int tag_unhandled_key_event_manager = 2131296998;

    public static final int tag_unhandled_key_listeners = 2131296999;

    public static final int tag_window_insets_animation_callback = 2131297000;

    public static final int test_checkbox_android_button_tint = 2131297001;

    public static final int test_checkbox_app_button_tint = 2131297002;

    public static final int test_radiobutton_android_button_tint = 2131297003;

    public static final int test_radiobutton_app_button_tint = 2131297004;

    /**
     * text and text2 take 2131297005 and 2131297006; 2131297007 is not used.
     */
    public static final int text = 2131297005;

    public static final int text2 = 2131297006;

    public static final int textSpacerNoButtons = 2131297008;

    public static final int textSpacerNoTitle = 2131297009;

    /**
     * Skips 2131297010 to 2131297011 after textSpacerNoTitle.
     */
    public static final int text_input_end_icon = 2131297012;

    public static final int text_input_error_icon = 2131297013;

    public static final int text_input_start_icon = 2131297014;

    public static final int text_view_crop = 2131297015;

    public static final int text_view_rotate = 2131297016;

    public static final int text_view_scale = 2131297017;

    /**
     * Six names with this prefix take 2131297018 to 2131297023; text_input_* sort before them
     * because '_' follows 't' in 'text_' but comes before 'i' in 'texti'.
     */
    public static final int textinput_counter = 2131297018;

    public static final int textinput_error = 2131297019;

    public static final int textinput_helper_text = 2131297020;

    public static final int textinput_placeholder = 2131297021;

    public static final int textinput_prefix_text = 2131297022;

    public static final int textinput_suffix_text = 2131297023;

    public static final int texture_view = 2131297024;

    public static final int time = 2131297025;

    public static final int title = 2131297026;

    public static final int titleBar = 2131297027;

    public static final int titleDividerNoCustom = 2131297028;

    public static final int titleView = 2131297029;

    public static final int title_container = 2131297030;

    public static final int title_template = 2131297031;

    public static final int toast_layout_root = 2131297032;

    /**
     * Skips 2131297033 after toast_layout_root.
     */
    public static final int toolbar = 2131297034;

    public static final int toolbar_title = 2131297035;

    public static final int top = 2131297036;

    public static final int topPanel = 2131297037;

    /**
     * Skips 2131297038 between topPanel and top_line.
     */
    public static final int top_line = 2131297039;

    public static final int torch = 2131297040;

    public static final int touch_outside = 2131297041;

    /**
     * Skips 2131297042 to 2131297043 after touch_outside.
     */
    public static final int transition_current_scene = 2131297044;

    public static final int transition_layout_save = 2131297045;

    public static final int transition_position = 2131297046;

    public static final int transition_scene_layoutid_cache = 2131297047;

    public static final int transition_transform = 2131297048;

    public static final int triangle = 2131297049;

    /**
     * tvCamera, tvCheck and tvTitle come before tv_PlayPause, and tv_PlayPause, tv_Quit and
     * tv_Stop come before tv_auth_name, because upper-case letters sort below both '_' and
     * lower-case letters.
     */
    public static final int tvCamera = 2131297050;

    public static final int tvCheck = 2131297051;

    public static final int tvTitle = 2131297052;

    public static final int tv_PlayPause = 2131297053;

    public static final int tv_Quit = 2131297054;

    public static final int tv_Stop = 2131297055;

    /**
     * Skips 2131297056 after tv_Stop.
     */
    public static final int tv_auth_name = 2131297057;

    public static final int tv_banner_des = 2131297058;

    /**
     * Skips 2131297059 to 2131297062 after tv_banner_des.
     */
    public static final int tv_cancel = 2131297063;

    public static final int tv_click_item_sub_title = 2131297067;

    public static final int tv_click_item_title = 2131297068;

    public static final int tv_confirm = 2131297070;

    public static final int tv_content = 2131297071;

    public static final int tv_duration = 2131297076;

    public static final int tv_empty = 2131297077;

    public static final int tv_folder_name = 2131297082;

    public static final int tv_gif = 2131297083;

    public static final int tv_goto_vip_detail = 2131297084;

    /**
     * Same alphabetical ordering of number words as the iv_in names: five 2131297087, one
     * 2131297088, three 2131297089, two 2131297090.
     */
    public static final int tv_in_five = 2131297087;

    public static final int tv_in_one = 2131297088;

    public static final int tv_in_three = 2131297089;

    public static final int tv_in_two = 2131297090;

    public static final int tv_introduce = 2131297092;

    /**
     * tv_isGif (2131297093) sorts before tv_is_home (2131297094) because 'G' is below '_'.
     */
    public static final int tv_isGif = 2131297093;

    public static final int tv_is_home = 2131297094;

    public static final int tv_is_recommend = 2131297095;

    public static final int tv_item0 = 2131297096;

    public static final int tv_item1 = 2131297097;

    public static final int tv_loadingmsg = 2131297098;

    /**
     * Seven names with this prefix take values from 2131297100 to 2131297108, with 2131297103 and
     * 2131297104 unused.
     */
    public static final int tv_login_agreement = 2131297100;

    public static final int tv_login_agreement_h5 = 2131297101;

    public static final int tv_login_last_channel = 2131297102;

    public static final int tv_login_private_policy_h5 = 2131297105;

    public static final int tv_login_sign_and = 2131297106;

    public static final int tv_login_tips = 2131297107;

    public static final int tv_login_title = 2131297108;

    public static final int tv_long_chart = 2131297110;

    public static final int tv_media_num = 2131297111;

    public static final int tv_musicStatus = 2131297112;

    public static final int tv_musicTime = 2131297113;

    public static final int tv_musicTotal = 2131297114;

    public static final int tv_news_content = 2131297118;

    public static final int tv_news_title = 2131297119;

    public static final int tv_open_state = 2131297121;

    /**
     * Four names with this prefix take 2131297123 to 2131297126.
     */
    public static final int tv_pay_cancel = 2131297123;

    public static final int tv_pay_des = 2131297124;

    public static final int tv_pay_price = 2131297125;

    public static final int tv_pay_sure = 2131297126;

    public static final int tv_progress_title = 2131297130;

    public static final int tv_progress_value = 2131297131;

    public static final int tv_prompt_message = 2131297132;

    public static final int tv_prompt_title = 2131297133;

    /**
     * The quarter, week and year groups each pair a price, an old price and a title, ordered by
     * the word that follows the prefix.
     */
    public static final int tv_quarter_price = 2131297134;

    public static final int tv_quarter_price_old = 2131297135;

    public static final int tv_quarter_title = 2131297136;

    public static final int tv_regular_describe = 2131297145;

    public static final int tv_regular_image_one = 2131297146;

    public static final int tv_regular_image_three = 2131297147;

    public static final int tv_regular_image_two = 2131297148;

    public static final int tv_regular_negative = 2131297149;

    public static final int tv_regular_positive = 2131297150;

    public static final int tv_regular_tips = 2131297151;

    public static final int tv_regular_title = 2131297152;

    /**
     * Skips 2131297153 to 2131297158; 2131297160 to 2131297162 after this one are tv_select names
     * in the trailing group.
     */
    public static final int tv_right = 2131297159;

    public static final int tv_selected = 2131297163;

    public static final int tv_sign = 2131297164;

    public static final int tv_sure = 2131297165;

    public static final int tv_tips = 2131297166;

    /**
     * tv_tips_0 to tv_tips_3 take 2131297167 to 2131297170; with single-digit suffixes, text order
     * and numeric order agree here, unlike the accessibility run.
     */
    public static final int tv_tips_0 = 2131297167;

    public static final int tv_tips_1 = 2131297168;

    public static final int tv_tips_2 = 2131297169;

    public static final int tv_tips_3 = 2131297170;

    public static final int tv_title = 2131297171;

    public static final int tv_toast = 2131297172;

    /**
     * 2131297173 to 2131297175 before this are tv_try_on_banner_describe, tv_try_recommend_more
     * and tv_try_recommend_time in the trailing group.
     */
    public static final int tv_try_recommend_title = 2131297176;

    public static final int tv_version_code = 2131297178;

    /**
     * Skips twelve values, 2131297179 to 2131297190, after tv_version_code.
     */
    public static final int tv_web_title = 2131297191;

    public static final int tv_week_price = 2131297192;

    public static final int tv_week_price_old = 2131297193;

    public static final int tv_week_title = 2131297194;

    /**
     * tv_year_price is a prefix of the next three names, so it sorts first at 2131297196.
     */
    public static final int tv_year_price = 2131297196;

    public static final int tv_year_price_button = 2131297197;

    public static final int tv_year_price_old = 2131297198;

    public static final int tv_year_price_vip_des = 2131297199;

    public static final int tv_year_title = 2131297200;

    /**
     * Three names with this prefix take 2131297201 to 2131297203.
     */
    public static final int ucrop = 2131297201;

    public static final int ucrop_frame = 2131297202;

    public static final int ucrop_photobox = 2131297203;

    /**
     * The names with this prefix take the unbroken run 2131297204 to 2131297217.
     */
    public static final int umeng_back = 2131297204;

    public static final int umeng_del = 2131297205;

    public static final int umeng_image_edge = 2131297206;

    public static final int umeng_share_btn = 2131297207;

    public static final int umeng_share_icon = 2131297208;

    public static final int umeng_socialize_follow = 2131297209;

    public static final int umeng_socialize_follow_check = 2131297210;

    public static final int umeng_socialize_share_bottom_area = 2131297211;

    public static final int umeng_socialize_share_edittext = 2131297212;

    public static final int umeng_socialize_share_titlebar = 2131297213;

    public static final int umeng_socialize_share_word_num = 2131297214;

    public static final int umeng_socialize_titlebar = 2131297215;

    public static final int umeng_title = 2131297216;

    public static final int umeng_web_title = 2131297217;

    public static final int unchecked = 2131297218;

    public static final int uniform = 2131297219;

    public static final int unlabeled = 2131297220;

    public static final int up = 2131297221;

    public static final int useLogo = 2131297222;

    /**
     * video and video_line through video_view take 2131297223 to 2131297226.
     */
    public static final int video = 2131297223;

    public static final int video_line = 2131297224;

    public static final int video_play_preview = 2131297225;

    public static final int video_view = 2131297226;

    public static final int viewBorder = 2131297227;

    public static final int viewClickMask = 2131297228;

    /**
     * Skips 2131297229 and leaves 2131297231 to 2131297233 to the trailing group or no field;
     * 2131297233 is view_head.
     */
    public static final int view_count_tag = 2131297230;

    public static final int view_head_line = 2131297234;

    /**
     * Of 2131297235 to 2131297239, only 2131297235 is used, by view_home_banner in the trailing
     * group.
     */
    public static final int view_index_tag = 2131297240;

    public static final int view_item_camera = 2131297241;

    public static final int view_item_phone = 2131297242;

    public static final int view_item_storage = 2131297244;

    public static final int view_loading = 2131297245;

    public static final int view_offset_helper = 2131297247;

    public static final int view_overlay = 2131297248;

    /**
     * 2131297250 and 2131297251 just before this are view_pager_photos and view_pager_sex in the
     * trailing group.
     */
    public static final int view_recharge_view = 2131297252;

    public static final int view_tag = 2131297255;

    public static final int view_tree_lifecycle_owner = 2131297256;

    public static final int view_tree_saved_state_registry_owner = 2131297257;

    public static final int view_tree_view_model_store_owner = 2131297258;

    public static final int visible = 2131297260;

    public static final int visible_removing_fragment_view_tag = 2131297261;

    /**
     * webView (2131297262) and web_view (2131297263) are separate constants.
     */
    public static final int webView = 2131297262;

    public static final int web_view = 2131297263;

    public static final int withText = 2131297264;

    public static final int withinBounds = 2131297265;

    public static final int wrap = 2131297266;

    public static final int wrap_content = 2131297267;

    public static final int wrapper_controls = 2131297268;

    public static final int wrapper_reset_rotate = 2131297269;

    public static final int wrapper_rotate_by_angle = 2131297270;

    public static final int wrapper_states = 2131297271;

    /**
     * Highest value in the class, 2131297272; the run that began at aboveCameraLens ends here.
     */
    public static final int zero_corner_chip = 2131297272;

    /**
     * From here the name order restarts at 'b' and values no longer rise steadily; each comes from
     * a number the main run skipped, such as 2131296400 between bounce and btnCheck. The compiler
     * does not reject two int fields with the same value, so a new field must be given a number
     * not already used here.
     */
    public static final int boy_magic_indicator = 2131296400;

    public static final int boy_view_pager_sex = 2131296401;

    /**
     * Fills 2131296418, between cameraView at 2131296415 and cancel_action at 2131296419.
     */
    public static final int camera_view = 2131296418;

    /**
     * face_indicator and face_view_pager take 2131296515 and 2131296521, at the two ends of the
     * gap after expanded_menu.
     */
    public static final int face_indicator = 2131296515;

    public static final int face_view_pager = 2131296521;

    /**
     * Five names with this prefix take 2131296560 to 2131296564, the gap between guideline and
     * head_arrowImageView.
     */
    public static final int hair_head_view = 2131296560;

    public static final int hair_indicator_type = 2131296561;

    public static final int hair_recycler_view = 2131296562;

    public static final int hair_refresh_layout = 2131296563;

    public static final int hair_view_pager = 2131296564;

    /**
     * Fills 2131296571, between head_tipsTextView and header_refresh_time_container.
     */
    public static final int head_view = 2131296571;

    public static final int indicator_photos = 2131296602;

    /**
     * Eight names with this prefix take 2131296604 to 2131296611, between info and invisible.
     */
    public static final int information_banner = 2131296604;

    public static final int information_detail = 2131296605;

    public static final int information_iv_image = 2131296606;

    public static final int information_recycler_view = 2131296607;

    public static final int information_refresh_layout = 2131296608;

    public static final int information_title = 2131296609;

    public static final int information_tv_des = 2131296610;

    public static final int information_tv_title = 2131296611;

    /**
     * Fills 2131296620, between ivPlay at 2131296619 and iv_back at 2131296622.
     */
    public static final int iv_anim_bg = 2131296620;

    public static final int iv_hair = 2131296626;

    public static final int iv_item_hair_0 = 2131296633;

    public static final int iv_photo = 2131296641;

    /**
     * iv_result through iv_template2 take 2131296649 to 2131296658 apart from 2131296650 and
     * 2131296651, which no field here uses.
     */
    public static final int iv_result = 2131296649;

    public static final int iv_source = 2131296652;

    public static final int iv_take_album = 2131296653;

    public static final int iv_take_delete = 2131296654;

    public static final int iv_take_photo = 2131296655;

    /**
     * iv_template0 to iv_template2 are consecutive, 2131296656 to 2131296658.
     */
    public static final int iv_template0 = 2131296656;

    public static final int iv_template1 = 2131296657;

    public static final int iv_template2 = 2131296658;

    /**
     * Five names with the lay prefix take 2131296674 to 2131296678, between
     * lay_bottom_share_content and lay_invite_qq.
     */
    public static final int lay_hair_tips = 2131296674;

    public static final int lay_in_four = 2131296675;

    public static final int lay_in_one = 2131296676;

    public static final int lay_in_three = 2131296677;

    public static final int lay_in_two = 2131296678;

    /**
     * lay_view_camera and lay_view_image_content take 2131296705 and 2131296706, right after
     * lay_title_content.
     */
    public static final int lay_view_camera = 2131296705;

    public static final int lay_view_image_content = 2131296706;

    /**
     * Five names with this prefix take 2131296848 to 2131296852, right after photo_bottom.
     */
    public static final int photo_iv_photo = 2131296848;

    public static final int photo_lay_download = 2131296849;

    public static final int photo_lay_face = 2131296850;

    public static final int photo_lay_share = 2131296851;

    public static final int photo_refresh_layout = 2131296852;

    /**
     * recycler_hair_style and recycler_try_recommend take 2131296886 and 2131296887;
     * recycler_view_photo skips to 2131296889.
     */
    public static final int recycler_hair_style = 2131296886;

    public static final int recycler_try_recommend = 2131296887;

    public static final int recycler_view_photo = 2131296889;

    /**
     * Fills 2131296941, between selection_type and shortcut.
     */
    public static final int sex_magic_indicator = 2131296941;

    /**
     * Three names with this prefix take 2131297160 to 2131297162, between tv_right and
     * tv_selected.
     */
    public static final int tv_select_boy = 2131297160;

    public static final int tv_select_cancle = 2131297161;

    public static final int tv_select_girl = 2131297162;

    /**
     * Three names take 2131297173 to 2131297175, between tv_toast and tv_try_recommend_title.
     */
    public static final int tv_try_on_banner_describe = 2131297173;

    public static final int tv_try_recommend_more = 2131297174;

    public static final int tv_try_recommend_time = 2131297175;

    /**
     * Fills 2131297233 and, with view_home_banner, 2131297235 in the view_ range of the main run.
     */
    public static final int view_head = 2131297233;

    public static final int view_home_banner = 2131297235;

    /**
     * view_pager_photos and view_pager_sex take 2131297250 and 2131297251, just below
     * view_recharge_view.
     */
    public static final int view_pager_photos = 2131297250;

    public static final int view_pager_sex = 2131297251;
}
