/*
 * Holds string constants that name resources, sorted into nested classes after the resource type
 * each belongs to: view ids, animations, colors, dimensions, drawables, layouts, strings and
 * styles. No code runs here. Each member is a static final String set from a literal, so it is a
 * compile-time constant that the Java compiler copies into every class that reads it, and a
 * changed value takes effect only once those reading classes are recompiled as well. The values
 * are names rather than generated int ids, so any use of them as a resource reference needs a
 * lookup by name. Readers pick the nested class that matches the resource type they want.
 */
package com.peltarex.sdk.util.r;

/**
 * Final, with no fields or methods of its own. It serves only as the outer name in references of
 * the form KR.type.field, so renaming it or moving its package touches every reader.
 */
public final class KR {

	/**
	 * View id names used inside the layouts. Most values repeat their field name exactly, but a
	 * number do not, such as the consume and record row items, the yeepay group and the record
	 * screen ids. A search through the resources must therefore use the value, not the field name.
	 */
	public final static class id {

		//title
		public final static String splus_id_title_relate = "splus_id_title_relate"; //title父布局
		/**
		 * The title bar has one parent plus three slots: left, center and right. Each slot has a
		 * container and an image, and only the center slot adds a text view id.
		 */
		public final static String splus_id_title_left_linear = "splus_id_title_left_linear"; //title左布局
		public final static String splus_id_title_left_logo = "splus_id_title_left_logo"; //title左布局图片
		
		public final static String splus_id_title_center_linear = "splus_id_title_center_linear"; //title中间布局
		public final static String splus_id_title_center_logo = "splus_id_title_center_logo"; //title中间布局图片
		/**
		 * The value ends in "TextView" with capitals, unlike the lower-case ids around it. A
		 * lookup compares the whole string, so the resource entry must carry the same capitals.
		 */
		public final static String splus_id_title_center_TextView = "splus_id_title_center_TextView"; //title中间布局textview
		
		public final static String splus_id_title_right_linear = "splus_id_title_right_linear"; //title右边布局
		public final static String splus_id_title_right_logo = "splus_id_title_right_logo"; //title右边布局图片
		
		//base
		public final static String splus_id_base_backgroud = "splus_id_base_backgroud"; //base的最底部的父父布局
		public final static String splus_id_base_title = "splus_id_base_title"; //base的title的父布局
		public final static String splus_id_base_content = "splus_id_base_content"; //base的content父布局
		
		public final static String splus_id_base_loadStart = "splus_id_base_loadStart"; //账号加载界面
		
		//登入界面
		public final static String splus_id_logining_linear = "splus_id_logining_linear"; //登入与注册
		/**
		 * The logining_ pair belongs to a screen apart from the login_ group below it. The two
		 * prefixes differ only by "ing", so check which one a change really needs.
		 */
		public final static String splus_id_logining_registering = "splus_id_logining_registering"; //注册
		
		//登入界面
		public final static String splus_id_login_username = "splus_id_login_username"; //用户名
		public final static String splus_id_login_pwd = "splus_id_login_pwd"; //密码
		public final static String splus_id_login_visitors = "splus_id_login_visitors"; //游客模式
		public final static String splus_id_login_login = "splus_id_login_login"; //登入
		public final static String splus_id_login_register = "splus_id_login_register"; //注册
		/**
		 * "aotulogin" is the spelling in both the field and the value, so a text search for
		 * "autologin" will not find this id.
		 */
		public final static String splus_id_login_aotulogin = "splus_id_login_aotulogin"; //自动登入
		public final static String splus_id_login_backpwd = "splus_id_login_backpwd"; //找回密码
		public final static String splus_id_login_closed = "splus_id_login_closed"; //关闭登入界面
		//第三方登入管理
		public final static String splus_id_login_leftRelate = "splus_id_login_leftRelate"; //微信或VK登入相对包布
		/**
		 * The leftRelate and rightRelate containers share one description and differ only in side.
		 * Nothing in this class ties a given third-party login button to either container.
		 */
		public final static String splus_id_login_weixin = "splus_id_login_weixin"; //微信登入
		public final static String splus_id_login_rightRelate = "splus_id_login_rightRelate"; //微信或VK登入相对包布
		public final static String splus_id_login_qq = "splus_id_login_qq"; //qq登入
		public final static String splus_id_login_xinlang = "splus_id_login_xinlang"; //新浪登入
		/**
		 * Declared above the register heading, but by its prefix it belongs with register_pwd,
		 * register_pwd2 and register_register below it.
		 */
		public final static String splus_id_register_username ="splus_id_register_username"; //注册界面用户名
		
		//注册界面
		public final static String splus_id_register_pwd = "splus_id_register_pwd"; //注册界面密码
		public final static String splus_id_register_pwd2 = "splus_id_register_pwd2"; //注册界面确认密码
		public final static String splus_id_register_register = "splus_id_register_register"; //注册界面注册按钮
		
		//修改密码界面
		public final static String splus_id_modifypwd_old = "splus_id_modifypwd_old"; //原密码
		public final static String splus_id_modifypwd_pwd1 = "splus_id_modifypwd_pwd1"; //密码
		public final static String splus_id_modifypwd_pwd2 = "splus_id_modifypwd_pwd2"; //再次输入密码
		/**
		 * The value repeats "modifypwd" twice, and the resource entry has to be named with that
		 * doubled form.
		 */
		public final static String splus_id_modifypwd_modifypwd_ok = "splus_id_modifypwd_modifypwd_ok"; //修改密码
		
		/**
		 * These password-retrieval fields follow the change-password ids with no heading of their
		 * own: username, phone, verification code and a confirm control.
		 */
		public final static String splus_id_backpassword_username = "splus_id_backpassword_username"; //用户名
		public final static String splus_id_backpassword_phone = "splus_id_backpassword_phone"; //手机号
		public final static String splus_id_backpassword_code = "splus_id_backpassword_code"; //验证码
		public final static String splus_id_backpassword_ok = "splus_id_backpassword_ok"; //OK
		
		//重置密码界面
		public final static String splus_id_resetpassword1 = "splus_id_resetpassword1"; //密码
		/**
		 * resetpassword1 and resetpassword2 share the same description and differ only by the
		 * trailing digit. resetpassword_ok is the third id of this group.
		 */
		public final static String splus_id_resetpassword2 = "splus_id_resetpassword2"; //密码
		public final static String splus_id_resetpassword_ok = "splus_id_resetpassword_ok"; //ok
		
		//绑定手机
		public final static String splus_id_bind_username = "splus_id_bind_username"; //手机号
		public final static String splus_id_bind_pwd = "splus_id_bind_pwd"; //密码
		public final static String splus_id_bind_auto_bind = "splus_id_bind_auto_bind";
		public final static String splus_id_bind_button = "splus_id_bind_button"; //OK
		
		//登入用户的一些信息
		public final static String splus_id_usercenter_image = "splus_id_usercenter_image"; //头像
		public final static String splus_id_usercenter_username = "splus_id_usercenter_username"; //用户名
		public final static String splus_id_usercenter_money = "splus_id_usercenter_money"; //账号总额
		public final static String splus_id_usercenter_change = "splus_id_usercenter_change"; //切换账号
		//用户中心
		//用查看信息
		public final static String splus_id_usercenter_recharge_relate = "splus_id_usercenter_recharge_relate"; //充值相对界面
		/**
		 * The six _relate ids fall into two groups under the headings above. Recharge, records and
		 * security form the first; active, password change and forum form the second.
		 */
		public final static String splus_id_usercenter_records_relate = "splus_id_usercenter_records_relate"; //消耗记录相对界面
		public final static String splus_id_usercenter_security_relate = "splus_id_usercenter_security_relate"; //安全中心相对界面
		//直接查看
		public final static String splus_id_usercenter_active_relate = "splus_id_usercenter_active_relate"; //活动相对界面
		public final static String splus_id_usercenter_pwd_relate = "splus_id_usercenter_pwd_relate"; //修改密码相对界面
		public final static String splus_id_usercenter_bbs_relate = "splus_id_usercenter_bbs_relate"; //论坛相对界面
		
		//充值兑换码
		public final static String tvProgress = "tvProgress"; //兑换进度
		/**
		 * These four ids drop the splus_id_ prefix. Each Again id repeats the description of its
		 * first-pair partner, yet all four values are distinct.
		 */
		public final static String tvActive = "tvActive"; //已激活游戏数
		public final static String tvProgressAgain = "tvProgressAgain"; //兑换进度
		public final static String tvActiveAgain = "tvActiveAgain"; //已激活游戏数
		
		
		//中心上的图标
		public final static String splus_id_usercenter_wx ="splus_id_usercenter_wx"; //用户中心绑定微信父布局
		/**
		 * Each of the three platforms gets a parent id here, plus an _img and a _txt child below.
		 * The drawable class holds a bind and an unbind image name for each of the same three
		 * platforms.
		 */
		public final static String splus_id_usercenter_qq ="splus_id_usercenter_qq"; //用户中心绑定QQ父布局
		public final static String splus_id_usercenter_sina ="splus_id_usercenter_sina"; //用户中心绑定sina父布局
		
		/**
		 * Pattern for all three platforms: splus_id_usercenter_ + platform + _img or _txt. For
		 * example, qq gives splus_id_usercenter_qq_img and splus_id_usercenter_qq_txt.
		 */
		public final static String splus_id_usercenter_wx_img ="splus_id_usercenter_wx_img"; //用户中心绑定微信图标
		public final static String splus_id_usercenter_wx_txt ="splus_id_usercenter_wx_txt"; //用户中心绑定微信txt
		public final static String splus_id_usercenter_qq_img ="splus_id_usercenter_qq_img"; //用户中心绑定QQ图标
		public final static String splus_id_usercenter_qq_txt ="splus_id_usercenter_qq_txt"; //用户中心绑定QQtxt
		public final static String splus_id_usercenter_sina_img ="splus_id_usercenter_sina_img"; //用户中心绑定Sina图标
		public final static String splus_id_usercenter_sina_txt ="splus_id_usercenter_sina_txt"; //用户中心绑定sinatxt
		
		//percharge
		public final static String splus_id_pay_money = "splus_id_pay_money"; //订单金额
		public final static String splus_id_pay_coins_show = "splus_id_pay_coins_show"; //平台币显示
		public final static String splus_id_pay_coins_payBut = "splus_id_pay_coins_payBut"; //平台币支付按钮
		/**
		 * payBut and payButselect share one description. The second value appends "select" with no
		 * underscore, giving "splus_id_pay_coins_payButselect".
		 */
		public final static String splus_id_pay_coins_payButselect = "splus_id_pay_coins_payButselect"; //平台币支付按钮
		public final static String splus_id_pay_rechargeBut = "splus_id_pay_rechargeBut"; //马上充值
		
		//充值fragment
		public final static String splus_id_recharge_select_money = "splus_id_recharge_select_money"; //选择直充
		/**
		 * select_paytype and select_paytype1 differ only by the trailing 1, so the two are easy to
		 * swap by mistake.
		 */
		public final static String splus_id_recharge_select_paytype = "splus_id_recharge_select_paytype"; //指定支付方式
		//不指定支付方式标题
		public final static String splus_id_recharge_select_paytype1 = "splus_id_recharge_select_paytype1"; //选择支付方式
		
		//直充金额
		public final static String splus_id_recharge_money_30 = "splus_id_recharge_money_30"; //30
		/**
		 * The fixed amounts 30, 50, 100, 200 and 300 each have a plain id here and a _select twin
		 * further down. In each pair the amount is the only varying part of the name.
		 */
		public final static String splus_id_recharge_money_50 = "splus_id_recharge_money_50"; //50
		public final static String splus_id_recharge_money_100 = "splus_id_recharge_money_100"; //100
		public final static String splus_id_recharge_money_200 = "splus_id_recharge_money_200"; //200
		public final static String splus_id_recharge_money_300 = "splus_id_recharge_money_300"; //300
		public final static String splus_id_recharge_inputmoney = "splus_id_recharge_inputmoney"; //输入框
		//轮询动态添加金额
		public final static String splus_id_recharge_addview_linear = "splus_id_recharge_addview_linear";
		/**
		 * The _select twins add "_select" after the amount. For example,
		 * splus_id_recharge_money_30 becomes splus_id_recharge_money_30_select.
		 */
		public final static String splus_id_recharge_money_30_select = "splus_id_recharge_money_30_select"; //30
		public final static String splus_id_recharge_money_50_select = "splus_id_recharge_money_50_select"; //50
		public final static String splus_id_recharge_money_100_select = "splus_id_recharge_money_100_select"; //100
		public final static String splus_id_recharge_money_200_select = "splus_id_recharge_money_200_select"; //200
		public final static String splus_id_recharge_money_300_select = "splus_id_recharge_money_300_select"; //300
		
		//选择的支付方式
		public final static String splus_id_recharge_paytype_wxpay = "splus_id_recharge_paytype_wxpay";
		/**
		 * The field name ends in _wxpay_select, but its value ends in "wxpayselect" with no
		 * underscore. The value is what has to match the resource entry.
		 */
		public final static String splus_id_recharge_paytype_wxpay_select = "splus_id_recharge_paytype_wxpayselect";
		
		public final static String splus_id_recharge_paytype_alipay = "splus_id_recharge_paytype_alipay";
		/**
		 * alipay uses "alipayselect" with no underscore in both the field and the value. Across
		 * the four pay types, then, a selected id cannot be built by adding one fixed suffix to
		 * the plain id.
		 */
		public final static String splus_id_recharge_paytype_alipayselect = "splus_id_recharge_paytype_alipayselect";
		
		public final static String splus_id_recharge_paytype_cft = "splus_id_recharge_paytype_cft";
		/**
		 * cft and upay keep the underscore in both field and value, as in
		 * splus_id_recharge_paytype_cft_select. wxpay and alipay do not.
		 */
		public final static String splus_id_recharge_paytype_cft_select = "splus_id_recharge_paytype_cft_select";
		
		public final static String splus_id_recharge_paytype_upay = "splus_id_recharge_paytype_upay";
		public final static String splus_id_recharge_paytype_upay_select = "splus_id_recharge_paytype_upay_select";

		
		//确定支付方式
		public final static String splus_id_recharge_but = "splus_id_recharge_but"; //确定支付方式
		/**
		 * recharge_but and pay_but carry the same description but are separate ids with different
		 * values.
		 */
		public final static String splus_id_pay_but = "splus_id_pay_but"; //确定支付方式
		
		//密保
		public final static String splus_id_security_phone = "splus_id_security_phone"; //手机号码
		public final static String splus_id_security_code = "splus_id_security_code"; //验证码
		public final static String splus_id_security_ok = "splus_id_security_ok"; //OK
		
		//重新绑定
		public final static String splus_id_security_rebingding_phone_show = "splus_id_security_rebingding_phone_show"; //显示手机号
		/**
		 * "rebingding" is the spelling in both field and value for all four ids of this group.
		 */
		public final static String splus_id_security_rebingding_checkLinear = "splus_id_security_rebingding_checkLinear"; //校验界面
		public final static String splus_id_security_rebingding_code = "splus_id_security_rebingding_code"; //验证码
		public final static String splus_id_security_rebingding_ok = "splus_id_security_rebingding_ok"; //提交
		
		//提示
		public final static String splus_id_toast_text = "splus_id_toast_text";
		/**
		 * The plain toast text id pairs by name with layout splus_layout_toast. The two game ids
		 * pair with splus_layout_toast_game.
		 */
		public final static String splus_id_toast_game_linear = "splus_id_toast_game_linear";
		public final static String splus_id_toast_game_text = "splus_id_toast_game_text";
		
		//消费记录的icom
		public final static String splus_consume_game = "txt_item02"; //游戏名
		/**
		 * The value here is a generic txt_itemNN name, and the numbering does not follow
		 * declaration order. Time is txt_item01, game is 02, content is 03 and money is 04.
		 */
		public final static String splus_consume_content = "txt_item03"; //游戏内容
		public final static String splus_consume_money = "txt_item04"; //游戏金额
		public final static String splus_consume_time = "txt_item01"; //游戏时间
		
		//充值记录的icom
		public final static String splus_record_time ="txt_record_item01";
		/**
		 * Recharge record rows use their own txt_record_itemNN names: time is 01, way is 02 and
		 * money is 03. None of these collide with the consume values above.
		 */
		public final static String splus_record_way ="txt_record_item02";
		public final static String splus_record_money ="txt_record_item03";
		
		//需要激活游戏界面
		public final static String splus_go_to_active = "splus_go_to_active"; //前往激活游戏
		
		//激活号码
		public final static String splus_id_active_number = "splus_id_active_number"; //激活号码
		/**
		 * The three item ids differ only by the trailing two digits, 01 to 03.
		 */
		public final static String splus_id_active_item01 = "splus_id_active_item01"; //激活item01
		public final static String splus_id_active_item02 = "splus_id_active_item02"; //激活item02
		public final static String splus_id_active_item03 = "splus_id_active_item03"; //激活item03
		//注册返回码
		public final static String splus_id_fragment_edit = "splus_id_fragment_edit"; //注册反回码
		//自定义输入框
		public final static String splus_id_edittext_editText = "splus_id_edittext_editText";
		/**
		 * These ids belong to the custom edit text view: the text field, plus a container and an
		 * image on each side. Layout splus_layout_edittext_view and style
		 * splus_styleable_EditTextView share the EditText name.
		 */
		public final static String splus_id_edittext_leftLinear = "splus_id_edittext_leftLinear";
		public final static String splus_id_edittext_leftImage = "splus_id_edittext_leftImage";
		public final static String splus_id_edittext_rightLinear = "splus_id_edittext_rightLinear";
		public final static String splus_id_edittext_rightImage = "splus_id_edittext_rightImage";
		//游戏退出界面
		public final static String splus_id_dialog_view = "splus_id_dialog_view";
		/**
		 * Each side of the dialog has a container (Linear) and a button (But), and the dialog also
		 * has message and title ids. The id splus_id_dialog_view shares its suffix with layout
		 * splus_layout_dialog_view.
		 */
		public final static String splus_id_dialog_leftLinear = "splus_id_dialog_leftLinear"; //游戏退出界面左击按
		public final static String splus_id_dialog_leftBut = "splus_id_dialog_leftBut"; //游戏退出界面左击按
		public final static String splus_id_dialog_rightLinear = "splus_id_dialog_rightLinear"; //游戏退出界面右击按
		public final static String splus_id_dialog_rightBut = "splus_id_dialog_rightBut"; //游戏退出界面右击按
		public final static String splus_id_dialog_message = "splus_id_dialog_message"; //游戏退出界面消息
		public final static String splus_id_dialog_title = "splus_id_dialog_title"; //游戏退出界面标题
		
		/**
		 * These four values also appear character for character as fields of the layout class.
		 * Both copies are plain strings, so choosing KR.id or KR.layout changes only the resource
		 * type a reader takes the name to be, not the text.
		 */
		public final static String splus_exit_game_out = "splus_exit_game_out"; //游戏退出
		public final static String splus_exit_game_libao = "splus_exit_game_libao"; //游戏礼包
		public final static String splus_exit_game_forum = "splus_exit_game_forum"; //游戏论坛
		public final static String splus_exit_game_close_btn = "splus_exit_game_close_btn"; //关界面
		
		/**
		 * but and but2 differ only by the trailing 2. Their descriptions separate the image
		 * variant from the text variant.
		 */
		public final static String splus_id_but = "splus_id_but"; //progress dialog right withImage
		public final static String splus_id_but2 = "splus_id_but2"; //progress dialog right tv
		
		//带文字图片的选择框
		public final static String splus_id_view_recharge_image = "splus_id_view_recharge_image";
		/**
		 * The image and selected-image ids pair by name with layout
		 * splus_layout_view_recharge_selected.
		 */
		public final static String splus_id_view_recharge_selected_image = "splus_id_view_recharge_selected_image";
		
		//弹出菜单列表
		public final static String splus_id_view_pupopwindow_list = "splus_id_view_pupopwindow_list";
		/**
		 * The "pupopwindow" spelling is shared with the popup layout names in the layout class, so
		 * searches for "popup" miss these ids.
		 */
		public final static String splus_id_view_pupopwindow_items_text = "splus_id_view_pupopwindow_items_text";
		public final static String splus_id_view_pupopwindow_items_close = "splus_id_view_pupopwindow_items_close";
		
		/**
		 * Pairs by name with layout splus_layout_webview. The yeepay web view uses the separate
		 * value "yeepay_webview".
		 */
		public final static String splus_id_webview = "splus_id_webview";

		//亿宝支付
		public final static String splus_splus_id_yeepay_card = "splus_id_yeepay_card"; //亿宝的通过卡类型
		/**
		 * The splus_splus_ prefix exists only in field names; the values start with a single
		 * splus_. Other entries of this group, such as yeepay_webview and lin_yeepay_uncard_rg,
		 * drop the splus_ prefix entirely.
		 */
		public final static String splus_id_yeepay_whatcard = "splus_id_yeepay_whatcard"; //说明
		public final static String splus_yeepay_webview = "yeepay_webview";
		//亿支付无卡支付
		public final static String splus_yeepay_uncard_rg = "lin_yeepay_uncard_rg"; //无卡支付手机部分
		/**
		 * The field is named like the card entry, but the pay button value is "btn_yeepay_topay".
		 * The values are not a fixed transform of the field names.
		 */
		public final static String splus_splus_id_yeepay_password = "splus_id_yeepay_password"; //密码
		public final static String splus_splus_id_yeepay_topay = "btn_yeepay_topay";
		//亿宝支付订单信息
		public final static String splus_txt_yeepay_order = "txt_yeepay_order";
		/**
		 * The order details use txt_ values that keep the field name minus its splus_ prefix. For
		 * example, splus_txt_yeepay_well_price has the value "txt_yeepay_well_price".
		 */
		public final static String splus_txt_yeepay_product_name = "txt_yeepay_product_name";
		public final static String splus_txt_yeepay_product_price = "txt_yeepay_product_price";
		public final static String splus_txt_yeepay_well_price = "txt_yeepay_well_price";
		
		public final static String splus_but_test = "splus_but_test";
		
		//微信支付
		public final static String lin_paytype_upay_wx = "lin_paytype_upay_wx";
		
		//首先二维码保存的
		public final static String splus_id_sdk_camera_save = "splus_id_sdk_camera_save";
		
		/**
		 * Four ids share the splus_id_sdk_selected_ prefix, and each value equals its field name.
		 */
		public final static String splus_id_sdk_selected_username = "splus_id_sdk_selected_username";
		public final static String splus_id_sdk_selected_userpwd = "splus_id_sdk_selected_userpwd";
		public final static String splus_id_sdk_selected_bdphone = "splus_id_sdk_selected_bdphone";
		public final static String splus_id_sdk_selected_ingame = "splus_id_sdk_selected_ingame";
		
		//记录
		public final static String splus_record_fourhead_lin = "lin_four_head";
		/**
		 * On the record screen every value differs from its field name. For example,
		 * splus_record_pullfreshlistview is "record_lv", and the two header containers are
		 * "lin_four_head" and "lin_three_head".
		 */
		public final static String splus_record_threehead_lin = "lin_three_head";
		public final static String splus_record_pullfreshlistview = "record_lv";
		public final static String splus_record_month_txt = "txt_lst_month";
		public final static String splus_record_year_txt = "txt_lst_year";
		public final static String splus_record_number_txt = "txt_how_much";
		
		/**
		 * Button values use a btn_ prefix. The year and month buttons pair by name with the
		 * txt_lst_year and txt_lst_month text ids above.
		 */
		public final static String splus_record_consume_btn = "btn_consume";
		public final static String splus_record_recharge_btn = "btn_recharge";
		public final static String splus_record_year_btn = "btn_lst_year";
		public final static String splus_record_month_btn = "btn_lst_month";

		

	}

	/**
	 * Animation names: one in/out pair for pushing from the right, one for the left, and a single
	 * loading animation.
	 */
	public final static class anim {
		//窗口窗开关动画
		public final static String splus_push_right_in = "splus_push_right_in";
		public final static String splus_push_right_out = "splus_push_right_out";
		
		public final static String splus_push_left_in = "splus_push_left_in";
		public final static String splus_push_left_out = "splus_push_left_out";
		
		public final static String splus_anim_loading = "splus_anim_loading";
	}
	
	/**
	 * Holds no members, and the same is true of dimen below. A reference such as
	 * KR.color.something will not compile until a field is added.
	 */
	public final static class color {
	}
	
	public final static class dimen {
	}
	
	/**
	 * Several drawable values differ from their field names. The three float buttons resolve to
	 * names ending in _selected, the menu backgrounds end in _backgroud, the usercenter icons use
	 * short names such as wx_bind, and the yeepay radio buttons drop the splus_drawable_ prefix.
	 */
	public final static class drawable { //图片
		public final static String ic_launcher = "ic_launcher";
		
		//title图标
		public static final String splus_drawable_title_icon_logo = "splus_drawable_title_icon_logo";
		public static final String splus_drawable_title_icon_back = "splus_drawable_title_icon_back";
		public static final String splus_drawable_title_icon_close = "splus_drawable_title_icon_close";
		
		//登入界面
		public static final String splus_drawable_left_userpwd_cion = "splus_drawable_left_userpwd_cion";
		/**
		 * "cion" is the spelling in both field and value for the username and password icons.
		 */
		public static final String splus_drawable_left_username_cion = "splus_drawable_left_username_cion";
		/**
		 * eye and eyed differ only by a trailing d, one letter apart in the value.
		 */
		public static final String splus_drawable_right_login_eye = "splus_drawable_right_login_eye";
		public static final String splus_drawable_right_login_eyed = "splus_drawable_right_login_eyed";
		
		public static final String splus_drawable_right_unknown = "splus_drawable_right_unknown";
		/**
		 * "liogin" is the spelling in both field and value for the right and error marks.
		 */
		public static final String splus_drawable_liogin_right = "splus_drawable_liogin_right";
		public static final String splus_drawable_liogin_error = "splus_drawable_liogin_error";
		
		public static final String splus_drawable_login_pull_down = "splus_drawable_login_pull_down";
		public static final String splus_drawable_login_pull_up = "splus_drawable_login_pull_up";
		
		public static final String splus_drawable_loading_bgroud = "splus_drawable_loading_bgroud";
		public static final String splus_drawable_loading_imge = "splus_drawable_loading_imge";
		
		public static final String splus_drawable_line_gray = "splus_drawable_line_gray";

		//右上角公用按钮
		public static final String splus_drawable_float_recharge = "splus_drawable_float_recharge_selected";
		/**
		 * Like splus_drawable_float_recharge just above, this value carries a "_selected" suffix
		 * that the field name lacks. For example, the field splus_drawable_float_center holds
		 * "splus_drawable_float_center_selected".
		 */
		public static final String splus_drawable_float_center = "splus_drawable_float_center_selected";
		public static final String splus_drawable_float_active = "splus_drawable_float_active_selected";
		
		public static final String splus_drawable_float_image_nor = "splus_drawable_float_image_nor";
		public final static String splus_drawable_float_image_right_hover = "splus_drawable_float_image_right_hover"; //右边
		public final static String splus_drawable_float_image_left_hover ="splus_drawable_float_image_left_hover"; //左边
		
		/**
		 * The field names say menuleft_bg and menuright_bg, but the values are the longer
		 * splus_drawable_float_image_left_backgroud and ..._right_backgroud.
		 */
		public final static String splus_float_menuleft_bg = "splus_drawable_float_image_left_backgroud"; //菜单背景图
		public final static String splus_float_menuright_bg = "splus_drawable_float_image_right_backgroud"; //菜单背景图
		/**
		 * yc_left and yc_right keep the left/right split used by the hover images and menu
		 * backgrounds above.
		 */
		public final static String splus_drawable_float_image_yc_left = "splus_drawable_float_image_yc_left";
		public final static String splus_drawable_float_image_yc_right = "splus_drawable_float_image_yc_right";
		
		public final static String splus_login_input_background = "splus_login_input_background";
		
		public final static String splus_drawable_recharge_select = "splus_drawable_recharge_select";
		
		//充值直充图片
		public final static String splus_drawable_recharge_money100 = "splus_drawable_recharge_money100";
		public final static String splus_drawable_recharge_money200 = "splus_drawable_recharge_money200";
		public final static String splus_drawable_recharge_money50 = "splus_drawable_recharge_money50";
		public final static String splus_drawable_recharge_money30 = "splus_drawable_recharge_money30";
		
		//充值方式图片
		public final static String splus_drawable_recharge_paytype_aliplay = "splus_drawable_recharge_paytype_aliplay";
		public final static String splus_drawable_recharge_paytype_yibao = "splus_drawable_recharge_paytype_yibao";
		
		//账号信息
		public final static String splus_drawable_usercenter_wxbind = "wx_bind";
		/**
		 * The six bind-state icons are short platform_bind and platform_unbind names. For example,
		 * splus_drawable_usercenter_qqunbind holds "qq_unbind".
		 */
		public final static String splus_drawable_usercenter_wxunbind = "wx_unbind";
		public final static String splus_drawable_usercenter_qqbind = "qq_bind";
		public final static String splus_drawable_usercenter_qqunbind = "qq_unbind";
		public final static String splus_drawable_usercenter_sinabind = "sina_bind";
		public final static String splus_drawable_usercenter_sinaunbind = "sina_unbind";
		
		public final static String splus_drawable_separation = "splus_drawable_separation";
		
		/**
		 * The field says yeepay, but the value is "splus_drawable_radiobutton". Its on and off
		 * companions are the bare "radiobutton_on" and "radiobutton_off".
		 */
		public final static String splus_drawable_yeepay_radiobutton = "splus_drawable_radiobutton";
		public final static String splus_drawable_yeepay_radiobutton_on = "radiobutton_on";
		public final static String splus_drawable_yeepay_radiobutton_off = "radiobutton_off";
	}
	
	/**
	 * Layout file names. Some values differ from their fields: the login fragment resolves to a
	 * name ending in 3, and both list item entries resolve to names containing "recharge".
	 */
	public final static class layout { //布局文件
		//窗体
		public final static String splus_id_title_linear = "splus_id_title_linear"; //主界面
		//基本界面
		public final static String splus_layout_base_titleview = "splus_layout_base_titleview"; //基本标题界面
		public final static String splus_layout_base_fragment = "splus_layout_base_fragment"; //基本content界面
		//对话框
		public final static String splus_layout_dialog_view = "splus_layout_dialog_view";
		//登入
		public final static String splus_layout_logining_fragment = "splus_layout_logining_fragment"; //登入界面
		/**
		 * The field has no digit, but the value is "splus_layout_login_fragment3". Renaming the
		 * layout file means changing this value, not the field.
		 */
		public final static String splus_layout_login_fragment = "splus_layout_login_fragment3"; //登入界面
		public final static String splus_layout_register_fragment = "splus_layout_register_fragment"; //注册界面
		/**
		 * "motifypawd" is the spelling in both field and value, while the matching id group uses
		 * "modifypwd".
		 */
		public final static String splus_layout_motifypawd_fragment = "splus_layout_motifypawd_fragment"; //修改密码界面
		public final static String splus_layout_backpassword_fragment = "splus_layout_backpassword_fragment"; //找回密码界面
		public final static String splus_layout_resetpassword_fragment = "splus_layout_resetpassword_fragment"; //重置密码界面
		public final static String splus_layout_usercenter_fragment = "splus_layout_usercenter_fragment"; //用户中心
		public final static String splus_layout_recharge_fragment = "splus_layout_recharge_fragment"; //充值界面
		public final static String splus_layout_pay_fragment = "splus_layout_pay_fragment"; //充值界面
		public final static String splus_layout_binding_fragment = "splus_layout_binding_fragment"; //绑定界面
		public final static String splus_layout_need_to_active = "splus_layout_need_to_active"; //需要激活的界面
		public final static String splus_layout_active_fragment = "splus_layout_active_fragment"; //激活界面
		//密保
		public final static String splus_layout_security_fragment = "splus_layout_security_fragment";
		public final static String splus_layout_login_security_fragment = "splus_layout_login_security_fragment";
		/**
		 * "bingdined" is the spelling in both field and value, unlike the id group's "rebingding".
		 */
		public final static String splus_layout_security_bingdined_fragment = "splus_layout_security_bingdined_fragment"; //已绑定界面
		
		public final static String splus_layout_toast = "splus_layout_toast";
		
		public final static String splus_layout_toast_game = "splus_layout_toast_game";
		
		//主界面
		public final static String splus_layout_mainfragement = "splus_layout_mainfragement"; //主界面
		/**
		 * The two main fragment layouts differ only by the trailing 2, and both keep the
		 * "mainfragement" spelling.
		 */
		public final static String splus_layout_mainfragement2 = "splus_layout_mainfragement2"; //主界面
		//充值相关界面
		public final static String splus_layout_record_main = "splus_layout_record_main";
		public final static String splus_layout_webview = "splus_layout_webview";

		public final static String splus_layout_view_record_pupopwindow = "splus_layout_view_record_pupopwindow";
		/**
		 * The field says record, but the value is "splus_layout_recharge_record_listview_item",
		 * which inserts "recharge".
		 */
		public final static String splus_layout_record_listview_item = "splus_layout_recharge_record_listview_item";
		
		public final static String splus_layout_recharge_selectview = "splus_layout_recharge_selectview"; //充值方式
		public final static String splus_layout_view_pupopwindow = "splus_layout_view_pupopwindow";
		public final static String splus_layout_view_pupopwindow_items = "splus_layout_view_pupopwindow_items";
		public final static String splus_layout_view_pupopwindow_month_items = "splus_layout_view_pupopwindow_month_items";
		/**
		 * The consume item likewise resolves to "splus_layout_recharge_consume_listview_item". It
		 * is declared public static final, which for a constant means the same as the final static
		 * order used elsewhere.
		 */
		public static final String splus_layout_consume_listview_item = "splus_layout_recharge_consume_listview_item";
		
		//退出游戏界面
		public final static String splus_layout_exit_game = "splus_layout_exit_game"; //退出游戏界面
		/**
		 * These are the same four strings as the splus_exit_game_ fields in the id class. Editing
		 * one copy leaves the other unchanged.
		 */
		public final static String splus_exit_game_out = "splus_exit_game_out"; //游戏退出
		public final static String splus_exit_game_libao = "splus_exit_game_libao"; //游戏礼包
		public final static String splus_exit_game_forum = "splus_exit_game_forum"; //游戏论坛
		public final static String splus_exit_game_close_btn = "splus_exit_game_close_btn"; //关界面
		
		//自定义输入框
		public final static String splus_layout_edittext_view = "splus_layout_edittext_view";
		
		//带文字图片的选择框
		public final static String splus_layout_view_recharge_selected = "splus_layout_view_recharge_selected";
		
		//亿宝支付宝类型
		public final static String splus_layout_yeepay_webview = "splus_layout_yeepay_webview";
		//亿宝无卡支付
		public final static String splus_layout_yeepay_uncard = "splus_layout_yeepay_uncard";
	}

	/**
	 * String resource names, sorted by subject: fragment names, recharge messages, account and
	 * binding messages, input checks and record list texts. One member, at 489, holds text instead
	 * of a name.
	 */
	public final static class string {
		//窗体
		public static final String splus_fragment_login = "splus_fragment_login";
		/**
		 * Fourteen fragment names in this group, from login to bbs, each value equal to its field
		 * name.
		 */
		public static final String splus_fragment_usercenter = "splus_fragment_usercenter";
		public static final String splus_fragment_recharge = "splus_fragment_recharge";
		public static final String splus_fragment_pay = "splus_fragment_pay";
		public static final String splus_fragment_binding = "splus_fragment_binding";
		public static final String splus_fragment_binding_splus = "splus_fragment_binding_splus";
		public static final String splus_fragment_modifypwd = "splus_fragment_modifypwd";
		public static final String splus_fragment_security = "splus_fragment_security";
		public static final String splus_fragment_active = "splus_fragment_active";
		public static final String splus_fragment_register = "splus_fragment_register";
		public static final String splus_fragment_backpassword = "splus_fragment_backpassword";
		public static final String splus_fragment_resetpwd = "splus_fragment_resetpwd";
		public static final String splus_fragment_records = "splus_fragment_records";
		public static final String splus_fragment_bbs = "splus_fragment_bbs";
		//充值文字提示
		public static final String splus_string_recharge_shoyu = "splus_string_recharge_shoyu";
		/**
		 * Spellings such as "canle", "rechageing", "orider", "failr" and "falir" are part of the
		 * values. Both failr and falir appear in different entries, so copy the exact value when
		 * adding a neighbour.
		 */
		public static final String splus_string_recharge_money_error = "splus_string_recharge_money_error";
		public static final String splus_string_recharge_rechageing = "splus_string_recharge_rechageing";
		public static final String splus_string_recharge_canle = "splus_string_recharge_canle";
		public static final String splus_string_recharge_contime_recharge = "splus_string_recharge_contime_recharge";
		public static final String splus_string_recharge_re_createorider = "splus_string_recharge_re_createorider";
		public static final String splus_string_recharge_createorider_failr = "splus_string_recharge_createorider_failr";
		public static final String splus_string_recharge_getinfo_re_get = "splus_string_recharge_getinfo_re_get";
		public static final String splus_string_recharge_getinfo_failr = "splus_string_recharge_getinfo_failr";
		public static final String splus_string_recharge_success = "splus_string_recharge_success";
		public static final String splus_string_recharge_pay_success = "splus_string_recharge_pay_success";
		public static final String splus_string_recharge_pay_falir = "splus_string_recharge_pay_falir";
		public static final String splus_string_recharge_falir = "splus_string_recharge_falir";
		public static final String splus_string_recharge_no_login = "splus_string_recharge_no_login";
		public static final String splus_string_recharge_modify_paytype = "splus_string_recharge_modify_paytype";
		public static final String splus_string_recharge_ok = "splus_string_recharge_ok";
		public static final String splus_string_recharge_isgiveup_recharge = "splus_string_recharge_isgiveup_recharge";
		public static final String splus_string_recharge_isgiveup_pay = "splus_string_recharge_isgiveup_pay";
		public static final String splus_string_recharge_ret_recharge = "splus_string_recharge_ret_recharge";
		public static final String splus_string_recharge_ret_pay = "splus_string_recharge_ret_pay";
		public static final String splus_string_recharge_backgame = "splus_string_recharge_backgame";
		public static final String splus_string_recharge_ingame = "splus_string_recharge_ingame";
		public static final String splus_string_recharge_security = "splus_string_recharge_security";
		public static final String splus_string_recharge_tips_coin_to_recharge = "splus_string_recharge_tips_coin_to_recharge";
		
		//充值文字提示
		public static final String splus_string_recharge_meoney_show = "splus_string_recharge_meoney_show";
		/**
		 * "meoney" at 464 and the plural "strings" prefix here are both kept in field and value
		 * alike.
		 */
		public static final String splus_strings_recharge_yuan = "splus_strings_recharge_yuan";
		
		public static final String splus_string_swtaccount = "splus_string_swtaccount";
		public static final String splus_strings_network_error = "splus_strings_network_error";
		public static final String splus_strings_bind_phone = "splus_strings_bind_phone";

		public static final String splus_string_old_pwd = "splus_string_old_pwd";
		public static final String splus_string_new_pwd = "splus_string_new_pwd";
		public static final String splus_string_modify_success = "splus_string_modify_success";
		public static final String splus_string_modify_failr = "splus_string_modify_failr";

		public static final String splus_string_vistor_username = "splus_string_vistor_username";
		public static final String splus_string_vistor_pwd = "splus_string_vistor_pwd";
		public static final String splus_string_send_phone = "splus_string_send_phone";
		public static final String splus_string_register_success = "splus_string_register_success";
		public static final String splus_string_input_phone_error = "splus_string_input_phone_error";
		public static final String splus_string_check_failr = "splus_string_check_failr";
		public static final String splus_string_check_success = "splus_string_check_success";
		public static final String splus_string_check_two_pwd_no = "splus_string_check_two_pwd_no";
		
		public static final String splus_string_bd_failr = "splus_string_bd_failr";
		public static final String splus_string_bd_success = "splus_string_bd_success";
		public static final String splus_string_bd_resset = "splus_string_bd_resset";
		
		/**
		 * Unlike every other member of this class, the value is literal display text written with
		 * Unicode escapes rather than a resource name. The compiler turns the escapes into
		 * characters before anything else, so readers get the text itself.
		 */
		public static final String splus_login_et_username_hint = "4~20\u4f4d\u5b57\u6bcd\u3001\u6570\u5b57\u548c\u4e0b\u5212\u7ebf"; //用户名
		
		public static final String splus_strings_save_success  = "splus_strings_save_success";
		public static final String splus_strings_save_fail  ="splus_strings_save_fail";
		
		
		public static final String splus_strings_sendphone_code  = "splus_strings_sendphone_code";
		public static final String splus_strings_code_matcher  = "splus_strings_code_matcher";
		public static final String splus_strings_phone_matcher  = "splus_strings_phone_matcher";

		/**
		 * The three binging entries differ only by number, 07 to 09, and their values equal their
		 * field names.
		 */
		public static final String splus_strings_binging07  = "splus_strings_binging07";
		public static final String splus_strings_binging08  = "splus_strings_binging08";
		public static final String splus_strings_binging09  = "splus_strings_binging09";


		public static final String splus_strings_recharge_money_null  = "splus_strings_recharge_money_null";
		public static final String splus_strings_recharge_coin  = "splus_strings_recharge_coin";
		public static final String splus_strings_recharge_money_1  = "splus_strings_recharge_money_1";
		public static final String splus_strings_recharge_money_isInt  = "splus_strings_recharge_money_isInt";
		
		public static final String splus_strings_rechargecode_payremedo  = "splus_strings_rechargecode_payremedo";

		
		public static final String splus_strings_userpwd_dialog_isOK  = "splus_strings_userpwd_dialog_isOK";
		public static final String splus_strings_userpwd_dialog_isCanle  = "splus_strings_userpwd_dialog_isCanle";
		public static final String splus_strings_userpwd_dialog_isdeluser ="splus_strings_userpwd_dialog_isdeluser";
		
		/**
		 * The password and username checks follow one pattern: isnull, isleng and ismatcher. The
		 * password group adds inputpwd.
		 */
		public static final String splus_strings_userpwd_toast_isnull = "splus_strings_userpwd_toast_isnull"; //密码
		public static final String splus_strings_userpwd_toast_isleng ="splus_strings_userpwd_toast_isleng"; //密码
		public static final String splus_strings_userpwd_toast_ismatcher = "splus_strings_userpwd_toast_ismatcher"; //密码
		public static final String splus_strings_userpwd_toast_inputpwd ="splus_strings_userpwd_toast_inputpwd"; //密码
		
		public static final String splus_strings_username_toast_isnull = "splus_strings_username_toast_isnull"; //用户名
		public static final String splus_strings_username_toast_isleng ="splus_strings_username_toast_isleng"; //用户名
		public static final String splus_strings_username_toast_ismatcher ="splus_strings_username_toast_ismatcher"; //用户名
		
		/**
		 * The rechargecode entries name the texts of the record screen: no data, year and month
		 * selection, a count unit, a mode and a total.
		 */
		public static final String splus_strings_rechargecode_nodata  = "splus_strings_rechargecode_nodata";
		public static final String splus_strings_rechargecode_select_year  = "splus_strings_rechargecode_select_year";
		public static final String splus_strings_rechargecode_select_month  = "splus_strings_rechargecode_select_month";
		public static final String splus_strings_rechargecode_tiao  = "splus_strings_rechargecode_tiao";
		public static final String splus_strings_rechargecode_recomode  = "splus_strings_rechargecode_recomode";
		public static final String splus_strings_rechargecode_total  = "splus_strings_rechargecode_total";
		
		public static final String splus_strings_uncard_pay  = "splus_strings_uncard_pay";

	}

	/**
	 * Style names. Both are reached through KR.style, even though the second carries "styleable"
	 * in its name.
	 */
	public final static class style { //样式
		public final static String splus_style_dialog = "splus_style_dialog"; //警告窗体的样式
		/**
		 * The field and value both use "splus_styleable_EditTextView", with the same capitals as
		 * the EditText names in the id and layout classes.
		 */
		public final static String splus_styleable_EditTextView = "splus_styleable_EditTextView"; //EditTextView的样式
	}
	
}
