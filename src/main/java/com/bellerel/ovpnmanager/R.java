package com.bellerel.ovpnmanager;

/**
 * Wrapper class for application resources
 * 
 */
public final class R
{
	/** Styleable. */
	public static final class styleable
	{
		public static final int[] MapAttrs =
		{
				R.attr.mapType, R.attr.cameraBearing,
				R.attr.cameraTargetLat, R.attr.cameraTargetLng,
				R.attr.cameraTilt, R.attr.cameraZoom,
				R.attr.uiCompass, R.attr.uiRotateGestures,
				R.attr.uiScrollGestures, R.attr.uiTiltGestures,
				R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle,
				R.attr.zOrderOnTop
		};
		
		public static final int    MapAttrs_cameraBearing      = 1;
		public static final int    MapAttrs_cameraTargetLat    = 2;
		public static final int    MapAttrs_cameraTargetLng    = 3;
		public static final int    MapAttrs_cameraTilt         = 4;
		public static final int    MapAttrs_cameraZoom         = 5;
		public static final int    MapAttrs_mapType            = 0;
		public static final int    MapAttrs_uiCompass          = 6;
		public static final int    MapAttrs_uiRotateGestures   = 7;
		public static final int    MapAttrs_uiScrollGestures   = 8;
		public static final int    MapAttrs_uiTiltGestures     = 9;
		public static final int    MapAttrs_uiZoomControls     = 10;
		public static final int    MapAttrs_uiZoomGestures     = 11;
		public static final int    MapAttrs_useViewLifecycle   = 12;
		public static final int    MapAttrs_zOrderOnTop        = 13;
		
		public static final int[] ProgressWheel =
		{
				R.attr.progressText, R.attr.descriptionText,
				R.attr.textColor, R.attr.textProgressSize,
				R.attr.textDescriptionSize, R.attr.barColor,
				R.attr.rimColor, R.attr.rimWidth,
				R.attr.spinSpeed, R.attr.delayMillis,
				R.attr.circleColor, R.attr.radius,
				R.attr.barWidth, R.attr.barLength,
				R.attr.contourColor, R.attr.contourSize
		};
		
		public static final int    ProgressWheel_barColor              = 5;
		public static final int    ProgressWheel_barLength             = 13;
		public static final int    ProgressWheel_barWidth              = 12;
		public static final int    ProgressWheel_circleColor           = 10;
		public static final int    ProgressWheel_contourColor          = 14;
		public static final int    ProgressWheel_contourSize           = 15;
		public static final int    ProgressWheel_delayMillis           = 9;
		public static final int    ProgressWheel_descriptionText       = 1;
		public static final int    ProgressWheel_progressText          = 0;
		public static final int    ProgressWheel_radius                = 11;
		public static final int    ProgressWheel_rimColor              = 6;
		public static final int    ProgressWheel_rimWidth              = 7;
		public static final int    ProgressWheel_spinSpeed             = 8;
		public static final int    ProgressWheel_textColor             = 2;
		public static final int    ProgressWheel_textDescriptionSize   = 4;
		public static final int    ProgressWheel_textProgressSize      = 3;
		
		public static final int[] WalletFragmentOptions =
		{
				R.attr.theme, R.attr.environment,
				R.attr.fragmentStyle, R.attr.fragmentMode
		};
		
		public static final int    WalletFragmentOptions_environment           = 1;
		public static final int    WalletFragmentOptions_fragmentMode          = 3;
		public static final int    WalletFragmentOptions_fragmentStyle         = 2;
		public static final int    WalletFragmentOptions_theme                 = 0;
		
		public static final int[] WalletFragmentStyle =
		{
				R.attr.buyButtonHeight, R.attr.buyButtonWidth,
				R.attr.buyButtonText, R.attr.buyButtonAppearance,
				R.attr.maskedWalletDetailsTextAppearance,
				R.attr.maskedWalletDetailsHeaderTextAppearance,
				R.attr.maskedWalletDetailsBackground,
				R.attr.maskedWalletDetailsButtonTextAppearance,
				R.attr.maskedWalletDetailsButtonBackground,
				R.attr.maskedWalletDetailsLogoTextColor, R.attr.maskedWalletDetailsLogoImageType
		};
		
		public static final int    WalletFragmentStyle_buyButtonAppearance                 = 3;
		public static final int    WalletFragmentStyle_buyButtonHeight                     = 0;
		public static final int    WalletFragmentStyle_buyButtonText                       = 2;
		public static final int    WalletFragmentStyle_buyButtonWidth                      = 1;
		public static final int    WalletFragmentStyle_maskedWalletDetailsBackground       = 6;
		public static final int    WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int    WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int    WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int    WalletFragmentStyle_maskedWalletDetailsLogoImageType    = 10;
		public static final int    WalletFragmentStyle_maskedWalletDetailsLogoTextColor    = 9;
		public static final int    WalletFragmentStyle_maskedWalletDetailsTextAppearance   = 4;
		
        public static final int[] AdsAttrs =
		{
				R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
		};
		public static final int    AdsAttrs_adSize  										  = 0;
		public static final int    AdsAttrs_adSizes     									  = 1;
		public static final int    AdsAttrs_adUnitId     									  = 2;
	}
	
	/** String. */
	public static final class string
	{

		/**
		 * Title of the about dialog
		 */
		public static final int about_app = 2131361792;
		public static final int ping = 2131361840;
		public static final int quality = 2131361844;
		public static final int ping_exception_msg = 2131361841;
		public static final int ping_response_msg = 2131361842;
		public static final int title_activity_server_details = 2131361859;
		public static final int total_users = 2131361861;
		public static final int total_traffic = 2131361860;
		public static final int vpn_sessions = 2131361863;
		public static final int up_time = 2131361862;
		public static final int speed = 2131361858;
		public static final int port = 2131361843;
		public static final int yes = 2131361865;
		public static final int no = 2131361836;
		public static final int downloaded_successfully = 2131361825;
		public static final int download_error = 2131361822;
		public static final int sort_by_score = 2131361857;
		public static final int sort_by_country = 2131361856;
		public static final int options = 2131361838;
		public static final int downloading_servers_started = 2131361827;
		public static final int sort = 2131361855;
		public static final int download_servers_data = 2131361824;
		public static final int log_type = 2131361835;

		public static final int common_google_play_services_enable_button = 2131361795;
		/**
		 * Text giving users instructions to enable Google Play services.
		 */
		public static final int common_google_play_services_enable_text = 2131361796;
		/**
		 * Title for dialog to enable Google Play services.
		 */
		public static final int common_google_play_services_enable_title = 2131361797;
		public static final int common_google_play_services_error_notification_requested_by_msg = 2131361798;
		/**
		 * Button to start activity for downloading Google Play services.
		 */
		public static final int common_google_play_services_install_button = 2131361799;
		/**
		 * Text describing a missing dependency and the action of downloading Google Play services to fix this issue.
		 */
		public static final int common_google_play_services_install_text_phone = 2131361800;
		public static final int common_google_play_services_install_text_tablet = 2131361801;
		/**
		 * Title for dialog requesting that Google Play services be installed.
		 */
		public static final int common_google_play_services_install_title = 2131361802;
		/**
		 * Text stating that the current account is invalid.
		 */
		public static final int common_google_play_services_invalid_account_text = 2131361803;
		/**
		 * Title prompting the user to select a valid account.
		 */
		public static final int common_google_play_services_invalid_account_title = 2131361804;
		/**
		 * Message prompting the user to enable Google Play services.
		 */
		public static final int common_google_play_services_needs_enabling_title = 2131361805;
		/**
		 * Text stating that there was a network connectivity issue.
		 */
		public static final int common_google_play_services_network_error_text = 2131361806;
		/**
		 * Title for dialog indicating a connectivity issue.
		 */
		public static final int common_google_play_services_network_error_title = 2131361807;
		public static final int common_google_play_services_notification_needs_installation_title = 2131361808;
		public static final int common_google_play_services_notification_needs_update_title = 2131361809;
		public static final int common_google_play_services_notification_ticker = 2131361810;
		public static final int common_google_play_services_unknown_issue = 2131361811;
		public static final int common_google_play_services_unsupported_date_text = 2131361812;
		public static final int common_google_play_services_unsupported_text = 2131361813;
		/**
		 * Title for dialog indicating that the current build of Google Play services is unsupported.
		 */
		public static final int common_google_play_services_unsupported_title = 2131361814;
		public static final int common_google_play_services_update_button = 2131361815;
		/**
		 * Text giving users instructions to update Google Play services.
		 */
		public static final int common_google_play_services_update_text = 2131361816;
		/**
		 * Title for dialog requesting that Google Play services be updated.
		 */
		public static final int common_google_play_services_update_title = 2131361817;
		/**
		 * Button text for the sign-in button.
		 */
		public static final int common_signin_button_text = 2131361818;
		public static final int common_signin_button_text_long = 2131361819;

		/**
		 * Label for the country field.
		 */
		public static final int country = 2131361820;
		/**
		 * Label for the operator field.
		 */
		public static final int operator = 2131361837;

		/**
		 * Message indicating that data download has been completed
		 */
		public static final int download_complete = 2131361821;

		public static final int install_openvpn = 2131361831;
		public static final int install_openvpn_msg = 2131361832;
		public static final int import_to_openvpn_connect = 2131361830;

		public static final int downloading_dot = 2131361826;

		public static final int error = 2131361828;
		public static final int ip_addr = 2131361833;

		public static final int lastUpdateColon = 2131361834;

		public static final int app_name = 2131361794;

		public static final int action_settings = 2131361793;

		public static final int host_name = 2131361829;

		public static final int download_in_progress = 2131361823;

		public static final int quality_colon = 2131361845;

		public static final int refresh_servers = 2131361851;

		public static final int server_list = 2131361854;

		public static final int ovpn_servers_list = 2131361839;

	    public static final int ra_dialog_cancel  = 2131361846;
	    public static final int ra_dialog_message = 2131361847;
	    public static final int ra_dialog_no      = 2131361848;
	    public static final int ra_dialog_ok      = 2131361849; 
	    public static final int ra_dialog_title   = 2131361850;
	    public static final int search_hint = 2131361852;
	    public static final int search_title = 2131361853;


        public static final int wallet_buy_button_place_holder = 2131361864; 
		
		public static final int auth_client_needs_enabling_title = 2131361866;
		public static final int auth_client_needs_installation_title = 2131361867;
		public static final int auth_client_needs_update_title = 2131361868;
		public static final int auth_client_play_services_err_notification_msg = 2131361869;
		public static final int auth_client_requested_by_msg = 2131361870;
		public static final int auth_client_using_bad_version_title = 2131361871;
	}
	
	/** Id. */
	public static final class id
	{
		public static final int      none         = 2131165184;
		public static final int      normal       = 2131165185;
		public static final int      satellite    = 2131165186;
		public static final int      terrain      = 2131165187;
		public static final int      hybrid       = 2131165188;
		
		
		public static final int                  production                    = 2131165191;
		public static final int                  sandbox                       = 2131165192;
		public static final int                  strict_sandbox                = 2131165193;
		public static final int                  buyButton                     = 2131165194;
		public static final int                  selectionDetails              = 2131165195;
		public static final int                  match_parent                  = 2131165196;
		public static final int                  wrap_content                  = 2131165197;
		public static final int                  buy_with_google               = 2131165198;
		public static final int                  buy_now                       = 2131165199;
		public static final int                  book_now                      = 2131165200;
		public static final int                  classic                       = 2131165201;
		public static final int                  grayscale                     = 2131165202;
		public static final int                  monochrome                    = 2131165203;
		public static final int                  info_text                     = 2131165204;
		public static final int                  legal_text                    = 2131165205;
		
		
		/** Start Server Details ********/
		public static final int tvCountry = 2131165206;
		public static final int tvIp = 2131165208;
		public static final int tvHostName = 2131165207;
		public static final int tvPort = 2131165209;
		public static final int tvScore = 2131165210;
		public static final int tvSpeedPing = 2131165211;
		public static final int tvVpnSessions = 2131165212;
		public static final int tvUpTime = 2131165213;
		public static final int tvTotalUsers = 2131165214;
		public static final int tvTotalTraffic = 2131165215;
		public static final int tvLogType = 2131165216;
		public static final int tvOperator = 2131165217;
		public static final int btnImportConfig = 2131165218;
		/** End Server Details **/
		
		public static final int lastUpdateTV = 2131165219;
		
		public static final int menuRefreshServers = 2131165228;

		public static final int serversLV = 2131165220;

		public static final int ivFlag = 2131165222;

		public static final int pw_spinner = 2131165221;

		public static final int menuSearch = 2131165225;

		public static final int menuAbout = 2131165224;

		public static final int tvProtocolIpPort = 2131165223;

		public static final int menuSortByCountry = 2131165226;

		public static final int menuSortByScore = 2131165227;

		public static final int holo_dark = 2131165189;
		public static final int holo_light = 2131165190;

	}
	
	public static final class xml
	{		
		public static final int analytics_global_config = 2130968576;
		
		public static final int searchable = 2130968577;
	}
	/**
	 * RAW files
	 */
	public static final class raw
	{

		public static final int legal = 2131034113;

		public static final int info = 2131034112;
		
	}

	/** Layout. */
	public static final class layout
	{
		public static final int      about        = 0x7f030000;
		
		public static final int      row_server	 = 0x7f030004;

		public static final int      download_activity	 = 0x7f030003;

		public static final int activity_server_list = 0x7f030002;

		public static final int activity_server_details = 0x7f030001;
		
	}


	public static final class integer
	{
		public static final int google_play_services_version = 2131296256;
	}
	/** Color. */
	public static final class color
	{

        public static final int    wallet_holo_blue_light                 = 2131099703;
        public static final int    wallet_bright_foreground_disabled_holo_light = 2131099692;
        public static final int    wallet_bright_foreground_holo_light    = 2131099694;
        public static final int    wallet_bright_foreground_holo_dark     = 2131099693;
        public static final int    wallet_hint_foreground_holo_dark       = 2131099701;
        public static final int    wallet_hint_foreground_holo_light      = 2131099702;
        public static final int    wallet_secondary_text_holo_dark        = 2131099710;
        public static final int    wallet_primary_text_holo_light         = 2131099709;
        public static final int    wallet_highlighted_text_holo_dark      = 2131099699;
        public static final int    wallet_highlighted_text_holo_light     = 2131099700;
        public static final int    wallet_dim_foreground_holo_dark        = 2131099696;
        public static final int    wallet_dim_foreground_disabled_holo_dark = 2131099695;
        public static final int    wallet_dim_foreground_inverse_holo_dark = 2131099698;
        public static final int    wallet_dim_foreground_inverse_disabled_holo_dark = 2131099697;
        public static final int    wallet_link_text_light                 = 2131099704;
        
//-- Umeng
	    public static final int	  umeng_fb_color_btn_normal  		    = 2131099690;
	    public static final int   umeng_fb_color_btn_pressed 			= 2131099691;
	    public static final int abs__background_holo_dark						=2131099648;
	    public static final int abs__background_holo_light         				=2131099649;
	    public static final int abs__bright_foreground_disabled_holo_dark      =2131099650;
	    public static final int abs__bright_foreground_disabled_holo_light     =2131099651;
	    public static final int abs__bright_foreground_holo_dark               =2131099652;
	    public static final int abs__bright_foreground_holo_light              =2131099653;
//-- Google Play Services	    
        public static final int common_action_bar_splitter                     =2131099663;
        public static final int common_signin_btn_dark_text_default            =2131099664;
        public static final int common_signin_btn_dark_text_disabled           =2131099665;
        public static final int common_signin_btn_dark_text_focused            =2131099666;
        public static final int common_signin_btn_dark_text_pressed            =2131099667;
        public static final int common_signin_btn_default_background           =2131099668;
        public static final int common_signin_btn_light_text_default           =2131099669;
        public static final int common_signin_btn_light_text_disabled          =2131099670;
        public static final int common_signin_btn_light_text_focused           =2131099671;
        public static final int common_signin_btn_light_text_pressed           =2131099672;
        public static final int common_signin_btn_text_dark                    =2131099707;
        public static final int common_signin_btn_text_light                   =2131099708;
	    public static final int	blue							         	 = 2131099656;
	    public static final int	blue_dark						         	 = 2131099657;
	    public static final int	blue_light						         	 = 2131099658;
	    public static final int	gray							         	 = 2131099673;
	    public static final int	gray_dark						         	 = 2131099674;
	    public static final int	gray_light						             = 2131099675;
	    public static final int	green							         	 = 2131099676;
	    public static final int	green_dark						         	 = 2131099677;
	    public static final int	green_light						             = 2131099678;
	    public static final int ogray                                        = 2131099680;
	    public static final int ogray_dark                                   = 2131099681;
	    public static final int ogray_light                                  = 2131099682;
	    public static final int red								             = 2131099686;
	    public static final int red_dark							         = 2131099687;
	    public static final int red_light						             = 2131099688;
        public static final int transparent                                  = 2131099689;
	    
	    public static final int	activity_bg						         	 = 2131099654;
	    public static final int	blocker_bg						         	 = 2131099655;
	    
	    public static final int circular_progress_default_background         = 2131099659;
	    public static final int circular_progress_default_progress           = 2131099660;
	    public static final int circular_progress_default_subtitle           = 2131099661;
	    public static final int circular_progress_default_title              = 2131099662;
	    
	    public static final int orange                        	             = 2131099683;
	    public static final int orange_dark                                  = 2131099684;
	    public static final int orange_light                                 = 2131099685;

	    public static final int	white							         	 = 2131099705;
	    public static final int	yellow_widget					             = 2131099706;
	    public static final int	item_pressed					         	 = 2131099679;
	}
	
	/** Attr. */
	public static final class attr
	{
	    public static final int adSize                      			= 0x7f010000;
	    public static final int adSizes                     			= 0x7f010001;
	    public static final int adUnitId                    			= 0x7f010002;
	    
	    public static final int cameraBearing              			    = 0x7f010004;
	    public static final int cameraTargetLat              		    = 0x7f010005;
	    public static final int cameraTargetLng              		    = 0x7f010006;
	    public static final int cameraTilt              			    = 0x7f010007;
	    public static final int cameraZoom             			        = 0x7f010008;
	    public static final int mapType                   			    = 0x7f010003;
	    public static final int uiCompass               			    = 0x7f010009;
	    public static final int uiRotateGestures             			= 0x7f01000a;
	    public static final int uiScrollGestures            		    = 0x7f01000b;
	    public static final int uiTiltGestures              			= 0x7f01000c;
	    public static final int uiZoomControls             			    = 0x7f01000d;
	    public static final int uiZoomGestures              			= 0x7f01000e;
	    public static final int useViewLifecycle              			= 0x7f01000f;
	    public static final int zOrderOnTop            		     		= 0x7f010010;
 
	    public static final int progressText                    		= 0x7f010011;
	    public static final int descriptionText                    		= 0x7f010012;
	    public static final int textColor                               = 0x7f010013;
	    public static final int textProgressSize                        = 0x7f010014;
	    public static final int textDescriptionSize                     = 0x7f010015;
	    public static final int barColor                  			    = 0x7f010016;
	    public static final int rimColor                  			    = 0x7f010017;
	    public static final int rimWidth                  			    = 0x7f010018;
	    public static final int spinSpeed                               = 0x7f010019;
	    public static final int delayMillis                             = 0x7f01001a;
	    public static final int circleColor                             = 0x7f01001b;
	    public static final int radius                                   = 0x7f01001c;
	    public static final int barWidth                               	= 0x7f01001d;
	    public static final int barLength                               = 0x7f01001e;
	    public static final int contourColor                         	= 0x7f01001f;
	    public static final int contourSize                            	= 0x7f010020;
    
	    public static final int theme                            		= 0x7f010021;
	    public static final int environment                   			    = 0x7f010022;
	    public static final int fragmentStyle                           = 0x7f010023;
	    public static final int fragmentMode   							= 0x7f010024;

	    public static final int buyButtonHeight                         = 0x7f010025;
	    public static final int buyButtonWidth                          = 0x7f010026;
	    public static final int buyButtonText                           = 0x7f010027;
	    public static final int buyButtonAppearance                     = 0x7f010028;
	    public static final int maskedWalletDetailsTextAppearance       = 0x7f010029;
	    public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01002a;
	    public static final int maskedWalletDetailsBackground           = 0x7f01002b;
	    public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01002c;
	    public static final int maskedWalletDetailsButtonBackground     = 0x7f01002d;
	    public static final int maskedWalletDetailsLogoTextColor        = 0x7f01002e;
	    public static final int maskedWalletDetailsLogoImageType        = 0x7f01002f;
	}
	
	/** Dimension. */
	public static final class dimen 
	{
		public static final int activity_horizontal_margin            = 0x7f080000;
		public static final int activity_vertical_margin              = 0x7f080001;
		public static final int menu_icon_height                      = 0x7f080003;

		public static final int radius            				      = 0x7f080004;
		
		public static final int step                            	  = 0x7f080006;
		public static final int step_plus                             = 0x7f080009;
		public static final int btn_textsize                          = 0x7f080002;
		public static final int radius_widget                         = 0x7f080005;
		public static final int step2                             	  = 0x7f080007;
		public static final int step3                            	  = 0x7f080008;
		public static final int title_height                          = 0x7f08000a;
		public static final int title_textsize                        = 0x7f08000b;
	}
	
	/** Drawable. */
	public static final class drawable
	{

        public static final int    common_signin_btn_icon_dark            = 2130837545;
        public static final int    common_signin_btn_icon_disabled_dark   = 2130837546;
        public static final int    common_signin_btn_icon_disabled_focus_dark = 2130837547;
        public static final int    common_signin_btn_icon_disabled_focus_light = 2130837548;
        public static final int    common_signin_btn_icon_disabled_light  = 2130837549;
        public static final int    common_signin_btn_icon_focus_dark      = 2130837550;
        public static final int    common_signin_btn_icon_focus_light     = 2130837551;
        public static final int    common_signin_btn_icon_light           = 2130837552;
        public static final int    common_signin_btn_icon_normal_dark     = 2130837553;
        public static final int    common_signin_btn_icon_normal_light    = 2130837554;
        public static final int    common_signin_btn_icon_pressed_dark    = 2130837555;
        public static final int    common_signin_btn_icon_pressed_light   = 2130837556;
        public static final int    common_signin_btn_text_dark            = 2130837557;
        public static final int    common_signin_btn_text_disabled_dark   = 2130837558;
        public static final int    common_signin_btn_text_disabled_focus_dark = 2130837559;
        public static final int    common_signin_btn_text_disabled_focus_light = 2130837560;
        public static final int    common_signin_btn_text_disabled_light  = 2130837561;
        public static final int    common_signin_btn_text_focus_dark      = 2130837562;
        public static final int    common_signin_btn_text_focus_light     = 2130837563;
        public static final int    common_signin_btn_text_light           = 2130837564;
        public static final int    common_signin_btn_text_normal_dark     = 2130837565;
        public static final int    common_signin_btn_text_normal_light    = 2130837566;
        public static final int    common_signin_btn_text_pressed_dark    = 2130837567;
        public static final int    common_signin_btn_text_pressed_light   = 2130837568;
        public static final int    powered_by_google_dark                 = 2130837693;
        public static final int    powered_by_google_light                = 2130837694;

		public static final int no_flag 						 = 2130837682;
		public static final int progress_bar_color 				 = 2130837696;
		public static final int progress_bar_gray 				 = 2130837697;
		
		public static final int ic_action_download				 = 2130837614;
		
		public static final int ic_options				         = 2130837619;
		
		public static final int ic_action_refresh				 = 2130837615;
		
		public static final int ic_action_details				 = 2130837613;
		
		public static final int ic_google_play			         = 2130837616;

		public static final int ic_openvpn					     = 2130837618;
		
		public static final int details_box					     = 2130837575;
		
		public static final int ic_about				         = 2130837611;
		
		public static final int ic_action_about				 	 = 2130837612; 
		
		public static final int auto					         = 2130837515;
		public static final int item					         = 2130837632;
		
	    public static final int	ic_plusone_medium_off_client			 = 2130837620;
	    public static final int	ic_plusone_small_off_client				 = 2130837621;
	    public static final int	ic_plusone_standard_off_client			 = 2130837622;
	    public static final int	ic_plusone_tall_off_client				 = 2130837623;
		public static final int ic_launcher 					         = 2130837617;

		/* Country flags */
		public static final int ad = 2130837504;
		public static final int ae = 2130837505;
		public static final int af = 2130837506;
		public static final int ag = 2130837507;
		public static final int al = 2130837508;
		public static final int am = 2130837509;
		public static final int ao = 2130837510;
		public static final int aq = 2130837511;
		public static final int ar = 2130837512;
		public static final int at = 2130837513;
		public static final int au = 2130837514;
		public static final int aw = 2130837516;
		public static final int az = 2130837517;
		public static final int ba = 2130837518;
		public static final int bb = 2130837519;
		public static final int bd = 2130837520;
		public static final int be = 2130837521;
		public static final int bf = 2130837522;
		public static final int bg = 2130837523;
		public static final int bh = 2130837524;
		public static final int bi = 2130837525;
		public static final int bj = 2130837526;
		public static final int bn = 2130837527;
		public static final int bo = 2130837528;
		public static final int br = 2130837529;
		public static final int bs = 2130837530;
		public static final int bt = 2130837531;
		public static final int bw = 2130837532;
		public static final int by = 2130837533;
		public static final int bz = 2130837534;
		public static final int ca = 2130837535;
		public static final int cd = 2130837536;
		public static final int cf = 2130837537;
		public static final int cg = 2130837538;
		public static final int ch = 2130837539;
		public static final int ci = 2130837540;
		public static final int cl = 2130837541;
		public static final int cm = 2130837542;
		public static final int cn = 2130837543;
		public static final int co = 2130837544;
		public static final int cr = 2130837569;
		public static final int cu = 2130837570;
		public static final int cv = 2130837571;
		public static final int cy = 2130837572;
		public static final int cz = 2130837573;
		public static final int de = 2130837574;
		public static final int dj = 2130837576;
		public static final int dk = 2130837577;
		public static final int dm = 2130837578;
		public static final int dz = 2130837579;
		public static final int ec = 2130837580;
		public static final int ee = 2130837581;
		public static final int eg = 2130837582;
		public static final int eh = 2130837583;
		public static final int er = 2130837584;
		public static final int es = 2130837585;
		public static final int et = 2130837586;
		public static final int fi = 2130837587;
		public static final int fj = 2130837588;
		public static final int fm = 2130837589;
		public static final int fo = 2130837590;
		public static final int fr = 2130837591;
		public static final int ga = 2130837592;
		public static final int gb = 2130837593;
		public static final int gd = 2130837594;
		public static final int ge = 2130837595;
		public static final int gh = 2130837596;
		public static final int gi = 2130837597;
		public static final int gl = 2130837598;
		public static final int gm = 2130837599;
		public static final int gn = 2130837600;
		public static final int gq = 2130837601;
		public static final int gr = 2130837602;
		public static final int gt = 2130837603;
		public static final int gw = 2130837604;
		public static final int gy = 2130837605;
		public static final int hk = 2130837606;
		public static final int hn = 2130837607;
		public static final int hr = 2130837608;
		public static final int ht = 2130837609;
		public static final int hu = 2130837610;
		public static final int id = 2130837624;
		public static final int ie = 2130837625;
		public static final int il = 2130837626;
		public static final int in = 2130837627;
		public static final int iq = 2130837628;
		public static final int ir = 2130837629;
		public static final int is = 2130837630;
		public static final int it = 2130837631;
		public static final int jm = 2130837633;
		public static final int jo = 2130837634;
		public static final int jp = 2130837635;
		public static final int ke = 2130837636;
		public static final int kg = 2130837637;
		public static final int kh = 2130837638;
		public static final int ki = 2130837639;
		public static final int km = 2130837640;
		public static final int kn = 2130837641;
		public static final int kp = 2130837642;
		public static final int kr = 2130837643;
		public static final int kw = 2130837644;
		public static final int kz = 2130837645;
		public static final int la = 2130837646;
		public static final int lb = 2130837647;
		public static final int lc = 2130837648;
		public static final int li = 2130837649;
		public static final int lk = 2130837650;
		public static final int lr = 2130837651;
		public static final int ls = 2130837652;
		public static final int lt = 2130837653;
		public static final int lu = 2130837654;
		public static final int lv = 2130837655;
		public static final int ly = 2130837656;
		public static final int ma = 2130837657;
		public static final int mc = 2130837658;
		public static final int md = 2130837659;
		public static final int me = 2130837660;
		public static final int mg = 2130837661;
		public static final int mh = 2130837662;
		public static final int mk = 2130837663;
		public static final int ml = 2130837664;
		public static final int mm = 2130837665;
		public static final int mn = 2130837666;
		public static final int mo = 2130837667;
		public static final int mr = 2130837668;
		public static final int mt = 2130837669;
		public static final int mu = 2130837670;
		public static final int mv = 2130837671;
		public static final int mw = 2130837672;
		public static final int mx = 2130837673;
		public static final int my = 2130837674;
		public static final int mz = 2130837675;
		public static final int na = 2130837676;
		public static final int ne = 2130837677;
		public static final int ng = 2130837678;
		public static final int ni = 2130837679;
		public static final int nl = 2130837680;
		public static final int no = 2130837681;
		public static final int np = 2130837683;
		public static final int nr = 2130837684;
		public static final int nz = 2130837685;
		public static final int om = 2130837686;
		public static final int pa = 2130837687;
		public static final int pe = 2130837688;
		public static final int pg = 2130837689;
		public static final int ph = 2130837690;
		public static final int pk = 2130837691;
		public static final int pl = 2130837692;
		public static final int pr = 2130837695;
		public static final int ps = 2130837698;
		public static final int pt = 2130837699;
		public static final int pw = 2130837700;
		public static final int py = 2130837701;
		public static final int qa = 2130837702;
		public static final int ro = 2130837703;
		public static final int rs = 2130837704;
		public static final int ru = 2130837705;
		public static final int rw = 2130837706;
		public static final int sa = 2130837707;
		public static final int sb = 2130837708;
		public static final int sc = 2130837709;
		public static final int sd = 2130837710;
		public static final int se = 2130837711;
		public static final int sg = 2130837712;
		public static final int si = 2130837713;
		public static final int sk = 2130837714;
		public static final int sm = 2130837715;
		public static final int sn = 2130837716;
		public static final int so = 2130837717;
		public static final int sr = 2130837718;
		public static final int st = 2130837719;
		public static final int sv = 2130837720;
		public static final int sy = 2130837721;
		public static final int sz = 2130837722;
		public static final int td = 2130837723;
		public static final int tg = 2130837724;
		public static final int th = 2130837725;
		public static final int tj = 2130837726;
		public static final int tl = 2130837727;
		public static final int tm = 2130837728;
		public static final int tn = 2130837729;
		public static final int to = 2130837730;
		public static final int tr = 2130837731;
		public static final int tt = 2130837732;
		public static final int tv = 2130837733;
		public static final int tw = 2130837734;
		public static final int tz = 2130837735;
		public static final int ua = 2130837736;
		public static final int ug = 2130837737;
		public static final int us = 2130837738;
		public static final int uy = 2130837739;
		public static final int uz = 2130837740;
		public static final int va = 2130837741;
		public static final int vc = 2130837742;
		public static final int ve = 2130837743;
		public static final int vn = 2130837744;
		public static final int vu = 2130837745;
		public static final int ws = 2130837746;
		public static final int ye = 2130837747;
		public static final int za = 2130837748;
		public static final int zm = 2130837749;
		public static final int zw = 2130837750;
	}

	/** Menu. */
	public static final class menu
	{
		public static final int             server_list        			= 0x7f0c0002;
		public static final int             server_details        		= 0x7f0c0001;
		public static final int             download        		    	= 0x7f0c0000;
	}

	/** Style. */
    public static final class style
    {
        public static final int    AppTheme                               = 0x7f0b0000;
        public static final int    Theme_IAPTheme                         = 0x7f0b0001;
        public static final int    WalletFragmentDefaultButtonTextAppearance = 0x7f0b0002;
        public static final int    WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0b0003;
        public static final int    WalletFragmentDefaultDetailsTextAppearance = 0x7f0b0004;
        public static final int    WalletFragmentDefaultStyle             = 0x7f0b0005;
    }
}
/*
 * Local Variables:
 * c-basic-offset: 4
 * tab-width: 4
 * End:
 */
