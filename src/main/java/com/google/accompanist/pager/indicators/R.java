package com.google.accompanist.pager.indicators;

public final class R {

  private R() {}

  public static final class color {
    public static final int vector_tint_color = 0x7f050019;
    public static final int vector_tint_theme_color = 0x7f05001a;

    private color() {}
  }

  public static final class id {
    public static final int accessibility_custom_action_0 = 0x7f080001;
    public static final int accessibility_custom_action_1 = 0x7f080002;
    public static final int accessibility_custom_action_10 = 0x7f080003;
    public static final int accessibility_custom_action_11 = 0x7f080004;
    public static final int accessibility_custom_action_12 = 0x7f080005;
    public static final int accessibility_custom_action_13 = 0x7f080006;
    public static final int accessibility_custom_action_14 = 0x7f080007;
    public static final int accessibility_custom_action_15 = 0x7f080008;
    public static final int accessibility_custom_action_16 = 0x7f080009;
    public static final int accessibility_custom_action_17 = 0x7f08000a;
    public static final int accessibility_custom_action_18 = 0x7f08000b;
    public static final int accessibility_custom_action_19 = 0x7f08000c;
    public static final int accessibility_custom_action_2 = 0x7f08000d;
    public static final int accessibility_custom_action_20 = 0x7f08000e;
    public static final int accessibility_custom_action_21 = 0x7f08000f;
    public static final int accessibility_custom_action_22 = 0x7f080010;
    public static final int accessibility_custom_action_23 = 0x7f080011;
    public static final int accessibility_custom_action_24 = 0x7f080012;
    public static final int accessibility_custom_action_25 = 0x7f080013;
    public static final int accessibility_custom_action_26 = 0x7f080014;
    public static final int accessibility_custom_action_27 = 0x7f080015;
    public static final int accessibility_custom_action_28 = 0x7f080016;
    public static final int accessibility_custom_action_29 = 0x7f080017;
    public static final int accessibility_custom_action_3 = 0x7f080018;
    public static final int accessibility_custom_action_30 = 0x7f080019;
    public static final int accessibility_custom_action_31 = 0x7f08001a;
    public static final int accessibility_custom_action_4 = 0x7f08001b;
    public static final int accessibility_custom_action_5 = 0x7f08001c;
    public static final int accessibility_custom_action_6 = 0x7f08001d;
    public static final int accessibility_custom_action_7 = 0x7f08001e;
    public static final int accessibility_custom_action_8 = 0x7f08001f;
    public static final int accessibility_custom_action_9 = 0x7f080020;
    public static final int androidx_compose_ui_view_composition_context = 0x7f080028;
    public static final int compose_view_saveable_id_tag = 0x7f080032;
    public static final int consume_window_insets_tag = 0x7f080033;
    public static final int hide_in_inspector_tag = 0x7f080038;
    public static final int inspection_slot_table_set = 0x7f08003d;
    public static final int wrapped_composition_tag = 0x7f080065;

    private id() {}
  }

  public static final class string {
    public static final int close_drawer = 0x7f0d0009;
    public static final int close_sheet = 0x7f0d000a;
    public static final int default_error_message = 0x7f0d0024;
    public static final int default_popup_window_title = 0x7f0d0025;
    public static final int dropdown_menu = 0x7f0d002f;
    public static final int in_progress = 0x7f0d0041;
    public static final int indeterminate = 0x7f0d0043;
    public static final int navigation_menu = 0x7f0d0049;
    public static final int not_selected = 0x7f0d004f;
    public static final int off = 0x7f0d0051;
    public static final int on = 0x7f0d0059;
    public static final int range_end = 0x7f0d0060;
    public static final int range_start = 0x7f0d0061;
    public static final int selected = 0x7f0d006b;
    public static final int tab = 0x7f0d0078;
    public static final int template_percent = 0x7f0d007c;

    private string() {}
  }

  public static final class style {
    public static final int DialogWindowTheme = 0x7f0e0000;
    public static final int FloatingDialogTheme = 0x7f0e0001;
    public static final int FloatingDialogWindowTheme = 0x7f0e0002;

    private style() {}
  }
}
