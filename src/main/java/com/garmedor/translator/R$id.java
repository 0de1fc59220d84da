/*
 * Holds 933 named int constants whose values are fixed at compile time, for other code to read as
 * distinct identifiers. Values start at 2131361792 for ALT and rise by exactly one per field in
 * the listed order, ending at 2131362724 for zoom, so no two names share a value. The names are
 * listed in ascending character-code order. That order puts every name that starts with an
 * uppercase letter ahead of the lowercase ones, and it orders digits and underscores by their
 * codes rather than by number or by word. There is no state, no method and no call order; callers
 * only read the fields.
 */
package com.garmedor.translator;

/**
 * Final, with only static members, so nothing can subclass it and every value is read as R$id.NAME
 * without an instance.
 */
public final class R$id {
  /**
   * Private and empty, so no code outside the class can create an instance; no member needs one
   * and nothing in the class calls it.
   */
  private R$id() {}

  /**
   * Lowest value in the class and the base of the run. Every later field equals this value plus
   * its zero-based position in the list. For example, zoom sits at position 932, and 2131361792 +
   * 932 = 2131362724, which is zoom's value.
   */
  public static final int ALT = 2131361792;

  /**
   * Each field is a constant variable, meaning a static final int with a constant initializer.
   * Java therefore copies the number itself into every class that reads it, not a reference to
   * this field. A value edited here takes effect in another class only after that class is
   * recompiled as well.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL (2131361795) comes before ChasingDots (2131361796) because names are compared character
   * by character on their codes. The uppercase T (84) is lower than the lowercase h (104), so the
   * order is case-sensitive, not case-blind.
   */
  public static final int CTRL = 2131361795;

  public static final int ChasingDots = 2131361796;

  public static final int Circle = 2131361797;

  public static final int CropOverlayView = 2131361798;

  public static final int CropProgressBar = 2131361799;

  public static final int CubeGrid = 2131361800;

  public static final int DoubleBounce = 2131361801;

  public static final int FUNCTION = 2131361802;

  public static final int FadingCircle = 2131361803;

  public static final int FoldingCube = 2131361804;

  public static final int ImageView_image = 2131361805;

  public static final int META = 2131361806;

  public static final int MultiplePulse = 2131361807;

  public static final int MultiplePulseRing = 2131361808;

  public static final int NO_DEBUG = 2131361809;

  public static final int Pulse = 2131361810;

  public static final int PulseRing = 2131361811;

  public static final int RotatingCircle = 2131361812;

  public static final int RotatingPlane = 2131361813;

  public static final int SHIFT = 2131361814;

  public static final int SHOW_ALL = 2131361815;

  public static final int SHOW_PATH = 2131361816;

  public static final int SHOW_PROGRESS = 2131361817;

  public static final int SYM = 2131361818;

  public static final int TOP_END = 2131361819;

  public static final int TOP_START = 2131361820;

  public static final int ThreeBounce = 2131361821;

  public static final int WanderingCubes = 2131361822;

  /**
   * Last of the 32 names that begin with an uppercase letter. Its value is 2131361823, which is 31
   * above ALT, so positions 0 through 31 all belong to this block. The first lowercase name,
   * accelerate, then takes 2131361824.
   */
  public static final int Wave = 2131361823;

  public static final int accelerate = 2131361824;

  public static final int accept = 2131361825;

  public static final int accessibility_action_clickable_span = 2131361826;

  /**
   * The 32 numbered names run from 0 to 31, but they are ordered as strings, not as numbers: 0, 1,
   * 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Their values are still one apart in that listed
   * order, from 2131361827 to 2131361858.
   */
  public static final int accessibility_custom_action_0 = 2131361827;

  public static final int accessibility_custom_action_1 = 2131361828;

  public static final int accessibility_custom_action_10 = 2131361829;

  public static final int accessibility_custom_action_11 = 2131361830;

  public static final int accessibility_custom_action_12 = 2131361831;

  public static final int accessibility_custom_action_13 = 2131361832;

  public static final int accessibility_custom_action_14 = 2131361833;

  public static final int accessibility_custom_action_15 = 2131361834;

  public static final int accessibility_custom_action_16 = 2131361835;

  public static final int accessibility_custom_action_17 = 2131361836;

  public static final int accessibility_custom_action_18 = 2131361837;

  public static final int accessibility_custom_action_19 = 2131361838;

  /**
   * accessibility_custom_action_2 is 2131361839, eleven above action_1 at 2131361828, because the
   * ten names action_10 through action_19 sort between them. So action_0 plus 2 gives 2131361829,
   * which is the value of action_10, not action_2. Each of these values has to be read through its
   * own field rather than computed from a neighbour.
   */
  public static final int accessibility_custom_action_2 = 2131361839;

  public static final int accessibility_custom_action_20 = 2131361840;

  public static final int accessibility_custom_action_21 = 2131361841;

  public static final int accessibility_custom_action_22 = 2131361842;

  public static final int accessibility_custom_action_23 = 2131361843;

  public static final int accessibility_custom_action_24 = 2131361844;

  public static final int accessibility_custom_action_25 = 2131361845;

  public static final int accessibility_custom_action_26 = 2131361846;

  public static final int accessibility_custom_action_27 = 2131361847;

  public static final int accessibility_custom_action_28 = 2131361848;

  public static final int accessibility_custom_action_29 = 2131361849;

  public static final int accessibility_custom_action_3 = 2131361850;

  public static final int accessibility_custom_action_30 = 2131361851;

  public static final int accessibility_custom_action_31 = 2131361852;

  public static final int accessibility_custom_action_4 = 2131361853;

  public static final int accessibility_custom_action_5 = 2131361854;

  public static final int accessibility_custom_action_6 = 2131361855;

  public static final int accessibility_custom_action_7 = 2131361856;

  public static final int accessibility_custom_action_8 = 2131361857;

  public static final int accessibility_custom_action_9 = 2131361858;

  /**
   * actionDown (2131361859) comes before action_bar (2131361862) because the uppercase D (68) has
   * a lower code than the underscore (95). At any given position, a name with an underscore falls
   * after names with an uppercase letter there and before names with a lowercase one.
   */
  public static final int actionDown = 2131361859;

  public static final int actionDownUp = 2131361860;

  public static final int actionUp = 2131361861;

  public static final int action_bar = 2131361862;

  public static final int action_bar_activity_content = 2131361863;

  public static final int action_bar_container = 2131361864;

  public static final int action_bar_root = 2131361865;

  public static final int action_bar_spinner = 2131361866;

  public static final int action_bar_subtitle = 2131361867;

  public static final int action_bar_title = 2131361868;

  public static final int action_container = 2131361869;

  public static final int action_context_bar = 2131361870;

  public static final int action_divider = 2131361871;

  public static final int action_image = 2131361872;

  public static final int action_menu_divider = 2131361873;

  public static final int action_menu_presenter = 2131361874;

  public static final int action_mode_bar = 2131361875;

  public static final int action_mode_bar_stub = 2131361876;

  public static final int action_mode_close_button = 2131361877;

  public static final int action_share = 2131361878;

  public static final int action_text = 2131361879;

  public static final int actions = 2131361880;

  public static final int activity_chooser_view_content = 2131361881;

  public static final int ad_advertiser = 2131361882;

  public static final int ad_app_icon = 2131361883;

  public static final int ad_body = 2131361884;

  public static final int ad_call_to_action = 2131361885;

  public static final int ad_control_button = 2131361886;

  public static final int ad_controls_view = 2131361887;

  public static final int ad_headline = 2131361888;

  public static final int ad_media = 2131361889;

  public static final int ad_presenter_view = 2131361890;

  public static final int ad_price = 2131361891;

  public static final int ad_stars = 2131361892;

  public static final int ad_store = 2131361893;

  public static final int ad_view_container = 2131361894;

  /**
   * add is 2131361895, directly after ad_view_container at 2131361894. The underscore (95) in
   * every ad_ name is lower than the d (100) in add, so the whole ad_ group comes first.
   */
  public static final int add = 2131361895;

  public static final int adjust_height = 2131361896;

  public static final int adjust_width = 2131361897;

  /**
   * The 42 names with this prefix hold the unbroken run 2131361898 to 2131361939, which ends 41
   * above the first. A shared prefix gives them no shared value, range marker or flag; each is
   * simply the next integer.
   */
  public static final int al_exo_ad_overlay = 2131361898;

  public static final int al_exo_artwork = 2131361899;

  public static final int al_exo_audio_track = 2131361900;

  public static final int al_exo_basic_controls = 2131361901;

  public static final int al_exo_bottom_bar = 2131361902;

  public static final int al_exo_buffering = 2131361903;

  public static final int al_exo_center_controls = 2131361904;

  public static final int al_exo_content_frame = 2131361905;

  public static final int al_exo_controller = 2131361906;

  public static final int al_exo_controller_placeholder = 2131361907;

  public static final int al_exo_controls_background = 2131361908;

  public static final int al_exo_duration = 2131361909;

  public static final int al_exo_error_message = 2131361910;

  public static final int al_exo_extra_controls = 2131361911;

  public static final int al_exo_extra_controls_scroll_view = 2131361912;

  public static final int al_exo_ffwd = 2131361913;

  public static final int al_exo_ffwd_with_amount = 2131361914;

  public static final int al_exo_fullscreen = 2131361915;

  public static final int al_exo_minimal_controls = 2131361916;

  public static final int al_exo_minimal_fullscreen = 2131361917;

  public static final int al_exo_next = 2131361918;

  public static final int al_exo_overflow_hide = 2131361919;

  public static final int al_exo_overflow_show = 2131361920;

  public static final int al_exo_overlay = 2131361921;

  public static final int al_exo_pause = 2131361922;

  public static final int al_exo_play = 2131361923;

  public static final int al_exo_play_pause = 2131361924;

  public static final int al_exo_playback_speed = 2131361925;

  public static final int al_exo_position = 2131361926;

  public static final int al_exo_prev = 2131361927;

  public static final int al_exo_progress = 2131361928;

  public static final int al_exo_progress_placeholder = 2131361929;

  public static final int al_exo_repeat_toggle = 2131361930;

  public static final int al_exo_rew = 2131361931;

  public static final int al_exo_rew_with_amount = 2131361932;

  public static final int al_exo_settings = 2131361933;

  public static final int al_exo_shuffle = 2131361934;

  public static final int al_exo_shutter = 2131361935;

  public static final int al_exo_subtitle = 2131361936;

  public static final int al_exo_subtitles = 2131361937;

  public static final int al_exo_time = 2131361938;

  public static final int al_exo_vr = 2131361939;

  /**
   * alertTitle (2131361940) follows al_exo_vr (2131361939) because the underscore (95) after "al"
   * is lower than the e (101) in "ale".
   */
  public static final int alertTitle = 2131361940;

  public static final int aligned = 2131361941;

  /**
   * all (2131361942) precedes allStates (2131361943), because a name always comes before any
   * longer name that starts with it. allStates in turn precedes always (2131361944), since the
   * uppercase S (83) is lower than the w (119).
   */
  public static final int all = 2131361942;

  public static final int allStates = 2131361943;

  public static final int always = 2131361944;

  public static final int animateToEnd = 2131361945;

  public static final int animateToStart = 2131361946;

  public static final int antiClockwise = 2131361947;

  public static final int anticipate = 2131361948;

  public static final int app_open_ad_control_button = 2131361949;

  public static final int app_open_ad_control_view = 2131361950;

  public static final int applovin_native_ad_badge_and_title_text_view = 2131361951;

  public static final int applovin_native_ad_content_linear_layout = 2131361952;

  public static final int applovin_native_ad_view_container = 2131361953;

  public static final int applovin_native_advertiser_text_view = 2131361954;

  public static final int applovin_native_badge_text_view = 2131361955;

  public static final int applovin_native_body_text_view = 2131361956;

  public static final int applovin_native_cta_button = 2131361957;

  public static final int applovin_native_guideline = 2131361958;

  public static final int applovin_native_icon_and_text_layout = 2131361959;

  public static final int applovin_native_icon_image_view = 2131361960;

  public static final int applovin_native_icon_view = 2131361961;

  public static final int applovin_native_inner_linear_layout = 2131361962;

  public static final int applovin_native_inner_parent_layout = 2131361963;

  public static final int applovin_native_leader_icon_and_text_layout = 2131361964;

  public static final int applovin_native_media_content_view = 2131361965;

  public static final int applovin_native_options_view = 2131361966;

  public static final int applovin_native_star_rating_view = 2131361967;

  public static final int applovin_native_title_text_view = 2131361968;

  public static final int arrow_langs = 2131361969;

  public static final int asConfigured = 2131361970;

  public static final int async = 2131361971;

  public static final int auto = 2131361972;

  public static final int autoComplete = 2131361973;

  public static final int autoCompleteToEnd = 2131361974;

  public static final int autoCompleteToStart = 2131361975;

  public static final int banner_ad_view_container = 2131361976;

  public static final int banner_control_button = 2131361977;

  public static final int banner_control_view = 2131361978;

  public static final int banner_label = 2131361979;

  public static final int barrier = 2131361980;

  public static final int baseline = 2131361981;

  public static final int beginOnFirstDraw = 2131361982;

  public static final int beginning = 2131361983;

  public static final int bestChoice = 2131361984;

  public static final int blocking = 2131361985;

  public static final int bottom = 2131361986;

  public static final int bounce = 2131361987;

  public static final int bounceBoth = 2131361988;

  public static final int bounceEnd = 2131361989;

  public static final int bounceStart = 2131361990;

  public static final int browser_actions_header_text = 2131361991;

  public static final int browser_actions_menu_item_icon = 2131361992;

  public static final int browser_actions_menu_item_text = 2131361993;

  public static final int browser_actions_menu_items = 2131361994;

  public static final int browser_actions_menu_view = 2131361995;

  public static final int btn_delete = 2131361996;

  public static final int btn_permission = 2131361997;

  public static final int btn_retry = 2131361998;

  public static final int btn_subscription = 2131361999;

  public static final int buttonPanel = 2131362000;

  public static final int cache_measures = 2131362001;

  public static final int callMeasure = 2131362002;

  public static final int camera_capture_button = 2131362003;

  public static final int camera_import = 2131362004;

  public static final int camera_view = 2131362005;

  public static final int cancel_button = 2131362006;

  public static final int card_view = 2131362007;

  public static final int carryVelocity = 2131362008;

  public static final int cb_permissions_accessibility = 2131362009;

  /**
   * Five names share this stem, and they show the full ordering rule. The bare stem center
   * (2131362010) comes first. Uppercase continuations follow: centerCrop (2131362011), then
   * centerInside (2131362012). Underscore continuations come last: center_horizontal (2131362013),
   * then center_vertical (2131362014).
   */
  public static final int center = 2131362010;

  public static final int centerCrop = 2131362011;

  public static final int centerInside = 2131362012;

  public static final int center_horizontal = 2131362013;

  public static final int center_vertical = 2131362014;

  /**
   * chain (2131362015), chain2 (2131362016) and chains (2131362017) follow the same rule: the
   * digit 2 (50) is lower than the s (115).
   */
  public static final int chain = 2131362015;

  public static final int chain2 = 2131362016;

  public static final int chains = 2131362017;

  public static final int checkbox = 2131362018;

  public static final int checked = 2131362019;

  public static final int chip = 2131362020;

  public static final int chip1 = 2131362021;

  public static final int chip2 = 2131362022;

  public static final int chip3 = 2131362023;

  public static final int chip_group = 2131362024;

  public static final int chronometer = 2131362025;

  public static final int cl_input = 2131362026;

  public static final int clear_text = 2131362027;

  public static final int clip_horizontal = 2131362028;

  public static final int clip_vertical = 2131362029;

  public static final int clockwise = 2131362030;

  public static final int close_click = 2131362031;

  public static final int closest = 2131362032;

  public static final int collapseActionView = 2131362033;

  public static final int compatible = 2131362034;

  public static final int confirm_button = 2131362035;

  public static final int constraint = 2131362036;

  public static final int container = 2131362037;

  /**
   * Because every value here is a distinct constant, any set of these fields can serve together as
   * case labels in one switch. If two fields ever shared a value, a switch that used both would
   * fail to compile as a duplicate case label.
   */
  public static final int content = 2131362038;

  public static final int contentPanel = 2131362039;

  public static final int content_divider_left = 2131362040;

  public static final int content_divider_right = 2131362041;

  public static final int continuousVelocity = 2131362042;

  public static final int coordinator = 2131362043;

  public static final int cos = 2131362044;

  public static final int cropImageView = 2131362045;

  public static final int crop_image = 2131362046;

  public static final int crop_image_menu_crop = 2131362047;

  public static final int crop_image_menu_flip = 2131362048;

  public static final int crop_image_menu_flip_horizontally = 2131362049;

  public static final int crop_image_menu_flip_vertically = 2131362050;

  public static final int crop_image_menu_rotate_left = 2131362051;

  public static final int crop_image_menu_rotate_right = 2131362052;

  public static final int crop_layout = 2131362053;

  public static final int currentState = 2131362054;

  public static final int custom = 2131362055;

  public static final int customPanel = 2131362056;

  public static final int cut = 2131362057;

  public static final int dark = 2131362058;

  public static final int date_picker_actions = 2131362059;

  public static final int decelerate = 2131362060;

  public static final int decelerateAndComplete = 2131362061;

  public static final int decor_content_parent = 2131362062;

  public static final int default_activity_button = 2131362063;

  public static final int deltaRelative = 2131362064;

  public static final int deny = 2131362065;

  public static final int dependency_ordering = 2131362066;

  public static final int design_bottom_sheet = 2131362067;

  public static final int design_menu_item_action_area = 2131362068;

  public static final int design_menu_item_action_area_stub = 2131362069;

  public static final int design_menu_item_text = 2131362070;

  public static final int design_navigation_view = 2131362071;

  public static final int detailImageView = 2131362072;

  public static final int dialog_button = 2131362073;

  public static final int dimensions = 2131362074;

  public static final int direct = 2131362075;

  public static final int disableHome = 2131362076;

  public static final int disableIntraAutoTransition = 2131362077;

  public static final int disablePostScroll = 2131362078;

  public static final int disableScroll = 2131362079;

  /**
   * The eight drag names hold 2131362080 through 2131362087 in letter order of their first
   * uppercase letter: A, C, D, E, L, R, S, U. drawer_layout follows at 2131362088, because the g
   * (103) in "drag" is lower than the w (119) in "draw".
   */
  public static final int dragAnticlockwise = 2131362080;

  public static final int dragClockwise = 2131362081;

  public static final int dragDown = 2131362082;

  public static final int dragEnd = 2131362083;

  public static final int dragLeft = 2131362084;

  public static final int dragRight = 2131362085;

  public static final int dragStart = 2131362086;

  public static final int dragUp = 2131362087;

  public static final int drawer_layout = 2131362088;

  public static final int dropdown_menu = 2131362089;

  /**
   * easeIn (2131362090), easeInOut (2131362091), easeOut (2131362092) and east (2131362093) are
   * ordered this way because the uppercase O (79) is lower than the t (116) in east.
   */
  public static final int easeIn = 2131362090;

  public static final int easeInOut = 2131362091;

  public static final int easeOut = 2131362092;

  public static final int east = 2131362093;

  public static final int edit_query = 2131362094;

  public static final int email_report_tv = 2131362095;

  public static final int end = 2131362096;

  public static final int enterAlways = 2131362097;

  public static final int enterAlwaysCollapsed = 2131362098;

  public static final int et_querytext = 2131362099;

  public static final int et_search = 2131362100;

  public static final int exitUntilCollapsed = 2131362101;

  public static final int exit_app = 2131362102;

  public static final int exo_check = 2131362103;

  public static final int exo_icon = 2131362104;

  public static final int exo_main_text = 2131362105;

  public static final int exo_settings_listview = 2131362106;

  public static final int exo_sub_text = 2131362107;

  public static final int exo_text = 2131362108;

  public static final int exo_track_selection_view = 2131362109;

  public static final int expand_activities_button = 2131362110;

  public static final int expanded_menu = 2131362111;

  public static final int fade = 2131362112;

  /**
   * fill_vertical (2131362118) comes before filled (2131362119), because the underscore (95) is
   * lower than the e (101). The uppercase forms fillCenter, fillEnd and fillStart take 2131362114
   * to 2131362116, ahead of both.
   */
  public static final int fill = 2131362113;

  public static final int fillCenter = 2131362114;

  public static final int fillEnd = 2131362115;

  public static final int fillStart = 2131362116;

  public static final int fill_horizontal = 2131362117;

  public static final int fill_vertical = 2131362118;

  public static final int filled = 2131362119;

  /**
   * fit (2131362120) through fitToContents (2131362124) all precede fixed (2131362125), because
   * the t (116) in "fit" is lower than the x (120) in "fix".
   */
  public static final int fit = 2131362120;

  public static final int fitCenter = 2131362121;

  public static final int fitEnd = 2131362122;

  public static final int fitStart = 2131362123;

  public static final int fitToContents = 2131362124;

  public static final int fixed = 2131362125;

  public static final int fixed_height = 2131362126;

  public static final int fixed_width = 2131362127;

  public static final int fl_ad_container = 2131362128;

  public static final int fl_dialog_container = 2131362129;

  public static final int fl_item_icon_settings_fragment = 2131362130;

  public static final int fl_multi = 2131362131;

  public static final int fl_root_view = 2131362132;

  public static final int fl_title = 2131362133;

  public static final int fl_toolbar_more = 2131362134;

  public static final int fl_toolbar_pro = 2131362135;

  public static final int fl_video = 2131362136;

  public static final int flash_toggle = 2131362137;

  public static final int flip = 2131362138;

  public static final int float_menu_camera = 2131362139;

  public static final int float_menu_home = 2131362140;

  public static final int float_menu_off = 2131362141;

  public static final int float_menu_trans_all = 2131362142;

  public static final int floating = 2131362143;

  public static final int floating_handle = 2131362144;

  public static final int floating_menu = 2131362145;

  public static final int forever = 2131362146;

  public static final int fragment_container_view_tag = 2131362147;

  public static final int frost = 2131362148;

  public static final int ghost_view = 2131362149;

  public static final int ghost_view_holder = 2131362150;

  public static final int gone = 2131362151;

  public static final int graph = 2131362152;

  public static final int graph_wrap = 2131362153;

  public static final int group_accessibility_permission_item = 2131362154;

  public static final int group_action_capture = 2131362155;

  public static final int group_action_captured = 2131362156;

  public static final int group_divider = 2131362157;

  public static final int group_overlay_permission_item = 2131362158;

  public static final int grouping = 2131362159;

  public static final int groups = 2131362160;

  public static final int head_line = 2131362161;

  public static final int hideable = 2131362162;

  public static final int home = 2131362163;

  public static final int homeAsUp = 2131362164;

  public static final int honorRequest = 2131362165;

  public static final int horizontal_only = 2131362166;

  public static final int hsvWordOpPanel = 2131362167;

  public static final int ib_close = 2131362168;

  public static final int ic_detail_close = 2131362169;

  public static final int ic_menu_delete = 2131362170;

  public static final int icon = 2131362171;

  public static final int icon_group = 2131362172;

  public static final int icon_only = 2131362173;

  public static final int id_msg_body = 2131362174;

  public static final int ifRoom = 2131362175;

  public static final int ignore = 2131362176;

  public static final int ignoreRequest = 2131362177;

  public static final int image = 2131362178;

  public static final int imageView = 2131362179;

  /**
   * imageView (2131362179) and image_view (2131362180) differ only in how the words are joined,
   * yet they hold different values. Code that uses one in place of the other still compiles and
   * silently yields a different number.
   */
  public static final int image_view = 2131362180;

  public static final int img_gallery = 2131362181;

  public static final int immediateStop = 2131362182;

  public static final int included = 2131362183;

  public static final int info = 2131362184;

  public static final int input_edit = 2131362185;

  public static final int interstitial_control_button = 2131362186;

  public static final int interstitial_control_view = 2131362187;

  public static final int invisible = 2131362188;

  public static final int italic = 2131362189;

  public static final int itemArrow = 2131362190;

  public static final int itemCenter = 2131362191;

  public static final int itemGone = 2131362192;

  public static final int itemSwitch = 2131362193;

  public static final int item_touch_helper_previous_elevation = 2131362194;

  public static final int ivCopyClose = 2131362195;

  public static final int ivSourceCopy = 2131362196;

  public static final int ivSourceEdit = 2131362197;

  public static final int ivSourcePlay = 2131362198;

  public static final int ivTargetBookmark = 2131362199;

  public static final int ivTargetCopy = 2131362200;

  public static final int ivTargetFullscreen = 2131362201;

  public static final int ivTargetPlay = 2131362202;

  public static final int iv_action = 2131362203;

  public static final int iv_back_ocr = 2131362204;

  public static final int iv_bg = 2131362205;

  public static final int iv_bookmark = 2131362206;

  public static final int iv_bookmark2 = 2131362207;

  public static final int iv_change = 2131362208;

  public static final int iv_checkbox = 2131362209;

  /**
   * iv_clear (2131362210), iv_clear1 (2131362211), iv_clear2 (2131362212) and iv_clear_ocr
   * (2131362213) fall in this order because the digits 1 (49) and 2 (50) are lower than the
   * underscore (95).
   */
  public static final int iv_clear = 2131362210;

  public static final int iv_clear1 = 2131362211;

  public static final int iv_clear2 = 2131362212;

  public static final int iv_clear_ocr = 2131362213;

  public static final int iv_close = 2131362214;

  public static final int iv_copy = 2131362215;

  public static final int iv_copy1 = 2131362216;

  public static final int iv_copy2 = 2131362217;

  public static final int iv_cover = 2131362218;

  public static final int iv_custom_icon = 2131362219;

  public static final int iv_dialog_icon = 2131362220;

  public static final int iv_done = 2131362221;

  public static final int iv_empty = 2131362222;

  public static final int iv_fullscreen = 2131362223;

  public static final int iv_fullscreen2 = 2131362224;

  public static final int iv_logo = 2131362225;

  public static final int iv_menu = 2131362226;

  public static final int iv_more_ocr = 2131362227;

  public static final int iv_permissions_accessibility = 2131362228;

  public static final int iv_permissions_overlay = 2131362229;

  public static final int iv_play_source_left = 2131362230;

  public static final int iv_play_source_right = 2131362231;

  public static final int iv_play_trans_left = 2131362232;

  public static final int iv_play_trans_right = 2131362233;

  public static final int iv_pop_full = 2131362234;

  public static final int iv_pop_share = 2131362235;

  public static final int iv_radiobutton = 2131362236;

  public static final int iv_refresh = 2131362237;

  public static final int iv_retake = 2131362238;

  public static final int iv_rotate = 2131362239;

  public static final int iv_scan = 2131362240;

  public static final int iv_select_item = 2131362241;

  public static final int iv_select_top_bar = 2131362242;

  public static final int iv_selected = 2131362243;

  public static final int iv_setting_arrow = 2131362244;

  public static final int iv_share2 = 2131362245;

  public static final int iv_source_modify = 2131362246;

  public static final int iv_source_speak = 2131362247;

  public static final int iv_source_speakt = 2131362248;

  /**
   * iv_speak (2131362249), iv_speak_1 (2131362250), iv_speak_2 (2131362251) and iv_speakt2
   * (2131362252) fall in this order because the underscore (95) is lower than the t (116).
   */
  public static final int iv_speak = 2131362249;

  public static final int iv_speak_1 = 2131362250;

  public static final int iv_speak_2 = 2131362251;

  public static final int iv_speakt2 = 2131362252;

  /**
   * With single-digit suffixes, string order matches numeric order. So iv_star_n equals 2131362252
   * + n, giving 2131362253 for 1 up to 2131362257 for 5. This holds only while no suffix reaches
   * two digits, unlike the accessibility_custom_action run.
   */
  public static final int iv_star_1 = 2131362253;

  public static final int iv_star_2 = 2131362254;

  public static final int iv_star_3 = 2131362255;

  public static final int iv_star_4 = 2131362256;

  public static final int iv_star_5 = 2131362257;

  public static final int iv_toobar_back = 2131362258;

  public static final int iv_toolbar_delete = 2131362259;

  public static final int iv_toolbar_history = 2131362260;

  public static final int iv_toolbar_more = 2131362261;

  public static final int iv_toolbar_right = 2131362262;

  public static final int iv_vip_logo = 2131362263;

  public static final int iv_voice1 = 2131362264;

  public static final int iv_voice2 = 2131362265;

  public static final int jumpToEnd = 2131362266;

  public static final int jumpToStart = 2131362267;

  public static final int labeled = 2131362268;

  public static final int largeLabel = 2131362269;

  public static final int lay_down = 2131362270;

  public static final int layout = 2131362271;

  public static final int layout_camera_controls = 2131362272;

  public static final int layout_flash_toggle = 2131362273;

  public static final int layout_left = 2131362274;

  public static final int layout_ok = 2131362275;

  public static final int layout_retake = 2131362276;

  public static final int layout_right = 2131362277;

  public static final int layout_root = 2131362278;

  public static final int layout_rotate = 2131362279;

  public static final int left = 2131362280;

  public static final int legacy = 2131362281;

  public static final int light = 2131362282;

  /**
   * line1 (2131362283) and line3 (2131362284) are adjacent even though no line2 field exists.
   * Values fill each integer in list order and leave no gap for a name that is absent.
   */
  public static final int line1 = 2131362283;

  public static final int line3 = 2131362284;

  public static final int linear = 2131362285;

  public static final int listMode = 2131362286;

  public static final int listView = 2131362287;

  public static final int list_item = 2131362288;

  public static final int ll_bookmark = 2131362289;

  public static final int ll_bottom_bar = 2131362290;

  public static final int ll_camera_import = 2131362291;

  public static final int ll_content_container = 2131362292;

  public static final int ll_content_down = 2131362293;

  public static final int ll_content_up = 2131362294;

  public static final int ll_delete = 2131362295;

  public static final int ll_dialog_button = 2131362296;

  public static final int ll_flash_toggle = 2131362297;

  public static final int ll_history = 2131362298;

  public static final int ll_input_place = 2131362299;

  public static final int ll_lang_item = 2131362300;

  public static final int ll_layout_ok = 2131362301;

  public static final int ll_layout_retake = 2131362302;

  public static final int ll_layout_rotate = 2131362303;

  public static final int ll_left_lang = 2131362304;

  public static final int ll_logo = 2131362305;

  public static final int ll_menu_ad_social = 2131362306;

  public static final int ll_menu_language = 2131362307;

  public static final int ll_menu_setting = 2131362308;

  public static final int ll_no_ad = 2131362309;

  public static final int ll_overlay = 2131362310;

  public static final int ll_querytext = 2131362311;

  public static final int ll_quick_translate = 2131362312;

  public static final int ll_rate_us = 2131362313;

  public static final int ll_remote_config = 2131362314;

  public static final int ll_result = 2131362315;

  public static final int ll_right_lang = 2131362316;

  public static final int ll_root = 2131362317;

  public static final int ll_settings = 2131362318;

  public static final int ll_settings_item_child = 2131362319;

  public static final int ll_share_friends = 2131362320;

  public static final int ll_show_all = 2131362321;

  public static final int ll_translate_language = 2131362322;

  public static final int ll_unlimited_trasnlation = 2131362323;

  public static final int loading = 2131362324;

  public static final int loading_progress_bar = 2131362325;

  public static final int loading_view = 2131362326;

  public static final int lv_select = 2131362327;

  public static final int masked = 2131362328;

  public static final int match_constraint = 2131362329;

  public static final int match_parent = 2131362330;

  public static final int message = 2131362331;

  public static final int middle = 2131362332;

  public static final int mini = 2131362333;

  public static final int month_grid = 2131362334;

  public static final int month_navigation_bar = 2131362335;

  public static final int month_navigation_fragment_toggle = 2131362336;

  public static final int month_navigation_next = 2131362337;

  public static final int month_navigation_previous = 2131362338;

  public static final int month_title = 2131362339;

  public static final int motion_base = 2131362340;

  public static final int motion_layout = 2131362341;

  public static final int mrec_ad_view_container = 2131362342;

  public static final int mrec_control_button = 2131362343;

  public static final int mrec_control_view = 2131362344;

  public static final int msg_no_conversation = 2131362345;

  /**
   * The 21 names with this prefix hold 2131362346 through 2131362366 without a break. The calendar
   * names come before the picker names because the c (99) is lower than the p (112).
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362346;

  public static final int mtrl_calendar_days_of_week = 2131362347;

  public static final int mtrl_calendar_frame = 2131362348;

  public static final int mtrl_calendar_main_pane = 2131362349;

  public static final int mtrl_calendar_months = 2131362350;

  public static final int mtrl_calendar_selection_frame = 2131362351;

  public static final int mtrl_calendar_text_input_frame = 2131362352;

  public static final int mtrl_calendar_year_selector_frame = 2131362353;

  public static final int mtrl_card_checked_layer_id = 2131362354;

  public static final int mtrl_child_content_container = 2131362355;

  public static final int mtrl_internal_children_alpha_tag = 2131362356;

  public static final int mtrl_motion_snapshot_view = 2131362357;

  public static final int mtrl_picker_fullscreen = 2131362358;

  public static final int mtrl_picker_header = 2131362359;

  public static final int mtrl_picker_header_selection_text = 2131362360;

  public static final int mtrl_picker_header_title_and_selection = 2131362361;

  public static final int mtrl_picker_header_toggle = 2131362362;

  public static final int mtrl_picker_text_input_date = 2131362363;

  public static final int mtrl_picker_text_input_range_end = 2131362364;

  public static final int mtrl_picker_text_input_range_start = 2131362365;

  public static final int mtrl_picker_title_text = 2131362366;

  public static final int multiply = 2131362367;

  public static final int native_ad_view_container = 2131362368;

  public static final int native_banner_switch = 2131362369;

  public static final int native_control_button = 2131362370;

  public static final int native_control_view = 2131362371;

  public static final int native_mrec_switch = 2131362372;

  public static final int navigation_header_container = 2131362373;

  public static final int never = 2131362374;

  public static final int neverCompleteToEnd = 2131362375;

  public static final int neverCompleteToStart = 2131362376;

  public static final int noScroll = 2131362377;

  public static final int noState = 2131362378;

  public static final int none = 2131362379;

  public static final int normal = 2131362380;

  public static final int north = 2131362381;

  public static final int notification_background = 2131362382;

  public static final int notification_main_column = 2131362383;

  public static final int notification_main_column_container = 2131362384;

  public static final int ocr_result_container = 2131362385;

  public static final int off = 2131362386;

  public static final int offline_dialog_advertiser_name = 2131362387;

  public static final int offline_dialog_image = 2131362388;

  public static final int offline_dialog_text = 2131362389;

  /**
   * on (2131362390), onInterceptTouchReturnSwipe (2131362391), onTouch (2131362392) and one
   * (2131362393) fall in this order. The uppercase I (73) and T (84) are both lower than the
   * lowercase e (101).
   */
  public static final int on = 2131362390;

  public static final int onInterceptTouchReturnSwipe = 2131362391;

  public static final int onTouch = 2131362392;

  public static final int one = 2131362393;

  public static final int outline = 2131362394;

  public static final int oval = 2131362395;

  public static final int overshoot = 2131362396;

  public static final int packed = 2131362397;

  public static final int parallax = 2131362398;

  public static final int parent = 2131362399;

  public static final int parentPanel = 2131362400;

  public static final int parentRelative = 2131362401;

  public static final int parent_matrix = 2131362402;

  public static final int password_toggle = 2131362403;

  public static final int path = 2131362404;

  public static final int pathRelative = 2131362405;

  public static final int peekHeight = 2131362406;

  public static final int percent = 2131362407;

  public static final int performance = 2131362408;

  public static final int pin = 2131362409;

  public static final int position = 2131362410;

  public static final int postLayout = 2131362411;

  public static final int progress = 2131362412;

  public static final int progress_bar = 2131362413;

  public static final int progress_camera = 2131362414;

  public static final int progress_circular = 2131362415;

  public static final int progress_horizontal = 2131362416;

  public static final int progress_layout = 2131362417;

  public static final int pull_out = 2131362418;

  public static final int radio = 2131362419;

  public static final int radio_button1 = 2131362420;

  public static final int radio_button2 = 2131362421;

  public static final int radio_button3 = 2131362422;

  public static final int ratio = 2131362423;

  public static final int recent_view = 2131362424;

  public static final int rectangle = 2131362425;

  public static final int rectangles = 2131362426;

  /**
   * recyclerView (2131362427) precedes recycler_view (2131362428) because the uppercase V (86) is
   * lower than the underscore (95). As with imageView and image_view, the two names hold different
   * values.
   */
  public static final int recyclerView = 2131362427;

  public static final int recycler_view = 2131362428;

  public static final int report_ad_button = 2131362429;

  public static final int result_layout = 2131362430;

  public static final int reverseSawtooth = 2131362431;

  public static final int rewarded_control_button = 2131362432;

  public static final int rewarded_control_view = 2131362433;

  public static final int rewarded_interstitial_control_button = 2131362434;

  public static final int rewarded_interstitial_control_view = 2131362435;

  public static final int right = 2131362436;

  public static final int right_icon = 2131362437;

  public static final int right_side = 2131362438;

  public static final int rl_CopyContent = 2131362439;

  public static final int rl_action = 2131362440;

  public static final int rl_delete_top_bar = 2131362441;

  public static final int rl_monthly = 2131362442;

  public static final int rl_translate_bottom_2 = 2131362443;

  public static final int rl_yearly = 2131362444;

  public static final int rounded = 2131362445;

  public static final int row_index_key = 2131362446;

  public static final int rv_language = 2131362447;

  public static final int rv_message_list = 2131362448;

  public static final int rv_recent = 2131362449;

  public static final int save_non_transition_alpha = 2131362450;

  public static final int save_overlay_view = 2131362451;

  public static final int sawtooth = 2131362452;

  public static final int sb_setting = 2131362453;

  public static final int scale = 2131362454;

  public static final int screen = 2131362455;

  public static final int scroll = 2131362456;

  public static final int scrollIndicatorDown = 2131362457;

  public static final int scrollIndicatorUp = 2131362458;

  public static final int scrollView = 2131362459;

  public static final int scrollable = 2131362460;

  public static final int search_badge = 2131362461;

  public static final int search_bar = 2131362462;

  public static final int search_button = 2131362463;

  public static final int search_close_btn = 2131362464;

  public static final int search_edit_frame = 2131362465;

  public static final int search_go_btn = 2131362466;

  public static final int search_mag_icon = 2131362467;

  public static final int search_plate = 2131362468;

  public static final int search_src_text = 2131362469;

  public static final int search_voice_btn = 2131362470;

  public static final int select_dialog_listview = 2131362471;

  public static final int selected = 2131362472;

  public static final int sharedValueSet = 2131362473;

  public static final int sharedValueUnset = 2131362474;

  public static final int shortcut = 2131362475;

  public static final int showCustom = 2131362476;

  public static final int showHome = 2131362477;

  public static final int showTitle = 2131362478;

  public static final int show_mrec_button = 2131362479;

  public static final int show_native_button = 2131362480;

  public static final int sin = 2131362481;

  /**
   * The 14 names with this prefix hold 2131362482 through 2131362495, ordered by the word after
   * the prefix, from about to vip.
   */
  public static final int siv_about = 2131362482;

  public static final int siv_auto_speak = 2131362483;

  public static final int siv_feedback = 2131362484;

  public static final int siv_more_apps = 2131362485;

  public static final int siv_open_log = 2131362486;

  public static final int siv_privacy = 2131362487;

  public static final int siv_rate_us = 2131362488;

  public static final int siv_reset_privacy = 2131362489;

  public static final int siv_set_language = 2131362490;

  public static final int siv_set_mcc = 2131362491;

  public static final int siv_set_remote_config = 2131362492;

  public static final int siv_set_speed = 2131362493;

  public static final int siv_share = 2131362494;

  public static final int siv_vip = 2131362495;

  public static final int skipCollapsed = 2131362496;

  public static final int skipped = 2131362497;

  public static final int skv_loading = 2131362498;

  public static final int slide = 2131362499;

  public static final int smallLabel = 2131362500;

  public static final int snackbar_action = 2131362501;

  public static final int snackbar_text = 2131362502;

  public static final int snap = 2131362503;

  public static final int snapMargins = 2131362504;

  public static final int source_copy = 2131362505;

  public static final int source_language_name = 2131362506;

  public static final int source_play = 2131362507;

  public static final int source_text = 2131362508;

  public static final int south = 2131362509;

  public static final int spacer = 2131362510;

  public static final int special_effects_controller_view_tag = 2131362511;

  /**
   * speed_text1 to speed_text3 hold 2131362512 to 2131362514, so each equals 2131362511 plus its
   * digit.
   */
  public static final int speed_text1 = 2131362512;

  public static final int speed_text2 = 2131362513;

  public static final int speed_text3 = 2131362514;

  public static final int spherical_gl_surface_view = 2131362515;

  public static final int spin_kit = 2131362516;

  public static final int spline = 2131362517;

  public static final int split_action_bar = 2131362518;

  public static final int spread = 2131362519;

  public static final int spread_inside = 2131362520;

  public static final int spring = 2131362521;

  public static final int square = 2131362522;

  public static final int src_atop = 2131362523;

  public static final int src_in = 2131362524;

  public static final int src_over = 2131362525;

  public static final int standard = 2131362526;

  public static final int star_ok_btn = 2131362527;

  /**
   * start (2131362528), startHorizontal (2131362529) and startVertical (2131362530) come before
   * staticLayout (2131362531). The comparison first differs at the fifth character, where r (114)
   * is lower than i... no: "start" and "stati" first differ at the fourth character, where r (114)
   * is lower than t (116).
   */
  public static final int start = 2131362528;

  public static final int startHorizontal = 2131362529;

  public static final int startVertical = 2131362530;

  public static final int staticLayout = 2131362531;

  public static final int staticPostLayout = 2131362532;

  public static final int status_textview = 2131362533;

  public static final int statusbarutil_fake_status_bar_view = 2131362534;

  public static final int statusbarutil_translucent_view = 2131362535;

  public static final int stop = 2131362536;

  public static final int str1 = 2131362537;

  public static final int str2 = 2131362538;

  public static final int stretch = 2131362539;

  public static final int submenuarrow = 2131362540;

  public static final int submit_area = 2131362541;

  public static final int subscription_detail_bitmap = 2131362542;

  public static final int subscription_detail_content = 2131362543;

  public static final int subscription_detail_desc = 2131362544;

  public static final int subscription_detail_no_ad = 2131362545;

  public static final int subscription_detail_upgrade_title = 2131362546;

  public static final int supportScrollUp = 2131362547;

  public static final int surface_view = 2131362548;

  public static final int sw_quick_translate = 2131362549;

  public static final int swipe_layout = 2131362550;

  /**
   * tabMode (2131362551) precedes tab_bookmarks (2131362552) because the uppercase M (77) is lower
   * than the underscore (95).
   */
  public static final int tabMode = 2131362551;

  public static final int tab_bookmarks = 2131362552;

  public static final int tab_conversation = 2131362553;

  public static final int tab_translate = 2131362554;

  /**
   * The 13 names with this prefix hold 2131362555 through 2131362567, running from
   * accessibility_actions to window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 2131362555;

  public static final int tag_accessibility_clickable_spans = 2131362556;

  public static final int tag_accessibility_heading = 2131362557;

  public static final int tag_accessibility_pane_title = 2131362558;

  public static final int tag_on_apply_window_listener = 2131362559;

  public static final int tag_on_receive_content_listener = 2131362560;

  public static final int tag_on_receive_content_mime_types = 2131362561;

  public static final int tag_screen_reader_focusable = 2131362562;

  public static final int tag_state_description = 2131362563;

  public static final int tag_transition_group = 2131362564;

  public static final int tag_unhandled_key_event_manager = 2131362565;

  public static final int tag_unhandled_key_listeners = 2131362566;

  public static final int tag_window_insets_animation_callback = 2131362567;

  public static final int target_copy = 2131362568;

  public static final int target_full = 2131362569;

  public static final int target_language_name = 2131362570;

  public static final int target_play = 2131362571;

  public static final int target_text = 2131362572;

  public static final int test_checkbox_android_button_tint = 2131362573;

  public static final int test_checkbox_app_button_tint = 2131362574;

  public static final int test_radiobutton_android_button_tint = 2131362575;

  public static final int test_radiobutton_app_button_tint = 2131362576;

  public static final int test_speaker1 = 2131362577;

  public static final int test_speaker2 = 2131362578;

  public static final int test_speaker3 = 2131362579;

  /**
   * The text names show how digits, uppercase letters, the underscore and lowercase letters sort
   * against one another. text (2131362580) and text2 (2131362581) come first. textEnd through
   * textView follow (2131362582 to 2131362586). Then come text_input_end_icon (2131362587) and
   * text_input_start_icon (2131362588), and finally textinput_counter (2131362589), because the
   * underscore (95) is lower than the i (105).
   */
  public static final int text = 2131362580;

  public static final int text2 = 2131362581;

  public static final int textEnd = 2131362582;

  public static final int textSpacerNoButtons = 2131362583;

  public static final int textSpacerNoTitle = 2131362584;

  public static final int textStart = 2131362585;

  public static final int textView = 2131362586;

  public static final int text_input_end_icon = 2131362587;

  public static final int text_input_start_icon = 2131362588;

  public static final int textinput_counter = 2131362589;

  public static final int textinput_error = 2131362590;

  public static final int textinput_helper_text = 2131362591;

  public static final int textinput_placeholder = 2131362592;

  public static final int textinput_prefix_text = 2131362593;

  public static final int textinput_suffix_text = 2131362594;

  public static final int texture_view = 2131362595;

  public static final int time = 2131362596;

  /**
   * title (2131362597), titleDividerNoCustom (2131362598), title_bar (2131362599) and
   * title_template (2131362600) follow the same rule: the bare stem first, then the uppercase
   * continuation, then the underscore forms.
   */
  public static final int title = 2131362597;

  public static final int titleDividerNoCustom = 2131362598;

  public static final int title_bar = 2131362599;

  public static final int title_template = 2131362600;

  public static final int toggle = 2131362601;

  public static final int toolbar_ocr = 2131362602;

  public static final int top = 2131362603;

  public static final int topPanel = 2131362604;

  public static final int touch_outside = 2131362605;

  public static final int transitionToEnd = 2131362606;

  public static final int transitionToStart = 2131362607;

  public static final int transition_current_scene = 2131362608;

  public static final int transition_layout_save = 2131362609;

  public static final int transition_position = 2131362610;

  public static final int transition_scene_layoutid_cache = 2131362611;

  public static final int transition_transform = 2131362612;

  public static final int translate_result_view = 2131362613;

  public static final int triangle = 2131362614;

  /**
   * tvContent (2131362615) begins the tv names because the uppercase C (67) is lower than the
   * underscore. Further on, tv_CopyContent (2131362620) sits just before tv_cancel (2131362621),
   * because the uppercase C (67) is lower than the lowercase c (99).
   */
  public static final int tvContent = 2131362615;

  public static final int tvResult = 2131362616;

  public static final int tvSourceLang = 2131362617;

  public static final int tvTag = 2131362618;

  public static final int tvTargetLang = 2131362619;

  public static final int tv_CopyContent = 2131362620;

  public static final int tv_cancel = 2131362621;

  public static final int tv_cancel_top_bar = 2131362622;

  public static final int tv_content_empty = 2131362623;

  public static final int tv_country = 2131362624;

  public static final int tv_custom_title = 2131362625;

  public static final int tv_custom_toast = 2131362626;

  public static final int tv_dialog_cancel = 2131362627;

  public static final int tv_dialog_confirm = 2131362628;

  public static final int tv_dialog_message = 2131362629;

  public static final int tv_dialog_title = 2131362630;

  public static final int tv_exit = 2131362631;

  public static final int tv_fullscreen_content = 2131362632;

  public static final int tv_label_conversation = 2131362633;

  public static final int tv_label_done = 2131362634;

  public static final int tv_label_flash = 2131362635;

  public static final int tv_label_retake = 2131362636;

  public static final int tv_label_rotate = 2131362637;

  /**
   * tv_lan1 (2131362638) and tv_lan2 (2131362639) precede tv_lang_left (2131362640), because the
   * digits 1 (49) and 2 (50) are lower than the g (103).
   */
  public static final int tv_lan1 = 2131362638;

  public static final int tv_lan2 = 2131362639;

  public static final int tv_lang_left = 2131362640;

  public static final int tv_lang_right = 2131362641;

  public static final int tv_language = 2131362642;

  public static final int tv_left_lang = 2131362643;

  public static final int tv_left_language = 2131362644;

  public static final int tv_logo = 2131362645;

  public static final int tv_month_message = 2131362646;

  public static final int tv_month_price = 2131362647;

  public static final int tv_ocr_input = 2131362648;

  public static final int tv_ocr_output = 2131362649;

  public static final int tv_ok = 2131362650;

  public static final int tv_permissions = 2131362651;

  public static final int tv_permissions_accessibility = 2131362652;

  public static final int tv_permissions_accessibility_desc = 2131362653;

  public static final int tv_permissions_desc = 2131362654;

  public static final int tv_permissions_suspension = 2131362655;

  public static final int tv_permissions_suspension_desc = 2131362656;

  public static final int tv_question = 2131362657;

  public static final int tv_result = 2131362658;

  public static final int tv_result_lang = 2131362659;

  public static final int tv_right_lang = 2131362660;

  public static final int tv_right_language = 2131362661;

  public static final int tv_select = 2131362662;

  public static final int tv_select_item = 2131362663;

  public static final int tv_setting_dec = 2131362664;

  public static final int tv_setting_summary = 2131362665;

  public static final int tv_setting_title = 2131362666;

  public static final int tv_source_dummy_left = 2131362667;

  public static final int tv_source_dummy_right = 2131362668;

  public static final int tv_source_left = 2131362669;

  public static final int tv_source_right = 2131362670;

  public static final int tv_status = 2131362671;

  public static final int tv_subscription_detail = 2131362672;

  public static final int tv_title = 2131362673;

  public static final int tv_toobar_title = 2131362674;

  public static final int tv_toolbar_pro = 2131362675;

  public static final int tv_trans_dummy_left = 2131362676;

  public static final int tv_trans_dummy_right = 2131362677;

  public static final int tv_trans_left = 2131362678;

  public static final int tv_trans_right = 2131362679;

  public static final int tv_value1 = 2131362680;

  public static final int tv_value2 = 2131362681;

  public static final int tv_year_message = 2131362682;

  public static final int tv_year_price = 2131362683;

  public static final int unchecked = 2131362684;

  public static final int uniform = 2131362685;

  public static final int unlabeled = 2131362686;

  /**
   * up (2131362687) precedes useLogo (2131362688) because the p (112) is lower than the s (115).
   */
  public static final int up = 2131362687;

  public static final int useLogo = 2131362688;

  /**
   * vDivider (2131362689) precedes vertical_only (2131362690) because the uppercase D (68) is
   * lower than the e (101).
   */
  public static final int vDivider = 2131362689;

  public static final int vertical_only = 2131362690;

  public static final int video_decoder_gl_surface_view = 2131362691;

  public static final int video_view = 2131362692;

  public static final int view_accessibility = 2131362693;

  public static final int view_container_ocr_result = 2131362694;

  public static final int view_got_it = 2131362695;

  public static final int view_line_1 = 2131362696;

  public static final int view_line_2 = 2131362697;

  public static final int view_net_error = 2131362698;

  public static final int view_offset_helper = 2131362699;

  public static final int view_overlay = 2131362700;

  public static final int view_result = 2131362701;

  public static final int view_text_area = 2131362702;

  public static final int view_transition = 2131362703;

  public static final int view_tree_lifecycle_owner = 2131362704;

  public static final int view_tree_saved_state_registry_owner = 2131362705;

  public static final int view_tree_view_model_store_owner = 2131362706;

  public static final int viewpager = 2131362707;

  public static final int visible = 2131362708;

  public static final int visible_removing_fragment_view_tag = 2131362709;

  /**
   * voice_speed_normal (2131362710), voice_speed_slow (2131362711) and voice_speed_slower
   * (2131362712) are ordered this way because slow is a prefix of slower and n (110) is lower than
   * s (115).
   */
  public static final int voice_speed_normal = 2131362710;

  public static final int voice_speed_slow = 2131362711;

  public static final int voice_speed_slower = 2131362712;

  public static final int west = 2131362713;

  public static final int when_playing = 2131362714;

  public static final int wide = 2131362715;

  public static final int withText = 2131362716;

  public static final int withinBounds = 2131362717;

  /**
   * wrap (2131362718), wrap_content (2131362719) and wrap_content_constrained (2131362720) each
   * extend the name before them, so each comes directly after it.
   */
  public static final int wrap = 2131362718;

  public static final int wrap_content = 2131362719;

  public static final int wrap_content_constrained = 2131362720;

  public static final int x_left = 2131362721;

  public static final int x_right = 2131362722;

  public static final int zero_corner_chip = 2131362723;

  /**
   * Highest value and last field: 2131361792 + 932 = 2131362724 confirms that the 933 fields form
   * one unbroken run. Inserting a new name at its sorted place would either break the one-step run
   * or force every later value to shift. The gap up to Integer.MAX_VALUE (2147483647) is
   * 16,120,923, so extending the run by one per field cannot overflow an int for that many more
   * fields.
   */
  public static final int zoom = 2131362724;
}
