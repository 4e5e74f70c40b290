/*
 * Holds named int constants in nested classes whose names mark the kind of value: animations,
 * colors, dimensions, drawables, view ids, layouts, strings, styles and styleable attributes. Each
 * scalar field is a static final int with a literal initializer, so it is a compile-time constant
 * that javac copies into every class that reads it; a changed value here reaches already-compiled
 * callers only once they are rebuilt. StyleableRes alone has runtime state: two int arrays filled
 * in its static block, paired with index constants that pick positions in them. Outside
 * StyleableRes, no two constants in one nested class share a value.
 */
package unnamed;

public final class AppResources {
    /**
     * Six consecutive values, 2130968597 through 2130968602, rising in declaration order; being
     * compile-time constants, they can serve as switch case labels.
     */
    public static final class AnimRes {
        public static final int slide_in_from_bottom = 2130968597;
        public static final int slide_in_from_top = 2130968598;
        public static final int slide_out_to_bottom = 2130968599;
        public static final int slide_out_to_top = 2130968600;
        public static final int timepicker_anim_enter_bottom = 2130968601;
        public static final int timepicker_anim_exit_bottom = 2130968602;
    }

    /**
     * Values rise in declaration order but skip numbers: black is 2131296261 and the next, gray,
     * is 2131296266, so a neighbouring color cannot be reached by adding one to a value.
     */
    public static final class ColorRes {
        public static final int black = 2131296261;
        public static final int gray = 2131296266;
        public static final int orange = 2131296267;
        public static final int possible_result_points = 2131296268;
        public static final int pull_refresh_header_text = 2131296269;
        public static final int result_view = 2131296270;
        public static final int text_black = 2131296272;
        public static final int text_blue = 2131296273;
        public static final int text_green = 2131296281;
        public static final int text_red = 2131296282;
        public static final int text_white = 2131296291;
        public static final int transparent = 2131296292;
        public static final int viewfinder_frame = 2131296302;
        public static final int viewfinder_laser = 2131296303;
        public static final int viewfinder_mask = 2131296304;
        public static final int wheel_timebtn_nor = 2131296305;
        public static final int wheel_timebtn_pre = 2131296306;
        public static final int white = 2131296307;
    }

    /**
     * Five consecutive values, 2131361808 through 2131361812, in declaration order.
     */
    public static final class DimenRes {
        public static final int header_footer_left_right_padding = 2131361808;
        public static final int header_footer_top_bottom_padding = 2131361809;
        public static final int indicator_corner_radius = 2131361810;
        public static final int indicator_internal_padding = 2131361811;
        public static final int indicator_right_padding = 2131361812;
    }

    /**
     * Declared in string order of their names; values rise with that order but are not contiguous,
     * as animation_pull_refresh at 2130837505 is followed by bg_above_timepicker at 2130837708.
     */
    public static final class DrawableRes {
        public static final int animation_pull_refresh = 2130837505;
        public static final int bg_above_timepicker = 2130837708;
        public static final int bg_line_timepicker = 2130837709;
        public static final int default_ptr_flip = 2130837736;
        public static final int default_ptr_rotate = 2130837737;
        public static final int ic_launcher = 2130837753;
        /**
         * The twelve icon_pull_refresh frames take values 2130838006 to 2130838017 in the string
         * order of their names, so 10, 11 and 12 sit between 1 and 2: adding one to
         * icon_pull_refresh_1 gives 2130838007, which is icon_pull_refresh_10, not
         * icon_pull_refresh_2. Pick frames by name rather than by offset.
         */
        public static final int icon_pull_refresh_1 = 2130838006;
        public static final int icon_pull_refresh_10 = 2130838007;
        public static final int icon_pull_refresh_11 = 2130838008;
        public static final int icon_pull_refresh_12 = 2130838009;
        public static final int icon_pull_refresh_2 = 2130838010;
        public static final int icon_pull_refresh_3 = 2130838011;
        public static final int icon_pull_refresh_4 = 2130838012;
        public static final int icon_pull_refresh_5 = 2130838013;
        public static final int icon_pull_refresh_6 = 2130838014;
        public static final int icon_pull_refresh_7 = 2130838015;
        public static final int icon_pull_refresh_8 = 2130838016;
        public static final int icon_pull_refresh_9 = 2130838017;
        public static final int indicator_arrow = 2130838217;
        public static final int indicator_bg_bottom = 2130838218;
        public static final int indicator_bg_top = 2130838219;
        public static final int laser = 2130838229;
        public static final int wheel_timebtn = 2130838385;
        public static final int wheel_val = 2130838386;
    }

    /**
     * Declared in name order, but the values are not sorted with it: appIcon comes first at
     * 2131428268 while auto_focus follows at the lower 2131427328. Look up an id by name, never by
     * its position relative to another.
     */
    public static final class IdRes {
        public static final int appIcon = 2131428268;
        public static final int auto_focus = 2131427328;
        public static final int both = 2131427364;
        public static final int btnCancel = 2131428255;
        public static final int btnSubmit = 2131428256;
        /**
         * year, month, day, hour and min hold consecutive values 2131428229 to 2131428233 in that
         * calendar order, not in the alphabetical order of their declarations.
         */
        public static final int day = 2131428231;
        public static final int decode = 2131427330;
        public static final int decode_failed = 2131427331;
        public static final int decode_succeeded = 2131427332;
        public static final int description = 2131428271;
        public static final int disabled = 2131427365;
        public static final int encode_failed = 2131427334;
        public static final int encode_succeeded = 2131427335;
        public static final int fl_inner = 2131428248;
        public static final int flip = 2131427371;
        public static final int fullscreen = 2131427375;
        public static final int gridview = 2131427339;
        public static final int hour = 2131428232;
        public static final int launch_product_query = 2131427342;
        public static final int left = 2131427373;
        public static final int manualOnly = 2131427366;
        public static final int margin = 2131427376;
        public static final int min = 2131428233;
        public static final int month = 2131428230;
        /**
         * options1 to options3 are consecutive, 2131428226 to 2131428228, directly before year.
         */
        public static final int options1 = 2131428226;
        public static final int options2 = 2131428227;
        public static final int options3 = 2131428228;
        public static final int optionspicker = 2131428257;
        public static final int paused_text = 2131428273;
        public static final int progress_bar = 2131428272;
        public static final int progress_text = 2131428269;
        public static final int pullDownFromTop = 2131427367;
        public static final int pullFromEnd = 2131427368;
        public static final int pullFromStart = 2131427369;
        public static final int pullUpFromBottom = 2131427370;
        public static final int pull_to_refresh_image = 2131428249;
        public static final int pull_to_refresh_image_layout = 2131428251;
        public static final int pull_to_refresh_progress = 2131428250;
        public static final int pull_to_refresh_sub_text = 2131428254;
        public static final int pull_to_refresh_text = 2131428253;
        public static final int pull_to_refresh_text_layout = 2131428252;
        public static final int quit = 2131427343;
        public static final int restart_preview = 2131427344;
        public static final int return_scan_result = 2131427345;
        public static final int right = 2131427374;
        public static final int rotate = 2131427372;
        public static final int scrollview = 2131427346;
        public static final int search_book_contents_failed = 2131427347;
        public static final int search_book_contents_succeeded = 2131427348;
        public static final int selected_view = 2131427349;
        /**
         * Shares its name with LayoutRes.slidingmenumain but not its value, 2131428259 here
         * against 2130903203 there, so the enclosing class has to be named whenever both are in
         * scope.
         */
        public static final int slidingmenumain = 2131428259;
        public static final int timepicker = 2131428258;
        public static final int title = 2131428270;
        public static final int webview = 2131427363;
        public static final int year = 2131428229;

    }

    /**
     * Values rise in declaration order with gaps, for instance from 2130903194 to 2130903199 and
     * from 2130903203 to 2130903205.
     */
    public static final class LayoutRes {
        public static final int include_optionspicker = 2130903193;
        public static final int include_timepicker = 2130903194;
        public static final int pull_to_refresh_header_horizontal = 2130903199;
        public static final int pull_to_refresh_header_vertical = 2130903200;
        public static final int pw_options = 2130903201;
        public static final int pw_time = 2130903202;
        public static final int slidingmenumain = 2130903203;
        public static final int status_bar_ongoing_event_progress_bar = 2130903205;
    }

    /**
     * Declared in name order while the values are not: app_name is 2131165237, but the
     * pull_to_refresh labels further down hold the lowest values, 2131165184 to 2131165189.
     */
    public static final class StringRes {
        public static final int app_name = 2131165237;
        public static final int button_cancel_download = 2131165190;
        public static final int button_queue_for_wifi = 2131165191;
        public static final int button_start_now = 2131165192;
        public static final int contents_contact = 2131165334;
        public static final int contents_email = 2131165335;
        public static final int contents_location = 2131165336;
        public static final int contents_phone = 2131165337;
        public static final int contents_sms = 2131165338;
        public static final int contents_text = 2131165339;
        public static final int download_unknown_title = 2131165193;
        public static final int msg_default_status = 2131165716;
        public static final int msg_encode_contents_failed = 2131165717;
        public static final int notification_download_complete = 2131165194;
        public static final int notification_download_failed = 2131165195;
        public static final int notification_filename_extras = 2131165196;
        public static final int notification_filename_separator = 2131165197;
        public static final int notification_need_wifi_for_size = 2131165198;
        public static final int permdesc_accessAllDownloads = 2131165199;
        public static final int permdesc_downloadCacheNonPurgeable = 2131165200;
        public static final int permdesc_downloadCompletedIntent = 2131165201;
        public static final int permdesc_downloadManager = 2131165202;
        public static final int permdesc_downloadManagerAdvanced = 2131165203;
        public static final int permlab_accessAllDownloads = 2131165204;
        public static final int permlab_downloadCacheNonPurgeable = 2131165205;
        public static final int permlab_downloadCompletedIntent = 2131165206;
        public static final int permlab_downloadManager = 2131165207;
        public static final int permlab_downloadManagerAdvanced = 2131165208;
        /**
         * The eight pickerview strings are consecutive, 2131165808 to 2131165815, in the order
         * declared.
         */
        public static final int pickerview_cancel = 2131165808;
        public static final int pickerview_day = 2131165809;
        public static final int pickerview_hours = 2131165810;
        public static final int pickerview_minutes = 2131165811;
        public static final int pickerview_month = 2131165812;
        public static final int pickerview_seconds = 2131165813;
        public static final int pickerview_submit = 2131165814;
        public static final int pickerview_year = 2131165815;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165187;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165188;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165189;
        /**
         * The three top-edge labels, at 2131165184 to 2131165186, come before the three
         * from_bottom labels, at 2131165187 to 2131165189, in value, although they are declared
         * after them.
         */
        public static final int pull_to_refresh_pull_label = 2131165184;
        public static final int pull_to_refresh_refreshing_label = 2131165185;
        public static final int pull_to_refresh_release_label = 2131165186;
        public static final int wifi_recommended_body = 2131165209;
        public static final int wifi_recommended_title = 2131165210;
        public static final int wifi_required_body = 2131165211;
        public static final int wifi_required_title = 2131165212;
    }

    /**
     * Three values: the two theme constants are consecutive, 2131492881 and 2131492882, and
     * timepopwindow_anim_style stands apart at 2131492891.
     */
    public static final class StyleRes {
        public static final int IntegrationAppBaseTheme = 2131492881;
        public static final int IntegrationAppTheme = 2131492882;
        public static final int timepopwindow_anim_style = 2131492891;
    }

    /**
     * Pairs each int array with index constants whose names start with the array's name; such a
     * constant gives a position in that array, so PullToRefresh[PullToRefresh_ptrMode] reads
     * element 4, which is 2130772024. The index constants are compile-time constants; the arrays
     * are not, and exist only after the static block runs.
     */
    public static final class StyleableRes {
        
        /**
         * Blank final, assigned once in the static block. Reading it, unlike reading any int
         * constant here, triggers JVM initialization of StyleableRes, and that initialization
         * builds both arrays.
         */
        public static final int[] PullToRefresh;
        
        /**
         * The nineteen PullToRefresh_ indices cover 0 through 18 exactly once, matching the
         * array's 19 elements; they are listed alphabetically, not by position, so
         * ptrAdapterViewBackground is index 16 while ptrRefreshableViewBackground is index 0.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * Blank final like PullToRefresh, filled by the same static block with 14 elements.
         */
        public static final int[] SlidingMenu;
       
        /**
         * The fourteen SlidingMenu_ indices cover 0 through 13 exactly once; for example
         * SlidingMenu_shadowWidth is 9, so it reads SlidingMenu[9], which is 2130772050.
         */
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;

        static {
            // The length, 19, must stay equal to the number of PullToRefresh_ index constants;
            // element i holds 2130772020 + i, so index 18 holds 2130772038. A new attribute needs
            // both a new slot here and a new index constant above, since an index at or past the
            // length throws ArrayIndexOutOfBoundsException.
            int[] pullToRefreshAttrs = new int[19];
            pullToRefreshAttrs[0] = 2130772020;
            pullToRefreshAttrs[1] = 2130772021;
            pullToRefreshAttrs[2] = 2130772022;
            pullToRefreshAttrs[3] = 2130772023;
            pullToRefreshAttrs[4] = 2130772024;
            pullToRefreshAttrs[5] = 2130772025;
            pullToRefreshAttrs[6] = 2130772026;
            pullToRefreshAttrs[7] = 2130772027;
            pullToRefreshAttrs[8] = 2130772028;
            pullToRefreshAttrs[9] = 2130772029;
            pullToRefreshAttrs[10] = 2130772030;
            pullToRefreshAttrs[11] = 2130772031;
            pullToRefreshAttrs[12] = 2130772032;
            pullToRefreshAttrs[13] = 2130772033;
            pullToRefreshAttrs[14] = 2130772034;
            pullToRefreshAttrs[15] = 2130772035;
            pullToRefreshAttrs[16] = 2130772036;
            pullToRefreshAttrs[17] = 2130772037;
            pullToRefreshAttrs[18] = 2130772038;
            // Class initialization completes this block before any other thread can read the
            // field, so every reader sees all 19 elements filled.
            PullToRefresh = pullToRefreshAttrs;
            // Length 14 matches the SlidingMenu_ indices; element i holds 2130772041 + i, up to
            // 2130772054. The values 2130772039 and 2130772040, which lie between the two arrays'
            // ranges, appear in neither.
            int[] slidingMenuAttrs = new int[14];
            slidingMenuAttrs[0] = 2130772041;
            slidingMenuAttrs[1] = 2130772042;
            slidingMenuAttrs[2] = 2130772043;
            slidingMenuAttrs[3] = 2130772044;
            slidingMenuAttrs[4] = 2130772045;
            slidingMenuAttrs[5] = 2130772046;
            slidingMenuAttrs[6] = 2130772047;
            slidingMenuAttrs[7] = 2130772048;
            slidingMenuAttrs[8] = 2130772049;
            slidingMenuAttrs[9] = 2130772050;
            slidingMenuAttrs[10] = 2130772051;
            slidingMenuAttrs[11] = 2130772052;
            slidingMenuAttrs[12] = 2130772053;
            slidingMenuAttrs[13] = 2130772054;
            SlidingMenu = slidingMenuAttrs;
        }
    }
}
