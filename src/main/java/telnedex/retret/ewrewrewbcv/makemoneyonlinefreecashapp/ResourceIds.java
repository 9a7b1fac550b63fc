/*
 * Holds integer ids for layout elements and for short attribute words, all inside the nested Id
 * class, so other code can refer to each id by name instead of by number. Most fields get a
 * literal initializer, which makes them compile-time constants; a smaller set is declared blank
 * and filled in by the static block. Together the two kinds cover one unbroken run of values from
 * 2131230720 to 2131231022, each value used once, with the blank fields filling the gaps the
 * literal fields leave. Nothing changes any field after Id has been initialized, so the class
 * holds no mutable state.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp;

/**
 * Declared final with no members of its own, so it only serves as a namespace for Id and cannot be
 * subclassed.
 */
public final class ResourceIds {
    /**
     * Fields fall into two groups by name: ids prefixed activity_, dialog_, fragment_, game_ or
     * item_ that follow a screen-then-element pattern, and plain words such as center, top or
     * wrap. A literal-initialized field is a constant expression, so javac copies its value into
     * every class that reads it; changing one of these numbers has no effect on such a class until
     * it is recompiled. The blank fields are read from Id at run time instead.
     */
    public static final class Id {
        /**
         * ALT opens the run at 2131230720, the lowest value here, and the six upper-case names
         * take 2131230720 through 2131230725. Upper-case names come before lower-case ones because
         * of their sort order.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        /**
         * These nine activity_ fields, like every other blank final below, are declared without a
         * value, so Java requires the static block to assign each exactly once or the class will
         * not compile. They are not constant expressions, so they cannot be used as case labels in
         * a switch, and the first read of one initializes Id. Their place in the declaration list
         * has no bearing on their values.
         */
        public static final int activity_login_email_edit_view;
        public static final int activity_main_tab_layout;
        public static final int activity_main_toolbar_app_name_text_view;
        public static final int activity_main_toolbar_balance_text_view;
        public static final int activity_main_toolbar_icon_back_image_view;
        public static final int activity_main_view_pager;
        public static final int activity_redeem_address_edit_text;
        public static final int activity_redeem_recycler_view;
        public static final int activity_redeem_title_text_view;
        /**
         * The literal run picks up at 2131230726, one past SYM's 2131230725, and climbs by one per
         * field through activity_chooser_view_content at 2131230745.
         */
        public static final int action0 = 2131230726;
        public static final int action_bar = 2131230727;
        public static final int action_bar_activity_content = 2131230728;
        public static final int action_bar_container = 2131230729;
        public static final int action_bar_root = 2131230730;
        public static final int action_bar_spinner = 2131230731;
        public static final int action_bar_subtitle = 2131230732;
        public static final int action_bar_title = 2131230733;
        public static final int action_container = 2131230734;
        public static final int action_context_bar = 2131230735;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_menu_divider = 2131230738;
        public static final int action_menu_presenter = 2131230739;
        public static final int action_mode_bar = 2131230740;
        public static final int action_mode_bar_stub = 2131230741;
        public static final int action_mode_close_button = 2131230742;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int activity_chooser_view_content = 2131230745;
        /**
         * From here the literal values start skipping numbers that belong to the blank fields. For
         * example, 2131230746 is followed by 2131230748, and the missing 2131230747 is given to
         * activity_login_email_edit_view in the static block.
         */
        public static final int activity_login_background_image_view = 2131230746;
        public static final int activity_login_get_start_text_view = 2131230748;
        public static final int activity_login_name_image_view = 2131230749;
        public static final int activity_login_name_sub_text_view = 2131230750;
        public static final int activity_login_name_text_view = 2131230751;
        /**
         * The jump from 2131230751 to 2131230753 leaves 2131230752 for activity_main_tab_layout.
         * The jump from 2131230753 to 2131230759 leaves 2131230754 through 2131230758 for the
         * three toolbar views, the view pager and the redeem address field.
         */
        public static final int activity_main_toolbar = 2131230753;
        /**
         * 2131230760 and 2131230763 sit between these redeem values and are assigned to the redeem
         * recycler view and the redeem title in the static block.
         */
        public static final int activity_redeem_help_text_view = 2131230759;
        public static final int activity_redeem_scroll_view = 2131230761;
        public static final int activity_redeem_text_view = 2131230762;
        /**
         * The splash fields take 2131230764 to 2131230767. adView follows at 2131230768, and an
         * unbroken literal run continues from there.
         */
        public static final int activity_splash_background_image_view = 2131230764;
        public static final int activity_splash_logo_text_view = 2131230765;
        public static final int activity_splash_name_text_view = 2131230766;
        public static final int activity_splash_sub_title_text_view = 2131230767;
        public static final int adView = 2131230768;
        public static final int add = 2131230769;
        public static final int adjust_height = 2131230770;
        public static final int adjust_width = 2131230771;
        public static final int alertTitle = 2131230772;
        public static final int all = 2131230773;
        public static final int always = 2131230774;
        public static final int async = 2131230775;
        public static final int auto = 2131230776;
        public static final int barrier = 2131230777;
        public static final int beginning = 2131230778;
        public static final int blocking = 2131230779;
        public static final int bottom = 2131230780;
        public static final int browser_actions_header_text = 2131230781;
        public static final int browser_actions_menu_item_icon = 2131230782;
        public static final int browser_actions_menu_item_text = 2131230783;
        public static final int browser_actions_menu_items = 2131230784;
        public static final int browser_actions_menu_view = 2131230785;
        public static final int buttonPanel = 2131230786;
        public static final int calligraphy_tag_id = 2131230787;
        public static final int cancel_action = 2131230788;
        public static final int center = 2131230789;
        public static final int center_horizontal = 2131230790;
        public static final int center_vertical = 2131230791;
        public static final int chains = 2131230792;
        public static final int checkbox = 2131230793;
        public static final int chronometer = 2131230794;
        public static final int clip_horizontal = 2131230795;
        public static final int clip_vertical = 2131230796;
        public static final int collapseActionView = 2131230797;
        public static final int color = 2131230798;
        public static final int container = 2131230799;
        public static final int contentPanel = 2131230800;
        public static final int coordinator = 2131230801;
        public static final int custom = 2131230802;
        public static final int customPanel = 2131230803;
        public static final int dark = 2131230804;
        public static final int decor_content_parent = 2131230805;
        public static final int default_activity_button = 2131230806;
        public static final int design_bottom_sheet = 2131230807;
        public static final int design_menu_item_action_area = 2131230808;
        public static final int design_menu_item_action_area_stub = 2131230809;
        public static final int design_menu_item_text = 2131230810;
        public static final int design_navigation_view = 2131230811;
        /**
         * The run ends at 2131230812 with this field. The next five numbers, 2131230813 to
         * 2131230817, go to the blank dialog_base fields declared just below.
         */
        public static final int dialog_base_background_image_view = 2131230812;
        public static final int dialog_base_message_text_view;
        public static final int dialog_base_one_positive_button_text_view;
        public static final int dialog_base_title_text_view;
        public static final int dialog_base_two_negative_button_text_view;
        public static final int dialog_base_two_positive_button_text_view;
        /**
         * 2131230818 is literal, 2131230819 goes to the blank rating-bar container on the next
         * line, and the literal run resumes at 2131230820.
         */
        public static final int dialog_rate_us_background_image_view = 2131230818;
        public static final int dialog_rate_us_container_button_simple_rating_bar;
        public static final int dialog_rate_us_message_text_view = 2131230820;
        public static final int dialog_rate_us_title_text_view = 2131230821;
        public static final int dialog_rate_us_two_negative_button_text_view = 2131230822;
        public static final int dialog_rate_us_two_positive_button_text_view = 2131230823;
        public static final int dialog_timer_container_button_simple_rating_bar = 2131230824;
        public static final int dimensions = 2131230825;
        public static final int direct = 2131230826;
        public static final int disableHome = 2131230827;
        public static final int drop = 2131230828;
        public static final int edit_query = 2131230829;
        public static final int end = 2131230830;
        public static final int end_padder = 2131230831;
        public static final int enterAlways = 2131230832;
        public static final int enterAlwaysCollapsed = 2131230833;
        public static final int exitUntilCollapsed = 2131230834;
        public static final int expand_activities_button = 2131230835;
        public static final int expanded_menu = 2131230836;
        public static final int fastadapter_item = 2131230837;
        public static final int fastadapter_item_adapter = 2131230838;
        public static final int fill = 2131230839;
        public static final int fill_horizontal = 2131230840;
        public static final int fill_vertical = 2131230841;
        public static final int fixed = 2131230842;
        public static final int forever = 2131230843;
        public static final int fragment_arrow_spin_text_view = 2131230844;
        public static final int fragment_button_spin_text_view = 2131230845;
        public static final int fragment_offer_help_text_view = 2131230846;
        /**
         * Its value, 2131230847, falls between fragment_offer_help_text_view at 2131230846 and the
         * profile log-out view at 2131230848.
         */
        public static final int fragment_profile_email_edit_text;
        public static final int fragment_profile_log_out_text_view = 2131230848;
        public static final int fragment_profile_logo_text_view = 2131230849;
        public static final int fragment_profile_message_tex_view = 2131230850;
        public static final int fragment_profile_name_sub_text_view = 2131230851;
        public static final int fragment_profile_name_text_view = 2131230852;
        public static final int fragment_profile_save_changes_text_view = 2131230853;
        /**
         * In the spin group the kinds alternate. 2131230854 to 2131230859 are blank fields.
         * 2131230860 is the literal positive-button field. 2131230861 to 2131230870 are blank
         * again, covering the ticket view, the timer content layout and the eight up/down timer
         * views numbered 2 to 5.
         */
        public static final int fragment_spin_background_timer_image_view;
        public static final int fragment_spin_container_2_timer_frame_layout;
        public static final int fragment_spin_container_3_timer_frame_layout;
        public static final int fragment_spin_container_4_timer_frame_layout;
        public static final int fragment_spin_container_5_timer_frame_layout;
        public static final int fragment_spin_image_view;
        public static final int fragment_spin_one_positive_button_text_view = 2131230860;
        public static final int fragment_spin_ticket_text_view;
        public static final int fragment_spin_timer_container_content_linear_layout;
        public static final int fragment_spin_timer_down_2_text_view;
        public static final int fragment_spin_timer_down_3_text_view;
        public static final int fragment_spin_timer_down_4_text_view;
        public static final int fragment_spin_timer_down_5_text_view;
        public static final int fragment_spin_timer_up_2_text_view;
        public static final int fragment_spin_timer_up_3_text_view;
        public static final int fragment_spin_timer_up_4_text_view;
        public static final int fragment_spin_timer_up_5_text_view;
        /**
         * The circle indicator is literal at 2131230871, while the remaining five tutorial fields
         * take 2131230872 to 2131230876 in the static block. The literal run then resumes with
         * game_fragment_limited_offer_text_view at 2131230877.
         */
        public static final int fragment_tutorial_circle_indicator = 2131230871;
        public static final int fragment_tutorial_logo_image_view;
        public static final int fragment_tutorial_message_text_view;
        public static final int fragment_tutorial_skip_text_view;
        public static final int fragment_tutorial_title_text_view;
        public static final int fragment_tutorial_view_pager;
        public static final int game_fragment_limited_offer_text_view = 2131230877;
        public static final int ghost_view = 2131230878;
        public static final int gone = 2131230879;
        public static final int groups = 2131230880;
        public static final int home = 2131230881;
        public static final int homeAsUp = 2131230882;
        public static final int horizontal = 2131230883;
        public static final int icon = 2131230884;
        public static final int icon_group = 2131230885;
        public static final int icon_only = 2131230886;
        public static final int ifRoom = 2131230887;
        public static final int image = 2131230888;
        public static final int imageView = 2131230889;
        public static final int info = 2131230890;
        public static final int invisible = 2131230891;
        public static final int italic = 2131230892;
        /**
         * The item_ fields interleave both kinds. 2131230893 is blank, 2131230894 and 2131230895
         * are literal, 2131230896 is blank, 2131230897 is literal, 2131230898 and 2131230899 are
         * blank, and 2131230900 is literal.
         */
        public static final int item_cash_card_image_view;
        public static final int item_gift_card_background_image_view = 2131230894;
        public static final int item_gift_card_cash_card_text_view = 2131230895;
        public static final int item_gift_card_coins_text_view;
        public static final int item_gift_card_discription_coins_text_view = 2131230897;
        public static final int item_gift_card_price_text_view;
        public static final int item_gift_card_recycler_view;
        public static final int item_gift_card_root_linear_layout = 2131230900;
        /**
         * The four blank item_offer fields take 2131230901 to 2131230904, just ahead of the
         * literal root layout at 2131230905.
         */
        public static final int item_offer_background_image_view;
        public static final int item_offer_icon_image_view;
        public static final int item_offer_name_text_view;
        public static final int item_offer_recycler_view;
        public static final int item_offer_root_constraint_layout = 2131230905;
        /**
         * From 2131230906 to the end, all 117 fields are literal and consecutive, each exactly one
         * more than the field above it.
         */
        public static final int item_touch_helper_previous_elevation = 2131230906;
        public static final int largeLabel = 2131230907;
        public static final int layout_toolbar = 2131230908;
        public static final int left = 2131230909;
        public static final int light = 2131230910;
        public static final int line1 = 2131230911;
        public static final int line3 = 2131230912;
        public static final int listMode = 2131230913;
        public static final int list_item = 2131230914;
        public static final int masked = 2131230915;
        public static final int media_actions = 2131230916;
        public static final int message = 2131230917;
        public static final int middle = 2131230918;
        public static final int mini = 2131230919;
        public static final int multiply = 2131230920;
        public static final int navigation_header_container = 2131230921;
        public static final int never = 2131230922;
        public static final int none = 2131230923;
        public static final int normal = 2131230924;
        public static final int notification_background = 2131230925;
        public static final int notification_main_column = 2131230926;
        public static final int notification_main_column_container = 2131230927;
        public static final int off = 2131230928;
        public static final int on = 2131230929;
        public static final int packed = 2131230930;
        public static final int parallax = 2131230931;
        public static final int parent = 2131230932;
        public static final int parentPanel = 2131230933;
        public static final int parent_matrix = 2131230934;
        public static final int percent = 2131230935;
        public static final int pin = 2131230936;
        public static final int progress_circular = 2131230937;
        public static final int progress_horizontal = 2131230938;
        public static final int radio = 2131230939;
        public static final int right = 2131230940;
        public static final int right_icon = 2131230941;
        public static final int right_side = 2131230942;
        public static final int save_image_matrix = 2131230943;
        public static final int save_non_transition_alpha = 2131230944;
        public static final int save_scale_type = 2131230945;
        public static final int scale = 2131230946;
        public static final int scale_down = 2131230947;
        public static final int screen = 2131230948;
        public static final int scroll = 2131230949;
        public static final int scrollIndicatorDown = 2131230950;
        public static final int scrollIndicatorUp = 2131230951;
        public static final int scrollView = 2131230952;
        public static final int scrollable = 2131230953;
        public static final int search_badge = 2131230954;
        public static final int search_bar = 2131230955;
        public static final int search_button = 2131230956;
        public static final int search_close_btn = 2131230957;
        public static final int search_edit_frame = 2131230958;
        public static final int search_go_btn = 2131230959;
        public static final int search_mag_icon = 2131230960;
        public static final int search_plate = 2131230961;
        public static final int search_src_text = 2131230962;
        public static final int search_voice_btn = 2131230963;
        public static final int select_dialog_listview = 2131230964;
        public static final int shortcut = 2131230965;
        public static final int showCustom = 2131230966;
        public static final int showHome = 2131230967;
        public static final int showTitle = 2131230968;
        public static final int slide = 2131230969;
        public static final int smallLabel = 2131230970;
        public static final int snackbar_action = 2131230971;
        public static final int snackbar_text = 2131230972;
        public static final int snap = 2131230973;
        public static final int spacer = 2131230974;
        public static final int split_action_bar = 2131230975;
        public static final int spread = 2131230976;
        public static final int spread_inside = 2131230977;
        public static final int src_atop = 2131230978;
        public static final int src_in = 2131230979;
        public static final int src_over = 2131230980;
        public static final int standard = 2131230981;
        public static final int start = 2131230982;
        public static final int status_bar_latest_event_content = 2131230983;
        public static final int submenuarrow = 2131230984;
        public static final int submit_area = 2131230985;
        public static final int swap = 2131230986;
        public static final int tabMode = 2131230987;
        public static final int tag_transition_group = 2131230988;
        public static final int text = 2131230989;
        public static final int text2 = 2131230990;
        public static final int textSpacerNoButtons = 2131230991;
        public static final int textSpacerNoTitle = 2131230992;
        public static final int text_input_password_toggle = 2131230993;
        public static final int textinput_counter = 2131230994;
        public static final int textinput_error = 2131230995;
        public static final int thinWorm = 2131230996;
        public static final int time = 2131230997;
        public static final int title = 2131230998;
        public static final int titleDividerNoCustom = 2131230999;
        public static final int title_template = 2131231000;
        public static final int toast_icon = 2131231001;
        public static final int toast_root = 2131231002;
        public static final int toast_text = 2131231003;
        public static final int top = 2131231004;
        public static final int topPanel = 2131231005;
        public static final int touch_outside = 2131231006;
        public static final int transition_current_scene = 2131231007;
        public static final int transition_layout_save = 2131231008;
        public static final int transition_position = 2131231009;
        public static final int transition_scene_layoutid_cache = 2131231010;
        public static final int transition_transform = 2131231011;
        public static final int uniform = 2131231012;
        public static final int up = 2131231013;
        public static final int useLogo = 2131231014;
        public static final int vertical = 2131231015;
        public static final int view_offset_helper = 2131231016;
        public static final int visible = 2131231017;
        public static final int wide = 2131231018;
        public static final int withText = 2131231019;
        public static final int worm = 2131231020;
        public static final int wrap = 2131231021;
        /**
         * 2131231022 is the highest value in the class and closes the run that began with ALT.
         */
        public static final int wrap_content = 2131231022;

        // These ids are assigned at class initialization rather than as compile-time constants.
        static {
            // This block runs once, when the JVM initializes Id, for example on the first read of
            // any blank field here. No assignment reads another field, so the order of these lines
            // does not affect any result. Each assigned number fills one gap in the literal
            // sequence above, which keeps every value distinct.
            activity_login_email_edit_view = 2131230747;
            activity_main_tab_layout = 2131230752;
            activity_main_toolbar_app_name_text_view = 2131230754;
            activity_main_toolbar_balance_text_view = 2131230755;
            activity_main_toolbar_icon_back_image_view = 2131230756;
            activity_main_view_pager = 2131230757;
            activity_redeem_address_edit_text = 2131230758;
            activity_redeem_recycler_view = 2131230760;
            activity_redeem_title_text_view = 2131230763;
            // The five dialog_base fields take the consecutive values 2131230813 to 2131230817,
            // filling the whole gap between the literal fields at 2131230812 and 2131230818.
            dialog_base_message_text_view = 2131230813;
            dialog_base_one_positive_button_text_view = 2131230814;
            dialog_base_title_text_view = 2131230815;
            dialog_base_two_negative_button_text_view = 2131230816;
            dialog_base_two_positive_button_text_view = 2131230817;
            dialog_rate_us_container_button_simple_rating_bar = 2131230819;
            fragment_profile_email_edit_text = 2131230847;
            // This spin run counts up by one from 2131230854 to 2131230859 and skips 2131230860,
            // which the literal positive-button field holds. It then continues from 2131230861 to
            // 2131230870, with the down timers 2 to 5 before the up timers 2 to 5.
            fragment_spin_background_timer_image_view = 2131230854;
            fragment_spin_container_2_timer_frame_layout = 2131230855;
            fragment_spin_container_3_timer_frame_layout = 2131230856;
            fragment_spin_container_4_timer_frame_layout = 2131230857;
            fragment_spin_container_5_timer_frame_layout = 2131230858;
            fragment_spin_image_view = 2131230859;
            fragment_spin_ticket_text_view = 2131230861;
            fragment_spin_timer_container_content_linear_layout = 2131230862;
            fragment_spin_timer_down_2_text_view = 2131230863;
            fragment_spin_timer_down_3_text_view = 2131230864;
            fragment_spin_timer_down_4_text_view = 2131230865;
            fragment_spin_timer_down_5_text_view = 2131230866;
            fragment_spin_timer_up_2_text_view = 2131230867;
            fragment_spin_timer_up_3_text_view = 2131230868;
            fragment_spin_timer_up_4_text_view = 2131230869;
            fragment_spin_timer_up_5_text_view = 2131230870;
            // The tutorial assignments run from 2131230872 to 2131230876, directly after the
            // literal circle indicator at 2131230871.
            fragment_tutorial_logo_image_view = 2131230872;
            fragment_tutorial_message_text_view = 2131230873;
            fragment_tutorial_skip_text_view = 2131230874;
            fragment_tutorial_title_text_view = 2131230875;
            fragment_tutorial_view_pager = 2131230876;
            // The item_ assignments skip every value held by a literal item_ field. For example,
            // 2131230897, the literal description-coins field, lies between the coins view at
            // 2131230896 and the price view at 2131230898.
            item_cash_card_image_view = 2131230893;
            item_gift_card_coins_text_view = 2131230896;
            item_gift_card_price_text_view = 2131230898;
            item_gift_card_recycler_view = 2131230899;
            // The last four assignments are consecutive, 2131230901 to 2131230904, and end one
            // below the literal item_offer_root_constraint_layout.
            item_offer_background_image_view = 2131230901;
            item_offer_icon_image_view = 2131230902;
            item_offer_name_text_view = 2131230903;
            item_offer_recycler_view = 2131230904;
        }
    }
}
