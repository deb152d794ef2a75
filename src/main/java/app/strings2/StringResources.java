/*
 * Holds a flat table of named int constants, with no methods and no behaviour beyond class
 * initialisation. Callers read the fields directly, so the only data path is a name-to-number
 * lookup. Nearly every field is a compile-time constant that the compiler copies into each class
 * that reads it. str_no_network and str_open_vip_user are the exceptions: the static block at the
 * end sets them, and they are read from this class at run time after it initialises. Values rise
 * strictly in declaration order, and no two fields share a value.
 */
package app.strings2;

/**
 * Marked final so it cannot be subclassed; it holds no instance state, so everything is reached
 * through the static fields. A new field should keep its value distinct from every other one here,
 * because two equal values used as case labels in one switch do not compile, and an == test could
 * not tell the two names apart.
 */
public final class StringResources {
    /**
     * The fourteen BM constants run from 2131820544 here to 2131820557 at BMUpdateTitle, each one
     * more than the field before. BMNewVersion, for example, is 2131820544 + 5, the sixth in the
     * group. Because these are constant expressions, a changed value reaches other classes only
     * when they are recompiled; a class compiled earlier keeps the old number inlined.
     */
    public static final int BMAppUpdate = 2131820544;
    public static final int BMBreak_Network = 2131820545;
    public static final int BMDialog_InstallAPK = 2131820546;
    public static final int BMGprsCondition = 2131820547;
    public static final int BMIgnore = 2131820548;
    public static final int BMNewVersion = 2131820549;
    public static final int BMNotNow = 2131820550;
    public static final int BMTargetSize = 2131820551;
    public static final int BMToast_IsUpdating = 2131820552;
    public static final int BMUpdateCheck = 2131820553;
    public static final int BMUpdateContent = 2131820554;
    public static final int BMUpdateNow = 2131820555;
    public static final int BMUpdateSize = 2131820556;
    public static final int BMUpdateTitle = 2131820557;
    /**
     * The abc_ group continues the same run without a break, from 2131820558 up to 2131820584 at
     * abc_toolbar_collapse_description, twenty-seven fields in all. Names are ordered by character
     * code, and an underscore ranks before lowercase letters. That is why
     * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application,
     * and their values follow the same order.
     */
    public static final int abc_action_bar_home_description = 2131820558;
    public static final int abc_action_bar_up_description = 2131820559;
    public static final int abc_action_menu_overflow_description = 2131820560;
    public static final int abc_action_mode_done = 2131820561;
    public static final int abc_activity_chooser_view_see_all = 2131820562;
    public static final int abc_activitychooserview_choose_application = 2131820563;
    public static final int abc_capital_off = 2131820564;
    public static final int abc_capital_on = 2131820565;
    public static final int abc_menu_alt_shortcut_label = 2131820566;
    public static final int abc_menu_ctrl_shortcut_label = 2131820567;
    public static final int abc_menu_delete_shortcut_label = 2131820568;
    public static final int abc_menu_enter_shortcut_label = 2131820569;
    public static final int abc_menu_function_shortcut_label = 2131820570;
    public static final int abc_menu_meta_shortcut_label = 2131820571;
    public static final int abc_menu_shift_shortcut_label = 2131820572;
    public static final int abc_menu_space_shortcut_label = 2131820573;
    public static final int abc_menu_sym_shortcut_label = 2131820574;
    public static final int abc_prepend_shortcut_label = 2131820575;
    public static final int abc_search_hint = 2131820576;
    public static final int abc_searchview_description_clear = 2131820577;
    public static final int abc_searchview_description_query = 2131820578;
    public static final int abc_searchview_description_search = 2131820579;
    public static final int abc_searchview_description_submit = 2131820580;
    public static final int abc_searchview_description_voice = 2131820581;
    public static final int abc_shareactionprovider_share_with = 2131820582;
    public static final int abc_shareactionprovider_share_with_application = 2131820583;
    public static final int abc_toolbar_collapse_description = 2131820584;
    /**
     * This is the first step larger than one: abc_toolbar_collapse_description is 2131820584 and
     * this field is 2131820586. Values stay strictly ascending but are not always consecutive, so
     * adding one to a field does not always give the value of the next field.
     */
    public static final int androidx_camera_default_config_provider = 2131820586;
    public static final int app_name = 2131820587;
    /**
     * Another larger step: app_name is 2131820587 and this field is 2131820591, four higher.
     * bad_network then follows at 2131820593, two higher again.
     */
    public static final int appbar_scrolling_view_behavior = 2131820591;
    public static final int bad_network = 2131820593;
    /**
     * The fourteen bmob_common_ fields form an unbroken run from 2131820594 to 2131820607.
     */
    public static final int bmob_common_action_cancel = 2131820594;
    public static final int bmob_common_action_continue = 2131820595;
    public static final int bmob_common_action_info_exist = 2131820596;
    public static final int bmob_common_action_pause = 2131820597;
    public static final int bmob_common_download_failed = 2131820598;
    public static final int bmob_common_download_finish = 2131820599;
    public static final int bmob_common_download_notification_prefix = 2131820600;
    public static final int bmob_common_info_interrupt = 2131820601;
    public static final int bmob_common_network_break_alert = 2131820602;
    public static final int bmob_common_patch_finish = 2131820603;
    public static final int bmob_common_pause_notification_prefix = 2131820604;
    public static final int bmob_common_silent_download_finish = 2131820605;
    public static final int bmob_common_start_download_notification = 2131820606;
    public static final int bmob_common_start_patch_notification = 2131820607;
    /**
     * bottom_sheet_behavior precedes bottomsheet_action_expand_halfway because an underscore has a
     * lower character code than the letter s. Their values, 2131820608 and 2131820609, keep that
     * order.
     */
    public static final int bottom_sheet_behavior = 2131820608;
    public static final int bottomsheet_action_expand_halfway = 2131820609;
    /**
     * The value steps by two here, from 2131820609 to 2131820611. The character_counter_, chip,
     * clear_text and connect fields then climb one at a time to 2131820617.
     */
    public static final int character_counter_content_description = 2131820611;
    public static final int character_counter_overflowed_content_description = 2131820612;
    public static final int character_counter_pattern = 2131820613;
    public static final int chip_text = 2131820614;
    public static final int clear_text_end_icon_content_description = 2131820615;
    public static final int connect_error = 2131820616;
    public static final int connect_timeout = 2131820617;
    /**
     * The seven create_gesture_ fields occupy 2131820618 to 2131820624, and
     * dialog_user_agreement_refuse takes the next value, 2131820625.
     */
    public static final int create_gesture_activity = 2131820618;
    public static final int create_gesture_confirm_correct = 2131820619;
    public static final int create_gesture_confirm_error = 2131820620;
    public static final int create_gesture_correct = 2131820621;
    public static final int create_gesture_default = 2131820622;
    public static final int create_gesture_less_error = 2131820623;
    public static final int create_gesture_reset = 2131820624;
    public static final int dialog_user_agreement_refuse = 2131820625;
    /**
     * A step of six, from 2131820625 to 2131820631. From here through fgh_text_loading_finish at
     * 2131820646, sixteen fields, the values rise by one per field.
     */
    public static final int error_icon_content_description = 2131820631;
    public static final int exception_btn_text = 2131820632;
    public static final int exception_empty_message = 2131820633;
    public static final int exception_imageload_fail = 2131820634;
    public static final int exception_loading = 2131820635;
    public static final int exception_network_error = 2131820636;
    public static final int exposed_dropdown_menu_content_description = 2131820637;
    public static final int fab_transformation_scrim_behavior = 2131820638;
    public static final int fab_transformation_sheet_behavior = 2131820639;
    public static final int fgh_mask_bottom = 2131820640;
    public static final int fgh_mask_top_pull = 2131820641;
    public static final int fgh_mask_top_release = 2131820642;
    public static final int fgh_text_game_over = 2131820643;
    public static final int fgh_text_loading = 2131820644;
    public static final int fgh_text_loading_failed = 2131820645;
    public static final int fgh_text_loading_finish = 2131820646;
    /**
     * The gesture_ fields begin at 2131820649, three above fgh_text_loading_finish. The run
     * continues unbroken through icon, invalid and item fields to 2131820656.
     */
    public static final int gesture_correct = 2131820649;
    public static final int gesture_default = 2131820650;
    public static final int gesture_error = 2131820651;
    public static final int gesture_forget_gesture = 2131820652;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820653;
    public static final int icon_content_description = 2131820654;
    public static final int invalid_status = 2131820655;
    public static final int item_view_role_description = 2131820656;
    /**
     * The listview_ fields start at 2131820663, seven above item_view_role_description.
     * loading_done and the material_ group then continue by ones.
     */
    public static final int listview_header_hint_normal = 2131820663;
    public static final int listview_header_hint_release = 2131820664;
    public static final int listview_header_last_time = 2131820665;
    public static final int listview_loading = 2131820666;
    public static final int loading_done = 2131820667;
    /**
     * The fifteen material_ fields span 2131820668 to 2131820682 with no gap. They precede the
     * mtrl_ fields because a ranks below t.
     */
    public static final int material_clock_display_divider = 2131820668;
    public static final int material_clock_toggle_content_description = 2131820669;
    public static final int material_hour_selection = 2131820670;
    public static final int material_hour_suffix = 2131820671;
    public static final int material_minute_selection = 2131820672;
    public static final int material_minute_suffix = 2131820673;
    public static final int material_slider_range_end = 2131820674;
    public static final int material_slider_range_start = 2131820675;
    public static final int material_timepicker_am = 2131820676;
    public static final int material_timepicker_clock_mode_description = 2131820677;
    public static final int material_timepicker_hour = 2131820678;
    public static final int material_timepicker_minute = 2131820679;
    public static final int material_timepicker_pm = 2131820680;
    public static final int material_timepicker_select_time = 2131820681;
    public static final int material_timepicker_text_input_mode_description = 2131820682;
    /**
     * The mtrl_ fields run from 2131820683 to 2131820717 without a gap, thirty-five in all. Within
     * them, mtrl_picker_ names follow mtrl_exceed_ names because p comes after e.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820683;
    public static final int mtrl_chip_close_icon_content_description = 2131820684;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820685;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820686;
    public static final int mtrl_picker_a11y_next_month = 2131820687;
    public static final int mtrl_picker_a11y_prev_month = 2131820688;
    public static final int mtrl_picker_announce_current_selection = 2131820689;
    public static final int mtrl_picker_cancel = 2131820690;
    public static final int mtrl_picker_confirm = 2131820691;
    public static final int mtrl_picker_date_header_selected = 2131820692;
    public static final int mtrl_picker_date_header_title = 2131820693;
    public static final int mtrl_picker_date_header_unselected = 2131820694;
    public static final int mtrl_picker_day_of_week_column_header = 2131820695;
    public static final int mtrl_picker_invalid_format = 2131820696;
    public static final int mtrl_picker_invalid_format_example = 2131820697;
    public static final int mtrl_picker_invalid_format_use = 2131820698;
    public static final int mtrl_picker_invalid_range = 2131820699;
    public static final int mtrl_picker_navigate_to_year_description = 2131820700;
    public static final int mtrl_picker_out_of_range = 2131820701;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820702;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820703;
    public static final int mtrl_picker_range_header_selected = 2131820704;
    public static final int mtrl_picker_range_header_title = 2131820705;
    public static final int mtrl_picker_range_header_unselected = 2131820706;
    public static final int mtrl_picker_save = 2131820707;
    public static final int mtrl_picker_text_input_date_hint = 2131820708;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820709;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820710;
    public static final int mtrl_picker_text_input_day_abbr = 2131820711;
    public static final int mtrl_picker_text_input_month_abbr = 2131820712;
    public static final int mtrl_picker_text_input_year_abbr = 2131820713;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820714;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820715;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820716;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820717;
    /**
     * nomore_loading, at 2131820720, is three above the last mtrl_ field. From here the values
     * climb by one through every following field up to picture_warning at 2131820806.
     * nomore_loading precedes not_register because m ranks below t.
     */
    public static final int nomore_loading = 2131820720;
    public static final int not_register = 2131820721;
    public static final int parameters_exception = 2131820722;
    public static final int parse_error = 2131820723;
    public static final int password_toggle_content_description = 2131820724;
    public static final int path_password_eye = 2131820725;
    public static final int path_password_eye_mask_strike_through = 2131820726;
    public static final int path_password_eye_mask_visible = 2131820727;
    public static final int path_password_strike_through = 2131820728;
    /**
     * The seventeen permission_ fields take 2131820729 to 2131820745. The picture_ fields follow
     * at once, with no gap.
     */
    public static final int permission_camera = 2131820729;
    public static final int permission_camera_content = 2131820730;
    public static final int permission_camera_hair = 2131820731;
    public static final int permission_camera_tips = 2131820732;
    public static final int permission_cancel_user = 2131820733;
    public static final int permission_float = 2131820734;
    public static final int permission_location = 2131820735;
    public static final int permission_notification = 2131820736;
    public static final int permission_phone_state = 2131820737;
    public static final int permission_storage = 2131820738;
    public static final int permission_storage_cartoon = 2131820739;
    public static final int permission_storage_content = 2131820740;
    public static final int permission_storage_down = 2131820741;
    public static final int permission_storage_face = 2131820742;
    public static final int permission_storage_hair = 2131820743;
    public static final int permission_storage_share = 2131820744;
    public static final int permission_storage_tips = 2131820745;
    /**
     * The sixty-one picture_ fields span 2131820746 to 2131820806. A name that is a prefix of
     * another sorts first, so picture_camera (2131820750) comes before picture_camera_roll
     * (2131820751).
     */
    public static final int picture_all_audio = 2131820746;
    public static final int picture_audio = 2131820747;
    public static final int picture_audio_empty = 2131820748;
    public static final int picture_audio_error = 2131820749;
    public static final int picture_camera = 2131820750;
    public static final int picture_camera_roll = 2131820751;
    public static final int picture_camera_roll_num = 2131820752;
    public static final int picture_cancel = 2131820753;
    public static final int picture_choose_limit_seconds = 2131820754;
    public static final int picture_choose_max_seconds = 2131820755;
    public static final int picture_choose_min_seconds = 2131820756;
    public static final int picture_completed = 2131820757;
    public static final int picture_confirm = 2131820758;
    public static final int picture_data_exception = 2131820759;
    public static final int picture_data_null = 2131820760;
    public static final int picture_done = 2131820761;
    public static final int picture_done_front_num = 2131820762;
    public static final int picture_empty = 2131820763;
    public static final int picture_empty_audio_title = 2131820764;
    public static final int picture_empty_title = 2131820765;
    public static final int picture_error = 2131820766;
    public static final int picture_gif_tag = 2131820767;
    public static final int picture_go_setting = 2131820768;
    public static final int picture_jurisdiction = 2131820769;
    public static final int picture_know = 2131820770;
    public static final int picture_long_chart = 2131820771;
    public static final int picture_message_audio_max_num = 2131820772;
    public static final int picture_message_max_num = 2131820773;
    public static final int picture_message_video_max_num = 2131820774;
    public static final int picture_min_img_num = 2131820775;
    public static final int picture_min_video_num = 2131820776;
    public static final int picture_not_crop_data = 2131820777;
    public static final int picture_original_image = 2131820778;
    public static final int picture_pause_audio = 2131820779;
    public static final int picture_photo_camera = 2131820780;
    public static final int picture_photo_pictures = 2131820781;
    public static final int picture_photo_recording = 2131820782;
    public static final int picture_photograph = 2131820783;
    public static final int picture_play_audio = 2131820784;
    public static final int picture_please = 2131820785;
    public static final int picture_please_select = 2131820786;
    public static final int picture_preview = 2131820787;
    public static final int picture_preview_image_num = 2131820788;
    public static final int picture_preview_num = 2131820789;
    public static final int picture_prompt = 2131820790;
    public static final int picture_prompt_content = 2131820791;
    public static final int picture_quit_audio = 2131820792;
    public static final int picture_record_video = 2131820793;
    public static final int picture_recording_time_is_short = 2131820794;
    public static final int picture_rule = 2131820795;
    public static final int picture_save_error = 2131820796;
    public static final int picture_save_success = 2131820797;
    public static final int picture_select = 2131820798;
    public static final int picture_send = 2131820799;
    public static final int picture_send_num = 2131820800;
    public static final int picture_stop_audio = 2131820801;
    public static final int picture_take_picture = 2131820802;
    public static final int picture_tape = 2131820803;
    public static final int picture_video_error = 2131820804;
    public static final int picture_video_toast = 2131820805;
    public static final int picture_warning = 2131820806;
    /**
     * After picture_warning at 2131820806 the next value is 2131820808. refreshing follows
     * refresh_done because an underscore ranks below the letter i.
     */
    public static final int refresh_done = 2131820808;
    public static final int refreshing = 2131820809;
    /**
     * The regular_ fields start at 2131820811. They step by three once, from
     * regular_permission_location_title at 2131820814 to regular_permission_ok at 2131820817, then
     * rise by ones to regular_user_logoff_content at 2131820842.
     */
    public static final int regular_permission_cancel = 2131820811;
    public static final int regular_permission_location_content = 2131820812;
    public static final int regular_permission_location_tips = 2131820813;
    public static final int regular_permission_location_title = 2131820814;
    public static final int regular_permission_ok = 2131820817;
    public static final int regular_permission_protocal_content = 2131820818;
    public static final int regular_permission_setting = 2131820819;
    public static final int regular_permission_suspend_content = 2131820820;
    public static final int regular_permission_suspend_tips = 2131820821;
    public static final int regular_permission_suspend_title = 2131820822;
    public static final int regular_policy = 2131820823;
    public static final int regular_protocal = 2131820824;
    public static final int regular_protocal_agree = 2131820825;
    public static final int regular_protocal_agree_signin = 2131820826;
    public static final int regular_protocal_content = 2131820827;
    public static final int regular_protocal_detain_back = 2131820828;
    public static final int regular_protocal_detain_content = 2131820829;
    public static final int regular_protocal_detain_title = 2131820830;
    public static final int regular_protocal_disagree = 2131820831;
    public static final int regular_protocal_naver = 2131820832;
    public static final int regular_protocal_title = 2131820833;
    public static final int regular_protocal_update = 2131820834;
    public static final int regular_protocal_update_content = 2131820835;
    public static final int regular_user_back = 2131820836;
    public static final int regular_user_continue = 2131820837;
    public static final int regular_user_detain_cancel = 2131820838;
    public static final int regular_user_detain_content = 2131820839;
    public static final int regular_user_detain_ok = 2131820840;
    public static final int regular_user_logoff = 2131820841;
    public static final int regular_user_logoff_content = 2131820842;
    /**
     * remote_login and request_error take 2131820843 and 2131820844. response_return_error skips
     * one, to 2131820846.
     */
    public static final int remote_login = 2131820843;
    public static final int request_error = 2131820844;
    public static final int response_return_error = 2131820846;
    public static final int search_menu_title = 2131820847;
    public static final int splash_activity = 2131820848;
    /**
     * The seventeen srl_ fields form an unbroken run from 2131820849 to 2131820865.
     * status_bar_notification_info_overflow continues it at 2131820866.
     */
    public static final int srl_component_falsify = 2131820849;
    public static final int srl_content_empty = 2131820850;
    public static final int srl_footer_failed = 2131820851;
    public static final int srl_footer_finish = 2131820852;
    public static final int srl_footer_loading = 2131820853;
    public static final int srl_footer_nothing = 2131820854;
    public static final int srl_footer_pulling = 2131820855;
    public static final int srl_footer_refreshing = 2131820856;
    public static final int srl_footer_release = 2131820857;
    public static final int srl_header_failed = 2131820858;
    public static final int srl_header_finish = 2131820859;
    public static final int srl_header_loading = 2131820860;
    public static final int srl_header_pulling = 2131820861;
    public static final int srl_header_refreshing = 2131820862;
    public static final int srl_header_release = 2131820863;
    public static final int srl_header_secondary = 2131820864;
    public static final int srl_header_update = 2131820865;
    public static final int status_bar_notification_info_overflow = 2131820866;
    /**
     * These camel-case names come before str_agreement_select_tips because uppercase letters rank
     * below an underscore. The twenty-four fields from strNetworkTipsCancelBtn to
     * strUpgradeDialogVersionLabel take 2131820867 to 2131820890 without a gap.
     */
    public static final int strNetworkTipsCancelBtn = 2131820867;
    public static final int strNetworkTipsConfirmBtn = 2131820868;
    public static final int strNetworkTipsMessage = 2131820869;
    public static final int strNetworkTipsTitle = 2131820870;
    public static final int strNotificationClickToContinue = 2131820871;
    public static final int strNotificationClickToInstall = 2131820872;
    public static final int strNotificationClickToRetry = 2131820873;
    public static final int strNotificationClickToView = 2131820874;
    public static final int strNotificationDownloadError = 2131820875;
    public static final int strNotificationDownloadSucc = 2131820876;
    public static final int strNotificationDownloading = 2131820877;
    public static final int strNotificationHaveNewVersion = 2131820878;
    public static final int strToastCheckUpgradeError = 2131820879;
    public static final int strToastCheckingUpgrade = 2131820880;
    public static final int strToastYourAreTheLatestVersion = 2131820881;
    public static final int strUpgradeDialogCancelBtn = 2131820882;
    public static final int strUpgradeDialogContinueBtn = 2131820883;
    public static final int strUpgradeDialogFeatureLabel = 2131820884;
    public static final int strUpgradeDialogFileSizeLabel = 2131820885;
    public static final int strUpgradeDialogInstallBtn = 2131820886;
    public static final int strUpgradeDialogRetryBtn = 2131820887;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131820888;
    public static final int strUpgradeDialogUpgradeBtn = 2131820889;
    public static final int strUpgradeDialogVersionLabel = 2131820890;
    /**
     * The str_ names with underscores start at 2131820895. Gaps are frequent in this part:
     * 2131820896 to 2131820901, then to 2131820905, and 2131820907 to 2131820919.
     */
    public static final int str_agreement_select_tips = 2131820895;
    public static final int str_app_exit = 2131820896;
    public static final int str_cancel_login = 2131820901;
    public static final int str_error_login = 2131820905;
    public static final int str_fold_text = 2131820906;
    public static final int str_full_text = 2131820907;
    public static final int str_login_no_tips = 2131820919;
    public static final int str_login_thumb_tips = 2131820920;
    public static final int str_news_content = 2131820921;
    /**
     * A blank final: it has no initializer, so the static block must assign it exactly once or the
     * class fails to compile. It is not a constant expression, so its value is not copied into
     * other classes and it cannot serve as a switch case label. Each read comes from this class
     * after initialisation. Its value, 2131820922, still lies between str_news_content
     * (2131820921) and str_no_wx_install (2131820923), so the ascending order holds.
     */
    public static final int str_no_network;
    public static final int str_no_wx_install = 2131820923;
    public static final int str_open_permission_camera = 2131820924;
    public static final int str_open_permission_store = 2131820925;
    /**
     * A blank final like str_no_network, with the same rules and limits. The static block sets it
     * to 2131820926, between str_open_permission_store (2131820925) and str_private_policy
     * (2131820929).
     */
    public static final int str_open_vip_user;
    /**
     * str_private_policy sorts before str_private_policy2 because a name that is a prefix of
     * another comes first. Their values, 2131820929 and 2131820930, match that order.
     */
    public static final int str_private_policy = 2131820929;
    public static final int str_private_policy2 = 2131820930;
    public static final int str_reason_input_has_tips = 2131820931;
    public static final int str_reason_input_tips = 2131820932;
    public static final int str_regular_agree_no = 2131820935;
    public static final int str_regular_agree_sign_in = 2131820936;
    public static final int str_regular_negative_use = 2131820937;
    public static final int str_regular_positive_use = 2131820938;
    public static final int str_report_app = 2131820940;
    public static final int str_report_app_success = 2131820941;
    public static final int str_report_select_tip_reason = 2131820942;
    public static final int str_user_agreement = 2131820945;
    public static final int str_user_agreement2 = 2131820946;
    /**
     * The four str_vip_ fields take 2131820947 to 2131820950 in character-code order: day, detail,
     * week, year.
     */
    public static final int str_vip_day = 2131820947;
    public static final int str_vip_detail = 2131820948;
    public static final int str_vip_week = 2131820949;
    public static final int str_vip_year = 2131820950;
    /**
     * title_activity_base_rx is 2131820953. The nine ucrop_ fields that follow run without a gap
     * from 2131820956 to 2131820964.
     */
    public static final int title_activity_base_rx = 2131820953;
    public static final int ucrop_crop = 2131820956;
    public static final int ucrop_error_input_data_is_absent = 2131820957;
    public static final int ucrop_gif_tag = 2131820958;
    public static final int ucrop_label_edit_photo = 2131820959;
    public static final int ucrop_label_original = 2131820960;
    public static final int ucrop_menu_crop = 2131820961;
    public static final int ucrop_mutate_exception_hint = 2131820962;
    public static final int ucrop_rotate = 2131820963;
    public static final int ucrop_scale = 2131820964;
    /**
     * The six umeng_socialize_ fields continue by ones from 2131820965 to 2131820970.
     * unknown_error then steps by two, to 2131820972.
     */
    public static final int umeng_socialize_sharetodouban = 2131820965;
    public static final int umeng_socialize_sharetolinkin = 2131820966;
    public static final int umeng_socialize_sharetorenren = 2131820967;
    public static final int umeng_socialize_sharetosina = 2131820968;
    public static final int umeng_socialize_sharetotencent = 2131820969;
    public static final int umeng_socialize_sharetotwitter = 2131820970;
    public static final int unknown_error = 2131820972;
    /**
     * The final run climbs by ones from 2131820973 to 2131820978 at wrong_pwd_username, the
     * highest value in the class.
     */
    public static final int user_agreement_content = 2131820973;
    public static final int user_registered = 2131820974;
    public static final int verify_code_error = 2131820975;
    public static final int verify_code_expired = 2131820976;
    public static final int wrong_password = 2131820977;
    public static final int wrong_pwd_username = 2131820978;

    static {
        // Static initializers run once, in textual order, when the class initialises. Any read of
        // str_no_network from another class first triggers that initialisation, so outside code
        // only ever sees 2131820922.
        str_no_network = 2131820922;
        // This assignment must stay the only one for str_open_vip_user. The rules for blank finals
        // reject the class at compile time if it is assigned twice or not at all.
        str_open_vip_user = 2131820926;
    }
}
