/*
 * Supplies the Korean wording for Lang's text members by subclassing Lang and overriding each one
 * with a fixed string literal. There is no logic, no method and no mutable state: every property
 * is assigned once, when an instance is built, and never changes. The values come in several
 * kinds. Some are finished sentences. Some are fragments that read correctly only next to a number
 * or a name. Some are printf-style patterns with %d, %s or positional specifiers, and others are
 * option labels for settings lists. When editing wording, keep the placeholders and the fragment
 * edges exactly as they are.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Calls Lang's no-argument constructor. Every member below is a val with a literal initializer, so
 * instances hold no per-instance data, and two instances always return equal strings for the same
 * member.
 */
class Lang_ko : Lang() {
    /**
     * Holds a three-letter upper-case Latin identifier rather than Korean wording, so it differs
     * in kind from the display sentences around it.
     */
    override val lang: String = "KOR"
    override val order: String  = "주문하기"
    /**
     * Same words as order, split by \n after the deferred-payment word, so the label renders on
     * two lines wherever the text view honours line breaks.
     */
    override val order2: String  = "후불\n주문하기"
    override val mast_update_check_msg: String  = "마스터 데이터 체크중"
    /**
     * Holds English text rather than Korean, as input_password_msg does further down.
     * Korean-language callers receive these two strings exactly as written.
     */
    override val dp_table_data_down_text: String  = "Synchronizing"
    override val check_wifi: String  = "WIFI상태가 좋지않습니다.\n확인후 다시 시도해주세요."
    /**
     * Begins with a counting suffix and no leading space, so it is not a complete sentence alone.
     * It reads correctly only when a count is placed directly before it; for example, 3 in front
     * gives "3건의 업데이트가 있습니다." followed by the download question on a second line.
     */
    override val down_data_msg: String  = "건의 업데이트가 있습니다.\n다운로드 하시겠습니까?"
    override val img_downloading_msg: String = "상품 이미지 다운로드중"
    override val img_downloading_fail_msg: String = "이미지 다운로드 실패"
    override val plz_main_pos_conn_msg: String  = "메인 주문 시스템 연결에 실패하였습니다."
    override val error_msg: String  = "오류가 발생하였습니다"
    override val check_msg: String  = "메세지를 확인해주세요"
    override val confirm :String  = "확인"
    override val cancel :String  = "취소"
    override val permission_dis_msg: String  = "권한허가를 거부하면 이 서비스를 사용할 수 없습니다."
    override val apk_newversion_msg: String  = "최신버전"
    override  val apk_update_msg: String  = "업데이트 내역"
    override val msg_update_history_expand: String = "크게 보기 +"
    override val msg_update_history_restore: String = "원래대로 -"

    override  val apk_downque_msg: String  = "다운로드를 진행하시겠습니까?"
    override  val apk_downloading_msg: String  = "최신버전을 다운로드 중입니다"
    override  val apk_downloading_fail_msg: String  = "다운로드에 실패하였습니다"
    override  val screen_resize_msg: String   = "화면 크기가 맞지 않아 재조정합니다"
    override  val battery_low_msg: String   = "배터리가 부족합니다 "

    /**
     * Declared without a type, so Kotlin infers String from the literal, and that type has to fit
     * what Lang declares for the member. The same inference applies to every other untyped
     * override here, all of which are initialized with string literals.
     */
    override  val STR_XXXX   = "감사합니다."
    override  val STR_XXXX_1   = "주문접수"
    /**
     * Starts with a subject particle and no space, so it joins straight after STR_XXXX_1: "주문접수"
     * followed by this value gives "주문접수가 완료되었습니다.".
     */
    override  val STR_XXXX_2   = "가 완료되었습니다."

    override  val point_not_use   = "포인트 미설정"
    override  val point_unionpos   = "유니온포스 포인트"
    override  val point_dodo   = "도도 포인트"
    override val point_save: String  = "포인트 적립"
    override val point_dodo_save: String  = "도도 포인트 적립"
    override  val naver_review_write   = "네이버 리뷰 작성"
    override  val card_insert_wait   = "카드를 삽입한 다음 승인이 완료될 때까지 기다려주세요."
    /**
     * Carries a single %d for the countdown seconds. Formatting it with 3 leaves the first line
     * unchanged and makes the second "3초 후 결제가 시작됩니다.". Under String.format a %d accepts only
     * integral arguments, so a String argument would throw IllegalFormatConversionException.
     */
    override  val card_reader_payment_wait_format   = "카드리더기를 준비하고 있습니다.\n%d초 후 결제가 시작됩니다."
    /**
     * Shares its first line and the position of its %d with card_reader_payment_wait_format and
     * differs only in the closing clause. Changes to the shared wording need making in both
     * strings.
     */
    override  val card_reader_cancel_wait_format   = "카드리더기를 준비하고 있습니다.\n%d초 후 결제 취소를 진행합니다."
    override  val input_password_msg  : String = "Enter password"
    override val check_internet_msg: String = "인터넷 연결을 확인해주세요."
    override val disable_the_app: String = "앱 사용 중지"
    override val auth_first_msg : String  = "먼저 인증을 진행해 주세요."
    override val pos_first_msg : String  = "POS IP를 입력해주세요."
    override val get_table_list_msg : String  = "테이블 목록을 받아오는중입니다"
    override  val select_table :String  = "테이블 선택"
    override  val table_info_select_msg :String  = "테이블 정보를 불러오는 중"
    override val select_table_setting_msg : String  = "주문 테이블을 설정해주세요"
    override val lang_setting : String  = "설정"
    override val lang_save   : String = "저장"
    override val notice    : String  = "알림"
    override val aready_order   : String  = "주문을 진행할 수 없습니다.\n다른곳에서 주문을 진행중입니다."
    override val fail_jdbc_conn_msg     : String  = "POS IP주소 또는 WIFI상태를 확인해주세요"
    override val close_store    : String  = "현재 마감된 POS 입니다. 개점 후 로그인하십시오."
    override val save_order_error_msg    : String  = "주문중에 오류가 발생하였습니다"
    override val save_order_error_msg2    : String  = "주문접수 여부를 확인할 수 없습니다."
    override val not_join_table_msg    : String  = "직원을 호출하여 주문여부를 확인해주세요."
    override val no_table_order_list_msg    : String  = "주문내역이 없습니다."
    override val no_table_service_list_msg    : String  = "요청사항이 없습니다."
    /**
     * Holds in one string, split by \n, wording close to STR_XXXX followed by STR_XXXX_1 and
     * STR_XXXX_2. Here, though, the order-receipt noun has an inner space. Editing one set leaves
     * the other untouched, because they are separate literals.
     */
    override val suc_order_msg    : String  = "감사합니다.\n주문 접수가 완료되었습니다."
    override val call_list_open_msg    : String  = "기본 호출메세지로 보내시겠습니까?"
    override val select_call_msg     : String  = "호출 메세지를 선택하거나 입력해주세요."
    override val select_call_title     : String  = "호출 메세지 선택"
    override val call_memo    : String  = "호출 메세지"
    override val insert_msg    : String  = "호출메세지를 선택해주세요"
    override val suc_call_msg     : String  = "호출하였습니다"
    override val fail_call_msg     : String  = "호출도중 오류가 발생하였습니다"
    override val initializing_printer     : String  = "프린터 초기화중입니다."
    override val rr_print_receipting_msg   : String  = "영수증 출력중입니다"
    override val main_plz_open_msg     : String  = "주문을 진행할 수 없습니다.\n마감된 POS 입니다."
    override val dutch_pay_calc :String  = "더치페이 계산기"
    override val dutch_pay_calc_button :String  = "더치페이\n계산기"
    override val order_cnt  :String  = "주문수량"
    override val order_pay  :String  = "주문금액"
    override val plz_select_people  :String  = "인원을 선택해주세요"
    override val pay_cust_dev  :String  = "1인당 계산금액"
    override val rem_cust_dev  :String  = "잔여금액"
    override val lang_call     : String  = "호 출"
    override val shopping_basket  : String  = "장바구니"
    override val cart_empty_title = "선택한 메뉴가 없습니다."
    override val cart_empty_subtitle = "맛있는 메뉴를 선택해주세요."
    /**
     * One integer placeholder for the level. Formatting with 3 yields "맵기 3단계", with no space
     * between the number and the counter that follows it.
     */
    override val spicy_level_format = "맵기 %d단계"
    override val order_details  : String  = "주문내역"
    override val dutch_pay  : String  = "더치페이"
    override val soldout_or_change_msg  : String  = "품절되거나\n가격이 변경된 상품이 있습니다."
    /**
     * Two literals joined with + form one value. The first piece ends with a space, so the result
     * reads "POS와 연결되지 않았습니다. 잠시 후 다시 시도해 주세요." with the two sentences separated. Removing that
     * trailing space would run them together.
     */
    override val wait_nearby_connect  : String  = "POS와 연결되지 않았습니다. " +
            "잠시 후 다시 시도해 주세요."
    override val another_device_registered : String = "해당 테이블에 다른 기기가 등록되어 있습니다."
    override val oi_noselect_data_text : String  = "선택한 옵션상품이 없습니다."
    override val option_menu : String  = "메뉴"
    override val option1 : String  = "일반"
    override val option2 : String  = "옵션"
    override val option3 : String  = "세트"
    override val option4 : String  = "시간"
    /**
     * These two are single-syllable words without any spaces, so neither is a sentence alone. Any
     * spacing around them has to come from the text they are joined with.
     */
    override val ord_befor : String  = "외"
    override val ord_after  : String  = "건"
    override val type_man  : String  = "남자"
    override val type_woman  : String  = "여자"
    override val type_mixed  : String  = "혼성"
    override val my_location  : String  = "내 위치"

    override val lang_gift :String  = "선물"
    override val enter_popup_title  : String  = "성별, 인원수를 선택해 주세요."
    override val number_of_people  : String  = "인원수"
    override val select_gender  : String  = "성별을 선택해 주세요."
    override val select_number_of_people  : String  = "인원수를 선택해 주세요."
    override val type_etc  : String  = "기타"
    override val this_table_is_not_a_gift : String  = "선택하신 테이블은 선물할 수 없습니다."
    override val would_you_like_a_gift : String  = "선물하시겠습니까?"
    override val failed_to_gift : String  = "선물하기에 실패하였습니다."
    override val gift_processing : String  = "선물하기 처리중입니다."
    override val other_table_checking : String  = "상대방이 확인중입니다."
    override val order_cancel_msg : String  = "※ 상대방이 수락한 경우에는\n취소할 수 없습니다."
    override val would_you_receive_gift : String  = "선물을 받으시겠습니까?"
    /**
     * Opens with the particle "에서", so a sender's name must be placed directly in front of it. For
     * example, a name followed by this value reads "<name>에서 선물이 도착했습니다.".
     */
    override val gift_from_msg : String  = "에서 선물이 도착했습니다."
    override val other_party_accepted : String  = "상대방이 선물을 수락하였습니다."
    override val other_party_refused : String  = "상대방이 선물을 거절하였습니다."
    override val cant_process_gift_delivert : String  = "선물하기를 처리할 수 없습니다."
    override val failed_to_receive_gift : String  = "선물받기에 실패하였습니다."
    override val gift_rejection_processed : String  = "선물거절이 처리되었습니다."
    override val gift_order_processed : String  = "선물주문이 정상적으로 처리되었습니다."
    override val touch_screen_to_order : String  = "화면을 터치하세요"
    override val unable_to_connect_gift_table : String  = "선택한 테이블이 현재 선물을 받을 수 없는 상태입니다.\n잠시 후 다시 시도해 주세요."
    override val canceling_gift  : String  = "선물하기 취소중입니다."
    override val other_party_canceled  : String  = "상대방이 선물하기를 취소하였습니다."
    override val gift_has_been_canceled  : String  = "선물하기가 취소되었습니다."
    override val other_party_ordering  : String  = "상대방이 주문중입니다."
    override val order_has_been_completed  : String  = "주문이 완료되었습니다."
    override val service_call_has_been_completed  : String  = "직원호출이 완료되었습니다."
    override val your_gift_is_completed  : String  = "선물하기가 완료되었습니다."
    /**
     * The parentheses are part of the literal, so whatever text these two are appended to gets the
     * brackets without adding them itself.
     */
    override val include_vat  : String  = "(포함)"
    override val exclude_vat  : String  = "(별도)"
    override val plz_contact_manager : String  = "직원에게 문의해주세요."
    override val first_order_receiving_info : String  = "※ 첫 주문시 성별과 인원수를 입력받고 있습니다."
    override val go_to_initialization_screen : String  = "주문을 중단하고 광고화면으로 이동합니다."
    override val shopping_cart_deleted : String  = "※ 장바구니에 추가하신 메뉴는 삭제됩니다."
    override val to_stop : String  = "초기화면으로"
    override val to_stay : String  = "계속 주문"

    override  val view_description   : String  = "설명보기"
    override  val product_information   : String  = "상품정보"
    override  val best_menu  : String   = "추천메뉴"
    override val check_unionpos  : String  = "유니온포스 가맹점 정보를 확인해주세요"
    override val check_unionpos_table  : String  = "설정 가능한 테이블이 없습니다"
    override val call_manage   : String  = "직원을 호출 하시겠습니까?"
    override val single_item   : String  = "단품메뉴"
    override val order_is_being_transferred   : String  = "주문을 전송하는 중입니다."
    override val service_call_is_being_transferred   : String  = "직원호출을 전송하는 중입니다."

    /**
     * These five labels have the same values, in the same order, as sound_type1 to sound_type5
     * further down. They are separate members, though, so changing one set does not change the
     * other.
     */
    override val sound_opt_1 : String  = "작게"
    override val sound_opt_2 : String  = "중간"
    override val sound_opt_3 : String  = "크게"
    override val sound_opt_4 : String  = "없음"
    override val sound_opt_5 : String  = "시스템"

    override  val is_required_select_menu:String   = "필수선택 메뉴입니다."
    override  val options_require_select:String   = "선택이 필요한 옵션이 존재합니다."
    /**
     * This value and opt_select_n and opt_limit_n each begin with the counter "개" and no space, so
     * each expects a number right before it. For example, "2" followed by opt_select_n gives "2개
     * 선택".
     */
    override  val you_must_select_n:String   = "개를 선택해야 합니다."
    override  val opt_require:String   = "필수"
    override  val opt_select_n:String   = "개 선택"
    override  val opt_limit_n:String   = "개 제한"
    override  val cant_longer_select:String   = "더 이상 선택이 불가능합니다."
    override  val duplicate_selectable:String   = "중복선택가능"
    override  val set_item:String   = "세트구성상품"
    override  val select_options:String   = "옵션선택"
    /**
     * Each cant_find_app_* message in this class follows one sentence pattern: an app identifier,
     * then "앱을 찾을 수 없습니다.". Only the identifier differs from one member to the next.
     */
    override val cant_find_app_kisandagent : String = "KIS-ANDAGT 앱을 찾을 수 없습니다."

    override val btn_paying: String = "결제하기"
    override val btn_ordering: String = "주문하기"




    //영수증관련 리소스
    override val rr_que_return_msg  : String  = "반품 하시겠습니까?"
    override val rr_return_receipt_msg   : String  = "반품 영수증 입니다"
    override val rr_aready_return_receipt_msg    : String  = "반품된 영수증 입니다"
    override val rr_no_search_receipt_msg   : String  = "해당 영수증번호의 영수증이 없습니다"



    override val cs_suc_tran_msg  : String  = "정상적으로 처리되었습니다"

    //카드결제
    override  val start_the_payment   : String  = "결제를 시작합니다."
    override  val plz_insert_ic_card   : String  = "IC 카드를 꽂아주세요"
    override  val order_failed   : String  = "주문실패"
    override  val canceling_prepayment   : String  = "선결제 취소중"
    override  val order_has_failed   : String  = "주문이 실패하였습니다."
    override  val press_ok_proceed_cancel   : String  = "확인 버튼을 누르시면 승인 취소를 진행합니다."
    override  val cancellation_approval   : String  = "승인 취소가 정상적으로 처리되었습니다."
    override  val payment_has_been_canceld   : String  = "결제가 취소되었습니다."
    override  val proceed_cancel_approval   : String  = "승인 취소를 진행합니다."
    /**
     * A bare seconds counter with no number and no spacing, meant to follow a numeric value just
     * as the counter fragments above do.
     */
    override  val second   : String  = "초"
    override  val div_approval: String = "승인"
    /**
     * Has the same text as cancel, but it is a distinct member, so the two can diverge if either
     * is edited.
     */
    override  val div_cancellation   : String  = "취소"
    override  val pay_card   : String  = "카드"

    override val data_being_inquired : String = "데이터 조회중입니다."
    override val checking_your_order : String = "주문을 확인하는 중입니다."



    override  val check_okpos   : String  = "OKPOS IP 정보를 확인해주세요"
    override  val initialize_media   : String  = "미디어 초기화중입니다."
    override  val check_okpos_bsid   : String  = "OKPOS 사업자 번호를 확인해주세요"
    override  val downloading_media_ads   : String  = "미디어 광고 다운로드중."
    override  val organizing_the_product   : String  = "상품 구성중입니다."
    override  val plz_select_payment_method   : String  = "결제방법을 선택하세요"




    //더치페이
    override val dutchpay_base_amount = "인원 기준"
    override val dutchpay_base_item = "상품 기준"
    override val dutchpay_base_calc = "금액 기준"
    /**
     * The second sentence repeats plz_proceed_next_payment word for word, and the literal has no
     * space after the first full stop. The two members are independent copies.
     */
    override val payment_has_not_been_completed = "결제가 완료되지 않았습니다.다음 결제를 진행해주세요."
    override val payment_completed = "결제완료"
    override val plz_proceed_next_payment = "다음 결제를 진행해주세요."
    override val com_not_selected = "미선택"
    override val plz_enter_amount = "금액을 입력해주세요."
    override val settle_amount = "결제잔액"
    override val com_cnt = "개"
    /**
     * A currency-unit suffix. Like com_cnt above it, it carries no spaces and is meant to follow
     * an amount directly; for example, "12000" followed by it reads "12000원".
     */
    override val com_won = "원"

    override val fail_get_token_msg: String = "통신이 원활하지 않아 구글알림 토큰(제어용)을 가져오지 못했습니다."
    override val com_close: String = "닫기"
    override val call_staff: String = "직원호출"
    override val plz_select_language: String = "언어를 선택해주세요"
    override val add_shopping_cart: String = "장바구니 담기"
    override val com_delete: String = "삭제"
    override val make_a_request: String = "요청하기"

    override val calling_staff_only: String = "직원만 호출하기"
    override val credit_card_payment: String = "카드결제"
    override val credit_cash_payment: String = "현금결제"
    override val plz_select_payment: String = "결제방법을 선택하세요"
    override val total_amount: String = "총 금액"
    override val balance_of_payment: String = "결제잔액"
    override val installment_payment: String = "분할금액"
    override val by_product: String = "상품별"
    override val by_people: String = "인원별"
    override val by_price: String = "금액별"
    override val add_people: String = "인원추가"
    override val add_balance: String = "잔액추가"
    override val multilingual_application_progress: String = "다국어 적용 중입니다"
    override val com_add: String = "담기"

    override val opt_abbreviation: String = "옵션"
    override val set_abbreviation: String = "세트"

    override val set_number_of_people: String = "인원수 설정 - 신규 주문시 인원수를 입력받고 있습니다."
    override val table_number: String = "테이블 번호"
    override val plz_select_number_of_people: String = "인원을 선택해주세요."
    override val com_adult: String = "성인"
    override val com_children: String = "어린이"
    override val com_total: String = "총"
    override val com_people: String = "명"
    override val com_people_abbreviation: String = "명"
    override val com_input_completed: String = "선택완료"

    /**
     * This value followed by pickup_ready, with a space between, spells the same sentence held
     * whole in menu_ordered_is_ready. The two-part form and the one-part form are kept as separate
     * literals.
     */
    override val pickup_your_order: String = "주문하신 메뉴가"
    override val pickup_ready: String = "준비되었습니다."

    override val thank_you_your_order: String = "주문 접수가 완료되었습니다."
    override val com_sum: String = "합계"
    /**
     * Starts with the seconds counter, so the countdown number goes in front: "10" followed by it
     * reads "10초 후 자동으로 화면 종료됩니다.".
     */
    override val screen_will_automatically_exit: String = "초 후 자동으로 화면 종료됩니다."
    override val check_order_information: String = "주문정보를 확인하는 중입니다."
    override val menu_ordered_is_ready: String = "주문하신 메뉴가 준비되었습니다."

    override val cant_find_app_fdikandagent: String = "FDIK-FINPAY 앱을 찾을 수 없습니다."
    override val cant_find_app_kovanandvpos: String = "KOVAN-VPOS 앱을 찾을 수 없습니다."

    override val payment_cancellation: String = "결제취소"
    override val cancel_complete: String = "취소완료"
    override val plz_enter_ip_dongle: String = "동글이 IP를 입력해주세요."
    override val plz_check_business_number: String = "사업자번호를 확인해주세요."

    override val plz_check_terminal_number: String = "단말기번호를 확인해주세요."

    override val paging_in_progress: String = "호출중입니다."

    override val failed_to_call_staff: String = "직원호출에 실패하였습니다."
    override val plz_wait_moment: String = "잠시만 기다려주세요."

    override val preparing_product_screen: String = "상품 화면을 준비하고 있습니다."

    override val receipt_output: String = "영수증 요청"
    override val want_to_print_receipt: String = "영수증을 요청하시겠습니까?"
    override val select_print_out_menu: String = "상품 리스트 포함여부를 선택해주세요."
    override val com_output: String = "포함"
    override val com_not_output: String = "미포함"
    override val cancel_balance: String = "취소 잔액"
    override val selectRequestItem: String = "요청하실 항목을 선택해주세요"
    override val cant_find_app_kftcandmobile: String = "KFTC-MOBILE 앱을 찾을 수 없습니다."
    override val cant_find_app_spcnandagent: String = "SPCN-O2VCAT 앱을 찾을 수 없습니다."
    override val plz_check_serial_number: String = "시리얼번호를 확인해주세요."

    override val cant_find_app_kocesicapp: String = "KOCES-KocesICAPP 앱을 찾을 수 없습니다."
    override val plz_download_koces_store_info: String = "가맹점 다운로드를 진행해주세요."
    override val proceed_with_the_store_info_download: String = "가맹점 다운로드를 진행합니다."
    override val failes_to_download_merchant: String = "가맹점 다운로드에 실패하였습니다."

    /**
     * This value and can_order_more_n_first_order2 are the two sides of one sentence with a
     * quantity between them. Neither literal has a space at the joining edge, so any space around
     * the number must come from the code that joins them.
     */
    override val can_order_more_n_first_order1: String = "첫 주문시 동일메뉴"
    override val can_order_more_n_first_order2: String = "개 이상 주문 가능합니다."

    override val more_than_n: String = "개 이상"
    /**
     * Formatting with 5 gives "최대 5개". more_than_n on the line above is instead a plain fragment
     * with no placeholder, meant to follow a number.
     */
    override val max_order_available_format: String = "최대 %d개"

    override val required_order_guide_title: String = "첫 주문 필수조건"

    /**
     * Uses positional specifiers: %1$s takes the first argument as text and %2$d the second as an
     * integer, whatever order they appear in within the sentence. The backslash before each $
     * stops Kotlin from reading "$s" or "$d" as a string template, so the stored text holds
     * literal %1$s and %2$d. Formatting with ("A", 2) gives "A 메뉴를 합계 2개 이상 선택해 주세요.".
     */
    override val required_order_guide_format: String = "%1\$s 메뉴를 합계 %2\$d개 이상 선택해 주세요."

    override val required_order_guide_group_format: String = "[분류] %1\$s에서 합계 %2\$d개 이상 선택해 주세요."

    /**
     * Same two positional arguments as the group form above. The "을(를)" spelling covers both
     * object-particle forms, so the sentence reads acceptably whether the item name ends in a
     * consonant or a vowel.
     */
    override val required_order_guide_item_format: String = "[상품] %1\$s을(를) %2\$d개 이상 선택해 주세요."

    override val unable_to_order: String = "주문불가"

    override val first_order_must_be_include: String = "첫 주문시 최소 하나의 메뉴가 포함되어야 합니다"
    /**
     * Ends in a connective ending rather than a full stop, so it leads into a further clause.
     * first_order_must_be_include2 ends with a space, and first_order_must_be_include3 starts with
     * the counter, so "최소 주문수량은 " + "3" + "개 입니다." reads "최소 주문수량은 3개 입니다.".
     */
    override val first_order_must_be_include1: String = "첫 주문시 최소 하나의 메뉴가 포함되어야 하며"
    override val first_order_must_be_include2: String = "최소 주문수량은 "
    override val first_order_must_be_include3: String = "개 입니다."

    override val btn_mixed: String = "주문&결제"
    override val plz_select_order_n_payment: String = "주문&결제 방법을 선택해주세요"


    override val cant_find_app_niceandnvcat: String = "NICE-ANDNVCAT 앱을 찾을 수 없습니다."
    override val cant_find_app_ksnetkscat: String = "KSNET-KSCAT 앱을 찾을 수 없습니다."

    override val cant_find_app_daouandagent: String = "DaouVP 앱을 찾을 수 없습니다."
    override val table_pos_use_ing: String = "포스에서 사용중인 테이블 입니다."

    override val not_table: String = "지정된 테이블이 없습니다."
    override val elec_receipt_output: String = "영수증 출력"
    override val elec_qr_receipt: String = "QR 영수증"
    override val elec_qr_order_number: String = "주문번호"

    override val elec_qr_you_want_print_out_receipt: String = "영수증을 출력하시겠습니까?"

    override val elec_menu_name_not_marked: String = "메뉴명 표기 안함"
    override val elec_no_output: String = "미출력"

    override val elec_qr_receipt_marked_menu: String = "QR 영수증은 메뉴명이 표기됩니다."

    override val order_could_not_complete: String = "주문처리에 실패하여 주문을 완료하지 못했습니다.\n직원에게 문의해주세요."
    override val payment_order_could_not_complete: String = "결제가 완료되었지만 주문처리에 실패하여 주문을 완료하지 못했습니다.\n직원에게 문의해주세요."
    override val table_setting_fee: String = "상차림비가 추가됩니다."
    override val add_order_must_be_include: String = "추가 주문시 최소 하나의 메뉴가 포함되어야 합니다"
    /**
     * Like first_order_must_be_include1, this ends in a connective ending and is not a complete
     * sentence. The self-contained version is add_order_must_be_include on the line above.
     */
    override val add_order_must_be_include1: String = "추가 주문시 최소 하나의 메뉴가 포함되어야 하며"

    override val cant_find_app_kiccandagent: String = "KICC-EasyCardA 앱을 찾을 수 없습니다."

    override val plz_select_cart_type: String = "카드유형을 선택하세요"
    override val local_currency: String = "민생회복 카드"
    override val other_card: String = "(지역화폐,기타카드)"
    override val goToStart: String = "처음으로"
    override val totalPaymentAmount: String = "총 결제 금액"
    override val finalPaymentAmount: String = "최종 결제 금액"

    override val negative_cart_amount: String = "총 주문 금액이 음수입니다.\n상품 금액과 할인 내역을 확인해주세요."
    override val dodoPointEarnPreparing: String = "도도포인트 적립 준비 중입니다."
    override val orderConfirmation: String = "주문확인"
    override val selectPointToUse: String = "사용하실 포인트를 선택해주세요."
    override val totalOrderAmount: String = "총 주문 금액"
    override val totalOrderCount: String = "총 주문 건수"
    override val adultCountInput: String = "성인\n인원수\n입력"
    override val childCountInput: String = "어린이\n인원수\n입력"
    override val msg_naver_place_not_connected: String = "네이버 플레이스 연동이 안되어있습니다.\n네이버 QR 사용 옵션을 해제해 주세요."
    override val msg_naver_place_qr_invalid: String = "네이버 플레이스 QR 주소가 정상적이지 않습니다."
    override val msg_naver_place_qr_error: String = "네이버 플레이스 QR 사용에 문제가 있습니다.\n관리자에게 문의해주세요."
    override val msg_naver_place_qr_generate_error: String = "네이버 플레이스 QR URL 이미지 생성중에 에러가 발생하였습니다.\n관리자에게 문의해주세요."

    override val result_point_benefit: String = "포인트를 적립하고\n다음 주문에 사용하세요!"
    override val result_review_benefit: String = "소중한 리뷰는 더 나은 서비스에\n큰 도움이 됩니다!"
    override val result_close_description: String = "주문 완료 화면을\n닫습니다."
    override val result_order_info: String = "주문내역은 상단의 '주문내역'에서 확인하실 수 있습니다."

    override val point_phone_prompt: String = "휴대폰 번호를 입력해주세요."
    /**
     * The 11-digit length appears only in this text. The class holds no check, so the number
     * written here has to be kept in line with whatever length check is applied to the input.
     */
    override val point_phone_invalid: String = "휴대폰 번호 11자리를 정확히 입력해 주세요."
    override val point_customer_lookup_failed: String = "회원 조회에 실패했습니다."
    override val point_member_lookup: String = "회원 조회"
    override val point_lookup: String = "조회하기"
    override val point_use_title: String = "포인트를 적립/사용하시겠습니까?"
    override val point_use_description: String = "회원 확인 후 포인트를 적립/사용합니다."
    override val point_use_description2: String = "포인트 없이 결제를 누르시면 결제가 진행됩니다."
    /**
     * Has one %s immediately before a literal "P", so formatting with "1000" gives "사용 가능한 최소 포인트는
     * 1000P입니다.". A %s accepts any argument type, so numbers and strings both format without
     * error.
     */
    override val point_use_description3: String = "사용 가능한 최소 포인트는 %sP입니다."
    override val point_skip: String = "포인트 없이 결제"
    override val point_previous: String = "이전"
    override val point_earn_only: String = "사용하지 않고 적립"
    override val point_amount_use: String = "포인트 사용"
    override val point_input: String = "포인트 입력"
    override val verification_code_input: String = "인증번호 입력"
    /**
     * States a four-digit code length in text only; nothing in this class enforces it.
     */
    override val verification_code_four_digit_prompt: String = "인증번호 4자리를 입력해주세요."
    override val point_member_info: String = "회원 정보"
    override val point_remain: String = "보유 포인트"
    override val point_use_amount: String = "사용 포인트"
    override val point_use_all: String = "전액사용"
    /**
     * Uses the same %sP layout as point_use_description3, so both take one argument for the
     * minimum points, and any value is converted to text.
     */
    override val point_use_minimum: String = "최소 %sP 이상 사용 가능합니다."
    override val payment_amount_mismatch: String = "주문금액과 결제금액이 일치하지 않습니다.\n결제 내역을 확인해 주세요."
    override val new_customer_title: String = "신규 회원으로 등록하시겠습니까?"
    override val new_customer_description: String = "입력하신 번호는 등록되지 않은 번호입니다.\n신규 회원으로 가입하고 포인트를 적립하시겠습니까?"
    override val new_customer_cancel: String = "아니요, 취소할게요"
    override val new_customer_confirm: String = "네, 등록할게요"

    override val naver_qr_receipt_title: String = "네이버 QR 영수증"
    override val naver_review_without_receipt: String = "영수증 없이"
    override val naver_review_available: String = "리뷰를 작성할 수 있습니다."
    override val naver_review_scan: String = "QR 바코드를 인식해 보세요."
    override val naver_review_once: String = "결제내역 기준으로 방문과\n리뷰는 각각 한 번만 남길 수 있어요."

    override val msg_device_status_check: String = "보다 원활한 사용을 위해 기기 상태를\n주기적으로 점검하고 있습니다."
    override val cash_payment_activated_message: String = "현금 계산 기능이 활성화되었습니다.\n현금 계산 후 포스에서 계산 내용을 확인해 주세요."
    /**
     * These five values are upper-case Latin words, not Korean wording, and they read the same as
     * identifiers rather than as translated phrases.
     */
    override val pos_type_union: String = "UNION"
    override val pos_type_okpos: String = "OKPOS"
    override val order_type_none: String = "NONE"
    override val order_type_local: String = "LOCAL"
    override val order_type_pos: String = "POS"
    /**
     * Nine theme labels numbered one to nine. theme_type4 and theme_type5 are the names that
     * hint_screen_image_theme spells out, and theme_type7 is the theme hint_menu_horizontal_theme
     * refers to. Renaming those labels leaves the hints' wording as it is.
     */
    override val theme_type1: String = "V1 - BLACK"
    override val theme_type2: String = "V1 - RED"
    override val theme_type3: String = "V2 - WHITE"
    override val theme_type4: String = "V3 - WHITE"
    override val theme_type5: String = "V3 - BLACK"
    override val theme_type6: String = "V4 - WHITE"
    override val theme_type7: String = "[프차] - 맛닭꼬"
    override val theme_type8: String = "NEW - BLACK"
    override val theme_type9: String = "NEW - WHITE"
    /**
     * Each label's count is its index plus four, followed by the counter "개". For example,
     * menu_horizontal_type3 gives "7개", and the range runs from "5개" to "9개".
     */
    override val menu_horizontal_type1: String = "5개"
    override val menu_horizontal_type2: String = "6개"
    override val menu_horizontal_type3: String = "7개"
    override val menu_horizontal_type4: String = "8개"
    override val menu_horizontal_type5: String = "9개"
    /**
     * Each of the thirteen van_div_type_* values pairs a provider name with an app name, separated
     * by " - ". Keeping that separator consistent keeps the list uniform.
     */
    override val van_div_type_kis: String = "KIS정보통신(주) - ANDAGT"
    override val van_div_type_kovan: String = "(주)코밴 - VPOS"
    override val van_div_type_finpay: String = "퍼스트데이터 - FINPAY"
    override val van_div_type_daou: String = "다우데이타 - DaouVP"
    override val van_div_type_kftc: String = "금융결제원 - KFTC Mobile"
    override val van_div_type_spc: String = "(주)SPC네트웍스 - 02VCAT"
    override val van_div_type_koces: String = "KOCES - KOCESICAPP"
    override val van_div_type_kcp: String = "KCP - AOS Secure"
    override val van_div_type_smartro: String = "SMARTRO - V-CAT"
    override val van_div_type_jtnet: String = "JTNET - tPay Daemon"
    override val van_div_type_nice: String = "NICE - ANDNVCAT"
    override val van_div_type_ksnet: String = "KSNET - KSCAT"
    override val van_div_type_kicc: String = "KICC - EasyCardA"
    override val van_pg_type1: String = "VAN"
    override val van_pg_type2: String = "PG선승인"
    override val van_pg_type3: String = "포스설정"
    /**
     * Three option labels: the first means not in use, the second all, and the third sold out.
     */
    override val master_div_type1: String = "사용안함"
    override val master_div_type2: String = "전체"
    override val master_div_type3: String = "품절"
    override val sound_type1: String = "작게"
    override val sound_type2: String = "중간"
    override val sound_type3: String = "크게"
    override val sound_type4: String = "없음"
    override val sound_type5: String = "시스템"
    /**
     * The seven media_change_type values are plain digit strings from "3" to "30", with no unit.
     * The seconds unit appears only in label_media_change_time.
     */
    override val media_change_type1: String = "3"
    override val media_change_type2: String = "5"
    override val media_change_type3: String = "10"
    override val media_change_type4: String = "15"
    override val media_change_type5: String = "20"
    override val media_change_type6: String = "25"
    override val media_change_type7: String = "30"
    /**
     * The value of space_typeN is 5 × (N − 1) written as digits, with no unit. For example,
     * space_type13 gives "60". The sequence runs from space_type1 at "0" to space_type21 at "100",
     * in steps of five.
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
     * The three mixed_type values pair by index with specific_type1 to specific_type3: the short
     * labels there are the bracketed or leading words of these longer ones, such as "주문전용(후불)" and
     * "후불".
     */
    override val mixed_type1: String = "주문전용(후불)"
    override val mixed_type2: String = "결제전용(선불)"
    override val mixed_type3: String = "혼합사용(선후불)"
    /**
     * Five language names written in Korean, one per system_lang_type_* member.
     */
    override val system_lang_type_ko: String = "한국어"
    override val system_lang_type_en: String = "영어"
    override val system_lang_type_ja: String = "일본어"
    override val system_lang_type_zn: String = "중국어"
    override val system_lang_type_vi: String = "베트남어"
    override val specific_type1: String = "후불"
    override val specific_type2: String = "선불"
    override val specific_type3: String = "혼합"
    /**
     * specific_hour, specific_minute, wait_name_type1 and sale_option_disabled all hold the same
     * "not used" word, but each is its own member and can be edited separately.
     */
    override val specific_hour: String = "미사용"
    override val specific_minute: String = "미사용"
    /**
     * The first of the seven labels means not used. The next five name screen positions (top left,
     * top right, bottom left, bottom right, centre), and the last describes showing the table name
     * large in place of the waiting screen.
     */
    override val wait_name_type1: String = "미사용"
    override val wait_name_type2: String = "왼쪽위"
    override val wait_name_type3: String = "오른쪽위"
    override val wait_name_type4: String = "왼쪽아래"
    override val wait_name_type5: String = "오른쪽아래"
    override val wait_name_type6: String = "가운데"
    override val wait_name_type7: String = "대기화면대신 테이블명 크게사용"
    override val spinner_push_type1: String = "Google Push"
    override val spinner_push_type2: String = "MQ Push"
    override val spinner_push_type3: String = "Google + MQ Push"
    override val spinner_push_type4: String = "Google + Polling"
    override val spinner_push_type5: String = "Google + MQTT"
    override val table_view_type1: String = "층-테이블명"
    override val table_view_type2: String = "테이블명"
    /**
     * Two literals joined with +. The first ends with \n, so the value renders as two lines, one
     * per mode description.
     */
    override val balloon_test_set: String = "ASP 모드 : ASP에서 유니온 오더 설정을 변경할 경우 일괄 적용\n" +
            "태블릿 개별 모드 : ASP의 설정 변경에 영향 받지 않고 태블릿 개별 설정"
    override val balloon_sale_ordercondition: String =
        "특정 메뉴는 2인분 이상만 주문 가능하게 설정하는 등\nASP에서 상품별 최소주문수량을 설정하는 경우 [사용] 설정 필수"
    /**
     * Three literals joined with +, each of the first two ending in \n, so the help text shows as
     * exactly three lines.
     */
    override val balloon_push_type: String = "서버와 태블릿이 서로 통신을 하기 위해 사용\n" +
            "Google push : 구글 토큰을 발급받아 사용하는 방식\n" +
            "MQ push : 유니온 자체 서버를 통해 사용하는 방식"
    override val category_menu_type_scroll: String = "스크롤"
    override val category_menu_type_select: String = "선택"
    override val sale_option_enabled: String = "사용"
    override val sale_option_disabled: String = "미사용"
    override val tablet_setting_use: String = "태블릿 개별 모드"
    override val tablet_setting_use_asp: String = "ASP 모드"
    override val pos_table_no_select: String = "미선택"
    override val msg_tid_sync_reset: String = "TID가 입력되어 있는 경우 서버와\n동기화되어 초기화 될 수 있습니다."
    override val set_item_view_no_select: String = "기본값"
    override val set_item_view_select_v2: String = "세트옵션 v2"
    override val set_item_img_centercrop: String = "기본값"
    override val set_item_img_fitxy: String = "전체 채움"
    override val msg_table_setting_not_found: String =
        "설정된 테이블 정보를 확인할 수 없습니다.\n관리자에게 테이블 설정을 확인해 주세요."
    /**
     * default_value1 to default_value3 read default, medium and large. The text-size labels that
     * follow name the settings these sizes could apply to, though nothing here links the two.
     */
    override val default_value1: String = "기본값"

    override val default_value2: String = "중간"
    override val default_value3: String = "크게"
    override val product_name_text_size: String = "상품명 글자 크기"
    override val product_description_text_size: String = "상품 설명 글자 크기"
    override val set_option_menu_text_size: String = "세트 옵션 메뉴 글자 크기"
    override val category_name_text_size: String = "분류명 글자 크기"
    override val staff_call_menu_text_size: String = "직원호출 메뉴 글자 크기"
    override val cart_menu_text_size: String = "장바구니 메뉴 글자 크기"

    override val table_name_text_size: String = "테이블명 글자 크기"
    override val menu_auth_management: String = "인증관리"
    override val menu_table_management: String = "테이블관리"
    override val menu_media_management: String = "미디어관리"
    override val menu_payment_management: String = "결제관리"
    override val menu_exclusive_management: String = "전용설정"
    override val display_management: String = "화면설정"
    override val menu_update_management: String = "시스템·업데이트"
    override val msg_restart: String = "재시작"
    override val msg_log: String = "로그"
    override val msg_version_check: String = "버전 확인"
    override val label_device_operation: String = "기기 운영 설정"
    override val label_current_version: String = "현재 버전"
    /**
     * Same text as lang_save; likewise, msg_auth_management below repeats menu_auth_management.
     * Each pair consists of independent literals.
     */
    override val msg_save: String = "저장"
    override val msg_select_pos: String = "POS 선택"
    override val msg_auth_management: String = "인증관리"
    override val msg_enter_biz_number: String = "사업자번호를 입력하세요"
    override val msg_enter_key: String = "키값을 입력하세요"
    override val msg_auth: String = "인증"
    override val label_union_store_name: String = "유니온 가맹점 이름"
    override val label_union_store_code: String = "유니온 가맹점 코드"
    override val msg_select: String = "선택"
    override val label_tablet_mode_setting: String = "태블릿 모드 설정"
    override val msg_media_reset: String = "미디어 리셋"
    override val msg_reset: String = "리셋"
    override val label_pos_number_by_category: String = "분류별 포스 번호"
    override val label_push_type: String = "PUSH 방식"
    override val label_theme_preview: String = "테마 미리보기"
    override val label_language_select: String = "언어선택"
    override val label_master_update_type: String = "마스터 갱신 타입"
    override val label_theme_select: String = "테마선택"
    override val label_menu_horizontal_count: String = "가로 메뉴 개수"
    override val hint_menu_horizontal_theme: String = "맛닭꼬 테마에서 설정할 수 있습니다"
    override val hint_screen_image_theme: String = "V3 - WHITE / BLACK 테마에서 설정할 수 있습니다"
    override val hint_screen_image_local_mode: String = "태블릿 개별 모드에서 설정할 수 있습니다"
    override val label_category_type: String = "카테고리 타입"
    /**
     * The seconds unit sits inside the label, in parentheses, just as in label_media_change_time.
     * The matching option values carry no unit of their own.
     */
    override val label_reset_time: String = "초기화 전환시간(초)"
    override val label_enable_people_setting: String = "인원세팅 사용여부"
    override val label_enable_multilang: String = "다국어 사용여부"
    override val label_multilingual_languages: String = "다국어 사용 언어 선택"
    override val label_default_language: String = "기본 언어"
    override val label_enable_order_time: String = "주문시간 설정 사용여부"
    override val label_enable_order_condition: String = "주문조건 사용여부"
    override val label_space_setting: String = "여백 관리"
    override val label_left: String = "왼쪽"
    override val label_top: String = "위"
    override val label_right: String = "오른쪽"
    override val label_bottom: String = "아래"
    override val label_auto_run_on_boot: String = "부팅시 유니온오더 자동 실행여부"
    override val label_enable_prepaid_button: String = "선불 주문내역 버튼 표시여부"
    override val label_special_time_change_type: String = "특정시간대 주문&결제타입 변경"
    override val label_specific_start: String = "시작"
    override val label_specific_end: String = "종료"
    override val label_start_hour: String = "시작 시간"
    override val label_start_minute: String = "시작 분"
    override val label_end_hour: String = "종료 시간"
    override val label_end_minute: String = "종료 분"
    override val label_show_table_on_wait: String = "대기화면에 테이블명 표시여부"
    override val label_check_cart_condition: String = "주문조건 장바구니 체크 유무"
    override val label_change_condition_alert_text: String = "주문조건 알림 텍스트 변경"
    override val hint_input_condition_alert_text: String = "주문조건 알림 텍스트를 입력해주세요"
    override val label_table_name_display_type: String = "테이블명 표기 방법"
    override val label_set_item_view_type: String = "세트 옵션 표기 방법"
    override val label_set_item_img_type: String = "세트 이미지 표기 방법"
    override val label_service_cart_qty_yn: String = "직원호출 수량 사용여부"
    override val label_naver_qr_yn: String = "네이버 QR 사용여부"
    override val label_dutchpay_admin_password: String = "더치페이 관리자 비밀번호"
    override val label_enable_option_tag: String = "옵션/세트 태그 사용여부"
    override val label_enable_image_border: String = "이미지 테두리 효과 사용여부"
    override val label_enable_sale_image: String = "판매화면 이미지 사용여부"
    override val label_sound_volume: String = "소리크기"
    override val label_media_change_time: String = "미디어 전환시간(초)"
    override val label_use_payment: String = "결제 사용여부"
    override val label_order_payment_type: String = "주문&결제 타입"
    override val label_van_setting: String = "VAN 설정"
    override val label_van_pg_type: String = "VAN&PG 결제 방식"
    override val label_van_biz_number: String = "VAN 사업자번호"
    override val hint_van_biz_number: String = "VAN 사업자번호를 입력해주세요"
    override val label_van_terminal_number: String = "VAN 단말기번호"
    override val hint_van_terminal_number: String = "VAN 단말기번호를 입력해주세요"
    override val label_van_serial_number: String = "VAN 시리얼번호"
    override val hint_van_serial_number: String = "VAN 시리얼번호를 입력해주세요"
    override val label_pg_biz_number: String = "PG 사업자번호"
    override val hint_pg_biz_number: String = "PG 사업자번호를 입력해주세요"
    override val label_pg_terminal_number: String = "PG 단말기번호"
    override val hint_pg_terminal_number: String = "PG 단말기번호를 입력해주세요"
    override val label_koces_download: String = "KOCES 가맹점 다운로드"
    override val label_store_download: String = "가맹점 다운로드"
    override val label_use_dutchpay: String = "더치페이 사용여부"
    override val label_use_cash: String = "현금결제 사용여부"
    override val label_use_receipt_print: String = "영수증출력 사용여부"
    override val label_use_e_receipt: String = "전자영수증 사용여부"
    override val label_check_payment_detail: String = "결제 내역확인"
    override val label_return_receipt: String = "영수증 반품"
    override val label_show_order_amount: String = "주문내역 금액 표시여부"
    override val label_pg_card_type_select: String = "PG전용 카드타입선택"
    override val label_van_apk_down: String = "VAN APK 다운로드"
    override val detailed_log_record: String = "상세 로그 기록"
    override val point_use_enabled: String = "포인트 적립 사용여부"
    override val point_minimum_use_amount: String = "포인트 최소 사용 금액"
    /**
     * The 100-unit minimum exists only as text here; this class enforces no such limit on the
     * point setting.
     */
    override val point_min_use_amount_guide: String = "포인트 최소 사용 금액 설정은 100원 이상입니다."
    override val dodo_point_action_guide: String = "도도포인트 이용 방법을\n선택해주세요."

    override val order_condition_v1: String = "주문조건 V1"
    override val order_condition_v2: String = "주문조건 V2"
    override val order_condition_settings: String = "주문 조건 설정"
    override val mongle_dashboard: String = "몽글 만화방 - 대시보드"
    override val orderOperation: String = "주문·운영"
    override val authenticationIntegration: String = "인증·연동"
    /**
     * The POS connection labels that follow are short headings. enter_pos_ip words the same
     * request as pos_first_msg with a slightly different verb ending, and the two are kept as
     * separate literals.
     */
    override val pos_connection_settings: String = "POS 연결 설정"
    override val server_api: String = "서버 API"
    override val pos_connection: String = "POS 연결"
    override val pos_ip: String = "POS IP"
    override val enter_pos_ip: String = "POS IP를 입력하세요"
}
