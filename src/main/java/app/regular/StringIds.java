/*
 * Maps string resource names to int ids, which callers pass to lookups such as
 * RegularManager.getString. Most fields are compile-time constants, so their values are copied
 * into calling classes when those compile, and changing one here means recompiling the callers.
 * regular_protocal and regular_policy are blank finals set in the static block, so their values
 * are read from this class at run time. Every value has to match the app's built resource table. A
 * mismatched id resolves a different string or makes getString throw Resources.NotFoundException.
 */
package app.regular;

public final class StringIds {

    /**
     * Blank final; the static block gives it its only value. Because it is not a constant
     * expression, it cannot be used as a switch case label.
     */
    public static final int regular_protocal;
    /**
     * Blank final like regular_protocal. It is read at run time, not copied into callers.
     */
    public static final int regular_policy;

    /**
     * A run of consecutive ids from 2131820558 to 2131820584. Each name must keep the exact value
     * that the resource table gives it.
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
     * The app's own name string. loadAppName does not use this id; it reads the label from the
     * PackageManager.
     */
    public static final int app_name = 2131820587;
    public static final int appbar_scrolling_view_behavior = 2131820591;
    public static final int bottom_sheet_behavior = 2131820608;
    public static final int fab_transformation_scrim_behavior = 2131820638;
    public static final int fab_transformation_sheet_behavior = 2131820639;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820653;
    public static final int path_password_eye = 2131820725;
    public static final int path_password_eye_mask_strike_through = 2131820726;
    public static final int path_password_eye_mask_visible = 2131820727;
    public static final int path_password_strike_through = 2131820728;
    public static final int status_bar_notification_info_overflow = 2131820866;

    /**
     * Declaration order does not follow numeric order, so no code may assume that neighbouring
     * fields hold adjacent ids.
     */
    public static final int search_menu_title = 2131820847;
    /**
     * The character_counter ids and the mtrl_picker ids below are consecutive runs. Changing one
     * value does not shift the others, because each is a literal.
     */
    public static final int character_counter_content_description = 2131820611;
    public static final int character_counter_overflowed_content_description = 2131820612;
    public static final int character_counter_pattern = 2131820613;
    public static final int chip_text = 2131820614;
    public static final int clear_text_end_icon_content_description = 2131820615;
    public static final int error_icon_content_description = 2131820631;
    public static final int exposed_dropdown_menu_content_description = 2131820637;
    public static final int icon_content_description = 2131820654;
    public static final int mtrl_badge_numberless_content_description = 2131820683;
    public static final int mtrl_chip_close_icon_content_description = 2131820684;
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
    public static final int password_toggle_content_description = 2131820724;

    /**
     * Permission-dialog strings start here. Within each group below the ids are not in declaration
     * order: location title is 2131820814, content 2131820812 and tips 2131820813.
     */
    public static final int regular_permission_setting = 2131820819;

    public static final int regular_permission_location_title = 2131820814;
    public static final int regular_permission_location_content = 2131820812;
    public static final int regular_permission_location_tips = 2131820813;

    /**
     * Suspend group, same pattern: title 2131820822, content 2131820820, tips 2131820821.
     */
    public static final int regular_permission_suspend_title = 2131820822;
    public static final int regular_permission_suspend_content = 2131820820;
    public static final int regular_permission_suspend_tips = 2131820821;

    /**
     * Button labels shared by the permission dialogs.
     */
    public static final int regular_permission_cancel = 2131820811;
    public static final int regular_permission_ok = 2131820817;

    /**
     * The regular_protocal_ ids run from 2131820825 to 2131820835 in alphabetical order of name.
     * The constants regular_policy (2131820823) and regular_protocal (2131820824) sit just below
     * this run but are set in the static block.
     */
    public static final int regular_protocal_agree = 2131820825;
    public static final int regular_protocal_agree_signin = 2131820826;
    public static final int regular_protocal_disagree = 2131820831;
    public static final int regular_protocal_naver = 2131820832;

    /**
     * Title and content are far apart numerically (2131820833 and 2131820827), so they cannot be
     * derived from one another.
     */
    public static final int regular_protocal_title = 2131820833;
    public static final int regular_protocal_content = 2131820827;

    /**
     * The detain trio has back, content and title at 2131820828, 2131820829 and 2131820830.
     */
    public static final int regular_protocal_detain_back = 2131820828;
    public static final int regular_protocal_detain_content = 2131820829;
    public static final int regular_protocal_detain_title = 2131820830;

    public static final int regular_protocal_update = 2131820834;
    public static final int regular_protocal_update_content = 2131820835;

    /**
     * Declared continue-then-back, but back holds the lower id (2131820836, against 2131820837).
     */
    public static final int regular_user_continue = 2131820837;
    public static final int regular_user_back = 2131820836;

    /**
     * The user_detain and user_logoff ids run consecutively from 2131820838 to 2131820842.
     */
    public static final int regular_user_detain_cancel = 2131820838;
    public static final int regular_user_detain_content = 2131820839;
    public static final int regular_user_detain_ok = 2131820840;
    public static final int regular_user_logoff = 2131820841;
    public static final int regular_user_logoff_content = 2131820842;

    /**
     * A separate str_regular_ run, 2131820935 to 2131820938, apart from the regular_ ids above.
     */
    public static final int str_regular_agree_no = 2131820935;
    public static final int str_regular_agree_sign_in = 2131820936;
    public static final int str_regular_negative_use = 2131820937;
    public static final int str_regular_positive_use = 2131820938;

    // Assigned here so these ids are not compile-time constants
    static {
        // Runs once, when StringIds is initialized, before any outside read of these fields sees
        // them. Java requires each blank final to be assigned exactly once here.
        regular_policy = 2131820823;
        regular_protocal = 2131820824;
    }
}
