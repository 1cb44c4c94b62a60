/*
 * Supplies the Simplified Chinese set of user-facing texts: every property overrides a String
 * declared in Lang, so code holding a Lang reference gets these values when this subclass is the
 * instance in use. All values are fixed literals. All but one are stored when the object is built;
 * cash_payment_activated_message is served by a getter that returns the same literal on each
 * access. A few entries are java.util.Formatter patterns that callers must fill through
 * String.format with matching argument types. Many others are sentence fragments or numbered
 * option lists whose order lines up with sibling keys, so edits must keep those groups aligned.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Kotlin accepts override only for members that Lang declares open or abstract, so a new key must
 * be added to Lang before it can be given a Chinese value here; a key added only here does not
 * compile.
 */
class Lang_zn : Lang() {

    /**
     * This value is a short code kept separate from the suffix in the class name, so the two need
     * not match.
     */
    override val lang: String = "CHN"
    override val order: String = "订购"
    /**
     * The embedded \n splits the label into two lines wherever the text is drawn as-is, giving a
     * two-line button text against the one-line order value above.
     */
    override val order2: String = "后付\n订购"
    override val mast_update_check_msg: String = "正在校验主数据"
    override val dp_table_data_down_text: String = "Synchronizing"

    override val check_wifi: String = "WIFI状态不好.\n请确认后再试."
    override val down_data_msg: String = "建议有更新.\n要下载吗？"
    override val img_downloading_msg: String = "正在下载商品图片"
    override val img_downloading_fail_msg: String = "图像下载失败"
    override val plz_main_pos_conn_msg: String = "主订单系统连接失败."
    override val error_msg: String = "发生错误"
    override val check_msg: String = "请确认信息"
    override val confirm: String = "确认"
    override val cancel: String = "取消"
    override val permission_dis_msg: String = "如果拒绝授权，就不能使用这项服务."
    override val apk_newversion_msg: String = "最新版本"
    override val apk_update_msg: String = "更新明细"
    /**
     * The trailing " +" and " -" are part of the text itself, so this pair reads as an
     * expand/restore toggle without any extra icon.
     */
    override val msg_update_history_expand: String = "放大查看 +"
    override val msg_update_history_restore: String = "还原 -"
    override val apk_downque_msg: String = "确定要下载吗？"
    override val apk_downloading_msg: String = "正在下载最新版本"
    override val apk_downloading_fail_msg: String = "下载失败"
    override val screen_resize_msg: String = "屏幕大小不对，重新调整"
    override val battery_low_msg: String = "电量不足"
    /**
     * These three values are separate keys, so each fragment can be changed on its own.
     */
    override val STR_XXXX: String = "谢谢。"
    override val STR_XXXX_1: String = "订单受理"
    override val STR_XXXX_2: String = "已完成。"

    override val point_not_use: String = "未使用"
    override val point_unionpos: String = "NOVA POS 积分"
    override val point_dodo: String = "DODO 积分"
    override val point_save: String = "积分累积"
    override val point_dodo_save: String = "DODO 积分累积"

    override val naver_review_write: String = "撰写 NAVER 评价"

    /**
     * Of the card texts, only this one has no placeholder; the next two take a countdown number.
     */
    override val card_insert_wait: String = "请插入银行卡，并等待交易批准完成。"
    /**
     * Filled through String.format with an Int: format(card_reader_payment_wait_format, 5) yields
     * the first line, a break, then "5秒后开始支付。". Passing a String instead of an Int makes the
     * formatter throw IllegalFormatConversionException.
     */
    override val card_reader_payment_wait_format: String = "正在准备读卡器。\n%d秒后开始支付。"
    /**
     * Same %d contract as the payment variant above; only the action word differs, so both must
     * keep exactly one integer slot.
     */
    override val card_reader_cancel_wait_format: String = "正在准备读卡器。\n%d秒后开始撤销支付。"
    override val input_password_msg: String = "Enter password"
    override val check_internet_msg: String = "请确认一下互联网连接."
    override val disable_the_app: String = "停止使用应用程序"
    override val auth_first_msg: String = "请先进行认证."
    override val pos_first_msg: String = "请输入POS IP."
    override val get_table_list_msg: String = "正在领取桌子目录"
    override val select_table: String = "选择表格"
    override val table_info_select_msg: String = "正在装入表格信息"
    override val select_table_setting_msg: String = "请设置订单表."
    override val lang_setting: String = "设置"
    override val lang_save: String = "储存"
    override val notice: String = "通知"
    override val aready_order: String = "订单无法进行.\n正在其他地方订购."
    override val fail_jdbc_conn_msg: String = "请确认POS IP地址或WIFI状态."
    override val close_store: String = "目前已截止的POS. 开店后请登录."
    override val save_order_error_msg: String = "订购中发生错误"
    override val save_order_error_msg2: String = "无法确认是否接受订单."
    override val not_join_table_msg: String = "请呼叫员工确认是否订购."
    override val no_table_order_list_msg: String = "订单明细不存在."
    override val no_table_service_list_msg: String = "没有要求事项."
    /**
     * Carries the same text as thank_you_your_order further down; the two keys are independent, so
     * changing one does not change the other.
     */
    override val suc_order_msg: String = "谢谢.订单受理完毕."

    override val call_list_open_msg: String = "您要发送默认呼叫信息吗？"
    override val select_call_msg: String = "请选择或输入呼叫信息."
    override val select_call_title: String = "选择呼叫消息"
    override val call_memo: String = "传呼信息"
    override val insert_msg: String = "请选择呼叫信息"
    override val suc_call_msg: String = "已呼叫"
    override val fail_call_msg: String = "呼叫过程中发生错误"

    override val initializing_printer: String = "打印机正在初始化."
    override val rr_print_receipting_msg: String = "发票打印中"
    override val main_plz_open_msg: String = "订单无法进行.\n已截止的POS."

    override val dutch_pay_calc: String = "AA制计算器"
    override val dutch_pay_calc_button: String = "AA制\n计算器"
    override val order_cnt: String = "订货数量"
    override val order_pay: String = "订货金额"
    override val plz_select_people: String = "请选择人数"
    override val pay_cust_dev: String = "人均计算金额"
    override val rem_cust_dev: String = "剩余金额"

    override val lang_call: String = "传呼"
    override val shopping_basket: String = "菜篮子"
    override val cart_empty_title: String = "尚未选择菜品。"
    override val cart_empty_subtitle: String = "请选择您喜欢的菜品。"
    /**
     * Takes one Int for the level: format(spicy_level_format, 3) gives "辣度3级".
     */
    override val spicy_level_format: String = "辣度%d级"
    override val order_details: String = "订货明细"
    override val dutch_pay: String = "AA制"
    override val soldout_or_change_msg: String = "有断货或\n价格变更的商品."
    override val wait_nearby_connect: String = "未与 POS 连接 . 请稍后再试."
    override val another_device_registered: String = "该桌子上登记了其他机器."

    /**
     * The option labels that follow are numbered option1 to option4, so callers that pick a label
     * by number rely on this order.
     */
    override val oi_noselect_data_text: String = "没有选择的选项商品."
    override val option_menu: String = "菜单"
    override val option1: String = "常规"
    override val option2: String = "选项"
    override val option3: String = "布景"
    override val option4: String = "时间"

    override val ord_befor: String = "外边"
    override val ord_after: String = "件"

    override val type_man: String = "男人"
    override val type_woman: String = "女子"
    override val type_mixed: String = "混合"

    override val my_location: String = "我的位置"
    override val lang_gift: String = "礼物"


    override val enter_popup_title: String = "请选择性别和人数."
    override val number_of_people: String = "人数"
    override val select_gender: String = "请选择性别."
    override val select_number_of_people: String = "请选择人数."
    override val type_etc: String = "杂项"
    override val this_table_is_not_a_gift: String = "您选择的桌子不能送礼物."
    override val would_you_like_a_gift: String = "要送礼物吗？"
    override val failed_to_gift: String = "送礼失败."
    override val gift_processing: String = "正在处理送礼中."
    override val other_table_checking: String = "对方正在确认中."
    override val order_cancel_msg: String = "※ 对方接受时，\n不能取消."
    override val would_you_receive_gift: String = "您要收礼物吗？"
    override val gift_from_msg: String = "礼物到了."
    override val other_party_accepted: String = "对方接受了礼物."
    override val other_party_refused: String = "对方拒绝了礼物."
    override val cant_process_gift_delivert: String = "无法处理送礼."
    override val failed_to_receive_gift: String = "收礼物失败."
    override val gift_rejection_processed: String = "拒绝礼物已处理."
    override val gift_order_processed: String = "期货订单已正常处理."
    override val touch_screen_to_order: String = "请触屏"
    override val unable_to_connect_gift_table: String = "选中的桌子目前无法收到礼物.\n请稍后再试一下."
    override val canceling_gift: String = "正在取消送礼物."
    override val other_party_canceled: String = "对方取消了送礼."
    override val gift_has_been_canceled: String = "送礼被取消了."
    override val other_party_ordering: String = "对方正在点菜."
    override val order_has_been_completed: String = "订单已完成."
    override val service_call_has_been_completed: String = "服务呼叫已完成。"
    override val your_gift_is_completed: String = "送礼完毕."
    /**
     * The VAT markers are short parenthesised suffixes meant to sit after an amount, so they carry
     * no leading space of their own.
     */
    override val include_vat: String = "(包括)"
    override val exclude_vat: String = "(另)"
    override val plz_contact_manager: String = "请咨询一下职员."
    override val first_order_receiving_info: String = "※ 第一次订购时正在输入性别和人数."
    override val go_to_initialization_screen: String = "停止订单，移动到广告画面."

    /**
     * The text begins with a ※ mark and full-width punctuation; other notes that start with ※ are
     * order_cancel_msg and first_order_receiving_info.
     */
    override val shopping_cart_deleted: String = "※ 您添加到购物车上的菜单将被删除."
    override val to_stop: String = "以初始画面"
    override val to_stay: String = "继续订购"
    override val view_description: String = "查看说明"
    override val product_information: String = "产品信息"
    override val best_menu: String = "推荐菜"
    override val check_unionpos: String = "请确认Nova Pos加盟店信息."
    override val check_unionpos_table: String = "没有可配置的桌子"
    override val call_manage: String = "您要呼叫员工吗？"
    override val single_item: String = "单品菜单"
    override val order_is_being_transferred: String = "订单正在传送中."
    override val service_call_is_being_transferred: String = "正在发送服务呼叫。"
    /**
     * Five volume choices in a fixed order: low, medium, high, mute, system. sound_type1 to
     * sound_type5 further down list the same five choices with shorter words.
     */
    override val sound_opt_1: String = "细细地"
    override val sound_opt_2: String = "中间"
    override val sound_opt_3: String = "大处"
    override val sound_opt_4: String = "没有声音"
    override val sound_opt_5: String = "系统"

    override val is_required_select_menu: String = "是必选菜单."

    override val options_require_select: String = "存在需要选择的选项."
    /**
     * The text has no format placeholder, so String.format cannot place a count in it; any number
     * has to be joined to it from outside.
     */
    override val you_must_select_n: String = "你应该选择个."
    override val opt_require: String = "必须"
    /**
     * opt_select_n and opt_limit_n are likewise bare counter words with no placeholder, so a count
     * must be placed next to them by the code that shows them.
     */
    override val opt_select_n: String = "选择个"
    override val opt_limit_n: String = "个限制"
    override val cant_longer_select: String = "再也无法选择."
    override val duplicate_selectable: String = "可重复选择"

    override val set_item: String = "套装商品"
    override val select_options: String = "选择选项"

    override val cant_find_app_kisandagent: String = "找不到 KIS-ANDAGT 应用程序 ."

    override val btn_paying: String = "付款"
    override val btn_ordering: String = "订购"

    //영수증 반품 요청
    override val rr_que_return_msg: String = "您要退货吗？"
    /**
     * This string and the next differ only in wording ("是退货收据" against "这是退货的收据"), so each message
     * is chosen by its key, not by its text.
     */
    override val rr_return_receipt_msg: String = "是退货收据."
    override val rr_aready_return_receipt_msg: String = "这是退货的收据."
    override val rr_no_search_receipt_msg: String = "该收据编号的收据不存在."
    override val cs_suc_tran_msg: String = "已正常处理"
    override val start_the_payment: String = "开始结算."
    override val plz_insert_ic_card: String = "请插入IC卡"

    override val order_failed: String = "订货失败"
    override val canceling_prepayment: String = "取消预付款中"
    override val order_has_failed: String = "订单失败."
    override val press_ok_proceed_cancel: String = "点击确认按钮，将进行取消批准."
    override val cancellation_approval: String = "取消批准已正常处理."
    override val payment_has_been_canceld: String = "付款已取消."
    override val proceed_cancel_approval: String = "进行取消批准."

    /**
     * A single unit character for seconds; it is kept as its own key so a number can be placed in
     * front of it.
     */
    override val second: String = "秒"
    /**
     * div_approval and div_cancellation are one- and two-character labels that tell an approval
     * apart from a cancellation.
     */
    override val div_approval: String = "承认"
    override val div_cancellation: String = "取消"

    override val pay_card: String = "卡"

    override val data_being_inquired: String = "正在查询数据."
    override val checking_your_order: String = "正在确认订单."
    override val check_okpos: String = "请确认OKPOS IP信息"
    override val initialize_media: String = "媒体初始化中."
    override val check_okpos_bsid: String = "OKPOS 请确认营业执照号"
    override val downloading_media_ads: String = "正在下载媒体广告 ."
    override val organizing_the_product: String = "商品构成中."
    override val plz_select_payment_method: String = "请选择结算方法."
    override val dutchpay_base_amount: String = "人员标准"
    override val dutchpay_base_item: String = "商品标准"
    override val dutchpay_base_calc: String = "金额标准"
    override val payment_has_not_been_completed: String = "付款未完成.请进行下次结算."
    override val payment_completed: String = "结算完毕"
    override val plz_proceed_next_payment: String = "请进行下次结算."

    override val com_not_selected: String = "未选择"
    override val plz_enter_amount: String = "请输入金额."

    override val settle_amount: String = "结算余额"
    /**
     * com_cnt is the counter word for items and com_won is the full-width won sign; both are
     * single characters meant to sit beside a number.
     */
    override val com_cnt: String = "个"
    override val com_won: String = "￦"

    override val fail_get_token_msg: String = "导入令牌失败"
    override val com_close: String = "关闭"
    override val call_staff: String = "职员呼叫"
    override val plz_select_language: String = "请选择语言"

    override val add_shopping_cart: String = "装菜篮子"

    override val com_delete: String = "删除"
    override val make_a_request: String = "请求"
    override val calling_staff_only: String = "只调用员工"
    override val credit_card_payment: String = "信用卡结算"
    override val credit_cash_payment: String = "现金结算"
    override val plz_select_payment: String = "请选择结算方法."

    override val total_amount: String = "总金额"
    override val balance_of_payment: String = "结算余额"
    override val installment_payment: String = "分期付款金额"
    override val by_product: String = "各商品"
    override val by_people: String = "按人数"
    override val by_price: String = "按金额分类"
    override val add_people: String = "追加人员"
    override val add_balance: String = "余额追加"

    override val multilingual_application_progress: String = "正在应用多国语言"
    override val com_add: String = "附加"
    override val opt_abbreviation: String = "选项"
    override val set_abbreviation: String = "布景"


    /**
     * The dash and the second clause are part of the value, so this text holds both the setting
     * name and its note.
     */
    override val set_number_of_people: String = "设置人数 - 新订单时正在输入人数."
    override val table_number: String = "桌号"
    override val plz_select_number_of_people: String = "请选择人员."
    override val com_adult: String = "成人"
    override val com_children: String = "儿童"
    override val com_total: String = "枪"
    /**
     * com_people and com_people_abbreviation currently hold the same single character but are
     * separate keys.
     */
    override val com_people: String = "名"
    override val com_people_abbreviation: String = "名"
    override val com_input_completed: String = "选择完毕"

    override val pickup_your_order: String = "您点的菜品是"
    override val pickup_ready: String = "准备好了."
    override val thank_you_your_order: String = "谢谢.订单受理完毕."
    override val com_sum: String = "合计"

    /**
     * The text starts straight after the count slot and holds no placeholder, so the number of
     * seconds has to be put before it from outside.
     */
    override val screen_will_automatically_exit: String = "初后画面会自动结束."
    override val check_order_information: String = "正在确认订单信息."
    override val menu_ordered_is_ready: String = "您点的菜准备好了."

    //////결제모듈 관련
    override val cant_find_app_fdikandagent: String = "找不到FDIK-FINPAY软件."
    override val cant_find_app_kovanandvpos: String = "找不到 KOVAN-VPOS 应用程序 ."
    override val payment_cancellation: String = "取消结算"
    override val cancel_complete: String = "取消完毕"
    override val plz_enter_ip_dongle: String = "请输入圆形IP."
    override val plz_check_business_number: String = "请确认营业执照号."
    override val plz_check_terminal_number: String = "请确认一下终端机号码."
    ////호출 관련
    override val paging_in_progress: String = "正在呼叫."
    override val failed_to_call_staff: String = "职员呼叫失败."

    override val plz_wait_moment: String = "请稍等."
    override val preparing_product_screen: String = "正在准备商品页面。"
    override val receipt_output: String = "索票"
    override val want_to_print_receipt: String = "要发票吗？"
    override val select_print_out_menu: String = "请选择是否包含商品清单."
    override val com_output: String = "包括"
    override val com_not_output: String = "未包括"
    override val cancel_balance: String = "注销余额"
    override val selectRequestItem: String = "请选择您要请求的项目"
    override val cant_find_app_kftcandmobile: String = "找不到 KFTC-MOBILE 应用程序 ."
    override val cant_find_app_spcnandagent: String = "找不到SPCN-O2VCAT应用程序."
    override val plz_check_serial_number: String = "请确认序列号."
    override val cant_find_app_kocesicapp: String = "找不到 KOCES-KocesICAPP 应用程序 ."
    override val plz_download_koces_store_info: String = "请下载加盟店."
    override val proceed_with_the_store_info_download: String = "进行加盟店下载."
    override val failes_to_download_merchant: String = "加盟店下载失败."
    /**
     * This key and the next are halves of one sentence; the count sits between them and is
     * supplied outside these strings, since neither holds a placeholder.
     */
    override val can_order_more_n_first_order1: String = "第一次订购时，同一菜单"
    override val can_order_more_n_first_order2: String = "可以订购个以上。"
    override val more_than_n: String = "个以上"

    /**
     * One Int fills the slot: format(max_order_available_format, 4) gives "最多4个".
     */
    override val max_order_available_format: String = "最多%d个"

    override val required_order_guide_title: String = "首次点餐必选条件"
    /**
     * The \$ escape is required: without it Kotlin would read $s or $d as a string template and
     * the formatter would never see %1$s. Explicit indices let the text use the arguments in any
     * order, so format(required_order_guide_format, "饮料", 2) fills the name first and the count
     * second.
     */
    override val required_order_guide_format: String = "请从%1\$s菜单中至少选择%2\$d个。"
    override val required_order_guide_group_format: String = "[分类] 请从%1\$s中至少选择%2\$d个。"
    /**
     * Here the count appears before the name in the sentence, yet the indices still take the name
     * as argument 1 and the count as argument 2. A call such as
     * format(required_order_guide_item_format, "X", 2) yields "[商品] 请选择至少2个X。".
     */
    override val required_order_guide_item_format: String = "[商品] 请选择至少%2\$d个%1\$s。"
    override val unable_to_order: String = "不可订购"
    /**
     * first_order_must_be_include and first_order_must_be_include1 hold the same sentence. _2 and
     * _3 wrap a minimum count that must be inserted between them from outside.
     */
    override val first_order_must_be_include: String = "第一次订购时至少要包含一个菜单"
    override val first_order_must_be_include1: String = "第一次订购时至少要包含一个菜单"
    override val first_order_must_be_include2: String = "最低订购数量为"
    override val first_order_must_be_include3: String = "个。"
    override val btn_mixed: String = "订购&结算"

    override val plz_select_order_n_payment: String = "请选择订购&结算方法。"
    override val cant_find_app_niceandnvcat: String = "找不到 NICE-ANDNVCAT 应用程序。"
    override val cant_find_app_ksnetkscat: String = "找不到 KSNET-KSCAT 应用程序。"
    override val cant_find_app_daouandagent: String = "找不到 DaouVP 应用程序。"
    override val table_pos_use_ing: String = "POS机正在使用的桌子."
    override val not_table: String = "没有指定的桌面."


    override val elec_receipt_output: String = "打印收据"
    override val elec_qr_receipt: String = "二维码收据"
    override val elec_qr_order_number: String = "订单号码"
    override val elec_qr_you_want_print_out_receipt: String = "确定要打印收据吗？"

    override val elec_menu_name_not_marked: String = "不显示菜单名称"
    override val elec_no_output: String = "未输出"
    override val elec_qr_receipt_marked_menu: String = "二维码收据上会显示菜单名称。"

    /**
     * Both failure messages place a line break before the advice to ask staff. The second message
     * adds that payment had already gone through when the order failed.
     */
    override val order_could_not_complete : String = "因为订单处理失败，所以没能完成订单。\n请咨询职员。"
    override val payment_order_could_not_complete : String = "付款完成了，但是订单处理失败，所以没能完成订单。\n请咨询职员。"
    override val table_setting_fee : String = "要加收摆桌费。"
    override val add_order_must_be_include : String = "追加订单时至少要包含一个菜单"
    override val add_order_must_be_include1 : String = "追加订购时至少要包含一个菜单"
    override val cant_find_app_kiccandagent: String = "找不到 KICC-EasyCardA 应用程序 ."
    override val plz_select_cart_type: String = "请选择卡类型。"
    override val local_currency: String = "地区货币"
    override val other_card: String = "(其他卡)"

    override val goToStart: String = "返回首页"
    override val totalPaymentAmount: String = "总支付金额"
    override val finalPaymentAmount: String = "最终支付金额"
    /**
     * Shown when the order total is below zero; the text asks the user to check item prices and
     * discounts.
     */
    override val negative_cart_amount: String = "订单总金额为负数。\n请检查商品价格和折扣。"
    override val dodoPointEarnPreparing: String = "正在准备累积Dodo积分。"
    override val orderConfirmation: String = "订单确认"

    override val selectPointToUse: String = "请选择要使用的积分。"
    override val totalOrderAmount: String = "订单总金额"
    override val totalOrderCount: String = "总订单件数"
    /**
     * Each word sits on its own line through \n, giving a narrow three-line label; the children
     * variant below follows the same layout.
     */
    override val adultCountInput: String = "成人\n人数\n输入"
    override val childCountInput: String = "儿童\n人数\n输入"

    /**
     * The result-screen texts that follow use \n to fix their line breaks, so the wrapping does
     * not depend on screen width.
     */
    override val result_point_benefit: String = "积累积分并在\n下次点餐时使用！"
    override val result_review_benefit: String = "您的宝贵评价将帮助我们\n提供更好的服务！"
    override val result_close_description: String = "关闭订单\n完成画面。"
    override val result_order_info: String = "可在上方的“订单明细”中查看订单内容。"

    // ===== Naver QR 메시지 =====
    override val msg_naver_place_not_connected: String = "未连接Naver Place。\n请关闭Naver QR使用选项。"
    override val msg_naver_place_qr_invalid: String = "Naver二维码无效。"
    override val msg_naver_place_qr_error: String = "使用Naver Place二维码时出现问题。\n请联系管理员。"
    override val msg_naver_place_qr_generate_error: String = "生成Naver Place二维码URL图片时发生错误。\n请联系管理员。"

    // ---- Point QR flow ----
    override val point_phone_prompt: String = "请输入手机号码。"
    /**
     * The digit count is written into the text, not supplied by a placeholder, so a different
     * required length needs this string edited.
     */
    override val point_phone_invalid: String = "请正确输入11位手机号码。"

    override val point_customer_lookup_failed: String = "会员查询失败。"
    override val point_member_lookup: String = "会员查询"
    override val point_lookup: String = "查询"
    override val point_use_title: String = "是否累积或使用积分？"
    override val point_use_description: String = "确认会员后累积／使用积分。"
    override val point_use_description2: String = "点击“不使用积分结算”后将继续支付。"
    /**
     * Uses %s, not %d, so the caller can pass a number it has already formatted;
     * format(point_use_description3, "1,000") gives "最低可使用1,000积分。".
     */
    override val point_use_description3: String = "最低可使用积分为%s积分。"
    override val point_skip: String = "不使用积分支付"
    override val point_previous: String = "返回"
    override val point_earn_only: String = "不使用，仅累积"
    override val point_amount_use: String = "使用积分"
    override val point_input: String = "输入积分"

    override val verification_code_input: String = "输入验证码"
    /**
     * As with the phone prompt, the number of digits is part of the text itself.
     */
    override val verification_code_four_digit_prompt: String = "请输入4位验证码。"

    override val point_member_info: String = "会员信息"
    override val point_remain: String = "持有积分"
    override val point_use_amount: String = "使用积分"
    override val point_use_all: String = "全部使用"
    /**
     * Same %s contract as point_use_description3: one argument, placed before the word for points.
     */
    override val point_use_minimum: String = "至少可使用%s积分。"

    /**
     * Shown when the order amount and the paid amount differ; it asks the user to check the
     * payment details.
     */
    override val payment_amount_mismatch: String = "订单金额与支付金额不一致。\n请确认支付明细。"

    override val new_customer_title: String = "是否注册为新会员？"
    override val new_customer_description: String = "输入的号码尚未注册。\n是否注册新会员并累积积分？"
    override val new_customer_cancel: String = "否，取消"
    override val new_customer_confirm: String = "是，注册"

    override val naver_qr_receipt_title: String = "NAVER QR收据"
    override val naver_review_without_receipt: String = "无需收据"
    override val naver_review_available: String = "即可撰写评价。"
    override val naver_review_scan: String = "请扫描QR码。"
    /**
     * The \n fixes where the sentence wraps.
     */
    override val naver_review_once: String = "以付款记录为准，访问和评价\n各只能提交一次。"

    /**
     * Both clauses are split by \n, so the notice always shows as two lines.
     */
    override val msg_device_status_check: String = "为了更流畅的使用体验，\n设备正在定期进行检查。"

    // 현금결제 활성화
    override val cash_payment_activated_message: String
    get() = "现金结算功能已启用。\n完成现金结算后，请在POS上确认结算内容。"

    // Setting에서 사용하는 text
    override val pos_type_union: String = "NOVA"
    /**
     * POS type names are kept in Latin script.
     */
    override val pos_type_okpos: String = "OKPOS"

    /**
     * The message warns that an entered TID may be reset when it is synced with the server.
     */
    override val msg_tid_sync_reset: String = "若已输入TID，\n可能因与服务器同步而被初始化。"

    override val set_item_view_no_select: String = "默认值"
    /**
     * Unlike its partner set_item_view_no_select, this label keeps the "v2" tag in Latin script.
     */
    override val set_item_view_select_v2: String = "套装物品 v2"

    override val msg_table_setting_not_found: String = "无法确认已配置的桌台信息。\n请联系管理员检查桌台设置。"


    /**
     * Three order-type labels in fixed order: none, local, POS.
     */
    override val order_type_none: String = "无"
    override val order_type_local: String = "本地"
    override val order_type_pos: String = "POS"

    /**
     * Nine theme labels; the version prefixes V1 to V4 and NEW stay in Latin script, and only the
     * colour words are translated. hint_screen_image_theme below refers to the two V3 entries by
     * their English colour names.
     */
    override val theme_type1: String = "V1 - 黑色"
    override val theme_type2: String = "V1 - 红色"
    override val theme_type3: String = "V2 - 白色"
    override val theme_type4: String = "V3 - 白色"
    override val theme_type5: String = "V3 - 黑色"
    override val theme_type6: String = "V4 - 白色"
    override val theme_type7: String = "[连锁店] - SampleChain"
    override val theme_type8: String = "NEW - 黑色"
    override val theme_type9: String = "NEW - 白色"

    /**
     * Five choices for how many menu items fit across, rising from 5 to 9.
     */
    override val menu_horizontal_type1: String = "5项"
    override val menu_horizontal_type2: String = "6项"
    override val menu_horizontal_type3: String = "7项"
    override val menu_horizontal_type4: String = "8项"
    override val menu_horizontal_type5: String = "9项"

    /**
     * Thirteen payment-terminal labels, each naming a provider and its agent app. All of them stay
     * in Latin script, so this block matches the other language classes word for word.
     */
    override val van_div_type_kis: String = "KIS Information - ANDAGT"
    override val van_div_type_kovan: String = "Kovan - VPOS"
    override val van_div_type_finpay: String = "First Data - FINPAY"
    override val van_div_type_daou: String = "Daou Data - DaouVP"
    override val van_div_type_kftc: String = "KFTC - KFTC Mobile"
    override val van_div_type_spc: String = "SPC Networks - 02VCAT"
    override val van_div_type_koces: String = "KOCES - KOCESICAPP"
    override val van_div_type_kcp: String = "KCP - AOS Secure"
    override val van_div_type_smartro: String = "SMARTRO - V-CAT"
    override val van_div_type_jtnet: String = "JTNET - tPay Daemon"
    override val van_div_type_nice: String = "NICE - ANDNVCAT"
    override val van_div_type_ksnet: String = "KSNET - KSCAT"
    override val van_div_type_kicc: String = "KICC - EasyCardA"

    /**
     * Three payment-route labels in fixed order; they remain in English.
     */
    override val van_pg_type1: String = "VAN"
    override val van_pg_type2: String = "PG Pre-approval"
    override val van_pg_type3: String = "POS Setting"

    /**
     * Master-update choices in order: off, everything, sold-out items only.
     */
    override val master_div_type1: String = "不使用"
    override val master_div_type2: String = "全部"
    override val master_div_type3: String = "售罄"

    override val sound_type1: String = "小"
    override val sound_type2: String = "中"
    override val sound_type3: String = "大"
    override val sound_type4: String = "无"
    override val sound_type5: String = "系统"

    /**
     * Seven digit strings rising from 3 to 30, matched with label_media_change_time, which gives
     * the unit as seconds. They are text, so a caller that needs a number must parse them;
     * "25".toInt() gives 25.
     */
    override val media_change_type1: String = "3"
    override val media_change_type2: String = "5"
    override val media_change_type3: String = "10"
    override val media_change_type4: String = "15"
    override val media_change_type5: String = "20"
    override val media_change_type6: String = "25"
    override val media_change_type7: String = "30"

    /**
     * Twenty-one digit strings from "0" to "100" in steps of 5, matched with label_space_setting;
     * the list position and the value differ, since space_type1 is "0" and space_type21 is "100".
     */
    override val space_type1: String = "0"
    override val space_type2: String = "5"
    override val space_type3: String = "10"
    override val space_type4: String = "15"
    override val space_type5: String = "20"
    override val space_type6: String = "25"
    override val space_type7: String = "30"
    override val space_type8: String = "35"
    override val space_type9: String = "40"
    override val space_type10: String = "45"
    override val space_type11: String = "50"
    override val space_type12: String = "55"
    override val space_type13: String = "60"
    override val space_type14: String = "65"
    override val space_type15: String = "70"
    override val space_type16: String = "75"
    override val space_type17: String = "80"
    override val space_type18: String = "85"
    override val space_type19: String = "90"
    override val space_type20: String = "95"
    override val space_type21: String = "100"

    /**
     * Three order-and-payment modes in fixed order: order only with payment after, payment first,
     * and both combined.
     */
    override val mixed_type1: String = "仅下单（后付）"
    override val mixed_type2: String = "仅付款（预付）"
    override val mixed_type3: String = "混合使用（预付+后付）"

    /**
     * Five language names, each written in Chinese, including the name for Chinese itself.
     */
    override val system_lang_type_ko: String = "韩语"
    override val system_lang_type_en: String = "英语"
    override val system_lang_type_ja: String = "日语"
    override val system_lang_type_zn: String = "中文"
    override val system_lang_type_vi: String = "越南语"

    /**
     * specific_type1 to specific_type3 mirror the three modes above in short form. specific_hour
     * and specific_minute both hold the word for "not used", which serves as the empty choice of
     * each time picker.
     */
    override val specific_type1: String = "后付"
    override val specific_type2: String = "预付"
    override val specific_type3: String = "混合"
    override val specific_hour: String = "不使用"
    override val specific_minute: String = "不使用"

    /**
     * Seven placement choices: off, the four corners, centre, and a last option that replaces the
     * waiting screen with the table number.
     */
    override val wait_name_type1: String = "不使用"
    override val wait_name_type2: String = "左上"
    override val wait_name_type3: String = "右上"
    override val wait_name_type4: String = "左下"
    override val wait_name_type5: String = "右下"
    override val wait_name_type6: String = "中间"
    override val wait_name_type7: String = "用桌号替代等待画面显示"

    /**
     * Five push-method labels in fixed order; the combined options join two methods with " + ".
     */
    override val spinner_push_type1: String = "Google推送"
    override val spinner_push_type2: String = "MQ推送"
    override val spinner_push_type3: String = "Google + MQ推送"
    override val spinner_push_type4: String = "Google + Polling"
    override val spinner_push_type5: String = "Google + MQTT"

    /**
     * Two table-name display styles: floor followed by table number, or table number alone.
     */
    override val table_view_type1: String = "楼层-桌号"
    override val table_view_type2: String = "桌号"

    /**
     * The two literals are joined with +, and the first ends with \n, so the stored value is one
     * string that shows as two lines, one per mode.
     */
    override val balloon_test_set: String = "ASP模式：在ASP中修改的联合点单设置会统一应用\n" +
                                            "平板模式：不受ASP设置影响，使用平板独立设置"

    /**
     * Joined the same way: the condition on the first line and the required setting on the second.
     */
    override val balloon_sale_ordercondition: String = "若要限制某些菜单至少需点2份等，\n" +
                                                      "在ASP中设置商品最小订单数量时，必须启用[使用]选项"

    /**
     * Three literals joined into one three-line value: a heading line, then one line for each push
     * method.
     */
    override val balloon_push_type: String = "用于服务器和平板之间的通信\n" +
                                              "Google推送：使用Google颁发的令牌\n" +
                                              "MQ推送：使用Nova的自有服务器"

    /**
     * Category menus can scroll or switch by selection; the next pair are the generic on and off
     * labels for sale options.
     */
    override val category_menu_type_scroll: String = "滚动"
    override val category_menu_type_select: String = "选择"
    override val sale_option_enabled : String = "使用"
    override val sale_option_disabled : String = "不使用"

    override val tablet_setting_use : String = "平板模式"
    override val tablet_setting_use_asp : String = "ASP模式"

    override val pos_table_no_select : String = "未选择"

    /**
     * The two image-fit labels describe scaling: crop around the centre, or stretch to fill the
     * frame.
     */
    override val set_item_img_centercrop : String = "居中裁剪"
    override val set_item_img_fitxy : String = "拉伸填充"

    /**
     * Three text-size steps: default, medium, large. The *_text_size labels below name what each
     * step applies to.
     */
    override val default_value1 : String = "默认"
    override val default_value2 : String = "中等"
    override val default_value3 : String = "大"

    override val product_name_text_size : String = "商品名称字体大小"
    override val product_description_text_size : String = "商品说明字体大小"
    override val set_option_menu_text_size : String = "套餐选项菜单字体大小"
    override val category_name_text_size : String = "分类名称字体大小"
    override val staff_call_menu_text_size : String = "员工呼叫菜单字体大小"
    override val cart_menu_text_size : String = "购物车菜单字体大小"
    override val table_name_text_size : String = "桌号字体大小"

    /**
     * Settings menu headings; msg_auth_management further down carries the same text under a
     * separate key.
     */
    override val menu_auth_management: String = "认证管理"
    override val menu_table_management: String = "桌位管理"
    override val menu_media_management: String = "媒体管理"
    override val menu_payment_management: String = "支付管理"
    override val menu_exclusive_management: String = "专用选项"
    override val display_management: String = "显示设置"
    override val menu_update_management: String = "系统·更新"

    override val msg_restart: String = "重启"
    override val msg_log: String = "日志"
    override val msg_version_check: String = "检查版本"
    override val label_device_operation: String = "设备运行设置"
    override val label_current_version: String = "当前版本"
    override val msg_save: String = "保存"
    override val msg_select_pos: String = "选择POS"
    override val msg_auth_management: String = "认证管理"
    override val msg_enter_biz_number: String = "请输入营业执照号"
    override val msg_enter_key: String = "请输入密钥值"
    override val msg_auth: String = "认证"
    override val label_union_store_name: String = "Nova 加盟店名称"
    override val label_union_store_code: String = "Nova 加盟店代码"
    override val msg_select: String = "选择"
    override val label_tablet_mode_setting: String = "平板模式设置"
    override val msg_media_reset: String = "媒体重置"
    override val msg_reset: String = "重置"

    /**
     * The label_* and hint_* values from here on name settings fields; a hint gives the
     * placeholder text for the field whose label shares its stem.
     */
    override val label_pos_number_by_category : String = "按分类的POS编号"
    override val label_push_type : String = "推送方式"
    override val label_theme_preview : String = "主题预览"
    override val label_language_select : String = "语言选择"
    override val label_master_update_type : String = "主数据更新类型"
    override val label_theme_select : String = "主题选择"
    override val label_menu_horizontal_count : String = "菜单数量（横向）"
    /**
     * The three hints state which theme or mode a setting depends on; the theme names are written
     * into the text, so renaming a theme means editing these strings as well.
     */
    override val hint_menu_horizontal_theme : String = "仅可在 SampleChain 主题下设置。"
    override val hint_screen_image_theme : String = "仅可在 V3 - WHITE / BLACK 主题下设置。"
    override val hint_screen_image_local_mode : String = "仅可在平板独立模式下设置。"
    override val label_category_type : String = "类别类型"
    /**
     * The unit is written in brackets inside the label, as it is in label_media_change_time.
     */
    override val label_reset_time : String = "重置时间（秒）"
    override val label_enable_people_setting : String = "启用人数设定"
    override val label_enable_multilang : String = "启用多语言"
    override val label_multilingual_languages : String = "选择可用语言"
    override val label_default_language : String = "默认语言"
    override val label_enable_order_time : String = "启用订单时间设置"
    override val label_enable_order_condition : String = "启用订单条件"
    override val label_space_setting : String = "边距设置"
    override val label_left : String = "左"
    override val label_top : String = "上"
    override val label_right : String = "右"
    override val label_bottom : String = "下"
    override val label_auto_run_on_boot : String = "启动时自动运行Nova Order"
    override val label_enable_prepaid_button : String = "显示预付订单记录按钮"
    override val label_special_time_change_type : String = "指定时间变更下单/付款类型"
    override val label_specific_start : String = "开始"
    override val label_specific_end : String = "结束"
    override val label_start_hour : String = "开始时间"
    override val label_start_minute : String = "开始分钟"
    override val label_end_hour : String = "结束时间"
    override val label_end_minute : String = "结束分钟"
    override val label_show_table_on_wait : String = "在等待画面显示桌号"
    override val label_check_cart_condition : String = "检查购物车的订单条件"
    override val label_change_condition_alert_text : String = "更改提醒文本"
    override val hint_input_condition_alert_text : String = "请输入提醒文本"
    override val label_table_name_display_type : String = "桌号显示方式"
    override val label_set_item_view_type : String = "套装物品显示方式"
    override val label_set_item_img_type : String = "设置商品图片样式"
    override val label_service_cart_qty_yn : String = "是否使用服务呼叫数量"
    override val label_naver_qr_yn : String = "是否使用Naver二维码"
    override val label_dutchpay_admin_password : String = "AA制管理员密码"
    override val label_enable_option_tag : String = "启用选项/套装标签"
    override val label_enable_image_border : String = "启用图像边框效果"
    override val label_enable_sale_image : String = "启用销售画面图像"
    override val label_sound_volume : String = "音量大小"
    override val label_media_change_time : String = "媒体切换时间（秒）"
    override val label_use_payment : String = "启用支付"
    override val label_order_payment_type : String = "下单&支付类型"
    override val label_van_setting : String = "VAN 设置"
    override val label_van_pg_type : String = "VAN & PG 支付方式"
    /**
     * Every VAN and PG field below comes as a label followed by a hint with the same stem, so
     * adding a field means adding both keys.
     */
    override val label_van_biz_number : String = "VAN 营业执照号"
    override val hint_van_biz_number : String = "请输入 VAN 营业执照号"
    override val label_van_terminal_number : String = "VAN 终端号"
    override val hint_van_terminal_number : String = "请输入 VAN 终端号"
    override val label_van_serial_number : String = "VAN 序列号"
    override val hint_van_serial_number : String = "请输入 VAN 序列号"
    override val label_pg_biz_number : String = "PG 营业执照号"
    override val hint_pg_biz_number : String = "请输入 PG 营业执照号"
    override val label_pg_terminal_number : String = "PG 终端号"
    override val hint_pg_terminal_number : String = "请输入 PG 终端号"
    override val label_koces_download : String = "KOCES 加盟店下载"
    override val label_store_download : String = "加盟店下载"
    override val label_use_dutchpay : String = "使用AA制功能"
    override val label_use_cash : String = "启用现金支付"
    override val label_use_receipt_print : String = "启用打印收据"
    override val label_use_e_receipt : String = "启用电子收据"
    override val label_check_payment_detail : String = "查看支付明细"
    override val label_return_receipt : String = "退货收据"
    override val label_show_order_amount : String = "显示订单金额"
    override val label_pg_card_type_select : String = "选择PG卡类型"
    override val label_van_apk_down : String = "VAN APK 下载"

    override val detailed_log_record: String = "详细日志记录"
    override val point_use_enabled: String = "是否启用积分累积"
    override val dodo_point_action_guide: String = "请选择Dodo Point的\n使用方式。"
    override val order_condition_v1: String = "订单条件 V1"
    override val order_condition_v2: String = "订单条件 V2"
    override val order_condition_settings: String = "订单条件设置"
    override val mongle_dashboard: String = "Pebble 漫画馆 - 仪表盘"
    override val orderOperation: String = "订单·运营"
    override val authenticationIntegration: String = "认证·联动"
    override val pos_connection_settings: String = "POS连接设置"
    override val point_minimum_use_amount: String = "积分最低使用金额"

    /**
     * The minimum amount is written into the text, not supplied by a placeholder, so this sentence
     * stays the same whatever value point_minimum_use_amount is set to.
     */
    override val point_min_use_amount_guide: String = "积分最低使用金额必须设置为100韩元以上。"

    override val server_api: String = "服务器API"
    override val pos_connection: String = "POS连接"
    override val pos_ip: String = "POS IP"
    /**
     * Prompt for the POS address field; the matching label is pos_ip just above.
     */
    override val enter_pos_ip: String = "请输入POS的IP地址"

}
