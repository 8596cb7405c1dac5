package com.taltaria.istanbulasim;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771980;
        public static final int adSizes = 2130771981;
        public static final int adUnitId = 2130771982;
        public static final int appTheme = 2130772002;
        public static final int backgroundColor = 2130771968;
        public static final int backgroundColorPressed = 2130771969;
        public static final int buyButtonAppearance = 2130772009;
        public static final int buyButtonHeight = 2130772006;
        public static final int buyButtonText = 2130772008;
        public static final int buyButtonWidth = 2130772007;
        public static final int cameraBearing = 2130771987;
        public static final int cameraTargetLat = 2130771988;
        public static final int cameraTargetLng = 2130771989;
        public static final int cameraTilt = 2130771990;
        public static final int cameraZoom = 2130771991;
        public static final int circleCrop = 2130771985;
        public static final int environment = 2130772003;
        public static final int fragmentMode = 2130772005;
        public static final int fragmentStyle = 2130772004;
        public static final int imageAspectRatio = 2130771984;
        public static final int imageAspectRatioAdjust = 2130771983;
        public static final int lineColorCenter = 2130771972;
        public static final int lineHeight = 2130771973;
        public static final int liteMode = 2130771992;
        public static final int mapType = 2130771986;
        public static final int maskedWalletDetailsBackground = 2130772012;
        public static final int maskedWalletDetailsButtonBackground = 2130772014;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772013;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772011;
        public static final int maskedWalletDetailsLogoImageType = 2130772016;
        public static final int maskedWalletDetailsLogoTextColor = 2130772015;
        public static final int maskedWalletDetailsTextAppearance = 2130772010;
        public static final int outsideOffset = 2130771979;
        public static final int tabPaddingBottom = 2130771977;
        public static final int tabPaddingLeft = 2130771974;
        public static final int tabPaddingRight = 2130771976;
        public static final int tabPaddingTop = 2130771975;
        public static final int textColor = 2130771970;
        public static final int textColorCenter = 2130771971;
        public static final int textSize = 2130771978;
        public static final int uiCompass = 2130771993;
        public static final int uiMapToolbar = 2130772001;
        public static final int uiRotateGestures = 2130771994;
        public static final int uiScrollGestures = 2130771995;
        public static final int uiTiltGestures = 2130771996;
        public static final int uiZoomControls = 2130771997;
        public static final int uiZoomGestures = 2130771998;
        public static final int useViewLifecycle = 2130771999;
        public static final int windowTransitionStyle = 2130772017;
        public static final int zOrderOnTop = 2130772000;
    }

    public static final class bool {
        public static final int ga_auto_activity_tracking = 2131427329;
        public static final int ga_debug = 2131427328;
    }

    public static final class color {
        public static final int black = 2131296279;
        public static final int common_action_bar_splitter = 2131296265;
        public static final int common_signin_btn_dark_text_default = 2131296256;
        public static final int common_signin_btn_dark_text_disabled = 2131296258;
        public static final int common_signin_btn_dark_text_focused = 2131296259;
        public static final int common_signin_btn_dark_text_pressed = 2131296257;
        public static final int common_signin_btn_default_background = 2131296264;
        public static final int common_signin_btn_light_text_default = 2131296260;
        public static final int common_signin_btn_light_text_disabled = 2131296262;
        public static final int common_signin_btn_light_text_focused = 2131296263;
        public static final int common_signin_btn_light_text_pressed = 2131296261;
        public static final int common_signin_btn_text_dark = 2131296284;
        public static final int common_signin_btn_text_light = 2131296285;
        public static final int gray = 2131296280;
        public static final int graydark = 2131296281;
        public static final int graylight = 2131296282;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131296271;
        public static final int wallet_bright_foreground_holo_dark = 2131296266;
        public static final int wallet_bright_foreground_holo_light = 2131296272;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131296268;
        public static final int wallet_dim_foreground_holo_dark = 2131296267;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296270;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131296269;
        public static final int wallet_highlighted_text_holo_dark = 2131296276;
        public static final int wallet_highlighted_text_holo_light = 2131296275;
        public static final int wallet_hint_foreground_holo_dark = 2131296274;
        public static final int wallet_hint_foreground_holo_light = 2131296273;
        public static final int wallet_holo_blue_light = 2131296277;
        public static final int wallet_link_text_light = 2131296278;
        public static final int wallet_primary_text_holo_light = 2131296286;
        public static final int wallet_secondary_text_holo_dark = 2131296287;
        public static final int white = 2131296283;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
    }

    public static final class drawable {
        public static final int back = 2130837504;
        public static final int back2 = 2130837505;
        public static final int back3 = 2130837506;
        public static final int checkbox_off_background = 2130837507;
        public static final int checkbox_off_background_focus_yellow = 2130837508;
        public static final int checkbox_on_background = 2130837509;
        public static final int checkbox_on_background_focus_yellow = 2130837510;
        public static final int chkbox = 2130837511;
        public static final int common_full_open_on_phone = 2130837512;
        public static final int common_ic_googleplayservices = 2130837513;
        public static final int common_signin_btn_icon_dark = 2130837514;
        public static final int common_signin_btn_icon_disabled_dark = 2130837515;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837516;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837517;
        public static final int common_signin_btn_icon_disabled_light = 2130837518;
        public static final int common_signin_btn_icon_focus_dark = 2130837519;
        public static final int common_signin_btn_icon_focus_light = 2130837520;
        public static final int common_signin_btn_icon_light = 2130837521;
        public static final int common_signin_btn_icon_normal_dark = 2130837522;
        public static final int common_signin_btn_icon_normal_light = 2130837523;
        public static final int common_signin_btn_icon_pressed_dark = 2130837524;
        public static final int common_signin_btn_icon_pressed_light = 2130837525;
        public static final int common_signin_btn_text_dark = 2130837526;
        public static final int common_signin_btn_text_disabled_dark = 2130837527;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837528;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837529;
        public static final int common_signin_btn_text_disabled_light = 2130837530;
        public static final int common_signin_btn_text_focus_dark = 2130837531;
        public static final int common_signin_btn_text_focus_light = 2130837532;
        public static final int common_signin_btn_text_light = 2130837533;
        public static final int common_signin_btn_text_normal_dark = 2130837534;
        public static final int common_signin_btn_text_normal_light = 2130837535;
        public static final int common_signin_btn_text_pressed_dark = 2130837536;
        public static final int common_signin_btn_text_pressed_light = 2130837537;
        public static final int deniz = 2130837538;
        public static final int grad = 2130837539;
        public static final int gradselect = 2130837540;
        public static final int ic_action_search = 2130837541;
        public static final int ic_launcher = 2130837542;
        public static final int ic_plusone_medium_off_client = 2130837543;
        public static final int ic_plusone_small_off_client = 2130837544;
        public static final int ic_plusone_standard_off_client = 2130837545;
        public static final int ic_plusone_tall_off_client = 2130837546;
        public static final int icon = 2130837547;
        public static final int ileri = 2130837548;
        public static final int imagebtn = 2130837549;
        public static final int imagebtnmap = 2130837550;
        public static final int l = 2130837551;
        public static final int map = 2130837552;
        public static final int map2 = 2130837553;
        public static final int map3 = 2130837554;
        public static final int otobus = 2130837555;
        public static final int point = 2130837556;
        public static final int point2 = 2130837557;
        public static final int pointer = 2130837558;
        public static final int pointer2 = 2130837559;
        public static final int powered_by_google_dark = 2130837560;
        public static final int powered_by_google_light = 2130837561;
        public static final int r = 2130837562;
        public static final int tren = 2130837563;
    }

    public static final class id {
        public static final int adView = 2131230750;
        public static final int adjust_height = 2131230722;
        public static final int adjust_width = 2131230721;
        public static final int blackline = 2131230753;
        public static final int book_now = 2131230738;
        public static final int buyButton = 2131230732;
        public static final int buy_now = 2131230737;
        public static final int buy_with_google = 2131230736;
        public static final int checkBoxtakip = 2131230766;
        public static final int checkBoxuydu = 2131230765;
        public static final int classic = 2131230740;
        public static final int colorline = 2131230752;
        public static final int donate_with_google = 2131230739;
        public static final int editText1 = 2131230760;
        public static final int grayscale = 2131230741;
        public static final int holo_dark = 2131230727;
        public static final int holo_light = 2131230728;
        public static final int hybrid = 2131230726;
        public static final int imgAds = 2131230755;
        public static final int lang_en = 2131230769;
        public static final int lang_tr = 2131230768;
        public static final int lineargeri = 2131230744;
        public static final int linearharita = 2131230748;
        public static final int linview = 2131230767;
        public static final int listView1 = 2131230762;
        public static final int match_parent = 2131230734;
        public static final int monochrome = 2131230742;
        public static final int none = 2131230720;
        public static final int normal = 2131230723;
        public static final int pager = 2131230754;
        public static final int production = 2131230729;
        public static final int sandbox = 2131230730;
        public static final int satellite = 2131230724;
        public static final int selectionDetails = 2131230733;
        public static final int slide = 2131230743;
        public static final int strict_sandbox = 2131230731;
        public static final int tabs = 2131230751;
        public static final int terrain = 2131230725;
        public static final int textView1 = 2131230757;
        public static final int textView2 = 2131230758;
        public static final int textView3 = 2131230759;
        public static final int textcode = 2131230747;
        public static final int textname = 2131230746;
        public static final int togglebtnhatdurak = 2131230761;
        public static final int txtIntext = 2131230756;
        public static final int txtcaption = 2131230763;
        public static final int txtdetail = 2131230764;
        public static final int txtgeri = 2131230745;
        public static final int txtharita = 2131230749;
        public static final int wrap_content = 2131230735;
    }

    public static final class integer {
        public static final int ga_dispatchPeriod = 2131361793;
        public static final int google_play_services_version = 2131361792;
    }

    public static final class layout {
        public static final int detail = 2130903040;
        public static final int dialog_ads = 2130903041;
        public static final int itemdeniz = 2130903042;
        public static final int itemdenizgun = 2130903043;
        public static final int itemdurak = 2130903044;
        public static final int itemotobus = 2130903045;
        public static final int itemray = 2130903046;
        public static final int list = 2130903047;
        public static final int main = 2130903048;
        public static final int map = 2130903049;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class raw {
        public static final int gtm_analytics = 2130968576;
    }

    public static final class string {
        public static final int ConnectionLoss = 2131099698;
        public static final int Lang_en = 2131099694;
        public static final int Lang_tr = 2131099693;
        public static final int M_Loading = 2131099697;
        public static final int NO = 2131099700;
        public static final int QUESTIONEXIT = 2131099701;
        public static final int STR_REFRESHBUTTON = 2131099702;
        public static final int YES = 2131099699;
        public static final int accept = 2131099654;
        public static final int admob_app_id = 2131099690;
        public static final int admob_intersistal_id = 2131099691;
        public static final int app_name = 2131099648;
        public static final int back = 2131099695;
        public static final int blank = 2131099651;
        public static final int busTab1 = 2131099713;
        public static final int busTab2 = 2131099714;
        public static final int cancel = 2131099650;
        public static final int common_android_wear_notification_needs_update_text = 2131099661;
        public static final int common_android_wear_update_text = 2131099674;
        public static final int common_android_wear_update_title = 2131099672;
        public static final int common_google_play_services_enable_button = 2131099670;
        public static final int common_google_play_services_enable_text = 2131099669;
        public static final int common_google_play_services_enable_title = 2131099668;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131099663;
        public static final int common_google_play_services_install_button = 2131099667;
        public static final int common_google_play_services_install_text_phone = 2131099665;
        public static final int common_google_play_services_install_text_tablet = 2131099666;
        public static final int common_google_play_services_install_title = 2131099664;
        public static final int common_google_play_services_invalid_account_text = 2131099678;
        public static final int common_google_play_services_invalid_account_title = 2131099677;
        public static final int common_google_play_services_needs_enabling_title = 2131099662;
        public static final int common_google_play_services_network_error_text = 2131099676;
        public static final int common_google_play_services_network_error_title = 2131099675;
        public static final int common_google_play_services_notification_needs_installation_title = 2131099659;
        public static final int common_google_play_services_notification_needs_update_title = 2131099660;
        public static final int common_google_play_services_notification_ticker = 2131099658;
        public static final int common_google_play_services_sign_in_failed_text = 2131099688;
        public static final int common_google_play_services_sign_in_failed_title = 2131099687;
        public static final int common_google_play_services_unknown_issue = 2131099679;
        public static final int common_google_play_services_unsupported_text = 2131099681;
        public static final int common_google_play_services_unsupported_title = 2131099680;
        public static final int common_google_play_services_update_button = 2131099682;
        public static final int common_google_play_services_update_text = 2131099673;
        public static final int common_google_play_services_update_title = 2131099671;
        public static final int common_open_on_phone = 2131099685;
        public static final int common_signin_button_text = 2131099683;
        public static final int common_signin_button_text_long = 2131099684;
        public static final int commono_google_play_services_api_unavailable_text = 2131099686;
        public static final int create_calendar_message = 2131099657;
        public static final int create_calendar_title = 2131099656;
        public static final int decline = 2131099655;
        public static final int direction = 2131099729;
        public static final int earthLoading = 2131099705;
        public static final int ga_api_key = 2131099692;
        public static final int map = 2131099696;
        public static final int mapme = 2131099727;
        public static final int mapstation = 2131099726;
        public static final int ok = 2131099649;
        public static final int railLoading = 2131099704;
        public static final int railTab1 = 2131099715;
        public static final int railTab2 = 2131099716;
        public static final int railTab3 = 2131099717;
        public static final int satellite = 2131099725;
        public static final int seaLoading = 2131099703;
        public static final int seacat1 = 2131099720;
        public static final int seacat2 = 2131099721;
        public static final int seacat3 = 2131099722;
        public static final int seacat4 = 2131099723;
        public static final int station = 2131099728;
        public static final int stationCount = 2131099712;
        public static final int stationTab1 = 2131099718;
        public static final int stationTab2 = 2131099719;
        public static final int stations = 2131099730;
        public static final int store_picture_message = 2131099653;
        public static final int store_picture_title = 2131099652;
        public static final int tabEarth = 2131099708;
        public static final int tabEmpty = 2131099709;
        public static final int tabRail = 2131099707;
        public static final int tabSea = 2131099706;
        public static final int trace = 2131099724;
        public static final int txtArrival = 2131099711;
        public static final int txtDeparture = 2131099710;
        public static final int wallet_buy_button_place_holder = 2131099689;
    }

    public static final class style {
        public static final int AppTheme = 2131165189;
        public static final int CheckBox = 2131165190;
        public static final int Theme_IAPTheme = 2131165184;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131165187;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165186;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165185;
        public static final int WalletFragmentDefaultStyle = 2131165188;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CustomWalletTheme = {R.attr.windowTransitionStyle};
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.liteMode, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop, R.attr.uiMapToolbar};
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int[] ViewPagerTabs = {R.attr.backgroundColor, R.attr.backgroundColorPressed, R.attr.textColor, R.attr.textColorCenter, R.attr.lineColorCenter, R.attr.lineHeight, R.attr.tabPaddingLeft, R.attr.tabPaddingTop, R.attr.tabPaddingRight, R.attr.tabPaddingBottom, R.attr.textSize, R.attr.outsideOffset};
        public static final int ViewPagerTabs_backgroundColor = 0;
        public static final int ViewPagerTabs_backgroundColorPressed = 1;
        public static final int ViewPagerTabs_lineColorCenter = 4;
        public static final int ViewPagerTabs_lineHeight = 5;
        public static final int ViewPagerTabs_outsideOffset = 11;
        public static final int ViewPagerTabs_tabPaddingBottom = 9;
        public static final int ViewPagerTabs_tabPaddingLeft = 6;
        public static final int ViewPagerTabs_tabPaddingRight = 8;
        public static final int ViewPagerTabs_tabPaddingTop = 7;
        public static final int ViewPagerTabs_textColor = 2;
        public static final int ViewPagerTabs_textColorCenter = 3;
        public static final int ViewPagerTabs_textSize = 10;
        public static final int[] WalletFragmentOptions = {R.attr.appTheme, R.attr.environment, R.attr.fragmentStyle, R.attr.fragmentMode};
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int[] WalletFragmentStyle = {R.attr.buyButtonHeight, R.attr.buyButtonWidth, R.attr.buyButtonText, R.attr.buyButtonAppearance, R.attr.maskedWalletDetailsTextAppearance, R.attr.maskedWalletDetailsHeaderTextAppearance, R.attr.maskedWalletDetailsBackground, R.attr.maskedWalletDetailsButtonTextAppearance, R.attr.maskedWalletDetailsButtonBackground, R.attr.maskedWalletDetailsLogoTextColor, R.attr.maskedWalletDetailsLogoImageType};
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }
}
