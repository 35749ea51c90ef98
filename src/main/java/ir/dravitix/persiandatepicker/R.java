package ir.dravitix.persiandatepicker;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int backgroundTint = 0x7f04004e;
        public static final int clockFaceBackgroundColor = 0x7f0400c5;
        public static final int clockHandColor = 0x7f0400c6;
        public static final int clockIcon = 0x7f0400c7;
        public static final int clockNumberTextColor = 0x7f0400c8;
        public static final int dayInvalidStyle = 0x7f040154;
        public static final int daySelectedStyle = 0x7f040155;
        public static final int dayStyle = 0x7f040156;
        public static final int dayTodayStyle = 0x7f040157;
        public static final int itemFillColor = 0x7f040231;
        public static final int itemShapeAppearance = 0x7f04023d;
        public static final int itemShapeAppearanceOverlay = 0x7f04023e;
        public static final int itemStrokeColor = 0x7f040245;
        public static final int itemStrokeWidth = 0x7f040246;
        public static final int itemTextColor = 0x7f04024b;
        public static final int keyboardIcon = 0x7f04024e;
        public static final int materialCalendarDay = 0x7f0402c1;
        public static final int materialCalendarDayOfWeekLabel = 0x7f0402c2;
        public static final int materialCalendarFullscreenTheme = 0x7f0402c3;
        public static final int materialCalendarHeaderCancelButton = 0x7f0402c4;
        public static final int materialCalendarHeaderConfirmButton = 0x7f0402c5;
        public static final int materialCalendarHeaderDivider = 0x7f0402c6;
        public static final int materialCalendarHeaderLayout = 0x7f0402c7;
        public static final int materialCalendarHeaderSelection = 0x7f0402c8;
        public static final int materialCalendarHeaderTitle = 0x7f0402c9;
        public static final int materialCalendarHeaderToggleButton = 0x7f0402ca;
        public static final int materialCalendarMonth = 0x7f0402cb;
        public static final int materialCalendarMonthNavigationButton = 0x7f0402cc;
        public static final int materialCalendarStyle = 0x7f0402cd;
        public static final int materialCalendarTheme = 0x7f0402ce;
        public static final int materialCalendarYearNavigationButton = 0x7f0402cf;
        public static final int materialCircleRadius = 0x7f0402d4;
        public static final int materialClockStyle = 0x7f0402d5;
        public static final int materialDisplayDividerStyle = 0x7f0402d6;
        public static final int materialTimePickerStyle = 0x7f0402e4;
        public static final int materialTimePickerTheme = 0x7f0402e5;
        public static final int materialTimePickerTitleStyle = 0x7f0402e6;
        public static final int nestedScrollable = 0x7f04032f;
        public static final int rangeFillColor = 0x7f040367;
        public static final int selectorSize = 0x7f040381;
        public static final int yearSelectedStyle = 0x7f04048e;
        public static final int yearStyle = 0x7f04048f;
        public static final int yearTodayStyle = 0x7f040490;
    }

    public static final class color {

        private color() {
        }

        public static final int m3_calendar_item_disabled_text = 0x7f060076;
        public static final int m3_calendar_item_stroke_color = 0x7f060077;
        public static final int m3_timepicker_button_background_color = 0x7f0601ff;
        public static final int m3_timepicker_button_ripple_color = 0x7f060200;
        public static final int m3_timepicker_button_text_color = 0x7f060201;
        public static final int m3_timepicker_clock_text_color = 0x7f060202;
        public static final int m3_timepicker_display_background_color = 0x7f060203;
        public static final int m3_timepicker_display_ripple_color = 0x7f060204;
        public static final int m3_timepicker_display_text_color = 0x7f060205;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060206;
        public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060207;
        public static final int m3_timepicker_time_input_stroke_color = 0x7f060208;
        public static final int material_cursor_color = 0x7f06020d;
        public static final int material_timepicker_button_background = 0x7f0602a1;
        public static final int material_timepicker_button_stroke = 0x7f0602a2;
        public static final int material_timepicker_clock_text_color = 0x7f0602a3;
        public static final int material_timepicker_clockface = 0x7f0602a4;
        public static final int material_timepicker_modebutton_tint = 0x7f0602a5;
        public static final int mtrl_calendar_item_stroke_color = 0x7f0602ae;
        public static final int mtrl_calendar_selected_range = 0x7f0602af;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int clock_face_margin_start = 0x7f070055;
        public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f070105;
        public static final int m3_comp_date_picker_modal_header_container_height = 0x7f070106;
        public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f070107;
        public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f070199;
        public static final int m3_comp_time_picker_container_elevation = 0x7f07019a;
        public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f07019b;
        public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f07019c;
        public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f07019d;
        public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f07019e;
        public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f07019f;
        public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f0701a0;
        public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f0701a1;
        public static final int m3_datepicker_elevation = 0x7f0701a7;
        public static final int m3_timepicker_display_stroke_width = 0x7f070217;
        public static final int m3_timepicker_window_elevation = 0x7f070218;
        public static final int material_clock_display_height = 0x7f07021b;
        public static final int material_clock_display_padding = 0x7f07021c;
        public static final int material_clock_display_width = 0x7f07021d;
        public static final int material_clock_face_margin_bottom = 0x7f07021e;
        public static final int material_clock_face_margin_top = 0x7f07021f;
        public static final int material_clock_hand_center_dot_radius = 0x7f070220;
        public static final int material_clock_hand_padding = 0x7f070221;
        public static final int material_clock_hand_stroke_width = 0x7f070222;
        public static final int material_clock_number_text_size = 0x7f070223;
        public static final int material_clock_period_toggle_height = 0x7f070224;
        public static final int material_clock_period_toggle_horizontal_gap = 0x7f070225;
        public static final int material_clock_period_toggle_vertical_gap = 0x7f070226;
        public static final int material_clock_period_toggle_width = 0x7f070227;
        public static final int material_clock_size = 0x7f070228;
        public static final int material_cursor_inset = 0x7f070229;
        public static final int material_cursor_width = 0x7f07022a;
        public static final int material_time_picker_minimum_screen_height = 0x7f07023d;
        public static final int material_time_picker_minimum_screen_width = 0x7f07023e;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070244;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07026b;
        public static final int mtrl_calendar_action_height = 0x7f07026c;
        public static final int mtrl_calendar_action_padding = 0x7f07026d;
        public static final int mtrl_calendar_bottom_padding = 0x7f07026e;
        public static final int mtrl_calendar_content_padding = 0x7f07026f;
        public static final int mtrl_calendar_day_corner = 0x7f070270;
        public static final int mtrl_calendar_day_height = 0x7f070271;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f070272;
        public static final int mtrl_calendar_day_today_stroke = 0x7f070273;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f070274;
        public static final int mtrl_calendar_day_width = 0x7f070275;
        public static final int mtrl_calendar_days_of_week_height = 0x7f070276;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f070277;
        public static final int mtrl_calendar_header_content_padding = 0x7f070278;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070279;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f07027a;
        public static final int mtrl_calendar_header_height = 0x7f07027b;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f07027c;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f07027d;
        public static final int mtrl_calendar_header_text_padding = 0x7f07027e;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07027f;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070280;
        public static final int mtrl_calendar_landscape_header_width = 0x7f070281;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070282;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7f070283;
        public static final int mtrl_calendar_month_vertical_padding = 0x7f070284;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070285;
        public static final int mtrl_calendar_navigation_height = 0x7f070286;
        public static final int mtrl_calendar_navigation_top_padding = 0x7f070287;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070288;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070289;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07028a;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07028b;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07028c;
        public static final int mtrl_calendar_text_input_padding_top = 0x7f07028d;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7f07028e;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07028f;
        public static final int mtrl_calendar_year_corner = 0x7f070290;
        public static final int mtrl_calendar_year_height = 0x7f070291;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7f070292;
        public static final int mtrl_calendar_year_vertical_padding = 0x7f070293;
        public static final int mtrl_calendar_year_width = 0x7f070294;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_clock_black_24dp = 0x7f0800d9;
        public static final int ic_keyboard_black_24dp = 0x7f0800de;
        public static final int material_cursor_drawable = 0x7f080104;
        public static final int material_ic_calendar_black_24dp = 0x7f080105;
        public static final int material_ic_clear_black_24dp = 0x7f080106;
        public static final int material_ic_edit_black_24dp = 0x7f080107;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080108;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080109;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08010a;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08010b;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08010c;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08010d;
    }

    public static final class id {

        private id() {
        }

        public static final int cancel_button = 0x7f0a0070;
        public static final int circle_center = 0x7f0a008b;
        public static final int confirm_button = 0x7f0a0095;
        public static final int date_picker_actions = 0x7f0a00aa;
        public static final int fullscreen_header = 0x7f0a0117;
        public static final int header_title = 0x7f0a012f;
        public static final int material_clock_display = 0x7f0a017d;
        public static final int material_clock_display_and_toggle = 0x7f0a017e;
        public static final int material_clock_face = 0x7f0a017f;
        public static final int material_clock_hand = 0x7f0a0180;
        public static final int material_clock_level = 0x7f0a0181;
        public static final int material_clock_period_am_button = 0x7f0a0182;
        public static final int material_clock_period_pm_button = 0x7f0a0183;
        public static final int material_clock_period_toggle = 0x7f0a0184;
        public static final int material_hour_text_input = 0x7f0a0185;
        public static final int material_hour_tv = 0x7f0a0186;
        public static final int material_label = 0x7f0a0187;
        public static final int material_minute_text_input = 0x7f0a0188;
        public static final int material_minute_tv = 0x7f0a0189;
        public static final int material_textinput_timepicker = 0x7f0a018a;
        public static final int material_timepicker_cancel_button = 0x7f0a018b;
        public static final int material_timepicker_container = 0x7f0a018c;
        public static final int material_timepicker_mode_button = 0x7f0a018d;
        public static final int material_timepicker_ok_button = 0x7f0a018e;
        public static final int material_timepicker_view = 0x7f0a018f;
        public static final int material_value_index = 0x7f0a0190;
        public static final int month_grid = 0x7f0a0198;
        public static final int month_navigation_bar = 0x7f0a0199;
        public static final int month_navigation_fragment_toggle = 0x7f0a019a;
        public static final int month_navigation_next = 0x7f0a019b;
        public static final int month_navigation_previous = 0x7f0a019c;
        public static final int month_title = 0x7f0a019d;
        public static final int mtrl_calendar_day_selector_frame = 0x7f0a01a0;
        public static final int mtrl_calendar_days_of_week = 0x7f0a01a1;
        public static final int mtrl_calendar_frame = 0x7f0a01a2;
        public static final int mtrl_calendar_main_pane = 0x7f0a01a3;
        public static final int mtrl_calendar_months = 0x7f0a01a4;
        public static final int mtrl_calendar_selection_frame = 0x7f0a01a5;
        public static final int mtrl_calendar_text_input_frame = 0x7f0a01a6;
        public static final int mtrl_calendar_year_selector_frame = 0x7f0a01a7;
        public static final int mtrl_picker_fullscreen = 0x7f0a01ac;
        public static final int mtrl_picker_header = 0x7f0a01ad;
        public static final int mtrl_picker_header_selection_text = 0x7f0a01ae;
        public static final int mtrl_picker_header_title_and_selection = 0x7f0a01af;
        public static final int mtrl_picker_header_toggle = 0x7f0a01b0;
        public static final int mtrl_picker_text_input_date = 0x7f0a01b1;
        public static final int mtrl_picker_text_input_range_end = 0x7f0a01b2;
        public static final int mtrl_picker_text_input_range_start = 0x7f0a01b3;
        public static final int mtrl_picker_title_text = 0x7f0a01b4;
        public static final int selection_type = 0x7f0a022e;
    }

    public static final class integer {

        private integer() {
        }

        public static final int mtrl_calendar_header_orientation = 0x7f0b0030;
        public static final int mtrl_calendar_selection_text_lines = 0x7f0b0031;
        public static final int mtrl_calendar_year_selector_span = 0x7f0b0032;
    }

    public static final class layout {

        private layout() {
        }

        public static final int calendar_day = 0x7f0d0025;
        public static final int calendar_day_of_week = 0x7f0d0026;
        public static final int calendar_days_of_week = 0x7f0d0027;
        public static final int calendar_horizontal = 0x7f0d0028;
        public static final int calendar_month = 0x7f0d0029;
        public static final int calendar_month_labeled = 0x7f0d002a;
        public static final int calendar_month_navigation = 0x7f0d002b;
        public static final int calendar_months = 0x7f0d002c;
        public static final int calendar_vertical = 0x7f0d002d;
        public static final int calendar_year = 0x7f0d002e;
        public static final int chip_input_combo = 0x7f0d0033;
        public static final int clock_display = 0x7f0d0034;
        public static final int clock_display_divider = 0x7f0d0035;
        public static final int clock_period_toggle = 0x7f0d0036;
        public static final int clockface_textview = 0x7f0d0037;
        public static final int clockface_view = 0x7f0d0038;
        public static final int material_timepicker = 0x7f0d0072;
        public static final int picker_actions = 0x7f0d00a7;
        public static final int picker_dialog = 0x7f0d00a8;
        public static final int picker_fullscreen = 0x7f0d00a9;
        public static final int picker_header_dialog = 0x7f0d00aa;
        public static final int picker_header_fullscreen = 0x7f0d00ab;
        public static final int picker_header_selection_text = 0x7f0d00ac;
        public static final int picker_header_title_text = 0x7f0d00ad;
        public static final int picker_header_toggle = 0x7f0d00ae;
        public static final int picker_text_input_date = 0x7f0d00af;
        public static final int picker_text_input_date_range = 0x7f0d00b0;
        public static final int radial_view_group = 0x7f0d00b1;
        public static final int textinput_timepicker = 0x7f0d00bb;
        public static final int time_chip = 0x7f0d00bc;
        public static final int time_input = 0x7f0d00bd;
        public static final int timepicker_dialog = 0x7f0d00be;
        public static final int timepicker_textinput_display = 0x7f0d00bf;
    }

    public static final class string {

        private string() {
        }

        public static final int material_clock_display_divider = 0x7f1200b3;
        public static final int material_clock_toggle_content_description = 0x7f1200b4;
        public static final int material_hour_24h_suffix = 0x7f1200b5;
        public static final int material_hour_selection = 0x7f1200b6;
        public static final int material_hour_suffix = 0x7f1200b7;
        public static final int material_minute_selection = 0x7f1200b8;
        public static final int material_minute_suffix = 0x7f1200b9;
        public static final int material_timepicker_am = 0x7f1200c2;
        public static final int material_timepicker_clock_mode_description = 0x7f1200c3;
        public static final int material_timepicker_hour = 0x7f1200c4;
        public static final int material_timepicker_minute = 0x7f1200c5;
        public static final int material_timepicker_pm = 0x7f1200c6;
        public static final int material_timepicker_select_time = 0x7f1200c7;
        public static final int material_timepicker_text_input_mode_description = 0x7f1200c8;
        public static final int mtrl_picker_a11y_next_month = 0x7f1200e0;
        public static final int mtrl_picker_a11y_prev_month = 0x7f1200e1;
        public static final int mtrl_picker_announce_current_range_selection = 0x7f1200e2;
        public static final int mtrl_picker_announce_current_selection = 0x7f1200e3;
        public static final int mtrl_picker_announce_current_selection_none = 0x7f1200e4;
        public static final int mtrl_picker_cancel = 0x7f1200e5;
        public static final int mtrl_picker_confirm = 0x7f1200e6;
        public static final int mtrl_picker_date_header_selected = 0x7f1200e7;
        public static final int mtrl_picker_date_header_title = 0x7f1200e8;
        public static final int mtrl_picker_date_header_unselected = 0x7f1200e9;
        public static final int mtrl_picker_day_of_week_column_header = 0x7f1200ea;
        public static final int mtrl_picker_end_date_description = 0x7f1200eb;
        public static final int mtrl_picker_invalid_format = 0x7f1200ec;
        public static final int mtrl_picker_invalid_format_example = 0x7f1200ed;
        public static final int mtrl_picker_invalid_format_use = 0x7f1200ee;
        public static final int mtrl_picker_invalid_range = 0x7f1200ef;
        public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1200f0;
        public static final int mtrl_picker_navigate_to_year_description = 0x7f1200f1;
        public static final int mtrl_picker_out_of_range = 0x7f1200f2;
        public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200f3;
        public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200f4;
        public static final int mtrl_picker_range_header_selected = 0x7f1200f5;
        public static final int mtrl_picker_range_header_title = 0x7f1200f6;
        public static final int mtrl_picker_range_header_unselected = 0x7f1200f7;
        public static final int mtrl_picker_save = 0x7f1200f8;
        public static final int mtrl_picker_start_date_description = 0x7f1200f9;
        public static final int mtrl_picker_text_input_date_hint = 0x7f1200fa;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200fb;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200fc;
        public static final int mtrl_picker_text_input_day_abbr = 0x7f1200fd;
        public static final int mtrl_picker_text_input_month_abbr = 0x7f1200fe;
        public static final int mtrl_picker_text_input_year_abbr = 0x7f1200ff;
        public static final int mtrl_picker_today_description = 0x7f120100;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120101;
        public static final int mtrl_picker_toggle_to_day_selection = 0x7f120102;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120103;
        public static final int mtrl_picker_toggle_to_year_selection = 0x7f120104;
        public static final int mtrl_timepicker_cancel = 0x7f12010d;
        public static final int mtrl_timepicker_confirm = 0x7f12010e;
    }

    public static final class style {

        private style() {
        }

        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f13010c;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f130114;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f130115;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f13012e;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f13012f;
        public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x7f13015a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f130191;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f130192;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f130193;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f1301f7;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f13020d;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f1302b1;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f1302b2;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1302b3;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f1302b4;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f1302b5;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f1302da;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f1302db;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f1302de;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f1302df;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1302e0;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f1302e6;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f1302e7;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1302e8;
        public static final int Widget_Material3_MaterialCalendar = 0x7f130399;
        public static final int Widget_Material3_MaterialCalendar_Day = 0x7f13039a;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f13039e;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f13039f;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f13039b;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f13039c;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f13039d;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f1303a0;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1303a1;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f1303a2;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f1303a3;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f1303a4;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f1303a5;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1303a6;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f1303a7;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f1303a8;
        public static final int Widget_Material3_MaterialCalendar_Item = 0x7f1303a9;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f1303aa;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f1303ab;
        public static final int Widget_Material3_MaterialCalendar_Year = 0x7f1303ac;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f1303af;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f1303ad;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f1303ae;
        public static final int Widget_Material3_MaterialTimePicker = 0x7f1303b2;
        public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f1303b3;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f1303b4;
        public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f1303b5;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f1303b6;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f1303b7;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f1303b8;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f1303b9;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f1303ba;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f13041c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f13041d;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f130421;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f130422;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f13041e;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f13041f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f130420;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f130423;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f130424;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f130425;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f130426;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f130427;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f130428;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f130429;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f13042a;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f13042b;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f13042c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f13042d;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f13042e;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f13042f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f130430;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f130433;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f130431;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f130432;
        public static final int Widget_MaterialComponents_TimePicker = 0x7f130455;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f130456;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f130457;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f130458;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f130459;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f13045a;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f13045b;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f13045c;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f13045d;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f13045e;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ClockFaceView = {0x7f0400c5, 0x7f0400c8};

        public static final int ClockFaceView_clockFaceBackgroundColor = 0;
        public static final int ClockFaceView_clockNumberTextColor = 1;

        public static final int[] ClockHandView = {0x7f0400c6, 0x7f0402d4, 0x7f040381};

        public static final int ClockHandView_clockHandColor = 0;
        public static final int ClockHandView_materialCircleRadius = 1;
        public static final int ClockHandView_selectorSize = 2;

        public static final int[] MaterialCalendar = {0x0101020d, 0x7f04004e, 0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157, 0x7f04032f, 0x7f040367, 0x7f04048e, 0x7f04048f, 0x7f040490};

        public static final int MaterialCalendar_android_windowFullscreen = 0;
        public static final int MaterialCalendar_backgroundTint = 1;
        public static final int MaterialCalendar_dayInvalidStyle = 2;
        public static final int MaterialCalendar_daySelectedStyle = 3;
        public static final int MaterialCalendar_dayStyle = 4;
        public static final int MaterialCalendar_dayTodayStyle = 5;
        public static final int MaterialCalendar_nestedScrollable = 6;
        public static final int MaterialCalendar_rangeFillColor = 7;
        public static final int MaterialCalendar_yearSelectedStyle = 8;
        public static final int MaterialCalendar_yearStyle = 9;
        public static final int MaterialCalendar_yearTodayStyle = 10;

        public static final int[] MaterialCalendarItem = {0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040231, 0x7f04023d, 0x7f04023e, 0x7f040245, 0x7f040246, 0x7f04024b};

        public static final int MaterialCalendarItem_android_insetBottom = 3;
        public static final int MaterialCalendarItem_android_insetLeft = 0;
        public static final int MaterialCalendarItem_android_insetRight = 1;
        public static final int MaterialCalendarItem_android_insetTop = 2;
        public static final int MaterialCalendarItem_itemFillColor = 4;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6;
        public static final int MaterialCalendarItem_itemStrokeColor = 7;
        public static final int MaterialCalendarItem_itemStrokeWidth = 8;
        public static final int MaterialCalendarItem_itemTextColor = 9;

        public static final int[] MaterialTimePicker = {0x7f04004e, 0x7f0400c7, 0x7f04024e};

        public static final int MaterialTimePicker_backgroundTint = 0;
        public static final int MaterialTimePicker_clockIcon = 1;
        public static final int MaterialTimePicker_keyboardIcon = 2;

        public static final int[] RadialViewGroup = {0x7f0402d4};

        public static final int RadialViewGroup_materialCircleRadius = 0;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
    }
}
