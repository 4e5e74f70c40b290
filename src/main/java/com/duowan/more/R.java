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

		public static final int accept_message = 0x7f0702a2;

		public static final int account_timeout = 0x7f0702a3;

		public static final int active_value = 0x7f0702a4;

		public static final int activity_finish = 0x7f0702a5;

		public static final int activity_onging = 0x7f0702a6;

		public static final int activity_upcoming = 0x7f0702a7;

		public static final int add_contact = 0x7f0702a8;

		public static final int add_groups_count = 0x7f0702a9;

		public static final int address_not_null = 0x7f0702aa;

		public static final int age_format = 0x7f0702ab;

		public static final int all = 0x7f0702ac;

		public static final int already_consented = 0x7f0702ad;

		public static final int app_host = 0x7f0702ae;

		public static final int app_name = 0x7f0702af;

		public static final int app_scheme = 0x7f0702b0;

		public static final int app_version_name_format = 0x7f0702b1;

		public static final int apply_family_suc_please_wait = 0x7f0702b2;

		public static final int apply_for_family_format = 0x7f0702b3;

		public static final int apply_for_group_format = 0x7f0702b4;

		public static final int apply_withdraw = 0x7f0702b5;

		public static final int applying_group_please_wait = 0x7f0702b6;

		public static final int at_some_one = 0x7f0702b7;

		public static final int audio_message = 0x7f0702b8;

		public static final int baby_get_money_enter_text = 0x7f0702b9;

		public static final int balance_available = 0x7f0702ba;

		public static final int balance_last_month = 0x7f0702bb;

		public static final int balance_this_month = 0x7f0702bc;

		public static final int be_kicked_off_family_format = 0x7f0702bd;

		public static final int be_kicked_off_group_format = 0x7f0702be;

		public static final int be_removed_from_show = 0x7f0702bf;

		public static final int beauty = 0x7f0702c0;

		public static final int bind_mobile_phone_success = 0x7f0702c1;

		public static final int broadcast_to_fans_limit_tips = 0x7f0702c2;

		public static final int broadcast_to_hall_limit_tips = 0x7f0702c3;

		public static final int browser_choose_file_to_upload = 0x7f0702c4;

		public static final int buy = 0x7f0702c5;

		public static final int buy_success = 0x7f0702c6;

		public static final int camera_open_failed = 0x7f0702c7;

		public static final int cancel = 0x7f0702c8;

		public static final int cancel_suggest = 0x7f0702c9;

		public static final int card_or_password_not_null = 0x7f0702ca;

		public static final int charm_value = 0x7f0702cb;

		public static final int chat = 0x7f0702cc;

		public static final int chat_contact_state_required = 0x7f0702cd;

		public static final int chat_hall_bind_mobile_cancel = 0x7f0702ce;

		public static final int chat_hall_bind_mobile_do = 0x7f0702cf;

		public static final int chat_hall_bind_mobile_tips = 0x7f0702d0;

		public static final int chat_send_not_null = 0x7f0702d1;

		public static final int chat_tax = 0x7f0702d2;

		public static final int chech_group_member_info = 0x7f0702d3;

		public static final int check_data_save = 0x7f0702d4;

		public static final int check_pay_result = 0x7f0702d5;

		public static final int check_pay_time_out = 0x7f0702d6;

		public static final int checking = 0x7f0702d7;

		public static final int clear_cache_suc = 0x7f0702d8;

		public static final int clearing_cache = 0x7f0702d9;

		public static final int click_and_say = 0x7f0702da;

		public static final int click_to_send = 0x7f0702db;

		public static final int coin_arrived = 0x7f0702dc;

		public static final int coin_no_enough = 0x7f0702dd;

		public static final int collect_sound_success = 0x7f0702de;

		public static final int confirm = 0x7f0702df;

		public static final int confirm_kickoff = 0x7f0702e0;

		public static final int contact = 0x7f0702e1;

		public static final int copy = 0x7f0702e2;

		public static final int copy_success = 0x7f0702e3;

		public static final int create = 0x7f0702e4;

		public static final int create_family_go_recharge = 0x7f0702e5;

		public static final int create_family_suc = 0x7f0702e6;

		public static final int create_group_suc = 0x7f0702e7;

		public static final int create_sound_list_success = 0x7f0702e8;

		public static final int creating_family_please_wait = 0x7f0702e9;

		public static final int creating_group_please_wait = 0x7f0702ea;

		public static final int daily_task = 0x7f0702eb;

		public static final int day_final = 0x7f0702ec;

		public static final int day_mall = 0x7f0702ed;

		public static final int db_full_tips = 0x7f0702ee;

		public static final int delete = 0x7f0702ef;

		public static final int delete_failed = 0x7f0702f0;

		public static final int delete_success = 0x7f0702f1;

		public static final int delete_this_message_really = 0x7f0702f2;

		public static final int deleting_please_wait = 0x7f0702f3;

		public static final int dialog_tip_is_bind_mobile_phone = 0x7f0702f4;

		public static final int dialog_tip_is_getting_verifycode = 0x7f0702f5;

		public static final int dialog_tip_is_registering = 0x7f0702f6;

		public static final int dialog_tip_is_reseting_password = 0x7f0702f7;

		public static final int discovery_buy_fail_no_enough = 0x7f0702f8;

		public static final int discovery_buy_fail_store_no_enough = 0x7f0702f9;

		public static final int discovery_product_buy = 0x7f0702fa;

		public static final int discovery_product_cost = 0x7f0702fb;

		public static final int discovery_time_out = 0x7f0702fc;

		public static final int download_image_only = 0x7f0702fd;

		public static final int dynamic_is_null = 0x7f0702fe;

		public static final int edit = 0x7f0702ff;

		public static final int edit_family_info = 0x7f070300;

		public static final int ellipsis = 0x7f070301;

		public static final int empty_address_hint_mine = 0x7f070302;

		public static final int empty_str = 0x7f070303;

		public static final int enter_hall_fail = 0x7f070304;

		public static final int enter_show_loading = 0x7f070305;

		public static final int enter_show_loading_message = 0x7f070306;

		public static final int enter_show_timeout = 0x7f070307;

		public static final int entering_chat_hall = 0x7f070308;

		public static final int error_not_in_trade_time = 0x7f070309;

		public static final int excellent_familys = 0x7f07030a;

		public static final int exception_get_weixin_accessetoken = 0x7f07030b;

		public static final int exception_image_capture_not_found = 0x7f07030c;

		public static final int exception_net_problem = 0x7f07030d;

		public static final int rank_charm_list = 0x7f07030e;

		public static final int rank_day_list = 0x7f07030f;

		public static final int rank_list_empty_tips = 0x7f070310;

		public static final int rank_man_list = 0x7f070311;

		public static final int rank_month_list = 0x7f070312;

		public static final int rank_recv_packet_num_format = 0x7f070313;

		public static final int rank_rich_list = 0x7f070314;

		public static final int rank_rookie_list = 0x7f070315;

		public static final int rank_send_packet_num_format = 0x7f070316;

		public static final int rank_time_increase_format = 0x7f070317;

		public static final int rank_time_wealth_increase_format = 0x7f070318;

		public static final int rank_week_list = 0x7f070319;

		public static final int rank_woman_list = 0x7f07031a;

		public static final int receive_redpacket_coins = 0x7f07031b;

		public static final int receive_redpacket_user = 0x7f07031c;

		public static final int receive_total_gift_number = 0x7f07031d;

		public static final int recent_image = 0x7f07031e;

		public static final int recommend_to_first_page = 0x7f07031f;

		public static final int record_error_tips = 0x7f070320;

		public static final int record_sound_first = 0x7f070321;

		public static final int record_time_too_short = 0x7f070322;

		public static final int recv_packet_num_format = 0x7f070323;

		public static final int referrer_count = 0x7f070324;

		public static final int referrer_rule = 0x7f070325;

		public static final int referrer_share_default = 0x7f070326;

		public static final int refuse_message = 0x7f070327;

		public static final int register_agreement = 0x7f070328;

		public static final int register_birthday_invalid_tips = 0x7f070329;

		public static final int register_portrait_null_tips = 0x7f07032a;

		public static final int register_select_sex_tips = 0x7f07032b;

		public static final int register_sex_null_tips = 0x7f07032c;

		public static final int register_success = 0x7f07032d;

		public static final int register_token_null_tips = 0x7f07032e;

		public static final int release_and_send = 0x7f07032f;

		public static final int release_record_tips = 0x7f070330;

		public static final int remove_contact = 0x7f070331;

		public static final int remove_follow_success = 0x7f070332;

		public static final int remove_following = 0x7f070333;

		public static final int repeat_get_coin_tips = 0x7f070334;

		public static final int report = 0x7f070335;

		public static final int report_group = 0x7f070336;

		public static final int request_timeout = 0x7f070337;

		public static final int reset_password_success = 0x7f070338;

		public static final int reward_coin = 0x7f070339;

		public static final int reward_task_checkin_tips_format = 0x7f07033a;

		public static final int room = 0x7f07033b;

		public static final int save = 0x7f07033c;

		public static final int save_to_local_failed = 0x7f07033d;

		public static final int save_to_local_please_wait = 0x7f07033e;

		public static final int save_to_local_suc_tip_format = 0x7f07033f;

		public static final int scan_qrcode_failed = 0x7f070340;

		public static final int screen_shot = 0x7f070341;

		public static final int search_empty_text_format = 0x7f070342;

		public static final int search_select_group_format = 0x7f070343;

		public static final int search_select_soundlist_format = 0x7f070344;

		public static final int search_select_user_format = 0x7f070345;

		public static final int sec_kill = 0x7f070346;

		public static final int seckill_day = 0x7f070347;

		public static final int send_fail = 0x7f070348;

		public static final int send_normal_success = 0x7f070349;

		public static final int send_packet_num_format = 0x7f07034a;

		public static final int send_redpacket_bind = 0x7f07034b;

		public static final int send_redpacket_bind_phonenum_tip = 0x7f07034c;

		public static final int send_redpacket_coins_error = 0x7f07034d;

		public static final int send_redpacket_not_enough = 0x7f07034e;

		public static final int send_redpacket_num_error = 0x7f07034f;

		public static final int send_success = 0x7f070350;

		public static final int send_verifycode_mms_fail = 0x7f070351;

		public static final int send_verifycode_mms_suc = 0x7f070352;

		public static final int set_code_right = 0x7f070353;

		public static final int sever_empty_url = 0x7f070354;

		public static final int share_cancel = 0x7f070355;

		public static final int share_failed = 0x7f070356;

		public static final int share_successful = 0x7f070357;

		public static final int share_to_hall = 0x7f070358;

		public static final int share_to_hall_default = 0x7f070359;

		public static final int show = 0x7f07035a;

		public static final int show_action_goto_user = 0x7f07035b;

		public static final int show_action_remove_guest = 0x7f07035c;

		public static final int show_action_send_gift = 0x7f07035d;

		public static final int show_album = 0x7f07035e;

		public static final int show_album_empty = 0x7f07035f;

		public static final int show_cancel_vip = 0x7f070360;

		public static final int show_check_user = 0x7f070361;

		public static final int show_create_failed = 0x7f070362;

		public static final int show_create_success = 0x7f070363;

		public static final int show_creating = 0x7f070364;

		public static final int show_default_name = 0x7f070365;

		public static final int show_delete_password = 0x7f070366;

		public static final int show_donate_board = 0x7f070367;

		public static final int show_donate_daily_empty = 0x7f070368;

		public static final int show_edit = 0x7f070369;

		public static final int show_edit_failed = 0x7f07036a;

		public static final int show_edit_not_null = 0x7f07036b;

		public static final int show_edit_password = 0x7f07036c;

		public static final int show_edit_success = 0x7f07036d;

		public static final int show_full = 0x7f07036e;

		public static final int show_full_cancel = 0x7f07036f;

		public static final int show_full_switch = 0x7f070370;

		public static final int show_history_empty_tips = 0x7f070371;

		public static final int show_homepage = 0x7f070372;

		public static final int show_input_limit_tips = 0x7f070373;

		public static final int show_input_password = 0x7f070374;

		public static final int show_is_sending_redpacket_format = 0x7f070375;

		public static final int show_kick = 0x7f070376;

		public static final int show_leave = 0x7f070377;

		public static final int show_name = 0x7f070378;

		public static final int show_notice_coin_cost = 0x7f070379;

		public static final int show_notice_commend = 0x7f07037a;

		public static final int show_notice_enter = 0x7f07037b;

		public static final int show_notice_text_limit = 0x7f07037c;

		public static final int show_null = 0x7f07037d;

		public static final int show_online_count = 0x7f07037e;

		public static final int show_online_num = 0x7f07037f;

		public static final int show_online_user_count_format = 0x7f070380;

		public static final int show_password_delete_success = 0x7f070381;

		public static final int show_password_set_success = 0x7f070382;

		public static final int show_play_dice_repeat_tips = 0x7f070383;

		public static final int show_play_dice_starting_tips = 0x7f070384;

		public static final int show_report = 0x7f070385;

		public static final int show_role_owner = 0x7f070386;

		public static final int show_role_vip = 0x7f070387;

		public static final int show_send_gift_num_need = 0x7f070388;

		public static final int show_send_stamp_select_stamp = 0x7f070389;

		public static final int show_send_stamp_select_user = 0x7f07038a;

		public static final int show_set_password = 0x7f07038b;

		public static final int show_set_vip = 0x7f07038c;

		public static final int show_share = 0x7f07038d;

		public static final int show_share_content = 0x7f07038e;

		public static final int show_share_content_mine = 0x7f07038f;

		public static final int show_share_description = 0x7f070390;

		public static final int show_share_title = 0x7f070391;

		public static final int show_share_title_mine = 0x7f070392;

		public static final int show_start_play_dice = 0x7f070393;

		public static final int show_voice_record_send = 0x7f070394;

		public static final int show_voice_record_text = 0x7f070395;

		public static final int showed = 0x7f070396;

		public static final int showing = 0x7f070397;

		public static final int signature = 0x7f070398;

		public static final int signature_hint = 0x7f070399;

		public static final int someone = 0x7f07039a;

		public static final int sound_album_collect = 0x7f07039b;

		public static final int sound_album_collect_cancel = 0x7f07039c;

		public static final int sound_album_members = 0x7f07039d;

		public static final int sound_empty = 0x7f07039e;

		public static final int sound_from = 0x7f07039f;

		public static final int sound_introduce_limit = 0x7f0703a0;

		public static final int sound_list = 0x7f0703a1;

		public static final int sound_list_count_format = 0x7f0703a2;

		public static final int sound_list_hot = 0x7f0703a3;

		public static final int sound_list_hot_recommend = 0x7f0703a4;

		public static final int sound_list_hot_recommend_empty = 0x7f0703a5;

		public static final int sound_list_msg_count = 0x7f0703a6;

		public static final int sound_list_new = 0x7f0703a7;

		public static final int sound_list_official_recommend = 0x7f0703a8;

		public static final int sound_list_official_recommend_empty = 0x7f0703a9;

		public static final int sound_list_share_title = 0x7f0703aa;

		public static final int sound_list_share_title_null = 0x7f0703ab;

		public static final int sound_message_intro_limit = 0x7f0703ac;

		public static final int sound_name_limit = 0x7f0703ad;

		public static final int square_default_city = 0x7f0703ae;

		public static final int square_default_province = 0x7f0703af;

		public static final int square_family_not_join_tips = 0x7f0703b0;

		public static final int square_fen_num = 0x7f0703b1;

		public static final int stamp_last_time_format = 0x7f0703b2;

		public static final int submit = 0x7f0703b3;

		public static final int submit_success = 0x7f0703b4;

		public static final int suggest = 0x7f0703b5;

		public static final int switching_show_mode = 0x7f0703b6;

		public static final int taking_redpacket = 0x7f0703b7;

		public static final int talk_to_him = 0x7f0703b8;

		public static final int tel_not_be_null = 0x7f0703b9;

		public static final int text_info = 0x7f0703ba;

		public static final int text_notify = 0x7f0703bb;

		public static final int the_owner_who_is_showing = 0x7f0703bc;

		public static final int they_are_near_with_you = 0x7f0703bd;

		public static final int tips_getting_verify_code = 0x7f0703be;

		public static final int tips_message_send_frequently = 0x7f0703bf;

		public static final int tips_message_send_repeated = 0x7f0703c0;

		public static final int total_packet_num_format = 0x7f0703c1;

		public static final int unforbid_login = 0x7f0703c2;

		public static final int unforbid_talk = 0x7f0703c3;

		public static final int unknow_message = 0x7f0703c4;

		public static final int update_apply_patch = 0x7f0703c5;

		public static final int update_apply_patch_failed_tips = 0x7f0703c6;

		public static final int update_checking = 0x7f0703c7;

		public static final int update_downloading = 0x7f0703c8;

		public static final int update_error = 0x7f0703c9;

		public static final int update_failed = 0x7f0703ca;

		public static final int update_install_failed = 0x7f0703cb;

		public static final int update_latest = 0x7f0703cc;

		public static final int upload_group_logo_please_wait = 0x7f0703cd;

		public static final int upload_success = 0x7f0703ce;

		public static final int upload_to_activity = 0x7f0703cf;

		public static final int uploading_please_wait = 0x7f0703d0;

		public static final int user = 0x7f0703d1;

		public static final int user_age_limit_tips = 0x7f0703d2;

		public static final int user_apply_for_group_format = 0x7f0703d3;

		public static final int user_coin = 0x7f0703d4;

		public static final int user_discount = 0x7f0703d5;

		public static final int user_group_empty_tip = 0x7f0703d6;

		public static final int user_group_invalide_uid = 0x7f0703d7;

		public static final int user_has_joined_group = 0x7f0703d8;

		public static final int user_sound_list_count_format = 0x7f0703d9;

		public static final int user_sound_list_format = 0x7f0703da;

		public static final int userinfo_attention = 0x7f0703db;

		public static final int userinfo_edit_error_date = 0x7f0703dc;

		public static final int userinfo_no_family_toast = 0x7f0703dd;

		public static final int userinfo_remove_attention = 0x7f0703de;

		public static final int userinfo_soundlist_my_empty = 0x7f0703df;

		public static final int userinfo_soundlist_other_empty = 0x7f0703e0;

		public static final int usernick_invalid_tips = 0x7f0703e1;

		public static final int verify_notice = 0x7f0703e2;

		public static final int video_message = 0x7f0703e3;

		public static final int video_notify = 0x7f0703e4;

		public static final int visitor_click_voice_tips = 0x7f0703e5;

		public static final int voice_notify = 0x7f0703e6;

		public static final int webview_override_url_exception = 0x7f0703e7;

		public static final int wechat = 0x7f0703e8;

		public static final int wechat_timeline = 0x7f0703e9;

		public static final int week = 0x7f0703ea;

		public static final int weibo = 0x7f0703eb;

		public static final int withdraw_already = 0x7f0703ec;

		public static final int withdraw_cash = 0x7f0703ed;

		public static final int withdraw_description_part1 = 0x7f0703ee;

		public static final int withdraw_needed = 0x7f0703ef;

		public static final int withdraw_number = 0x7f0703f0;

		public static final int withdraw_success = 0x7f0703f1;

		public static final int woman = 0x7f0703f2;

		public static final int yes = 0x7f0703f3;

		public static final int your_city_is_wroing = 0x7f0703f4;
	}

	public static final class raw {

		public static final int beep = 0x7f060000;

		public static final int recvmsg = 0x7f060001;
	}

	public static final class layout {

		public static final int activity_about = 0x7f030000;

		public static final int activity_activity = 0x7f030001;

		public static final int activity_bank_branch_search = 0x7f030002;

		public static final int activity_bank_info = 0x7f030003;

		public static final int activity_bind_mobile_phone = 0x7f030004;

		public static final int activity_bind_mobile_phone_info = 0x7f030005;

		public static final int activity_capture = 0x7f030006;

		public static final int activity_chat_hall = 0x7f030007;

		public static final int activity_contact_fans = 0x7f030008;

		public static final int activity_contact_follow = 0x7f030009;

		public static final int activity_create_family = 0x7f03000a;

		public static final int activity_create_group = 0x7f03000b;

		public static final int activity_family_detail = 0x7f03000c;

		public static final int activity_family_info = 0x7f03000d;

		public static final int activity_family_square = 0x7f03000e;

		public static final int activity_familygroup_bind = 0x7f03000f;

		public static final int activity_feedback = 0x7f030010;

		public static final int activity_forget_password = 0x7f030011;

		public static final int activity_group_chat = 0x7f030012;

		public static final int activity_group_info = 0x7f030013;

		public static final int activity_group_manager_message_folder = 0x7f030014;

		public static final int activity_group_member_list = 0x7f030015;

		public static final int activity_hidden_pic = 0x7f030016;

		public static final int activity_hot_recommend_soundlist = 0x7f030017;

		public static final int activity_image_browser = 0x7f030018;

		public static final int activity_image_browser_send = 0x7f030019;

		public static final int activity_image_catalog_list = 0x7f03001a;

		public static final int activity_image_multi_selector = 0x7f03001b;

		public static final int activity_login_choose = 0x7f03001c;

		public static final int activity_login_with_yy = 0x7f03001d;

		public static final int activity_main = 0x7f03001e;

		public static final int activity_main_square_dynamic = 0x7f03001f;

		public static final int activity_main_square_family = 0x7f030020;

		public static final int activity_mall = 0x7f030021;

		public static final int activity_message_setting = 0x7f030022;

		public static final int activity_modify_family_name = 0x7f030023;

		public static final int activity_modify_family_notice = 0x7f030024;

		public static final int activity_modify_group_name = 0x7f030025;

		public static final int activity_modify_group_notice = 0x7f030026;

		public static final int activity_my_group_list = 0x7f030027;

		public static final int activity_official_recommend_soundlist = 0x7f030028;

		public static final int activity_photo_show_member_list = 0x7f030029;

		public static final int activity_photo_show_voice_box = 0x7f03002a;

		public static final int activity_public_usermessage_folder = 0x7f03002b;

		public static final int activity_red_packet = 0x7f03002c;

		public static final int activity_referrer = 0x7f03002d;

		public static final int activity_register = 0x7f03002e;

		public static final int activity_register_set_userinfo = 0x7f03002f;

		public static final int activity_reward_task = 0x7f030030;

		public static final int activity_search = 0x7f030031;

		public static final int activity_search_result = 0x7f030032;

		public static final int activity_show = 0x7f030033;

		public static final int activity_show_album = 0x7f030034;

		public static final int activity_show_edit = 0x7f030035;

		public static final int activity_show_edit_title = 0x7f030036;

		public static final int activity_show_history = 0x7f030037;

		public static final int activity_show_image_browser = 0x7f030038;

		public static final int activity_show_tag_edit = 0x7f030039;

		public static final int activity_sound_album = 0x7f03003a;

		public static final int activity_sound_album_member = 0x7f03003b;

		public static final int activity_sound_create_album = 0x7f03003c;

		public static final int activity_splash = 0x7f03003d;

		public static final int activity_suggest = 0x7f03003e;

		public static final int activity_update_dialog = 0x7f03003f;

		public static final int activity_user_albumn = 0x7f030040;

		public static final int activity_user_chat = 0x7f030041;

		public static final int activity_user_gift_list = 0x7f030042;

		public static final int activity_user_group_list = 0x7f030043;

		public static final int activity_user_image_browser = 0x7f030044;

		public static final int activity_user_info = 0x7f030045;

		public static final int activity_user_info_edit_submit = 0x7f030046;

		public static final int activity_user_info_tag_0 = 0x7f030047;

		public static final int activity_user_info_tag_1 = 0x7f030048;

		public static final int activity_user_info_tag_2 = 0x7f030049;

		public static final int activity_user_info_tag_3 = 0x7f03004a;

		public static final int activity_user_info_tag_4 = 0x7f03004b;

		public static final int activity_user_info_tag_5 = 0x7f03004c;

		public static final int activity_user_info_tag_medal = 0x7f03004d;

		public static final int activity_user_login = 0x7f03004e;

		public static final int activity_user_rank = 0x7f03004f;

		public static final int activity_user_recharge = 0x7f030050;

		public static final int activity_user_setting = 0x7f030051;

		public static final int activity_user_sound_album = 0x7f030052;

		public static final int activity_userinfo_edit = 0x7f030053;

		public static final int activity_video_play = 0x7f030054;

		public static final int activity_video_record = 0x7f030055;

		public static final int activity_web_browser = 0x7f030056;

		public static final int chat_content_image = 0x7f030057;

		public static final int chat_content_text = 0x7f030058;

		public static final int chat_content_video = 0x7f030059;

		public static final int chat_content_voice = 0x7f03005a;

		public static final int chat_content_voice_left = 0x7f03005b;

		public static final int chat_item_from_hidden = 0x7f03005c;

		public static final int chat_item_from_image = 0x7f03005d;

		public static final int chat_item_from_text = 0x7f03005e;

		public static final int chat_item_from_video = 0x7f03005f;

		public static final int chat_item_from_voice = 0x7f030060;

		public static final int chat_item_groupnotice = 0x7f030061;

		public static final int chat_item_show_image = 0x7f030062;

		public static final int chat_item_show_text = 0x7f030063;

		public static final int chat_item_show_video = 0x7f030064;

		public static final int chat_item_show_voice = 0x7f030065;

		public static final int chat_item_to_hidden = 0x7f030066;

		public static final int chat_item_to_image = 0x7f030067;

		public static final int chat_item_to_text = 0x7f030068;

		public static final int chat_item_to_video = 0x7f030069;

		public static final int chat_item_to_voice = 0x7f03006a;

		public static final int chat_item_unknown = 0x7f03006b;

		public static final int common_action_dialog_button = 0x7f03006c;

		public static final int dialog_bank_info = 0x7f03006d;

		public static final int dialog_coin_buy = 0x7f03006e;

		public static final int dialog_common_action = 0x7f03006f;

		public static final int dialog_edit_sound = 0x7f030070;

		public static final int dialog_galert = 0x7f030071;

		public static final int dialog_gift = 0x7f030072;

		public static final int dialog_gprogress = 0x7f030073;

		public static final int dialog_gselect = 0x7f030074;

		public static final int dialog_guest_menu = 0x7f030075;

		public static final int dialog_notice_fans = 0x7f030076;

		public static final int dialog_picture_selector = 0x7f030077;

		public static final int dialog_receive_redpacket = 0x7f030078;

		public static final int dialog_send_red_packet = 0x7f030079;

		public static final int dialog_sever_select = 0x7f03007a;

		public static final int dialog_share = 0x7f03007b;

		public static final int dialog_share_to_hall = 0x7f03007c;

		public static final int dialog_show_password = 0x7f03007d;

		public static final int dialog_user_addition = 0x7f03007e;

		public static final int dialog_user_info_medal = 0x7f03007f;

		public static final int dialog_userinfo_more = 0x7f030080;

		public static final int dialog_withdraw = 0x7f030081;

		public static final int divider = 0x7f030082;

		public static final int emoji_grid_item = 0x7f030083;

		public static final int emoji_grid_view = 0x7f030084;

		public static final int fragement_suggest_base = 0x7f030085;

		public static final int fragment_main_discovery = 0x7f030086;

		public static final int fragment_main_message = 0x7f030087;

		public static final int fragment_main_room = 0x7f030088;

		public static final int fragment_main_soundlist = 0x7f030089;

		public static final int fragment_main_user = 0x7f03008a;

		public static final int fragment_mainmessage_contact = 0x7f03008b;

		public static final int fragment_mainsquare_same_city = 0x7f03008c;

		public static final int fragment_mall_record = 0x7f03008d;

		public static final int fragment_mall_sec_kill = 0x7f03008e;

		public static final int fragment_mall_sec_kill_content = 0x7f03008f;

		public static final int fragment_mall_sec_production = 0x7f030090;

		public static final int fragment_mall_withdraw = 0x7f030091;

		public static final int fragment_mall_withdraw_content = 0x7f030092;

		public static final int fragment_square = 0x7f030093;

		public static final int gtoast = 0x7f030094;

		public static final int gtoast_debug = 0x7f030095;

		public static final int guest_menu_guest_expend = 0x7f030096;

		public static final int guest_menu_owner_expend = 0x7f030097;

		public static final int guest_menu_self_expend = 0x7f030098;

		public static final int include_optionspicker = 0x7f030099;

		public static final int include_timepicker = 0x7f03009a;

		public static final int layout_chat_list_view = 0x7f03009b;

		public static final int layout_header_list_view = 0x7f03009c;

		public static final int panel_add_input = 0x7f03009d;

		public static final int panel_emoji_input = 0x7f03009e;

		public static final int pull_to_refresh_header_horizontal = 0x7f03009f;

		public static final int pull_to_refresh_header_vertical = 0x7f0300a0;

		public static final int pw_options = 0x7f0300a1;

		public static final int pw_time = 0x7f0300a2;

		public static final int slidingmenumain = 0x7f0300a3;

		public static final int square_indicator = 0x7f0300a4;

		public static final int status_bar_ongoing_event_progress_bar = 0x7f0300a5;

		public static final int swipe_layout = 0x7f0300a6;

		public static final int umeng_fb_activity_conversation = 0x7f0300a7;

		public static final int umeng_fb_activity_help = 0x7f0300a8;

		public static final int umeng_fb_audio_dialog = 0x7f0300a9;

		public static final int umeng_fb_contact = 0x7f0300aa;

		public static final int umeng_fb_contact_spinner = 0x7f0300ab;

		public static final int umeng_fb_fragment = 0x7f0300ac;

		public static final int umeng_fb_fragment_question = 0x7f0300ad;

		public static final int umeng_fb_image_dialog = 0x7f0300ae;

		public static final int umeng_fb_input_contact = 0x7f0300af;

		public static final int umeng_fb_input_conversation = 0x7f0300b0;

		public static final int umeng_fb_input_conversation_audio = 0x7f0300b1;

		public static final int umeng_fb_reply_item_audio = 0x7f0300b2;

		public static final int umeng_fb_reply_item_image = 0x7f0300b3;

		public static final int umeng_fb_reply_item_text = 0x7f0300b4;

		public static final int umeng_fb_welcome_item = 0x7f0300b5;

		public static final int userlogin_popup_item = 0x7f0300b6;

		public static final int view_activity_list_item = 0x7f0300b7;

		public static final int view_audio_progress = 0x7f0300b8;

		public static final int view_balloon = 0x7f0300b9;

		public static final int view_bank_branch_list_item = 0x7f0300ba;

		public static final int view_broadcast = 0x7f0300bb;

		public static final int view_browser_tool_bar = 0x7f0300bc;

		public static final int view_chat_hall_stick = 0x7f0300bd;

		public static final int view_chat_hall_stick_item = 0x7f0300be;

		public static final int view_chat_input = 0x7f0300bf;

		public static final int view_chat_input_bar = 0x7f0300c0;

		public static final int view_chat_item_hall_text = 0x7f0300c1;

		public static final int view_chat_item_hall_voice = 0x7f0300c2;

		public static final int view_chat_item_loading_more = 0x7f0300c3;

		public static final int view_choose_first = 0x7f0300c4;

		public static final int view_choose_fourth = 0x7f0300c5;

		public static final int view_choose_second = 0x7f0300c6;

		public static final int view_choose_third = 0x7f0300c7;

		public static final int view_cirle_indicator = 0x7f0300c8;

		public static final int view_contact_fans_list_item = 0x7f0300c9;

		public static final int view_contact_follow_list_item = 0x7f0300ca;

		public static final int view_contact_nearby_list_item = 0x7f0300cb;

		public static final int view_dialog_coin_buy_card_mode = 0x7f0300cc;

		public static final int view_dialog_coin_buy_copy_mode = 0x7f0300cd;

		public static final int view_dialog_coin_buy_item = 0x7f0300ce;

		public static final int view_dialog_coin_buy_tel_mode = 0x7f0300cf;

		public static final int view_endless_loading = 0x7f0300d0;

		public static final int view_famili_choose_header = 0x7f0300d1;

		public static final int view_family_choose_item = 0x7f0300d2;

		public static final int view_family_detail_member_normal_item = 0x7f0300d3;

		public static final int view_family_group_bind_item = 0x7f0300d4;

		public static final int view_family_shower_item = 0x7f0300d5;

		public static final int view_family_showing_list_item = 0x7f0300d6;

		public static final int view_family_square_list_header_item = 0x7f0300d7;

		public static final int view_family_square_list_item = 0x7f0300d8;

		public static final int view_familydetail_intro_footer = 0x7f0300d9;

		public static final int view_familydetail_intro_header = 0x7f0300da;

		public static final int view_familydetail_title = 0x7f0300db;

		public static final int view_familydynamic_expensivegift = 0x7f0300dc;

		public static final int view_familydynamic_joinfamily = 0x7f0300dd;

		public static final int view_familydynamic_redpacket = 0x7f0300de;

		public static final int view_familydynamic_show = 0x7f0300df;

		public static final int view_familygroup_bind_pop = 0x7f0300e0;

		public static final int view_familygroup_list_normal_item = 0x7f0300e1;

		public static final int view_familyinfo_group_item = 0x7f0300e2;

		public static final int view_general_list_empty = 0x7f0300e3;

		public static final int view_gift_dialog_gift = 0x7f0300e4;

		public static final int view_gift_dialog_gift_page_item = 0x7f0300e5;

		public static final int view_gift_dialog_select_num = 0x7f0300e6;

		public static final int view_gift_dialog_select_num_item = 0x7f0300e7;

		public static final int view_gift_dialog_select_user_item = 0x7f0300e8;

		public static final int view_gift_dialog_select_user_pop = 0x7f0300e9;

		public static final int view_gift_dialog_stamp = 0x7f0300ea;

		public static final int view_gift_dialog_stamp_page_item = 0x7f0300eb;

		public static final int view_gift_meteor = 0x7f0300ec;

		public static final int view_global_show_packet_item = 0x7f0300ed;

		public static final int view_group_manager_message_item = 0x7f0300ee;

		public static final int view_groupmanager_kick_item = 0x7f0300ef;

		public static final int view_groupmanager_quit_item = 0x7f0300f0;

		public static final int view_groupmember_list_normal_item = 0x7f0300f1;

		public static final int view_image_browser_gif_item = 0x7f0300f2;

		public static final int view_image_browser_image_item = 0x7f0300f3;

		public static final int view_image_catalog_item = 0x7f0300f4;

		public static final int view_image_list_grid_item = 0x7f0300f5;

		public static final int view_image_multi_selector_grid_item = 0x7f0300f6;

		public static final int view_loading_more = 0x7f0300f7;

		public static final int view_main_message_extra_pop = 0x7f0300f8;

		public static final int view_main_rank_header = 0x7f0300f9;

		public static final int view_main_rank_header_item_large = 0x7f0300fa;

		public static final int view_main_rank_header_item_small = 0x7f0300fb;

		public static final int view_main_rank_list_item = 0x7f0300fc;

		public static final int view_main_rank_rookie_title = 0x7f0300fd;

		public static final int view_main_rank_rookie_viewpager = 0x7f0300fe;

		public static final int view_main_rank_type_title = 0x7f0300ff;

		public static final int view_main_rank_type_viewpager = 0x7f030100;

		public static final int view_main_room_extra_pop = 0x7f030101;

		public static final int view_main_soundlist_hot_header = 0x7f030102;

		public static final int view_main_soundlist_hot_list_item = 0x7f030103;

		public static final int view_main_soundlist_title_item = 0x7f030104;

		public static final int view_main_square_history_item = 0x7f030105;

		public static final int view_main_square_hot_header = 0x7f030106;

		public static final int view_main_square_hot_header_select = 0x7f030107;

		public static final int view_main_square_hot_heaer_star_item = 0x7f030108;

		public static final int view_main_square_hot_item = 0x7f030109;

		public static final int view_main_square_showing_item = 0x7f03010a;

		public static final int view_mainmessage_group_chat_item = 0x7f03010b;

		public static final int view_mainmessage_groupmanage_item = 0x7f03010c;

		public static final int view_mainmessage_header = 0x7f03010d;

		public static final int view_mainmessage_systemfolder_notice = 0x7f03010e;

		public static final int view_mainmessage_user_chat_list_item = 0x7f03010f;

		public static final int view_mainsquare_banner = 0x7f030110;

		public static final int view_mainsquare_same_city_item = 0x7f030111;

		public static final int view_mall_sec_kill_item = 0x7f030112;

		public static final int view_meteor = 0x7f030113;

		public static final int view_my_product_item = 0x7f030114;

		public static final int view_my_show_notify = 0x7f030115;

		public static final int view_mygroup_list_normal_item = 0x7f030116;

		public static final int view_photo_show_content = 0x7f030117;

		public static final int view_photo_show_guest = 0x7f030118;

		public static final int view_photo_show_menu = 0x7f030119;

		public static final int view_photo_show_message_list_item = 0x7f03011a;

		public static final int view_photo_show_pager_item = 0x7f03011b;

		public static final int view_photo_show_title_bar = 0x7f03011c;

		public static final int view_photo_show_voice_box_normal_item = 0x7f03011d;

		public static final int view_public_usermessage_foler_gift_item = 0x7f03011e;

		public static final int view_public_usermessage_foler_normal_item = 0x7f03011f;

		public static final int view_record_panel = 0x7f030120;

		public static final int view_red_packet_item = 0x7f030121;

		public static final int view_redpacket_bless_exchange_item = 0x7f030122;

		public static final int view_redpacket_bless_item = 0x7f030123;

		public static final int view_redpacket_middle = 0x7f030124;

		public static final int view_redpacket_rank = 0x7f030125;

		public static final int view_redpacket_rank_list_item = 0x7f030126;

		public static final int view_redpacket_top = 0x7f030127;

		public static final int view_reward_task_list_header = 0x7f030128;

		public static final int view_reward_task_list_item = 0x7f030129;

		public static final int view_search_group_list_item = 0x7f03012a;

		public static final int view_search_soundlist_item = 0x7f03012b;

		public static final int view_select_address = 0x7f03012c;

		public static final int view_select_address_item = 0x7f03012d;

		public static final int view_setting_item_switch = 0x7f03012e;

		public static final int view_show_album_item = 0x7f03012f;

		public static final int view_show_album_list_item = 0x7f030130;

		public static final int view_show_announcement = 0x7f030131;

		public static final int view_show_group_effect_item = 0x7f030132;

		public static final int view_show_group_effect_page = 0x7f030133;

		public static final int view_show_image_browser_gif_item = 0x7f030134;

		public static final int view_show_image_browser_image_item = 0x7f030135;

		public static final int view_show_image_browser_video_item = 0x7f030136;

		public static final int view_show_loading = 0x7f030137;

		public static final int view_show_mem_list_item = 0x7f030138;

		public static final int view_show_normal_mode = 0x7f030139;

		public static final int view_show_notify_dialog = 0x7f03013a;

		public static final int view_show_photo_mode = 0x7f03013b;

		public static final int view_show_public = 0x7f03013c;

		public static final int view_show_stage = 0x7f03013d;

		public static final int view_show_title_bar = 0x7f03013e;

		public static final int view_show_toolbar = 0x7f03013f;

		public static final int view_sound_album_header = 0x7f030140;

		public static final int view_sound_album_list_item = 0x7f030141;

		public static final int view_sound_album_member_header = 0x7f030142;

		public static final int view_sound_list_item = 0x7f030143;

		public static final int view_sound_member_list_item = 0x7f030144;

		public static final int view_sound_member_logo = 0x7f030145;

		public static final int view_square_banner = 0x7f030146;

		public static final int view_square_banner_item = 0x7f030147;

		public static final int view_square_dynamic_common = 0x7f030148;

		public static final int view_square_dynamic_follow = 0x7f030149;

		public static final int view_square_dynamic_gift = 0x7f03014a;

		public static final int view_square_dynamic_photo = 0x7f03014b;

		public static final int view_square_dynamic_redpacket = 0x7f03014c;

		public static final int view_square_dynamic_show = 0x7f03014d;

		public static final int view_square_dynamic_video = 0x7f03014e;

		public static final int view_square_home_item9 = 0x7f03014f;

		public static final int view_square_image = 0x7f030150;

		public static final int view_square_list_item = 0x7f030151;

		public static final int view_square_my_family_item = 0x7f030152;

		public static final int view_square_nearby_filter = 0x7f030153;

		public static final int view_square_nearby_online_panel = 0x7f030154;

		public static final int view_square_nearby_sex_panel = 0x7f030155;

		public static final int view_square_newbie_item = 0x7f030156;

		public static final int view_square_pop_family_item = 0x7f030157;

		public static final int view_square_star_item2 = 0x7f030158;

		public static final int view_suggest_item = 0x7f030159;

		public static final int view_task_popup_dialog = 0x7f03015a;

		public static final int view_title_bar = 0x7f03015b;

		public static final int view_user_albumn_list_item_image = 0x7f03015c;

		public static final int view_user_coin_item = 0x7f03015d;

		public static final int view_user_gift_grid_item = 0x7f03015e;

		public static final int view_user_image_browser_item = 0x7f03015f;

		public static final int view_user_info_group_item = 0x7f030160;

		public static final int view_user_info_metal_item = 0x7f030161;

		public static final int view_user_sound_album_list_item = 0x7f030162;

		public static final int view_usergroup_list_normal_item = 0x7f030163;

		public static final int view_userinfo_gift_grid_item = 0x7f030164;

		public static final int view_userinfo_soundlist_item = 0x7f030165;

		public static final int view_voice_record_tip_2 = 0x7f030166;

		public static final int dialog_gift_list = 0x7f030167;

		public static final int view_broadcast_panel = 0x7f030168;

		public static final int view_gift_num = 0x7f030169;

		public static final int view_gift_target = 0x7f03016a;

		public static final int view_show_gift_page_item = 0x7f03016b;

		public static final int view_show_guest_item = 0x7f03016c;

		public static final int view_show_guest_seat_layout = 0x7f03016d;

		public static final int view_show_owner_seat_layout = 0x7f03016e;

		public static final int view_visite_history = 0x7f03016f;
	}

	public static final class id {

		public static final int aa_hide_ly = 0x7f0b0036;

		public static final int aa_list = 0x7f0b003d;

		public static final int aa_old_feedback = 0x7f0b003c;

		public static final int aa_switch_sever1 = 0x7f0b0037;

		public static final int aa_switch_sever2 = 0x7f0b0038;

		public static final int aa_switch_sever3 = 0x7f0b0039;

		public static final int aa_switch_sever4 = 0x7f0b003b;

		public static final int aa_switch_sever5 = 0x7f0b003a;

		public static final int aa_version_name = 0x7f0b0035;

		public static final int aaa_list_view = 0x7f0b0145;

		public static final int aaa_title_bar = 0x7f0b0147;

		public static final int aaca_create_btn = 0x7f0b0155;

		public static final int aaca_introduce_edit_text = 0x7f0b0154;

		public static final int aaca_logo = 0x7f0b0152;

		public static final int aaca_name_edit_text = 0x7f0b0153;

		public static final int aaca_title_bar = 0x7f0b0151;

		public static final int abbs_btn = 0x7f0b0041;

		public static final int abbs_edit_text = 0x7f0b0040;

		public static final int abbs_header = 0x7f0b003f;

		public static final int abbs_list_view = 0x7f0b0042;

		public static final int abbs_title_bar = 0x7f0b003e;

		public static final int abi_bank_account_edit_text = 0x7f0b0054;

		public static final int abi_bank_account_ly = 0x7f0b0052;

		public static final int abi_bank_account_title = 0x7f0b0053;

		public static final int abi_bank_arrow = 0x7f0b005b;

		public static final int abi_bank_branch_edit_text = 0x7f0b005a;

		public static final int abi_bank_edit_text = 0x7f0b0051;

		public static final int abi_bank_ly = 0x7f0b004f;

		public static final int abi_bank_name_ly = 0x7f0b0058;

		public static final int abi_bank_name_title = 0x7f0b0059;

		public static final int abi_bank_title = 0x7f0b0050;

		public static final int abi_city_edit_text = 0x7f0b0057;

		public static final int abi_city_ly = 0x7f0b0055;

		public static final int abi_cityt_title = 0x7f0b0056;

		public static final int abi_focus_king = 0x7f0b0043;

		public static final int vgn_line = 0x7f0b04ab;

		public static final int vgspi_name = 0x7f0b04c3;

		public static final int vgspi_portrait = 0x7f0b04c2;

		public static final int vgspi_show = 0x7f0b04c4;

		public static final int view_ballon_logo = 0x7f0b03e2;

		public static final int viewsl_loading = 0x7f0b05f8;

		public static final int viewsl_portrait = 0x7f0b05f9;

		public static final int viewsl_text = 0x7f0b05f7;

		public static final int vm_logo = 0x7f0b0578;

		public static final int vm_ly = 0x7f0b0575;

		public static final int vm_name = 0x7f0b0576;

		public static final int vm_show_number = 0x7f0b0577;

		public static final int vmgcli_content = 0x7f0b054f;

		public static final int vmgcli_content_layout = 0x7f0b054b;

		public static final int vmgcli_indicaor_unread = 0x7f0b054a;

		public static final int vmgcli_name = 0x7f0b054d;

		public static final int vmgcli_portrait = 0x7f0b0549;

		public static final int vmgcli_time = 0x7f0b054c;

		public static final int vmgcli_user = 0x7f0b054e;

		public static final int vmglni_intro = 0x7f0b0582;

		public static final int vmglni_member_count = 0x7f0b0580;

		public static final int vmglni_name = 0x7f0b057e;

		public static final int vmglni_owner = 0x7f0b057f;

		public static final int vmglni_portrait = 0x7f0b057d;

		public static final int vmglni_todaymsg = 0x7f0b0581;

		public static final int vmmep_clear = 0x7f0b04e7;

		public static final int vmmep_markread = 0x7f0b04e6;

		public static final int vmmgi_content = 0x7f0b0555;

		public static final int vmmgi_content_layout = 0x7f0b0552;

		public static final int vmmgi_indicaor_unread = 0x7f0b0551;

		public static final int vmmgi_name = 0x7f0b0554;

		public static final int vmmgi_portrait = 0x7f0b0550;

		public static final int vmmgi_time = 0x7f0b0553;

		public static final int vmmh_chat_hall_count = 0x7f0b0559;

		public static final int vmmh_chat_hall_name = 0x7f0b0558;

		public static final int vmmh_content_layout = 0x7f0b0556;

		public static final int vmmh_logo = 0x7f0b0557;

		public static final int vmpi_cost = 0x7f0b057c;

		public static final int vmpi_logo = 0x7f0b0579;

		public static final int vmpi_name = 0x7f0b057a;

		public static final int vmpi_time = 0x7f0b057b;

		public static final int vmrep_history = 0x7f0b0519;

		public static final int vmrep_search = 0x7f0b0518;

		public static final int vmrh_first_layout = 0x7f0b04e8;

		public static final int vmrh_second_layout = 0x7f0b04e9;

		public static final int vmrh_third_layout = 0x7f0b04ea;

		public static final int vmrhil_family_icon = 0x7f0b04ed;

		public static final int vmrhil_family_layout = 0x7f0b04ec;

		public static final int vmrhil_family_name = 0x7f0b04ee;

		public static final int vmrhil_nick = 0x7f0b04f3;

		public static final int vmrhil_portrait = 0x7f0b04eb;

		public static final int vmrhil_rank_text = 0x7f0b04f0;

		public static final int vmrhil_rank_text_bg = 0x7f0b04ef;

		public static final int vmrhil_rank_type_image = 0x7f0b04f4;

		public static final int vmrhil_rank_type_text = 0x7f0b04f2;

		public static final int vmrhil_rank_type_value_text = 0x7f0b04f5;

		public static final int vmrhil_rank_value = 0x7f0b04f1;

		public static final int vmrhis_family_icon = 0x7f0b04f8;

		public static final int vmrhis_family_layout = 0x7f0b04f7;

		public static final int vmrhis_family_name = 0x7f0b04f9;

		public static final int vmrhis_nick = 0x7f0b04ff;

		public static final int vmrhis_portrait = 0x7f0b04f6;

		public static final int vmrhis_rank_info_layout = 0x7f0b04fc;

		public static final int vmrhis_rank_text = 0x7f0b04fb;

		public static final int vmrhis_rank_text_bg = 0x7f0b04fa;

		public static final int vmrhis_rank_type_image = 0x7f0b0500;

		public static final int vmrhis_rank_type_text = 0x7f0b04fd;

		public static final int vmrhis_rank_type_value_text = 0x7f0b0501;

		public static final int vmrhis_rank_value = 0x7f0b04fe;

		public static final int vmrli_family_layout = 0x7f0b0506;

		public static final int vmrli_family_level_icon = 0x7f0b0507;

		public static final int vmrli_family_name = 0x7f0b0508;

		public static final int vmrrsi_active = 0x7f0b050e;

		public static final int vmrrsi_age = 0x7f0b050a;

		public static final int vmrrsi_astrology = 0x7f0b050b;

		public static final int vmrrsi_charm = 0x7f0b050c;

		public static final int vmrrsi_first_line_layout = 0x7f0b0504;

		public static final int vmrrsi_nick = 0x7f0b0505;

		public static final int vmrrsi_portrait = 0x7f0b0503;

		public static final int vmrrsi_rank = 0x7f0b0502;

		public static final int vmrrsi_rank_time_text = 0x7f0b050f;

		public static final int vmrrsi_rank_type = 0x7f0b0510;

		public static final int vmrrsi_rank_value = 0x7f0b0511;

		public static final int vmrrsi_rich = 0x7f0b050d;

		public static final int vmrrsi_sex_layout = 0x7f0b0509;

		public static final int vmrrv_pager = 0x7f0b0514;

		public static final int vmrtv_pager = 0x7f0b0517;

		public static final int vmsb_indicator = 0x7f0b0567;

		public static final int vmsb_pager = 0x7f0b0566;

		public static final int vmshh_banner = 0x7f0b052c;

		public static final int vmshh_select = 0x7f0b052d;

		public static final int vmshh_showing_view = 0x7f0b052f;

		public static final int vmshh_star_view_ly = 0x7f0b052e;

		public static final int vmshhs_indicaor_activity_unread = 0x7f0b0540;

		public static final int vmshhs_indicaor_dynamic_unread = 0x7f0b0538;

		public static final int vmshhs_indicator_0 = 0x7f0b0539;

		public static final int vmshhs_indicator_1 = 0x7f0b0531;

		public static final int vmshhs_indicator_2 = 0x7f0b0534;

		public static final int vmshhs_indicator_3 = 0x7f0b053c;

		public static final int vmshhs_indicator_icon_0 = 0x7f0b053a;

		public static final int vmshhs_indicator_icon_1 = 0x7f0b0532;

		public static final int vmshhs_indicator_icon_2 = 0x7f0b0536;

		public static final int vmshhs_indicator_icon_3 = 0x7f0b053e;

		public static final int vmshhs_indicator_title_0 = 0x7f0b053b;

		public static final int vmshhs_indicator_title_1 = 0x7f0b0533;

		public static final int vmshhs_indicator_title_2 = 0x7f0b0537;

		public static final int vmshhs_indicator_title_3 = 0x7f0b053f;

		public static final int vmshhs_middle_content = 0x7f0b0530;

		public static final int vmshhs_sub_indicator_2 = 0x7f0b0535;

		public static final int vmshhs_sub_indicator_3 = 0x7f0b053d;

		public static final int vmshhsi_fens_count = 0x7f0b0542;

		public static final int vmshhsi_logo = 0x7f0b0541;

		public static final int vmshhsi_name = 0x7f0b0543;

		public static final int vmshi_auth = 0x7f0b0524;

		public static final int vmshi_follow_count = 0x7f0b0528;

		public static final int vmshi_follow_count_icon = 0x7f0b0527;

		public static final int vmshi_location = 0x7f0b052a;

		public static final int vmshi_location_img = 0x7f0b0529;

		public static final int vmshi_lock = 0x7f0b0525;

		public static final int vmshi_member_count = 0x7f0b052b;

		public static final int vmshi_member_count_icon = 0x7f0b0546;

		public static final int vmshi_member_ly = 0x7f0b0544;

		public static final int vmshi_name = 0x7f0b0526;

		public static final int vmshi_portrait = 0x7f0b0523;

		public static final int vmshi_tag = 0x7f0b0545;

		public static final int vmski_image = 0x7f0b0571;

		public static final int vmski_name = 0x7f0b0572;

		public static final int vmski_price = 0x7f0b0573;

		public static final int vmski_total = 0x7f0b0574;

		public static final int vmslhh_arrow = 0x7f0b051b;

		public static final int vmslhh_logo = 0x7f0b051a;

		public static final int vmslhh_name = 0x7f0b051d;

		public static final int vmslhh_unread = 0x7f0b051c;

		public static final int vmslhli_logo = 0x7f0b051e;

		public static final int vmslhli_more = 0x7f0b0522;

		public static final int vmslhli_msg_count = 0x7f0b0520;

		public static final int vmslhli_name = 0x7f0b051f;

		public static final int vmslhli_title = 0x7f0b0521;

		public static final int vmsn_content = 0x7f0b055f;

		public static final int vmsn_content_layout = 0x7f0b055c;

		public static final int vmsn_indicaor_unread = 0x7f0b055b;

		public static final int vmsn_name = 0x7f0b055e;

		public static final int vmsn_portrait = 0x7f0b055a;

		public static final int vmsn_time = 0x7f0b055d;

		public static final int vmssci_auth = 0x7f0b0569;

		public static final int vmssci_follow_count = 0x7f0b056e;

		public static final int vmssci_location = 0x7f0b0570;

		public static final int vmssci_location_img = 0x7f0b056f;

		public static final int vmssci_lock = 0x7f0b056a;

		public static final int vmssci_member_count = 0x7f0b056d;

		public static final int vmssci_name = 0x7f0b056b;

		public static final int vmssci_portrait = 0x7f0b0568;

		public static final int vmssci_tag = 0x7f0b056c;

		public static final int vmssi_progress_bar = 0x7f0b0547;

		public static final int vmssi_progress_text = 0x7f0b0548;

		public static final int vmucli_content = 0x7f0b0565;

		public static final int vmucli_content_layout = 0x7f0b0562;

		public static final int vmucli_indicaor_unread = 0x7f0b0561;

		public static final int vmucli_name = 0x7f0b0564;

		public static final int vmucli_portrait = 0x7f0b0560;

		public static final int vmucli_time = 0x7f0b0563;

		public static final int vps_guest_layout = 0x7f0b0585;

		public static final int vps_input_layout = 0x7f0b0584;

		public static final int vps_menu_layout = 0x7f0b0586;

		public static final int vps_message_list = 0x7f0b0587;

		public static final int vps_pager = 0x7f0b0611;

		public static final int vps_pager_bg = 0x7f0b0610;

		public static final int vps_title = 0x7f0b0583;

		public static final int vpsg_guest_container = 0x7f0b058a;

		public static final int vpsg_owner_seat = 0x7f0b0588;

		public static final int vpsg_separator = 0x7f0b0589;

		public static final int vpsm_commend_ly = 0x7f0b058e;

		public static final int vpsmli_content = 0x7f0b0597;

		public static final int vpsmli_content_layout = 0x7f0b0595;

		public static final int vpsmli_name = 0x7f0b0596;

		public static final int vpsmli_portrait = 0x7f0b0594;

		public static final int vpspi_image = 0x7f0b0598;

		public static final int vpspi_loading = 0x7f0b059a;

		public static final int vpspi_middle = 0x7f0b0599;

		public static final int vpstb_btn_left = 0x7f0b059b;

		public static final int vpstb_btn_right = 0x7f0b059c;

		public static final int vpstb_member_click = 0x7f0b059d;

		public static final int vpstb_members = 0x7f0b059f;

		public static final int vpstb_title = 0x7f0b059e;

		public static final int vpsvbni_portrait = 0x7f0b05a0;

		public static final int vpsvbni_state_failed_view = 0x7f0b05a2;

		public static final int vpsvbni_state_sending_view = 0x7f0b05a3;

		public static final int vpsvbni_voice = 0x7f0b05a1;

		public static final int vpufgi_gift_charm_add = 0x7f0b05ab;

		public static final int vpufgi_gift_charm_add_text = 0x7f0b05aa;

		public static final int vpufgi_gift_count = 0x7f0b05a9;

		public static final int vpufgi_gift_logo = 0x7f0b05a8;

		public static final int vpufgi_gift_prodution_text = 0x7f0b05ac;

		public static final int vpufgi_production_add = 0x7f0b05ad;

		public static final int vpumfgi_content_layout = 0x7f0b05a5;

		public static final int vpumfgi_name = 0x7f0b05a7;

		public static final int vpumfgi_portrait = 0x7f0b05a4;

		public static final int vpumfgi_time = 0x7f0b05a6;

		public static final int vpumfi_content = 0x7f0b05b2;

		public static final int vpumfi_content_layout = 0x7f0b05af;

		public static final int vpumfi_name = 0x7f0b05b1;

		public static final int vpumfi_portrait = 0x7f0b05ae;

		public static final int vpumfi_time = 0x7f0b05b0;

		public static final int vrbei_left = 0x7f0b05b8;

		public static final int vrbei_portrait = 0x7f0b05b7;

		public static final int vrbi_num = 0x7f0b05ba;

		public static final int vrbi_portrait = 0x7f0b05b9;

		public static final int vrm_active_rule = 0x7f0b05bc;

		public static final int vrm_image1 = 0x7f0b05bb;

		public static final int vrp_record_btn = 0x7f0b05b3;

		public static final int vrp_text = 0x7f0b05b4;

		public static final int vrpi_portrait = 0x7f0b05b6;

		public static final int vrpi_text = 0x7f0b05b5;

		public static final int vrr_indicator1 = 0x7f0b05bd;

		public static final int vrr_indicator2 = 0x7f0b05be;

		public static final int vrr_recv_list = 0x7f0b05c0;

		public static final int vrr_send_list = 0x7f0b05bf;

		public static final int vrrli_family_layout = 0x7f0b05c5;

		public static final int vrrli_family_level_icon = 0x7f0b05c6;

		public static final int vrrli_family_name = 0x7f0b05c7;

		public static final int vrrli_name = 0x7f0b05c3;

		public static final int vrrli_portrait = 0x7f0b05c2;

		public static final int vrrli_rank = 0x7f0b05c1;

		public static final int vrrli_redpacketcount = 0x7f0b05c4;

		public static final int vrt_content_layout = 0x7f0b05c9;

		public static final int vrt_list = 0x7f0b05cc;

		public static final int vrt_recv_num = 0x7f0b05cf;

		public static final int vrt_recv_sum = 0x7f0b05d0;

		public static final int vrt_send_num = 0x7f0b05cd;

		public static final int vrt_send_sum = 0x7f0b05ce;

		public static final int vrt_total_num = 0x7f0b05cb;

		public static final int vrt_yellow1 = 0x7f0b05ca;

		public static final int vrt_yellow2 = 0x7f0b05c8;

		public static final int vrtli_content = 0x7f0b05d5;

		public static final int vrtli_name = 0x7f0b05d6;

		public static final int vrtli_progress = 0x7f0b05d4;

		public static final int vrtli_title_layout = 0x7f0b05d1;

		public static final int vrtli_title_text = 0x7f0b05d2;

		public static final int vrtli_value_mask = 0x7f0b05d3;

		public static final int vsa_city_list = 0x7f0b05dc;

		public static final int vsa_main = 0x7f0b05d9;

		public static final int vsa_middle_line = 0x7f0b05da;

		public static final int vsa_province_list = 0x7f0b05db;

		public static final int vsah_btn_collect = 0x7f0b062a;

		public static final int vsah_btn_edit = 0x7f0b062b;

		public static final int vsah_introduce = 0x7f0b0629;

		public static final int vsah_name = 0x7f0b0628;

		public static final int vsai_text = 0x7f0b05dd;

		public static final int vsali_name = 0x7f0b062c;

		public static final int vsamh_count = 0x7f0b0630;

		public static final int vsamh_logo = 0x7f0b062e;

		public static final int vsamh_name = 0x7f0b062f;

		public static final int vsamh_title = 0x7f0b062d;

		public static final int vsb_indicator = 0x7f0b064a;

		public static final int vsb_viewpager = 0x7f0b0649;

		public static final int vsbi_image = 0x7f0b064b;

		public static final int vsdc_content = 0x7f0b0650;

		public static final int vsdc_line = 0x7f0b0651;

		public static final int vsdc_portrait = 0x7f0b064c;

		public static final int vsdc_timestamp = 0x7f0b064e;

		public static final int vsdc_title = 0x7f0b064f;

		public static final int vsdc_user_name = 0x7f0b064d;

		public static final int vsdf_follows = 0x7f0b0655;

		public static final int vsdf_location = 0x7f0b0656;

		public static final int vsdf_members = 0x7f0b0654;

		public static final int vsdf_portrait = 0x7f0b0652;

		public static final int vsdf_title = 0x7f0b0653;

		public static final int vsdg_count = 0x7f0b0658;

		public static final int vsdg_gift = 0x7f0b0657;

		public static final int vsdp_photo = 0x7f0b0659;

		public static final int vsdrp_text = 0x7f0b065a;

		public static final int vsds_text = 0x7f0b065b;

		public static final int vsdv_snapshot = 0x7f0b065c;

		public static final int vsgei_image = 0x7f0b05ea;

		public static final int vsgei_name = 0x7f0b05eb;

		public static final int vsgep_1 = 0x7f0b05ec;

		public static final int vsgep_2 = 0x7f0b05ed;

		public static final int vsgep_3 = 0x7f0b05ee;

		public static final int vsgep_4 = 0x7f0b05ef;

		public static final int vshi8_grid_view_container = 0x7f0b065e;

		public static final int vshi_tab = 0x7f0b065d;

		public static final int vsi_checkbox = 0x7f0b0679;

		public static final int vsi_distance = 0x7f0b0678;

		public static final int vsi_image = 0x7f0b065f;

		public static final int vsi_logo = 0x7f0b0677;

		public static final int vsi_name = 0x7f0b0661;

		public static final int vsi_showing = 0x7f0b0660;

		public static final int vsibgi_image = 0x7f0b05f0;

		public static final int vsibgi_progress = 0x7f0b05f1;

		public static final int vsibii_progress = 0x7f0b05f3;

		public static final int vsibii_scaled_image = 0x7f0b05f2;

		public static final int vsibvi_progress = 0x7f0b05f5;

		public static final int vsibvi_scaled_image = 0x7f0b05f4;

		public static final int vsibvi_video_icon = 0x7f0b05f6;

		public static final int vsis_name_text = 0x7f0b05de;

		public static final int vsis_switch_btn = 0x7f0b05df;

		public static final int vsli_charm_level = 0x7f0b0666;

		public static final int vsli_click_count = 0x7f0b063c;

		public static final int vsli_commend = 0x7f0b063e;

		public static final int vsli_commend_logo = 0x7f0b063f;

		public static final int vsli_container = 0x7f0b0662;

		public static final int vsli_current_time = 0x7f0b063a;

		public static final int vsli_delete = 0x7f0b0640;

		public static final int vsli_fens_num = 0x7f0b0665;

		public static final int vsli_group_name = 0x7f0b0642;

		public static final int vsli_hide_area = 0x7f0b0641;

		public static final int vsli_image = 0x7f0b0663;

		public static final int vsli_intro = 0x7f0b063b;

		public static final int vsli_logo = 0x7f0b0631;

		public static final int vsli_name = 0x7f0b0632;

		public static final int vsli_play_btn = 0x7f0b0636;

		public static final int vsli_play_ly = 0x7f0b0634;

		public static final int vsli_player_bg = 0x7f0b0635;

		public static final int vsli_separate = 0x7f0b0639;

		public static final int vsli_share = 0x7f0b063d;

		public static final int vsli_showing = 0x7f0b0664;

		public static final int vsli_time = 0x7f0b0633;

		public static final int vsli_total_time = 0x7f0b0638;

		public static final int vsli_track = 0x7f0b0637;

		public static final int vsmfi_title = 0x7f0b0667;

		public static final int vsml_logo = 0x7f0b0647;

		public static final int vsml_name = 0x7f0b0648;

		public static final int vsmli_0 = 0x7f0b0643;

		public static final int vsmli_1 = 0x7f0b0644;

		public static final int vsmli_2 = 0x7f0b0645;

		public static final int vsmli_3 = 0x7f0b0646;

		public static final int vsnd_countdown = 0x7f0b060e;

		public static final int vsnd_detail = 0x7f0b060b;

		public static final int vsnd_detail_ly = 0x7f0b060a;

		public static final int vsnd_logo = 0x7f0b0608;

		public static final int vsnd_name = 0x7f0b0609;

		public static final int vsnd_ok = 0x7f0b060d;

		public static final int vsnd_refuse = 0x7f0b060c;

		public static final int vsnd_title_ly = 0x7f0b0607;

		public static final int vsnf_online_btn = 0x7f0b066b;

		public static final int vsnf_online_ly = 0x7f0b066a;

		public static final int vsnf_sex_btn = 0x7f0b0669;

		public static final int vsnf_sex_ly = 0x7f0b0668;

		public static final int vsnm_btn_activity = 0x7f0b0603;

		public static final int vsnm_layer_anim = 0x7f0b0605;

		public static final int vsnm_layer_main = 0x7f0b0600;

		public static final int vsnm_layer_tool = 0x7f0b0604;

		public static final int vsnm_layer_top = 0x7f0b0606;

		public static final int vsnm_public = 0x7f0b0601;

		public static final int vsnm_show_stage = 0x7f0b0602;

		public static final int vsnop_online_all_btn = 0x7f0b066d;

		public static final int vsnop_online_btn = 0x7f0b066c;

		public static final int vsnp_female_btn = 0x7f0b066e;

		public static final int vsnp_male_btn = 0x7f0b066f;

		public static final int vsnp_whatever_btn = 0x7f0b0670;

		public static final int vspfi_title = 0x7f0b0674;

		public static final int vssi2_ly = 0x7f0b0675;

		public static final int vssi2_newbie_icon = 0x7f0b0676;

		public static final int vssli_logo = 0x7f0b05d7;

		public static final int vssli_name = 0x7f0b05d8;

		public static final int vtb_back_btn = 0x7f0b0680;

		public static final int vtb_right_btn = 0x7f0b0682;

		public static final int vtb_right_text_btn = 0x7f0b0683;

		public static final int vtb_title_text = 0x7f0b0681;

		public static final int vtpd_get = 0x7f0b067f;

		public static final int vtpd_main = 0x7f0b067a;

		public static final int vtpd_money = 0x7f0b067d;

		public static final int vtpd_more = 0x7f0b067e;

		public static final int vtpd_task_congratulation = 0x7f0b067b;

		public static final int vtpd_task_name = 0x7f0b067c;

		public static final int vualii_consent_count = 0x7f0b0686;

		public static final int vualii_consent_image = 0x7f0b0685;

		public static final int vualii_portrait = 0x7f0b0684;

		public static final int vuci_coin = 0x7f0b0687;

		public static final int vuci_discount = 0x7f0b0689;

		public static final int vuci_price = 0x7f0b0688;

		public static final int vuggi_logo = 0x7f0b068a;

		public static final int vuggi_num = 0x7f0b068b;

		public static final int vuglni_intro = 0x7f0b069a;

		public static final int vuglni_member_count = 0x7f0b0698;

		public static final int vuglni_name = 0x7f0b0696;

		public static final int vuglni_owner = 0x7f0b0697;

		public static final int vuglni_portrait = 0x7f0b0695;

		public static final int vuglni_todaymsg = 0x7f0b0699;

		public static final int vuibi_progress = 0x7f0b068d;

		public static final int vuibi_scaled_image = 0x7f0b068c;

		public static final int vuiggi_gift_image = 0x7f0b069b;

		public static final int vuiggi_portrait = 0x7f0b069c;

		public static final int vuigi_logo = 0x7f0b068e;

		public static final int vuigi_msg_num = 0x7f0b0690;

		public static final int vuigi_name = 0x7f0b068f;

		public static final int vuimi_logo = 0x7f0b0691;

		public static final int vusali_logo = 0x7f0b0692;

		public static final int vusali_name = 0x7f0b0694;

		public static final int vusali_unread = 0x7f0b0693;

		public static final int vusi_logo = 0x7f0b069d;

		public static final int vusi_name = 0x7f0b069e;

		public static final int vvrt_cencel = 0x7f0b06a1;

		public static final int vvrt_error = 0x7f0b069f;

		public static final int vvrt_record = 0x7f0b06a3;

		public static final int web_browser_tabcontainer = 0x7f0b01f7;

		public static final int web_browser_titlebar = 0x7f0b01f5;

		public static final int web_browser_toolbar = 0x7f0b01f6;

		public static final int webview = 0x7f0b0023;

		public static final int year = 0x7f0b0385;

		public static final int abi_id_text = 0x7f0b06a4;

		public static final int abi_name_edit_text = 0x7f0b06a5;

		public static final int abi_phone_edit_text = 0x7f0b06a6;

		public static final int abi_sex_edit_text = 0x7f0b06a7;

		public static final int abi_title_bar = 0x7f0b06a8;

		public static final int abmp_get_verifycode = 0x7f0b06a9;

		public static final int abmp_password = 0x7f0b06aa;

		public static final int abmp_phone_num = 0x7f0b06ab;

		public static final int abmp_verifycode = 0x7f0b06ac;

		public static final int abmpi_phone_num = 0x7f0b06ad;

		public static final int acf_name = 0x7f0b06ae;

		public static final int acf_portrait = 0x7f0b06af;

		public static final int acfa_list = 0x7f0b06b0;

		public static final int acfo_list = 0x7f0b06b1;

		public static final int acg_name = 0x7f0b06b2;

		public static final int acg_notice = 0x7f0b06b3;

		public static final int acg_notice_count = 0x7f0b06b4;

		public static final int acg_portrait = 0x7f0b06b5;

		public static final int ach_chat_input_ly = 0x7f0b06b6;

		public static final int ach_list_ly = 0x7f0b06b7;

		public static final int ach_root = 0x7f0b06b8;

		public static final int ach_title_bar = 0x7f0b06b9;

		public static final int act_show_layer_loading = 0x7f0b06ba;

		public static final int actps_content = 0x7f0b06bb;

		public static final int actps_extra = 0x7f0b06bc;

		public static final int actps_photo = 0x7f0b06bd;

		public static final int af_copy = 0x7f0b06be;

		public static final int af_edit = 0x7f0b06bf;

		public static final int af_input = 0x7f0b06c0;

		public static final int af_referrer_count = 0x7f0b06c1;

		public static final int af_rule = 0x7f0b06c2;

		public static final int af_title_bar = 0x7f0b06c3;

		public static final int afd_indicator = 0x7f0b06c4;

		public static final int afd_pager = 0x7f0b06c5;

		public static final int afd_slider = 0x7f0b06c6;

		public static final int afd_title_view = 0x7f0b06c7;

		public static final int afi_extra = 0x7f0b06c8;

		public static final int afi_group_0 = 0x7f0b06c9;

		public static final int afi_group_1 = 0x7f0b06ca;

		public static final int afi_group_2 = 0x7f0b06cb;

		public static final int afi_group_3 = 0x7f0b06cc;

		public static final int afi_group_4 = 0x7f0b06cd;

		public static final int afi_group_item_0 = 0x7f0b06ce;

		public static final int afi_group_item_1 = 0x7f0b06cf;

		public static final int afi_group_item_2 = 0x7f0b06d0;

		public static final int afi_group_item_3 = 0x7f0b06d1;

		public static final int afi_group_item_4 = 0x7f0b06d2;

		public static final int afi_name = 0x7f0b06d3;

		public static final int afi_no_group_tips = 0x7f0b06d4;

		public static final int afi_notice = 0x7f0b06d5;

		public static final int afi_portrait = 0x7f0b06d6;

		public static final int afp_get_verifycode = 0x7f0b06d7;

		public static final int afp_password = 0x7f0b06d8;

		public static final int afp_phone_num = 0x7f0b06d9;

		public static final int afp_verifycode = 0x7f0b06da;

		public static final int afs_indicator = 0x7f0b06db;

		public static final int afs_more_layout = 0x7f0b06dc;

		public static final int afs_pager = 0x7f0b06dd;

		public static final int afs_slider = 0x7f0b06de;

		public static final int agc_input = 0x7f0b06df;

		public static final int agc_list = 0x7f0b06e0;

		public static final int agi_apply = 0x7f0b06e1;

		public static final int agi_id = 0x7f0b06e2;

		public static final int agi_logo = 0x7f0b06e3;

		public static final int agi_logo_arrow = 0x7f0b06e4;

		public static final int agi_member_count = 0x7f0b06e5;

		public static final int agi_members_layout = 0x7f0b06e6;

		public static final int agi_name = 0x7f0b06e7;

		public static final int agi_name_arrow = 0x7f0b06e8;

		public static final int agi_notice = 0x7f0b06e9;

		public static final int agi_notice_arrow = 0x7f0b06ea;

		public static final int agi_owner = 0x7f0b06eb;

		public static final int agml_list = 0x7f0b06ec;

		public static final int agmmf_list = 0x7f0b06ed;

		public static final int ahp_image = 0x7f0b06ee;

		public static final int ahp_layout = 0x7f0b06ef;

		public static final int ahp_progress = 0x7f0b06f0;

		public static final int ahp_time = 0x7f0b06f1;

		public static final int ahrsl_list = 0x7f0b06f2;

		public static final int alc_indicator = 0x7f0b06f3;

		public static final int alc_login = 0x7f0b06f4;

		public static final int alc_pager = 0x7f0b06f5;

		public static final int alc_register = 0x7f0b06f6;

		public static final int alc_slider = 0x7f0b06f7;

		public static final int alwy_password = 0x7f0b06f8;

		public static final int alwy_password_input_image = 0x7f0b06f9;

		public static final int alwy_password_input_visible_switch = 0x7f0b06fa;

		public static final int alwy_username = 0x7f0b06fb;

		public static final int alwy_username_input_image = 0x7f0b06fc;

		public static final int am_back_btn = 0x7f0b06fd;

		public static final int am_btn_broadcast = 0x7f0b06fe;

		public static final int am_btn_broadcast_anim = 0x7f0b06ff;

		public static final int am_btn_broadcast_shadow = 0x7f0b0700;

		public static final int am_indicaor_dynamic_unread = 0x7f0b0701;

		public static final int am_indicaor_unread = 0x7f0b0702;

		public static final int am_indicator = 0x7f0b0703;

		public static final int am_indicator_0 = 0x7f0b0704;

		public static final int am_indicator_1 = 0x7f0b0705;

		public static final int am_indicator_2 = 0x7f0b0706;

		public static final int am_indicator_3 = 0x7f0b0707;

		public static final int am_pager = 0x7f0b0708;

		public static final int am_parent_layout = 0x7f0b0709;

		public static final int am_slider = 0x7f0b070a;

		public static final int am_view_pager = 0x7f0b070b;

		public static final int amfn_count = 0x7f0b070c;

		public static final int amfn_name = 0x7f0b070d;

		public static final int amfn_notice = 0x7f0b070e;

		public static final int amgl_empty = 0x7f0b070f;

		public static final int amgl_list = 0x7f0b0710;

		public static final int amgn_count = 0x7f0b0711;

		public static final int amgn_name = 0x7f0b0712;

		public static final int amgn_notice = 0x7f0b0713;

		public static final int ams_message_setting = 0x7f0b0714;

		public static final int ams_message_setting_blank = 0x7f0b0715;

		public static final int ams_new_follow_setting = 0x7f0b0716;

		public static final int ams_new_gift_setting = 0x7f0b0717;

		public static final int ams_sub_setting_layout = 0x7f0b0718;

		public static final int amsd_list = 0x7f0b0719;

		public static final int amsf_list = 0x7f0b071a;

		public static final int anp_list = 0x7f0b071b;

		public static final int aorsl_list = 0x7f0b071c;

		public static final int apsml_list = 0x7f0b071d;

		public static final int apsvb_list = 0x7f0b071e;

		public static final int apuf_list = 0x7f0b071f;

		public static final int ar_get_verifycode = 0x7f0b0720;

		public static final int ar_password = 0x7f0b0721;

		public static final int ar_phone_num = 0x7f0b0722;

		public static final int ar_referrer = 0x7f0b0723;

		public static final int ar_register_agreement = 0x7f0b0724;

		public static final int ar_verifycode = 0x7f0b0725;

		public static final int arsu_birthday = 0x7f0b0726;

		public static final int arsu_nickname = 0x7f0b0727;

		public static final int arsu_portrait = 0x7f0b0728;

		public static final int arsu_sex_man = 0x7f0b0729;

		public static final int arsu_sex_woman = 0x7f0b072a;

		public static final int art_anim = 0x7f0b072b;

		public static final int art_anim_text = 0x7f0b072c;

		public static final int art_list = 0x7f0b072d;

		public static final int as_activity_logo = 0x7f0b072e;

		public static final int as_bg_layout = 0x7f0b072f;

		public static final int as_cancel_btn = 0x7f0b0730;

		public static final int as_center_image = 0x7f0b0731;

		public static final int as_clear = 0x7f0b0732;

		public static final int as_indicator = 0x7f0b0733;

		public static final int as_input = 0x7f0b0734;

		public static final int as_jump_btn = 0x7f0b0735;

		public static final int as_large_image = 0x7f0b0736;

		public static final int as_list_view = 0x7f0b0737;

		public static final int as_select_group = 0x7f0b0738;

		public static final int as_select_soundlist = 0x7f0b0739;

		public static final int as_select_user = 0x7f0b073a;

		public static final int as_select_view = 0x7f0b073b;

		public static final int as_view_pager = 0x7f0b073c;

		public static final int asa_back = 0x7f0b073d;

		public static final int asa_info = 0x7f0b073e;

		public static final int asa_input_ly = 0x7f0b073f;

		public static final int asa_preview_cancel = 0x7f0b0740;

		public static final int asa_preview_ly = 0x7f0b0741;

		public static final int asa_preview_record_tack = 0x7f0b0742;

		public static final int asa_shadow = 0x7f0b0743;

		public static final int asam_list_view = 0x7f0b0744;

		public static final int asam_title = 0x7f0b0745;

		public static final int ase_tag = 0x7f0b0746;

		public static final int ase_tag_ly = 0x7f0b0747;

		public static final int ase_theme_ly = 0x7f0b0748;

		public static final int ase_title = 0x7f0b0749;

		public static final int ash_list = 0x7f0b074a;

		public static final int asib_bottom_bar = 0x7f0b074b;

		public static final int asib_consent_layout = 0x7f0b074c;

		public static final int asib_consent_text = 0x7f0b074d;

		public static final int asib_pager = 0x7f0b074e;

		public static final int asib_save_layout = 0x7f0b074f;

		public static final int asr_list = 0x7f0b0750;

		public static final int aste_container = 0x7f0b0751;

		public static final int aste_main = 0x7f0b0752;

		public static final int aste_select_tag = 0x7f0b0753;

		public static final int aua_list = 0x7f0b0754;

		public static final int aud_update_info = 0x7f0b0755;

		public static final int aue_birthday = 0x7f0b0756;

		public static final int aue_family = 0x7f0b0757;

		public static final int aue_games = 0x7f0b0758;

		public static final int aue_games_ly = 0x7f0b0759;

		public static final int aue_hometown_ly = 0x7f0b075a;

		public static final int aue_hometwon = 0x7f0b075b;

		public static final int aue_nick = 0x7f0b075c;

		public static final int aue_nick_ly = 0x7f0b075d;

		public static final int aue_portrait = 0x7f0b075e;

		public static final int aue_sex = 0x7f0b075f;

		public static final int aue_signature = 0x7f0b0760;

		public static final int aue_signature_ly = 0x7f0b0761;

		public static final int augl_grid_empty = 0x7f0b0762;

		public static final int augl_grid_view = 0x7f0b0763;

		public static final int augl_list = 0x7f0b0764;

		public static final int aui_active_value = 0x7f0b0765;

		public static final int aui_active_value_image = 0x7f0b0766;

		public static final int aui_address = 0x7f0b0767;

		public static final int aui_age = 0x7f0b0768;

		public static final int aui_astrology = 0x7f0b0769;

		public static final int aui_back = 0x7f0b076a;

		public static final int aui_bottom_bar = 0x7f0b076b;

		public static final int aui_charm_active_rich_layout = 0x7f0b076c;

		public static final int aui_charm_value = 0x7f0b076d;

		public static final int aui_charm_value_image = 0x7f0b076e;

		public static final int aui_edit = 0x7f0b076f;

		public static final int aui_empty_for_bottom_bar = 0x7f0b0770;

		public static final int aui_family_icon = 0x7f0b0771;

		public static final int aui_family_name = 0x7f0b0772;

		public static final int aui_games = 0x7f0b0773;

		public static final int aui_gift_empty = 0x7f0b0774;

		public static final int aui_gift_layout = 0x7f0b0775;

		public static final int aui_gift_layout_count = 0x7f0b0776;

		public static final int aui_gift_layout_gifts = 0x7f0b0777;

		public static final int aui_groups_ly = 0x7f0b0778;

		public static final int aui_hometown = 0x7f0b0779;

		public static final int aui_image_add = 0x7f0b077a;

		public static final int aui_image_list_layout = 0x7f0b077b;

		public static final int aui_image_more = 0x7f0b077c;

		public static final int aui_is_showing = 0x7f0b077d;

		public static final int aui_location = 0x7f0b077e;

		public static final int aui_medal_empty = 0x7f0b077f;

		public static final int aui_medal_grid_view = 0x7f0b0780;

		public static final int aui_medal_image = 0x7f0b0781;

		public static final int aui_more = 0x7f0b0782;

		public static final int aui_more_groups = 0x7f0b0783;

		public static final int aui_more_soundlist = 0x7f0b0784;

		public static final int aui_nick = 0x7f0b0785;

		public static final int aui_no_image_text = 0x7f0b0786;

		public static final int aui_official = 0x7f0b0787;

		public static final int aui_other_bottom_attention = 0x7f0b0788;

		public static final int aui_other_bottom_attention_text = 0x7f0b0789;

		public static final int aui_other_bottom_send_gift = 0x7f0b078a;

		public static final int aui_other_bottom_send_message = 0x7f0b078b;

		public static final int aui_portrait = 0x7f0b078c;

		public static final int aui_rich_value = 0x7f0b078d;

		public static final int aui_rich_value_image = 0x7f0b078e;

		public static final int aui_sex = 0x7f0b078f;

		public static final int aui_show_animation = 0x7f0b0790;

		public static final int aui_show_layout = 0x7f0b0791;

		public static final int aui_show_name = 0x7f0b0792;

		public static final int aui_signature = 0x7f0b0793;

		public static final int aui_soundlist_ly = 0x7f0b0794;

		public static final int aui_uid = 0x7f0b0795;

		public static final int auib_bottom_bar = 0x7f0b0796;

		public static final int auib_consent_layout = 0x7f0b0797;

		public static final int auib_pager = 0x7f0b0798;

		public static final int auib_save_layout = 0x7f0b0799;

		public static final int auies_edit = 0x7f0b079a;

		public static final int aul_clear_cookie = 0x7f0b079b;

		public static final int aul_dropdown_button = 0x7f0b079c;

		public static final int aul_forget_password = 0x7f0b079d;

		public static final int aul_input_username_layout = 0x7f0b079e;

		public static final int aul_password = 0x7f0b079f;

		public static final int aul_password_input_image = 0x7f0b07a0;

		public static final int aul_password_input_visible_switch = 0x7f0b07a1;

		public static final int aul_phone_input_image = 0x7f0b07a2;

		public static final int aul_phone_num = 0x7f0b07a3;

		public static final int aur_back_btn = 0x7f0b07a4;

		public static final int aur_balance = 0x7f0b07a5;

		public static final int aur_indicator = 0x7f0b07a6;

		public static final int aur_list_view = 0x7f0b07a7;

		public static final int aur_pager = 0x7f0b07a8;

		public static final int aur_slider = 0x7f0b07a9;

		public static final int aus_account_bind_text = 0x7f0b07aa;

		public static final int ausa_list = 0x7f0b07ab;

		public static final int avp_progress = 0x7f0b07ac;

		public static final int avp_snapshot = 0x7f0b07ad;

		public static final int avp_surface = 0x7f0b07ae;

		public static final int avp_time = 0x7f0b07af;

		public static final int btn_emoj = 0x7f0b07b0;

		public static final int btn_more = 0x7f0b07b1;

		public static final int btn_more_back = 0x7f0b07b2;

		public static final int btn_sticky = 0x7f0b07b3;

		public static final int btn_voice = 0x7f0b07b4;

		public static final int ca_preview_view = 0x7f0b07b5;

		public static final int ca_viewfinder_view = 0x7f0b07b6;

		public static final int catalog_list = 0x7f0b07b7;

		public static final int cci_image = 0x7f0b07b8;

		public static final int cci_read_mark = 0x7f0b07b9;

		public static final int ccv_play = 0x7f0b07ba;

		public static final int ccv_read_mark = 0x7f0b07bb;

		public static final int ccv_view = 0x7f0b07bc;

		public static final int ccvl_anim = 0x7f0b07bd;

		public static final int ccvl_background = 0x7f0b07be;

		public static final int ccvl_download_mark = 0x7f0b07bf;

		public static final int ccvl_duration = 0x7f0b07c0;

		public static final int ccvl_played_mark = 0x7f0b07c1;

		public static final int chat_content_text_view = 0x7f0b07c2;

		public static final int chat_content_voice_anim = 0x7f0b07c3;

		public static final int chat_content_voice_content = 0x7f0b07c4;

		public static final int chat_content_voice_download_mark = 0x7f0b07c5;

		public static final int chat_content_voice_duration = 0x7f0b07c6;

		public static final int chat_content_voice_played_mark = 0x7f0b07c7;

		public static final int chat_content_voice_right = 0x7f0b07c8;

		public static final int chat_input_dice = 0x7f0b07c9;

		public static final int chat_input_hidden = 0x7f0b07ca;

		public static final int chat_input_red_packets = 0x7f0b07cb;

		public static final int chat_input_select_album = 0x7f0b07cc;

		public static final int chat_input_take_photo = 0x7f0b07cd;

		public static final int chat_input_take_video = 0x7f0b07ce;

		public static final int chat_item_from_hidden_content = 0x7f0b07cf;

		public static final int chat_item_from_hidden_name = 0x7f0b07d0;

		public static final int chat_item_from_hidden_portrait = 0x7f0b07d1;

		public static final int chat_item_from_hidden_timestamp = 0x7f0b07d2;

		public static final int chat_item_from_image_name = 0x7f0b07d3;

		public static final int chat_item_from_image_portrait = 0x7f0b07d4;

		public static final int chat_item_from_image_timestamp = 0x7f0b07d5;

		public static final int chat_item_from_image_view = 0x7f0b07d6;

		public static final int chat_item_from_text_content = 0x7f0b07d7;

		public static final int chat_item_from_text_name = 0x7f0b07d8;

		public static final int chat_item_from_text_portrait = 0x7f0b07d9;

		public static final int chat_item_from_text_timestamp = 0x7f0b07da;

		public static final int chat_item_from_video_name = 0x7f0b07db;

		public static final int chat_item_from_video_portrait = 0x7f0b07dc;

		public static final int chat_item_from_video_timestamp = 0x7f0b07dd;

		public static final int chat_item_from_video_view = 0x7f0b07de;

		public static final int chat_item_from_voice_content = 0x7f0b07df;

		public static final int chat_item_from_voice_name = 0x7f0b07e0;

		public static final int chat_item_from_voice_portrait = 0x7f0b07e1;

		public static final int chat_item_from_voice_timestamp = 0x7f0b07e2;

		public static final int chat_item_groupnotice_name = 0x7f0b07e3;

		public static final int chat_item_groupnotice_timestamp = 0x7f0b07e4;

		public static final int chat_item_show_image_portrait = 0x7f0b07e5;

		public static final int chat_item_show_image_state_failed_view = 0x7f0b07e6;

		public static final int chat_item_show_image_state_sending_view = 0x7f0b07e7;

		public static final int chat_item_show_image_view = 0x7f0b07e8;

		public static final int chat_item_show_text = 0x7f0b07e9;

		public static final int chat_item_show_text_gift = 0x7f0b07ea;

		public static final int chat_item_show_text_portrait = 0x7f0b07eb;

		public static final int chat_item_show_video_portrait = 0x7f0b07ec;

		public static final int chat_item_show_video_state_failed_view = 0x7f0b07ed;

		public static final int chat_item_show_video_state_sending_view = 0x7f0b07ee;

		public static final int chat_item_show_video_view = 0x7f0b07ef;

		public static final int chat_item_show_voice_portrait = 0x7f0b07f0;

		public static final int chat_item_show_voice_state_failed_view = 0x7f0b07f1;

		public static final int chat_item_show_voice_state_sending_view = 0x7f0b07f2;

		public static final int chat_item_show_voice_voice = 0x7f0b07f3;

		public static final int chat_item_to_hidden_portrait = 0x7f0b07f4;

		public static final int chat_item_to_hidden_state_failed_view = 0x7f0b07f5;

		public static final int chat_item_to_hidden_state_sending_view = 0x7f0b07f6;

		public static final int chat_item_to_hidden_timestamp = 0x7f0b07f7;

		public static final int chat_item_to_hidden_view = 0x7f0b07f8;

		public static final int chat_item_to_image_portrait = 0x7f0b07f9;

		public static final int chat_item_to_image_state_failed_view = 0x7f0b07fa;

		public static final int chat_item_to_image_state_sending_view = 0x7f0b07fb;

		public static final int chat_item_to_image_timestamp = 0x7f0b07fc;

		public static final int chat_item_to_image_view = 0x7f0b07fd;

		public static final int chat_item_to_text_content = 0x7f0b07fe;

		public static final int chat_item_to_text_portrait = 0x7f0b07ff;

		public static final int chat_item_to_text_state_failed_view = 0x7f0b0800;

		public static final int chat_item_to_text_state_sending_view = 0x7f0b0801;

		public static final int chat_item_to_text_timestamp = 0x7f0b0802;

		public static final int chat_item_to_video_portrait = 0x7f0b0803;

		public static final int chat_item_to_video_state_failed_view = 0x7f0b0804;

		public static final int chat_item_to_video_state_sending_view = 0x7f0b0805;

		public static final int chat_item_to_video_timestamp = 0x7f0b0806;

		public static final int chat_item_to_video_view = 0x7f0b0807;

		public static final int chat_item_to_voice_content = 0x7f0b0808;

		public static final int chat_item_to_voice_portrait = 0x7f0b0809;

		public static final int chat_item_to_voice_state_failed_view = 0x7f0b080a;

		public static final int chat_item_to_voice_state_sending_view = 0x7f0b080b;

		public static final int chat_item_to_voice_timestamp = 0x7f0b080c;

		public static final int content_view = 0x7f0b080d;

		public static final int crbt_text = 0x7f0b080e;

		public static final int crst_cancel = 0x7f0b080f;

		public static final int crst_duration = 0x7f0b0810;

		public static final int crst_image = 0x7f0b0811;

		public static final int crst_text = 0x7f0b0812;

		public static final int dbi_bank_account_edit = 0x7f0b0813;

		public static final int dbi_bank_name_edit = 0x7f0b0814;

		public static final int dbi_btn = 0x7f0b0815;

		public static final int dbi_city_edit = 0x7f0b0816;

		public static final int dbi_id_edit = 0x7f0b0817;

		public static final int dbi_mobile_edit = 0x7f0b0818;

		public static final int dbi_name_edit = 0x7f0b0819;

		public static final int dbi_sex_edit = 0x7f0b081a;

		public static final int dcb_cancel = 0x7f0b081b;

		public static final int dcb_cancel_ly = 0x7f0b081c;

		public static final int dcb_container = 0x7f0b081d;

		public static final int dcb_select_left_btn = 0x7f0b081e;

		public static final int dcb_select_ly = 0x7f0b081f;

		public static final int dcb_select_right_btn = 0x7f0b0820;

		public static final int dcb_user_edit_text = 0x7f0b0821;

		public static final int dcb_user_name = 0x7f0b0822;

		public static final int decode = 0x7f0b0823;

		public static final int decode_failed = 0x7f0b0824;

		public static final int decode_succeeded = 0x7f0b0825;

		public static final int dg_go_charge = 0x7f0b0826;

		public static final int dg_show_normal_gift = 0x7f0b0827;

		public static final int dg_show_stamp = 0x7f0b0828;

		public static final int dgl_main_ly = 0x7f0b0829;

		public static final int dgl_num = 0x7f0b082a;

		public static final int dgl_recharge = 0x7f0b082b;

		public static final int dgl_send = 0x7f0b082c;

		public static final int dgl_shadow = 0x7f0b082d;

		public static final int dgl_target = 0x7f0b082e;

		public static final int dgl_viewpager = 0x7f0b082f;

		public static final int dgm_active_level = 0x7f0b0830;

		public static final int dgm_at = 0x7f0b0831;

		public static final int dgm_cancel_guest = 0x7f0b0832;

		public static final int dgm_charm_level = 0x7f0b0833;

		public static final int dgm_chat = 0x7f0b0834;

		public static final int dgm_expend_ly = 0x7f0b0835;

		public static final int dgm_follow_btn = 0x7f0b0836;

		public static final int dgm_follow_count = 0x7f0b0837;

		public static final int dgm_fortune_level = 0x7f0b0838;

		public static final int dgm_gift = 0x7f0b0839;

		public static final int dgm_give_up_mic = 0x7f0b083a;

		public static final int dgm_kick = 0x7f0b083b;

		public static final int dgm_owner_logo = 0x7f0b083c;

		public static final int dgm_owner_name = 0x7f0b083d;

		public static final int dgm_user_info = 0x7f0b083e;

		public static final int dialog_common_action_cancel = 0x7f0b083f;

		public static final int dnf_cancel = 0x7f0b0840;

		public static final int dnf_coin_warn = 0x7f0b0841;

		public static final int dnf_edit = 0x7f0b0842;

		public static final int dnf_send = 0x7f0b0843;

		public static final int dnf_times_tip = 0x7f0b0844;

		public static final int dnf_title = 0x7f0b0845;

		public static final int drrp_coins = 0x7f0b0846;

		public static final int drrp_confirm = 0x7f0b0847;

		public static final int drrp_portrait = 0x7f0b0848;

		public static final int drrp_user = 0x7f0b0849;

		public static final int dsp_ask_code_ly = 0x7f0b084a;

		public static final int dsp_clear = 0x7f0b084b;

		public static final int dsp_confirm = 0x7f0b084c;

		public static final int dsp_et_1 = 0x7f0b084d;

		public static final int dsp_et_2 = 0x7f0b084e;

		public static final int dsp_et_3 = 0x7f0b084f;

		public static final int dsp_et_4 = 0x7f0b0850;

		public static final int dsp_et_hide = 0x7f0b0851;

		public static final int dsp_ps_ly = 0x7f0b0852;

		public static final int dsp_title = 0x7f0b0853;

		public static final int dsrp_cancel = 0x7f0b0854;

		public static final int dsrp_confirm = 0x7f0b0855;

		public static final int dsrp_error_tips = 0x7f0b0856;

		public static final int dsrp_goto_recharge = 0x7f0b0857;

		public static final int dsrp_input_num = 0x7f0b0858;

		public static final int dsrp_input_total = 0x7f0b0859;

		public static final int dsrp_mine_coins = 0x7f0b085a;

		public static final int dsrp_notify_image = 0x7f0b085b;

		public static final int dsrp_notify_text = 0x7f0b085c;

		public static final int dss_btn = 0x7f0b085d;

		public static final int dss_host_input = 0x7f0b085e;

		public static final int dss_ip_input = 0x7f0b085f;

		public static final int dsth_cancel = 0x7f0b0860;

		public static final int dsth_edit = 0x7f0b0861;

		public static final int dsth_send = 0x7f0b0862;

		public static final int dsth_sticky = 0x7f0b0863;

		public static final int dsth_text_count = 0x7f0b0864;

		public static final int dua_address_edit = 0x7f0b0865;

		public static final int dua_btn = 0x7f0b0866;

		public static final int dua_name_edit = 0x7f0b0867;

		public static final int dua_phone_edit = 0x7f0b0868;

		public static final int duim_detail = 0x7f0b0869;

		public static final int duim_image = 0x7f0b086a;

		public static final int duim_name = 0x7f0b086b;

		public static final int dum_cancel_btn = 0x7f0b086c;

		public static final int dum_forbid_ip_btn = 0x7f0b086d;

		public static final int dum_forbid_login_btn = 0x7f0b086e;

		public static final int dum_forbid_mac_btn = 0x7f0b086f;

		public static final int dum_forbid_talk_btn = 0x7f0b0870;

		public static final int dum_recommend_btn = 0x7f0b0871;

		public static final int dw_edit = 0x7f0b0872;

		public static final int dw_left_btn = 0x7f0b0873;

		public static final int dw_right_btn = 0x7f0b0874;

		public static final int empty_view = 0x7f0b0875;

		public static final int endless_loading = 0x7f0b0876;

		public static final int expand_view = 0x7f0b0877;

		public static final int ffdi_dynamic_list = 0x7f0b0878;

		public static final int ffdi_manager_layout = 0x7f0b0879;

		public static final int ffdi_notice = 0x7f0b087a;

		public static final int finish = 0x7f0b087b;

		public static final int fmm_add_btn = 0x7f0b087c;

		public static final int fmm_indicator = 0x7f0b087d;

		public static final int fmm_message_unread = 0x7f0b087e;

		public static final int fmm_message_unread_dismiss = 0x7f0b087f;

		public static final int fmm_pager = 0x7f0b0880;

		public static final int fmm_slider = 0x7f0b0881;

		public static final int fmmc_fans_count = 0x7f0b0882;

		public static final int fmmc_fans_layout = 0x7f0b0883;

		public static final int fmmc_follow_count = 0x7f0b0884;

		public static final int fmmc_follow_layout = 0x7f0b0885;

		public static final int fmmc_group_count = 0x7f0b0886;

		public static final int fmmc_group_layout = 0x7f0b0887;

		public static final int fmr_list = 0x7f0b0888;

		public static final int fmrr_indicator = 0x7f0b0889;

		public static final int fmrr_slider = 0x7f0b088a;

		public static final int fmrt_indicator = 0x7f0b088b;

		public static final int fmrt_slider = 0x7f0b088c;

		public static final int fmskc_balance_last_month = 0x7f0b088d;

		public static final int fmskc_balance_this_month = 0x7f0b088e;

		public static final int fmskc_how_get = 0x7f0b088f;

		public static final int fmskc_listview = 0x7f0b0890;

		public static final int fmskc_next_interval = 0x7f0b0891;

		public static final int fmskc_open_day = 0x7f0b0892;

		public static final int fmsl_add_btn = 0x7f0b0893;

		public static final int fmsl_indicator = 0x7f0b0894;

		public static final int fmsl_pager = 0x7f0b0895;

		public static final int fmsl_slider = 0x7f0b0896;

		public static final int fmu_about_layout = 0x7f0b0897;

		public static final int fmu_family_layout = 0x7f0b0898;

		public static final int fmu_family_name = 0x7f0b0899;

		public static final int fmu_gift_count = 0x7f0b089a;

		public static final int fmu_gift_layout = 0x7f0b089b;

		public static final int fmu_id = 0x7f0b089c;

		public static final int fmu_my_account_coin_num = 0x7f0b089d;

		public static final int fmu_my_account_layout = 0x7f0b089e;

		public static final int fmu_myshow_layout = 0x7f0b089f;

		public static final int fmu_myshow_online_count = 0x7f0b08a0;

		public static final int fmu_nick = 0x7f0b08a1;

		public static final int fmu_portrait = 0x7f0b08a2;

		public static final int fmu_reward_task_layout = 0x7f0b08a3;

		public static final int fmu_reward_task_unread = 0x7f0b08a4;

		public static final int fmu_setting_layout = 0x7f0b08a5;

		public static final int fmu_soundlist_count = 0x7f0b08a6;

		public static final int fmu_soundlist_layout = 0x7f0b08a7;

		public static final int fmu_user_main_info_layout = 0x7f0b08a8;

		public static final int fmu_visitor_count = 0x7f0b08a9;

		public static final int fmu_visitor_layout = 0x7f0b08aa;

		public static final int fmu_visitor_unread_count = 0x7f0b08ab;

		public static final int fmu_voucher_mall_description = 0x7f0b08ac;

		public static final int fmu_voucher_mall_layout = 0x7f0b08ad;

		public static final int fmu_voucher_mall_unread = 0x7f0b08ae;

		public static final int fmwc_baby_get_money = 0x7f0b08af;

		public static final int fmwc_balance_available = 0x7f0b08b0;

		public static final int fmwc_balance_last_month = 0x7f0b08b1;

		public static final int fmwc_balance_this_month = 0x7f0b08b2;

		public static final int fmwc_description = 0x7f0b08b3;

		public static final int fmwc_edit_info = 0x7f0b08b4;

		public static final int fmwc_withdraw_already = 0x7f0b08b5;

		public static final int fmwc_withdraw_btn = 0x7f0b08b6;

		public static final int fmwc_withdraw_needed = 0x7f0b08b7;

		public static final int fmwc_withdraw_number = 0x7f0b08b8;

		public static final int fsb_item_0 = 0x7f0b08b9;

		public static final int fsb_item_1 = 0x7f0b08ba;

		public static final int fsb_item_2 = 0x7f0b08bb;

		public static final int fsb_item_3 = 0x7f0b08bc;

		public static final int fsb_item_4 = 0x7f0b08bd;

		public static final int fsb_item_5 = 0x7f0b08be;

		public static final int fsb_ly = 0x7f0b08bf;

		public static final int fsb_ly2 = 0x7f0b08c0;

		public static final int fsb_title = 0x7f0b08c1;

		public static final int fsb_title_image = 0x7f0b08c2;

		public static final int gid_input = 0x7f0b08c3;

		public static final int gift_item_1 = 0x7f0b08c4;

		public static final int gift_item_2 = 0x7f0b08c5;

		public static final int gift_item_3 = 0x7f0b08c6;

		public static final int gift_item_4 = 0x7f0b08c7;

		public static final int gift_item_5 = 0x7f0b08c8;

		public static final int gift_item_6 = 0x7f0b08c9;

		public static final int gift_item_7 = 0x7f0b08ca;

		public static final int gmoe_effect = 0x7f0b08cb;

		public static final int gmoe_indicator = 0x7f0b08cc;

		public static final int grid_view = 0x7f0b08cd;

		public static final int gridview = 0x7f0b08ce;

		public static final int icon_selected = 0x7f0b08cf;

		public static final int im_input_btn_send = 0x7f0b08d0;

		public static final int im_input_btn_text = 0x7f0b08d1;

		public static final int im_input_btn_voice = 0x7f0b08d2;

		public static final int im_input_edit = 0x7f0b08d3;

		public static final int im_input_emoji = 0x7f0b08d4;

		public static final int im_input_left = 0x7f0b08d5;

		public static final int im_input_line = 0x7f0b08d6;

		public static final int im_input_more = 0x7f0b08d7;

		public static final int im_input_more_back = 0x7f0b08d8;

		public static final int im_input_right = 0x7f0b08d9;

		public static final int im_input_sticky = 0x7f0b08da;

		public static final int im_input_voice = 0x7f0b08db;

		public static final int image = 0x7f0b08dc;

		public static final int image_browser_back_btn = 0x7f0b08dd;

		public static final int image_browser_bottom_bar = 0x7f0b08de;

		public static final int image_browser_count_title = 0x7f0b08df;

		public static final int image_browser_message_text = 0x7f0b08e0;

		public static final int image_browser_more_btn = 0x7f0b08e1;

		public static final int image_browser_pager = 0x7f0b08e2;

		public static final int image_browser_title_bar = 0x7f0b08e3;

		public static final int image_catalog_btn = 0x7f0b08e4;

		public static final int image_catalog_item_name = 0x7f0b08e5;

		public static final int image_count = 0x7f0b08e6;

		public static final int image_select_title = 0x7f0b08e7;

		public static final int input_bar = 0x7f0b08e8;

		public static final int input_btn_send = 0x7f0b08e9;

		public static final int input_emoji_board = 0x7f0b08ea;

		public static final int input_emoji_indicator = 0x7f0b08eb;

		public static final int msf_net_state = 0x7f0b08ec;

		public static final int preview = 0x7f0b08ed;

		public static final int quit = 0x7f0b08ee;

		public static final int restart_preview = 0x7f0b08ef;

		public static final int sas_preview_play_btn = 0x7f0b08f0;

		public static final int sbf_go_main_btn = 0x7f0b08f1;

		public static final int sender_text_edit = 0x7f0b08f2;

		public static final int share_dialog_title = 0x7f0b08f3;

		public static final int show_act_announcement_text = 0x7f0b08f4;

		public static final int show_act_btn_follow = 0x7f0b08f5;

		public static final int show_act_btn_voice = 0x7f0b08f6;

		public static final int show_act_count_commend = 0x7f0b08f7;

		public static final int show_act_count_followed = 0x7f0b08f8;

		public static final int show_act_count_gift = 0x7f0b08f9;

		public static final int show_act_family = 0x7f0b08fa;

		public static final int show_act_guest_container = 0x7f0b08fb;

		public static final int show_act_owner_seat = 0x7f0b08fc;

		public static final int show_act_public_indicator = 0x7f0b08fd;

		public static final int show_act_public_pager = 0x7f0b08fe;

		public static final int show_act_public_slider = 0x7f0b08ff;

		public static final int show_act_show_stage_background = 0x7f0b0900;

		public static final int show_act_title_bar = 0x7f0b0901;

		public static final int show_act_title_bar_btn_left = 0x7f0b0902;

		public static final int show_act_title_bar_btn_right = 0x7f0b0903;

		public static final int show_act_title_bar_click_area = 0x7f0b0904;

		public static final int show_act_title_bar_showing = 0x7f0b0905;

		public static final int show_act_title_bar_showing_anim = 0x7f0b0906;

		public static final int show_act_title_bar_state_recent = 0x7f0b0907;

		public static final int show_act_title_bar_title = 0x7f0b0908;

		public static final int show_act_toolbar_chat = 0x7f0b0909;

		public static final int show_act_toolbar_commend = 0x7f0b090a;

		public static final int show_act_toolbar_commend_anim = 0x7f0b090b;

		public static final int show_act_toolbar_gift = 0x7f0b090c;

		public static final int show_album_act_container = 0x7f0b090d;

		public static final int show_album_item_commend = 0x7f0b090e;

		public static final int show_album_item_image = 0x7f0b090f;

		public static final int show_album_item_play = 0x7f0b0910;

		public static final int show_album_list_item_timestamp = 0x7f0b0911;

		public static final int show_album_list_item_view_0 = 0x7f0b0912;

		public static final int show_album_list_item_view_1 = 0x7f0b0913;

		public static final int show_album_list_item_view_2 = 0x7f0b0914;

		public static final int show_album_list_item_view_3 = 0x7f0b0915;

		public static final int show_edit_act_edit = 0x7f0b0916;

		public static final int show_mem_item_age = 0x7f0b0917;

		public static final int show_mem_item_donate = 0x7f0b0918;

		public static final int show_mem_item_index = 0x7f0b0919;

		public static final int show_mem_item_name = 0x7f0b091a;

		public static final int show_mem_item_portrait = 0x7f0b091b;

		public static final int show_mem_item_role = 0x7f0b091c;

		public static final int sit_alive = 0x7f0b091d;

		public static final int sit_alive_line = 0x7f0b091e;

		public static final int sit_follow = 0x7f0b091f;

		public static final int sit_follow_line = 0x7f0b0920;

		public static final int sit_pop = 0x7f0b0921;

		public static final int sit_pop_line = 0x7f0b0922;

		public static final int sit_star = 0x7f0b0923;

		public static final int sit_star_line = 0x7f0b0924;

		public static final int sound_album_header_view = 0x7f0b0925;

		public static final int sp_cancel_btn = 0x7f0b0926;

		public static final int sp_from_albums_btn = 0x7f0b0927;

		public static final int sp_take_photo_btn = 0x7f0b0928;

		public static final int square_item_view_1 = 0x7f0b0929;

		public static final int square_item_view_2 = 0x7f0b092a;

		public static final int square_item_view_3 = 0x7f0b092b;

		public static final int square_item_view_4 = 0x7f0b092c;

		public static final int square_item_view_9_1 = 0x7f0b092d;

		public static final int square_item_view_9_2 = 0x7f0b092e;

		public static final int square_item_view_9_3 = 0x7f0b092f;

		public static final int square_item_view_9_4 = 0x7f0b0930;

		public static final int square_item_view_9_5 = 0x7f0b0931;

		public static final int square_item_view_9_6 = 0x7f0b0932;

		public static final int square_item_view_9_7 = 0x7f0b0933;

		public static final int title_bar = 0x7f0b0934;

		public static final int ulp_delete = 0x7f0b0935;

		public static final int ulp_logo = 0x7f0b0936;

		public static final int ulp_nickname = 0x7f0b0937;

		public static final int user_chat_act_input = 0x7f0b0938;

		public static final int user_chat_act_list = 0x7f0b0939;

		public static final int vai_name = 0x7f0b093a;

		public static final int vai_portrait = 0x7f0b093b;

		public static final int vai_show_time = 0x7f0b093c;

		public static final int vali_logo = 0x7f0b093d;

		public static final int vali_state = 0x7f0b093e;

		public static final int vali_title = 0x7f0b093f;

		public static final int vap_audio_time = 0x7f0b0940;

		public static final int vap_seek_bar = 0x7f0b0941;

		public static final int vb_broadcast = 0x7f0b0942;

		public static final int vb_broadcast_shadow = 0x7f0b0943;

		public static final int vbbli_name = 0x7f0b0944;

		public static final int vbp_fens = 0x7f0b0945;

		public static final int vbp_icon = 0x7f0b0946;

		public static final int vbp_left = 0x7f0b0947;

		public static final int vbp_name = 0x7f0b0948;

		public static final int vcfali_active = 0x7f0b0949;

		public static final int vcfali_age = 0x7f0b094a;

		public static final int vcfali_astrology = 0x7f0b094b;

		public static final int vcfali_charm = 0x7f0b094c;

		public static final int vcfali_nick = 0x7f0b094d;

		public static final int vcfali_portrait = 0x7f0b094e;

		public static final int vcfali_rich = 0x7f0b094f;

		public static final int vcfali_sex_layout = 0x7f0b0950;

		public static final int vcfali_signature = 0x7f0b0951;

		public static final int vcfoli_active = 0x7f0b0952;

		public static final int vcfoli_age = 0x7f0b0953;

		public static final int vcfoli_astrology = 0x7f0b0954;

		public static final int vcfoli_charm = 0x7f0b0955;

		public static final int vcfoli_nick = 0x7f0b0956;

		public static final int vcfoli_portrait = 0x7f0b0957;

		public static final int vcfoli_rich = 0x7f0b0958;

		public static final int vcfoli_sex_layout = 0x7f0b0959;

		public static final int vcfoli_signature = 0x7f0b095a;

		public static final int vchs_indicator = 0x7f0b095b;

		public static final int vchs_viewpager = 0x7f0b095c;

		public static final int vchsi_charm_level = 0x7f0b095d;

		public static final int vchsi_logo = 0x7f0b095e;

		public static final int vchsi_name = 0x7f0b095f;

		public static final int vchsi_show_level = 0x7f0b0960;

		public static final int vchsi_time = 0x7f0b0961;

		public static final int vchsi_voice = 0x7f0b0962;

		public static final int vchsi_word = 0x7f0b0963;

		public static final int vchsi_worth_level = 0x7f0b0964;

		public static final int vciht_charm_level = 0x7f0b0965;

		public static final int vciht_logo = 0x7f0b0966;

		public static final int vciht_name = 0x7f0b0967;

		public static final int vciht_show_level = 0x7f0b0968;

		public static final int vciht_time = 0x7f0b0969;

		public static final int vciht_word = 0x7f0b096a;

		public static final int vciht_worth_level = 0x7f0b096b;

		public static final int vcihv_charm_level = 0x7f0b096c;

		public static final int vcihv_fail_view = 0x7f0b096d;

		public static final int vcihv_logo = 0x7f0b096e;

		public static final int vcihv_name = 0x7f0b096f;

		public static final int vcihv_show_level = 0x7f0b0970;

		public static final int vcihv_state = 0x7f0b0971;

		public static final int vcihv_time = 0x7f0b0972;

		public static final int vcihv_voice = 0x7f0b0973;

		public static final int vcihv_worth_level = 0x7f0b0974;

		public static final int vcnli_active = 0x7f0b0975;

		public static final int vcnli_age = 0x7f0b0976;

		public static final int vcnli_astrology = 0x7f0b0977;

		public static final int vcnli_charm = 0x7f0b0978;

		public static final int vcnli_distance = 0x7f0b0979;

		public static final int vcnli_nick = 0x7f0b097a;

		public static final int vcnli_online = 0x7f0b097b;

		public static final int vcnli_portrait = 0x7f0b097c;

		public static final int vcnli_rich = 0x7f0b097d;

		public static final int vcnli_sex_layout = 0x7f0b097e;

		public static final int vcnli_signature = 0x7f0b097f;

		public static final int vdcbi_line = 0x7f0b0980;

		public static final int vdcbi_name = 0x7f0b0981;

		public static final int vdcbtm_card = 0x7f0b0982;

		public static final int vdcbtm_copy_text = 0x7f0b0983;

		public static final int vdcbtm_password = 0x7f0b0984;

		public static final int vdcbtm_tel = 0x7f0b0985;

		public static final int vfch_not_join_family = 0x7f0b0986;

		public static final int vfci_first = 0x7f0b0987;

		public static final int vfci_second = 0x7f0b0988;

		public static final int vfdeg_gift_logo = 0x7f0b0989;

		public static final int vfdeg_logo = 0x7f0b098a;

		public static final int vfdeg_name = 0x7f0b098b;

		public static final int vfdif_empty = 0x7f0b098c;

		public static final int vfdj_logo = 0x7f0b098d;

		public static final int vfdj_name = 0x7f0b098e;

		public static final int vfdli_active = 0x7f0b098f;

		public static final int vfdli_age = 0x7f0b0990;

		public static final int vfdli_astrology = 0x7f0b0991;

		public static final int vfdli_charm = 0x7f0b0992;

		public static final int vfdli_contribute_value = 0x7f0b0993;

		public static final int vfdli_family_manager_mark = 0x7f0b0994;

		public static final int vfdli_nick = 0x7f0b0995;

		public static final int vfdli_portrait = 0x7f0b0996;

		public static final int vfdli_rich = 0x7f0b0997;

		public static final int vfdli_sex_layout = 0x7f0b0998;

		public static final int vfdr_logo = 0x7f0b0999;

		public static final int vfdr_name = 0x7f0b099a;

		public static final int vfds_logo = 0x7f0b099b;

		public static final int vfds_name = 0x7f0b099c;

		public static final int vfgbi_content_layout = 0x7f0b099d;

		public static final int vfgbi_delete = 0x7f0b099e;

		public static final int vfgbi_error = 0x7f0b099f;

		public static final int vfgbi_logo = 0x7f0b09a0;

		public static final int vfgbi_name = 0x7f0b09a1;

		public static final int vfgbi_outer_layout = 0x7f0b09a2;

		public static final int vfgbp_content_layout = 0x7f0b09a3;

		public static final int vfgbp_logo = 0x7f0b09a4;

		public static final int vfgbp_name = 0x7f0b09a5;

		public static final int vfgbp_no_result = 0x7f0b09a6;

		public static final int vfgbp_searching = 0x7f0b09a7;

		public static final int vfglni_intro = 0x7f0b09a8;

		public static final int vfglni_member_count = 0x7f0b09a9;

		public static final int vfglni_name = 0x7f0b09aa;

		public static final int vfglni_owner = 0x7f0b09ab;

		public static final int vfglni_portrait = 0x7f0b09ac;

		public static final int vfglni_todaymsg = 0x7f0b09ad;

		public static final int vfigi_logo = 0x7f0b09ae;

		public static final int vfigi_name = 0x7f0b09af;

		public static final int vfsi_members = 0x7f0b09b0;

		public static final int vfsi_portrait = 0x7f0b09b1;

		public static final int vfsi_tag = 0x7f0b09b2;

		public static final int vfsi_title = 0x7f0b09b3;

		public static final int vfslhi_level = 0x7f0b09b4;

		public static final int vfslhi_logo = 0x7f0b09b5;

		public static final int vfslhi_member_count = 0x7f0b09b6;

		public static final int vfslhi_name = 0x7f0b09b7;

		public static final int vfslhi_notice = 0x7f0b09b8;

		public static final int vfslhi_rank = 0x7f0b09b9;

		public static final int vfslhi_repu = 0x7f0b09ba;

		public static final int vfslhi_repu_name = 0x7f0b09bb;

		public static final int vfslhi_whole_layout = 0x7f0b09bc;

		public static final int vfsli_level = 0x7f0b09bd;

		public static final int vfsli_logo = 0x7f0b09be;

		public static final int vfsli_member_count = 0x7f0b09bf;

		public static final int vfsli_name = 0x7f0b09c0;

		public static final int vfsli_notice = 0x7f0b09c1;

		public static final int vfsli_portrait = 0x7f0b09c2;

		public static final int vfsli_rank = 0x7f0b09c3;

		public static final int vfsli_repu = 0x7f0b09c4;

		public static final int vfsli_repu_name = 0x7f0b09c5;

		public static final int vft_back = 0x7f0b09c6;

		public static final int vft_bg = 0x7f0b09c7;

		public static final int vft_family_level = 0x7f0b09c8;

		public static final int vft_family_level_value_image = 0x7f0b09c9;

		public static final int vft_family_level_value_text = 0x7f0b09ca;

		public static final int vft_family_manager = 0x7f0b09cb;

		public static final int vft_family_member_count = 0x7f0b09cc;

		public static final int vft_family_name = 0x7f0b09cd;

		public static final int vft_logo = 0x7f0b09ce;

		public static final int vft_more = 0x7f0b09cf;

		public static final int vgdg_control_layout = 0x7f0b09d0;

		public static final int vgdg_indicator = 0x7f0b09d1;

		public static final int vgdg_logo = 0x7f0b09d2;

		public static final int vgdg_num = 0x7f0b09d3;

		public static final int vgdg_pager = 0x7f0b09d4;

		public static final int vgdg_select_user_layout = 0x7f0b09d5;

		public static final int vgdg_send_gift = 0x7f0b09d6;

		public static final int vgdg_user_name = 0x7f0b09d7;

		public static final int vgdgpi_logo = 0x7f0b09d8;

		public static final int vgdgpi_name = 0x7f0b09d9;

		public static final int vgdgpi_price = 0x7f0b09da;

		public static final int vgdgpi_selected = 0x7f0b09db;

		public static final int vgds_control_layout = 0x7f0b09dc;

		public static final int vgds_indicator = 0x7f0b09dd;

		public static final int vgds_logo = 0x7f0b09de;

		public static final int vgds_pager = 0x7f0b09df;

		public static final int vgds_select_user_layout = 0x7f0b09e0;

		public static final int vgds_send_stamp = 0x7f0b09e1;

		public static final int vgds_user_name = 0x7f0b09e2;

		public static final int vgdsn_0 = 0x7f0b09e3;

		public static final int vgdsn_1 = 0x7f0b09e4;

		public static final int vgdsn_2 = 0x7f0b09e5;

		public static final int vgdsn_3 = 0x7f0b09e6;

		public static final int vgdsn_4 = 0x7f0b09e7;

		public static final int vgdsn_5 = 0x7f0b09e8;

		public static final int vgdsn_6 = 0x7f0b09e9;

		public static final int vgdsni_name = 0x7f0b09ea;

		public static final int vgdsni_num = 0x7f0b09eb;

		public static final int vgdspi_lasttime = 0x7f0b09ec;

		public static final int vgdspi_logo = 0x7f0b09ed;

		public static final int vgdspi_price = 0x7f0b09ee;

		public static final int vgdspi_selected = 0x7f0b09ef;

		public static final int vgdsui_name = 0x7f0b09f0;

		public static final int vgdsui_portrait = 0x7f0b09f1;

		public static final int vgdsup_content_layout = 0x7f0b09f2;

		public static final int vgle_image = 0x7f0b09f3;

		public static final int vgle_text = 0x7f0b09f4;

		public static final int vgm_count = 0x7f0b09f5;

		public static final int vgm_gift_icon = 0x7f0b09f6;

		public static final int vgm_name_m = 0x7f0b09f7;

		public static final int vgm_name_s = 0x7f0b09f8;

		public static final int vgm_root_view = 0x7f0b09f9;

		public static final int vgm_send_text = 0x7f0b09fa;

		public static final int vgm_x_icon = 0x7f0b09fb;

		public static final int vgmki_kick_group_info = 0x7f0b09fc;

		public static final int vgmki_name = 0x7f0b09fd;

		public static final int vgmki_portrait = 0x7f0b09fe;

		public static final int vgmki_time = 0x7f0b09ff;

		public static final int vgmlni_active = 0x7f0b0a00;

		public static final int vgmlni_age = 0x7f0b0a01;

		public static final int vgmlni_astrology = 0x7f0b0a02;

		public static final int vgmlni_charm = 0x7f0b0a03;

		public static final int vgmlni_nick = 0x7f0b0a04;

		public static final int vgmlni_owner = 0x7f0b0a05;

		public static final int vgmlni_portrait = 0x7f0b0a06;

		public static final int vgmlni_rich = 0x7f0b0a07;

		public static final int vgmlni_sex_layout = 0x7f0b0a08;

		public static final int vgmlni_signature = 0x7f0b0a09;

		public static final int vgmmi_apply_group_info = 0x7f0b0a0a;

		public static final int vgmmi_dispose = 0x7f0b0a0b;

		public static final int vgmmi_has_disposed = 0x7f0b0a0c;

		public static final int vgmmi_name = 0x7f0b0a0d;

		public static final int vgmmi_portrait = 0x7f0b0a0e;

		public static final int vgmmi_time = 0x7f0b0a0f;

		public static final int vgmmi_title = 0x7f0b0a10;

		public static final int vgmqi_name = 0x7f0b0a11;

		public static final int vgmqi_portrait = 0x7f0b0a12;

		public static final int vgmqi_quit_group_info = 0x7f0b0a13;

		public static final int vgmqi_time = 0x7f0b0a14;

		public static final int vgn_name = 0x7f0b0a15;

		public static final int vgn_num = 0x7f0b0a16;

		public static final int vgt_name = 0x7f0b0a17;

		public static final int vgt_portrait = 0x7f0b0a18;

		public static final int vsgi_num = 0x7f0b0a19;

		public static final int vsgi_portrait = 0x7f0b0a1a;

		public static final int vsgi_seat = 0x7f0b0a1b;

		public static final int vsgi_speaking = 0x7f0b0a1c;

		public static final int vsgpi_logo = 0x7f0b0a1d;

		public static final int vsgpi_name = 0x7f0b0a1e;

		public static final int vsgpi_price = 0x7f0b0a1f;

		public static final int vsgpi_selected = 0x7f0b0a20;

		public static final int vsgsl_guest_item = 0x7f0b0a21;

		public static final int vsgsl_logo_strap = 0x7f0b0a22;

		public static final int vsosl_guest_item = 0x7f0b0a23;

		public static final int vsosl_logo_strap = 0x7f0b0a24;

		public static final int vvh_back_btn = 0x7f0b0a25;

		public static final int vvh_list = 0x7f0b0a26;

		public static final int vvh_title_layout = 0x7f0b0a27;
	}

	public static final class drawable {

		public static final int animation_photo_show_commend_inside = 0x7f020000;

		public static final int animation_pull_refresh = 0x7f020001;

		public static final int animation_pull_refresh_white = 0x7f020002;

		public static final int animation_user_info_show = 0x7f020003;

		public static final int animation_user_info_show_enter_0 = 0x7f020004;

		public static final int animation_user_info_show_enter_1 = 0x7f020005;

		public static final int animation_user_info_show_enter_2 = 0x7f020006;

		public static final int app_icon = 0x7f020007;

		public static final int backgrond_show_password_tip = 0x7f020008;

		public static final int background_activity_item_state_done = 0x7f020009;

		public static final int background_activity_item_state_ongoing = 0x7f02000a;

		public static final int background_activity_item_state_upcoming = 0x7f02000b;

		public static final int background_activity_item_timestamp = 0x7f02000c;

		public static final int background_audio_playing_anim_1 = 0x7f02000d;

		public static final int background_audio_playing_anim_2 = 0x7f02000e;

		public static final int background_audio_playing_anim_3 = 0x7f02000f;

		public static final int background_bank_edit = 0x7f020010;

		public static final int background_bank_search_btn = 0x7f020011;

		public static final int background_bank_search_edit_text = 0x7f020012;

		public static final int background_bottom_menu_bottom_btn_down = 0x7f020013;

		public static final int background_bottom_menu_bottom_btn_normal = 0x7f020014;

		public static final int background_bottom_menu_cancel_btn_down = 0x7f020015;

		public static final int background_bottom_menu_cancel_btn_normal = 0x7f020016;

		public static final int background_bottom_menu_center_btn_down = 0x7f020017;

		public static final int background_bottom_menu_center_btn_normal = 0x7f020018;

		public static final int background_bottom_menu_top_btn_down = 0x7f020019;

		public static final int background_bottom_menu_top_btn_normal = 0x7f02001a;

		public static final int background_browser_bottom_bar = 0x7f02001b;

		public static final int background_btn_sound_create = 0x7f02001c;

		public static final int background_cancel_record_normal = 0x7f02001d;

		public static final int background_cancel_record_pressed = 0x7f02001e;

		public static final int background_chat_item_from = 0x7f02001f;

		public static final int background_chat_item_timestamp = 0x7f020020;

		public static final int background_chat_item_to = 0x7f020021;

		public static final int background_chat_send_btn = 0x7f020022;

		public static final int background_chat_voice_btn = 0x7f020023;

		public static final int background_chat_voice_btn_pressed = 0x7f020024;

		public static final int background_choose_login_normal = 0x7f020025;

		public static final int background_choose_login_pressed = 0x7f020026;

		public static final int background_choose_register_normal = 0x7f020027;

		public static final int background_choose_register_pressed = 0x7f020028;

		public static final int background_coin_dialog = 0x7f020029;

		public static final int background_contact_item_sex_man = 0x7f02002a;

		public static final int background_contact_item_sex_woman = 0x7f02002b;

		public static final int background_create_family = 0x7f02002c;

		public static final int background_family_choose_item_normal = 0x7f02002d;

		public static final int background_family_choose_item_selected = 0x7f02002e;

		public static final int background_family_detail_contribute_left = 0x7f02002f;

		public static final int background_family_detail_contribute_right = 0x7f020030;

		public static final int background_family_detail_level_value = 0x7f020031;

		public static final int background_family_detail_manager_mark = 0x7f020032;

		public static final int background_family_list_item = 0x7f020033;

		public static final int background_family_rank_1 = 0x7f020034;

		public static final int background_family_rank_2 = 0x7f020035;

		public static final int background_family_rank_3 = 0x7f020036;

		public static final int background_family_shower = 0x7f020037;

		public static final int background_family_square_member_left = 0x7f020038;

		public static final int background_family_square_member_right = 0x7f020039;

		public static final int background_family_square_normal_rank = 0x7f02003a;

		public static final int background_family_square_repu_left = 0x7f02003b;

		public static final int background_family_square_repu_right = 0x7f02003c;

		public static final int background_family_stars_item_shadow = 0x7f02003d;

		public static final int background_familydetail_notice = 0x7f02003e;

		public static final int background_familydetail_operation_detail = 0x7f02003f;

		public static final int background_familygroup_bind_input = 0x7f020040;

		public static final int background_familyintro_header_notice_title = 0x7f020041;

		public static final int background_fans_donate_slider = 0x7f020042;

		public static final int background_gcustom_dialog = 0x7f020043;

		public static final int background_gcustom_progress = 0x7f020044;

		public static final int background_gift_charm_addition = 0x7f020045;

		public static final int background_gift_dialog_select_user = 0x7f020046;

		public static final int background_gift_meteor_1 = 0x7f020047;

		public static final int background_gift_meteor_2 = 0x7f020048;

		public static final int background_gift_meteor_3 = 0x7f020049;

		public static final int background_gift_meteor_4 = 0x7f02004a;

		public static final int background_gift_meteor_5 = 0x7f02004b;

		public static final int background_gift_meteor_6 = 0x7f02004c;

		public static final int background_groupinfo_handle_normal = 0x7f02004d;

		public static final int background_groupinfo_handle_pressed = 0x7f02004e;

		public static final int background_grouplist_owner = 0x7f02004f;

		public static final int background_grouplist_todaymsg = 0x7f020050;

		public static final int background_groupmanager_msg_dispose = 0x7f020051;

		public static final int background_gtoast = 0x7f020052;

		public static final int background_guest_menu = 0x7f020053;

		public static final int background_hidden_image = 0x7f020054;

		public static final int background_hidden_image_time = 0x7f020055;

		public static final int background_im_input_edit = 0x7f020056;

		public static final int background_image_browser_bottom = 0x7f020057;

		public static final int background_image_browser_title = 0x7f020058;

		public static final int background_image_multi_catalog_btn = 0x7f020059;

		public static final int background_image_selector_title = 0x7f02005a;

		public static final int background_imagebrowser_send_bottom_bar = 0x7f02005b;

		public static final int background_main_rank_header_bottom = 0x7f02005c;

		public static final int background_main_soundlist_item_title = 0x7f02005d;

		public static final int background_main_square_auth_portrait = 0x7f02005e;

		public static final int background_main_square_no_auth_portrait = 0x7f02005f;

		public static final int background_mainmessage_handle = 0x7f020060;

		public static final int background_mainmessage_unread_count = 0x7f020061;

		public static final int background_mainroom_more_pop = 0x7f020062;

		public static final int background_mall_withdraw = 0x7f020063;

		public static final int background_message_unread_count = 0x7f020064;

		public static final int background_meteor = 0x7f020065;

		public static final int background_nearby = 0x7f020066;

		public static final int background_nearby_selected = 0x7f020067;

		public static final int background_net_not_available = 0x7f020068;

		public static final int background_pay_user_id = 0x7f020069;

		public static final int background_photo_show_edittext = 0x7f02006a;

		public static final int background_photo_show_message_item = 0x7f02006b;

		public static final int background_photo_show_recording = 0x7f02006c;

		public static final int background_photo_show_titlebar_btn_left = 0x7f02006d;

		public static final int background_photo_show_titlebar_btn_right = 0x7f02006e;

		public static final int background_production_addition = 0x7f02006f;

		public static final int background_rank_1 = 0x7f020070;

		public static final int background_rank_2 = 0x7f020071;

		public static final int background_rank_3 = 0x7f020072;

		public static final int background_rank_family_1 = 0x7f020073;

		public static final int background_rank_family_2 = 0x7f020074;

		public static final int background_rank_type_text = 0x7f020075;

		public static final int background_rank_value_text = 0x7f020076;

		public static final int background_redpacket_family = 0x7f020077;

		public static final int background_redpacket_glowbal_show_list = 0x7f020078;

		public static final int background_redpacket_item = 0x7f020079;

		public static final int background_redpacket_item_portrait = 0x7f02007a;

		public static final int background_redpacket_middle_bg = 0x7f02007b;

		public static final int background_redpacket_middle_white_bg = 0x7f02007c;

		public static final int background_redpacket_rank = 0x7f02007d;

		public static final int background_redpacket_send = 0x7f02007e;

		public static final int background_redpacket_send_cancel = 0x7f02007f;

		public static final int background_redpacket_send_confirm = 0x7f020080;

		public static final int background_redpacket_send_error = 0x7f020081;

		public static final int background_redpacket_send_input = 0x7f020082;

		public static final int background_redpacket_top_yellow1 = 0x7f020083;

		public static final int background_redpacket_top_yellow2 = 0x7f020084;

		public static final int background_referer_copy_btn = 0x7f020085;

		public static final int background_referer_copy_btn_press = 0x7f020086;

		public static final int background_referer_edit_text = 0x7f020087;

		public static final int background_search_input = 0x7f020088;

		public static final int background_select_address_item_normal = 0x7f020089;

		public static final int background_select_address_item_selected = 0x7f02008a;

		public static final int background_setting_logout = 0x7f02008b;

		public static final int background_share_to_hall_normal = 0x7f02008c;

		public static final int background_share_to_hall_selected = 0x7f02008d;

		public static final int background_show_edit = 0x7f02008e;

		public static final int background_show_enter_mask = 0x7f02008f;

		public static final int background_show_enter_portrait = 0x7f020090;

		public static final int background_show_family = 0x7f020091;

		public static final int background_show_guest_area = 0x7f020092;

		public static final int background_show_guest_tips = 0x7f020093;

		public static final int background_show_list = 0x7f020094;

		public static final int background_show_online_count = 0x7f020095;

		public static final int background_show_password = 0x7f020096;

		public static final int background_show_portrait_circle = 0x7f020097;

		public static final int background_show_tag = 0x7f020098;

		public static final int background_show_tag_select = 0x7f020099;

		public static final int background_show_titlebar_btn_left = 0x7f02009a;

		public static final int background_show_titlebar_btn_left_pink = 0x7f02009b;

		public static final int background_show_titlebar_btn_right = 0x7f02009c;

		public static final int background_show_titlebar_btn_right_pink = 0x7f02009d;

		public static final int background_show_toolbar_commend = 0x7f02009e;

		public static final int background_show_voice = 0x7f02009f;

		public static final int background_sound_header_btn = 0x7f0200a0;

		public static final int background_sound_item = 0x7f0200a1;

		public static final int background_sound_send_btn = 0x7f0200a2;

		public static final int background_square_dynamic_redpacket = 0x7f0200a3;

		public static final int background_square_dynamic_video_snapshot = 0x7f0200a4;

		public static final int background_square_family_show_tag_0 = 0x7f0200a5;

		public static final int background_square_family_show_tag_1 = 0x7f0200a6;

		public static final int background_square_family_show_tag_2 = 0x7f0200a7;

		public static final int background_square_family_show_tag_3 = 0x7f0200a8;

		public static final int background_square_family_show_tag_4 = 0x7f0200a9;

		public static final int background_square_family_show_tag_5 = 0x7f0200aa;

		public static final int background_square_family_show_tag_6 = 0x7f0200ab;

		public static final int background_square_family_show_tag_7 = 0x7f0200ac;

		public static final int background_square_family_show_tag_8 = 0x7f0200ad;

		public static final int background_square_tag_0 = 0x7f0200ae;

		public static final int background_square_tag_1 = 0x7f0200af;

		public static final int background_square_tag_2 = 0x7f0200b0;

		public static final int background_square_tag_3 = 0x7f0200b1;

		public static final int background_square_tag_4 = 0x7f0200b2;

		public static final int background_square_tag_5 = 0x7f0200b3;

		public static final int background_square_tag_6 = 0x7f0200b4;

		public static final int background_square_tag_7 = 0x7f0200b5;

		public static final int background_square_tag_8 = 0x7f0200b6;

		public static final int background_suggest_btn = 0x7f0200b7;

		public static final int background_suggest_item = 0x7f0200b8;

		public static final int background_swipe_shadow_bottom = 0x7f0200b9;

		public static final int background_swipe_shadow_left = 0x7f0200ba;

		public static final int background_swipe_shadow_right = 0x7f0200bb;

		public static final int background_text_link_plane = 0x7f0200bc;

		public static final int background_toast = 0x7f0200bd;

		public static final int background_transparent = 0x7f0200be;

		public static final int background_update_dialog = 0x7f0200bf;

		public static final int background_user_info_show_name = 0x7f0200c0;

		public static final int background_userinfo_active_value = 0x7f0200c1;

		public static final int background_userinfo_charm_value = 0x7f0200c2;

		public static final int background_userinfo_famili = 0x7f0200c3;

		public static final int background_userinfo_image_add_normal = 0x7f0200c4;

		public static final int background_userinfo_image_add_pressed = 0x7f0200c5;

		public static final int background_userinfo_portrait = 0x7f0200c6;

		public static final int background_userinfo_rich_value = 0x7f0200c7;

		public static final int background_userinfo_top_bg = 0x7f0200c8;

		public static final int background_video_record_cancel = 0x7f0200c9;

		public static final int background_withdraw_input = 0x7f0200ca;

		public static final int backrgound_task_complete_dialog = 0x7f0200cb;

		public static final int bg_above_timepicker = 0x7f0200cc;

		public static final int bg_line_timepicker = 0x7f0200cd;

		public static final int chat_image_default = 0x7f0200ce;

		public static final int chat_image_load_failed = 0x7f0200cf;

		public static final int chat_msg_state_failed = 0x7f0200d0;

		public static final int chat_msg_state_loading = 0x7f0200d1;

		public static final int chat_play_audio_from1 = 0x7f0200d2;

		public static final int chat_play_audio_from2 = 0x7f0200d3;

		public static final int chat_play_audio_from3 = 0x7f0200d4;

		public static final int chat_play_audio_show1 = 0x7f0200d5;

		public static final int chat_play_audio_show2 = 0x7f0200d6;

		public static final int chat_play_audio_show3 = 0x7f0200d7;

		public static final int chat_play_audio_to1 = 0x7f0200d8;

		public static final int chat_play_audio_to2 = 0x7f0200d9;

		public static final int chat_play_audio_to3 = 0x7f0200da;

		public static final int chat_record_progress0 = 0x7f0200db;

		public static final int chat_record_progress1 = 0x7f0200dc;

		public static final int chat_record_progress2 = 0x7f0200dd;

		public static final int chat_record_progress3 = 0x7f0200de;

		public static final int chat_record_progress4 = 0x7f0200df;

		public static final int chat_record_progress5 = 0x7f0200e0;

		public static final int chat_record_progress6 = 0x7f0200e1;

		public static final int chat_record_progress7 = 0x7f0200e2;

		public static final int chat_record_tip_bg = 0x7f0200e3;

		public static final int chat_sending_progress_drawable = 0x7f0200e4;

		public static final int chat_video_default = 0x7f0200e5;

		public static final int checkbox_checked = 0x7f0200e6;

		public static final int checkbox_normal = 0x7f0200e7;

		public static final int default_ptr_flip = 0x7f0200e8;

		public static final int default_ptr_rotate = 0x7f0200e9;

		public static final int dice_anim = 0x7f0200ea;

		public static final int dice_num = 0x7f0200eb;

		public static final int dropboxpicker_down_btn = 0x7f0200ec;

		public static final int edittext_sound_create = 0x7f0200ed;

		public static final int endless_loading = 0x7f0200ee;

		public static final int enter_show_loading_1 = 0x7f0200ef;

		public static final int enter_show_loading_2 = 0x7f0200f0;

		public static final int enter_show_loading_3 = 0x7f0200f1;

		public static final int enter_show_loading_4 = 0x7f0200f2;

		public static final int enter_show_loading_5 = 0x7f0200f3;

		public static final int enter_show_loading_6 = 0x7f0200f4;

		public static final int enter_show_loading_7 = 0x7f0200f5;

		public static final int enter_show_loading_8 = 0x7f0200f6;

		public static final int enter_show_loading_9 = 0x7f0200f7;

		public static final int guest_ring_sharp = 0x7f0200f8;

		public static final int ic_launcher = 0x7f0200f9;

		public static final int icon_about_appicon = 0x7f0200fa;

		public static final int icon_activity_list_item_default = 0x7f0200fb;

		public static final int icon_balloon = 0x7f0200fc;

		public static final int icon_broadcast_btn = 0x7f0200fd;

		public static final int icon_broadcast_btn_press = 0x7f0200fe;

		public static final int icon_browser_backward_down = 0x7f0200ff;

		public static final int icon_browser_backward_normal = 0x7f020100;

		public static final int icon_browser_forward_down = 0x7f020101;

		public static final int icon_browser_forward_normal = 0x7f020102;

		public static final int icon_browser_more_btn_normal = 0x7f020103;

		public static final int icon_browser_more_btn_press = 0x7f020104;

		public static final int icon_browser_refresh_normal = 0x7f020105;

		public static final int icon_chat_play_dice = 0x7f020106;

		public static final int icon_chat_select_album = 0x7f020107;

		public static final int icon_chat_take_hidden = 0x7f020108;

		public static final int icon_chat_take_photo = 0x7f020109;

		public static final int icon_chat_take_video = 0x7f02010a;

		public static final int icon_choose_pager_indicator = 0x7f02010b;

		public static final int icon_choose_pager_slider = 0x7f02010c;

		public static final int icon_coin_btn = 0x7f02010d;

		public static final int icon_contact_item_active = 0x7f02010e;

		public static final int icon_contact_item_charm = 0x7f02010f;

		public static final int icon_contact_item_rich = 0x7f020110;

		public static final int icon_contactlist_slider = 0x7f020111;

		public static final int icon_create_group_intro = 0x7f020112;

		public static final int icon_default_mainuser_portrait = 0x7f020113;

		public static final int icon_default_register_portrait = 0x7f020114;

		public static final int icon_default_user_image = 0x7f020115;

		public static final int icon_default_user_portrait = 0x7f020116;

		public static final int icon_del_btn_normal = 0x7f020117;

		public static final int icon_del_btn_pressed = 0x7f020118;

		public static final int icon_dgm_follow_btn = 0x7f020119;

		public static final int icon_dgm_follow_btn_selected = 0x7f02011a;

		public static final int icon_dice_1 = 0x7f02011b;

		public static final int icon_dice_2 = 0x7f02011c;

		public static final int icon_dice_3 = 0x7f02011d;

		public static final int icon_dice_4 = 0x7f02011e;

		public static final int icon_dice_5 = 0x7f02011f;

		public static final int icon_dice_6 = 0x7f020120;

		public static final int icon_dice_scroll_0 = 0x7f020121;

		public static final int icon_dice_scroll_1 = 0x7f020122;

		public static final int icon_dice_scroll_2 = 0x7f020123;

		public static final int icon_dice_scroll_3 = 0x7f020124;

		public static final int icon_dice_scroll_4 = 0x7f020125;

		public static final int icon_discovery_activity = 0x7f020126;

		public static final int icon_discovery_chat_hall = 0x7f020127;

		public static final int icon_discovery_fans = 0x7f020128;

		public static final int icon_discovery_follow = 0x7f020129;

		public static final int icon_discovery_mall = 0x7f02012a;

		public static final int icon_discovery_rank = 0x7f02012b;

		public static final int icon_discovery_search = 0x7f02012c;

		public static final int icon_discovery_stick = 0x7f02012d;

		public static final int icon_discovery_task = 0x7f02012e;

		public static final int icon_effect_indicator = 0x7f02012f;

		public static final int icon_effect_indicator_select = 0x7f020130;

		public static final int icon_empty = 0x7f020131;

		public static final int icon_endless_rotate = 0x7f020132;

		public static final int icon_family_detail_has_join = 0x7f020133;

		public static final int icon_family_detail_join = 0x7f020134;

		public static final int icon_family_detail_level_value = 0x7f020135;

		public static final int icon_family_group_bind_delete = 0x7f020136;

		public static final int icon_family_list_createfamily = 0x7f020137;

		public static final int icon_family_list_familyintro = 0x7f020138;

		public static final int icon_family_list_myfamily = 0x7f020139;

		public static final int icon_family_rank_1 = 0x7f02013a;

		public static final int icon_family_rank_2 = 0x7f02013b;

		public static final int icon_family_rank_3 = 0x7f02013c;

		public static final int icon_familydetail_back = 0x7f02013d;

		public static final int icon_familydetail_more = 0x7f02013e;

		public static final int icon_familydetail_redpacket = 0x7f02013f;

		public static final int icon_familydetail_showing_member = 0x7f020140;

		public static final int icon_familydetail_slider = 0x7f020141;

		public static final int icon_firework = 0x7f020142;

		public static final int icon_gcustomprogress_1 = 0x7f020143;

		public static final int icon_gcustomprogress_2 = 0x7f020144;

		public static final int icon_gcustomprogress_3 = 0x7f020145;

		public static final int icon_gcustomprogress_4 = 0x7f020146;

		public static final int icon_gcustomprogress_5 = 0x7f020147;

		public static final int icon_gcustomprogress_6 = 0x7f020148;

		public static final int icon_gcustomprogress_7 = 0x7f020149;

		public static final int icon_gcustomprogress_8 = 0x7f02014a;

		public static final int icon_gift_arrow = 0x7f02014b;

		public static final int icon_gift_default = 0x7f02014c;

		public static final int icon_gift_dialog_indicator_normal = 0x7f02014d;

		public static final int icon_gift_dialog_indicator_selected = 0x7f02014e;

		public static final int icon_gift_dialog_select_user_arrow = 0x7f02014f;

		public static final int icon_gift_dialog_send_btn = 0x7f020150;

		public static final int icon_gift_dialog_title_left_normal = 0x7f020151;

		public static final int icon_gift_dialog_title_left_selected = 0x7f020152;

		public static final int icon_gift_dialog_title_right_normal = 0x7f020153;

		public static final int icon_gift_dialog_title_right_selected = 0x7f020154;

		public static final int icon_gift_meteor_count_10 = 0x7f020155;

		public static final int icon_gift_meteor_x = 0x7f020156;

		public static final int icon_gift_meteor_x_gold = 0x7f020157;

		public static final int icon_gift_metoer_count_1 = 0x7f020158;

		public static final int icon_gift_metoer_count_10_gold = 0x7f020159;

		public static final int icon_gift_metoer_count_1314 = 0x7f02015a;

		public static final int icon_gift_metoer_count_1314_gold = 0x7f02015b;

		public static final int icon_gift_metoer_count_188 = 0x7f02015c;

		public static final int icon_gift_metoer_count_188_gold = 0x7f02015d;

		public static final int icon_gift_metoer_count_1_gold = 0x7f02015e;

		public static final int icon_gift_metoer_count_30 = 0x7f02015f;

		public static final int icon_gift_metoer_count_30_gold = 0x7f020160;

		public static final int icon_gift_metoer_count_520 = 0x7f020161;

		public static final int icon_gift_metoer_count_520_gold = 0x7f020162;

		public static final int icon_gift_metoer_count_66 = 0x7f020163;

		public static final int icon_gift_metoer_count_66_gold = 0x7f020164;

		public static final int icon_gift_select = 0x7f020165;

		public static final int icon_grouplist_member_count = 0x7f020166;

		public static final int icon_guest_menu_at = 0x7f020167;

		public static final int icon_guest_menu_cancel = 0x7f020168;

		public static final int icon_guest_menu_charm = 0x7f020169;

		public static final int icon_guest_menu_chat = 0x7f02016a;

		public static final int icon_guest_menu_fortune = 0x7f02016b;

		public static final int icon_guest_menu_gift = 0x7f02016c;

		public static final int icon_guest_menu_hot = 0x7f02016d;

		public static final int icon_guest_menu_kick = 0x7f02016e;

		public static final int icon_guest_menu_user_info = 0x7f02016f;

		public static final int icon_hall_stick_indicator = 0x7f020170;

		public static final int icon_hall_stick_indicator_press = 0x7f020171;

		public static final int icon_history_normal = 0x7f020172;

		public static final int icon_history_pressed = 0x7f020173;

		public static final int icon_honer = 0x7f020174;

		public static final int icon_honer_title = 0x7f020175;

		public static final int icon_hot_pop_logo = 0x7f020176;

		public static final int icon_hot_star_fen_background = 0x7f020177;

		public static final int icon_hot_star_logo = 0x7f020178;

		public static final int icon_im_input_emoji = 0x7f020179;

		public static final int icon_im_input_more = 0x7f02017a;

		public static final int icon_im_input_more_back = 0x7f02017b;

		public static final int icon_im_input_sticky = 0x7f02017c;

		public static final int icon_im_input_sticky_selected = 0x7f02017d;

		public static final int icon_im_input_text = 0x7f02017e;

		public static final int icon_im_input_voice = 0x7f02017f;

		public static final int icon_image_browser_item_failed = 0x7f020180;

		public static final int icon_image_browser_item_stub = 0x7f020181;

		public static final int icon_image_grid_add = 0x7f020182;

		public static final int icon_image_grid_item_default = 0x7f020183;

		public static final int icon_image_multiselector_item_select = 0x7f020184;

		public static final int icon_image_multiselector_send_disable = 0x7f020185;

		public static final int icon_image_multiselector_send_normal = 0x7f020186;

		public static final int icon_image_multiselector_send_press = 0x7f020187;

		public static final int icon_image_selector_count = 0x7f020188;

		public static final int icon_imagebrowser_consent_normal = 0x7f020189;

		public static final int icon_imagebrowser_consent_selected = 0x7f02018a;

		public static final int icon_imagebrowser_more_normal = 0x7f02018b;

		public static final int icon_imagebrowser_more_pressed = 0x7f02018c;

		public static final int icon_imagebrowser_save = 0x7f02018d;

		public static final int icon_indicator_normal = 0x7f02018e;

		public static final int icon_indicator_selected = 0x7f02018f;

		public static final int icon_login_password_normal = 0x7f020190;

		public static final int icon_login_password_selected = 0x7f020191;

		public static final int icon_login_password_switch_invisible = 0x7f020192;

		public static final int icon_login_password_switch_visible = 0x7f020193;

		public static final int icon_login_phone_normal = 0x7f020194;

		public static final int icon_login_phone_selected = 0x7f020195;

		public static final int icon_login_with_qq = 0x7f020196;

		public static final int icon_login_with_weixin = 0x7f020197;

		public static final int icon_login_with_yy = 0x7f020198;

		public static final int icon_login_yy_normal = 0x7f020199;

		public static final int icon_login_yy_selected = 0x7f02019a;

		public static final int icon_main_room_select_unread = 0x7f02019b;

		public static final int icon_main_soundlist_header_logo = 0x7f02019c;

		public static final int icon_main_soundlist_item_more = 0x7f02019d;

		public static final int icon_main_soundlist_logo_0 = 0x7f02019e;

		public static final int icon_main_soundlist_logo_1 = 0x7f02019f;

		public static final int icon_main_soundlist_logo_2 = 0x7f0201a0;

		public static final int icon_main_soundlist_logo_3 = 0x7f0201a1;

		public static final int icon_main_soundlist_logo_4 = 0x7f0201a2;

		public static final int icon_main_soundlist_logo_5 = 0x7f0201a3;

		public static final int icon_main_soundlist_more_normal = 0x7f0201a4;

		public static final int icon_main_soundlist_more_pressed = 0x7f0201a5;

		public static final int icon_main_tab_broadcast = 0x7f0201a6;

		public static final int icon_main_tab_discovery_normal = 0x7f0201a7;

		public static final int icon_main_tab_discovery_pressed = 0x7f0201a8;

		public static final int icon_main_tab_me_normal = 0x7f0201a9;

		public static final int icon_main_tab_me_pressed = 0x7f0201aa;

		public static final int icon_main_tab_message_normal = 0x7f0201ab;

		public static final int icon_main_tab_message_pressed = 0x7f0201ac;

		public static final int icon_main_tab_rank_normal = 0x7f0201ad;

		public static final int icon_main_tab_rank_pressed = 0x7f0201ae;

		public static final int icon_main_tab_room_normal = 0x7f0201af;

		public static final int icon_main_tab_room_pressed = 0x7f0201b0;

		public static final int icon_main_tab_soundlist_normal = 0x7f0201b1;

		public static final int icon_main_tab_soundlist_pressed = 0x7f0201b2;

		public static final int icon_main_tab_square_name = 0x7f0201b3;

		public static final int icon_main_tab_square_normal = 0x7f0201b4;

		public static final int icon_main_tab_square_pressed = 0x7f0201b5;

		public static final int icon_main_tab_square_title = 0x7f0201b6;

		public static final int icon_main_user_my_accounts = 0x7f0201b7;

		public static final int icon_main_user_soundlist = 0x7f0201b8;

		public static final int icon_mainmessage_chathall = 0x7f0201b9;

		public static final int icon_mainmessage_group_indicator = 0x7f0201ba;

		public static final int icon_mainmessage_groupmanager_msg = 0x7f0201bb;

		public static final int icon_mainmessage_handle_clear = 0x7f0201bc;

		public static final int icon_mainmessage_handle_markread = 0x7f0201bd;

		public static final int icon_mainmessage_title_normal = 0x7f0201be;

		public static final int icon_mainmessage_title_selected = 0x7f0201bf;

		public static final int icon_mainroom_header_activity = 0x7f0201c0;

		public static final int icon_mainroom_header_dynamic = 0x7f0201c1;

		public static final int icon_mainroom_header_family = 0x7f0201c2;

		public static final int icon_mainroom_header_rank = 0x7f0201c3;

		public static final int icon_mainroom_more_normal = 0x7f0201c4;

		public static final int icon_mainroom_more_pressed = 0x7f0201c5;

		public static final int icon_mainroom_pop_history = 0x7f0201c6;

		public static final int icon_mainroom_pop_search = 0x7f0201c7;

		public static final int icon_mainsquare_samecity_arrow = 0x7f0201c8;

		public static final int icon_mainuser_about = 0x7f0201c9;

		public static final int icon_mainuser_arrow = 0x7f0201ca;

		public static final int icon_mainuser_coin_left = 0x7f0201cb;

		public static final int icon_mainuser_coin_right = 0x7f0201cc;

		public static final int icon_mainuser_gift = 0x7f0201cd;

		public static final int icon_mainuser_myshow = 0x7f0201ce;

		public static final int icon_mainuser_qrcode = 0x7f0201cf;

		public static final int icon_mainuser_setting = 0x7f0201d0;

		public static final int icon_mainuser_visitor = 0x7f0201d1;

		public static final int icon_marriage = 0x7f0201d2;

		public static final int icon_music_fly = 0x7f0201d3;

		public static final int icon_my_group = 0x7f0201d4;

		public static final int icon_nearby_filter = 0x7f0201d5;

		public static final int icon_nearby_filter_press = 0x7f0201d6;

		public static final int icon_net_not_available = 0x7f0201d7;

		public static final int icon_newbie = 0x7f0201d8;

		public static final int icon_notification_app = 0x7f0201d9;

		public static final int icon_photo_show__subpage_back = 0x7f0201da;

		public static final int icon_photo_show_commend = 0x7f0201db;

		public static final int icon_photo_show_commend_default = 0x7f0201dc;

		public static final int icon_photo_show_commend_empty = 0x7f0201dd;

		public static final int icon_photo_show_commend_inside = 0x7f0201de;

		public static final int icon_photo_show_emoji = 0x7f0201df;

		public static final int icon_photo_show_follow = 0x7f0201e0;

		public static final int icon_photo_show_follow_select = 0x7f0201e1;

		public static final int icon_photo_show_gift = 0x7f0201e2;

		public static final int icon_photo_show_guest_seat = 0x7f0201e3;

		public static final int icon_photo_show_guest_seat_closed = 0x7f0201e4;

		public static final int icon_photo_show_online_count = 0x7f0201e5;

		public static final int icon_photo_show_owner_seat = 0x7f0201e6;

		public static final int icon_photo_show_pager_loading_0 = 0x7f0201e7;

		public static final int icon_photo_show_pager_loading_1 = 0x7f0201e8;

		public static final int icon_photo_show_pager_loading_10 = 0x7f0201e9;

		public static final int icon_photo_show_pager_loading_11 = 0x7f0201ea;

		public static final int icon_photo_show_pager_loading_2 = 0x7f0201eb;

		public static final int icon_photo_show_pager_loading_3 = 0x7f0201ec;

		public static final int icon_photo_show_pager_loading_4 = 0x7f0201ed;

		public static final int icon_photo_show_pager_loading_5 = 0x7f0201ee;

		public static final int icon_photo_show_pager_loading_6 = 0x7f0201ef;

		public static final int icon_photo_show_pager_loading_7 = 0x7f0201f0;

		public static final int icon_photo_show_pager_loading_8 = 0x7f0201f1;

		public static final int icon_photo_show_pager_loading_9 = 0x7f0201f2;

		public static final int icon_photo_show_send = 0x7f0201f3;

		public static final int icon_photo_show_text = 0x7f0201f4;

		public static final int icon_photo_show_voice = 0x7f0201f5;

		public static final int icon_pull_refresh_1 = 0x7f0201f6;

		public static final int icon_pull_refresh_10 = 0x7f0201f7;

		public static final int icon_pull_refresh_11 = 0x7f0201f8;

		public static final int icon_pull_refresh_12 = 0x7f0201f9;

		public static final int icon_pull_refresh_2 = 0x7f0201fa;

		public static final int icon_pull_refresh_3 = 0x7f0201fb;

		public static final int icon_pull_refresh_4 = 0x7f0201fc;

		public static final int icon_pull_refresh_5 = 0x7f0201fd;

		public static final int icon_pull_refresh_6 = 0x7f0201fe;

		public static final int icon_pull_refresh_7 = 0x7f0201ff;

		public static final int icon_pull_refresh_8 = 0x7f020200;

		public static final int icon_pull_refresh_9 = 0x7f020201;

		public static final int icon_pull_refresh_white_1 = 0x7f020202;

		public static final int icon_pull_refresh_white_10 = 0x7f020203;

		public static final int icon_pull_refresh_white_11 = 0x7f020204;

		public static final int icon_pull_refresh_white_12 = 0x7f020205;

		public static final int icon_pull_refresh_white_2 = 0x7f020206;

		public static final int icon_pull_refresh_white_3 = 0x7f020207;

		public static final int icon_pull_refresh_white_4 = 0x7f020208;

		public static final int icon_pull_refresh_white_5 = 0x7f020209;

		public static final int icon_pull_refresh_white_6 = 0x7f02020a;

		public static final int icon_pull_refresh_white_7 = 0x7f02020b;

		public static final int icon_pull_refresh_white_8 = 0x7f02020c;

		public static final int icon_pull_refresh_white_9 = 0x7f02020d;

		public static final int icon_qq = 0x7f02020e;

		public static final int icon_qzone = 0x7f02020f;

		public static final int icon_record_panel_record = 0x7f020210;

		public static final int icon_record_panel_stop = 0x7f020211;

		public static final int icon_redpacket_bless_item_num = 0x7f020212;

		public static final int icon_redpacket_dynamic_img = 0x7f020213;

		public static final int icon_redpacket_dynamic_img2 = 0x7f020214;

		public static final int icon_redpacket_exchange_btn = 0x7f020215;

		public static final int icon_redpacket_indicator_left_normal = 0x7f020216;

		public static final int icon_redpacket_indicator_left_selected = 0x7f020217;

		public static final int icon_redpacket_indicator_right_normal = 0x7f020218;

		public static final int icon_redpacket_indicator_right_selected = 0x7f020219;

		public static final int icon_redpacket_middle_lefttop_img = 0x7f02021a;

		public static final int icon_redpacket_notify_disabled = 0x7f02021b;

		public static final int icon_redpacket_notify_normal = 0x7f02021c;

		public static final int icon_redpacket_notify_selected = 0x7f02021d;

		public static final int icon_redpacket_top_img = 0x7f02021e;

		public static final int icon_redpackets = 0x7f02021f;

		public static final int icon_register_sex_bottom_line = 0x7f020220;

		public static final int icon_register_sex_man_normal = 0x7f020221;

		public static final int icon_register_sex_man_selected = 0x7f020222;

		public static final int icon_register_sex_woman_normal = 0x7f020223;

		public static final int icon_register_sex_woman_selected = 0x7f020224;

		public static final int icon_reward_progress = 0x7f020225;

		public static final int icon_reward_progress_full = 0x7f020226;

		public static final int icon_reward_value_has_get = 0x7f020227;

		public static final int icon_reward_value_selected = 0x7f020228;

		public static final int icon_search_clear = 0x7f020229;

		public static final int icon_search_group = 0x7f02022a;

		public static final int icon_search_search = 0x7f02022b;

		public static final int icon_search_soundlist = 0x7f02022c;

		public static final int icon_search_user = 0x7f02022d;

		public static final int icon_secret_image_destroyed = 0x7f02022e;

		public static final int icon_secret_image_normal = 0x7f02022f;

		public static final int icon_show_album_commend = 0x7f020230;

		public static final int icon_show_album_more = 0x7f020231;

		public static final int icon_show_album_none = 0x7f020232;

		public static final int icon_show_btn_follow = 0x7f020233;

		public static final int icon_show_btn_followed = 0x7f020234;

		public static final int icon_show_commend = 0x7f020235;

		public static final int icon_show_count_follow = 0x7f020236;

		public static final int icon_show_count_gift = 0x7f020237;

		public static final int icon_show_donate_index_1 = 0x7f020238;

		public static final int icon_show_donate_index_2 = 0x7f020239;

		public static final int icon_show_donate_index_3 = 0x7f02023a;

		public static final int icon_show_donate_index_4 = 0x7f02023b;

		public static final int icon_show_donate_index_5 = 0x7f02023c;

		public static final int icon_show_donate_separator_daily = 0x7f02023d;

		public static final int icon_show_donate_separator_total = 0x7f02023e;

		public static final int icon_show_guest_seat = 0x7f02023f;

		public static final int icon_show_guest_seat_closed = 0x7f020240;

		public static final int icon_show_history_back = 0x7f020241;

		public static final int icon_show_loudspeaker = 0x7f020242;

		public static final int icon_show_owner_seat = 0x7f020243;

		public static final int icon_show_public_commend = 0x7f020244;

		public static final int icon_show_slider = 0x7f020245;

		public static final int icon_show_speaking_anim_1 = 0x7f020246;

		public static final int icon_show_speaking_anim_2 = 0x7f020247;

		public static final int icon_show_speaking_anim_3 = 0x7f020248;

		public static final int icon_show_speaking_anim_4 = 0x7f020249;

		public static final int icon_show_titlebar_showing1 = 0x7f02024a;

		public static final int icon_show_titlebar_showing2 = 0x7f02024b;

		public static final int icon_show_titlebar_showing3 = 0x7f02024c;

		public static final int icon_show_titlebar_showing4 = 0x7f02024d;

		public static final int icon_show_titlebar_showing5 = 0x7f02024e;

		public static final int icon_show_titlebar_showing6 = 0x7f02024f;

		public static final int icon_show_toolbar_chat = 0x7f020250;

		public static final int icon_show_toolbar_commend = 0x7f020251;

		public static final int icon_show_toolbar_gift = 0x7f020252;

		public static final int icon_show_video_play = 0x7f020253;

		public static final int icon_sound_back = 0x7f020254;

		public static final int icon_sound_comment_btn = 0x7f020255;

		public static final int icon_sound_comment_btn_selected = 0x7f020256;

		public static final int icon_sound_delete_btn = 0x7f020257;

		public static final int icon_sound_header_info = 0x7f020258;

		public static final int icon_sound_header_info_inner = 0x7f020259;

		public static final int icon_sound_header_info_selected = 0x7f02025a;

		public static final int icon_sound_list_item_goto = 0x7f02025b;

		public static final int icon_sound_member_count = 0x7f02025c;

		public static final int icon_sound_play_btn = 0x7f02025d;

		public static final int icon_sound_preview = 0x7f02025e;

		public static final int icon_sound_preview_btn_play = 0x7f02025f;

		public static final int icon_sound_preview_btn_stop = 0x7f020260;

		public static final int icon_sound_preview_press = 0x7f020261;

		public static final int icon_sound_share_btn = 0x7f020262;

		public static final int icon_sound_stop_btn = 0x7f020263;

		public static final int icon_sound_track_1 = 0x7f020264;

		public static final int icon_sound_track_disable = 0x7f020265;

		public static final int icon_splash = 0x7f020266;

		public static final int icon_splash_baidu = 0x7f020267;

		public static final int icon_splash_yyb = 0x7f020268;

		public static final int icon_square_dynamic_follows = 0x7f020269;

		public static final int icon_square_dynamic_gift_1 = 0x7f02026a;

		public static final int icon_square_dynamic_gift_10 = 0x7f02026b;

		public static final int icon_square_dynamic_gift_1314 = 0x7f02026c;

		public static final int icon_square_dynamic_gift_188 = 0x7f02026d;

		public static final int icon_square_dynamic_gift_30 = 0x7f02026e;

		public static final int icon_square_dynamic_gift_520 = 0x7f02026f;

		public static final int icon_square_dynamic_gift_66 = 0x7f020270;

		public static final int icon_square_dynamic_location = 0x7f020271;

		public static final int icon_square_dynamic_members = 0x7f020272;

		public static final int icon_square_family_title = 0x7f020273;

		public static final int icon_square_hot_follow_count = 0x7f020274;

		public static final int icon_square_hot_location = 0x7f020275;

		public static final int icon_square_hot_member_count = 0x7f020276;

		public static final int icon_square_show_auth = 0x7f020277;

		public static final int icon_square_show_lock = 0x7f020278;

		public static final int icon_square_showing = 0x7f020279;

		public static final int icon_stamp_smoke_0 = 0x7f02027a;

		public static final int icon_stamp_smoke_1 = 0x7f02027b;

		public static final int icon_stamp_smoke_2 = 0x7f02027c;

		public static final int icon_stamp_smoke_3 = 0x7f02027d;

		public static final int icon_stamp_smoke_4 = 0x7f02027e;

		public static final int icon_suggest_indicator = 0x7f02027f;

		public static final int icon_suggest_indicator_selected = 0x7f020280;

		public static final int icon_suggest_location = 0x7f020281;

		public static final int icon_suggest_showing = 0x7f020282;

		public static final int icon_swtich_btn_bottom = 0x7f020283;

		public static final int icon_swtich_btn_frame = 0x7f020284;

		public static final int icon_swtich_btn_mask = 0x7f020285;

		public static final int icon_swtich_btn_pressed = 0x7f020286;

		public static final int icon_swtich_btn_unpressed = 0x7f020287;

		public static final int icon_task_coin = 0x7f020288;

		public static final int icon_task_popup_dialog_btn = 0x7f020289;

		public static final int icon_task_popup_dialog_btn_press = 0x7f02028a;

		public static final int icon_text_link_plane = 0x7f02028b;

		public static final int icon_title_btn_back_normal = 0x7f02028c;

		public static final int icon_title_btn_back_pressed = 0x7f02028d;

		public static final int icon_title_btn_done_normal = 0x7f02028e;

		public static final int icon_title_btn_done_pressed = 0x7f02028f;

		public static final int icon_title_next_arrow = 0x7f020290;

		public static final int icon_unread_dismiss_0 = 0x7f020291;

		public static final int icon_unread_dismiss_1 = 0x7f020292;

		public static final int icon_unread_dismiss_2 = 0x7f020293;

		public static final int icon_unread_dismiss_3 = 0x7f020294;

		public static final int icon_unread_dismiss_4 = 0x7f020295;

		public static final int icon_user_default = 0x7f020296;

		public static final int icon_user_info_edit = 0x7f020297;

		public static final int icon_user_info_gift = 0x7f020298;

		public static final int icon_user_info_group_msg_num = 0x7f020299;

		public static final int icon_user_info_showing = 0x7f02029a;

		public static final int icon_userimage_item_like_selected = 0x7f02029b;

		public static final int icon_userinfo_active_value = 0x7f02029c;

		public static final int icon_userinfo_bottom_attention_normal = 0x7f02029d;

		public static final int icon_userinfo_bottom_attention_selected = 0x7f02029e;

		public static final int icon_userinfo_bottom_sendgift = 0x7f02029f;

		public static final int icon_userinfo_bottom_sendmessage = 0x7f0202a0;

		public static final int icon_userinfo_charm_value = 0x7f0202a1;

		public static final int icon_userinfo_family2 = 0x7f0202a2;

		public static final int icon_userinfo_image_add = 0x7f0202a3;

		public static final int icon_userinfo_image_more = 0x7f0202a4;

		public static final int icon_userinfo_location = 0x7f0202a5;

		public static final int icon_userinfo_medal_0 = 0x7f0202a6;

		public static final int icon_userinfo_medal_1 = 0x7f0202a7;

		public static final int icon_userinfo_medal_2 = 0x7f0202a8;

		public static final int icon_userinfo_medal_3 = 0x7f0202a9;

		public static final int icon_userinfo_official = 0x7f0202aa;

		public static final int icon_userinfo_rich_value = 0x7f0202ab;

		public static final int icon_userinfo_soundlist = 0x7f0202ac;

		public static final int icon_userinfo_top_edit = 0x7f0202ad;

		public static final int icon_userlogin_clear_cookie = 0x7f0202ae;

		public static final int icon_video_record_start = 0x7f0202af;

		public static final int icon_video_record_stop = 0x7f0202b0;

		public static final int icon_videw_record_switch = 0x7f0202b1;

		public static final int icon_voice_box_1 = 0x7f0202b2;

		public static final int icon_voice_box_10 = 0x7f0202b3;

		public static final int icon_voice_box_11 = 0x7f0202b4;

		public static final int icon_voice_box_12 = 0x7f0202b5;

		public static final int icon_voice_box_13 = 0x7f0202b6;

		public static final int icon_voice_box_14 = 0x7f0202b7;

		public static final int icon_voice_box_15 = 0x7f0202b8;

		public static final int icon_voice_box_16 = 0x7f0202b9;

		public static final int icon_voice_box_2 = 0x7f0202ba;

		public static final int icon_voice_box_3 = 0x7f0202bb;

		public static final int icon_voice_box_4 = 0x7f0202bc;

		public static final int icon_voice_box_5 = 0x7f0202bd;

		public static final int icon_voice_box_6 = 0x7f0202be;

		public static final int icon_voice_box_7 = 0x7f0202bf;

		public static final int icon_voice_box_8 = 0x7f0202c0;

		public static final int icon_voice_box_9 = 0x7f0202c1;

		public static final int icon_voice_play_mark = 0x7f0202c2;

		public static final int icon_vsi_checkbox = 0x7f0202c3;

		public static final int icon_vsi_checkbox_selected = 0x7f0202c4;

		public static final int icon_wechat = 0x7f0202c5;

		public static final int icon_weibo = 0x7f0202c6;

		public static final int icon_weixin_timeline = 0x7f0202c7;

		public static final int indicator_activity_item_state = 0x7f0202c8;

		public static final int indicator_arrow = 0x7f0202c9;

		public static final int indicator_bg_bottom = 0x7f0202ca;

		public static final int indicator_bg_top = 0x7f0202cb;

		public static final int indicator_chat_item_secret = 0x7f0202cc;

		public static final int indicator_family_list_header_item_bg = 0x7f0202cd;

		public static final int indicator_family_list_header_item_rank = 0x7f0202ce;

		public static final int indicator_main_soundlist_logo = 0x7f0202cf;

		public static final int indicator_main_square_portrait_bg = 0x7f0202d0;

		public static final int indicator_rank_list_item_sex = 0x7f0202d1;

		public static final int indicator_square_family_show_tag_bg = 0x7f0202d2;

		public static final int indicator_square_show_tag_bg = 0x7f0202d3;

		public static final int indicator_unread_dismiss = 0x7f0202d4;

		public static final int laser = 0x7f0202d5;

		public static final int line_bank_info = 0x7f0202d6;

		public static final int line_bank_search = 0x7f0202d7;

		public static final int line_browser_bottom_bar = 0x7f0202d8;

		public static final int line_contact_list = 0x7f0202d9;

		public static final int line_dialog = 0x7f0202da;

		public static final int line_dialog_coin = 0x7f0202db;

		public static final int line_discovery_menu = 0x7f0202dc;

		public static final int line_family_detail_list_item = 0x7f0202dd;

		public static final int line_familydetail_title = 0x7f0202de;

		public static final int line_fans_donate = 0x7f0202df;

		public static final int line_gcustom_dialog_horizontal = 0x7f0202e0;

		public static final int line_gcustom_dialog_vertical = 0x7f0202e1;

		public static final int line_gift_num_select = 0x7f0202e2;

		public static final int line_hall_chat_item = 0x7f0202e3;

		public static final int line_im_input = 0x7f0202e4;

		public static final int line_imagebrowser_bottom = 0x7f0202e5;

		public static final int line_imagebrowser_bottom_vertical = 0x7f0202e6;

		public static final int line_main_bottom_tab = 0x7f0202e7;

		public static final int line_main_message_list = 0x7f0202e8;

		public static final int line_main_soundlist_hot = 0x7f0202e9;

		public static final int line_mainmessage_chathall = 0x7f0202ea;

		public static final int line_mainmessage_handle_vertical = 0x7f0202eb;

		public static final int line_mainuser_top = 0x7f0202ec;

		public static final int line_mainuser_vertical = 0x7f0202ed;

		public static final int line_mall_shadow = 0x7f0202ee;

		public static final int line_mall_withdraw = 0x7f0202ef;

		public static final int line_nearby_vertical = 0x7f0202f0;

		public static final int line_net_not_available = 0x7f0202f1;

		public static final int line_newbie_horizontal = 0x7f0202f2;

		public static final int line_newbie_item = 0x7f0202f3;

		public static final int line_other_login_way_horziontal = 0x7f0202f4;

		public static final int line_other_login_way_vertical = 0x7f0202f5;

		public static final int line_owner_seat_separator = 0x7f0202f6;

		public static final int line_search_select = 0x7f0202f7;

		public static final int line_select_address_vertical = 0x7f0202f8;

		public static final int line_show_announcement_edge = 0x7f0202f9;

		public static final int line_sound_msg_item = 0x7f0202fa;

		public static final int line_sound_track = 0x7f0202fb;

		public static final int line_square_dynamic_separator = 0x7f0202fc;

		public static final int line_square_hot_list = 0x7f0202fd;

		public static final int line_title_bar = 0x7f0202fe;

		public static final int line_userinfo_bottom_bar = 0x7f0202ff;

		public static final int line_userinfo_bottom_bar_vertical = 0x7f020300;

		public static final int line_vertical_register_verifycode_input = 0x7f020301;

		public static final int logo_create_sound = 0x7f020302;

		public static final int progress_load_void_drawable = 0x7f020303;

		public static final int record_cancel_tip_icon = 0x7f020304;

		public static final int record_time_too_short_bg = 0x7f020305;

		public static final int select_show_guest_menu_follow_btn = 0x7f020306;

		public static final int selector_activity_list_item = 0x7f020307;

		public static final int selector_bottom_menu_bottom_btn = 0x7f020308;

		public static final int selector_bottom_menu_cancel_btn = 0x7f020309;

		public static final int selector_bottom_menu_center_btn = 0x7f02030a;

		public static final int selector_bottom_menu_top_btn = 0x7f02030b;

		public static final int selector_broadcast_btn = 0x7f02030c;

		public static final int selector_browser_more_btn = 0x7f02030d;

		public static final int selector_browser_toolbar_backward = 0x7f02030e;

		public static final int selector_browser_toolbar_forward = 0x7f02030f;

		public static final int selector_browser_toolbar_refresh = 0x7f020310;

		public static final int selector_cancel_record = 0x7f020311;

		public static final int selector_chat_hall_stick_btn = 0x7f020312;

		public static final int selector_checkbox = 0x7f020313;

		public static final int selector_choose_indicator = 0x7f020314;

		public static final int selector_choose_login = 0x7f020315;

		public static final int selector_choose_register = 0x7f020316;

		public static final int selector_circle_indicator = 0x7f020317;

		public static final int selector_custom_list_item_bg = 0x7f020318;

		public static final int selector_discovery_item_bg = 0x7f020319;

		public static final int selector_effect_indicator = 0x7f02031a;

		public static final int selector_emoji_delete_btn = 0x7f02031b;

		public static final int selector_family_choose_item = 0x7f02031c;

		public static final int selector_gift_dialog_pager_indicator = 0x7f02031d;

		public static final int selector_gift_dialog_title_left = 0x7f02031e;

		public static final int selector_gift_dialog_title_right = 0x7f02031f;

		public static final int selector_gift_num_bg = 0x7f020320;

		public static final int selector_gift_num_name_text = 0x7f020321;

		public static final int selector_gift_num_text = 0x7f020322;

		public static final int selector_groupinfo_handle = 0x7f020323;

		public static final int selector_history = 0x7f020324;

		public static final int selector_image_browser_send_btn = 0x7f020325;

		public static final int selector_image_multi_selector_back = 0x7f020326;

		public static final int selector_image_multiselector_send = 0x7f020327;

		public static final int selector_imagebrowser_consent = 0x7f020328;

		public static final int selector_imagebrowser_more = 0x7f020329;

		public static final int selector_login_password = 0x7f02032a;

		public static final int selector_login_password_visible_switch = 0x7f02032b;

		public static final int selector_login_phone = 0x7f02032c;

		public static final int selector_login_yy = 0x7f02032d;

		public static final int selector_main_soundlist_more = 0x7f02032e;

		public static final int selector_main_tab_me = 0x7f02032f;

		public static final int selector_main_tab_message = 0x7f020330;

		public static final int selector_main_tab_rank = 0x7f020331;

		public static final int selector_main_tab_room = 0x7f020332;

		public static final int selector_main_tab_soundlist = 0x7f020333;

		public static final int selector_mainmessage_title_btn = 0x7f020334;

		public static final int selector_mainroom_more = 0x7f020335;

		public static final int selector_mall_withdraw_btn = 0x7f020336;

		public static final int selector_mall_withdraw_text = 0x7f020337;

		public static final int selector_nearby_btn_bg = 0x7f020338;

		public static final int selector_nearby_filter_btn = 0x7f020339;

		public static final int selector_photo_show_follow_btn = 0x7f02033a;

		public static final int selector_photo_show_title_click = 0x7f02033b;

		public static final int selector_picture_selector_bottom_btn = 0x7f02033c;

		public static final int selector_picture_selector_cancel_btn = 0x7f02033d;

		public static final int selector_picture_selector_top_btn = 0x7f02033e;

		public static final int selector_redpacket_indicator_left = 0x7f02033f;

		public static final int selector_redpacket_indicator_right = 0x7f020340;

		public static final int selector_redpacket_notify = 0x7f020341;

		public static final int selector_referer_btn = 0x7f020342;

		public static final int selector_register_sex_man = 0x7f020343;

		public static final int selector_register_sex_woman = 0x7f020344;

		public static final int selector_sound_msg_commend_btn = 0x7f020345;

		public static final int selector_sound_preview_delete_btn = 0x7f020346;

		public static final int selector_sound_preview_play_btn = 0x7f020347;

		public static final int selector_sound_right_btn = 0x7f020348;

		public static final int selector_sound_track_btn = 0x7f020349;

		public static final int selector_square_sex_panel_text = 0x7f02034a;

		public static final int selector_stick_indicator = 0x7f02034b;

		public static final int selector_suggest_checkbox = 0x7f02034c;

		public static final int selector_suggest_indicator = 0x7f02034d;

		public static final int selector_task_popup_dialog_btn = 0x7f02034e;

		public static final int selector_title_btn_back = 0x7f02034f;

		public static final int selector_title_btn_done = 0x7f020350;

		public static final int selector_userimage_like = 0x7f020351;

		public static final int selector_userinfo_bottom_attention = 0x7f020352;

		public static final int selector_userinfo_edit_done = 0x7f020353;

		public static final int selector_userinfo_image_add = 0x7f020354;

		public static final int selector_video_record_start = 0x7f020355;

		public static final int shadow_familydetail_title = 0x7f020356;

		public static final int shape_image_grid_item_without_bound = 0x7f020357;

		public static final int stamp_change_smoke_anim = 0x7f020358;

		public static final int style_circle_fill = 0x7f020359;

		public static final int umeng_fb_action_replay = 0x7f02035a;

		public static final int umeng_fb_arrow_right = 0x7f02035b;

		public static final int umeng_fb_audio_dialog_cancel = 0x7f02035c;

		public static final int umeng_fb_audio_dialog_content = 0x7f02035d;

		public static final int umeng_fb_audio_play_01 = 0x7f02035e;

		public static final int umeng_fb_audio_play_02 = 0x7f02035f;

		public static final int umeng_fb_audio_play_03 = 0x7f020360;

		public static final int umeng_fb_audio_play_bg = 0x7f020361;

		public static final int umeng_fb_help_tab_bg = 0x7f020362;

		public static final int umeng_fb_keyboard = 0x7f020363;

		public static final int umeng_fb_plus = 0x7f020364;

		public static final int umeng_fb_record = 0x7f020365;

		public static final int umeng_fb_round_white_bg = 0x7f020366;

		public static final int upl_login_dropdown_btn = 0x7f020367;

		public static final int upl_login_dropdown_del = 0x7f020368;

		public static final int view_choose_image_1 = 0x7f020369;

		public static final int view_choose_image_2 = 0x7f02036a;

		public static final int view_choose_image_3 = 0x7f02036b;

		public static final int view_choose_image_4 = 0x7f02036c;

		public static final int view_choose_title_1 = 0x7f02036d;

		public static final int view_choose_title_2 = 0x7f02036e;

		public static final int view_choose_title_3 = 0x7f02036f;

		public static final int view_choose_title_4 = 0x7f020370;

		public static final int wheel_timebtn = 0x7f020371;

		public static final int wheel_val = 0x7f020372;
	}

	public static final class anim {

		public static final int chat_from_voice_anim = 0x7f040000;

		public static final int chat_record_anim = 0x7f040001;

		public static final int chat_show_voice_anim = 0x7f040002;

		public static final int chat_to_voice_anim = 0x7f040003;

		public static final int enter_show_anim = 0x7f040004;

		public static final int gcustom_progress_anim = 0x7f040005;

		public static final int left_in = 0x7f040006;

		public static final int left_out = 0x7f040007;

		public static final int main_activity_audio_playing_anim = 0x7f040008;

		public static final int photo_show_pager_loading_anim = 0x7f040009;

		public static final int photo_show_sub_page_enter_anim = 0x7f04000a;

		public static final int photo_show_sub_page_exit_anim = 0x7f04000b;

		public static final int pull_down_in = 0x7f04000c;

		public static final int push_down_in = 0x7f04000d;

		public static final int push_down_out = 0x7f04000e;

		public static final int push_up_in = 0x7f04000f;

		public static final int push_up_out = 0x7f040010;

		public static final int right_in = 0x7f040011;

		public static final int right_out = 0x7f040012;

		public static final int show_user_speaking_anim = 0x7f040013;

		public static final int showing_anim = 0x7f040014;

		public static final int slide_in_from_bottom = 0x7f040015;

		public static final int slide_in_from_top = 0x7f040016;

		public static final int slide_out_to_bottom = 0x7f040017;

		public static final int slide_out_to_top = 0x7f040018;

		public static final int timepicker_anim_enter_bottom = 0x7f040019;

		public static final int timepicker_anim_exit_bottom = 0x7f04001a;

		public static final int umeng_fb_audio_play_anim = 0x7f04001b;

		public static final int umeng_fb_dialog_enter_anim = 0x7f04001c;

		public static final int umeng_fb_dialog_exit_anim = 0x7f04001d;

		public static final int voicebox_anim = 0x7f04001e;
	}

	public static final class array {

		public static final int umeng_fb_contact_key_array = 0x7f080000;

		public static final int umeng_fb_contact_type_array = 0x7f080001;

		public static final int umeng_fb_tabs_title = 0x7f080002;
	}

	public static final class attr {

		public static final int SwipeLayoutStyle = 0x7f010000;

		public static final int defaultIcon = 0x7f010017;

		public static final int left = 0x7f010016;

		public static final int failedImage = 0x7f010002;

		public static final int stubImage = 0x7f010001;

		public static final int roundPixelsPre = 0x7f010003;

		public static final int roundImage = 0x7f010004;

		public static final int cacheInDisk = 0x7f010005;

		public static final int displayStubImageInLoading = 0x7f010006;

		public static final int paddingLeft = 0x7f010007;

		public static final int paddingRight = 0x7f010008;

		public static final int paddingTop = 0x7f010009;

		public static final int imageBackground = 0x7f01000a;

		public static final int imageMark = 0x7f01000b;

		public static final int textPaddingLeft = 0x7f01000c;

		public static final int textPaddingRight = 0x7f01000d;

		public static final int textPaddingTop = 0x7f01000e;

		public static final int textPaddingBottom = 0x7f01000f;

		public static final int textBackground = 0x7f010010;

		public static final int videoPaddingLeft = 0x7f010011;

		public static final int videoPaddingRight = 0x7f010012;

		public static final int videoPaddingTop = 0x7f010013;

		public static final int videoBackground = 0x7f010014;

		public static final int videoMark = 0x7f010015;

		public static final int animation = 0x7f010018;

		public static final int background = 0x7f010019;

		public static final int playedMark = 0x7f01001a;

		public static final int durationTextColor = 0x7f01001b;

		public static final int durationTextSize = 0x7f01001c;

		public static final int sliderDrawable = 0x7f01001d;

		public static final int titleTextColor = 0x7f01001e;

		public static final int titleTextSize = 0x7f01001f;

		public static final int textHorizontalPadding = 0x7f010020;

		public static final int slipWidth = 0x7f010021;

		public static final int enableTouchScroll = 0x7f010022;

		public static final int enableSmootScroll = 0x7f010023;

		public static final int giftNumber = 0x7f010024;

		public static final int giftName = 0x7f010025;

		public static final int dividerWidth = 0x7f010026;

		public static final int itemHeight = 0x7f010027;

		public static final int autoHeight = 0x7f010028;

		public static final int text = 0x7f010029;

		public static final int textColor = 0x7f01002a;

		public static final int textSize = 0x7f01002b;

		public static final int barColor = 0x7f01002c;

		public static final int rimColor = 0x7f01002d;

		public static final int rimWidth = 0x7f01002e;

		public static final int spinSpeed = 0x7f01002f;

		public static final int delayMillis = 0x7f010030;

		public static final int circleColor = 0x7f010031;

		public static final int barWidth = 0x7f010032;

		public static final int barLength = 0x7f010033;

		public static final int ptrRefreshableViewBackground = 0x7f010034;

		public static final int ptrHeaderBackground = 0x7f010035;

		public static final int ptrHeaderTextColor = 0x7f010036;

		public static final int ptrHeaderSubTextColor = 0x7f010037;

		public static final int ptrMode = 0x7f010038;

		public static final int ptrShowIndicator = 0x7f010039;

		public static final int ptrDrawable = 0x7f01003a;

		public static final int ptrDrawableStart = 0x7f01003b;

		public static final int ptrDrawableEnd = 0x7f01003c;

		public static final int ptrOverScroll = 0x7f01003d;

		public static final int ptrHeaderTextAppearance = 0x7f01003e;

		public static final int ptrSubHeaderTextAppearance = 0x7f01003f;

		public static final int ptrAnimationStyle = 0x7f010040;

		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010041;

		public static final int ptrListViewExtrasEnabled = 0x7f010042;

		public static final int ptrRotateDrawableWhilePulling = 0x7f010043;

		public static final int ptrAdapterViewBackground = 0x7f010044;

		public static final int ptrDrawableTop = 0x7f010045;

		public static final int ptrDrawableBottom = 0x7f010046;

		public static final int settingkey = 0x7f010047;

		public static final int settingname = 0x7f010048;

		public static final int mode = 0x7f010049;

		public static final int viewAbove = 0x7f01004a;

		public static final int viewBehind = 0x7f01004b;

		public static final int behindOffset = 0x7f01004c;

		public static final int behindWidth = 0x7f01004d;

		public static final int behindScrollScale = 0x7f01004e;

		public static final int touchModeAbove = 0x7f01004f;

		public static final int touchModeBehind = 0x7f010050;

		public static final int shadowDrawable = 0x7f010051;

		public static final int shadowWidth = 0x7f010052;

		public static final int fadeEnabled = 0x7f010053;

		public static final int fadeDegree = 0x7f010054;

		public static final int selectorEnabled = 0x7f010055;

		public static final int selectorDrawable = 0x7f010056;

		public static final int edge_size = 0x7f010057;

		public static final int edge_flag = 0x7f010058;

		public static final int shadow_left = 0x7f010059;

		public static final int shadow_right = 0x7f01005a;

		public static final int shadow_bottom = 0x7f01005b;

		public static final int ThumbnailType = 0x7f01005c;

		public static final int backBtnVisible = 0x7f01005d;

		public static final int titleText = 0x7f01005e;

		public static final int backBtnDrawable = 0x7f01005f;

		public static final int rightImageBtnDrawable = 0x7f010060;

		public static final int rightTextBtnText = 0x7f010061;
	}

	public static final class color {

		public static final int activity_item_normal = 0x7f090000;

		public static final int activity_item_pressed = 0x7f090001;

		public static final int background_photo_show_title_clicked = 0x7f090002;

		public static final int background_square_family = 0x7f090003;

		public static final int background_white = 0x7f090004;

		public static final int black = 0x7f090005;

		public static final int custom_list_item_normal = 0x7f090006;

		public static final int custom_list_item_pressed = 0x7f090007;

		public static final int discovery_item_normal = 0x7f090008;

		public static final int discovery_item_pressed = 0x7f090009;

		public static final int gray = 0x7f09000a;

		public static final int orange = 0x7f09000b;

		public static final int possible_result_points = 0x7f09000c;

		public static final int pull_refresh_header_text = 0x7f09000d;

		public static final int result_view = 0x7f09000e;

		public static final int show_commend_cool_down = 0x7f09000f;

		public static final int text_black = 0x7f090010;

		public static final int text_blue = 0x7f090011;

		public static final int text_choose_register_1 = 0x7f090012;

		public static final int text_choose_register_2 = 0x7f090013;

		public static final int text_choose_register_3 = 0x7f090014;

		public static final int text_choose_register_4 = 0x7f090015;

		public static final int text_color_d8 = 0x7f090016;

		public static final int text_fans_donate = 0x7f090017;

		public static final int text_fans_donate_top = 0x7f090018;

		public static final int text_green = 0x7f090019;

		public static final int text_red = 0x7f09001a;

		public static final int text_share_dialog = 0x7f09001b;

		public static final int text_share_select = 0x7f09001c;

		public static final int text_show_chat_user_name_female = 0x7f09001d;

		public static final int text_show_chat_user_name_male = 0x7f09001e;

		public static final int text_show_count = 0x7f09001f;

		public static final int text_show_donate_empty = 0x7f090020;

		public static final int text_show_role_owner = 0x7f090021;

		public static final int text_show_role_vip = 0x7f090022;

		public static final int text_white = 0x7f090023;

		public static final int transparent = 0x7f090024;

		public static final int umeng_fb_audo_dialog_bg = 0x7f090025;

		public static final int umeng_fb_background = 0x7f090026;

		public static final int umeng_fb_gray = 0x7f090027;

		public static final int umeng_fb_lightblue = 0x7f090028;

		public static final int umeng_fb_line = 0x7f090029;

		public static final int umeng_fb_secondary_text_light = 0x7f09002a;

		public static final int umeng_fb_tab_bg_pressed = 0x7f09002b;

		public static final int umeng_fb_white = 0x7f09002c;

		public static final int upl_login_item_color = 0x7f09002d;

		public static final int viewfinder_frame = 0x7f09002e;

		public static final int viewfinder_laser = 0x7f09002f;

		public static final int viewfinder_mask = 0x7f090030;

		public static final int wheel_timebtn_nor = 0x7f090031;

		public static final int wheel_timebtn_pre = 0x7f090032;

		public static final int white = 0x7f090033;

		public static final int selector_cancel_record_text = 0x7f090034;

		public static final int selector_contact_list_indicator_text = 0x7f090035;

		public static final int selector_family_detail_join_text = 0x7f090036;

		public static final int selector_familydetail_indicator_text = 0x7f090037;

		public static final int selector_fans_donate_indicator_text = 0x7f090038;

		public static final int selector_gift_dialog_title_text = 0x7f090039;

		public static final int selector_image_browser_send_text = 0x7f09003a;

		public static final int selector_image_selector_send_text = 0x7f09003b;

		public static final int selector_main_rank_title_indicator_text = 0x7f09003c;

		public static final int selector_main_tab_indicator_text = 0x7f09003d;

		public static final int selector_redpacket_notify_text = 0x7f09003e;

		public static final int selector_redpacket_rank_indicator_text = 0x7f09003f;

		public static final int selector_register_sex_man_text = 0x7f090040;

		public static final int selector_register_sex_woman_text = 0x7f090041;

		public static final int selector_reward_content_text = 0x7f090042;

		public static final int selector_show_public_indicator_text = 0x7f090043;

		public static final int selector_titlebar_right_text = 0x7f090044;
	}

	public static final class dimen {

		public static final int chat_image_height = 0x7f0a0000;

		public static final int chat_image_size = 0x7f0a0001;

		public static final int chat_image_width = 0x7f0a0002;

		public static final int chat_input_additional_item_interval = 0x7f0a0003;

		public static final int chat_input_additional_left_padding = 0x7f0a0004;

		public static final int chat_input_additional_panel_height = 0x7f0a0005;

		public static final int chat_input_additional_top_padding = 0x7f0a0006;

		public static final int chat_item_read_mark_interval = 0x7f0a0007;

		public static final int chat_item_show_image_height = 0x7f0a0008;

		public static final int chat_item_show_voice_height = 0x7f0a0009;

		public static final int chat_item_voice_duration_width = 0x7f0a000a;

		public static final int chat_item_voice_height = 0x7f0a000b;

		public static final int chat_video_play_width = 0x7f0a000c;

		public static final int common_action_dialog_separator_height = 0x7f0a000d;

		public static final int family_show_item_bottom_height = 0x7f0a000e;

		public static final int family_show_item_margin = 0x7f0a000f;

		public static final int header_footer_left_right_padding = 0x7f0a0010;

		public static final int header_footer_top_bottom_padding = 0x7f0a0011;

		public static final int indicator_corner_radius = 0x7f0a0012;

		public static final int indicator_internal_padding = 0x7f0a0013;

		public static final int indicator_right_padding = 0x7f0a0014;

		public static final int input_bar_left_icon_interval = 0x7f0a0015;

		public static final int input_bar_left_width_1 = 0x7f0a0016;

		public static final int input_bar_left_width_2 = 0x7f0a0017;

		public static final int input_bar_right_icon_interval = 0x7f0a0018;

		public static final int input_bar_right_width_2 = 0x7f0a0019;

		public static final int multi_image_selector_spacing = 0x7f0a001a;

		public static final int photo_show_guest_item_interval = 0x7f0a001b;

		public static final int photo_show_guest_left_padding = 0x7f0a001c;

		public static final int redpacket_item_height = 0x7f0a001d;

		public static final int redpacket_item_width = 0x7f0a001e;

		public static final int redpackets_margin_bottom = 0x7f0a001f;

		public static final int redpackets_margin_bottom_2 = 0x7f0a0020;

		public static final int redpackets_margin_right = 0x7f0a0021;

		public static final int send_redpacket_checkbox_padding = 0x7f0a0022;

		public static final int share_dlg_bottom_margin = 0x7f0a0023;

		public static final int share_dlg_horizontal_margin = 0x7f0a0024;

		public static final int share_dlg_text_size = 0x7f0a0025;

		public static final int share_dlg_title_bottom_margin = 0x7f0a0026;

		public static final int share_dlg_title_top_margin = 0x7f0a0027;

		public static final int share_icon_height = 0x7f0a0028;

		public static final int share_icon_width = 0x7f0a0029;

		public static final int share_view_height = 0x7f0a002a;

		public static final int share_view_width = 0x7f0a002b;

		public static final int show_album_image_margin = 0x7f0a002c;

		public static final int show_album_image_width = 0x7f0a002d;

		public static final int show_album_list_padding = 0x7f0a002e;

		public static final int show_album_width = 0x7f0a002f;

		public static final int show_announcement_height = 0x7f0a0030;

		public static final int show_follow_btn_interval = 0x7f0a0031;

		public static final int show_gift_anim_adjust_x = 0x7f0a0032;

		public static final int show_gift_anim_adjust_y = 0x7f0a0033;

		public static final int show_gift_anim_anchor_offset_x = 0x7f0a0034;

		public static final int show_gift_anim_anchor_width = 0x7f0a0035;

		public static final int show_gift_anim_view_width = 0x7f0a0036;

		public static final int show_guest_height = 0x7f0a0037;

		public static final int show_guest_item_interval = 0x7f0a0038;

		public static final int show_guest_item_width = 0x7f0a0039;

		public static final int show_guest_left_padding = 0x7f0a003a;

		public static final int show_title_bar_height = 0x7f0a003b;

		public static final int show_toolbar_height = 0x7f0a003c;

		public static final int square_newbie_item_height = 0x7f0a003d;

		public static final int square_newbie_item_width = 0x7f0a003e;

		public static final int square_star_item_margin_top = 0x7f0a003f;

		public static final int umeng_fb_item_content_size = 0x7f0a0040;

		public static final int umeng_fb_item_height = 0x7f0a0041;

		public static final int umeng_fb_item_line_height = 0x7f0a0042;

		public static final int umeng_fb_item_time_size = 0x7f0a0043;

		public static final int umeng_fb_normal_size = 0x7f0a0044;

		public static final int umeng_fb_record_btn_text_size = 0x7f0a0045;

		public static final int umeng_fb_spinner_padding_left = 0x7f0a0046;
	}

	public static final class xml {

		public static final int astrology = 0x7f050000;

		public static final int banks = 0x7f050001;

		public static final int cities = 0x7f050002;

		public static final int countries = 0x7f050003;

		public static final int province = 0x7f050004;

		public static final int smile = 0x7f050005;
	}

	public static final class style {

		public static final int BottomDialogWhite = 0x7f0c0000;

		public static final int GTopDialog = 0x7f0c0001;
	}

	/** Each array lists its attrs in ascending id order, the order TypedArray indexes follow. */
	public static final class styleable {

		public static final int[] ChatContentImage = { 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };

		public static final int[] ChatContentText = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };

		public static final int[] ChatContentVideo = { 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015 };

		public static final int[] ChatContentVoice = { 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };

		public static final int[] GCustomTitlePagerIndicator = { 0x7f01001e, 0x7f01001f, 0x7f010020 };

		public static final int[] GSideSlipListView = { 0x7f010021 };

		public static final int[] GViewPager = { 0x7f010022, 0x7f010023 };

		public static final int[] GiftDialogSelectNumItem = { 0x7f010024, 0x7f010025 };

		public static final int[] SettingItemSwitchView = { 0x7f010047, 0x7f010048 };

		public static final int[] ThumbnailView = { 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006 };

		public static final int[] TitleBar = { 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061 };
	}
}
