package app.res;

/** application dimens resources */
public final class Dimens {

    /**
     * A field given its value in its declaration is a compile-time constant. Other classes copy
     * the number into their own code, so a changed value only takes effect after those callers are
     * recompiled. Such a field can be a switch case label or an annotation value.
     */
    public static final int abc_action_bar_content_inset_material = 2131034115;
    public static final int abc_action_bar_content_inset_with_nav = 2131034116;
    public static final int abc_action_bar_default_height_material = 2131034117;
    public static final int abc_action_bar_default_padding_end_material = 2131034118;
    public static final int abc_action_bar_default_padding_start_material = 2131034119;
    public static final int abc_action_bar_elevation_material = 2131034120;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131034121;
    public static final int abc_action_bar_overflow_padding_end_material = 2131034122;
    public static final int abc_action_bar_overflow_padding_start_material = 2131034123;
    /**
     * No value here: this blank final is set once in the static block below. Because of that it is
     * not a constant expression. Readers load it at run time, and it cannot serve as a case label
     * or annotation value.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034126;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131034127;
    public static final int abc_action_button_min_height_material = 2131034128;
    public static final int abc_action_button_min_width_material = 2131034129;
    public static final int abc_action_button_min_width_overflow_material = 2131034130;
    public static final int abc_alert_dialog_button_bar_height = 2131034131;
    public static final int abc_alert_dialog_button_dimen = 2131034132;
    public static final int abc_button_inset_horizontal_material = 2131034133;
    public static final int abc_button_inset_vertical_material = 2131034134;
    public static final int abc_button_padding_horizontal_material = 2131034135;
    public static final int abc_button_padding_vertical_material = 2131034136;
    /**
     * Set in the static block, like the other fields declared without a value. Its id, 2131034137
     * (0x7F050019), still sits in sequence between the inline ids 2131034136 and 2131034139.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131034139;
    public static final int abc_control_inset_material = 2131034140;
    public static final int abc_control_padding_material = 2131034141;
    public static final int abc_dialog_corner_radius_material = 2131034142;
    public static final int abc_dialog_fixed_height_major = 2131034143;
    public static final int abc_dialog_fixed_height_minor = 2131034144;
    public static final int abc_dialog_fixed_width_major = 2131034145;
    public static final int abc_dialog_fixed_width_minor = 2131034146;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034147;
    public static final int abc_dialog_list_padding_top_no_title = 2131034148;
    public static final int abc_dialog_min_width_major = 2131034149;
    public static final int abc_dialog_min_width_minor = 2131034150;
    public static final int abc_dialog_padding_material = 2131034151;
    public static final int abc_dialog_padding_top_material = 2131034152;
    public static final int abc_dialog_title_divider_material = 2131034153;
    public static final int abc_disabled_alpha_material_dark = 2131034154;
    public static final int abc_disabled_alpha_material_light = 2131034155;
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131034158;
    public static final int abc_edit_text_inset_bottom_material = 2131034159;
    public static final int abc_edit_text_inset_horizontal_material = 2131034160;
    public static final int abc_edit_text_inset_top_material = 2131034161;
    public static final int abc_floating_window_z = 2131034162;
    public static final int abc_list_item_height_large_material = 2131034163;
    public static final int abc_list_item_height_material = 2131034164;
    public static final int abc_list_item_height_small_material = 2131034165;
    public static final int abc_list_item_padding_horizontal_material = 2131034166;
    public static final int abc_panel_menu_list_width = 2131034167;
    public static final int abc_progress_bar_height_material = 2131034168;
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131034171;
    public static final int abc_seekbar_track_progress_height_material = 2131034172;
    public static final int abc_select_dialog_padding_start_material = 2131034173;
    public static final int abc_switch_padding = 2131034174;
    public static final int abc_text_size_body_1_material = 2131034175;
    public static final int abc_text_size_body_2_material = 2131034176;
    public static final int abc_text_size_button_material = 2131034177;
    public static final int abc_text_size_caption_material = 2131034178;
    public static final int abc_text_size_display_1_material = 2131034179;
    public static final int abc_text_size_display_2_material = 2131034180;
    public static final int abc_text_size_display_3_material = 2131034181;
    public static final int abc_text_size_display_4_material = 2131034182;
    public static final int abc_text_size_headline_material = 2131034183;
    public static final int abc_text_size_large_material = 2131034184;
    public static final int abc_text_size_medium_material = 2131034185;
    public static final int abc_text_size_menu_header_material = 2131034186;
    public static final int abc_text_size_menu_material = 2131034187;
    public static final int abc_text_size_small_material = 2131034188;
    public static final int abc_text_size_subhead_material = 2131034189;
    public static final int abc_text_size_subtitle_material_toolbar = 2131034190;
    public static final int abc_text_size_title_material = 2131034191;
    public static final int abc_text_size_title_material_toolbar = 2131034192;
    /**
     * The ids jump here from 2131034192 to 2131034215. Entry numbers need not be contiguous within
     * this class, so nothing may compute one id from a neighbour's id.
     */
    public static final int compat_button_inset_horizontal_material = 2131034215;
    public static final int compat_button_inset_vertical_material = 2131034216;
    public static final int compat_button_padding_horizontal_material = 2131034217;
    public static final int compat_button_padding_vertical_material = 2131034218;
    public static final int compat_control_corner_material = 2131034219;
    public static final int compat_notification_large_icon_max_height = 2131034220;
    public static final int compat_notification_large_icon_max_width = 2131034221;
    public static final int disabled_alpha_material_dark = 2131034224;
    public static final int disabled_alpha_material_light = 2131034225;
    public static final int highlight_alpha_material_colored = 2131034228;
    public static final int highlight_alpha_material_dark = 2131034229;
    public static final int highlight_alpha_material_light = 2131034230;
    public static final int hint_alpha_material_dark = 2131034231;
    public static final int hint_alpha_material_light = 2131034232;
    public static final int hint_pressed_alpha_material_dark = 2131034233;
    public static final int hint_pressed_alpha_material_light = 2131034234;
    public static final int notification_action_icon_size = 2131034245;
    public static final int notification_action_text_size = 2131034246;
    public static final int notification_big_circle_margin = 2131034247;
    public static final int notification_content_margin_start = 2131034248;
    public static final int notification_large_icon_height = 2131034249;
    public static final int notification_large_icon_width = 2131034250;
    public static final int notification_main_column_padding_top = 2131034251;
    public static final int notification_media_narrow_margin = 2131034252;
    public static final int notification_right_icon_size = 2131034253;
    public static final int notification_right_side_padding_top = 2131034254;
    public static final int notification_small_icon_background_padding = 2131034255;
    public static final int notification_small_icon_size_as_large = 2131034256;
    public static final int notification_subtext_size = 2131034257;
    public static final int notification_top_pad = 2131034258;
    public static final int notification_top_pad_large_text = 2131034259;
    public static final int tooltip_corner_radius = 2131034276;
    public static final int tooltip_horizontal_padding = 2131034277;
    public static final int tooltip_margin = 2131034278;
    /**
     * Assigned in the static block. Its id, 2131034279, fits between the inline tooltip_margin
     * (2131034278) and tooltip_vertical_padding (2131034281).
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131034281;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        abc_action_bar_stacked_max_height = 2131034124;
        abc_action_bar_stacked_tab_max_width = 2131034125;
        abc_cascading_menus_min_smallest_width = 2131034137;
        abc_config_prefDialogWidth = 2131034138;
        abc_dropdownitem_icon_width = 2131034156;
        abc_dropdownitem_text_padding_left = 2131034157;
        abc_search_view_preferred_height = 2131034169;
        abc_search_view_preferred_width = 2131034170;
        tooltip_precise_anchor_extra_offset = 2131034279;
        tooltip_precise_anchor_threshold = 2131034280;
        tooltip_y_offset_non_touch = 2131034282;
        tooltip_y_offset_touch = 2131034283;
    }

}
