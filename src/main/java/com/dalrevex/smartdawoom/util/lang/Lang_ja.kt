/*
 * Supplies the Japanese text for the user interface by overriding string properties declared in
 * Lang, so any code holding a Lang reference gets these values whenever this subclass is the
 * instance in use. Every member is a fixed string literal, with no logic, shared state or required
 * call order. The only behavior lies in the values themselves. Some values contain \n line breaks,
 * some are java.util.Formatter patterns that need arguments, and several are sentence fragments
 * that read correctly only beside a number or a name. The later groups hold option labels whose
 * numeric suffixes follow the order of their values.
 */
package com.dalrevex.smartdawoom.util.lang

// Japanese UI strings.
class Lang_ja : Lang() {

    /**
     * Holds a three-letter code, not a display name; the Japanese name of the language is in
     * system_lang_type_ja. Every member here uses override, so Lang must declare a property with
     * the same name and type, and renaming one here without renaming it in Lang stops the build.
     */
    override val lang = "JPN"
    override val order = "注文"
    /**
     * The \n splits the label into two lines in any view that honors newlines, with 後払い above
     * 注文する.
     */
    override val order2 = "後払い\n注文する"
    override val mast_update_check_msg = "マスターデータをチェック中です"
    override val dp_table_data_down_text = "Synchronizing"
    override val check_wifi = "WiFiに問題があります。確認後、やり直してください"
    override val down_data_msg = "アップデートがあります。ダウンロードしますか?"
    override val img_downloading_msg = "商品イメージをダウンロード中"
    override val img_downloading_fail_msg = "イメージのダウンロードに失敗しました"
    override val plz_main_pos_conn_msg = "メイン注文システム割り当てに失敗しました。"
    override val error_msg = "不具合が発生しました"
    override val check_msg = "メッセージを確認してください"
    override val confirm = "確認"
    override val cancel = "取消"
    override val permission_dis_msg = "許可をしない場合、このサービスは使用できません"
    override val apk_newversion_msg = "最新バージョン"
    override val apk_update_msg = "アップデートの内訳"
    override val msg_update_history_expand = "拡大表示 +"
    override val msg_update_history_restore = "元に戻す"
    override val apk_downque_msg = "ダウンロードを行いますか？"
    override val apk_downloading_msg = "最新バージョンをダウンロード中です"
    override val apk_downloading_fail_msg = "ダウンロードに失敗しました"
    override val screen_resize_msg = "画面サイズが合わなくて再調整します"
    override val battery_low_msg = "バッテリーが不足しています "
    /**
     * These three pieces form one sentence only when joined in this order: ありがとうございます。 then 注文受付
     * then が完了しました。. The last two are fragments on their own. The complete sentence also exists as
     * a single value in thank_you_your_order.
     */
    override val STR_XXXX = "ありがとうございます。"
    override val STR_XXXX_1 = "注文受付"
    override val STR_XXXX_2 = "が完了しました。"
    override val point_not_use = "未使用"
    override val point_unionpos = "UNION POSポイント"
    override val point_dodo = "ドドポイント"
    override val point_save = "ポイント積立"
    override val point_dodo_save = "DODOポイント積立"
    override val naver_review_write = "NAVERレビュー作成"
    override val card_insert_wait = "カードを挿入し、承認が完了するまでお待ちください。"
    /**
     * A Formatter pattern with one %d slot for a whole number of seconds. String.format with 5
     * gives a second line of 5秒後にお支払いを開始します。. A Double argument throws
     * IllegalFormatConversionException, and a missing argument throws
     * MissingFormatArgumentException.
     */
    override val card_reader_payment_wait_format = "カードリーダーを準備しています。\n%d秒後にお支払いを開始します。"
    /**
     * Uses the same single %d slot and newline as the payment pattern above, so both can be filled
     * from one countdown value. With 3, the second line reads 3秒後にお支払いの取消を開始します。
     */
    override val card_reader_cancel_wait_format = "カードリーダーを準備しています。\n%d秒後にお支払いの取消を開始します。"
    override val input_password_msg = "Enter password"
    override val check_internet_msg = "インターネット接続を確認してください。"
    override val disable_the_app = "アプリの使用を停止"
    override val auth_first_msg = "まず、認証を進めてください。"
    override val pos_first_msg = "POSIPを入力してください。"
    override val get_table_list_msg = "テーブルリストをもらってきています"
    override val select_table = "テーブル選択"
    override val table_info_select_msg = "テーブルの情報をもたらしています"
    override val select_table_setting_msg = "注文のテーブルを設定してください"
    override val lang_setting = "設定"
    override val lang_save = "保存"
    override val notice = "通知"
    /**
     * The \n puts the reason, that ordering is already in progress elsewhere, on its own line
     * under the refusal. main_plz_open_msg uses the same first line with a different reason.
     */
    override val aready_order = "注文を進行できません。\n他の場所で注文を進行中です。"
    override val fail_jdbc_conn_msg = "POSIP住所又はWIFIの状態を確認してください"
    override val close_store = "メインPOS開店を行ってください。"
    override val save_order_error_msg = "注文中にエラーが発生しました"
    /**
     * Holds exactly the same text as save_order_error_msg. The two are separate properties, so
     * editing one leaves the other unchanged.
     */
    override val save_order_error_msg2 = "注文中にエラーが発生しました"
    override val not_join_table_msg = "注文が不可能です。 管理者に問い合わせてください。"
    override val no_table_order_list_msg = "注文の内訳がありません"
    /**
     * Identical text to no_table_order_list_msg, kept as an independent property.
     */
    override val no_table_service_list_msg = "注文の内訳がありません"
    override val suc_order_msg = "正常に注文されました"
    override val call_list_open_msg = "基本のポケットベルメッセージで送りたいですか?"
    override val select_call_msg = "呼び出しメッセージを選択するか入力してください"
    override val select_call_title = "呼び出しメッセージ選択"
    override val call_memo = "呼び出しメッセージ"
    override val insert_msg = "呼び出しメッセージを選択してください。"
    override val suc_call_msg = "呼び出しメッセージを送りました"
    override val fail_call_msg = "呼び出し途中、エラーが発生しました"
    override val initializing_printer = "プリンターの初期化中です。"
    override val rr_print_receipting_msg = "領収書出力中です"
    override val main_plz_open_msg = "注文を進行できません。\n締め切られたPOSです。"
    override val dutch_pay_calc = "ダッチペイ計算機"
    /**
     * Differs from dutch_pay_calc only by the \n, which gives a two-line button label.
     */
    override val dutch_pay_calc_button = "ダッチペイ\n計算機"
    override val order_cnt = "注文数量"
    override val order_pay = "注文金額"
    override val plz_select_people = "人数を選択してください。"
    override val pay_cust_dev = "1当たりの計算金額"
    override val rem_cust_dev = "残余金額"
    override val lang_call = "呼び出し"
    override val shopping_basket = "買物かご"
    override val cart_empty_title = "メニューが未選択です。"
    override val cart_empty_subtitle = "お好きなメニューを選んでください。"
    /**
     * %d takes the level number, and the space after 辛さ comes from the literal. Formatting with 3
     * yields 辛さ 3段階.
     */
    override val spicy_level_format = "辛さ %d段階"
    override val order_details = "注文内訳書"
    override val dutch_pay = "ダッチペイ"
    override val soldout_or_change_msg = "品切れしたり、\n価格が変更された商品があります。"
    override val wait_nearby_connect = "POSと接続されていません。しばらくして、もう一度試してください。"
    override val another_device_registered = "そのテーブルに他の機器が登録されています。"
    override val oi_noselect_data_text = "選択したオプション商品がありません"
    override val option_menu = "メニュー"
    override val option1 = "一般"
    override val option2 = "オプション"
    override val option3 = "セット"
    override val option4 = "時間"
    /**
     * ord_befor and ord_after surround a count: 他 comes before it and 件 after it, so a count of 3
     * between them reads 他3件. Neither is a format pattern, so the number has to be joined in by
     * whoever builds the text.
     */
    override val ord_befor = "他"
    override val ord_after = "件"
    override val type_man = "男"
    override val type_woman = "女"
    override val type_mixed = "混成"
    override val my_location = "私の位置"
    override val lang_gift = "贈り物"
    override val enter_popup_title = "性別、人数を選択してください。"
    override val number_of_people = "人数"
    override val select_gender = "性別を選択してください。"
    override val select_number_of_people = "人数を選択してください。"
    override val type_etc = "その他"
    override val this_table_is_not_a_gift = "選択したテーブルはプレゼントできません。"
    /**
     * Begins with the particle に, so a table name must come first. With a table named A1, the full
     * text reads A1にプレゼントしますか。
     */
    override val would_you_like_a_gift = "にプレゼントしますか。"
    override val failed_to_gift = "プレゼントするのに失敗しました。"
    override val gift_processing = "プレゼント処理中です。"
    override val other_table_checking = "相手が確認中です。"
    /**
     * Starts with the ※ note mark and breaks after は, so the condition and its consequence appear
     * on separate lines.
     */
    override val order_cancel_msg = "※相手が承諾した場合は\nキャンセルできません。"
    override val would_you_receive_gift = "プレゼントをもらいますか。"
    /**
     * Begins with で and expects the sending table's name in front, as in A1でプレゼントが到着しました。
     */
    override val gift_from_msg = "でプレゼントが到着しました。"
    override val other_party_accepted = "相手がプレゼントを受諾しました。"
    override val other_party_refused = "相手がプレゼントを断りました。"
    override val cant_process_gift_delivert = "プレゼントすることを処理できません。"
    override val failed_to_receive_gift = "プレゼントをもらうのに失敗しました。"
    override val gift_rejection_processed = "プレゼントのお断りが処理されました。"
    override val gift_order_processed = "プレゼント注文が正常に処理されました。"
    override val touch_screen_to_order = "ご注文の際は画面をタッチしてください"
    override val unable_to_connect_gift_table = "選択したテーブルが現在プレゼントを受け取れない状態です。\nしばらくしてからもう一度やり直してください。"
    override val canceling_gift = "プレゼントをキャンセル中です。"
    override val other_party_canceled = "相手がプレゼントをキャンセルしました。"
    override val gift_has_been_canceled = "プレゼントするのがキャンセルになりました。"
    override val other_party_ordering = "相手が注文中です。"
    override val order_has_been_completed = "注文が完了しました。"
    override val service_call_has_been_completed = "スタッフ呼び出しが完了しました。"
    override val your_gift_is_completed = "プレゼントするのが完了しました。"
    /**
     * include_vat and exclude_vat are parenthesized so they can sit directly after an amount, as
     * in 1,000(税込).
     */
    override val include_vat = "(税込)"
    override val exclude_vat = "(税別)"
    override val plz_contact_manager = "管理者にお問い合わせください。"
    override val first_order_receiving_info = "※初回注文時、性別と人数入力を受け付けています。"
    override val go_to_initialization_screen = "注文を中断して初期画面に移動します。"
    override val shopping_cart_deleted = "※カートに追加されたメニューはクリアされます。"
    /**
     * to_stop and to_stay are the two answers to the question in go_to_initialization_screen.
     * to_stop is a fragment meaning at the start screen, while to_stay is a full phrase meaning
     * continue ordering.
     */
    override val to_stop = "初期画面で"
    override val to_stay = "注文を続ける"
    override val view_description = "説明を見る"
    override val product_information = "商品情報"
    override val best_menu = "ベスト"
    override val check_unionpos = "ユニオンフォース加盟店情報をご確認ください。"
    override val check_unionpos_table = "設定可能なテーブルがありません。"
    override val call_manage = "職員を呼び出しますか。"
    override val single_item = "単品メニュー"
    override val order_is_being_transferred = "注文を転送しています。"
    override val service_call_is_being_transferred = "スタッフ呼び出しを送信しています。"
    override val sound_opt_1 = "小さく"
    override val sound_opt_2 = "中間"
    override val sound_opt_3 = "大きく"
    override val sound_opt_4 = "音なし"
    override val sound_opt_5 = "システム"
    /**
     * Begins with は, so an item name goes first, giving text such as ドリンクは必須選択メニューです。
     */
    override val is_required_select_menu = "は必須選択メニューです。"
    override val options_require_select = "選択が必要なオプションが存在します。"
    /**
     * you_must_select_n, opt_select_n and opt_limit_n each start with the counter つ and have no
     * format slot, so the number goes in front. For example, 2 followed by opt_select_n reads
     * 2つ選択.
     */
    override val you_must_select_n = "つ選択する必要があります。"
    override val opt_require = "必須"
    override val opt_select_n = "つ選択"
    override val opt_limit_n = "つの制限"
    override val cant_longer_select = "これ以上選択できません。"
    override val duplicate_selectable = "重複選択可能"
    override val set_item = "セット構成商品"
    override val select_options = "オプション選択"
    /**
     * Each cant_find_app_* message puts an external app name in Latin script before アプリが見つかりません。.
     * The same app names appear again in the van_div_type_* values, so changing one does not
     * change the other.
     */
    override val cant_find_app_kisandagent = "KIS-ANDAGTアプリが見つかりません。"
    override val btn_paying = "決済する"
    override val btn_ordering = "注文する"
    override val rr_que_return_msg = "返品しますか？"
    override val rr_return_receipt_msg = "返品領収書です"
    override val rr_aready_return_receipt_msg = "返品済領収書です"
    override val rr_no_search_receipt_msg = "領収書番号が確認できません"
    override val cs_suc_tran_msg = "正常に処理しました"
    override val start_the_payment = "支払いを開始します。"
    override val plz_insert_ic_card = "ICカードを差し込んでください。"
    override val order_failed = "注文失敗"
    override val canceling_prepayment = "前払いキャンセル中"
    override val order_has_failed = "注文に失敗しました。"
    override val press_ok_proceed_cancel = "確認ボタンを押すと承認取り消しを進めます。"
    override val cancellation_approval = "承認の取り消しが正常に処理されました。"
    override val payment_has_been_canceld = "支払いはキャンセルされました。"
    override val proceed_cancel_approval = "承認の取り消しを進めます。"
    override val second = "秒"
    override val div_approval = "承認"
    override val div_cancellation = "キャンセル"
    override val pay_card = "カード"
    override val data_being_inquired = "データ照会中です。"
    override val checking_your_order = "注文を確認しています。"
    override val check_okpos = "OKPOSIP情報をご確認ください。"
    override val initialize_media = "メディア初期化中です。"
    override val check_okpos_bsid = "OKPOS事業者番号をご確認ください。"
    override val downloading_media_ads = "メディア広告ダウンロード中"
    override val organizing_the_product = "商品構成中です。"
    override val plz_select_payment_method = "決済方法を選択してください。"
    /**
     * The text of dutchpay_base_amount means per person and dutchpay_base_calc means per amount,
     * whatever their names suggest. by_people and by_price further down carry the same two
     * choices, alongside by_product.
     */
    override val dutchpay_base_amount = "人員基準"
    override val dutchpay_base_item = "商品基準"
    override val dutchpay_base_calc = "金額基準"
    override val payment_has_not_been_completed = "支払いが完了していません。\n次の支払いを進めてください。"
    override val payment_completed = "決済完了"
    override val plz_proceed_next_payment = "次の支払いを進めてください。"
    /**
     * Same text as pos_table_no_select; the two are independent.
     */
    override val com_not_selected = "未選択"
    override val plz_enter_amount = "金額を入力してください。"
    /**
     * settle_amount and balance_of_payment hold the same text, 決済残高.
     */
    override val settle_amount = "決済残高"
    /**
     * The counter つ, written after a number for item counts, as in 3つ.
     */
    override val com_cnt = "つ"
    /**
     * Holds the fullwidth won sign U+FFE6, not a yen sign, so amounts keep the won symbol in this
     * language.
     */
    override val com_won = "￦"
    override val fail_get_token_msg = "トークンの持ち込みに失敗しました"
    override val com_close = "閉じる"
    override val call_staff = "職員呼び出し"
    override val plz_select_language = "言語を選択してください"
    override val add_shopping_cart = "買い物かご入れ"
    override val com_delete = "削除"
    override val make_a_request = "要請する"
    override val calling_staff_only = "従業員だけを呼び出す"
    override val credit_card_payment = "カード決済"
    override val credit_cash_payment = "現金払い"
    override val plz_select_payment = "決済方法を選択してください"
    override val total_amount = "合計金額"
    override val balance_of_payment = "決済残高"
    override val installment_payment = "分割金額"
    override val by_product = "商品別"
    override val by_people = "人員別"
    override val by_price = "金額別"
    override val add_people = "人数追加"
    override val add_balance = "残額追加"
    override val multilingual_application_progress = "多言語適用中です"
    override val com_add = "追加"
    override val opt_abbreviation = "OPT"
    override val set_abbreviation = "SET"
    override val set_number_of_people = "人数設定 - 新規注文の際に人数を入力してもらっています。"
    override val table_number = "テーブル番号"
    /**
     * Same text as plz_select_people and select_number_of_people. All three are separate
     * properties, and each must be edited on its own.
     */
    override val plz_select_number_of_people = "人数を選択してください。"
    override val com_adult = "成人"
    override val com_children = "子供"
    override val com_total = "計"
    override val com_people = "人"
    /**
     * Holds the same single character as com_people, so the abbreviated and full forms look
     * identical in this language.
     */
    override val com_people_abbreviation = "人"
    override val com_input_completed = "選択完了"
    /**
     * pickup_your_order and pickup_ready form one sentence when shown in that order:
     * ご注文のメニューが準備できました。
     */
    override val pickup_your_order = "ご注文のメニューが"
    override val pickup_ready = "準備できました。"
    override val thank_you_your_order = "ありがとうございます。注文受付が完了しました。"
    override val com_sum = "合計"
    /**
     * Starts with 秒, so a remaining-seconds count goes before it. With 10, the text reads
     * 10秒後に自動的に画面が終了します。
     */
    override val screen_will_automatically_exit = "秒後に自動的に画面が終了します。"
    override val check_order_information = "注文情報を確認しています。"
    override val menu_ordered_is_ready = "ご注文のメニューをご用意いたしました。"
    override val cant_find_app_fdikandagent = "FDIK-ANDAGTアプリが見つかりません。"
    override val cant_find_app_kovanandvpos = "KOVAN-VPOSアプリが見つかりません。"
    override val payment_cancellation = "決済キャンセル"
    override val cancel_complete = "取り消し完了"
    override val plz_enter_ip_dongle = "ドングルIPを入力してください。"
    override val plz_check_business_number = "事業者番号をご確認ください。"
    override val plz_check_terminal_number = "端末番号を確認してください。"
    override val paging_in_progress = "呼び出し中です。"
    override val failed_to_call_staff = "スタッフの呼び出しに失敗しました。"
    override val plz_wait_moment = "少々お待ちください。"
    override val preparing_product_screen = "商品画面を準備しています。"
    override val receipt_output = "領収書出力"
    override val want_to_print_receipt = "領収書をプリントアウトしますか？"
    override val select_print_out_menu = "メニューを出力するかどうかを選択してください。"
    override val com_output = "出力"
    override val com_not_output = "未出力"
    override val cancel_balance = "取消残高"
    override val selectRequestItem = "ご希望の項目を選択してください"
    override val cant_find_app_kftcandmobile = "KFTC-MOBILEアプリが見つかりません。"
    override val cant_find_app_spcnandagent = "SPCN-O2VCATアプリが見つかりません。"
    override val plz_check_serial_number = "シリアルナンバーを確認してください。"
    override val cant_find_app_kocesicapp = "KOCES-KocesICAPPアプリが見つかりません。"
    override val plz_download_koces_store_info = "加盟店のダウンロードを進めてください。"
    override val proceed_with_the_store_info_download = "加盟店のダウンロードを行います。"
    override val failes_to_download_merchant = "加盟店のダウンロードに失敗しました。"
    /**
     * Works as a pair with the next property. 初回注文時に同一メニュー, then 2, then 人前以上注文できます。 states a
     * two-serving minimum. Neither piece has a format slot, so the number is placed between them
     * when the text is built.
     */
    override val can_order_more_n_first_order1 = "初回注文時に同一メニュー"
    override val can_order_more_n_first_order2 = "人前以上注文できます。"
    /**
     * Takes a number in front, so 2 followed by this value reads 2人前以上.
     */
    override val more_than_n = "人前以上"
    /**
     * %d is the maximum count. Formatting with 5 gives 最大5個, and a non-integer argument throws
     * IllegalFormatConversionException.
     */
    override val max_order_available_format = "最大%d個"
    override val required_order_guide_title = "初回注文の必須条件"
    /**
     * In Kotlin source, \$ is a literal dollar sign, so the stored pattern holds %1$s and %2$d
     * with explicit argument indexes. String.format with ランチ and 2 gives ランチメニューを合計2個以上選択してください。
     * The second argument must be an integer type.
     */
    override val required_order_guide_format = "%1\$sメニューを合計%2\$d個以上選択してください。"
    /**
     * Has the same two indexed slots: a category name, then a count. Formatting with ドリンク and 3
     * yields [カテゴリ] ドリンクから合計3個以上選択してください。 The bracketed tag is literal text, not a format element.
     */
    override val required_order_guide_group_format = "[カテゴリ] %1\$sから合計%2\$d個以上選択してください。"
    /**
     * The item version of the pattern. With 唐揚げ and 2, the text is [商品] 唐揚げを2個以上選択してください。
     */
    override val required_order_guide_item_format = "[商品] %1\$sを%2\$d個以上選択してください。"
    override val unable_to_order = "注文不可"
    override val first_order_must_be_include = "初回注文時に最低1つのメニューを含める必要があります"
    /**
     * first_order_must_be_include1, 2 and 3 read as one message when joined in order, with a count
     * placed between parts 2 and 3, for example 最低注文数量は, then 2, then 個です。. Part 1 ends in the
     * connective ず, so it reads as incomplete without the parts that follow.
     */
    override val first_order_must_be_include1 = "初回注文時には最低1つのメニューが含まれなければならず"
    override val first_order_must_be_include2 = "最低注文数量は"
    override val first_order_must_be_include3 = "個です。"
    override val btn_mixed = "注文&決済"
    override val plz_select_order_n_payment = "ご注文&決済バンバンを選択してください。"
    override val cant_find_app_niceandnvcat = "NICE-ANDNVCATアプリが見つかりません。"
    override val cant_find_app_ksnetkscat = "KSNET-KSCATアプリが見つかりません。"
    override val cant_find_app_daouandagent = "DaouVPアプリが見つかりません。"
    override val table_pos_use_ing = "ポスで使用中のテーブルです。"
    override val not_table = "指定されたテーブルがありません。"
    /**
     * Same text as receipt_output, and elec_qr_you_want_print_out_receipt repeats
     * want_to_print_receipt. Each copy is edited separately.
     */
    override val elec_receipt_output = "領収書出力"
    override val elec_qr_receipt = "QR領収書"
    override val elec_qr_order_number = "注文番号"
    override val elec_qr_you_want_print_out_receipt = "領収書をプリントアウトしますか？"
    override val elec_menu_name_not_marked = "メニュー名表記なし"
    override val elec_no_output = "未出力"
    override val elec_qr_receipt_marked_menu = "QRレシートはメニュー名が表記されます。"
    /**
     * Both order-failure messages break before the request to contact staff. The payment version
     * first states that payment succeeded before the order failed.
     */
    override val order_could_not_complete = "注文の処理に失敗したため、注文を完了できませんでした。\nスタッフにお問い合わせください。"
    override val payment_order_could_not_complete = "支払いは完了しましたが、注文の処理に失敗し、注文を完了できませんでした。\nスタッフにお問い合わせください。"
    override val table_setting_fee = "お膳立て代が追加されます。"
    override val add_order_must_be_include = "追加注文時に少なくとも1つのメニューを含める必要があります"
    /**
     * Like first_order_must_be_include1, this add-order version ends in ず. It reads on naturally
     * into the quantity parts first_order_must_be_include2 and 3.
     */
    override val add_order_must_be_include1 = "追加注文時に少なくとも一つのメニューが含まれなければならず"
    override val cant_find_app_kiccandagent = "KICC-EasyCardAアプリが見つかりません。"
    override val plz_select_cart_type = "カードタイプを選択します"
    override val local_currency = "地域貨幣"
    override val other_card = "(その他のカード)"
    override val goToStart = "最初に戻る"
    override val totalPaymentAmount = "総支払金額"
    override val finalPaymentAmount = "最終支払金額"
    override val negative_cart_amount = "注文合計金額がマイナスです。\n商品価格と割引内容をご確認ください。"
    override val dodoPointEarnPreparing = "Dodoポイント付与の準備中です。"
    override val orderConfirmation = "注文確認"
    override val selectPointToUse = "使用するポイントを選択してください。"
    override val totalOrderAmount = "注文合計金額"
    override val totalOrderCount = "総注文件数"
    /**
     * Each word of the label sits on its own line through \n, giving a narrow three-line label.
     * childCountInput follows the same layout.
     */
    override val adultCountInput = "大人\n人数\n入力"
    override val childCountInput = "子供\n人数\n入力"
    /**
     * Every Naver place message except msg_naver_place_qr_invalid contains \n breaks.
     * msg_naver_place_qr_generate_error has two breaks, so it shows as three lines.
     */
    override val msg_naver_place_not_connected = "Naverプレイスが連携されていません。\nNaver QRの使用オプションを無効にしてください。"
    override val msg_naver_place_qr_invalid = "ネイバーQRが正常ではありません。"
    override val msg_naver_place_qr_error = "Naver PlaceのQRの使用中に問題が発生しました。\n管理者にお問い合わせください。"
    override val msg_naver_place_qr_generate_error = "Naver PlaceのQR URL\n画像の生成中にエラーが発生しました。\n管理者にお問い合わせください。"
    /**
     * These three result texts each break once, so each fits a two-line area.
     */
    override val result_point_benefit = "ポイントを貯めて\n次回の注文でご利用ください！"
    override val result_review_benefit = "大切なレビューはより良いサービスに\n大きな助けになります！"
    override val result_close_description = "注文完了画面を\n閉じます。"
    override val result_order_info = "注文内容は上部の「注文内容」から確認できます。"
    override val point_phone_prompt = "携帯電話番号を入力してください。"
    /**
     * The eleven-digit length appears only as text here; this class performs no validation.
     * verification_code_four_digit_prompt states its four-digit length in the same way.
     */
    override val point_phone_invalid = "携帯電話番号11桁を正確に入力してください。"
    override val point_customer_lookup_failed = "会員情報の照会に失敗しました。"
    override val point_member_lookup = "会員照会"
    override val point_lookup = "照会する"
    override val point_use_title = "ポイントを貯める、または使用しますか？"
    override val point_use_description = "会員確認後、ポイントを貯める／使用します。"
    override val point_use_description2 = "「ポイントを使わずに決済」を押すと、決済が進みます。"
    /**
     * Uses %s rather than %d, so any value is accepted through its string form. Passing the text
     * 1,000 yields 利用可能な最低ポイントは1,000ポイントです。, keeping the separator the caller supplied.
     */
    override val point_use_description3 = "利用可能な最低ポイントは%sポイントです。"
    override val point_skip = "ポイントなしで支払う"
    override val point_previous = "戻る"
    override val point_earn_only = "使用せずに貯める"
    override val point_amount_use = "ポイント使用"
    override val point_input = "ポイント入力"
    override val verification_code_input = "認証番号入力"
    override val verification_code_four_digit_prompt = "4桁の認証番号を入力してください。"
    override val point_member_info = "会員情報"
    override val point_remain = "保有ポイント"
    override val point_use_amount = "使用ポイント"
    override val point_use_all = "全額使用"
    /**
     * Also uses %s, so the same preformatted value can fill both this and point_use_description3.
     * With 500, the text reads 500ポイント以上から使用できます。
     */
    override val point_use_minimum = "%sポイント以上から使用できます。"
    override val payment_amount_mismatch = "注文金額と決済金額が一致しません。\n決済内容をご確認ください。"
    override val new_customer_title = "新規会員として登録しますか？"
    override val new_customer_description = "入力した番号は未登録です。\n新規会員登録してポイントを貯めますか？"
    override val new_customer_cancel = "いいえ、キャンセル"
    override val new_customer_confirm = "はい、登録します"
    override val naver_qr_receipt_title = "NAVER QRレシート"
    override val naver_review_without_receipt = "レシートなしで"
    override val naver_review_available = "レビューを作成できます。"
    override val naver_review_scan = "QRコードを読み取ってください。"
    override val naver_review_once = "決済履歴を基準に訪問とレビューは\nそれぞれ1回のみ登録できます。"
    override val msg_device_status_check = "より快適にご利用いただくため、\n端末の状態を定期的に確認しています。"
    override val cash_payment_activated_message = "現金決済機能が有効化されました。\n現金決済後、POSで決済内容をご確認ください。"
    override val pos_type_union = "UNION"
    override val pos_type_okpos = "OKPOS"
    override val order_type_none = "なし"
    override val order_type_local = "ローカル"
    override val order_type_pos = "POS"
    /**
     * Nine theme labels whose suffix gives the position. The prefix in each text, not the color
     * word, tells apart entries such as theme_type3, V2 - ホワイト, and theme_type4, V3 - ホワイト.
     */
    override val theme_type1 = "V1 - ブラック"
    override val theme_type2 = "V1 - レッド"
    override val theme_type3 = "V2 - ホワイト"
    override val theme_type4 = "V3 - ホワイト"
    override val theme_type5 = "V3 - ブラック"
    override val theme_type6 = "V4 - ホワイト"
    override val theme_type7 = "[フランチャイズ] - MatDakKo"
    override val theme_type8 = "NEW - ブラック"
    override val theme_type9 = "NEW - ホワイト"
    /**
     * menu_horizontal_type1 to menu_horizontal_type5 hold 5個 through 9個, so each value is its
     * suffix plus four; for example, menu_horizontal_type3 is 7個. label_menu_horizontal_count
     * names this choice.
     */
    override val menu_horizontal_type1 = "5個"
    override val menu_horizontal_type2 = "6個"
    override val menu_horizontal_type3 = "7個"
    override val menu_horizontal_type4 = "8個"
    override val menu_horizontal_type5 = "9個"
    /**
     * Each value pairs a provider name with its app name in Latin script, and these values are not
     * translated.
     */
    override val van_div_type_kis = "KIS Information - ANDAGT"
    override val van_div_type_kovan = "Kovan - VPOS"
    override val van_div_type_finpay = "First Data - FINPAY"
    override val van_div_type_daou = "Daou Data - DaouVP"
    override val van_div_type_kftc = "KFTC - KFTC Mobile"
    override val van_div_type_spc = "SPC Networks - 02VCAT"
    override val van_div_type_koces = "KOCES - KOCESICAPP"
    override val van_div_type_kcp = "KCP - AOS Secure"
    override val van_div_type_smartro = "SMARTRO - V-CAT"
    override val van_div_type_jtnet = "JTNET - tPay Daemon"
    override val van_div_type_nice = "NICE - ANDNVCAT"
    override val van_div_type_ksnet = "KSNET - KSCAT"
    override val van_div_type_kicc = "KICC - EasyCardA"
    override val van_pg_type1 = "VAN"
    override val van_pg_type2 = "PG Pre-approval"
    override val van_pg_type3 = "POS Setting"
    /**
     * master_div_type1 to master_div_type3 read not used, all, and sold out, in that order.
     */
    override val master_div_type1 = "使用しない"
    override val master_div_type2 = "すべて"
    override val master_div_type3 = "売切れ"
    /**
     * sound_type1 to sound_type5 are short forms, while sound_opt_1 to sound_opt_5 hold longer
     * wording for the same five choices in the same order: small, medium, large, none, system.
     */
    override val sound_type1 = "小"
    override val sound_type2 = "中"
    override val sound_type3 = "大"
    override val sound_type4 = "なし"
    override val sound_type5 = "システム"
    /**
     * Seven numeric strings: 3, then 5 to 30 in steps of five. label_media_change_time gives the
     * unit as seconds. They are text, so any numeric use requires parsing, and a non-numeric edit
     * here would make Integer.parseInt throw NumberFormatException.
     */
    override val media_change_type1 = "3"
    override val media_change_type2 = "5"
    override val media_change_type3 = "10"
    override val media_change_type4 = "15"
    override val media_change_type5 = "20"
    override val media_change_type6 = "25"
    override val media_change_type7 = "30"
    /**
     * Twenty-one values from 0 to 100 in steps of five, so space_typeN holds 5 × (N − 1); for
     * example, space_type7 is 30 and space_type21 is 100. Like the media values, they are digit
     * strings, not numbers.
     */
    override val space_type1 = "0"
    override val space_type2 = "5"
    override val space_type3 = "10"
    override val space_type4 = "15"
    override val space_type5 = "20"
    override val space_type6 = "25"
    override val space_type7 = "30"
    override val space_type8 = "35"
    override val space_type9 = "40"
    override val space_type10 = "45"
    override val space_type11 = "50"
    override val space_type12 = "55"
    override val space_type13 = "60"
    override val space_type14 = "65"
    override val space_type15 = "70"
    override val space_type16 = "75"
    override val space_type17 = "80"
    override val space_type18 = "85"
    override val space_type19 = "90"
    override val space_type20 = "95"
    override val space_type21 = "100"
    /**
     * mixed_type1 to mixed_type3 mean order only (pay later), payment only (pay first) and both
     * combined. specific_type1 to specific_type3 repeat the same three choices in short form and
     * in the same order.
     */
    override val mixed_type1 = "注文専用（後払い）"
    override val mixed_type2 = "決済専用（前払い）"
    override val mixed_type3 = "併用（前払い＋後払い）"
    override val system_lang_type_ko = "韓国語"
    override val system_lang_type_en = "英語"
    override val system_lang_type_ja = "日本語"
    override val system_lang_type_zn = "中国語"
    override val system_lang_type_vi = "ベトナム語"
    override val specific_type1 = "後払い"
    override val specific_type2 = "前払い"
    override val specific_type3 = "併用"
    /**
     * specific_hour and specific_minute both hold 使用しない, the same text as master_div_type1,
     * wait_name_type1 and sale_option_disabled.
     */
    override val specific_hour = "使用しない"
    override val specific_minute = "使用しない"
    override val wait_name_type1 = "使用しない"
    /**
     * wait_name_type2 to wait_name_type6 are positions: top left, top right, bottom left, bottom
     * right and center. wait_name_type7 replaces the wait screen with a large table name instead
     * of placing the name on it.
     */
    override val wait_name_type2 = "左上"
    override val wait_name_type3 = "右上"
    override val wait_name_type4 = "左下"
    override val wait_name_type5 = "右下"
    override val wait_name_type6 = "中央"
    override val wait_name_type7 = "待機画面の代わりにテーブル名を大きく表示"
    override val spinner_push_type1 = "Google Push"
    override val spinner_push_type2 = "MQ Push"
    override val spinner_push_type3 = "Google + MQ Push"
    override val spinner_push_type4 = "Google + Polling"
    override val spinner_push_type5 = "Google + MQTT"
    override val table_view_type1 = "フロア - テーブル名"
    override val table_view_type2 = "テーブル名"
    /**
     * Tooltip text with one \n, so each mode's description takes its own line. The first mode
     * applies server-side changes to all tablets at once; the second keeps separate settings per
     * tablet, unaffected by the server side.
     */
    override val balloon_test_set = "ASPモード：ASPでユニオンオーダー設定を変更した場合、すべてに一括適用\nタブレットモード：ASPの設定に影響されず、タブレットごとに個別設定"
    /**
     * Breaks before the requirement, which says the option must be set to 使用 when per-item minimum
     * order counts are configured on the server side.
     */
    override val balloon_sale_ordercondition = "特定メニューを2人前以上注文可能にするなど\nASPで商品ごとの最小注文数を設定する場合は［使用］設定が必須"
    /**
     * Shows as three lines: a summary, then one line explaining each of the first two push methods
     * listed in spinner_push_type1 and spinner_push_type2.
     */
    override val balloon_push_type = "サーバーとタブレット間の通信に使用\nGoogle Push：Googleのトークンを使用\nMQ Push：ユニオン独自サーバーを使用"
    override val category_menu_type_scroll = "スクロール"
    override val category_menu_type_select = "選択"
    override val sale_option_enabled = "使用"
    override val sale_option_disabled = "使用しない"
    override val tablet_setting_use = "タブレットモード"
    override val tablet_setting_use_asp = "ASPモード"
    override val pos_table_no_select = "未選択"
    /**
     * The \n separates the condition, that a TID is entered, from its consequence, that the value
     * may be reset by syncing with the server.
     */
    override val msg_tid_sync_reset = "TIDが入力されている場合、\nサーバーと同期されて初期化される可能性があります。"
    override val set_item_view_no_select = "デフォルト"
    override val set_item_view_select_v2 = "セットアイテム v2"
    override val set_item_img_centercrop = "中央切り取り"
    override val set_item_img_fitxy = "引き伸ばし"
    override val msg_table_setting_not_found = "設定されたテーブル情報を確認できません。\n管理者にテーブル設定をご確認ください。"
    /**
     * default_value1 to default_value3 read default, medium and large, the same scale used by the
     * text-size labels that follow.
     */
    override val default_value1 = "デフォルト"
    override val default_value2 = "中"
    override val default_value3 = "大"
    override val product_name_text_size = "商品名の文字サイズ"
    override val product_description_text_size = "商品説明の文字サイズ"
    override val set_option_menu_text_size = "セットオプションメニューの文字サイズ"
    override val category_name_text_size = "カテゴリ名の文字サイズ"
    override val staff_call_menu_text_size = "スタッフ呼び出しメニューの文字サイズ"
    override val cart_menu_text_size = "カートメニューの文字サイズ"
    override val table_name_text_size = "テーブル名の文字サイズ"
    override val menu_auth_management = "認証管理"
    override val menu_table_management = "テーブル管理"
    override val menu_media_management = "メディア管理"
    override val menu_payment_management = "決済管理"
    override val menu_exclusive_management = "専用オプション"
    override val display_management = "画面設定"
    override val menu_update_management = "システム・アップデート"
    override val msg_restart = "再起動"
    override val msg_log = "ログ"
    override val msg_version_check = "バージョン確認"
    override val label_device_operation = "端末の運用設定"
    override val label_current_version = "現在のバージョン"
    override val msg_save = "保存"
    override val msg_select_pos = "POS選択"
    override val msg_auth_management = "認証管理"
    override val msg_enter_biz_number = "事業者番号を入力してください"
    override val msg_enter_key = "キー値を入力してください"
    override val msg_auth = "認証"
    override val label_union_store_name = "ユニオン加盟店名"
    override val label_union_store_code = "ユニオン加盟店コード"
    override val msg_select = "選択"
    override val label_tablet_mode_setting = "タブレットモード設定"
    override val msg_media_reset = "メディアリセット"
    override val msg_reset = "リセット"
    override val label_pos_number_by_category = "分類別POS番号"
    override val label_push_type = "PUSH方式"
    override val label_theme_preview = "テーマプレビュー"
    override val label_language_select = "言語選択"
    override val label_master_update_type = "マスター更新タイプ"
    override val label_theme_select = "テーマ選択"
    override val label_menu_horizontal_count = "横メニュー数"
    override val hint_menu_horizontal_theme = "MatDakKoテーマで設定できます。"
    override val hint_screen_image_theme = "V3 - WHITE / BLACKテーマで設定できます。"
    override val hint_screen_image_local_mode = "タブレット個別モードで設定できます。"
    override val label_category_type = "カテゴリタイプ"
    override val label_reset_time = "リセット時間（秒）"
    override val label_enable_people_setting = "人数設定を使用する"
    override val label_enable_multilang = "多言語を使用する"
    override val label_multilingual_languages = "使用する言語を選択"
    override val label_default_language = "基本言語"
    override val label_enable_order_time = "注文時間設定を使用する"
    override val label_enable_order_condition = "注文条件を使用する"
    override val label_space_setting = "余白設定"
    override val label_left = "左"
    override val label_top = "上"
    override val label_right = "右"
    override val label_bottom = "下"
    override val label_auto_run_on_boot = "起動時にUnion Order自動実行"
    /**
     * The label names a toggle for showing the prepaid order history button, and
     * label_special_time_change_type names time-window switching of the order or payment type. The
     * start and end labels below it pair as hour and minute fields.
     */
    override val label_enable_prepaid_button = "前払い注文履歴ボタンを表示する"
    override val label_special_time_change_type = "特定時間帯で注文/決済タイプ変更"
    override val label_specific_start = "開始"
    override val label_specific_end = "終了"
    override val label_start_hour = "開始時間"
    override val label_start_minute = "開始分"
    override val label_end_hour = "終了時間"
    override val label_end_minute = "終了分"
    override val label_show_table_on_wait = "待機画面にテーブル名を表示"
    override val label_check_cart_condition = "カート内の注文条件をチェック"
    override val label_change_condition_alert_text = "条件通知テキストの変更"
    override val hint_input_condition_alert_text = "条件通知テキストを入力してください"
    override val label_table_name_display_type = "テーブル名の表示方法"
    override val label_set_item_view_type = "セットアイテム表示方法"
    override val label_set_item_img_type = "商品画像スタイル設定"
    override val label_service_cart_qty_yn = "サービスカート数量使用可否"
    override val label_naver_qr_yn = "Naver QRの使用有無"
    override val label_dutchpay_admin_password = "割り勘管理者パスワード"
    override val label_enable_option_tag = "オプション/セットタグの使用"
    override val label_enable_image_border = "画像の枠線効果を使用"
    override val label_enable_sale_image = "販売画面に画像を使用"
    override val label_sound_volume = "音量"
    override val label_media_change_time = "メディア切替時間（秒）"
    override val label_use_payment = "決済の使用"
    override val label_order_payment_type = "注文＆決済タイプ"
    override val label_van_setting = "VAN設定"
    override val label_van_pg_type = "VAN・PG決済方式"
    override val label_van_biz_number = "VAN事業者番号"
    override val hint_van_biz_number = "VANの事業者番号を入力してください"
    override val label_van_terminal_number = "VAN端末番号"
    override val hint_van_terminal_number = "VANの端末番号を入力してください"
    override val label_van_serial_number = "VANシリアル番号"
    override val hint_van_serial_number = "VANのシリアル番号を入力してください"
    override val label_pg_biz_number = "PG事業者番号"
    override val hint_pg_biz_number = "PGの事業者番号を入力してください"
    override val label_pg_terminal_number = "PG端末番号"
    override val hint_pg_terminal_number = "PGの端末番号を入力してください"
    override val label_koces_download = "KOCES加盟店ダウンロード"
    override val label_store_download = "加盟店ダウンロード"
    override val label_use_dutchpay = "割り勘機能の使用"
    override val label_use_cash = "現金決済の使用"
    override val label_use_receipt_print = "レシート印刷の使用"
    override val label_use_e_receipt = "電子レシートの使用"
    override val label_check_payment_detail = "決済履歴確認"
    override val label_return_receipt = "レシート返品"
    override val label_show_order_amount = "注文金額の表示"
    override val label_pg_card_type_select = "PG専用カードタイプ選択"
    override val label_van_apk_down = "VAN APK ダウンロード"
    override val detailed_log_record = "詳細ログ記録"
    override val point_use_enabled = "ポイント積立の使用有無"
    override val point_minimum_use_amount = "ポイント最低利用金額"
    /**
     * The 100 in this text is fixed, so it does not follow any minimum set through
     * point_minimum_use_amount.
     */
    override val point_min_use_amount_guide = "ポイントの最低利用金額は100ウォン以上に設定してください。"
    /**
     * The \n breaks the prompt after 利用方法を, so the instruction to choose sits on the second line.
     */
    override val dodo_point_action_guide = "Dodo Pointの利用方法を\n選択してください。"
    override val order_condition_v1 = "注文条件 V1"
    override val order_condition_v2 = "注文条件 V2"
    override val order_condition_settings = "注文条件設定"
    /**
     * The closing group holds section titles for the settings menu and connection labels.
     * enter_pos_ip is the input prompt paired with the pos_ip label.
     */
    override val mongle_dashboard = "モングル漫画喫茶 - ダッシュボード"
    override val orderOperation = "注文・運営"
    override val authenticationIntegration = "認証・連携"
    override val pos_connection_settings = "POS接続設定"
    override val server_api = "サーバーAPI"
    override val pos_connection = "POS接続"
    override val pos_ip = "POS IP"
    override val enter_pos_ip = "POSのIPアドレスを入力してください"

}
