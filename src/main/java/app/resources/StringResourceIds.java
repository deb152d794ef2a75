/*
 * Gives each string resource name a fixed int id, stored as a public static final field of a class
 * that has only static members. Callers read a field and pass the int on; nothing here computes or
 * looks anything up. Most fields are compile-time constants, which javac copies as literals into
 * each class that reads them. Five are blank finals set in the static initializer, so every read
 * of those five goes through the field and causes this class to be initialized first. Every id has
 * the upper half 0x7f11, and going down the list the names follow ASCII order while the ids rise
 * in step.
 */
package app.resources;

/**
 * All string resource ids
 */
public final class StringResourceIds {
    /**
     * The first id is 0x7f110000, and the low 16 bits count upward from zero down the list.
     * Because the top byte is 0x7f, the sign bit is clear and every id is a positive int:
     * 0x7f110000 is 32529 × 65536 = 2,131,820,544, below Integer.MAX_VALUE. Names beginning with
     * BM come first because uppercase 'B' (66) sorts before lowercase 'a' (97) in ASCII. Their ids
     * run from 0x7f110000 to 0x7f11000d with no gap, fourteen ids in a row.
     */
    public static final int BMAppUpdate = 0x7f110000;
    public static final int BMBreak_Network = 0x7f110001;
    public static final int BMDialog_InstallAPK = 0x7f110002;
    public static final int BMGprsCondition = 0x7f110003;
    public static final int BMIgnore = 0x7f110004;
    public static final int BMNewVersion = 0x7f110005;
    public static final int BMNotNow = 0x7f110006;
    public static final int BMTargetSize = 0x7f110007;
    public static final int BMToast_IsUpdating = 0x7f110008;
    public static final int BMUpdateCheck = 0x7f110009;
    public static final int BMUpdateContent = 0x7f11000a;
    public static final int BMUpdateNow = 0x7f11000b;
    public static final int BMUpdateSize = 0x7f11000c;
    public static final int BMUpdateTitle = 0x7f11000d;
    /**
     * The abc_ fields run from 0x7f11000e to 0x7f110028 without a gap: 0x0e is 14 and 0x28 is 40,
     * giving the 27 ids declared here.
     */
    public static final int abc_action_bar_home_description = 0x7f11000e;
    public static final int abc_action_bar_up_description = 0x7f11000f;
    public static final int abc_action_menu_overflow_description = 0x7f110010;
    public static final int abc_action_mode_done = 0x7f110011;
    public static final int abc_activity_chooser_view_see_all = 0x7f110012;
    public static final int abc_activitychooserview_choose_application = 0x7f110013;
    public static final int abc_capital_off = 0x7f110014;
    public static final int abc_capital_on = 0x7f110015;
    public static final int abc_menu_alt_shortcut_label = 0x7f110016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110017;
    public static final int abc_menu_delete_shortcut_label = 0x7f110018;
    public static final int abc_menu_enter_shortcut_label = 0x7f110019;
    public static final int abc_menu_function_shortcut_label = 0x7f11001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f11001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f11001c;
    public static final int abc_menu_space_shortcut_label = 0x7f11001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f11001e;
    public static final int abc_prepend_shortcut_label = 0x7f11001f;
    public static final int abc_search_hint = 0x7f110020;
    public static final int abc_searchview_description_clear = 0x7f110021;
    public static final int abc_searchview_description_query = 0x7f110022;
    public static final int abc_searchview_description_search = 0x7f110023;
    public static final int abc_searchview_description_submit = 0x7f110024;
    public static final int abc_searchview_description_voice = 0x7f110025;
    public static final int abc_shareactionprovider_share_with = 0x7f110026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110027;
    public static final int abc_toolbar_collapse_description = 0x7f110028;
    /**
     * Ids do not all follow one another: 0x7f110028 is followed by 0x7f11002a, so 0x7f110029 is
     * skipped. Code that steps through ids by adding one cannot assume the next value belongs to a
     * field.
     */
    public static final int androidx_camera_default_config_provider = 0x7f11002a;
    public static final int app_name = 0x7f11002b;
    /**
     * This is a blank final, so it is not a constant expression. It therefore cannot be used as a
     * case label in a switch, and it cannot initialize another compile-time constant. Its value,
     * 0x7f11002c, comes from the static block below and falls between app_name at 0x2b and
     * appbar_scrolling_view_behavior at 0x2f, which keeps the rising order.
     */
    public static final int app_name_banner_describe;
    /**
     * After 0x2c come the skipped values 0x2d and 0x2e. The name sorts after
     * app_name_banner_describe because '_' (0x5f) is lower than 'b' (0x62) in ASCII.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11002f;
    /**
     * 0x7f110030 is skipped between appbar_scrolling_view_behavior at 0x2f and this id at 0x31.
     */
    public static final int bad_network = 0x7f110031;
    /**
     * The bmob_common_ fields take 0x7f110032 through 0x7f11003f, fourteen consecutive ids (50 to
     * 63 in the low half).
     */
    public static final int bmob_common_action_cancel = 0x7f110032;
    public static final int bmob_common_action_continue = 0x7f110033;
    public static final int bmob_common_action_info_exist = 0x7f110034;
    public static final int bmob_common_action_pause = 0x7f110035;
    public static final int bmob_common_download_failed = 0x7f110036;
    public static final int bmob_common_download_finish = 0x7f110037;
    public static final int bmob_common_download_notification_prefix = 0x7f110038;
    public static final int bmob_common_info_interrupt = 0x7f110039;
    public static final int bmob_common_network_break_alert = 0x7f11003a;
    public static final int bmob_common_patch_finish = 0x7f11003b;
    public static final int bmob_common_pause_notification_prefix = 0x7f11003c;
    public static final int bmob_common_silent_download_finish = 0x7f11003d;
    public static final int bmob_common_start_download_notification = 0x7f11003e;
    public static final int bmob_common_start_patch_notification = 0x7f11003f;
    public static final int bottom_sheet_behavior = 0x7f110040;
    public static final int bottomsheet_action_expand_halfway = 0x7f110041;
    /**
     * 0x7f110042 is skipped; bottomsheet_action_expand_halfway at 0x41 is followed by this id at
     * 0x43.
     */
    public static final int character_counter_content_description = 0x7f110043;
    public static final int character_counter_overflowed_content_description = 0x7f110044;
    public static final int character_counter_pattern = 0x7f110045;
    public static final int chip_text = 0x7f110046;
    public static final int clear_text_end_icon_content_description = 0x7f110047;
    public static final int connect_error = 0x7f110048;
    public static final int connect_timeout = 0x7f110049;
    public static final int create_gesture_activity = 0x7f11004a;
    public static final int create_gesture_confirm_correct = 0x7f11004b;
    public static final int create_gesture_confirm_error = 0x7f11004c;
    public static final int create_gesture_correct = 0x7f11004d;
    public static final int create_gesture_default = 0x7f11004e;
    public static final int create_gesture_less_error = 0x7f11004f;
    public static final int create_gesture_reset = 0x7f110050;
    public static final int dialog_user_agreement_refuse = 0x7f110051;
    /**
     * The largest gap so far: dialog_user_agreement_refuse at 0x51 is followed here by 0x57, so
     * the five values 0x52 to 0x56 are skipped.
     */
    public static final int error_icon_content_description = 0x7f110057;
    public static final int exception_btn_text = 0x7f110058;
    public static final int exception_empty_message = 0x7f110059;
    public static final int exception_imageload_fail = 0x7f11005a;
    public static final int exception_loading = 0x7f11005b;
    public static final int exception_network_error = 0x7f11005c;
    public static final int exposed_dropdown_menu_content_description = 0x7f11005d;
    public static final int fab_transformation_scrim_behavior = 0x7f11005e;
    public static final int fab_transformation_sheet_behavior = 0x7f11005f;
    /**
     * The fgh_ fields hold the seven consecutive ids 0x7f110060 through 0x7f110066.
     */
    public static final int fgh_mask_bottom = 0x7f110060;
    public static final int fgh_mask_top_pull = 0x7f110061;
    public static final int fgh_mask_top_release = 0x7f110062;
    public static final int fgh_text_game_over = 0x7f110063;
    public static final int fgh_text_loading = 0x7f110064;
    public static final int fgh_text_loading_failed = 0x7f110065;
    public static final int fgh_text_loading_finish = 0x7f110066;
    /**
     * 0x67 and 0x68 are skipped between fgh_text_loading_finish and this field.
     */
    public static final int gesture_correct = 0x7f110069;
    public static final int gesture_default = 0x7f11006a;
    public static final int gesture_error = 0x7f11006b;
    public static final int gesture_forget_gesture = 0x7f11006c;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11006d;
    public static final int icon_content_description = 0x7f11006e;
    public static final int invalid_status = 0x7f11006f;
    public static final int item_view_role_description = 0x7f110070;
    /**
     * Six values, 0x71 to 0x76, are skipped before this id. From here to
     * mtrl_picker_toggle_to_year_selection the ids are unbroken: 0x77 is 119 and 0xad is 173,
     * which matches the 55 fields in that stretch.
     */
    public static final int listview_header_hint_normal = 0x7f110077;
    public static final int listview_header_hint_release = 0x7f110078;
    public static final int listview_header_last_time = 0x7f110079;
    public static final int listview_loading = 0x7f11007a;
    public static final int loading_done = 0x7f11007b;
    /**
     * The material_ and mtrl_ fields continue the unbroken run. 0x7c through 0xad gives 50
     * consecutive ids.
     */
    public static final int material_clock_display_divider = 0x7f11007c;
    public static final int material_clock_toggle_content_description = 0x7f11007d;
    public static final int material_hour_selection = 0x7f11007e;
    public static final int material_hour_suffix = 0x7f11007f;
    public static final int material_minute_selection = 0x7f110080;
    public static final int material_minute_suffix = 0x7f110081;
    public static final int material_slider_range_end = 0x7f110082;
    public static final int material_slider_range_start = 0x7f110083;
    public static final int material_timepicker_am = 0x7f110084;
    public static final int material_timepicker_clock_mode_description = 0x7f110085;
    public static final int material_timepicker_hour = 0x7f110086;
    public static final int material_timepicker_minute = 0x7f110087;
    public static final int material_timepicker_pm = 0x7f110088;
    public static final int material_timepicker_select_time = 0x7f110089;
    public static final int material_timepicker_text_input_mode_description = 0x7f11008a;
    public static final int mtrl_badge_numberless_content_description = 0x7f11008b;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11008c;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11008d;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11008e;
    public static final int mtrl_picker_a11y_next_month = 0x7f11008f;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110090;
    public static final int mtrl_picker_announce_current_selection = 0x7f110091;
    public static final int mtrl_picker_cancel = 0x7f110092;
    public static final int mtrl_picker_confirm = 0x7f110093;
    public static final int mtrl_picker_date_header_selected = 0x7f110094;
    public static final int mtrl_picker_date_header_title = 0x7f110095;
    public static final int mtrl_picker_date_header_unselected = 0x7f110096;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110097;
    public static final int mtrl_picker_invalid_format = 0x7f110098;
    public static final int mtrl_picker_invalid_format_example = 0x7f110099;
    public static final int mtrl_picker_invalid_format_use = 0x7f11009a;
    public static final int mtrl_picker_invalid_range = 0x7f11009b;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11009c;
    public static final int mtrl_picker_out_of_range = 0x7f11009d;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11009e;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11009f;
    public static final int mtrl_picker_range_header_selected = 0x7f1100a0;
    public static final int mtrl_picker_range_header_title = 0x7f1100a1;
    public static final int mtrl_picker_range_header_unselected = 0x7f1100a2;
    public static final int mtrl_picker_save = 0x7f1100a3;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1100a4;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100a5;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100a6;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100a7;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a8;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a9;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100aa;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100ab;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100ac;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100ad;
    /**
     * 0xae and 0xaf are skipped. The name sorts before not_register because 'm' is lower than 't'
     * after the shared "no".
     */
    public static final int nomore_loading = 0x7f1100b0;
    public static final int not_register = 0x7f1100b1;
    public static final int parameters_exception = 0x7f1100b2;
    public static final int parse_error = 0x7f1100b3;
    public static final int password_toggle_content_description = 0x7f1100b4;
    public static final int path_password_eye = 0x7f1100b5;
    public static final int path_password_eye_mask_strike_through = 0x7f1100b6;
    public static final int path_password_eye_mask_visible = 0x7f1100b7;
    public static final int path_password_strike_through = 0x7f1100b8;
    /**
     * The permission_ fields take the 17 consecutive ids 0x7f1100b9 (185) through 0x7f1100c9
     * (201). They follow path_password_strike_through at 0xb8 with no gap.
     */
    public static final int permission_camera = 0x7f1100b9;
    public static final int permission_camera_content = 0x7f1100ba;
    public static final int permission_camera_hair = 0x7f1100bb;
    public static final int permission_camera_tips = 0x7f1100bc;
    public static final int permission_cancel_user = 0x7f1100bd;
    public static final int permission_float = 0x7f1100be;
    public static final int permission_location = 0x7f1100bf;
    public static final int permission_notification = 0x7f1100c0;
    public static final int permission_phone_state = 0x7f1100c1;
    public static final int permission_storage = 0x7f1100c2;
    public static final int permission_storage_cartoon = 0x7f1100c3;
    public static final int permission_storage_content = 0x7f1100c4;
    public static final int permission_storage_down = 0x7f1100c5;
    public static final int permission_storage_face = 0x7f1100c6;
    public static final int permission_storage_hair = 0x7f1100c7;
    public static final int permission_storage_share = 0x7f1100c8;
    public static final int permission_storage_tips = 0x7f1100c9;
    /**
     * The picture_ fields form the longest unbroken run: 0xca (202) through 0x106 (262), which
     * matches the 61 fields in the group. Names sort by ASCII, so picture_photo_recording comes
     * before picture_photograph because '_' is lower than 'g'.
     */
    public static final int picture_all_audio = 0x7f1100ca;
    public static final int picture_audio = 0x7f1100cb;
    public static final int picture_audio_empty = 0x7f1100cc;
    public static final int picture_audio_error = 0x7f1100cd;
    public static final int picture_camera = 0x7f1100ce;
    public static final int picture_camera_roll = 0x7f1100cf;
    public static final int picture_camera_roll_num = 0x7f1100d0;
    public static final int picture_cancel = 0x7f1100d1;
    public static final int picture_choose_limit_seconds = 0x7f1100d2;
    public static final int picture_choose_max_seconds = 0x7f1100d3;
    public static final int picture_choose_min_seconds = 0x7f1100d4;
    public static final int picture_completed = 0x7f1100d5;
    public static final int picture_confirm = 0x7f1100d6;
    public static final int picture_data_exception = 0x7f1100d7;
    public static final int picture_data_null = 0x7f1100d8;
    public static final int picture_done = 0x7f1100d9;
    public static final int picture_done_front_num = 0x7f1100da;
    public static final int picture_empty = 0x7f1100db;
    public static final int picture_empty_audio_title = 0x7f1100dc;
    public static final int picture_empty_title = 0x7f1100dd;
    public static final int picture_error = 0x7f1100de;
    public static final int picture_gif_tag = 0x7f1100df;
    public static final int picture_go_setting = 0x7f1100e0;
    public static final int picture_jurisdiction = 0x7f1100e1;
    public static final int picture_know = 0x7f1100e2;
    public static final int picture_long_chart = 0x7f1100e3;
    public static final int picture_message_audio_max_num = 0x7f1100e4;
    public static final int picture_message_max_num = 0x7f1100e5;
    public static final int picture_message_video_max_num = 0x7f1100e6;
    public static final int picture_min_img_num = 0x7f1100e7;
    public static final int picture_min_video_num = 0x7f1100e8;
    public static final int picture_not_crop_data = 0x7f1100e9;
    public static final int picture_original_image = 0x7f1100ea;
    public static final int picture_pause_audio = 0x7f1100eb;
    public static final int picture_photo_camera = 0x7f1100ec;
    public static final int picture_photo_pictures = 0x7f1100ed;
    public static final int picture_photo_recording = 0x7f1100ee;
    public static final int picture_photograph = 0x7f1100ef;
    public static final int picture_play_audio = 0x7f1100f0;
    public static final int picture_please = 0x7f1100f1;
    public static final int picture_please_select = 0x7f1100f2;
    public static final int picture_preview = 0x7f1100f3;
    public static final int picture_preview_image_num = 0x7f1100f4;
    public static final int picture_preview_num = 0x7f1100f5;
    public static final int picture_prompt = 0x7f1100f6;
    public static final int picture_prompt_content = 0x7f1100f7;
    public static final int picture_quit_audio = 0x7f1100f8;
    public static final int picture_record_video = 0x7f1100f9;
    public static final int picture_recording_time_is_short = 0x7f1100fa;
    public static final int picture_rule = 0x7f1100fb;
    public static final int picture_save_error = 0x7f1100fc;
    public static final int picture_save_success = 0x7f1100fd;
    public static final int picture_select = 0x7f1100fe;
    public static final int picture_send = 0x7f1100ff;
    /**
     * The run carries past 0x7f1100ff: adding one gives 0x7f110100, with the low half simply
     * moving from 255 to 256. Because ids are plain ints, nothing special happens at this
     * boundary.
     */
    public static final int picture_send_num = 0x7f110100;
    public static final int picture_stop_audio = 0x7f110101;
    public static final int picture_take_picture = 0x7f110102;
    public static final int picture_tape = 0x7f110103;
    public static final int picture_video_error = 0x7f110104;
    public static final int picture_video_toast = 0x7f110105;
    public static final int picture_warning = 0x7f110106;
    /**
     * 0x7f110107 is skipped. refresh_done sorts before refreshing because '_' is lower than 'i'.
     */
    public static final int refresh_done = 0x7f110108;
    public static final int refreshing = 0x7f110109;
    /**
     * 0x10a is skipped between refreshing at 0x109 and this id at 0x10b.
     */
    public static final int regular_permission_cancel = 0x7f11010b;
    public static final int regular_permission_location_content = 0x7f11010c;
    public static final int regular_permission_location_tips = 0x7f11010d;
    public static final int regular_permission_location_title = 0x7f11010e;
    /**
     * 0x10f and 0x110 are skipped after regular_permission_location_title at 0x10e.
     */
    public static final int regular_permission_ok = 0x7f110111;
    public static final int regular_permission_protocal_content = 0x7f110112;
    public static final int regular_permission_setting = 0x7f110113;
    public static final int regular_permission_suspend_content = 0x7f110114;
    public static final int regular_permission_suspend_tips = 0x7f110115;
    public static final int regular_permission_suspend_title = 0x7f110116;
    public static final int regular_policy = 0x7f110117;
    public static final int regular_protocal = 0x7f110118;
    public static final int regular_protocal_agree = 0x7f110119;
    public static final int regular_protocal_agree_signin = 0x7f11011a;
    public static final int regular_protocal_content = 0x7f11011b;
    public static final int regular_protocal_detain_back = 0x7f11011c;
    public static final int regular_protocal_detain_content = 0x7f11011d;
    public static final int regular_protocal_detain_title = 0x7f11011e;
    public static final int regular_protocal_disagree = 0x7f11011f;
    public static final int regular_protocal_naver = 0x7f110120;
    public static final int regular_protocal_title = 0x7f110121;
    public static final int regular_protocal_update = 0x7f110122;
    public static final int regular_protocal_update_content = 0x7f110123;
    public static final int regular_user_back = 0x7f110124;
    public static final int regular_user_continue = 0x7f110125;
    public static final int regular_user_detain_cancel = 0x7f110126;
    public static final int regular_user_detain_content = 0x7f110127;
    public static final int regular_user_detain_ok = 0x7f110128;
    public static final int regular_user_logoff = 0x7f110129;
    public static final int regular_user_logoff_content = 0x7f11012a;
    public static final int remote_login = 0x7f11012b;
    public static final int request_error = 0x7f11012c;
    /**
     * 0x12d is skipped between request_error at 0x12c and this id at 0x12e.
     */
    public static final int response_return_error = 0x7f11012e;
    public static final int search_menu_title = 0x7f11012f;
    public static final int splash_activity = 0x7f110130;
    /**
     * The srl_ fields take the 17 consecutive ids 0x7f110131 (305) through 0x7f110141 (321).
     */
    public static final int srl_component_falsify = 0x7f110131;
    public static final int srl_content_empty = 0x7f110132;
    public static final int srl_footer_failed = 0x7f110133;
    public static final int srl_footer_finish = 0x7f110134;
    public static final int srl_footer_loading = 0x7f110135;
    public static final int srl_footer_nothing = 0x7f110136;
    public static final int srl_footer_pulling = 0x7f110137;
    public static final int srl_footer_refreshing = 0x7f110138;
    public static final int srl_footer_release = 0x7f110139;
    public static final int srl_header_failed = 0x7f11013a;
    public static final int srl_header_finish = 0x7f11013b;
    public static final int srl_header_loading = 0x7f11013c;
    public static final int srl_header_pulling = 0x7f11013d;
    public static final int srl_header_refreshing = 0x7f11013e;
    public static final int srl_header_release = 0x7f11013f;
    public static final int srl_header_secondary = 0x7f110140;
    public static final int srl_header_update = 0x7f110141;
    public static final int status_bar_notification_info_overflow = 0x7f110142;
    /**
     * These camel-case names come before every str_ name because uppercase letters (0x41 to 0x5a)
     * sort below '_' (0x5f). The group runs unbroken from 0x143 (323) to 0x15a (346), 24 ids.
     */
    public static final int strNetworkTipsCancelBtn = 0x7f110143;
    public static final int strNetworkTipsConfirmBtn = 0x7f110144;
    public static final int strNetworkTipsMessage = 0x7f110145;
    public static final int strNetworkTipsTitle = 0x7f110146;
    public static final int strNotificationClickToContinue = 0x7f110147;
    public static final int strNotificationClickToInstall = 0x7f110148;
    public static final int strNotificationClickToRetry = 0x7f110149;
    public static final int strNotificationClickToView = 0x7f11014a;
    public static final int strNotificationDownloadError = 0x7f11014b;
    public static final int strNotificationDownloadSucc = 0x7f11014c;
    public static final int strNotificationDownloading = 0x7f11014d;
    public static final int strNotificationHaveNewVersion = 0x7f11014e;
    public static final int strToastCheckUpgradeError = 0x7f11014f;
    public static final int strToastCheckingUpgrade = 0x7f110150;
    public static final int strToastYourAreTheLatestVersion = 0x7f110151;
    public static final int strUpgradeDialogCancelBtn = 0x7f110152;
    public static final int strUpgradeDialogContinueBtn = 0x7f110153;
    public static final int strUpgradeDialogFeatureLabel = 0x7f110154;
    public static final int strUpgradeDialogFileSizeLabel = 0x7f110155;
    public static final int strUpgradeDialogInstallBtn = 0x7f110156;
    public static final int strUpgradeDialogRetryBtn = 0x7f110157;
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f110158;
    public static final int strUpgradeDialogUpgradeBtn = 0x7f110159;
    public static final int strUpgradeDialogVersionLabel = 0x7f11015a;
    /**
     * Four values, 0x15b to 0x15e, are skipped before this id.
     */
    public static final int str_agreement_select_tips = 0x7f11015f;
    public static final int str_app_exit = 0x7f110160;
    /**
     * A blank final like app_name_banner_describe: its value comes from the static block, so it is
     * read from the field at run time and cannot be a switch case label.
     */
    public static final int str_boy;
    public static final int str_cancel_login = 0x7f110165;
    public static final int str_error_login = 0x7f110169;
    public static final int str_fold_text = 0x7f11016a;
    public static final int str_full_text = 0x7f11016b;
    /**
     * A blank final assigned in the static block; it sits between str_full_text and
     * str_hair_information in both name order and id order.
     */
    public static final int str_girl;
    public static final int str_hair_information = 0x7f110173;
    /**
     * This field and the next are both blank finals. Their ids come from the static block and are
     * 0x174 and 0x175, directly before str_login_no_tips at 0x177.
     */
    public static final int str_hair_recommend;
    public static final int str_hair_recommend_des;
    public static final int str_login_no_tips = 0x7f110177;
    public static final int str_login_thumb_tips = 0x7f110178;
    public static final int str_news_content = 0x7f110179;
    public static final int str_no_network = 0x7f11017a;
    public static final int str_no_wx_install = 0x7f11017b;
    public static final int str_open_permission_camera = 0x7f11017c;
    public static final int str_open_permission_store = 0x7f11017d;
    public static final int str_open_vip_user = 0x7f11017e;
    /**
     * 0x17f and 0x180 are skipped after str_open_vip_user at 0x17e. str_private_policy2 follows at
     * 0x182 because "str_private_policy" is a prefix of it and so sorts first.
     */
    public static final int str_private_policy = 0x7f110181;
    public static final int str_private_policy2 = 0x7f110182;
    public static final int str_reason_input_has_tips = 0x7f110183;
    public static final int str_reason_input_tips = 0x7f110184;
    public static final int str_regular_agree_no = 0x7f110187;
    public static final int str_regular_agree_sign_in = 0x7f110188;
    public static final int str_regular_negative_use = 0x7f110189;
    public static final int str_regular_positive_use = 0x7f11018a;
    public static final int str_report_app = 0x7f11018c;
    public static final int str_report_app_success = 0x7f11018d;
    public static final int str_report_select_tip_reason = 0x7f11018e;
    public static final int str_user_agreement = 0x7f110191;
    public static final int str_user_agreement2 = 0x7f110192;
    public static final int str_vip_day = 0x7f110193;
    public static final int str_vip_detail = 0x7f110194;
    public static final int str_vip_week = 0x7f110195;
    public static final int str_vip_year = 0x7f110196;
    /**
     * 0x197 and 0x198 are skipped after str_vip_year at 0x196.
     */
    public static final int title_activity_base_rx = 0x7f110199;
    /**
     * 0x19a and 0x19b are skipped. The ucrop_ fields then take 0x19c through 0x1a4, nine ids in a
     * row.
     */
    public static final int ucrop_crop = 0x7f11019c;
    public static final int ucrop_error_input_data_is_absent = 0x7f11019d;
    public static final int ucrop_gif_tag = 0x7f11019e;
    public static final int ucrop_label_edit_photo = 0x7f11019f;
    public static final int ucrop_label_original = 0x7f1101a0;
    public static final int ucrop_menu_crop = 0x7f1101a1;
    public static final int ucrop_mutate_exception_hint = 0x7f1101a2;
    public static final int ucrop_rotate = 0x7f1101a3;
    public static final int ucrop_scale = 0x7f1101a4;
    /**
     * The umeng_socialize_ fields hold the six consecutive ids 0x7f1101a5 through 0x7f1101aa.
     */
    public static final int umeng_socialize_sharetodouban = 0x7f1101a5;
    public static final int umeng_socialize_sharetolinkin = 0x7f1101a6;
    public static final int umeng_socialize_sharetorenren = 0x7f1101a7;
    public static final int umeng_socialize_sharetosina = 0x7f1101a8;
    public static final int umeng_socialize_sharetotencent = 0x7f1101a9;
    public static final int umeng_socialize_sharetotwitter = 0x7f1101aa;
    /**
     * 0x1ab is skipped between the last umeng_socialize_ id and this one.
     */
    public static final int unknown_error = 0x7f1101ac;
    public static final int user_agreement_content = 0x7f1101ad;
    public static final int user_registered = 0x7f1101ae;
    public static final int verify_code_error = 0x7f1101af;
    public static final int verify_code_expired = 0x7f1101b0;
    public static final int wrong_password = 0x7f1101b1;
    /**
     * The highest id is 0x7f1101b2, whose low half is 0x1b2 = 256 + 178 = 434. The 381 fields
     * therefore sit among the 435 values 0 to 434, and the skipped values account for the other
     * 54. wrong_password sorts before wrong_pwd_username because 'a' is lower than 'w'.
     */
    public static final int wrong_pwd_username = 0x7f1101b2;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants
    static {
        // Java requires each blank final static to be assigned exactly once in a static
        // initializer; leaving one out or assigning it twice fails compilation. 0x7f11002c falls
        // in the slot between app_name (0x2b) and the skipped 0x2d.
        app_name_banner_describe = 0x7f11002c;
        // 0x163 falls between str_app_exit (0x160) and str_cancel_login (0x165); the values 0x161,
        // 0x162 and 0x164 around it are skipped.
        str_boy = 0x7f110163;
        // 0x16d falls between str_full_text (0x16b) and str_hair_information (0x173); 0x16c and
        // 0x16e through 0x172 are skipped.
        str_girl = 0x7f11016d;
        // This id and the next are consecutive, 0x174 and 0x175. Moving either one would break the
        // agreement between name order and id order that the rest of the list keeps.
        str_hair_recommend = 0x7f110174;
        str_hair_recommend_des = 0x7f110175;
    }
}
