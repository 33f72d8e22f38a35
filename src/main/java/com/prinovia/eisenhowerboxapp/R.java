package com.prinovia.eisenhowerboxapp;

public final class R {

  private R() {}

  public static final class color {
    public static final int black = 0x7f050002;
    public static final int purple_200 = 0x7f050014;
    public static final int purple_500 = 0x7f050015;
    public static final int purple_700 = 0x7f050016;
    public static final int teal_200 = 0x7f050017;
    public static final int teal_700 = 0x7f050018;
    public static final int white = 0x7f05001b;

    private color() {}
  }

  public static final class drawable {
    public static final int facebook = 0x7f070015;
    public static final int ic_all_tasks = 0x7f070018;
    public static final int ic_baseline_back_hand_24 = 0x7f070019;
    public static final int ic_baseline_email = 0x7f07001a;
    public static final int ic_connectivity_available = 0x7f07001b;
    public static final int ic_connectivity_unavailable = 0x7f07001c;
    public static final int ic_finished_all = 0x7f07001d;
    public static final int ic_google_logo = 0x7f07001e;
    public static final int ic_guest = 0x7f07001f;
    public static final int ic_help = 0x7f070020;
    public static final int ic_home = 0x7f070021;
    public static final int ic_inbox = 0x7f070022;
    public static final int ic_launcher = 0x7f070023;
    public static final int ic_launcher_background = 0x7f070024;
    public static final int ic_log_out = 0x7f070025;
    public static final int ic_logo_dark = 0x7f070026;
    public static final int ic_logo_light = 0x7f070027;
    public static final int ic_menu = 0x7f070028;
    public static final int ic_permanent_account = 0x7f070029;
    public static final int ic_pro_false = 0x7f07002a;
    public static final int ic_rate_us = 0x7f07002b;
    public static final int ic_selected = 0x7f07002c;
    public static final int ic_stats = 0x7f07002d;
    public static final int ic_unselected = 0x7f07002e;
    public static final int ic_visibility = 0x7f07002f;
    public static final int screenshot1 = 0x7f07003c;
    public static final int screenshot2 = 0x7f07003d;
    public static final int screenshot3 = 0x7f07003e;
    public static final int screenshot4 = 0x7f07003f;
    public static final int screenshot5 = 0x7f070040;

    private drawable() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0b0000;
    public static final int ic_launcher_foreground = 0x7f0b0001;
    public static final int ic_launcher_round = 0x7f0b0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int ad_id_interstitial = 0x7f0d0000;
    public static final int all_finished = 0x7f0d0001;
    public static final int all_tasks_status = 0x7f0d0002;
    public static final int all_unfinished = 0x7f0d0003;
    public static final int already_have_account = 0x7f0d0004;
    public static final int app_name = 0x7f0d0006;
    public static final int auth_failed = 0x7f0d0007;
    public static final int cannot_fill_one_box = 0x7f0d0008;
    public static final int create = 0x7f0d001e;
    public static final int create_account = 0x7f0d001f;
    public static final int create_acct = 0x7f0d0020;
    public static final int current_finished_tasks = 0x7f0d0021;
    public static final int current_total_tasks_written = 0x7f0d0022;
    public static final int current_unfinished_tasks = 0x7f0d0023;
    public static final int default_web_client_id = 0x7f0d0026;
    public static final int delegate = 0x7f0d0027;
    public static final int delete = 0x7f0d0028;
    public static final int delete_success = 0x7f0d0029;
    public static final int delete_task = 0x7f0d002a;
    public static final int delete_task_part_one = 0x7f0d002b;
    public static final int delete_task_part_two = 0x7f0d002c;
    public static final int description = 0x7f0d002d;
    public static final int do_now = 0x7f0d002e;
    public static final int email = 0x7f0d0030;
    public static final int explanation_part_one = 0x7f0d0031;
    public static final int explanation_part_two = 0x7f0d0032;
    public static final int failed_to_save = 0x7f0d0033;
    public static final int finish = 0x7f0d0037;
    public static final int finished_task = 0x7f0d0038;
    public static final int gcm_defaultSenderId = 0x7f0d0039;
    public static final int google_api_key = 0x7f0d003a;
    public static final int google_app_id = 0x7f0d003b;
    public static final int google_crash_reporting_api_key = 0x7f0d003c;
    public static final int google_storage_bucket = 0x7f0d003d;
    public static final int guest_login = 0x7f0d003e;
    public static final int home = 0x7f0d003f;
    public static final int important = 0x7f0d0040;
    public static final int inbox = 0x7f0d0042;
    public static final int is_task = 0x7f0d0044;
    public static final int link = 0x7f0d0045;
    public static final int linking_explanation = 0x7f0d0046;
    public static final int linking_failed = 0x7f0d0047;
    public static final int menu = 0x7f0d0048;
    public static final int new_user = 0x7f0d004a;
    public static final int next = 0x7f0d004b;
    public static final int no_task_found = 0x7f0d004c;
    public static final int nope = 0x7f0d004d;
    public static final int not_important = 0x7f0d004e;
    public static final int not_urgent = 0x7f0d0050;
    public static final int password = 0x7f0d005a;
    public static final int password_wrong = 0x7f0d005b;
    public static final int permanent_account = 0x7f0d005c;
    public static final int please_try_again = 0x7f0d005d;
    public static final int privacy = 0x7f0d005e;
    public static final int project_id = 0x7f0d005f;
    public static final int rate_the_app = 0x7f0d0062;
    public static final int schedule = 0x7f0d006a;
    public static final int sign_in = 0x7f0d006c;
    public static final int sign_in_fb = 0x7f0d006d;
    public static final int sign_in_google = 0x7f0d006e;
    public static final int sign_in_with_email = 0x7f0d006f;
    public static final int sign_out = 0x7f0d0070;
    public static final int sign_out_one = 0x7f0d0071;
    public static final int sign_out_two = 0x7f0d0072;
    public static final int sign_up = 0x7f0d0073;
    public static final int skip = 0x7f0d0074;
    public static final int something_went_wrong = 0x7f0d0075;
    public static final int stats = 0x7f0d0076;
    public static final int task_complete = 0x7f0d0079;
    public static final int task_details = 0x7f0d007a;
    public static final int task_title = 0x7f0d007b;
    public static final int tutorial_finish = 0x7f0d007d;
    public static final int unfinished_task = 0x7f0d007e;
    public static final int update = 0x7f0d007f;
    public static final int update_success = 0x7f0d0080;
    public static final int urgent = 0x7f0d0081;
    public static final int web_client_id = 0x7f0d0082;
    public static final int yes = 0x7f0d0083;
    public static final int your_stats = 0x7f0d0084;

    private string() {}
  }

  public static final class style {
    public static final int Theme_EisenHowerBoxApp = 0x7f0e0008;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f100000;
    public static final int data_extraction_rules = 0x7f100001;

    private xml() {}
  }
}
