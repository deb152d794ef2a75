/*
 * Maps string resource names to fixed int ids: each public static final field holds one id, and
 * its Javadoc names the matching R.string entry. The class has no methods and no instance state,
 * so callers only read fields. Most fields get their value right where they are declared. Eighteen
 * fields are blank finals that the static initializer at the end of the class fills in. Across the
 * whole class, the ids rise in declaration order, and declaration order is alphabetical by name.
 * The ids are not contiguous: for example, 2131820584 is followed by 2131820586. No id can
 * therefore be computed from another by adding an offset.
 */
package app.resource.strings;

/**
 * A field with a constant initializer is a compile-time constant, so javac copies its number into
 * every class that reads it. If such a value changes here, those callers must be recompiled to see
 * the new number. The eighteen fields set in the static block are not constants. Callers read them
 * through a field access at run time, and that first read triggers initialization of this class.
 * Because they are not constants, those eighteen cannot appear as switch case labels or annotation
 * values, while every other field here can.
 */
public final class StringIds {

    /**
     * R.string.abc_action_bar_home_description
     */
    public static final int abc_action_bar_home_description = 2131820558;

    /**
     * R.string.abc_action_bar_up_description
     */
    public static final int abc_action_bar_up_description = 2131820559;

    /**
     * R.string.abc_action_menu_overflow_description
     */
    public static final int abc_action_menu_overflow_description = 2131820560;

    /**
     * R.string.abc_action_mode_done
     */
    public static final int abc_action_mode_done = 2131820561;

    /**
     * R.string.abc_activity_chooser_view_see_all
     */
    public static final int abc_activity_chooser_view_see_all = 2131820562;

    /**
     * R.string.abc_activitychooserview_choose_application
     */
    public static final int abc_activitychooserview_choose_application = 2131820563;

    /**
     * R.string.abc_capital_off
     */
    public static final int abc_capital_off = 2131820564;

    /**
     * R.string.abc_capital_on
     */
    public static final int abc_capital_on = 2131820565;

    /**
     * R.string.abc_menu_alt_shortcut_label
     */
    public static final int abc_menu_alt_shortcut_label = 2131820566;

    /**
     * R.string.abc_menu_ctrl_shortcut_label
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131820567;

    /**
     * R.string.abc_menu_delete_shortcut_label
     */
    public static final int abc_menu_delete_shortcut_label = 2131820568;

    /**
     * R.string.abc_menu_enter_shortcut_label
     */
    public static final int abc_menu_enter_shortcut_label = 2131820569;

    /**
     * R.string.abc_menu_function_shortcut_label
     */
    public static final int abc_menu_function_shortcut_label = 2131820570;

    /**
     * R.string.abc_menu_meta_shortcut_label
     */
    public static final int abc_menu_meta_shortcut_label = 2131820571;

    /**
     * R.string.abc_menu_shift_shortcut_label
     */
    public static final int abc_menu_shift_shortcut_label = 2131820572;

    /**
     * R.string.abc_menu_space_shortcut_label
     */
    public static final int abc_menu_space_shortcut_label = 2131820573;

    /**
     * R.string.abc_menu_sym_shortcut_label
     */
    public static final int abc_menu_sym_shortcut_label = 2131820574;

    /**
     * R.string.abc_prepend_shortcut_label
     */
    public static final int abc_prepend_shortcut_label = 2131820575;

    /**
     * R.string.abc_search_hint
     */
    public static final int abc_search_hint = 2131820576;

    /**
     * R.string.abc_searchview_description_clear
     */
    public static final int abc_searchview_description_clear = 2131820577;

    /**
     * R.string.abc_searchview_description_query
     */
    public static final int abc_searchview_description_query = 2131820578;

    /**
     * R.string.abc_searchview_description_search
     */
    public static final int abc_searchview_description_search = 2131820579;

    /**
     * R.string.abc_searchview_description_submit
     */
    public static final int abc_searchview_description_submit = 2131820580;

    /**
     * R.string.abc_searchview_description_voice
     */
    public static final int abc_searchview_description_voice = 2131820581;

    /**
     * R.string.abc_shareactionprovider_share_with
     */
    public static final int abc_shareactionprovider_share_with = 2131820582;

    /**
     * R.string.abc_shareactionprovider_share_with_application
     */
    public static final int abc_shareactionprovider_share_with_application = 2131820583;

    /**
     * R.string.abc_toolbar_collapse_description
     */
    public static final int abc_toolbar_collapse_description = 2131820584;

    /**
     * R.string.androidx_camera_default_config_provider
     */
    public static final int androidx_camera_default_config_provider = 2131820586;

    /**
     * R.string.app_name
     */
    public static final int app_name = 2131820587;

    /**
     * R.string.appbar_scrolling_view_behavior
     */
    public static final int appbar_scrolling_view_behavior = 2131820591;

    /**
     * R.string.bottom_sheet_behavior
     */
    public static final int bottom_sheet_behavior = 2131820608;

    /**
     * R.string.bottomsheet_action_expand_halfway
     */
    public static final int bottomsheet_action_expand_halfway = 2131820609;

    /**
     * R.string.character_counter_content_description
     */
    public static final int character_counter_content_description = 2131820611;

    /**
     * R.string.character_counter_overflowed_content_description
     */
    public static final int character_counter_overflowed_content_description = 2131820612;

    /**
     * R.string.character_counter_pattern
     */
    public static final int character_counter_pattern = 2131820613;

    /**
     * R.string.chip_text
     */
    public static final int chip_text = 2131820614;

    /**
     * R.string.clear_text_end_icon_content_description
     */
    public static final int clear_text_end_icon_content_description = 2131820615;

    /**
     * R.string.create_gesture_activity
     */
    public static final int create_gesture_activity = 2131820618;

    /**
     * R.string.create_gesture_confirm_correct
     */
    public static final int create_gesture_confirm_correct = 2131820619;

    /**
     * R.string.create_gesture_confirm_error
     */
    public static final int create_gesture_confirm_error = 2131820620;

    /**
     * R.string.create_gesture_correct
     */
    public static final int create_gesture_correct = 2131820621;

    /**
     * R.string.create_gesture_default
     */
    public static final int create_gesture_default = 2131820622;

    /**
     * R.string.create_gesture_less_error
     */
    public static final int create_gesture_less_error = 2131820623;

    /**
     * R.string.create_gesture_reset
     */
    public static final int create_gesture_reset = 2131820624;

    /**
     * R.string.dialog_user_agreement_refuse
     */
    public static final int dialog_user_agreement_refuse = 2131820625;

    /**
     * R.string.error_icon_content_description
     */
    public static final int error_icon_content_description = 2131820631;

    /**
     * R.string.exception_btn_text
     */
    public static final int exception_btn_text = 2131820632;

    /**
     * R.string.exception_empty_message
     */
    public static final int exception_empty_message = 2131820633;

    /**
     * R.string.exception_imageload_fail
     */
    public static final int exception_imageload_fail = 2131820634;

    /**
     * R.string.exception_loading
     */
    public static final int exception_loading = 2131820635;

    /**
     * R.string.exception_network_error
     */
    public static final int exception_network_error = 2131820636;

    /**
     * R.string.exposed_dropdown_menu_content_description
     */
    public static final int exposed_dropdown_menu_content_description = 2131820637;

    /**
     * R.string.fab_transformation_scrim_behavior
     */
    public static final int fab_transformation_scrim_behavior = 2131820638;

    /**
     * R.string.fab_transformation_sheet_behavior
     */
    public static final int fab_transformation_sheet_behavior = 2131820639;

    /**
     * R.string.fgh_mask_bottom
     */
    public static final int fgh_mask_bottom = 2131820640;

    /**
     * R.string.fgh_mask_top_pull
     */
    public static final int fgh_mask_top_pull = 2131820641;

    /**
     * R.string.fgh_mask_top_release
     */
    public static final int fgh_mask_top_release = 2131820642;

    /**
     * R.string.fgh_text_game_over
     */
    public static final int fgh_text_game_over = 2131820643;

    /**
     * R.string.fgh_text_loading
     */
    public static final int fgh_text_loading = 2131820644;

    /**
     * R.string.fgh_text_loading_failed
     */
    public static final int fgh_text_loading_failed = 2131820645;

    /**
     * R.string.fgh_text_loading_finish
     */
    public static final int fgh_text_loading_finish = 2131820646;

    /**
     * R.string.gesture_correct
     */
    public static final int gesture_correct = 2131820649;

    /**
     * R.string.gesture_default
     */
    public static final int gesture_default = 2131820650;

    /**
     * R.string.gesture_error
     */
    public static final int gesture_error = 2131820651;

    /**
     * R.string.gesture_forget_gesture
     */
    public static final int gesture_forget_gesture = 2131820652;

    /**
     * R.string.hide_bottom_view_on_scroll_behavior
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820653;

    /**
     * R.string.icon_content_description
     */
    public static final int icon_content_description = 2131820654;

    /**
     * R.string.item_view_role_description
     */
    public static final int item_view_role_description = 2131820656;

    /**
     * R.string.listview_header_hint_normal
     */
    public static final int listview_header_hint_normal = 2131820663;

    /**
     * R.string.listview_header_hint_release
     */
    public static final int listview_header_hint_release = 2131820664;

    /**
     * R.string.listview_header_last_time
     */
    public static final int listview_header_last_time = 2131820665;

    /**
     * R.string.listview_loading
     */
    public static final int listview_loading = 2131820666;

    /**
     * R.string.loading_done
     */
    public static final int loading_done = 2131820667;

    /**
     * R.string.material_clock_display_divider
     */
    public static final int material_clock_display_divider = 2131820668;

    /**
     * R.string.material_clock_toggle_content_description
     */
    public static final int material_clock_toggle_content_description = 2131820669;

    /**
     * R.string.material_hour_selection
     */
    public static final int material_hour_selection = 2131820670;

    /**
     * R.string.material_hour_suffix
     */
    public static final int material_hour_suffix = 2131820671;

    /**
     * R.string.material_minute_selection
     */
    public static final int material_minute_selection = 2131820672;

    /**
     * R.string.material_minute_suffix
     */
    public static final int material_minute_suffix = 2131820673;

    /**
     * R.string.material_slider_range_end
     */
    public static final int material_slider_range_end = 2131820674;

    /**
     * R.string.material_slider_range_start
     */
    public static final int material_slider_range_start = 2131820675;

    /**
     * R.string.material_timepicker_am
     */
    public static final int material_timepicker_am = 2131820676;

    /**
     * R.string.material_timepicker_clock_mode_description
     */
    public static final int material_timepicker_clock_mode_description = 2131820677;

    /**
     * R.string.material_timepicker_hour
     */
    public static final int material_timepicker_hour = 2131820678;

    /**
     * R.string.material_timepicker_minute
     */
    public static final int material_timepicker_minute = 2131820679;

    /**
     * R.string.material_timepicker_pm
     */
    public static final int material_timepicker_pm = 2131820680;

    /**
     * R.string.material_timepicker_select_time
     */
    public static final int material_timepicker_select_time = 2131820681;

    /**
     * R.string.material_timepicker_text_input_mode_description
     */
    public static final int material_timepicker_text_input_mode_description = 2131820682;

    /**
     * R.string.mtrl_badge_numberless_content_description
     */
    public static final int mtrl_badge_numberless_content_description = 2131820683;

    /**
     * R.string.mtrl_chip_close_icon_content_description
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820684;

    /**
     * R.string.mtrl_exceed_max_badge_number_content_description
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820685;

    /**
     * R.string.mtrl_exceed_max_badge_number_suffix
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820686;

    /**
     * R.string.mtrl_picker_a11y_next_month
     */
    public static final int mtrl_picker_a11y_next_month = 2131820687;

    /**
     * R.string.mtrl_picker_a11y_prev_month
     */
    public static final int mtrl_picker_a11y_prev_month = 2131820688;

    /**
     * R.string.mtrl_picker_announce_current_selection
     */
    public static final int mtrl_picker_announce_current_selection = 2131820689;

    /**
     * R.string.mtrl_picker_cancel
     */
    public static final int mtrl_picker_cancel = 2131820690;

    /**
     * R.string.mtrl_picker_confirm
     */
    public static final int mtrl_picker_confirm = 2131820691;

    /**
     * R.string.mtrl_picker_date_header_selected
     */
    public static final int mtrl_picker_date_header_selected = 2131820692;

    /**
     * R.string.mtrl_picker_date_header_title
     */
    public static final int mtrl_picker_date_header_title = 2131820693;

    /**
     * R.string.mtrl_picker_date_header_unselected
     */
    public static final int mtrl_picker_date_header_unselected = 2131820694;

    /**
     * R.string.mtrl_picker_day_of_week_column_header
     */
    public static final int mtrl_picker_day_of_week_column_header = 2131820695;

    /**
     * R.string.mtrl_picker_invalid_format
     */
    public static final int mtrl_picker_invalid_format = 2131820696;

    /**
     * R.string.mtrl_picker_invalid_format_example
     */
    public static final int mtrl_picker_invalid_format_example = 2131820697;

    /**
     * R.string.mtrl_picker_invalid_format_use
     */
    public static final int mtrl_picker_invalid_format_use = 2131820698;

    /**
     * R.string.mtrl_picker_invalid_range
     */
    public static final int mtrl_picker_invalid_range = 2131820699;

    /**
     * R.string.mtrl_picker_navigate_to_year_description
     */
    public static final int mtrl_picker_navigate_to_year_description = 2131820700;

    /**
     * R.string.mtrl_picker_out_of_range
     */
    public static final int mtrl_picker_out_of_range = 2131820701;

    /**
     * R.string.mtrl_picker_range_header_only_end_selected
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131820702;

    /**
     * R.string.mtrl_picker_range_header_only_start_selected
     */
    public static final int mtrl_picker_range_header_only_start_selected = 2131820703;

    /**
     * R.string.mtrl_picker_range_header_selected
     */
    public static final int mtrl_picker_range_header_selected = 2131820704;

    /**
     * R.string.mtrl_picker_range_header_title
     */
    public static final int mtrl_picker_range_header_title = 2131820705;

    /**
     * R.string.mtrl_picker_range_header_unselected
     */
    public static final int mtrl_picker_range_header_unselected = 2131820706;

    /**
     * R.string.mtrl_picker_save
     */
    public static final int mtrl_picker_save = 2131820707;

    /**
     * R.string.mtrl_picker_text_input_date_hint
     */
    public static final int mtrl_picker_text_input_date_hint = 2131820708;

    /**
     * R.string.mtrl_picker_text_input_date_range_end_hint
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820709;

    /**
     * R.string.mtrl_picker_text_input_date_range_start_hint
     */
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820710;

    /**
     * R.string.mtrl_picker_text_input_day_abbr
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131820711;

    /**
     * R.string.mtrl_picker_text_input_month_abbr
     */
    public static final int mtrl_picker_text_input_month_abbr = 2131820712;

    /**
     * R.string.mtrl_picker_text_input_year_abbr
     */
    public static final int mtrl_picker_text_input_year_abbr = 2131820713;

    /**
     * R.string.mtrl_picker_toggle_to_calendar_input_mode
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820714;

    /**
     * R.string.mtrl_picker_toggle_to_day_selection
     */
    public static final int mtrl_picker_toggle_to_day_selection = 2131820715;

    /**
     * R.string.mtrl_picker_toggle_to_text_input_mode
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820716;

    /**
     * R.string.mtrl_picker_toggle_to_year_selection
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2131820717;

    /**
     * R.string.nomore_loading
     */
    public static final int nomore_loading = 2131820720;

    /**
     * R.string.password_toggle_content_description
     */
    public static final int password_toggle_content_description = 2131820724;

    /**
     * R.string.path_password_eye
     */
    public static final int path_password_eye = 2131820725;

    /**
     * R.string.path_password_eye_mask_strike_through
     */
    public static final int path_password_eye_mask_strike_through = 2131820726;

    /**
     * R.string.path_password_eye_mask_visible
     */
    public static final int path_password_eye_mask_visible = 2131820727;

    /**
     * R.string.path_password_strike_through
     */
    public static final int path_password_strike_through = 2131820728;

    /**
     * R.string.permission_camera
     */
    public static final int permission_camera;

    /**
     * R.string.permission_camera_content
     */
    public static final int permission_camera_content;

    /**
     * R.string.permission_camera_hair
     */
    public static final int permission_camera_hair;

    /**
     * R.string.permission_camera_tips
     */
    public static final int permission_camera_tips;

    /**
     * R.string.permission_cancel_user
     */
    public static final int permission_cancel_user;

    /**
     * R.string.permission_float
     */
    public static final int permission_float = 2131820734;

    /**
     * R.string.permission_location
     */
    public static final int permission_location = 2131820735;

    /**
     * R.string.permission_notification
     */
    public static final int permission_notification = 2131820736;

    /**
     * R.string.permission_phone_state
     */
    public static final int permission_phone_state = 2131820737;

    /**
     * R.string.permission_storage
     */
    public static final int permission_storage;

    /**
     * R.string.permission_storage_cartoon
     */
    public static final int permission_storage_cartoon = 2131820739;

    /**
     * R.string.permission_storage_content
     */
    public static final int permission_storage_content;

    /**
     * R.string.permission_storage_down
     */
    public static final int permission_storage_down;

    /**
     * R.string.permission_storage_face
     */
    public static final int permission_storage_face;

    /**
     * R.string.permission_storage_hair
     */
    public static final int permission_storage_hair;

    /**
     * R.string.permission_storage_share
     */
    public static final int permission_storage_share = 2131820744;

    /**
     * R.string.permission_storage_tips
     */
    public static final int permission_storage_tips;

    /**
     * R.string.picture_all_audio
     */
    public static final int picture_all_audio = 2131820746;

    /**
     * R.string.picture_audio
     */
    public static final int picture_audio = 2131820747;

    /**
     * R.string.picture_audio_empty
     */
    public static final int picture_audio_empty = 2131820748;

    /**
     * R.string.picture_audio_error
     */
    public static final int picture_audio_error = 2131820749;

    /**
     * R.string.picture_camera
     */
    public static final int picture_camera = 2131820750;

    /**
     * R.string.picture_camera_roll
     */
    public static final int picture_camera_roll = 2131820751;

    /**
     * R.string.picture_camera_roll_num
     */
    public static final int picture_camera_roll_num = 2131820752;

    /**
     * R.string.picture_cancel
     */
    public static final int picture_cancel = 2131820753;

    /**
     * R.string.picture_choose_limit_seconds
     */
    public static final int picture_choose_limit_seconds = 2131820754;

    /**
     * R.string.picture_choose_max_seconds
     */
    public static final int picture_choose_max_seconds = 2131820755;

    /**
     * R.string.picture_choose_min_seconds
     */
    public static final int picture_choose_min_seconds = 2131820756;

    /**
     * R.string.picture_completed
     */
    public static final int picture_completed = 2131820757;

    /**
     * R.string.picture_confirm
     */
    public static final int picture_confirm = 2131820758;

    /**
     * R.string.picture_data_exception
     */
    public static final int picture_data_exception = 2131820759;

    /**
     * R.string.picture_data_null
     */
    public static final int picture_data_null = 2131820760;

    /**
     * R.string.picture_done
     */
    public static final int picture_done = 2131820761;

    /**
     * R.string.picture_done_front_num
     */
    public static final int picture_done_front_num = 2131820762;

    /**
     * R.string.picture_empty
     */
    public static final int picture_empty = 2131820763;

    /**
     * R.string.picture_empty_audio_title
     */
    public static final int picture_empty_audio_title = 2131820764;

    /**
     * R.string.picture_empty_title
     */
    public static final int picture_empty_title = 2131820765;

    /**
     * R.string.picture_error
     */
    public static final int picture_error = 2131820766;

    /**
     * R.string.picture_gif_tag
     */
    public static final int picture_gif_tag = 2131820767;

    /**
     * R.string.picture_go_setting
     */
    public static final int picture_go_setting = 2131820768;

    /**
     * R.string.picture_jurisdiction
     */
    public static final int picture_jurisdiction = 2131820769;

    /**
     * R.string.picture_know
     */
    public static final int picture_know = 2131820770;

    /**
     * R.string.picture_long_chart
     */
    public static final int picture_long_chart = 2131820771;

    /**
     * R.string.picture_message_audio_max_num
     */
    public static final int picture_message_audio_max_num = 2131820772;

    /**
     * R.string.picture_message_max_num
     */
    public static final int picture_message_max_num = 2131820773;

    /**
     * R.string.picture_message_video_max_num
     */
    public static final int picture_message_video_max_num = 2131820774;

    /**
     * R.string.picture_min_img_num
     */
    public static final int picture_min_img_num = 2131820775;

    /**
     * R.string.picture_min_video_num
     */
    public static final int picture_min_video_num = 2131820776;

    /**
     * R.string.picture_not_crop_data
     */
    public static final int picture_not_crop_data = 2131820777;

    /**
     * R.string.picture_original_image
     */
    public static final int picture_original_image = 2131820778;

    /**
     * R.string.picture_pause_audio
     */
    public static final int picture_pause_audio = 2131820779;

    /**
     * R.string.picture_photo_camera
     */
    public static final int picture_photo_camera = 2131820780;

    /**
     * R.string.picture_photo_pictures
     */
    public static final int picture_photo_pictures = 2131820781;

    /**
     * R.string.picture_photo_recording
     */
    public static final int picture_photo_recording = 2131820782;

    /**
     * R.string.picture_photograph
     */
    public static final int picture_photograph = 2131820783;

    /**
     * R.string.picture_play_audio
     */
    public static final int picture_play_audio = 2131820784;

    /**
     * R.string.picture_please
     */
    public static final int picture_please = 2131820785;

    /**
     * R.string.picture_please_select
     */
    public static final int picture_please_select = 2131820786;

    /**
     * R.string.picture_preview
     */
    public static final int picture_preview = 2131820787;

    /**
     * R.string.picture_preview_image_num
     */
    public static final int picture_preview_image_num = 2131820788;

    /**
     * R.string.picture_preview_num
     */
    public static final int picture_preview_num = 2131820789;

    /**
     * R.string.picture_prompt
     */
    public static final int picture_prompt = 2131820790;

    /**
     * R.string.picture_prompt_content
     */
    public static final int picture_prompt_content = 2131820791;

    /**
     * R.string.picture_quit_audio
     */
    public static final int picture_quit_audio = 2131820792;

    /**
     * R.string.picture_record_video
     */
    public static final int picture_record_video = 2131820793;

    /**
     * R.string.picture_recording_time_is_short
     */
    public static final int picture_recording_time_is_short = 2131820794;

    /**
     * R.string.picture_rule
     */
    public static final int picture_rule = 2131820795;

    /**
     * R.string.picture_save_error
     */
    public static final int picture_save_error = 2131820796;

    /**
     * R.string.picture_save_success
     */
    public static final int picture_save_success = 2131820797;

    /**
     * R.string.picture_select
     */
    public static final int picture_select = 2131820798;

    /**
     * R.string.picture_send
     */
    public static final int picture_send = 2131820799;

    /**
     * R.string.picture_send_num
     */
    public static final int picture_send_num = 2131820800;

    /**
     * R.string.picture_stop_audio
     */
    public static final int picture_stop_audio = 2131820801;

    /**
     * R.string.picture_take_picture
     */
    public static final int picture_take_picture = 2131820802;

    /**
     * R.string.picture_tape
     */
    public static final int picture_tape = 2131820803;

    /**
     * R.string.picture_video_error
     */
    public static final int picture_video_error = 2131820804;

    /**
     * R.string.picture_video_toast
     */
    public static final int picture_video_toast = 2131820805;

    /**
     * R.string.picture_warning
     */
    public static final int picture_warning = 2131820806;

    /**
     * R.string.refresh_done
     */
    public static final int refresh_done = 2131820808;

    /**
     * R.string.refreshing
     */
    public static final int refreshing = 2131820809;

    /**
     * R.string.regular_permission_cancel
     */
    public static final int regular_permission_cancel = 2131820811;

    /**
     * R.string.regular_permission_location_content
     */
    public static final int regular_permission_location_content = 2131820812;

    /**
     * R.string.regular_permission_location_tips
     */
    public static final int regular_permission_location_tips = 2131820813;

    /**
     * R.string.regular_permission_location_title
     */
    public static final int regular_permission_location_title = 2131820814;

    /**
     * R.string.regular_permission_ok
     */
    public static final int regular_permission_ok;

    /**
     * R.string.regular_permission_protocal_content
     */
    public static final int regular_permission_protocal_content;

    /**
     * R.string.regular_permission_setting
     */
    public static final int regular_permission_setting;

    /**
     * R.string.regular_permission_suspend_content
     */
    public static final int regular_permission_suspend_content = 2131820820;

    /**
     * R.string.regular_permission_suspend_tips
     */
    public static final int regular_permission_suspend_tips = 2131820821;

    /**
     * R.string.regular_permission_suspend_title
     */
    public static final int regular_permission_suspend_title = 2131820822;

    /**
     * R.string.regular_policy
     */
    public static final int regular_policy = 2131820823;

    /**
     * R.string.regular_protocal
     */
    public static final int regular_protocal = 2131820824;

    /**
     * R.string.regular_protocal_agree
     */
    public static final int regular_protocal_agree = 2131820825;

    /**
     * R.string.regular_protocal_agree_signin
     */
    public static final int regular_protocal_agree_signin;

    /**
     * R.string.regular_protocal_content
     */
    public static final int regular_protocal_content = 2131820827;

    /**
     * R.string.regular_protocal_detain_back
     */
    public static final int regular_protocal_detain_back = 2131820828;

    /**
     * R.string.regular_protocal_detain_content
     */
    public static final int regular_protocal_detain_content = 2131820829;

    /**
     * R.string.regular_protocal_detain_title
     */
    public static final int regular_protocal_detain_title = 2131820830;

    /**
     * R.string.regular_protocal_disagree
     */
    public static final int regular_protocal_disagree;

    /**
     * R.string.regular_protocal_naver
     */
    public static final int regular_protocal_naver = 2131820832;

    /**
     * R.string.regular_protocal_title
     */
    public static final int regular_protocal_title;

    /**
     * R.string.regular_protocal_update
     */
    public static final int regular_protocal_update = 2131820834;

    /**
     * R.string.regular_protocal_update_content
     */
    public static final int regular_protocal_update_content = 2131820835;

    /**
     * R.string.regular_user_back
     */
    public static final int regular_user_back = 2131820836;

    /**
     * R.string.regular_user_continue
     */
    public static final int regular_user_continue = 2131820837;

    /**
     * R.string.regular_user_detain_cancel
     */
    public static final int regular_user_detain_cancel = 2131820838;

    /**
     * R.string.regular_user_detain_content
     */
    public static final int regular_user_detain_content = 2131820839;

    /**
     * R.string.regular_user_detain_ok
     */
    public static final int regular_user_detain_ok = 2131820840;

    /**
     * R.string.regular_user_logoff
     */
    public static final int regular_user_logoff = 2131820841;

    /**
     * R.string.regular_user_logoff_content
     */
    public static final int regular_user_logoff_content = 2131820842;

    /**
     * R.string.search_menu_title
     */
    public static final int search_menu_title = 2131820847;

    /**
     * R.string.splash_activity
     */
    public static final int splash_activity = 2131820848;

    /**
     * R.string.srl_component_falsify
     */
    public static final int srl_component_falsify = 2131820849;

    /**
     * R.string.srl_content_empty
     */
    public static final int srl_content_empty = 2131820850;

    /**
     * R.string.srl_footer_failed
     */
    public static final int srl_footer_failed = 2131820851;

    /**
     * R.string.srl_footer_finish
     */
    public static final int srl_footer_finish = 2131820852;

    /**
     * R.string.srl_footer_loading
     */
    public static final int srl_footer_loading = 2131820853;

    /**
     * R.string.srl_footer_nothing
     */
    public static final int srl_footer_nothing = 2131820854;

    /**
     * R.string.srl_footer_pulling
     */
    public static final int srl_footer_pulling = 2131820855;

    /**
     * R.string.srl_footer_refreshing
     */
    public static final int srl_footer_refreshing = 2131820856;

    /**
     * R.string.srl_footer_release
     */
    public static final int srl_footer_release = 2131820857;

    /**
     * R.string.srl_header_failed
     */
    public static final int srl_header_failed = 2131820858;

    /**
     * R.string.srl_header_finish
     */
    public static final int srl_header_finish = 2131820859;

    /**
     * R.string.srl_header_loading
     */
    public static final int srl_header_loading = 2131820860;

    /**
     * R.string.srl_header_pulling
     */
    public static final int srl_header_pulling = 2131820861;

    /**
     * R.string.srl_header_refreshing
     */
    public static final int srl_header_refreshing = 2131820862;

    /**
     * R.string.srl_header_release
     */
    public static final int srl_header_release = 2131820863;

    /**
     * R.string.srl_header_secondary
     */
    public static final int srl_header_secondary = 2131820864;

    /**
     * R.string.srl_header_update
     */
    public static final int srl_header_update = 2131820865;

    /**
     * R.string.status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131820866;

    /**
     * R.string.strNetworkTipsCancelBtn
     */
    public static final int strNetworkTipsCancelBtn = 2131820867;

    /**
     * R.string.strNetworkTipsConfirmBtn
     */
    public static final int strNetworkTipsConfirmBtn = 2131820868;

    /**
     * R.string.strNetworkTipsMessage
     */
    public static final int strNetworkTipsMessage = 2131820869;

    /**
     * R.string.strNetworkTipsTitle
     */
    public static final int strNetworkTipsTitle = 2131820870;

    /**
     * R.string.strNotificationClickToContinue
     */
    public static final int strNotificationClickToContinue = 2131820871;

    /**
     * R.string.strNotificationClickToInstall
     */
    public static final int strNotificationClickToInstall = 2131820872;

    /**
     * R.string.strNotificationClickToRetry
     */
    public static final int strNotificationClickToRetry = 2131820873;

    /**
     * R.string.strNotificationClickToView
     */
    public static final int strNotificationClickToView = 2131820874;

    /**
     * R.string.strNotificationDownloadError
     */
    public static final int strNotificationDownloadError = 2131820875;

    /**
     * R.string.strNotificationDownloadSucc
     */
    public static final int strNotificationDownloadSucc = 2131820876;

    /**
     * R.string.strNotificationDownloading
     */
    public static final int strNotificationDownloading = 2131820877;

    /**
     * R.string.strNotificationHaveNewVersion
     */
    public static final int strNotificationHaveNewVersion = 2131820878;

    /**
     * R.string.strToastCheckUpgradeError
     */
    public static final int strToastCheckUpgradeError = 2131820879;

    /**
     * R.string.strToastCheckingUpgrade
     */
    public static final int strToastCheckingUpgrade = 2131820880;

    /**
     * R.string.strToastYourAreTheLatestVersion
     */
    public static final int strToastYourAreTheLatestVersion = 2131820881;

    /**
     * R.string.strUpgradeDialogCancelBtn
     */
    public static final int strUpgradeDialogCancelBtn = 2131820882;

    /**
     * R.string.strUpgradeDialogContinueBtn
     */
    public static final int strUpgradeDialogContinueBtn = 2131820883;

    /**
     * R.string.strUpgradeDialogFeatureLabel
     */
    public static final int strUpgradeDialogFeatureLabel = 2131820884;

    /**
     * R.string.strUpgradeDialogFileSizeLabel
     */
    public static final int strUpgradeDialogFileSizeLabel = 2131820885;

    /**
     * R.string.strUpgradeDialogInstallBtn
     */
    public static final int strUpgradeDialogInstallBtn = 2131820886;

    /**
     * R.string.strUpgradeDialogRetryBtn
     */
    public static final int strUpgradeDialogRetryBtn = 2131820887;

    /**
     * R.string.strUpgradeDialogUpdateTimeLabel
     */
    public static final int strUpgradeDialogUpdateTimeLabel = 2131820888;

    /**
     * R.string.strUpgradeDialogUpgradeBtn
     */
    public static final int strUpgradeDialogUpgradeBtn = 2131820889;

    /**
     * R.string.strUpgradeDialogVersionLabel
     */
    public static final int strUpgradeDialogVersionLabel = 2131820890;

    /**
     * R.string.str_agreement_select_tips
     */
    public static final int str_agreement_select_tips = 2131820895;

    /**
     * R.string.str_app_exit
     */
    public static final int str_app_exit = 2131820896;

    /**
     * R.string.str_cancel_login
     */
    public static final int str_cancel_login = 2131820901;

    /**
     * R.string.str_error_login
     */
    public static final int str_error_login = 2131820905;

    /**
     * R.string.str_fold_text
     */
    public static final int str_fold_text = 2131820906;

    /**
     * R.string.str_full_text
     */
    public static final int str_full_text = 2131820907;

    /**
     * R.string.str_news_content
     */
    public static final int str_news_content = 2131820921;

    /**
     * R.string.str_no_wx_install
     */
    public static final int str_no_wx_install = 2131820923;

    /**
     * R.string.str_open_permission_camera
     */
    public static final int str_open_permission_camera = 2131820924;

    /**
     * R.string.str_open_permission_store
     */
    public static final int str_open_permission_store = 2131820925;

    /**
     * R.string.str_private_policy
     */
    public static final int str_private_policy = 2131820929;

    /**
     * R.string.str_private_policy2
     */
    public static final int str_private_policy2 = 2131820930;

    /**
     * R.string.str_regular_agree_no
     */
    public static final int str_regular_agree_no = 2131820935;

    /**
     * R.string.str_regular_agree_sign_in
     */
    public static final int str_regular_agree_sign_in = 2131820936;

    /**
     * R.string.str_regular_negative_use
     */
    public static final int str_regular_negative_use = 2131820937;

    /**
     * R.string.str_regular_positive_use
     */
    public static final int str_regular_positive_use = 2131820938;

    /**
     * R.string.str_user_agreement
     */
    public static final int str_user_agreement = 2131820945;

    /**
     * R.string.str_user_agreement2
     */
    public static final int str_user_agreement2 = 2131820946;

    /**
     * R.string.ucrop_crop
     */
    public static final int ucrop_crop = 2131820956;

    /**
     * R.string.ucrop_error_input_data_is_absent
     */
    public static final int ucrop_error_input_data_is_absent = 2131820957;

    /**
     * R.string.ucrop_gif_tag
     */
    public static final int ucrop_gif_tag = 2131820958;

    /**
     * R.string.ucrop_label_edit_photo
     */
    public static final int ucrop_label_edit_photo = 2131820959;

    /**
     * R.string.ucrop_label_original
     */
    public static final int ucrop_label_original = 2131820960;

    /**
     * R.string.ucrop_menu_crop
     */
    public static final int ucrop_menu_crop = 2131820961;

    /**
     * R.string.ucrop_mutate_exception_hint
     */
    public static final int ucrop_mutate_exception_hint = 2131820962;

    /**
     * R.string.ucrop_rotate
     */
    public static final int ucrop_rotate = 2131820963;

    /**
     * R.string.ucrop_scale
     */
    public static final int ucrop_scale = 2131820964;

    /**
     * R.string.umeng_socialize_sharetodouban
     */
    public static final int umeng_socialize_sharetodouban = 2131820965;

    /**
     * R.string.umeng_socialize_sharetolinkin
     */
    public static final int umeng_socialize_sharetolinkin = 2131820966;

    /**
     * R.string.umeng_socialize_sharetorenren
     */
    public static final int umeng_socialize_sharetorenren = 2131820967;

    /**
     * R.string.umeng_socialize_sharetosina
     */
    public static final int umeng_socialize_sharetosina = 2131820968;

    /**
     * R.string.umeng_socialize_sharetotencent
     */
    public static final int umeng_socialize_sharetotencent = 2131820969;

    /**
     * R.string.umeng_socialize_sharetotwitter
     */
    public static final int umeng_socialize_sharetotwitter = 2131820970;

    /**
     * R.string.user_agreement_content
     */
    public static final int user_agreement_content;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
        // This block must assign each blank final field exactly once. If a line is removed, javac
        // rejects the class because the field may be unassigned. If a field is assigned twice,
        // javac also rejects it. The value 2131820729 fits the ascending sequence: it is one above
        // path_password_strike_through at 2131820728.
        permission_camera = 2131820729;
        // Takes the next id after permission_camera, 2131820729 + 1 = 2131820730, and keeps the
        // run of camera permission ids contiguous.
        permission_camera_content = 2131820730;
        // 2131820731 continues the camera run with one more step. Reordering these assignments
        // inside the block has no effect on the values, since each is a plain literal store.
        permission_camera_hair = 2131820731;
        // 2131820732 is the last camera id before permission_cancel_user, in alphabetical position
        // just as the fields are declared.
        permission_camera_tips = 2131820732;
        // 2131820733 sits directly below permission_float, which is declared with the constant
        // 2131820734. The static and constant fields therefore interleave in one ascending
        // sequence.
        permission_cancel_user = 2131820733;
        // 2131820738 falls between permission_phone_state (2131820737) and
        // permission_storage_cartoon (2131820739). The run of declared constants from 2131820734
        // to 2131820737 is broken only by this assigned field.
        permission_storage = 2131820738;
        // 2131820740 follows permission_storage_cartoon at 2131820739. The storage ids alternate
        // between declared constants and fields set in this block.
        permission_storage_content = 2131820740;
        // 2131820741 is the next id after permission_storage_content.
        permission_storage_down = 2131820741;
        // 2131820742 continues the storage run.
        permission_storage_face = 2131820742;
        // 2131820743 is one below permission_storage_share, which is declared with 2131820744.
        permission_storage_hair = 2131820743;
        // 2131820745 lies between permission_storage_share (2131820744) and picture_all_audio
        // (2131820746), so it closes the permission block of ids.
        permission_storage_tips = 2131820745;
        // 2131820817 comes after regular_permission_location_title at 2131820814. The values
        // 2131820815 and 2131820816 are not used by any field here, so the gap is real and not a
        // missing assignment.
        regular_permission_ok = 2131820817;
        // 2131820818 is one above regular_permission_ok.
        regular_permission_protocal_content = 2131820818;
        // 2131820819 is one below regular_permission_suspend_content, which is declared with
        // 2131820820.
        regular_permission_setting = 2131820819;
        // 2131820826 lies between regular_protocal_agree (2131820825) and regular_protocal_content
        // (2131820827). It keeps alphabetical order because "agree_signin" sorts after "agree".
        regular_protocal_agree_signin = 2131820826;
        // 2131820831 fills the single-step gap between regular_protocal_detain_title (2131820830)
        // and regular_protocal_naver (2131820832).
        regular_protocal_disagree = 2131820831;
        // 2131820833 sits between regular_protocal_naver (2131820832) and regular_protocal_update
        // (2131820834). As with the other fields in this block, reading it causes this static
        // initializer to run first, if it has not run yet.
        regular_protocal_title = 2131820833;
        // 2131820973 is the highest id in the class. It is three above
        // umeng_socialize_sharetotwitter at 2131820970, with 2131820971 and 2131820972 assigned to
        // no field here.
        user_agreement_content = 2131820973;
    }
}
