package com.sydatro.backup;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent_0 = 2131099673;

    public static int accent_0_trans = 2131099674;

    public static int accent_1 = 2131099675;

    public static int accent_1_trans = 2131099676;

    public static int accent_2 = 2131099677;

    public static int accent_2_trans = 2131099678;

    public static int accent_3 = 2131099679;

    public static int accent_3_trans = 2131099680;

    public static int accent_4 = 2131099681;

    public static int accent_4_trans = 2131099682;

    public static int accent_5 = 2131099683;

    public static int accent_5_trans = 2131099684;

    public static int accent_6 = 2131099685;

    public static int accent_6_trans = 2131099686;

    public static int accent_7 = 2131099687;

    public static int accent_7_trans = 2131099688;

    public static int accent_8 = 2131099689;

    public static int accent_8_trans = 2131099690;

    public static int app_primary_base = 2131099695;

    public static int app_primary_inverse = 2131099696;

    public static int ic_apk = 2131099764;

    public static int ic_apk_trans = 2131099765;

    public static int ic_background_alpha = 2131099766;

    public static int ic_data = 2131099767;

    public static int ic_data_trans = 2131099768;

    public static int ic_de_data = 2131099769;

    public static int ic_de_data_trans = 2131099770;

    public static int ic_exodus = 2131099771;

    public static int ic_exodus_trans = 2131099772;

    public static int ic_ext_data = 2131099773;

    public static int ic_ext_data_trans = 2131099774;

    public static int ic_launcher_background = 2131099775;

    public static int ic_launcher_foreground_blue = 2131099776;

    public static int ic_launcher_foreground_red = 2131099777;

    public static int ic_launcher_foreground_secondary = 2131099778;

    public static int ic_media = 2131099779;

    public static int ic_media_trans = 2131099780;

    public static int ic_obb = 2131099781;

    public static int ic_obb_trans = 2131099782;

    public static int ic_special = 2131099783;

    public static int ic_special_trans = 2131099784;

    public static int ic_system = 2131099785;

    public static int ic_system_trans = 2131099786;

    public static int ic_updated = 2131099787;

    public static int ic_updated_trans = 2131099788;

    public static int ic_user = 2131099789;

    public static int ic_user_trans = 2131099790;

    public static int md_theme_background = 2131100561;

    public static int md_theme_background_highContrast = 2131100562;

    public static int md_theme_background_mediumContrast = 2131100563;

    public static int md_theme_error = 2131100564;

    public static int md_theme_errorContainer = 2131100565;

    public static int md_theme_errorContainer_highContrast = 2131100566;

    public static int md_theme_errorContainer_mediumContrast = 2131100567;

    public static int md_theme_error_highContrast = 2131100568;

    public static int md_theme_error_mediumContrast = 2131100569;

    public static int md_theme_inverseOnSurface = 2131100570;

    public static int md_theme_inverseOnSurface_highContrast = 2131100571;

    public static int md_theme_inverseOnSurface_mediumContrast = 2131100572;

    public static int md_theme_inversePrimary = 2131100573;

    public static int md_theme_inversePrimary_highContrast = 2131100574;

    public static int md_theme_inversePrimary_mediumContrast = 2131100575;

    public static int md_theme_inverseSurface = 2131100576;

    public static int md_theme_inverseSurface_highContrast = 2131100577;

    public static int md_theme_inverseSurface_mediumContrast = 2131100578;

    public static int md_theme_onBackground = 2131100579;

    public static int md_theme_onBackground_highContrast = 2131100580;

    public static int md_theme_onBackground_mediumContrast = 2131100581;

    public static int md_theme_onError = 2131100582;

    public static int md_theme_onErrorContainer = 2131100583;

    public static int md_theme_onErrorContainer_highContrast = 2131100584;

    public static int md_theme_onErrorContainer_mediumContrast = 2131100585;

    public static int md_theme_onError_highContrast = 2131100586;

    public static int md_theme_onError_mediumContrast = 2131100587;

    public static int md_theme_onPrimary = 2131100588;

    public static int md_theme_onPrimaryContainer = 2131100589;

    public static int md_theme_onPrimaryContainer_highContrast = 2131100590;

    public static int md_theme_onPrimaryContainer_mediumContrast = 2131100591;

    public static int md_theme_onPrimaryFixed = 2131100592;

    public static int md_theme_onPrimaryFixedVariant = 2131100593;

    public static int md_theme_onPrimaryFixedVariant_highContrast = 2131100594;

    public static int md_theme_onPrimaryFixedVariant_mediumContrast = 2131100595;

    public static int md_theme_onPrimaryFixed_highContrast = 2131100596;

    public static int md_theme_onPrimaryFixed_mediumContrast = 2131100597;

    public static int md_theme_onPrimary_highContrast = 2131100598;

    public static int md_theme_onPrimary_mediumContrast = 2131100599;

    public static int md_theme_onSecondary = 2131100600;

    public static int md_theme_onSecondaryContainer = 2131100601;

    public static int md_theme_onSecondaryContainer_highContrast = 2131100602;

    public static int md_theme_onSecondaryContainer_mediumContrast = 2131100603;

    public static int md_theme_onSecondaryFixed = 2131100604;

    public static int md_theme_onSecondaryFixedVariant = 2131100605;

    public static int md_theme_onSecondaryFixedVariant_highContrast = 2131100606;

    public static int md_theme_onSecondaryFixedVariant_mediumContrast = 2131100607;

    public static int md_theme_onSecondaryFixed_highContrast = 2131100608;

    public static int md_theme_onSecondaryFixed_mediumContrast = 2131100609;

    public static int md_theme_onSecondary_highContrast = 2131100610;

    public static int md_theme_onSecondary_mediumContrast = 2131100611;

    public static int md_theme_onSurface = 2131100612;

    public static int md_theme_onSurfaceVariant = 2131100613;

    public static int md_theme_onSurfaceVariant_highContrast = 2131100614;

    public static int md_theme_onSurfaceVariant_mediumContrast = 2131100615;

    public static int md_theme_onSurface_highContrast = 2131100616;

    public static int md_theme_onSurface_mediumContrast = 2131100617;

    public static int md_theme_onTertiary = 2131100618;

    public static int md_theme_onTertiaryContainer = 2131100619;

    public static int md_theme_onTertiaryContainer_highContrast = 2131100620;

    public static int md_theme_onTertiaryContainer_mediumContrast = 2131100621;

    public static int md_theme_onTertiaryFixed = 2131100622;

    public static int md_theme_onTertiaryFixedVariant = 2131100623;

    public static int md_theme_onTertiaryFixedVariant_highContrast = 2131100624;

    public static int md_theme_onTertiaryFixedVariant_mediumContrast = 2131100625;

    public static int md_theme_onTertiaryFixed_highContrast = 2131100626;

    public static int md_theme_onTertiaryFixed_mediumContrast = 2131100627;

    public static int md_theme_onTertiary_highContrast = 2131100628;

    public static int md_theme_onTertiary_mediumContrast = 2131100629;

    public static int md_theme_outline = 2131100630;

    public static int md_theme_outlineVariant = 2131100631;

    public static int md_theme_outlineVariant_highContrast = 2131100632;

    public static int md_theme_outlineVariant_mediumContrast = 2131100633;

    public static int md_theme_outline_highContrast = 2131100634;

    public static int md_theme_outline_mediumContrast = 2131100635;

    public static int md_theme_primary = 2131100636;

    public static int md_theme_primaryContainer = 2131100637;

    public static int md_theme_primaryContainer_highContrast = 2131100638;

    public static int md_theme_primaryContainer_mediumContrast = 2131100639;

    public static int md_theme_primaryFixed = 2131100640;

    public static int md_theme_primaryFixedDim = 2131100641;

    public static int md_theme_primaryFixedDim_highContrast = 2131100642;

    public static int md_theme_primaryFixedDim_mediumContrast = 2131100643;

    public static int md_theme_primaryFixed_highContrast = 2131100644;

    public static int md_theme_primaryFixed_mediumContrast = 2131100645;

    public static int md_theme_primary_highContrast = 2131100646;

    public static int md_theme_primary_mediumContrast = 2131100647;

    public static int md_theme_scrim = 2131100648;

    public static int md_theme_scrim_highContrast = 2131100649;

    public static int md_theme_scrim_mediumContrast = 2131100650;

    public static int md_theme_secondary = 2131100651;

    public static int md_theme_secondaryContainer = 2131100652;

    public static int md_theme_secondaryContainer_highContrast = 2131100653;

    public static int md_theme_secondaryContainer_mediumContrast = 2131100654;

    public static int md_theme_secondaryFixed = 2131100655;

    public static int md_theme_secondaryFixedDim = 2131100656;

    public static int md_theme_secondaryFixedDim_highContrast = 2131100657;

    public static int md_theme_secondaryFixedDim_mediumContrast = 2131100658;

    public static int md_theme_secondaryFixed_highContrast = 2131100659;

    public static int md_theme_secondaryFixed_mediumContrast = 2131100660;

    public static int md_theme_secondary_highContrast = 2131100661;

    public static int md_theme_secondary_mediumContrast = 2131100662;

    public static int md_theme_surface = 2131100663;

    public static int md_theme_surfaceBright = 2131100664;

    public static int md_theme_surfaceBright_highContrast = 2131100665;

    public static int md_theme_surfaceBright_mediumContrast = 2131100666;

    public static int md_theme_surfaceContainer = 2131100667;

    public static int md_theme_surfaceContainerHigh = 2131100668;

    public static int md_theme_surfaceContainerHigh_highContrast = 2131100669;

    public static int md_theme_surfaceContainerHigh_mediumContrast = 2131100670;

    public static int md_theme_surfaceContainerHighest = 2131100671;

    public static int md_theme_surfaceContainerHighest_highContrast = 2131100672;

    public static int md_theme_surfaceContainerHighest_mediumContrast = 2131100673;

    public static int md_theme_surfaceContainerLow = 2131100674;

    public static int md_theme_surfaceContainerLow_highContrast = 2131100675;

    public static int md_theme_surfaceContainerLow_mediumContrast = 2131100676;

    public static int md_theme_surfaceContainerLowest = 2131100677;

    public static int md_theme_surfaceContainerLowest_highContrast = 2131100678;

    public static int md_theme_surfaceContainerLowest_mediumContrast = 2131100679;

    public static int md_theme_surfaceContainer_highContrast = 2131100680;

    public static int md_theme_surfaceContainer_mediumContrast = 2131100681;

    public static int md_theme_surfaceDim = 2131100682;

    public static int md_theme_surfaceDim_highContrast = 2131100683;

    public static int md_theme_surfaceDim_mediumContrast = 2131100684;

    public static int md_theme_surfaceVariant = 2131100685;

    public static int md_theme_surfaceVariant_highContrast = 2131100686;

    public static int md_theme_surfaceVariant_mediumContrast = 2131100687;

    public static int md_theme_surface_highContrast = 2131100688;

    public static int md_theme_surface_mediumContrast = 2131100689;

    public static int md_theme_tertiary = 2131100690;

    public static int md_theme_tertiaryContainer = 2131100691;

    public static int md_theme_tertiaryContainer_highContrast = 2131100692;

    public static int md_theme_tertiaryContainer_mediumContrast = 2131100693;

    public static int md_theme_tertiaryFixed = 2131100694;

    public static int md_theme_tertiaryFixedDim = 2131100695;

    public static int md_theme_tertiaryFixedDim_highContrast = 2131100696;

    public static int md_theme_tertiaryFixedDim_mediumContrast = 2131100697;

    public static int md_theme_tertiaryFixed_highContrast = 2131100698;

    public static int md_theme_tertiaryFixed_mediumContrast = 2131100699;

    public static int md_theme_tertiary_highContrast = 2131100700;

    public static int md_theme_tertiary_mediumContrast = 2131100701;

    public static int secondary_0 = 2131100770;

    public static int secondary_0_trans = 2131100771;

    public static int secondary_1 = 2131100772;

    public static int secondary_1_trans = 2131100773;

    public static int secondary_2 = 2131100774;

    public static int secondary_2_trans = 2131100775;

    public static int secondary_3 = 2131100776;

    public static int secondary_3_trans = 2131100777;

    public static int secondary_4 = 2131100778;

    public static int secondary_4_trans = 2131100779;

    public static int secondary_5 = 2131100780;

    public static int secondary_5_trans = 2131100781;

    public static int secondary_6 = 2131100782;

    public static int secondary_6_trans = 2131100783;

    public static int secondary_7 = 2131100784;

    public static int secondary_7_trans = 2131100785;

    public static int secondary_8 = 2131100786;

    public static int secondary_8_trans = 2131100787;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_accounts = 2131230862;

    public static int ic_bluetooth = 2131230865;

    public static int ic_call_logs = 2131230872;

    public static int ic_close = 2131230875;

    public static int ic_fingerprint = 2131230878;

    public static int ic_launcher_foreground = 2131230880;

    public static int ic_launcher_foreground_mc = 2131230881;

    public static int ic_placeholder_special = 2131230890;

    public static int ic_placeholder_system = 2131230891;

    public static int ic_placeholder_user = 2131230892;

    public static int ic_privacy = 2131230893;

    public static int ic_refresh = 2131230894;

    public static int ic_sms = 2131230896;

    public static int ic_wallpaper = 2131230897;

    public static int ic_wifi = 2131230898;

    public static int splash_background = 2131230973;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;
  }

  public static final class plurals {
    private plurals() {}

    public static int days_left = 2131689472;

    public static int package_num = 2131689474;

    public static int sched_interval_formal = 2131689475;

    public static int updated_apps = 2131689476;
  }

  public static final class raw {
    private raw() {}

    public static int help = 2131755008;
  }

  public static final class string {
    private string() {}

    public static int about_build_FORMAT = 2131820571;

    public static int addBlocklistDialogMessage = 2131820572;

    public static int add_tag = 2131820573;

    public static int all = 2131820574;

    public static int all_apk = 2131820575;

    public static int all_data = 2131820576;

    public static int app_info = 2131820580;

    public static int app_name = 2131820581;

    public static int app_s_icon = 2131820582;

    public static int app_s_type_title = 2131820583;

    public static int app_size = 2131820584;

    public static int applyFilter = 2131820586;

    public static int apptype_special = 2131820587;

    public static int apptype_system = 2131820588;

    public static int apptype_user = 2131820589;

    public static int available_actions = 2131820590;

    public static int backup = 2131820591;

    public static int backupConfirmation = 2131820592;

    public static int backupFailure = 2131820593;

    public static int backupFolderError = 2131820594;

    public static int backupProgress = 2131820595;

    public static int backupSuccess = 2131820596;

    public static int backup_all_updated = 2131820597;

    public static int backup_filters = 2131820598;

    public static int backup_mode_title = 2131820599;

    public static int backup_revisions_limit = 2131820600;

    public static int backupdir_inaccessible = 2131820601;

    public static int batch = 2131820602;

    public static int batchDeleteBackupsDeleted = 2131820603;

    public static int batchDeleteMessage = 2131820604;

    public static int batchDeleteNothingToDelete = 2131820605;

    public static int batchDeleteNotificationTitle = 2131820606;

    public static int batchFailure = 2131820607;

    public static int batchSuccess = 2131820608;

    public static int batchbackup = 2131820609;

    public static int batchrestore = 2131820610;

    public static int black_high_contrast = 2131820613;

    public static int black_medium_contrast = 2131820614;

    public static int bothBackedUp = 2131820615;

    public static int cache_size = 2131820621;

    public static int calllogs_permission_title = 2131820629;

    public static int clear_cache = 2131820633;

    public static int clear_text = 2131820634;

    public static int contacts_permission_title = 2131820639;

    public static int context_menu = 2131820640;

    public static int copyOwnApkFailed = 2131820642;

    public static int copyOwnApkSuccess = 2131820643;

    public static int create_pgp_key = 2131820644;

    public static int customListTitle = 2131820645;

    public static int dark_high_contrast = 2131820646;

    public static int dark_medium_contrast = 2131820647;

    public static int data_size = 2131820648;

    public static int de_selectAll = 2131820649;

    public static int delete = 2131820653;

    public static int deleteBackup = 2131820654;

    public static int deleteBackupDialogMessage = 2131820655;

    public static int deleteScheduleDialogMessage = 2131820656;

    public static int delete_all_backups = 2131820657;

    public static int deleted_backup = 2131820658;

    public static int dialogCancel = 2131820659;

    public static int dialogCancelAll = 2131820660;

    public static int dialogDelete = 2131820661;

    public static int dialogLabel = 2131820662;

    public static int dialogNo = 2131820663;

    public static int dialogOK = 2131820664;

    public static int dialogSave = 2131820665;

    public static int dialogUndo = 2131820666;

    public static int dialogYes = 2131820667;

    public static int dialog_approve = 2131820668;

    public static int dialog_export = 2131820669;

    public static int dialog_export_schedules = 2131820670;

    public static int dialog_ignore = 2131820671;

    public static int dialog_import = 2131820672;

    public static int dialog_refuse = 2131820673;

    public static int dialog_start = 2131820674;

    public static int dialog_unlock = 2131820675;

    public static int disablePackage = 2131820676;

    public static int disablePackageTitle = 2131820677;

    public static int disabled_schedules = 2131820678;

    public static int dismiss = 2131820679;

    public static int edit_note = 2131820681;

    public static int empty_filtered_list = 2131820682;

    public static int enablePackage = 2131820683;

    public static int enablePackageTitle = 2131820684;

    public static int enable_encryption_message = 2131820685;

    public static int enable_encryption_title = 2131820686;

    public static int enabled = 2131820687;

    public static int enabled_schedules = 2131820688;

    public static int encrypted_data_title = 2131820689;

    public static int enforce_backups_limit = 2131820690;

    public static int enforce_backups_limit_FORMAT = 2131820691;

    public static int enforce_backups_limit_description = 2131820692;

    public static int enforce_backups_limit_summary = 2131820693;

    public static int enforced_backups_limit_FORMAT = 2131820694;

    public static int errorDialogTitle = 2131820695;

    public static int error_creating_notification_channel = 2131820697;

    public static int error_datachanged = 2131820698;

    public static int error_encryptionpassword = 2131820699;

    public static int error_pmDataIncompleteException_dataRestoreFailed = 2131820701;

    public static int error_updating_schedule_mode = 2131820702;

    public static int exodus_report = 2131820703;

    public static int failed_unzipping = 2131820710;

    public static int fallbackToDefault = 2131820711;

    public static int fetching_action_list = 2131820712;

    public static int filter_options = 2131820713;

    public static int filtered_list = 2131820714;

    public static int filters_app = 2131820715;

    public static int filters_backup = 2131820716;

    public static int filters_enabled = 2131820717;

    public static int filters_installed = 2131820718;

    public static int filters_latest = 2131820719;

    public static int filters_launchable = 2131820720;

    public static int filters_tags = 2131820721;

    public static int filters_updated = 2131820722;

    public static int finished = 2131820733;

    public static int forceKill = 2131820734;

    public static int forceKillMessage = 2131820735;

    public static int global_blocklist_add = 2131820739;

    public static int grant_calllogs_message = 2131820740;

    public static int grant_contacts_message = 2131820741;

    public static int grant_smsmms_message = 2131820742;

    public static int grant_usage_access_message = 2131820743;

    public static int grant_usage_access_title = 2131820744;

    public static int handleApk = 2131820745;

    public static int handleBoth = 2131820746;

    public static int handleData = 2131820747;

    public static int help = 2131820748;

    public static int help_appTypeHint = 2131820749;

    public static int help_changelog = 2131820750;

    public static int help_faq = 2131820751;

    public static int help_group_matrix = 2131820752;

    public static int help_group_telegram = 2131820753;

    public static int help_issues = 2131820754;

    public static int help_legend = 2131820755;

    public static int help_license = 2131820756;

    public static int home = 2131820758;

    public static int ignore_battery_optimization_message = 2131820760;

    public static int ignore_battery_optimization_not_supported = 2131820761;

    public static int ignore_battery_optimization_title = 2131820762;

    public static int intro_permission_batteryoptimization = 2131820765;

    public static int intro_permission_calllogs = 2131820766;

    public static int intro_permission_contacts = 2131820767;

    public static int intro_permission_smsmms = 2131820768;

    public static int intro_permission_storage = 2131820769;

    public static int intro_permission_storage_location = 2131820770;

    public static int intro_permission_storage_location_warning = 2131820771;

    public static int intro_permission_usageaccess = 2131820772;

    public static int intro_welcome_message = 2131820773;

    public static int invalidating_all = 2131820774;

    public static int invalidating_package = 2131820775;

    public static int keep_android_open = 2131820777;

    public static int keep_android_open_notice = 2131820778;

    public static int last_backup_title = 2131820779;

    public static int launch_app = 2131820780;

    public static int light_high_contrast = 2131820781;

    public static int light_medium_contrast = 2131820782;

    public static int loading_list = 2131820783;

    public static int logfileSavedAt = 2131820784;

    public static int logs_share_failed = 2131820785;

    public static int logs_text_empty = 2131820786;

    public static int main = 2131820885;

    public static int mkfileError = 2131820909;

    public static int msg_appkill_warning = 2131820910;

    public static int noSu = 2131820980;

    public static int no_apps_to_enforce_backups_limit = 2131820981;

    public static int no_file_manager_message = 2131820982;

    public static int no_file_manager_title = 2131820983;

    public static int notInstalledModeDataWarning = 2131820984;

    public static int notification_app_action = 2131820987;

    public static int notification_handler = 2131820988;

    public static int notification_schedules = 2131820989;

    public static int other_filters_options = 2131820990;

    public static int packagesToBackup = 2131820991;

    public static int passcode = 2131820992;

    public static int permission_not_granted = 2131820998;

    public static int place_holder = 2131820999;

    public static int post_notifications_permission_message = 2131821000;

    public static int post_notifications_permission_title = 2131821001;

    public static int prefs_accent_0 = 2131821003;

    public static int prefs_accent_1 = 2131821004;

    public static int prefs_accent_2 = 2131821005;

    public static int prefs_accent_3 = 2131821006;

    public static int prefs_accent_4 = 2131821007;

    public static int prefs_accent_5 = 2131821008;

    public static int prefs_accent_6 = 2131821009;

    public static int prefs_accent_7 = 2131821010;

    public static int prefs_accent_8 = 2131821011;

    public static int prefs_accent_color = 2131821012;

    public static int prefs_acquirewakelock = 2131821013;

    public static int prefs_acquirewakelock_summary = 2131821014;

    public static int prefs_advanced = 2131821015;

    public static int prefs_advanced_short = 2131821016;

    public static int prefs_allowdowngrade = 2131821017;

    public static int prefs_allowdowngrade_summary = 2131821018;

    public static int prefs_altbackupdate = 2131821019;

    public static int prefs_altbackupdate_summary = 2131821020;

    public static int prefs_altblocklayout = 2131821021;

    public static int prefs_altblocklayout_summary = 2131821022;

    public static int prefs_altnavbaritem = 2131821023;

    public static int prefs_altnavbaritem_summary = 2131821024;

    public static int prefs_assemblefilelistonestep_summary = 2131821025;

    public static int prefs_backupcache = 2131821026;

    public static int prefs_backupcache_summary = 2131821027;

    public static int prefs_backuptarcmd_summary = 2131821028;

    public static int prefs_batchdelete = 2131821029;

    public static int prefs_batchdelete_summary = 2131821030;

    public static int prefs_biometriclock = 2131821031;

    public static int prefs_biometriclock_summary = 2131821032;

    public static int prefs_cachefilelists_summary = 2131821033;

    public static int prefs_cachepackages_summary = 2131821034;

    public static int prefs_cacheuris_summary = 2131821035;

    public static int prefs_cancelonstart_summary = 2131821036;

    public static int prefs_catchuncaughtexception_summary = 2131821037;

    public static int prefs_cleanup_backupdir = 2131821038;

    public static int prefs_cleanup_backupdir_message = 2131821039;

    public static int prefs_cleanup_backupdir_summary = 2131821040;

    public static int prefs_compression_level = 2131821041;

    public static int prefs_compression_level_summary = 2131821042;

    public static int prefs_compression_type = 2131821043;

    public static int prefs_compression_type_summary = 2131821044;

    public static int prefs_copyselfapk = 2131821045;

    public static int prefs_copyselfapk_summary = 2131821046;

    public static int prefs_delaybeforerefreshappinfo_summary = 2131821047;

    public static int prefs_dev_settings = 2131821048;

    public static int prefs_dev_settings_summary = 2131821049;

    public static int prefs_devicelock = 2131821050;

    public static int prefs_devicelock_summary = 2131821051;

    public static int prefs_deviceprotecteddata = 2131821052;

    public static int prefs_deviceprotecteddata_rst = 2131821053;

    public static int prefs_deviceprotecteddata_rst_summary = 2131821054;

    public static int prefs_deviceprotecteddata_summary = 2131821055;

    public static int prefs_disableverification = 2131821056;

    public static int prefs_disableverification_summary = 2131821057;

    public static int prefs_enablespecial = 2131821058;

    public static int prefs_enablespecial_summary = 2131821059;

    public static int prefs_enablestoragecheck = 2131821060;

    public static int prefs_enablestoragecheck_summary = 2131821061;

    public static int prefs_encryption = 2131821062;

    public static int prefs_encryption_none = 2131821063;

    public static int prefs_encryption_password = 2131821064;

    public static int prefs_encryption_pgp = 2131821065;

    public static int prefs_encryption_summary = 2131821066;

    public static int prefs_excludecache = 2131821067;

    public static int prefs_excludecache_summary = 2131821068;

    public static int prefs_externaldata = 2131821069;

    public static int prefs_externaldata_rst = 2131821070;

    public static int prefs_externaldata_rst_summary = 2131821071;

    public static int prefs_externaldata_summary = 2131821072;

    public static int prefs_fakebackupseconds_summary = 2131821073;

    public static int prefs_installerpackagename = 2131821074;

    public static int prefs_invalidateselective_summary = 2131821075;

    public static int prefs_language_system = 2131821076;

    public static int prefs_languages = 2131821077;

    public static int prefs_laserbackground = 2131821078;

    public static int prefs_laserbackground_summary = 2131821079;

    public static int prefs_loadingtoasts = 2131821080;

    public static int prefs_loadingtoasts_summary = 2131821081;

    public static int prefs_logviewer = 2131821082;

    public static int prefs_maxretriesperpackage_summary = 2131821083;

    public static int prefs_mediadata = 2131821084;

    public static int prefs_mediadata_rst = 2131821085;

    public static int prefs_mediadata_rst_summary = 2131821086;

    public static int prefs_mediadata_summary = 2131821087;

    public static int prefs_multilineinfochips = 2131821088;

    public static int prefs_multilineinfochips_summary = 2131821089;

    public static int prefs_newandupdatednotification = 2131821090;

    public static int prefs_newandupdatednotification_summary = 2131821091;

    public static int prefs_nobackupdata = 2131821092;

    public static int prefs_nobackupdata_rst = 2131821093;

    public static int prefs_nobackupdata_rst_summary = 2131821094;

    public static int prefs_nobackupdata_summary = 2131821095;

    public static int prefs_numBackupRevisions = 2131821096;

    public static int prefs_numBackupRevisions_summary = 2131821097;

    public static int prefs_obbdata = 2131821098;

    public static int prefs_obbdata_rst = 2131821099;

    public static int prefs_obbdata_rst_summary = 2131821100;

    public static int prefs_obbdata_summary = 2131821101;

    public static int prefs_oldbackups = 2131821102;

    public static int prefs_oldbackups_summary = 2131821103;

    public static int prefs_password = 2131821104;

    public static int prefs_password_match_false = 2131821105;

    public static int prefs_password_match_true = 2131821106;

    public static int prefs_password_summary = 2131821107;

    public static int prefs_passwordconfirmation = 2131821108;

    public static int prefs_pathbackupfolder = 2131821109;

    public static int prefs_pgp_key = 2131821110;

    public static int prefs_pgp_key_management = 2131821111;

    public static int prefs_pgp_key_summary = 2131821112;

    public static int prefs_pgp_passcode = 2131821113;

    public static int prefs_pgp_passcode_summary = 2131821114;

    public static int prefs_refreshappinfotimeout_summary = 2131821115;

    public static int prefs_rememberfiltering = 2131821116;

    public static int prefs_rememberfiltering_summary = 2131821117;

    public static int prefs_restoreallpermissions = 2131821118;

    public static int prefs_restoreallpermissions_summary = 2131821119;

    public static int prefs_restoreavoidtempcopy_summary = 2131821120;

    public static int prefs_restorecache = 2131821121;

    public static int prefs_restorecache_summary = 2131821122;

    public static int prefs_restorepermissions = 2131821123;

    public static int prefs_restorepermissions_summary = 2131821124;

    public static int prefs_restoretarcmd_summary = 2131821125;

    public static int prefs_saveappslist = 2131821126;

    public static int prefs_saveappslist_summary = 2131821127;

    public static int prefs_schedulesexportimport = 2131821128;

    public static int prefs_schedulesexportimport_summary = 2131821129;

    public static int prefs_secondary_0 = 2131821130;

    public static int prefs_secondary_1 = 2131821131;

    public static int prefs_secondary_2 = 2131821132;

    public static int prefs_secondary_3 = 2131821133;

    public static int prefs_secondary_4 = 2131821134;

    public static int prefs_secondary_5 = 2131821135;

    public static int prefs_secondary_6 = 2131821136;

    public static int prefs_secondary_7 = 2131821137;

    public static int prefs_secondary_8 = 2131821138;

    public static int prefs_secondary_color = 2131821139;

    public static int prefs_service = 2131821140;

    public static int prefs_service_short = 2131821141;

    public static int prefs_sessionIinstaller = 2131821142;

    public static int prefs_sessionIinstaller_summary = 2131821143;

    public static int prefs_shadowrootfile_summary = 2131821144;

    public static int prefs_showinfologbar_summary = 2131821145;

    public static int prefs_singularbackuprestore = 2131821146;

    public static int prefs_singularbackuprestore_summary = 2131821147;

    public static int prefs_squeezenavtext = 2131821148;

    public static int prefs_squeezenavtext_summary = 2131821149;

    public static int prefs_stopcont = 2131821150;

    public static int prefs_stopcont_summary = 2131821151;

    public static int prefs_stricthardlinks_summary = 2131821152;

    public static int prefs_theme = 2131821153;

    public static int prefs_theme_black = 2131821154;

    public static int prefs_theme_black_summary = 2131821155;

    public static int prefs_theme_dark = 2131821156;

    public static int prefs_theme_dynamic = 2131821157;

    public static int prefs_theme_dynamic_black = 2131821158;

    public static int prefs_theme_dynamic_dark = 2131821159;

    public static int prefs_theme_dynamic_light = 2131821160;

    public static int prefs_theme_light = 2131821161;

    public static int prefs_theme_system = 2131821162;

    public static int prefs_theme_system_black = 2131821163;

    public static int prefs_title = 2131821164;

    public static int prefs_tools = 2131821165;

    public static int prefs_tools_short = 2131821166;

    public static int prefs_tools_terminal = 2131821167;

    public static int prefs_unset = 2131821168;

    public static int prefs_usealarmclock_summary = 2131821169;

    public static int prefs_usecolumnnamesaf_summary = 2131821170;

    public static int prefs_useexactalarm_summary = 2131821171;

    public static int prefs_useexactalarm_title = 2131821172;

    public static int prefs_useexpedited_summary = 2131821173;

    public static int prefs_usefindls_summary = 2131821174;

    public static int prefs_useforeground_summary = 2131821175;

    public static int prefs_usepackagecacheonupdate_summary = 2131821176;

    public static int prefs_user = 2131821177;

    public static int prefs_user_short = 2131821178;

    public static int radio_all = 2131821179;

    public static int radio_apk = 2131821180;

    public static int radio_both = 2131821181;

    public static int radio_data = 2131821182;

    public static int radio_deviceprotecteddata = 2131821183;

    public static int radio_externaldata = 2131821184;

    public static int radio_launchable = 2131821185;

    public static int radio_mediadata = 2131821186;

    public static int radio_notlaunchable = 2131821187;

    public static int radio_obbdata = 2131821188;

    public static int radio_special = 2131821189;

    public static int radio_system = 2131821190;

    public static int radio_updated = 2131821191;

    public static int radio_user = 2131821192;

    public static int refresh = 2131821195;

    public static int refresh_completed = 2131821196;

    public static int refresh_failed = 2131821197;

    public static int refresh_init = 2131821198;

    public static int refresh_work_title = 2131821199;

    public static int resetFilter = 2131821200;

    public static int restart_dialog = 2131821201;

    public static int restore = 2131821202;

    public static int restoreConfirmation = 2131821203;

    public static int restoreDataWithoutApkError = 2131821204;

    public static int restoreFailure = 2131821205;

    public static int restoreProgress = 2131821206;

    public static int restoreSuccess = 2131821207;

    public static int root_is_mandatory = 2131821208;

    public static int root_missing = 2131821209;

    public static int scanning_dirs = 2131821210;

    public static int sched_activateButton = 2131821211;

    public static int sched_add = 2131821212;

    public static int sched_blocklist = 2131821213;

    public static int sched_blocklist_dialog_message = 2131821214;

    public static int sched_checkbox = 2131821215;

    public static int sched_customlist_dialog_message = 2131821216;

    public static int sched_excludeSystemCheckBox = 2131821217;

    public static int sched_exported = 2131821218;

    public static int sched_hourOfDay = 2131821219;

    public static int sched_imported = 2131821220;

    public static int sched_interval = 2131821221;

    public static int sched_mode = 2131821222;

    public static int sched_name = 2131821223;

    public static int sched_notificationMessage = 2131821224;

    public static int sched_startingbackup = 2131821225;

    public static int sched_timeLeft = 2131821226;

    public static int sched_title = 2131821227;

    public static int schedule = 2131821228;

    public static int schedule_failed = 2131821229;

    public static int schedule_not_found_or_disabled = 2131821230;

    public static int search = 2131821232;

    public static int searchHint = 2131821233;

    public static int search_package = 2131821235;

    public static int see_faq = 2131821239;

    public static int shareTitle = 2131821241;

    public static int shellReturnError = 2131821242;

    public static int shellReturnSuccess = 2131821243;

    public static int shell_initproblem = 2131821244;

    public static int shortcut_run_schedule = 2131821245;

    public static int showDisabled = 2131821246;

    public static int showNewAndUpdated = 2131821247;

    public static int showNotBackedup = 2131821248;

    public static int showNotInstalled = 2131821249;

    public static int showOldBackups = 2131821250;

    public static int showOnlyApkBackedUp = 2131821251;

    public static int showOnlyDataBackedUp = 2131821252;

    public static int showOnlySystem = 2131821253;

    public static int showOnlyUser = 2131821254;

    public static int showSplitAPKs = 2131821255;

    public static int show_enabled_apps = 2131821256;

    public static int show_installed_apps = 2131821257;

    public static int show_new_apps = 2131821258;

    public static int show_new_backups = 2131821259;

    public static int show_old_apps = 2131821260;

    public static int show_updated_apps = 2131821261;

    public static int smsmms_permission_title = 2131821264;

    public static int sort = 2131821266;

    public static int sortAppSize = 2131821267;

    public static int sortAsc = 2131821268;

    public static int sortAscDesc = 2131821269;

    public static int sortBackupDate = 2131821270;

    public static int sortBackupSize = 2131821271;

    public static int sortByLabel = 2131821272;

    public static int sortByPackageName = 2131821273;

    public static int sortDataSize = 2131821274;

    public static int sortDesc = 2131821275;

    public static int sortLabel = 2131821276;

    public static int sortPackageName = 2131821277;

    public static int sort_appdata_size = 2131821279;

    public static int sort_filter = 2131821280;

    public static int sort_options = 2131821281;

    public static int sorting_order = 2131821282;

    public static int spec_accounts = 2131821283;

    public static int spec_appwidgets = 2131821284;

    public static int spec_bluetooth = 2131821285;

    public static int spec_calllogsjson = 2131821286;

    public static int spec_data = 2131821287;

    public static int spec_fingerprint = 2131821288;

    public static int spec_smsmmsjson = 2131821289;

    public static int spec_wallpaper = 2131821290;

    public static int spec_wifiAccessPoints = 2131821291;

    public static int split_apks = 2131821292;

    public static int stats_app_size = 2131821296;

    public static int stats_apps = 2131821297;

    public static int stats_backups = 2131821298;

    public static int stats_data_size = 2131821299;

    public static int stats_updated = 2131821300;

    public static int storage_access = 2131821302;

    public static int supended_apps_cleanup = 2131821304;

    public static int title_app_management = 2131821308;

    public static int title_backup_management = 2131821309;

    public static int title_note = 2131821310;

    public static int title_tags = 2131821311;

    public static int uninstall = 2131821314;

    public static int uninstallDialogMessage = 2131821315;

    public static int uninstallFailure = 2131821316;

    public static int uninstallProgress = 2131821317;

    public static int uninstallSuccess = 2131821318;

    public static int unknown_error = 2131821319;

    public static int updating_db = 2131821320;

    public static int usage_notes_title = 2131821321;

    public static int user_id = 2131821329;

    public static int utilboxCheck = 2131821330;

    public static int version_name_title = 2131821333;

    public static int wait_noappslist = 2131821334;

    public static int welcome_to_oabx = 2131821335;

    public static int write_apps_list_all = 2131821336;

    public static int write_apps_list_filtered = 2131821337;
  }

  public static final class style {
    private style() {}

    public static int Accent0 = 2131886080;

    public static int Accent1 = 2131886081;

    public static int Accent2 = 2131886082;

    public static int Accent3 = 2131886083;

    public static int Accent4 = 2131886084;

    public static int Accent5 = 2131886085;

    public static int Accent6 = 2131886086;

    public static int Accent7 = 2131886087;

    public static int Accent8 = 2131886088;

    public static int AppTheme = 2131886100;

    public static int AppTheme_Splash = 2131886101;

    public static int Black = 2131886382;

    public static int Secondary0 = 2131886478;

    public static int Secondary1 = 2131886479;

    public static int Secondary2 = 2131886480;

    public static int Secondary3 = 2131886481;

    public static int Secondary4 = 2131886482;

    public static int Secondary5 = 2131886483;

    public static int Secondary6 = 2131886484;

    public static int Secondary7 = 2131886485;

    public static int Secondary8 = 2131886486;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2132017152;

    public static int file_paths_provider = 2132017153;
  }
}
