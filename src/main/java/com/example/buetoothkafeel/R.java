package com.example.buetoothkafeel;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int green = 2131034217;
        public static final int purple_200 = 2131034855;
        public static final int purple_500 = 2131034856;
        public static final int purple_700 = 2131034857;
        public static final int teal_200 = 2131034870;
        public static final int teal_700 = 2131034871;
        public static final int text_color = 2131034872;
        public static final int white = 2131034875;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg = 2131165305;
        public static final int bg_ad = 2131165306;
        public static final int bluetooth_list_icon = 2131165307;
        public static final int connect_bt_btn = 2131165335;
        public static final int drawer_design = 2131165341;
        public static final int drawer_item_bg = 2131165342;
        public static final int drawer_logo = 2131165343;
        public static final int drawer_manu_bg = 2131165344;
        public static final int exitapp_icon = 2131165345;
        public static final int ic_back = 2131165349;
        public static final int main_blue_design = 2131165379;
        public static final int menu_button = 2131165390;
        public static final int moreapps_icon = 2131165391;
        public static final int privacypolicy_icon = 2131165443;
        public static final int quickscanning_topheader = 2131165444;
        public static final int rateus_icon = 2131165445;
        public static final int share_icon = 2131165446;
        public static final int signal_strength_btn = 2131165447;
        public static final int splash_btn = 2131165448;
        public static final int splash_design = 2131165449;
        public static final int splash_logo = 2131165450;
        public static final int splash_screen_bg = 2131165451;
        public static final int splash_text = 2131165452;
        public static final int wifi_manager_btn = 2131165456;
        public static final int za_bt_btn = 2131165457;
        public static final int za_bt_history_btn = 2131165458;
        public static final int za_lang_top_header = 2131165459;
        public static final int za_live_mic_image = 2131165460;
        public static final int za_live_mic_off_icon = 2131165461;
        public static final int za_live_mic_on_icon = 2131165462;
        public static final int za_live_mic_wave = 2131165463;
        public static final int za_live_micro_phone = 2131165464;
        public static final int za_pair_device_btn = 2131165465;
        public static final int za_wifi_btn = 2131165466;
        public static final int za_wifi_main_design = 2131165467;

        private drawable() {
        }
    }

    public static final class font {
        public static final int za_poppins_bold = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131296355;
        public static final int ad_app_icon = 2131296356;
        public static final int ad_body = 2131296357;
        public static final int ad_call_to_action = 2131296358;
        public static final int ad_container_main = 2131296359;
        public static final int ad_headline = 2131296360;
        public static final int ad_media = 2131296361;
        public static final int ad_price = 2131296362;
        public static final int ad_stars = 2131296363;
        public static final int ad_store = 2131296364;
        public static final int btnAutoConnect = 2131296397;
        public static final int btnBack = 2131296398;
        public static final int btnDrawer = 2131296399;
        public static final int btnSignalStrength = 2131296400;
        public static final int btnStartApp = 2131296401;
        public static final int btnWifiManager = 2131296402;
        public static final int drawer = 2131296473;
        public static final int drawerExit = 2131296474;
        public static final int drawerMore = 2131296475;
        public static final int drawerPrivacy = 2131296476;
        public static final int drawerRate = 2131296477;
        public static final int drawerShare = 2131296478;
        public static final int image_view_list_item = 2131296537;
        public static final int lavLoading = 2131296549;
        public static final int live_mic_activity_header = 2131296561;
        public static final int native_ad_admob_frame = 2131296624;
        public static final int native_ad_fb_linear = 2131296625;
        public static final int navigation = 2131296626;
        public static final int no_paired_devices = 2131296639;
        public static final int paired_activity_header = 2131296669;
        public static final int paired_device_address = 2131296670;
        public static final int paired_device_name = 2131296671;
        public static final int set_pointerSpeedMeter = 2131296726;
        public static final int shimmer_frame_layout = 2131296729;
        public static final int txtDownload = 2131296816;
        public static final int txtNetworkName = 2131296817;
        public static final int txtNetworkQuality = 2131296818;
        public static final int txtNetworkType = 2131296819;
        public static final int txtUpload = 2131296820;
        public static final int unPair_btn = 2131296821;
        public static final int zaBackBtn = 2131296846;
        public static final int zaBtnBack = 2131296847;
        public static final int zaBtnPairDevices = 2131296848;
        public static final int zaEnglishBtn = 2131296849;
        public static final int zaEnglishTxt = 2131296850;
        public static final int zaFrenchBtn = 2131296851;
        public static final int zaFrenchTxt = 2131296852;
        public static final int zaListView = 2131296853;
        public static final int zaLiveMicOnOffTxt = 2131296854;
        public static final int zaMicOnOffBtn = 2131296855;
        public static final int zaNextBtn = 2131296856;
        public static final int zaSpanishBtn = 2131296857;
        public static final int zaSpanishTxt = 2131296858;
        public static final int za_bt_btn = 2131296859;
        public static final int za_bt_history_btn = 2131296860;
        public static final int za_live_mic_on_off_icon = 2131296861;
        public static final int za_live_micro_phone = 2131296862;
        public static final int za_no_history_devices = 2131296863;
        public static final int za_wifi_btn = 2131296864;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_network_strenght = 2131492893;
        public static final int activity_options_selection = 2131492894;
        public static final int activity_paired_devices = 2131492895;
        public static final int activity_za_bt = 2131492896;
        public static final int activity_za_history = 2131492897;
        public static final int activity_za_lang = 2131492898;
        public static final int activity_za_live_micro_phone = 2131492899;
        public static final int activity_za_wifi = 2131492900;
        public static final int dialog_ad = 2131492918;
        public static final int native_ad = 2131492972;
        public static final int navigation_view_layout = 2131492973;
        public static final int za_history_list_item = 2131492993;
        public static final int za_native_place_holder = 2131492994;
        public static final int za_paired_list_item = 2131492995;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ad_attribution = 2131820571;
        public static final int ad_loading = 2131820572;
        public static final int admob_app_id = 2131820573;
        public static final int admob_app_open_id = 2131820574;
        public static final int admob_banner_id = 2131820575;
        public static final int admob_inter_id_all = 2131820576;
        public static final int admob_inter_id_splash = 2131820577;
        public static final int admob_native_id = 2131820578;
        public static final int app_name = 2131820580;
        public static final int fb_int_id_all = 2131820622;
        public static final int fb_int_id_splash = 2131820623;
        public static final int fb_native_id = 2131820624;
        public static final int gcm_defaultSenderId = 2131820625;
        public static final int google_api_key = 2131820626;
        public static final int google_app_id = 2131820627;
        public static final int google_crash_reporting_api_key = 2131820628;
        public static final int google_storage_bucket = 2131820629;
        public static final int more_apps_link = 2131820671;
        public static final int privacy_policy_link = 2131820739;
        public static final int project_id = 2131820740;
        public static final int sponsored_content = 2131820747;
        public static final int za_live_mic = 2131820749;
        public static final int za_on = 2131820750;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BuetoothKafeel = 2131886630;
        public static final int Theme_BuetoothKafeel_AdAttribution = 2131886631;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
