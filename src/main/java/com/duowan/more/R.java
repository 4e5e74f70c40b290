package com.duowan.more;

/**
 * Generated table of resource identifiers.
 */
public final class R {

	public static final class string {

		public static final int exception_operaterepeat_imagelike = 0x7f0700fe;

		public static final int exception_password_error = 0x7f0700ff;

		public static final int exception_server_databaseerror = 0x7f070100;

		public static final int exception_server_error = 0x7f070101;

		public static final int exception_token_invalid = 0x7f070102;

		public static final int exception_user_not_exist = 0x7f070103;

		public static final int exception_usernick_conflict = 0x7f070104;

		public static final int exception_video_play_failed = 0x7f070105;

		public static final int exception_weixin_auth_denied = 0x7f070106;

		public static final int exception_weixin_comm = 0x7f070107;

		public static final int exception_weixin_not_installed = 0x7f070108;

		public static final int exception_weixin_sent_failed = 0x7f070109;

		public static final int exception_weixin_state_not_equal = 0x7f07010a;

		public static final int exception_weixin_unsupport = 0x7f07010b;

		public static final int exception_weixin_usercancel = 0x7f07010c;

		public static final int exchange_big_redpacket_tips = 0x7f07010d;

		public static final int exchange_middle_redpacket_tips = 0x7f07010e;

		public static final int exchange_redpacket = 0x7f07010f;

		public static final int exchange_redpacket_left_format = 0x7f070110;

		public static final int exchange_rule_tips = 0x7f070111;

		public static final int exchange_small_redpacket_tips = 0x7f070112;

		public static final int exchange_suc = 0x7f070113;

		public static final int exchanging_please_wait = 0x7f070114;

		public static final int family = 0x7f070115;

		public static final int family_apply = 0x7f070116;

		public static final int family_contribute = 0x7f070117;

		public static final int family_contribute_rank = 0x7f070118;

		public static final int family_count_format = 0x7f070119;

		public static final int family_detail_showing_list_empty = 0x7f07011a;

		public static final int family_dynamic_expensivegift_text1 = 0x7f07011b;

		public static final int family_dynamic_expensivegift_text2 = 0x7f07011c;

		public static final int family_dynamic_join_family_text = 0x7f07011d;

		public static final int family_dynamic_redpacket_text1 = 0x7f07011e;

		public static final int family_dynamic_redpacket_text2 = 0x7f07011f;

		public static final int family_dynamic_show_text = 0x7f070120;

		public static final int family_group = 0x7f070121;

		public static final int family_group_bind_error_group = 0x7f070122;

		public static final int family_group_empty_tips = 0x7f070123;

		public static final int family_group_no_result = 0x7f070124;

		public static final int family_group_searching_please_wait = 0x7f070125;

		public static final int family_intro = 0x7f070126;

		public static final int family_intro2 = 0x7f070127;

		public static final int family_logo = 0x7f070128;

		public static final int family_manager_dedicated_channel = 0x7f070129;

		public static final int family_member_count_format = 0x7f07012a;

		public static final int family_member_noshow_tips = 0x7f07012b;

		public static final int family_members = 0x7f07012c;

		public static final int family_members_empty_tips = 0x7f07012d;

		public static final int family_name = 0x7f07012e;

		public static final int family_name_invalid = 0x7f07012f;

		public static final int family_name_limit = 0x7f070130;

		public static final int family_notice = 0x7f070131;

		public static final int family_notice_two_words = 0x7f070132;

		public static final int family_operate_detail = 0x7f070133;

		public static final int family_owner_format = 0x7f070134;

		public static final int family_prestige_format = 0x7f070135;

		public static final int family_rank_new = 0x7f070136;

		public static final int family_rank_repu = 0x7f070137;

		public static final int family_showing_members = 0x7f070138;

		public static final int family_square = 0x7f070139;

		public static final int family_square_family_toast = 0x7f07013a;

		public static final int family_square_list_empty_tips = 0x7f07013b;

		public static final int family_square_member_count = 0x7f07013c;

		public static final int family_square_repu = 0x7f07013d;

		public static final int family_square_this_week_repu = 0x7f07013e;

		public static final int family_stars = 0x7f07013f;

		public static final int fans_daily = 0x7f070140;

		public static final int fans_donate_coins = 0x7f070141;

		public static final int fans_donate_empty = 0x7f070142;

		public static final int fans_monthly = 0x7f070143;

		public static final int fans_total = 0x7f070144;

		public static final int faq = 0x7f070145;

		public static final int feedback = 0x7f070146;

		public static final int feedback_empty_message_error = 0x7f070147;

		public static final int feedback_post_url = 0x7f070148;

		public static final int feedback_send_suc = 0x7f070149;

		public static final int fill_info = 0x7f07014a;

		public static final int find_password = 0x7f07014b;

		public static final int fix_success = 0x7f07014c;

		public static final int focus_qrcode_to_auto_scan = 0x7f07014d;

		public static final int follow = 0x7f07014e;

		public static final int follow_success = 0x7f07014f;

		public static final int follow_your_favorite = 0x7f070150;

		public static final int followed = 0x7f070151;

		public static final int following = 0x7f070152;

		public static final int forbid_ip = 0x7f070153;

		public static final int forbid_login = 0x7f070154;

		public static final int forbid_mac = 0x7f070155;

		public static final int forbid_success = 0x7f070156;

		public static final int forbid_talk = 0x7f070157;

		public static final int force_logout_tips = 0x7f070158;

		public static final int function_is_developing = 0x7f070159;

		public static final int game_hint = 0x7f07015a;

		public static final int games = 0x7f07015b;

		public static final int get = 0x7f07015c;

		public static final int get_coin_count_format = 0x7f07015d;

		public static final int get_mobile_phone_failed = 0x7f07015e;

		public static final int get_more = 0x7f07015f;

		public static final int get_reward = 0x7f070160;

		public static final int get_show_data_failed = 0x7f070161;

		public static final int get_show_info_timeout = 0x7f070162;

		public static final int get_show_information = 0x7f070163;

		public static final int get_total_gift_format = 0x7f070164;

		public static final int get_verify_code = 0x7f070165;

		public static final int getting_broadcast_times = 0x7f070166;

		public static final int gift = 0x7f070167;

		public static final int gift_a_whole_life = 0x7f070168;

		public static final int gift_can_make_him_moved = 0x7f070169;

		public static final int gift_hint = 0x7f07016a;

		public static final int gift_hug = 0x7f07016b;

		public static final int gift_i_love_you = 0x7f07016c;

		public static final int gift_miss_you = 0x7f07016d;

		public static final int gift_one_heart = 0x7f07016e;

		public static final int gift_prefect = 0x7f07016f;

		public static final int gift_production = 0x7f070170;

		public static final int gift_send_success = 0x7f070171;

		public static final int gift_smooth = 0x7f070172;

		public static final int go_family_member_info = 0x7f070173;

		public static final int go_family_member_show = 0x7f070174;

		public static final int go_finish_newbie_task = 0x7f070175;

		public static final int gold_coin_recharge = 0x7f070176;

		public static final int group = 0x7f070177;

		public static final int group_apply = 0x7f070178;

		public static final int group_apply_message = 0x7f070179;

		public static final int group_create_group = 0x7f07017a;

		public static final int group_dispose = 0x7f07017b;

		public static final int group_dispose_suc = 0x7f07017c;

		public static final int group_disposing_please_wait = 0x7f07017d;

		public static final int group_group_notice = 0x7f07017e;

		public static final int group_has_disposed = 0x7f07017f;

		public static final int group_hint = 0x7f070180;

		public static final int group_his_group = 0x7f070181;

		public static final int group_id_with_blank = 0x7f070182;

		public static final int group_info = 0x7f070183;

		public static final int group_invalide_gid = 0x7f070184;

		public static final int group_logo = 0x7f070185;

		public static final int group_member = 0x7f070186;

		public static final int group_my_group = 0x7f070187;

		public static final int group_name = 0x7f070188;

		public static final int group_name_invalid = 0x7f070189;

		public static final int group_name_limit = 0x7f07018a;

		public static final int group_notice = 0x7f07018b;

		public static final int group_notice_invalid = 0x7f07018c;

		public static final int group_notice_message = 0x7f07018d;

		public static final int group_owner = 0x7f07018e;

		public static final int group_owner_with_blank = 0x7f07018f;

		public static final int group_today_msg_format = 0x7f070190;

		public static final int groups = 0x7f070191;

		public static final int hall_too_many_member = 0x7f070192;

		public static final int handsome = 0x7f070193;

		public static final int has_join_family = 0x7f070194;

		public static final int has_new_version = 0x7f070195;

		public static final int has_no_follows = 0x7f070196;

		public static final int has_no_nearby = 0x7f070197;

		public static final int have_bind_mobile_phone = 0x7f070198;

		public static final int have_get_coins = 0x7f070199;

		public static final int have_no_image = 0x7f07019a;

		public static final int have_not_bind_group = 0x7f07019b;

		public static final int have_not_bind_mobile_phone = 0x7f07019c;

		public static final int have_not_finish_task_tips = 0x7f07019d;

		public static final int have_point_consent = 0x7f07019e;

		public static final int have_send = 0x7f07019f;

		public static final int hidden_image = 0x7f0701a0;

		public static final int hidden_image_message = 0x7f0701a1;

		public static final int hidden_message_load_failed = 0x7f0701a2;

		public static final int hidden_message_local_message_error = 0x7f0701a3;

		public static final int home___town = 0x7f0701a4;

		public static final int hometown = 0x7f0701a5;

		public static final int hometown_hint = 0x7f0701a6;

		public static final int how_get_tip = 0x7f0701a7;

		public static final int id_in_uppercase = 0x7f0701a8;

		public static final int id_length_18 = 0x7f0701a9;

		public static final int id_number = 0x7f0701aa;

		public static final int ignore = 0x7f0701ab;

		public static final int image = 0x7f0701ac;

		public static final int image_count_reach_limit = 0x7f0701ad;

		public static final int image_hint = 0x7f0701ae;

		public static final int image_message = 0x7f0701af;

		public static final int image_notify = 0x7f0701b0;

		public static final int in_progress_loading_share_image = 0x7f0701b1;

		public static final int info_not_null = 0x7f0701b2;

		public static final int input_id = 0x7f0701b3;

		public static final int input_withdraw_money = 0x7f0701b4;

		public static final int invalid_show_gid = 0x7f0701b5;

		public static final int invalid_user = 0x7f0701b6;

		public static final int invalid_verifycode = 0x7f0701b7;

		public static final int invalid_video_url = 0x7f0701b8;

		public static final int invite_friends = 0x7f0701b9;

		public static final int invite_someone_to_group = 0x7f0701ba;

		public static final int join_family = 0x7f0701bb;

		public static final int join_family_suc = 0x7f0701bc;

		public static final int joining_family_please_wait = 0x7f0701bd;

		public static final int jump_this_step = 0x7f0701be;

		public static final int key_message_notify = 0x7f0701bf;

		public static final int key_new_fan_notify = 0x7f0701c0;

		public static final int key_new_gift_notify = 0x7f0701c1;

		public static final int key_receive_fans_message = 0x7f0701c2;

		public static final int key_receive_stranger_message = 0x7f0701c3;

		public static final int key_sound_notify = 0x7f0701c4;

		public static final int key_vibration_notify = 0x7f0701c5;

		public static final int kick_family_suc = 0x7f0701c6;

		public static final int kick_off_family = 0x7f0701c7;

		public static final int kick_off_group = 0x7f0701c8;

		public static final int kicking_off_family_please_wait = 0x7f0701c9;

		public static final int kicking_off_group_please_wait = 0x7f0701ca;

		public static final int kicking_off_group_suc = 0x7f0701cb;

		public static final int kickoff_success = 0x7f0701cc;

		public static final int kickoff_tips = 0x7f0701cd;

		public static final int last_show_time_format = 0x7f0701ce;

		public static final int latest_visited_show = 0x7f0701cf;

		public static final int let_it_go = 0x7f0701d0;

		public static final int level_format = 0x7f0701d1;

		public static final int level_no_enough = 0x7f0701d2;

		public static final int load_jar = 0x7f0701d3;

		public static final int load_video_failed = 0x7f0701d4;

		public static final int loading = 0x7f0701d5;

		public static final int loading_more = 0x7f0701d6;

		public static final int loading_video_please_wait = 0x7f0701d7;

		public static final int login = 0x7f0701d8;

		public static final int login_failed_forbidden = 0x7f0701d9;

		public static final int login_failed_invalid_session = 0x7f0701da;

		public static final int login_failed_net_problem = 0x7f0701db;

		public static final int login_failed_not_exsit = 0x7f0701dc;

		public static final int login_failed_oldversion = 0x7f0701dd;

		public static final int login_failed_parse_json_error = 0x7f0701de;

		public static final int login_failed_password_error = 0x7f0701df;

		public static final int login_failed_server = 0x7f0701e0;

		public static final int login_failed_unkonw = 0x7f0701e1;

		public static final int login_failed_user_locked = 0x7f0701e2;

		public static final int login_in_other_way = 0x7f0701e3;

		public static final int login_is_cancelled = 0x7f0701e4;

		public static final int login_password_hint = 0x7f0701e5;

		public static final int login_phone_num_can_not_null = 0x7f0701e6;

		public static final int login_phone_num_invalid = 0x7f0701e7;

		public static final int login_pwd_can_not_null = 0x7f0701e8;

		public static final int login_pwd_invalid = 0x7f0701e9;

		public static final int login_timeout = 0x7f0701ea;

		public static final int login_user_name_can_not_null = 0x7f0701eb;

		public static final int login_user_name_phone_hint = 0x7f0701ec;

		public static final int login_user_name_yy_hint = 0x7f0701ed;

		public static final int login_verifycode_can_not_null = 0x7f0701ee;

		public static final int login_with_qq = 0x7f0701ef;

		public static final int login_with_weixin = 0x7f0701f0;

		public static final int login_with_yy = 0x7f0701f1;

		public static final int logining = 0x7f0701f2;

		public static final int main_room_activity = 0x7f0701f3;

		public static final int main_user_fans_count_format = 0x7f0701f4;

		public static final int main_user_follow_count_format = 0x7f0701f5;

		public static final int main_user_gift_count_format = 0x7f0701f6;

		public static final int main_user_photo_count_format = 0x7f0701f7;

		public static final int mainuser_no_family_dialog_left = 0x7f0701f8;

		public static final int mainuser_no_family_dialog_right = 0x7f0701f9;

		public static final int mainuser_no_family_dialog_tips = 0x7f0701fa;

		public static final int man = 0x7f0701fb;

		public static final int mark_as_read = 0x7f0701fc;

		public static final int market_not_found = 0x7f0701fd;

		public static final int max_image_selected_number_toast = 0x7f0701fe;

		public static final int me = 0x7f0701ff;

		public static final int medal = 0x7f070200;

		public static final int message = 0x7f070201;

		public static final int message_notice = 0x7f070202;

		public static final int mine_coins = 0x7f070203;

		public static final int modifying_familyinfo_please_wait = 0x7f070204;

		public static final int modifying_familyinfo_success = 0x7f070205;

		public static final int modifying_familyname_please_wait = 0x7f070206;

		public static final int modifying_familyname_success = 0x7f070207;

		public static final int modifying_familynotice_please_wait = 0x7f070208;

		public static final int modifying_familynotice_success = 0x7f070209;

		public static final int modifying_grouplogo_success = 0x7f07020a;

		public static final int modifying_groupname_please_wait = 0x7f07020b;

		public static final int modifying_groupname_success = 0x7f07020c;

		public static final int modifying_groupnotice_please_wait = 0x7f07020d;

		public static final int modifying_groupnotice_success = 0x7f07020e;

		public static final int modifying_userinfo_please_wait = 0x7f07020f;

		public static final int modifying_userinfo_success = 0x7f070210;

		public static final int money_need_sure = 0x7f070211;

		public static final int money_not_null = 0x7f070212;

		public static final int month = 0x7f070213;

		public static final int msg_default_status = 0x7f070214;

		public static final int msg_encode_contents_failed = 0x7f070215;

		public static final int msg_sending_please_wait = 0x7f070216;

		public static final int msg_sync_history_failed = 0x7f070217;

		public static final int my_balance_total = 0x7f070218;

		public static final int my_family = 0x7f070219;

		public static final int my_fans = 0x7f07021a;

		public static final int my_follow = 0x7f07021b;

		public static final int my_group = 0x7f07021c;

		public static final int my_group_empty_tip = 0x7f07021d;

		public static final int my_record = 0x7f07021e;

		public static final int my_redpacket = 0x7f07021f;

		public static final int my_referrer = 0x7f070220;

		public static final int my_sound_list = 0x7f070221;

		public static final int my_visitor_num = 0x7f070222;

		public static final int name = 0x7f070223;

		public static final int name_message_notify = 0x7f070224;

		public static final int name_new_fan_notify = 0x7f070225;

		public static final int name_new_gift_notify = 0x7f070226;

		public static final int name_not_null = 0x7f070227;

		public static final int name_or_introduce_not_empty = 0x7f070228;

		public static final int name_receive_fans_message = 0x7f070229;

		public static final int name_receive_stranger_message = 0x7f07022a;

		public static final int name_sound_notify = 0x7f07022b;

		public static final int name_vibration_notify = 0x7f07022c;

		public static final int near_online = 0x7f07022d;

		public static final int nearby = 0x7f07022e;

		public static final int nearbying = 0x7f07022f;

		public static final int net_delay_show = 0x7f070230;

		public static final int net_delay_show_bad = 0x7f070231;

		public static final int net_delay_show_female = 0x7f070232;

		public static final int net_delay_show_male = 0x7f070233;

		public static final int net_delay_show_slow = 0x7f070234;

		public static final int net_delay_show_verybad = 0x7f070235;

		public static final int net_not_available_check = 0x7f070236;

		public static final int newbie_task = 0x7f070237;

		public static final int next_open_dat_interval = 0x7f070238;

		public static final int next_step = 0x7f070239;

		public static final int nick = 0x7f07023a;

		public static final int nick_title = 0x7f07023b;

		public static final int no = 0x7f07023c;

		public static final int no_chat_message = 0x7f07023d;

		public static final int no_family_name = 0x7f07023e;

		public static final int no_family_name2 = 0x7f07023f;

		public static final int no_fans_tips = 0x7f070240;

		public static final int no_follows_tips = 0x7f070241;

		public static final int no_gift_tips = 0x7f070242;

		public static final int no_group_member_tip = 0x7f070243;

		public static final int no_metal = 0x7f070244;

		public static final int no_notice_message = 0x7f070245;

		public static final int no_photo_tips = 0x7f070246;

		public static final int no_record = 0x7f070247;

		public static final int no_save_data = 0x7f070248;

		public static final int no_search_data = 0x7f070249;

		public static final int none = 0x7f07024a;

		public static final int none_image_selected_cant_preview = 0x7f07024b;

		public static final int not_activity_tips = 0x7f07024c;

		public static final int not_have_show = 0x7f07024d;

		public static final int not_install_yet = 0x7f07024e;

		public static final int not_join_family = 0x7f07024f;

		public static final int not_online = 0x7f070250;

		public static final int not_online_send_fail = 0x7f070251;

		public static final int nothing = 0x7f070252;

		public static final int notice = 0x7f070253;

		public static final int notice_default = 0x7f070254;

		public static final int notice_fans = 0x7f070255;

		public static final int notice_fans_limit_tips = 0x7f070256;

		public static final int notification_download_complete = 0x7f07000a;

		public static final int notification_download_failed = 0x7f07000b;

		public static final int notification_filename_extras = 0x7f07000c;

		public static final int notification_filename_separator = 0x7f07000d;

		public static final int notification_need_wifi_for_size = 0x7f07000e;

		public static final int official_show = 0x7f070257;

		public static final int ok = 0x7f070258;

		public static final int old_feedback = 0x7f070259;

		public static final int one_month_one_time = 0x7f07025a;

		public static final int online = 0x7f07025b;

		public static final int online_count = 0x7f07025c;

		public static final int only_message_send_successful_can_upload = 0x7f07025d;

		public static final int only_one = 0x7f07025e;

		public static final int open_gps_please = 0x7f07025f;

		public static final int operation_success = 0x7f070260;

		public static final int owner_is_not_here = 0x7f070261;

		public static final int pass = 0x7f070262;

		public static final int passed = 0x7f070263;

		public static final int password = 0x7f070264;

		public static final int password_with_blank = 0x7f070265;

		public static final int pay_error_url_null = 0x7f070266;

		public static final int pay_sever_error_fail = 0x7f070267;

		public static final int people_count = 0x7f070268;

		public static final int permdesc_accessAllDownloads = 0x7f07000f;

		public static final int permdesc_downloadCacheNonPurgeable = 0x7f070010;

		public static final int permdesc_downloadCompletedIntent = 0x7f070011;

		public static final int permdesc_downloadManager = 0x7f070012;

		public static final int permdesc_downloadManagerAdvanced = 0x7f070013;

		public static final int permlab_accessAllDownloads = 0x7f070014;

		public static final int permlab_downloadCacheNonPurgeable = 0x7f070015;

		public static final int permlab_downloadCompletedIntent = 0x7f070016;

		public static final int permlab_downloadManager = 0x7f070017;

		public static final int permlab_downloadManagerAdvanced = 0x7f070018;

		public static final int personal_albumn = 0x7f070269;

		public static final int personal_info = 0x7f07026a;

		public static final int phone_number = 0x7f07026b;

		public static final int phone_number_with_blank = 0x7f07026c;

		public static final int phone_number_with_colon = 0x7f07026d;

		public static final int photo_mode = 0x7f07026e;

		public static final int photo_show_voice_box = 0x7f07026f;

		public static final int pickerview_cancel = 0x7f070270;

		public static final int pickerview_day = 0x7f070271;

		public static final int pickerview_hours = 0x7f070272;

		public static final int pickerview_minutes = 0x7f070273;

		public static final int pickerview_month = 0x7f070274;

		public static final int pickerview_seconds = 0x7f070275;

		public static final int pickerview_submit = 0x7f070276;

		public static final int pickerview_year = 0x7f070277;

		public static final int play_error = 0x7f070278;

		public static final int please_finish_newbie_task = 0x7f070279;

		public static final int please_input_gid_to_bind_to_family = 0x7f07027a;

		public static final int please_input_valid_name = 0x7f07027b;

		public static final int please_wait = 0x7f07027c;

		public static final int pls_input = 0x7f07027d;

		public static final int pls_select = 0x7f07027e;

		public static final int pls_set_city_and_bank_first = 0x7f07027f;

		public static final int pls_text_for_sound = 0x7f070280;

		public static final int point_consent = 0x7f070281;

		public static final int portrait = 0x7f070282;

		public static final int posi___tion = 0x7f070283;

		public static final int position = 0x7f070284;

		public static final int possible_from_mars = 0x7f070285;

		public static final int press_and_talk = 0x7f070286;

		public static final int preview = 0x7f070287;

		public static final int product_price = 0x7f070288;

		public static final int production_total = 0x7f070289;

		public static final int province_and_city_are_the_same = 0x7f07028a;

		public static final int pull_down_from_recommend = 0x7f07028b;

		public static final int pull_to_refresh = 0x7f07028c;

		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070003;

		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070004;

		public static final int pull_to_refresh_from_bottom_release_label = 0x7f070005;

		public static final int pull_to_refresh_pull_label = 0x7f070000;

		public static final int pull_to_refresh_refreshing_label = 0x7f070001;

		public static final int pull_to_refresh_release_label = 0x7f070002;

		public static final int qq = 0x7f07028d;

		public static final int quit_family = 0x7f07028e;

		public static final int quit_family_dialog_tips = 0x7f07028f;

		public static final int quit_family_format = 0x7f070290;

		public static final int quit_family_suc = 0x7f070291;

		public static final int quit_group_cancel = 0x7f070292;

		public static final int quit_group_dialog_text = 0x7f070293;

		public static final int quit_group_format = 0x7f070294;

		public static final int quit_group_ok = 0x7f070295;

		public static final int quit_group_owner_tips = 0x7f070296;

		public static final int quit_group_suc_format = 0x7f070297;

		public static final int quit_login = 0x7f070298;

		public static final int quit_photo_mode = 0x7f070299;

		public static final int quit_success = 0x7f07029a;

		public static final int quit_this_group = 0x7f07029b;

		public static final int quiting_family_please_wait = 0x7f07029c;

		public static final int quiting_group_please_wait = 0x7f07029d;

		public static final int quote = 0x7f07029e;

		public static final int qzone = 0x7f07029f;

		public static final int rank = 0x7f0702a0;

		public static final int rank_active_list = 0x7f0702a1;
	}
}
