package com.dratevio.common.bxwz.com.dratevio.common.bxwz.com.dratevio.common.bxwz;

public final class R {
    public static final class anim {
        public static final int splus_anim_loading = 0x7f040000;
        public static final int splus_push_left_in = 0x7f040001;
        public static final int splus_push_left_out = 0x7f040002;
        public static final int splus_push_right_in = 0x7f040003;
        public static final int splus_push_right_out = 0x7f040004;
    }
    public static final class attr {
        /** 中央 edittext 的字体的颜色
         */
        public static final int centerEditTextColor = 0x7f010004;
        /** 中央edittext 的hint
         */
        public static final int centerEditTextHint = 0x7f010002;
        /** 中央edittext 的hint的字体颜色
         */
        public static final int centerEditTextHintColor = 0x7f010003;
        /** 中央 edittext的是否为密码框
         */
        public static final int centerEditTextPwd = 0x7f010006;
        /** 中央 edittext 的字体的大小
         */
        public static final int centerEditTextSize = 0x7f010005;
        public static final int inputBackground = 0x7f010009;
        public static final int inputLinearBackground = 0x7f01000a;
        public static final int inputType = 0x7f01000d;
        public static final int leftImage = 0x7f010000;
        public static final int leftImageSrc = 0x7f010001;
        public static final int paddingleft = 0x7f01000b;
        public static final int paddingright = 0x7f01000c;
        public static final int rightImage = 0x7f010007;
        /** 右边图片 的资源ID
         */
        public static final int rightImageSrc = 0x7f010008;
    }
    public static final class color {
        public static final int splus_color_blue_font = 0x7f060010;
        public static final int splus_color_pup_bg = 0x7f060011;
        public static final int splus_color_record_bg = 0x7f06000f;
        public static final int splus_color_text_gray = 0x7f06000a;
        public static final int splus_color_userinfo_select_hor = 0x7f06000e;
        public static final int splus_color_userinfo_select_nor = 0x7f06000d;
        public static final int splus_color_userinfo_text_gray = 0x7f06000b;
        public static final int splus_color_userinfo_usernametext = 0x7f06000c;
        public static final int splus_color_yeepay_button = 0x7f060016;
        public static final int splus_color_yeepay_edittext_hitcolor = 0x7f060017;
        public static final int splus_color_yeepay_line = 0x7f060012;
        public static final int splus_color_yeepay_text = 0x7f060014;
        public static final int splus_color_yeepay_text_red = 0x7f060015;
        public static final int splus_color_yeepay_title = 0x7f060013;
        public static final int splus_ui_back = 0x7f060009;
        /** SDK UI 背景色
         */
        public static final int splus_ui_backgroud = 0x7f060002;
        /** SDK UI 背景色 模糊背景色
         */
        public static final int splus_ui_backgroud_mohu = 0x7f060003;
        public static final int splus_ui_blue = 0x7f060007;
        public static final int splus_ui_but = 0x7f060006;
        public static final int splus_ui_gray = 0x7f060004;
        public static final int splus_ui_red = 0x7f060008;
        public static final int splus_ui_title_backgroid = 0x7f060005;
        public static final int splus_white = 0x7f060001;
        public static final int was = 0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int splus_dimens_recharge_left = 0x7f05000a;
        public static final int splus_dimens_recharge_left1 = 0x7f05000b;
        public static final int splus_dimens_recharge_right = 0x7f05000c;
        /** splusedittext的高度
         */
        public static final int splus_dimens_splusedittext_height = 0x7f050002;
        public static final int splus_dimens_splusedittext_left = 0x7f050008;
        public static final int splus_dimens_splusedittext_line_height = 0x7f050005;
        public static final int splus_dimens_splusedittext_right = 0x7f050009;
        /** titleviews高度
         */
        public static final int splus_dimens_title_height = 0x7f050004;
        public static final int splus_dimens_top = 0x7f050003;
        public static final int splus_dimens_usercenter_bottom = 0x7f050007;
        /** 用户中心文本大小
         */
        public static final int splus_dimens_usercenter_textsize = 0x7f050014;
        public static final int splus_dimens_usercenter_top = 0x7f050006;
        public static final int splus_edit_textsize = 0x7f05000d;
        public static final int splus_text_large_size = 0x7f050010;
        /** sdk内 中等字体
         */
        public static final int splus_text_medium_size = 0x7f050011;
        /** sdk内 中等字体
         */
        public static final int splus_text_medium_size1 = 0x7f050012;
        public static final int splus_text_small_size = 0x7f05000e;
        public static final int splus_text_small_small_size = 0x7f05000f;
        public static final int splus_title_size = 0x7f050013;
    }
    public static final class drawable {
        public static final int APKTOOL_DUMMY_0 = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        /** 背景按钮 底部 拍照保存按钮
         */
        public static final int camera_save = 0x7f020002;
        /** 背景按钮 关闭按钮
         */
        public static final int close_game = 0x7f020003;
        public static final int com_tencent_msdk_notice_web_loading = 0x7f020004;
        public static final int com_tencent_msdk_push_icon = 0x7f020005;
        public static final int exit_game_btn = 0x7f020006;
        public static final int ic_launcher = 0x7f020007;
        public static final int luntang = 0x7f020008;
        public static final int present = 0x7f020009;
        /** 登录界面绑定QQ
         */
        public static final int qq_bind = 0x7f02000a;
        /** 登录界面没有绑定QQ
         */
        public static final int qq_unbind = 0x7f02000b;
        public static final int radiobutton_off = 0x7f02000c;
        public static final int radiobutton_on = 0x7f02000d;
        public static final int sample_yuanbao = 0x7f02000e;
        /** 登录界面绑定新浪
         */
        public static final int sina_bind = 0x7f02000f;
        /** 登录界面没绑定新浪
         */
        public static final int sina_unbind = 0x7f020010;
        /** 背景色 模糊
         */
        public static final int splus_backgroud = 0x7f020011;
        /** 背景按钮 用戶中心拍照按钮
         */
        public static final int splus_drawable_avatar = 0x7f020012;
        /** 背景按钮 选择充值功能使用
         */
        public static final int splus_drawable_btn_recharge_choice = 0x7f020013;
        /** 背景按钮 公共方形按钮 灰色
         */
        public static final int splus_drawable_button_gray = 0x7f020014;
        public static final int splus_drawable_button_hover = 0x7f020015;
        /** 背景按钮 公共方形按钮
         */
        public static final int splus_drawable_button_nor = 0x7f020016;
        public static final int splus_drawable_button_selected = 0x7f020017;
        /** 背景按钮 体现在用户中心被选择使用
         */
        public static final int splus_drawable_checked_selected = 0x7f020018;
        /** 背景按钮 全局弹框背景使用
         */
        public static final int splus_drawable_dialog_backgroud = 0x7f020019;
        /** 背景按钮 文本选中输入框使用
         */
        public static final int splus_drawable_edittext_focused = 0x7f02001a;
        /** 背景按钮 文本框不选中使用
         */
        public static final int splus_drawable_edittext_normal = 0x7f02001b;
        /** 背景按钮 文本选中输入框使用 游戏内
         */
        public static final int splus_drawable_edittext_selected = 0x7f02001c;
        /** 背景按钮 文本选中输入框使用 游戏内
         */
        public static final int splus_drawable_edittext_swit2_selected = 0x7f02001d;
        /** 用于用户中心金币框
         */
        public static final int splus_drawable_edittext_swit_money_selected = 0x7f02001e;
        /** 背景按钮 用于登录选择框
         */
        public static final int splus_drawable_edittext_swit_selected = 0x7f02001f;
        /** 背景按钮 FloatView在用户中心显示的状态
         */
        public static final int splus_drawable_float_active = 0x7f020020;
        public static final int splus_drawable_float_active_hover = 0x7f020021;
        /** 背景按钮 FloatView在用户中心显示的状态
         */
        public static final int splus_drawable_float_active_selected = 0x7f020022;
        /** 背景按钮 FloatView在中央
         */
        public static final int splus_drawable_float_center = 0x7f020023;
        public static final int splus_drawable_float_center_hover = 0x7f020024;
        /** 背景按钮 FloatView在中央选择是
         */
        public static final int splus_drawable_float_center_selected = 0x7f020025;
        public static final int splus_drawable_float_image_hover = 0x7f020026;
        /** 背景按钮 FloatView在左侧
         */
        public static final int splus_drawable_float_image_left_backgroud = 0x7f020027;
        /** 背景按钮 FloatView在左侧选中状态
         */
        public static final int splus_drawable_float_image_left_hover = 0x7f020028;
        public static final int splus_drawable_float_image_nor = 0x7f020029;
        public static final int splus_drawable_float_image_nor_222 = 0x7f02002a;
        /** 背景按钮 FloatView在右侧
         */
        public static final int splus_drawable_float_image_right_backgroud = 0x7f02002b;
        /** 背景按钮 FloatView在右侧选中状态
         */
        public static final int splus_drawable_float_image_right_hover = 0x7f02002c;
        /** 背景按钮 FloatView左侧图片
         */
        public static final int splus_drawable_float_image_yc_left = 0x7f02002d;
        public static final int splus_drawable_float_image_yc_right = 0x7f02002e;
        /** 背景按钮 FloatView在充值选择
         */
        public static final int splus_drawable_float_recharge = 0x7f02002f;
        public static final int splus_drawable_float_recharge_hover = 0x7f020030;
        /** 背景按钮 FloatView在充值选择
         */
        public static final int splus_drawable_float_recharge_selected = 0x7f020031;
        /** 背景按钮 titileViews的关闭按钮背景色
         */
        public static final int splus_drawable_itle_close_selected = 0x7f020032;
        /** 登录界面 文本框密码左边的小图片
         */
        public static final int splus_drawable_left_key = 0x7f020033;
        /** 登录界面 文本框密码左边的小图片灰色
         */
        public static final int splus_drawable_left_key_gray = 0x7f020034;
        /** 登录界面 文本框手机号左边的小图片
         */
        public static final int splus_drawable_left_phone = 0x7f020035;
        /** 登录界面 文本框手机号左边的小图片灰色
         */
        public static final int splus_drawable_left_phone_gray = 0x7f020036;
        /** 登录界面 文本框用户名左边的小图片
         */
        public static final int splus_drawable_left_username_cion = 0x7f020037;
        /** 登录界面 文本框密码左边的小图片
         */
        public static final int splus_drawable_left_userpwd_cion = 0x7f020038;
        public static final int splus_drawable_left_userpwd_gray = 0x7f020039;
        public static final int splus_drawable_left_userpwd_red = 0x7f02003a;
        /** 背景色分割线灰色
         */
        public static final int splus_drawable_line_gray = 0x7f02003b;
        /** 登录界面 错号
         */
        public static final int splus_drawable_liogin_error = 0x7f02003c;
        /** 登录界面 正确勾号
         */
        public static final int splus_drawable_liogin_right = 0x7f02003d;
        /** 背景按钮 加载框背景
         */
        public static final int splus_drawable_loading_bgroud = 0x7f02003e;
        /** 背景按钮 加载框图片
         */
        public static final int splus_drawable_loading_imge = 0x7f02003f;
        /** 背景按钮 登录界面显示密码
         */
        public static final int splus_drawable_login_eye_selected = 0x7f020040;
        /** 登录界面文本框输入底部 图片
         */
        public static final int splus_drawable_login_input_line = 0x7f020041;
        /** 登录界面 底部logo
         */
        public static final int splus_drawable_login_logo = 0x7f020042;
        /** 登录界面文本框点击下拉图标
         */
        public static final int splus_drawable_login_pull_down = 0x7f020043;
        /** 登录界面文本框点击上拉
         */
        public static final int splus_drawable_login_pull_up = 0x7f020044;
        /** 登录界面QQ
         */
        public static final int splus_drawable_login_qq = 0x7f020045;
        /** 登录界面新浪
         */
        public static final int splus_drawable_login_sina = 0x7f020046;
        /** 登录界面 文本框用户名左边的小图片
         */
        public static final int splus_drawable_login_username_cion = 0x7f020047;
        /** 登录界面 文本框密码左边的小图片
         */
        public static final int splus_drawable_login_userpwd_cion = 0x7f020048;
        /** 登录界面微信
         */
        public static final int splus_drawable_login_weixin = 0x7f020049;
        public static final int splus_drawable_no_checkbox = 0x7f02004a;
        public static final int splus_drawable_radiobutton = 0x7f02004b;
        /** 背景按钮 充值码界面的指示器用户调节
         */
        public static final int splus_drawable_rechagecode_tab_nav_1 = 0x7f02004c;
        /** 用户中心支付宝
         */
        public static final int splus_drawable_recharge_alipay = 0x7f02004d;
        /** 用户中心财富通
         */
        public static final int splus_drawable_recharge_cft = 0x7f02004e;
        /** 充值码图片
         */
        public static final int splus_drawable_recharge_money100 = 0x7f02004f;
        /** 充值码图片
         */
        public static final int splus_drawable_recharge_money200 = 0x7f020050;
        /** 充值码图片
         */
        public static final int splus_drawable_recharge_money30 = 0x7f020051;
        /** 充值码图片
         */
        public static final int splus_drawable_recharge_money50 = 0x7f020052;
        public static final int splus_drawable_recharge_money_gray = 0x7f020053;
        /** 用户中心支付宝
         */
        public static final int splus_drawable_recharge_paytype_aliplay = 0x7f020054;
        /** 用户中心易宝支付
         */
        public static final int splus_drawable_recharge_paytype_yibao = 0x7f020055;
        /** 背景按钮 全部充值选择
         */
        public static final int splus_drawable_recharge_select = 0x7f020056;
        /** 充值码图片  splus币
         */
        public static final int splus_drawable_recharge_spluscoins = 0x7f020057;
        /** 充值码图片  splus币
         */
        public static final int splus_drawable_recharge_spluscoins1 = 0x7f020058;
        /** 用户中心通用易宝
         */
        public static final int splus_drawable_recharge_uncard = 0x7f020059;
        /** 用户中心微信支付
         */
        public static final int splus_drawable_recharge_wx = 0x7f02005a;
        /** 用户中心在线支付
         */
        public static final int splus_drawable_recharge_yele = 0x7f02005b;
        /** 用户中心银联支付
         */
        public static final int splus_drawable_recharge_yinlian = 0x7f02005c;
        /** 用户中心银联支付
         */
        public static final int splus_drawable_recharge_yinlian1 = 0x7f02005d;
        /** 充值码界面下拉
         */
        public static final int splus_drawable_rechargecode_icon_arrow_down = 0x7f02005e;
        /** 充值码界面上
         */
        public static final int splus_drawable_rechargecode_icon_arrow_top = 0x7f02005f;
        /** 充值码 加载更多
         */
        public static final int splus_drawable_rechargecode_loadmore_icon = 0x7f020060;
        /** 背景按钮 充值码界面 选择年和月
         */
        public static final int splus_drawable_rechargecode_select_down = 0x7f020061;
        /** 背景按钮 充值码界面的指示器
         */
        public static final int splus_drawable_rechargecode_tab_nav = 0x7f020062;
        /** 背景按钮 充值码界面的指示器选中状态
         */
        public static final int splus_drawable_rechargecode_tab_nav_hover = 0x7f020063;
        /** 背景按钮 充值码界面的指示器选中状态用户调节
         */
        public static final int splus_drawable_rechargecode_tab_nav_hover_1 = 0x7f020064;
        /** 登录界面 文本框密码右边的小图片
         */
        public static final int splus_drawable_right_login_eye = 0x7f020065;
        /** 登录界面 文本框密码右边的小图片
         */
        public static final int splus_drawable_right_login_eyed = 0x7f020066;
        public static final int splus_drawable_select_binding_ui_bg = 0x7f020067;
        /** 背景色分割线
         */
        public static final int splus_drawable_separation = 0x7f020068;
        /** 登录界面 文本框获得焦点布局背景
         */
        public static final int splus_drawable_swit2_edit = 0x7f020069;
        /** 登录界面 文本框获得焦点布局背景
         */
        public static final int splus_drawable_swit_edit = 0x7f02006a;
        /** 用於用戶中心金幣
         */
        public static final int splus_drawable_swit_money_edit = 0x7f02006b;
        /** 背景按钮 titileViews的返回按钮背景色
         */
        public static final int splus_drawable_title_back_selected = 0x7f02006c;
        /** titleViews的返回图标
         */
        public static final int splus_drawable_title_icon_back = 0x7f02006d;
        /** titleViews的返回图标
         */
        public static final int splus_drawable_title_icon_back_hover = 0x7f02006e;
        /** titileViews的关闭图标
         */
        public static final int splus_drawable_title_icon_close = 0x7f02006f;
        /** titileViews的关闭图标
         */
        public static final int splus_drawable_title_icon_close_hover = 0x7f020070;
        public static final int splus_drawable_title_icon_logo = 0x7f020071;
        /** 背景色 关闭按钮
         */
        public static final int splus_drawable_titleview_closed = 0x7f020072;
        /** 背景按钮 用戶中心活动
         */
        public static final int splus_drawable_usercenter_active = 0x7f020073;
        /** 背景按钮 体现在用户中心被选择使用
         */
        public static final int splus_drawable_usercenter_backgroud_selected = 0x7f020074;
        /** 背景按钮 用戶中心论坛
         */
        public static final int splus_drawable_usercenter_bbs = 0x7f020075;
        /** 背景按钮 用戶中心修改密碼
         */
        public static final int splus_drawable_usercenter_moditypwd = 0x7f020076;
        /** 背景按钮 用戶中心充值
         */
        public static final int splus_drawable_usercenter_recharge = 0x7f020077;
        /** 背景按钮 用戶中心充值
         */
        public static final int splus_drawable_usercenter_recharge_hui = 0x7f020078;
        /** 背景按钮 用戶中心充值記錄
         */
        public static final int splus_drawable_usercenter_records = 0x7f020079;
        /** 背景按钮 用戶中心安全中心
         */
        public static final int splus_drawable_usercenter_security = 0x7f02007a;
        /** 登录界面 警告图形
         */
        public static final int splus_drawable_warning = 0x7f02007b;
        /** 登录界面 正确图形
         */
        public static final int splus_drawable_yes_checkbox = 0x7f02007c;
        public static final int splus_exit_game_ui = 0x7f02007d;
        public static final int splus_splash_logo = 0x7f02007e;
        public static final int wx_bind = 0x7f02007f;
        public static final int wx_unbind = 0x7f020080;
        public static final int yeepay_logo = 0x7f020081;
    }
    public static final class id {
        public static final int appdetail_viewpage = 0x7f0a008c;
        public static final int btn_consume = 0x7f0a0073;
        public static final int btn_lst_month = 0x7f0a0078;
        public static final int btn_lst_year = 0x7f0a0075;
        public static final int btn_recharge = 0x7f0a0072;
        /** yeepay
         */
        public static final int btn_yeepay_topay = 0x7f0a00b3;
        public static final int img_arrow_down = 0x7f0a007a;
        public static final int img_arrow_down_year = 0x7f0a0077;
        public static final int indicator = 0x7f0a008b;
        public static final int item_txt = 0x7f0a006f;
        public static final int lin_footer_loading = 0x7f0a0071;
        public static final int lin_footer_titile = 0x7f0a0070;
        public static final int lin_four_head = 0x7f0a007d;
        /** 微信
         */
        public static final int lin_paytype_upay_wx = 0x7f0a0065;
        public static final int lin_three_head = 0x7f0a007c;
        /** yeepay
         */
        public static final int lin_yeepay_uncard_rg = 0x7f0a00b2;
        public static final int record_lv = 0x7f0a007e;
        public static final int rel_year = 0x7f0a0074;
        public static final int sdf = 0x7f0a0015;
        public static final int sds = 0x7f0a0018;
        public static final int sdsd = 0x7f0a0091;
        public static final int splus_exit_game_close_btn = 0x7f0a0023;
        public static final int splus_exit_game_forum = 0x7f0a0025;
        public static final int splus_exit_game_libao = 0x7f0a0024;
        public static final int splus_exit_game_out = 0x7f0a0026;
        public static final int splus_go_to_active = 0x7f0a0042;
        public static final int splus_id_active_item01 = 0x7f0a0043;
        public static final int splus_id_active_item02 = 0x7f0a0044;
        public static final int splus_id_active_item03 = 0x7f0a0045;
        public static final int splus_id_active_number = 0x7f0a0041;
        public static final int splus_id_backpassword_code = 0x7f0a0002;
        public static final int splus_id_backpassword_ok = 0x7f0a0003;
        public static final int splus_id_backpassword_phone = 0x7f0a0001;
        public static final int splus_id_backpassword_username = 0x7f0a0000;
        public static final int splus_id_base_backgroud = 0x7f0a0004;
        public static final int splus_id_base_content = 0x7f0a0007;
        public static final int splus_id_base_loadStart = 0x7f0a0006;
        public static final int splus_id_base_title = 0x7f0a0005;
        /** 绑定注册页面
         */
        public static final int splus_id_bind_auto_bind = 0x7f0a0014;
        /** 绑定注册页面
         */
        public static final int splus_id_bind_button = 0x7f0a0013;
        /** 绑定注册页面
         */
        public static final int splus_id_bind_pwd = 0x7f0a0012;
        /** 绑定注册页面
         */
        public static final int splus_id_bind_username = 0x7f0a0011;
        public static final int splus_id_binging_title = 0x7f0a0010;
        public static final int splus_id_dialog_leftBut = 0x7f0a001a;
        public static final int splus_id_dialog_leftLinear = 0x7f0a0019;
        public static final int splus_id_dialog_message = 0x7f0a0017;
        public static final int splus_id_dialog_rightBut = 0x7f0a001d;
        public static final int splus_id_dialog_rightLinear = 0x7f0a001c;
        public static final int splus_id_dialog_title = 0x7f0a0016;
        public static final int splus_id_dialog_view = 0x7f0a001b;
        public static final int splus_id_edittext_editText = 0x7f0a0021;
        public static final int splus_id_edittext_leftImage = 0x7f0a001f;
        public static final int splus_id_edittext_leftLinear = 0x7f0a001e;
        public static final int splus_id_edittext_rightImage = 0x7f0a0022;
        public static final int splus_id_edittext_rightLinear = 0x7f0a0020;
        /** 登陆界面
         */
        public static final int splus_id_login_aotulogin = 0x7f0a002c;
        /** 登陆界面
         */
        public static final int splus_id_login_backpwd = 0x7f0a002d;
        /** 登陆界面
         */
        public static final int splus_id_login_closed = 0x7f0a0028;
        /** 登陆界面
         */
        public static final int splus_id_login_login = 0x7f0a002e;
        /** 登陆界面
         */
        public static final int splus_id_login_pwd = 0x7f0a002b;
        /** 登陆界面
         */
        public static final int splus_id_login_qq = 0x7f0a0031;
        /** 登陆界面
         */
        public static final int splus_id_login_register = 0x7f0a002f;
        /** 登陆界面
         */
        public static final int splus_id_login_username = 0x7f0a002a;
        /** 登陆界面
         */
        public static final int splus_id_login_visitors = 0x7f0a0033;
        /** 登陆界面
         */
        public static final int splus_id_login_weixin = 0x7f0a0032;
        /** 登陆界面
         */
        public static final int splus_id_login_xinlang = 0x7f0a0030;
        /** 登陆界面
         */
        public static final int splus_id_logining_linear = 0x7f0a0037;
        /** 修改密碼
         */
        public static final int splus_id_modifypwd_modifypwd_ok = 0x7f0a0040;
        /** 修改密碼
         */
        public static final int splus_id_modifypwd_old = 0x7f0a003d;
        /** 修改密碼
         */
        public static final int splus_id_modifypwd_pwd1 = 0x7f0a003e;
        /** 修改密碼
         */
        public static final int splus_id_modifypwd_pwd2 = 0x7f0a003f;
        public static final int splus_id_pay_but = 0x7f0a004d;
        public static final int splus_id_pay_coins_payBut = 0x7f0a004f;
        public static final int splus_id_pay_coins_payButselect = 0x7f0a0050;
        public static final int splus_id_pay_coins_show = 0x7f0a0047;
        public static final int splus_id_pay_money = 0x7f0a004c;
        public static final int splus_id_pay_rechargeBut = 0x7f0a0048;
        /** 充值
         */
        public static final int splus_id_recharge_but = 0x7f0a0058;
        /** 充值
         */
        public static final int splus_id_recharge_inputmoney = 0x7f0a0057;
        /** 充值
         */
        public static final int splus_id_recharge_money_100 = 0x7f0a005d;
        /** 充值
         */
        public static final int splus_id_recharge_money_100_select = 0x7f0a005e;
        /** 充值
         */
        public static final int splus_id_recharge_money_200 = 0x7f0a005f;
        /** 充值
         */
        public static final int splus_id_recharge_money_200_select = 0x7f0a0060;
        /** 充值
         */
        public static final int splus_id_recharge_money_30 = 0x7f0a0059;
        /** 充值
         */
        public static final int splus_id_recharge_money_300 = 0x7f0a0061;
        /** 充值
         */
        public static final int splus_id_recharge_money_300_select = 0x7f0a0062;
        /** 充值
         */
        public static final int splus_id_recharge_money_30_select = 0x7f0a005a;
        /** 充值
         */
        public static final int splus_id_recharge_money_50 = 0x7f0a005b;
        /** 充值
         */
        public static final int splus_id_recharge_money_50_select = 0x7f0a005c;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_alipay = 0x7f0a0063;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_alipayselect = 0x7f0a0064;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_cft = 0x7f0a0068;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_cft_select = 0x7f0a0069;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_upay = 0x7f0a0066;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_upay_select = 0x7f0a0067;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_wxpay = 0x7f0a006a;
        /** 充值
         */
        public static final int splus_id_recharge_paytype_wxpayselect = 0x7f0a006b;
        public static final int splus_id_recharge_select_money = 0x7f0a004e;
        /** 注册界面
         */
        public static final int splus_id_register_pwd = 0x7f0a0080;
        /** 注册界面
         */
        public static final int splus_id_register_pwd2 = 0x7f0a0081;
        /** 注册界面
         */
        public static final int splus_id_register_register = 0x7f0a0082;
        /** 注册界面
         */
        public static final int splus_id_register_username = 0x7f0a007f;
        /** 重設密碼
         */
        public static final int splus_id_resetpassword1 = 0x7f0a0083;
        /** 重設密碼
         */
        public static final int splus_id_resetpassword2 = 0x7f0a0084;
        /** 重設密碼
         */
        public static final int splus_id_resetpassword_ok = 0x7f0a0085;
        public static final int splus_id_sdk_camera_save = 0x7f0a003a;
        public static final int splus_id_sdk_selected_bdphone = 0x7f0a003b;
        public static final int splus_id_sdk_selected_ingame = 0x7f0a003c;
        public static final int splus_id_sdk_selected_username = 0x7f0a0038;
        public static final int splus_id_sdk_selected_userpwd = 0x7f0a0039;
        /** 安全中心
         */
        public static final int splus_id_security_code = 0x7f0a0035;
        /** 安全中心
         */
        public static final int splus_id_security_ok = 0x7f0a0036;
        /** 安全中心
         */
        public static final int splus_id_security_phone = 0x7f0a0034;
        /** 重新绑定手机
         */
        public static final int splus_id_security_rebingding_checkLinear = 0x7f0a0087;
        /** 重新绑定手机
         */
        public static final int splus_id_security_rebingding_code = 0x7f0a0089;
        /** 重新绑定手机
         */
        public static final int splus_id_security_rebingding_msg = 0x7f0a0088;
        /** 重新绑定手机
         */
        public static final int splus_id_security_rebingding_ok = 0x7f0a008a;
        /** 重新绑定手机
         */
        public static final int splus_id_security_rebingding_phone_show = 0x7f0a0086;
        /** TitleViews
         */
        public static final int splus_id_title_center_TextView = 0x7f0a000d;
        /** TitleViews
         */
        public static final int splus_id_title_center_linear = 0x7f0a000b;
        /** TitleViews
         */
        public static final int splus_id_title_center_logo = 0x7f0a000c;
        /** TitleViews
         */
        public static final int splus_id_title_left_linear = 0x7f0a0009;
        /** TitleViews
         */
        public static final int splus_id_title_left_logo = 0x7f0a000a;
        public static final int splus_id_title_relate = 0x7f0a0008;
        /** TitleViews
         */
        public static final int splus_id_title_right_linear = 0x7f0a000e;
        /** TitleViews
         */
        public static final int splus_id_title_right_logo = 0x7f0a000f;
        public static final int splus_id_toast_game_linear = 0x7f0a008e;
        public static final int splus_id_toast_game_text = 0x7f0a008f;
        public static final int splus_id_toast_text = 0x7f0a008d;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_active_imge = 0x7f0a00a7;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_active_relate = 0x7f0a00a6;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_bbs_imge = 0x7f0a00a1;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_bbs_relate = 0x7f0a00a0;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_change = 0x7f0a0090;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_image = 0x7f0a0055;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_money = 0x7f0a0056;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_pwd_imge = 0x7f0a009c;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_pwd_relate = 0x7f0a009b;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_qq = 0x7f0a0095;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_qq_img = 0x7f0a0096;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_qq_txt = 0x7f0a0097;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_recharge_imge = 0x7f0a009e;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_recharge_relate = 0x7f0a009d;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_recharge_text = 0x7f0a009f;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_records_imge = 0x7f0a00a5;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_records_relate = 0x7f0a00a4;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_security_imge = 0x7f0a00a3;
        /** 用戶中心
         */
        public static final int splus_id_usercenter_security_relate = 0x7f0a00a2;
        public static final int splus_id_usercenter_sina = 0x7f0a0092;
        public static final int splus_id_usercenter_sina_img = 0x7f0a0093;
        public static final int splus_id_usercenter_sina_txt = 0x7f0a0094;
        public static final int splus_id_usercenter_username = 0x7f0a0046;
        public static final int splus_id_usercenter_wx = 0x7f0a0098;
        public static final int splus_id_usercenter_wx_img = 0x7f0a0099;
        public static final int splus_id_usercenter_wx_txt = 0x7f0a009a;
        /** PupoWindows 显示界面
         */
        public static final int splus_id_view_pupopwindow_items_close = 0x7f0a00aa;
        /** PupoWindows 显示界面
         */
        public static final int splus_id_view_pupopwindow_items_text = 0x7f0a00a9;
        /** PupoWindows 显示界面
         */
        public static final int splus_id_view_pupopwindow_list = 0x7f0a00a8;
        /** RechargeView
         */
        public static final int splus_id_view_recharge_image = 0x7f0a00ab;
        /** RechargeView
         */
        public static final int splus_id_view_recharge_selected_image = 0x7f0a00ac;
        public static final int splus_id_webview = 0x7f0a00ad;
        public static final int splus_id_yeepay_card = 0x7f0a00b0;
        public static final int splus_id_yeepay_password = 0x7f0a00b1;
        public static final int splus_id_yeepay_whatcard = 0x7f0a00af;
        public static final int splus_login_bottom = 0x7f0a0029;
        public static final int splus_login_top = 0x7f0a0027;
        public static final int txt_how_much = 0x7f0a007b;
        public static final int txt_item01 = 0x7f0a0051;
        public static final int txt_item02 = 0x7f0a0052;
        public static final int txt_item03 = 0x7f0a0053;
        public static final int txt_item04 = 0x7f0a0054;
        public static final int txt_lst_month = 0x7f0a0079;
        public static final int txt_lst_year = 0x7f0a0076;
        /** 充值记录
         */
        public static final int txt_record_item01 = 0x7f0a006c;
        public static final int txt_record_item02 = 0x7f0a006d;
        public static final int txt_record_item03 = 0x7f0a006e;
        public static final int txt_yeepay_order = 0x7f0a004b;
        /** yeepay
         */
        public static final int txt_yeepay_product_name = 0x7f0a0049;
        /** yeepay
         */
        public static final int txt_yeepay_product_price = 0x7f0a004a;
        public static final int txt_yeepay_well_price = 0x7f0a00ae;
        public static final int yeepay_webview = 0x7f0a00b4;
    }
    public static final class layout {
        public static final int splus_layout_backpassword_fragment = 0x7f030000;
        public static final int splus_layout_base_fragment = 0x7f030001;
        public static final int splus_layout_base_titleview = 0x7f030002;
        public static final int splus_layout_binding_fragment = 0x7f030003;
        public static final int splus_layout_dialog_view = 0x7f030004;
        public static final int splus_layout_edittext_view = 0x7f030005;
        public static final int splus_layout_exit_game = 0x7f030006;
        public static final int splus_layout_login_fragment3 = 0x7f030007;
        public static final int splus_layout_login_security_fragment = 0x7f030008;
        public static final int splus_layout_logining_fragment = 0x7f030009;
        public static final int splus_layout_motifypawd_fragment = 0x7f03000a;
        public static final int splus_layout_need_to_active = 0x7f03000b;
        public static final int splus_layout_pay_fragment = 0x7f03000c;
        public static final int splus_layout_recharge_consume_listview_item = 0x7f03000d;
        public static final int splus_layout_recharge_fragment = 0x7f03000e;
        /** 充值界面
         */
        public static final int splus_layout_recharge_money_view = 0x7f03000f;
        /** 充值界面
         */
        public static final int splus_layout_recharge_paytype_view = 0x7f030010;
        public static final int splus_layout_recharge_paytype_view1 = 0x7f030011;
        /** 充值 的ListView师徒
         */
        public static final int splus_layout_recharge_record_listview_item = 0x7f030012;
        public static final int splus_layout_rechargecode__listview_item = 0x7f030013;
        public static final int splus_layout_rechargecode_footer_view = 0x7f030014;
        public static final int splus_layout_record_main = 0x7f030015;
        public static final int splus_layout_register_fragment = 0x7f030016;
        public static final int splus_layout_resetpassword_fragment = 0x7f030017;
        /** 安全中心界面
         */
        public static final int splus_layout_security_bingdined_fragment = 0x7f030018;
        public static final int splus_layout_security_fragment = 0x7f030019;
        public static final int splus_layout_test_demo = 0x7f03001a;
        public static final int splus_layout_test_layout = 0x7f03001b;
        /** Toast 
         */
        public static final int splus_layout_toast = 0x7f03001c;
        public static final int splus_layout_toast_game = 0x7f03001d;
        public static final int splus_layout_usercenter_fragment = 0x7f03001e;
        public static final int splus_layout_view_pupopwindow = 0x7f03001f;
        public static final int splus_layout_view_pupopwindow_items = 0x7f030020;
        public static final int splus_layout_view_pupopwindow_month_items = 0x7f030021;
        /** 充值 之中选择充值方式 的ListView
         */
        public static final int splus_layout_view_recharge_selected = 0x7f030022;
        public static final int splus_layout_view_record_pupopwindow = 0x7f030023;
        public static final int splus_layout_webview = 0x7f030024;
        public static final int splus_layout_yeepay_uncard = 0x7f030025;
        public static final int splus_layout_yeepay_webview = 0x7f030026;
    }
    public static final class string {
        public static final int app_name = 0x7f0700f5;
        public static final int splus_app_name = 0x7f0700f6;
        public static final int splus_fragment_active = 0x7f070100;
        public static final int splus_fragment_backpassword = 0x7f0700fa;
        public static final int splus_fragment_bbs = 0x7f070102;
        public static final int splus_fragment_binding = 0x7f0700f9;
        public static final int splus_fragment_binding_splus = 0x7f070104;
        public static final int splus_fragment_login = 0x7f0700f7;
        public static final int splus_fragment_modifypwd = 0x7f0700fd;
        public static final int splus_fragment_pay = 0x7f0700ff;
        public static final int splus_fragment_recharge = 0x7f0700fe;
        public static final int splus_fragment_records = 0x7f070101;
        public static final int splus_fragment_register = 0x7f0700f8;
        public static final int splus_fragment_resetpwd = 0x7f070103;
        public static final int splus_fragment_security = 0x7f0700fc;
        public static final int splus_fragment_usercenter = 0x7f0700fb;
        public static final int splus_string_bd_failr = 0x7f070159;
        public static final int splus_string_bd_resset = 0x7f070156;
        public static final int splus_string_bd_success = 0x7f070158;
        public static final int splus_string_check_failr = 0x7f070136;
        public static final int splus_string_check_success = 0x7f070135;
        public static final int splus_string_check_two_pwd_no = 0x7f070139;
        public static final int splus_string_input_phone_error = 0x7f070157;
        public static final int splus_string_logining_ingame_text = 0x7f070134;
        public static final int splus_string_modify_failr = 0x7f070138;
        public static final int splus_string_modify_success = 0x7f070137;
        public static final int splus_string_new_pwd = 0x7f07013b;
        public static final int splus_string_old_pwd = 0x7f07013a;
        public static final int splus_string_recharge_backgame = 0x7f070149;
        public static final int splus_string_recharge_canle = 0x7f070144;
        public static final int splus_string_recharge_contime_recharge = 0x7f07014a;
        public static final int splus_string_recharge_createorider_failr = 0x7f070142;
        public static final int splus_string_recharge_falir = 0x7f07014c;
        public static final int splus_string_recharge_getinfo_failr = 0x7f070140;
        public static final int splus_string_recharge_getinfo_re_get = 0x7f070141;
        public static final int splus_string_recharge_ingame = 0x7f070155;
        public static final int splus_string_recharge_isgiveup_pay = 0x7f070147;
        public static final int splus_string_recharge_isgiveup_recharge = 0x7f070146;
        public static final int splus_string_recharge_meoney_show = 0x7f07013f;
        public static final int splus_string_recharge_modify_paytype = 0x7f070151;
        public static final int splus_string_recharge_money_error = 0x7f07013c;
        public static final int splus_string_recharge_no_login = 0x7f07013e;
        public static final int splus_string_recharge_ok = 0x7f070145;
        public static final int splus_string_recharge_pay_falir = 0x7f07014e;
        public static final int splus_string_recharge_pay_success = 0x7f07014d;
        public static final int splus_string_recharge_re_createorider = 0x7f070143;
        public static final int splus_string_recharge_rechageing = 0x7f070152;
        public static final int splus_string_recharge_ret_pay = 0x7f07014f;
        public static final int splus_string_recharge_ret_recharge = 0x7f07014b;
        public static final int splus_string_recharge_security = 0x7f070154;
        public static final int splus_string_recharge_shoyu = 0x7f07013d;
        public static final int splus_string_recharge_success = 0x7f070148;
        public static final int splus_string_recharge_tips_coin_to_recharge = 0x7f070150;
        public static final int splus_string_register_success = 0x7f070153;
        public static final int splus_string_send_phone = 0x7f07015d;
        public static final int splus_string_swtaccount = 0x7f07015a;
        public static final int splus_string_vistor_username = 0x7f07015b;
        public static final int splus_string_vistor_pwd = 0x7f07015c;
        public static final int splus_strings_active_game01 = 0x7f070197;
        public static final int splus_strings_active_game02 = 0x7f070198;
        public static final int splus_strings_active_game03 = 0x7f070199;
        public static final int splus_strings_active_game04 = 0x7f07019a;
        public static final int splus_strings_backword_hintcode = 0x7f070124;
        public static final int splus_strings_backword_hintphone = 0x7f070123;
        public static final int splus_strings_backword_hintusername = 0x7f070122;
        public static final int splus_strings_backword_ok = 0x7f070121;
        public static final int splus_strings_binging01 = 0x7f07019b;
        public static final int splus_strings_binging02 = 0x7f07019c;
        public static final int splus_strings_binging03 = 0x7f07019d;
        public static final int splus_strings_binging04 = 0x7f07019e;
        public static final int splus_strings_binging05 = 0x7f07019f;
        public static final int splus_strings_binging06 = 0x7f0701a0;
        public static final int splus_strings_binging07 = 0x7f0701a1;
        public static final int splus_strings_binging08 = 0x7f0701a2;
        public static final int splus_strings_binging09 = 0x7f0701a3;
        public static final int splus_strings_camera_save = 0x7f070118;
        public static final int splus_strings_code_matcher = 0x7f070117;
        public static final int splus_strings_exit_game01 = 0x7f070194;
        public static final int splus_strings_exit_game02 = 0x7f070195;
        public static final int splus_strings_exit_game03 = 0x7f070196;
        public static final int splus_strings_login_autologin = 0x7f07010a;
        public static final int splus_strings_login_hintpwd = 0x7f070107;
        /** 登录界面 输入用户名提示
         */
        public static final int splus_strings_login_hintusename = 0x7f070106;
        public static final int splus_strings_login_login = 0x7f070109;
        public static final int splus_strings_login_register = 0x7f070105;
        public static final int splus_strings_login_vivistor = 0x7f070108;
        public static final int splus_strings_logining_but_bdtext = 0x7f070133;
        public static final int splus_strings_logining_registering = 0x7f070127;
        public static final int splus_strings_logining_tips = 0x7f070126;
        public static final int splus_strings_logining_tipstext = 0x7f070131;
        public static final int splus_strings_logining_tisyh = 0x7f070132;
        public static final int splus_strings_logining_vivistering = 0x7f070125;
        public static final int splus_strings_modifypwd_hintcode = 0x7f070128;
        public static final int splus_strings_modifypwd_hintphone = 0x7f070129;
        public static final int splus_strings_modifypwd_ok = 0x7f07012a;
        public static final int splus_strings_moditypwd_old = 0x7f07012d;
        public static final int splus_strings_moditypwd_pwd1 = 0x7f07012e;
        public static final int splus_strings_moditypwd_pwd2 = 0x7f07012f;
        public static final int splus_strings_network_error = 0x7f07016f;
        public static final int splus_strings_pay_but = 0x7f07016e;
        public static final int splus_strings_phone_matcher = 0x7f070116;
        public static final int splus_strings_recharge_100yuan = 0x7f070175;
        public static final int splus_strings_recharge_200yuan = 0x7f070176;
        public static final int splus_strings_recharge_300yuan = 0x7f070177;
        public static final int splus_strings_recharge_30yuan = 0x7f070173;
        public static final int splus_strings_recharge_50yuan = 0x7f070174;
        public static final int splus_strings_recharge_but = 0x7f07016d;
        public static final int splus_strings_recharge_coin = 0x7f070162;
        public static final int splus_strings_recharge_eidt_dec = 0x7f070169;
        public static final int splus_strings_recharge_eidt_dec1 = 0x7f07016a;
        public static final int splus_strings_recharge_inputmoney = 0x7f07016c;
        public static final int splus_strings_recharge_money_1 = 0x7f070161;
        public static final int splus_strings_recharge_money_isInt = 0x7f070160;
        public static final int splus_strings_recharge_money_null = 0x7f07015f;
        public static final int splus_strings_recharge_paydata = 0x7f070180;
        public static final int splus_strings_recharge_paytype_text = 0x7f070172;
        public static final int splus_strings_recharge_rechargedata = 0x7f07017d;
        public static final int splus_strings_recharge_rechargemoneymsg = 0x7f07016b;
        public static final int splus_strings_recharge_text = 0x7f07015e;
        public static final int splus_strings_recharge_xf = 0x7f070163;
        public static final int splus_strings_recharge_yuan = 0x7f070168;
        public static final int splus_strings_rechargecode_allmonths = 0x7f07017c;
        public static final int splus_strings_rechargecode_loading = 0x7f070179;
        public static final int splus_strings_rechargecode_loadmore = 0x7f070178;
        public static final int splus_strings_rechargecode_nodata = 0x7f070184;
        public static final int splus_strings_rechargecode_paycontent = 0x7f070181;
        public static final int splus_strings_rechargecode_paygame = 0x7f070183;
        public static final int splus_strings_rechargecode_paymoney = 0x7f070182;
        public static final int splus_strings_rechargecode_payremedo = 0x7f07017b;
        public static final int splus_strings_rechargecode_rechargepay = 0x7f07017e;
        public static final int splus_strings_rechargecode_rechargmoney = 0x7f07017f;
        public static final int splus_strings_rechargecode_recomode = 0x7f07017a;
        public static final int splus_strings_rechargecode_select_month = 0x7f070187;
        public static final int splus_strings_rechargecode_select_year = 0x7f070188;
        public static final int splus_strings_rechargecode_tiao = 0x7f070186;
        public static final int splus_strings_rechargecode_total = 0x7f070185;
        public static final int splus_strings_rechargecode_yeepay01 = 0x7f070189;
        public static final int splus_strings_rechargecode_yeepay02 = 0x7f07018a;
        public static final int splus_strings_rechargecode_yeepay03 = 0x7f07018b;
        public static final int splus_strings_rechargecode_yeepay04 = 0x7f07018c;
        public static final int splus_strings_rechargecode_yeepay05 = 0x7f07018d;
        public static final int splus_strings_rechargecode_yeepay06 = 0x7f07018e;
        public static final int splus_strings_rechargecode_yeepay07 = 0x7f07018f;
        public static final int splus_strings_rechargecode_yeepay08 = 0x7f070190;
        public static final int splus_strings_rechargecode_yeepay09 = 0x7f070191;
        public static final int splus_strings_rechargecode_yeepay10 = 0x7f070192;
        public static final int splus_strings_rechargecode_yeepay11 = 0x7f070193;
        public static final int splus_strings_register_hintusername = 0x7f07011b;
        public static final int splus_strings_register_hintuserpwd = 0x7f07011c;
        public static final int splus_strings_register_hintuserpwd2 = 0x7f07011d;
        public static final int splus_strings_register_register = 0x7f07010b;
        public static final int splus_strings_resetpassword1_hint = 0x7f07012b;
        public static final int splus_strings_resetpassword2_hint = 0x7f07012c;
        public static final int splus_strings_save_fail = 0x7f07011a;
        public static final int splus_strings_save_success = 0x7f070119;
        public static final int splus_strings_security_hintcode = 0x7f07011f;
        public static final int splus_strings_security_hintphone = 0x7f07011e;
        public static final int splus_strings_security_now_loading = 0x7f070171;
        public static final int splus_strings_security_ok = 0x7f070120;
        public static final int splus_strings_security_rebinding_text = 0x7f070165;
        public static final int splus_strings_security_rebingding_code = 0x7f070167;
        public static final int splus_strings_security_rebingding_msg = 0x7f070166;
        public static final int splus_strings_sendphone_code = 0x7f070164;
        public static final int splus_strings_toast_game_text = 0x7f070130;
        public static final int splus_strings_uncard_pay = 0x7f0701a4;
        public static final int splus_strings_up_fresh = 0x7f070170;
        public static final int splus_strings_username_toast_isleng = 0x7f07010d;
        public static final int splus_strings_username_toast_ismatcher = 0x7f07010e;
        public static final int splus_strings_username_toast_isnull = 0x7f07010c;
        public static final int splus_strings_userpwd_dialog_isCanle = 0x7f070115;
        public static final int splus_strings_userpwd_dialog_isOK = 0x7f070114;
        public static final int splus_strings_userpwd_dialog_isdeluser = 0x7f070113;
        public static final int splus_strings_userpwd_toast_inputpwd = 0x7f070112;
        public static final int splus_strings_userpwd_toast_isleng = 0x7f070110;
        public static final int splus_strings_userpwd_toast_ismatcher = 0x7f070111;
        public static final int splus_strings_userpwd_toast_isnull = 0x7f07010f;
        public static final int APKTOOL_DUMMY_0 = 0x7f070000;
        public static final int APKTOOL_DUMMY_1 = 0x7f070001;
        public static final int APKTOOL_DUMMY_10 = 0x7f070010;
        public static final int APKTOOL_DUMMY_11 = 0x7f070011;
        public static final int APKTOOL_DUMMY_12 = 0x7f070012;
        public static final int APKTOOL_DUMMY_13 = 0x7f070013;
        public static final int APKTOOL_DUMMY_14 = 0x7f070014;
        public static final int APKTOOL_DUMMY_15 = 0x7f070015;
        public static final int APKTOOL_DUMMY_16 = 0x7f070016;
        public static final int APKTOOL_DUMMY_17 = 0x7f070017;
        public static final int APKTOOL_DUMMY_18 = 0x7f070018;
        public static final int APKTOOL_DUMMY_19 = 0x7f070019;
        public static final int APKTOOL_DUMMY_1a = 0x7f07001a;
        public static final int APKTOOL_DUMMY_1b = 0x7f07001b;
        public static final int APKTOOL_DUMMY_1c = 0x7f07001c;
        public static final int APKTOOL_DUMMY_1d = 0x7f07001d;
        public static final int APKTOOL_DUMMY_1e = 0x7f07001e;
        public static final int APKTOOL_DUMMY_1f = 0x7f07001f;
        public static final int APKTOOL_DUMMY_2 = 0x7f070002;
        public static final int APKTOOL_DUMMY_20 = 0x7f070020;
        public static final int APKTOOL_DUMMY_21 = 0x7f070021;
        public static final int APKTOOL_DUMMY_22 = 0x7f070022;
        public static final int APKTOOL_DUMMY_23 = 0x7f070023;
        public static final int APKTOOL_DUMMY_24 = 0x7f070024;
        public static final int APKTOOL_DUMMY_25 = 0x7f070025;
        public static final int APKTOOL_DUMMY_26 = 0x7f070026;
        public static final int APKTOOL_DUMMY_27 = 0x7f070027;
        public static final int APKTOOL_DUMMY_28 = 0x7f070028;
        public static final int APKTOOL_DUMMY_29 = 0x7f070029;
        public static final int APKTOOL_DUMMY_2a = 0x7f07002a;
        public static final int APKTOOL_DUMMY_2b = 0x7f07002b;
        public static final int APKTOOL_DUMMY_2c = 0x7f07002c;
        public static final int APKTOOL_DUMMY_2d = 0x7f07002d;
        public static final int APKTOOL_DUMMY_2e = 0x7f07002e;
        public static final int APKTOOL_DUMMY_2f = 0x7f07002f;
        public static final int APKTOOL_DUMMY_3 = 0x7f070003;
        public static final int APKTOOL_DUMMY_30 = 0x7f070030;
        public static final int APKTOOL_DUMMY_31 = 0x7f070031;
        public static final int APKTOOL_DUMMY_32 = 0x7f070032;
        public static final int APKTOOL_DUMMY_33 = 0x7f070033;
        public static final int APKTOOL_DUMMY_34 = 0x7f070034;
        public static final int APKTOOL_DUMMY_35 = 0x7f070035;
        public static final int APKTOOL_DUMMY_36 = 0x7f070036;
        public static final int APKTOOL_DUMMY_37 = 0x7f070037;
        public static final int APKTOOL_DUMMY_38 = 0x7f070038;
        public static final int APKTOOL_DUMMY_39 = 0x7f070039;
        public static final int APKTOOL_DUMMY_3a = 0x7f07003a;
        public static final int APKTOOL_DUMMY_3b = 0x7f07003b;
        public static final int APKTOOL_DUMMY_3c = 0x7f07003c;
        public static final int APKTOOL_DUMMY_3d = 0x7f07003d;
        public static final int APKTOOL_DUMMY_3e = 0x7f07003e;
        public static final int APKTOOL_DUMMY_3f = 0x7f07003f;
        public static final int APKTOOL_DUMMY_4 = 0x7f070004;
        public static final int APKTOOL_DUMMY_40 = 0x7f070040;
        public static final int APKTOOL_DUMMY_41 = 0x7f070041;
        public static final int APKTOOL_DUMMY_42 = 0x7f070042;
        public static final int APKTOOL_DUMMY_43 = 0x7f070043;
        public static final int APKTOOL_DUMMY_44 = 0x7f070044;
        public static final int APKTOOL_DUMMY_45 = 0x7f070045;
        public static final int APKTOOL_DUMMY_46 = 0x7f070046;
        public static final int APKTOOL_DUMMY_47 = 0x7f070047;
        public static final int APKTOOL_DUMMY_48 = 0x7f070048;
        public static final int APKTOOL_DUMMY_49 = 0x7f070049;
        public static final int APKTOOL_DUMMY_4a = 0x7f07004a;
        public static final int APKTOOL_DUMMY_4b = 0x7f07004b;
        public static final int APKTOOL_DUMMY_4c = 0x7f07004c;
        public static final int APKTOOL_DUMMY_4d = 0x7f07004d;
        public static final int APKTOOL_DUMMY_4e = 0x7f07004e;
        public static final int APKTOOL_DUMMY_4f = 0x7f07004f;
        public static final int APKTOOL_DUMMY_5 = 0x7f070005;
        public static final int APKTOOL_DUMMY_50 = 0x7f070050;
        public static final int APKTOOL_DUMMY_51 = 0x7f070051;
        public static final int APKTOOL_DUMMY_52 = 0x7f070052;
        public static final int APKTOOL_DUMMY_53 = 0x7f070053;
        public static final int APKTOOL_DUMMY_54 = 0x7f070054;
        public static final int APKTOOL_DUMMY_55 = 0x7f070055;
        public static final int APKTOOL_DUMMY_56 = 0x7f070056;
        public static final int APKTOOL_DUMMY_57 = 0x7f070057;
        public static final int APKTOOL_DUMMY_58 = 0x7f070058;
        public static final int APKTOOL_DUMMY_59 = 0x7f070059;
        public static final int APKTOOL_DUMMY_5a = 0x7f07005a;
        public static final int APKTOOL_DUMMY_5b = 0x7f07005b;
        public static final int APKTOOL_DUMMY_5c = 0x7f07005c;
        public static final int APKTOOL_DUMMY_5d = 0x7f07005d;
        public static final int APKTOOL_DUMMY_5e = 0x7f07005e;
        public static final int APKTOOL_DUMMY_5f = 0x7f07005f;
        public static final int APKTOOL_DUMMY_6 = 0x7f070006;
        public static final int APKTOOL_DUMMY_60 = 0x7f070060;
        public static final int APKTOOL_DUMMY_61 = 0x7f070061;
        public static final int APKTOOL_DUMMY_62 = 0x7f070062;
        public static final int APKTOOL_DUMMY_63 = 0x7f070063;
        public static final int APKTOOL_DUMMY_64 = 0x7f070064;
        public static final int APKTOOL_DUMMY_65 = 0x7f070065;
        public static final int APKTOOL_DUMMY_66 = 0x7f070066;
        public static final int APKTOOL_DUMMY_67 = 0x7f070067;
        public static final int APKTOOL_DUMMY_68 = 0x7f070068;
        public static final int APKTOOL_DUMMY_69 = 0x7f070069;
        public static final int APKTOOL_DUMMY_6a = 0x7f07006a;
        public static final int APKTOOL_DUMMY_6b = 0x7f07006b;
        public static final int APKTOOL_DUMMY_6c = 0x7f07006c;
        public static final int APKTOOL_DUMMY_6d = 0x7f07006d;
        public static final int APKTOOL_DUMMY_6e = 0x7f07006e;
        public static final int APKTOOL_DUMMY_6f = 0x7f07006f;
        public static final int APKTOOL_DUMMY_7 = 0x7f070007;
        public static final int APKTOOL_DUMMY_70 = 0x7f070070;
        public static final int APKTOOL_DUMMY_71 = 0x7f070071;
        public static final int APKTOOL_DUMMY_72 = 0x7f070072;
        public static final int APKTOOL_DUMMY_73 = 0x7f070073;
        public static final int APKTOOL_DUMMY_74 = 0x7f070074;
        public static final int APKTOOL_DUMMY_75 = 0x7f070075;
        public static final int APKTOOL_DUMMY_76 = 0x7f070076;
        public static final int APKTOOL_DUMMY_77 = 0x7f070077;
        public static final int APKTOOL_DUMMY_78 = 0x7f070078;
        public static final int APKTOOL_DUMMY_79 = 0x7f070079;
        public static final int APKTOOL_DUMMY_7a = 0x7f07007a;
        public static final int APKTOOL_DUMMY_7b = 0x7f07007b;
        public static final int APKTOOL_DUMMY_7c = 0x7f07007c;
        public static final int APKTOOL_DUMMY_7d = 0x7f07007d;
        public static final int APKTOOL_DUMMY_7e = 0x7f07007e;
        public static final int APKTOOL_DUMMY_7f = 0x7f07007f;
        public static final int APKTOOL_DUMMY_8 = 0x7f070008;
        public static final int APKTOOL_DUMMY_80 = 0x7f070080;
        public static final int APKTOOL_DUMMY_81 = 0x7f070081;
        public static final int APKTOOL_DUMMY_82 = 0x7f070082;
        public static final int APKTOOL_DUMMY_83 = 0x7f070083;
        public static final int APKTOOL_DUMMY_84 = 0x7f070084;
        public static final int APKTOOL_DUMMY_85 = 0x7f070085;
        public static final int APKTOOL_DUMMY_86 = 0x7f070086;
        public static final int APKTOOL_DUMMY_87 = 0x7f070087;
        public static final int APKTOOL_DUMMY_88 = 0x7f070088;
        public static final int APKTOOL_DUMMY_89 = 0x7f070089;
        public static final int APKTOOL_DUMMY_8a = 0x7f07008a;
        public static final int APKTOOL_DUMMY_8b = 0x7f07008b;
        public static final int APKTOOL_DUMMY_8c = 0x7f07008c;
        public static final int APKTOOL_DUMMY_8d = 0x7f07008d;
        public static final int APKTOOL_DUMMY_8e = 0x7f07008e;
        public static final int APKTOOL_DUMMY_8f = 0x7f07008f;
        public static final int APKTOOL_DUMMY_9 = 0x7f070009;
        public static final int APKTOOL_DUMMY_90 = 0x7f070090;
        public static final int APKTOOL_DUMMY_91 = 0x7f070091;
        public static final int APKTOOL_DUMMY_92 = 0x7f070092;
        public static final int APKTOOL_DUMMY_93 = 0x7f070093;
        public static final int APKTOOL_DUMMY_94 = 0x7f070094;
        public static final int APKTOOL_DUMMY_95 = 0x7f070095;
        public static final int APKTOOL_DUMMY_96 = 0x7f070096;
        public static final int APKTOOL_DUMMY_97 = 0x7f070097;
        public static final int APKTOOL_DUMMY_98 = 0x7f070098;
        public static final int APKTOOL_DUMMY_99 = 0x7f070099;
        public static final int APKTOOL_DUMMY_9a = 0x7f07009a;
        public static final int APKTOOL_DUMMY_9b = 0x7f07009b;
        public static final int APKTOOL_DUMMY_9c = 0x7f07009c;
        public static final int APKTOOL_DUMMY_9d = 0x7f07009d;
        public static final int APKTOOL_DUMMY_9e = 0x7f07009e;
        public static final int APKTOOL_DUMMY_9f = 0x7f07009f;
        public static final int APKTOOL_DUMMY_a = 0x7f07000a;
        public static final int APKTOOL_DUMMY_a0 = 0x7f0700a0;
        public static final int APKTOOL_DUMMY_a1 = 0x7f0700a1;
        public static final int APKTOOL_DUMMY_a2 = 0x7f0700a2;
        public static final int APKTOOL_DUMMY_a3 = 0x7f0700a3;
        public static final int APKTOOL_DUMMY_a4 = 0x7f0700a4;
        public static final int APKTOOL_DUMMY_a5 = 0x7f0700a5;
        public static final int APKTOOL_DUMMY_a6 = 0x7f0700a6;
        public static final int APKTOOL_DUMMY_a7 = 0x7f0700a7;
        public static final int APKTOOL_DUMMY_a8 = 0x7f0700a8;
        public static final int APKTOOL_DUMMY_a9 = 0x7f0700a9;
        public static final int APKTOOL_DUMMY_aa = 0x7f0700aa;
        public static final int APKTOOL_DUMMY_ab = 0x7f0700ab;
        public static final int APKTOOL_DUMMY_ac = 0x7f0700ac;
        public static final int APKTOOL_DUMMY_ad = 0x7f0700ad;
        public static final int APKTOOL_DUMMY_ae = 0x7f0700ae;
        public static final int APKTOOL_DUMMY_af = 0x7f0700af;
        public static final int APKTOOL_DUMMY_b = 0x7f07000b;
        public static final int APKTOOL_DUMMY_b0 = 0x7f0700b0;
        public static final int APKTOOL_DUMMY_b1 = 0x7f0700b1;
        public static final int APKTOOL_DUMMY_b2 = 0x7f0700b2;
        public static final int APKTOOL_DUMMY_b3 = 0x7f0700b3;
        public static final int APKTOOL_DUMMY_b4 = 0x7f0700b4;
        public static final int APKTOOL_DUMMY_b5 = 0x7f0700b5;
        public static final int APKTOOL_DUMMY_b6 = 0x7f0700b6;
        public static final int APKTOOL_DUMMY_b7 = 0x7f0700b7;
        public static final int APKTOOL_DUMMY_b8 = 0x7f0700b8;
        public static final int APKTOOL_DUMMY_b9 = 0x7f0700b9;
        public static final int APKTOOL_DUMMY_ba = 0x7f0700ba;
        public static final int APKTOOL_DUMMY_bb = 0x7f0700bb;
        public static final int APKTOOL_DUMMY_bc = 0x7f0700bc;
        public static final int APKTOOL_DUMMY_bd = 0x7f0700bd;
        public static final int APKTOOL_DUMMY_be = 0x7f0700be;
        public static final int APKTOOL_DUMMY_bf = 0x7f0700bf;
        public static final int APKTOOL_DUMMY_c = 0x7f07000c;
        public static final int APKTOOL_DUMMY_c0 = 0x7f0700c0;
        public static final int APKTOOL_DUMMY_c1 = 0x7f0700c1;
        public static final int APKTOOL_DUMMY_c2 = 0x7f0700c2;
        public static final int APKTOOL_DUMMY_c3 = 0x7f0700c3;
        public static final int APKTOOL_DUMMY_c4 = 0x7f0700c4;
        public static final int APKTOOL_DUMMY_c5 = 0x7f0700c5;
        public static final int APKTOOL_DUMMY_c6 = 0x7f0700c6;
        public static final int APKTOOL_DUMMY_c7 = 0x7f0700c7;
        public static final int APKTOOL_DUMMY_c8 = 0x7f0700c8;
        public static final int APKTOOL_DUMMY_c9 = 0x7f0700c9;
        public static final int APKTOOL_DUMMY_ca = 0x7f0700ca;
        public static final int APKTOOL_DUMMY_cb = 0x7f0700cb;
        public static final int APKTOOL_DUMMY_cc = 0x7f0700cc;
        public static final int APKTOOL_DUMMY_cd = 0x7f0700cd;
        public static final int APKTOOL_DUMMY_ce = 0x7f0700ce;
        public static final int APKTOOL_DUMMY_cf = 0x7f0700cf;
        public static final int APKTOOL_DUMMY_d = 0x7f07000d;
        public static final int APKTOOL_DUMMY_d0 = 0x7f0700d0;
        public static final int APKTOOL_DUMMY_d1 = 0x7f0700d1;
        public static final int APKTOOL_DUMMY_d2 = 0x7f0700d2;
        public static final int APKTOOL_DUMMY_d3 = 0x7f0700d3;
        public static final int APKTOOL_DUMMY_d4 = 0x7f0700d4;
        public static final int APKTOOL_DUMMY_d5 = 0x7f0700d5;
        public static final int APKTOOL_DUMMY_d6 = 0x7f0700d6;
        public static final int APKTOOL_DUMMY_d7 = 0x7f0700d7;
        public static final int APKTOOL_DUMMY_d8 = 0x7f0700d8;
        public static final int APKTOOL_DUMMY_d9 = 0x7f0700d9;
        public static final int APKTOOL_DUMMY_da = 0x7f0700da;
        public static final int APKTOOL_DUMMY_db = 0x7f0700db;
        public static final int APKTOOL_DUMMY_dc = 0x7f0700dc;
        public static final int APKTOOL_DUMMY_dd = 0x7f0700dd;
        public static final int APKTOOL_DUMMY_de = 0x7f0700de;
        public static final int APKTOOL_DUMMY_df = 0x7f0700df;
        public static final int APKTOOL_DUMMY_e = 0x7f07000e;
        public static final int APKTOOL_DUMMY_e0 = 0x7f0700e0;
        public static final int APKTOOL_DUMMY_e1 = 0x7f0700e1;
        public static final int APKTOOL_DUMMY_e2 = 0x7f0700e2;
        public static final int APKTOOL_DUMMY_e3 = 0x7f0700e3;
        public static final int APKTOOL_DUMMY_e4 = 0x7f0700e4;
        public static final int APKTOOL_DUMMY_e5 = 0x7f0700e5;
        public static final int APKTOOL_DUMMY_e6 = 0x7f0700e6;
        public static final int APKTOOL_DUMMY_e7 = 0x7f0700e7;
        public static final int APKTOOL_DUMMY_e8 = 0x7f0700e8;
        public static final int APKTOOL_DUMMY_e9 = 0x7f0700e9;
        public static final int APKTOOL_DUMMY_ea = 0x7f0700ea;
        public static final int APKTOOL_DUMMY_eb = 0x7f0700eb;
        public static final int APKTOOL_DUMMY_ec = 0x7f0700ec;
        public static final int APKTOOL_DUMMY_ed = 0x7f0700ed;
        public static final int APKTOOL_DUMMY_ee = 0x7f0700ee;
        public static final int APKTOOL_DUMMY_ef = 0x7f0700ef;
        public static final int APKTOOL_DUMMY_f = 0x7f07000f;
        public static final int APKTOOL_DUMMY_f0 = 0x7f0700f0;
        public static final int APKTOOL_DUMMY_f1 = 0x7f0700f1;
        public static final int APKTOOL_DUMMY_f2 = 0x7f0700f2;
        public static final int APKTOOL_DUMMY_f3 = 0x7f0700f3;
        public static final int APKTOOL_DUMMY_f4 = 0x7f0700f4;
    }
    public static final class style {
        /** activity style  配置 
         */
        public static final int AppBaseTheme = 0x7f090000;
        public static final int APKTOOL_DUMMY_1 = 0x7f090001;
        public static final int APKTOOL_DUMMY_10 = 0x7f090010;
        public static final int APKTOOL_DUMMY_11 = 0x7f090011;
        public static final int APKTOOL_DUMMY_12 = 0x7f090012;
        public static final int APKTOOL_DUMMY_13 = 0x7f090013;
        public static final int APKTOOL_DUMMY_14 = 0x7f090014;
        public static final int APKTOOL_DUMMY_15 = 0x7f090015;
        public static final int APKTOOL_DUMMY_16 = 0x7f090016;
        public static final int APKTOOL_DUMMY_17 = 0x7f090017;
        public static final int APKTOOL_DUMMY_18 = 0x7f090018;
        public static final int APKTOOL_DUMMY_19 = 0x7f090019;
        public static final int APKTOOL_DUMMY_1a = 0x7f09001a;
        public static final int APKTOOL_DUMMY_1b = 0x7f09001b;
        public static final int APKTOOL_DUMMY_1c = 0x7f09001c;
        public static final int APKTOOL_DUMMY_1d = 0x7f09001d;
        public static final int APKTOOL_DUMMY_1e = 0x7f09001e;
        public static final int APKTOOL_DUMMY_1f = 0x7f09001f;
        public static final int APKTOOL_DUMMY_2 = 0x7f090002;
        public static final int APKTOOL_DUMMY_20 = 0x7f090020;
        public static final int APKTOOL_DUMMY_21 = 0x7f090021;
        public static final int APKTOOL_DUMMY_22 = 0x7f090022;
        public static final int APKTOOL_DUMMY_23 = 0x7f090023;
        public static final int APKTOOL_DUMMY_24 = 0x7f090024;
        public static final int APKTOOL_DUMMY_25 = 0x7f090025;
        public static final int APKTOOL_DUMMY_26 = 0x7f090026;
        public static final int APKTOOL_DUMMY_27 = 0x7f090027;
        public static final int APKTOOL_DUMMY_28 = 0x7f090028;
        public static final int APKTOOL_DUMMY_29 = 0x7f090029;
        public static final int APKTOOL_DUMMY_2a = 0x7f09002a;
        public static final int APKTOOL_DUMMY_2b = 0x7f09002b;
        public static final int APKTOOL_DUMMY_2c = 0x7f09002c;
        public static final int APKTOOL_DUMMY_2d = 0x7f09002d;
        public static final int APKTOOL_DUMMY_2e = 0x7f09002e;
        public static final int APKTOOL_DUMMY_2f = 0x7f09002f;
        public static final int APKTOOL_DUMMY_3 = 0x7f090003;
        public static final int APKTOOL_DUMMY_30 = 0x7f090030;
        public static final int APKTOOL_DUMMY_31 = 0x7f090031;
        public static final int APKTOOL_DUMMY_32 = 0x7f090032;
        public static final int APKTOOL_DUMMY_33 = 0x7f090033;
        public static final int APKTOOL_DUMMY_34 = 0x7f090034;
        public static final int APKTOOL_DUMMY_35 = 0x7f090035;
        public static final int APKTOOL_DUMMY_36 = 0x7f090036;
        public static final int APKTOOL_DUMMY_37 = 0x7f090037;
        public static final int APKTOOL_DUMMY_38 = 0x7f090038;
        public static final int APKTOOL_DUMMY_39 = 0x7f090039;
        public static final int APKTOOL_DUMMY_3a = 0x7f09003a;
        public static final int APKTOOL_DUMMY_3b = 0x7f09003b;
        public static final int APKTOOL_DUMMY_3c = 0x7f09003c;
        public static final int APKTOOL_DUMMY_3d = 0x7f09003d;
        public static final int APKTOOL_DUMMY_3e = 0x7f09003e;
        public static final int APKTOOL_DUMMY_3f = 0x7f09003f;
        public static final int APKTOOL_DUMMY_4 = 0x7f090004;
        public static final int APKTOOL_DUMMY_40 = 0x7f090040;
        public static final int APKTOOL_DUMMY_41 = 0x7f090041;
        public static final int APKTOOL_DUMMY_42 = 0x7f090042;
        public static final int APKTOOL_DUMMY_43 = 0x7f090043;
        public static final int APKTOOL_DUMMY_44 = 0x7f090044;
        public static final int APKTOOL_DUMMY_45 = 0x7f090045;
        public static final int APKTOOL_DUMMY_46 = 0x7f090046;
        public static final int APKTOOL_DUMMY_47 = 0x7f090047;
        public static final int APKTOOL_DUMMY_48 = 0x7f090048;
        public static final int APKTOOL_DUMMY_49 = 0x7f090049;
        public static final int APKTOOL_DUMMY_5 = 0x7f090005;
        public static final int APKTOOL_DUMMY_6 = 0x7f090006;
        public static final int APKTOOL_DUMMY_7 = 0x7f090007;
        public static final int APKTOOL_DUMMY_8 = 0x7f090008;
        public static final int APKTOOL_DUMMY_9 = 0x7f090009;
        public static final int APKTOOL_DUMMY_a = 0x7f09000a;
        public static final int APKTOOL_DUMMY_b = 0x7f09000b;
        public static final int APKTOOL_DUMMY_c = 0x7f09000c;
        public static final int APKTOOL_DUMMY_d = 0x7f09000d;
        public static final int APKTOOL_DUMMY_e = 0x7f09000e;
        public static final int APKTOOL_DUMMY_f = 0x7f09000f;
        public static final int UnityThemeSelector = 0x7f09004a;
        /** 游戏Icon 弹出框style 配置
         */
        public static final int splus_style_dialog = 0x7f09004b;
        public static final int splus_but = 0x7f09004c;
        /** 充值界面
         */
        public static final int splus_recharge_cusumeText = 0x7f090050;
        /** 充值界面
         */
        public static final int splus_recharge_money = 0x7f09004e;
        public static final int splus_recharge_paytype = 0x7f09004f;
        public static final int splus_usercnter_table = 0x7f09004d;
    }
    public static final class styleable {
        public static final int splus_styleable_EditTextView_centerEditTextColor = 4;
        public static final int splus_styleable_EditTextView_centerEditTextHint = 2;
        public static final int splus_styleable_EditTextView_centerEditTextHintColor = 3;
        public static final int splus_styleable_EditTextView_centerEditTextPwd = 6;
        public static final int splus_styleable_EditTextView_centerEditTextSize = 5;
        public static final int splus_styleable_EditTextView_inputBackground = 9;
        public static final int splus_styleable_EditTextView_inputLinearBackground = 10;
        public static final int splus_styleable_EditTextView_inputType = 13;
        public static final int splus_styleable_EditTextView_leftImage = 0;
        public static final int splus_styleable_EditTextView_leftImageSrc = 1;
        public static final int splus_styleable_EditTextView_paddingleft = 11;
        public static final int splus_styleable_EditTextView_paddingright = 12;
        public static final int splus_styleable_EditTextView_rightImage = 7;
        public static final int splus_styleable_EditTextView_rightImageSrc = 8;
        public static final int[] splus_styleable_EditTextView = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d};
    }
}
