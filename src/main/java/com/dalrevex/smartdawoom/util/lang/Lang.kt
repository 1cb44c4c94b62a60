package com.dalrevex.smartdawoom.util.lang

/**
 * Base for one full set of user-facing strings per language. The compiler rejects any concrete
 * subclass that leaves a property here unoverridden, so adding a property means adding it to every
 * language at once. Removing one breaks every subclass that marks it override. There are no
 * defaults and no fallback from one language to another. The class has no constructor parameters
 * and no state, so a subclass can be a Kotlin object.
 */
abstract class Lang {
    /**
     * Every property is a read-only, non-null String. A subclass may return a constant or compute
     * the value in a getter, but it can never hand out null. An empty string still type-checks, so
     * the compiler cannot tell an untranslated entry from a translated one.
     */
    abstract val lang : String
    abstract val lang_setting : String
    abstract val lang_gift : String
    abstract val lang_call : String
    abstract val lang_save : String

    abstract val confirm : String // 확인
    abstract val cancel : String // 취소
    abstract val close_store: String
    abstract val dp_table_data_down_text: String // 테이블 정보 다운로드중입니다. 잠시만 기다려 주세요.

    abstract val select_gender: String // 성별을 선택해주세요.
    abstract val type_man: String // 남자
    abstract val type_woman: String // 여자
    abstract val type_mixed: String // 혼합
    abstract val type_etc: String // 기타
    abstract val STR_XXXX: String
    abstract val STR_XXXX_1: String
    abstract val STR_XXXX_2: String

    abstract val btn_ordering: String // 주문하기
    abstract val touch_screen_to_order: String // 터치해서 주문화면으로 이동
    abstract val enter_popup_title: String
    /**
     * Three entries, suffixes 1 to 3. Every language must supply each one.
     */
    abstract val default_value1: String
    abstract val default_value2: String
    abstract val default_value3: String
    /**
     * Names here mix camelCase and snake_case, and the JVM getter follows the name as written.
     * Java code sees getFinalPaymentAmount() for this one and getLang_setting() for a snake_case
     * one. Renaming any property therefore breaks both the overrides in every language and any
     * Java call sites.
     */
    abstract val finalPaymentAmount: String //최종 결제예상금액
    abstract val negative_cart_amount: String

    // ========= 쇼핑백 ========= \\
    abstract val shopping_basket: String // 장바구니
    abstract val service_call_is_being_transferred : String // 직원호출이 전송되었습니다.
    abstract val plz_download_koces_store_info: String // 유니온스토어 코드를 입력해야 POS로 데이터 전송이 가능합니다.유니온스토어 코드의 변경이 필요한 경우 매장 정보 다운로드를 진행해 주세요.
    abstract val plz_select_order_n_payment: String //주문하기 또는 결제하기를 선택해 주세요.

    abstract val plz_select_language : String // 다국어를 선택해주세요.
    abstract val cart_menu_text_size: String // 장바구니 메뉴 글자 크기
    abstract val product_name_text_size: String // 상품명 글자 크기
    abstract val product_description_text_size: String //상품설명 글자 크기
    abstract val category_name_text_size: String //카테고리명 글자 크기
    abstract val category_menu_type_scroll: String //무한스크롤
    abstract val proceed_cancel_approval: String //Please proceed with cancellation approval.
    abstract val gift_has_been_canceled: String //선물받기에 취소되었습니다.
    abstract val would_you_like_a_gift: String //선물하시겠습니까?
    abstract val plz_check_business_number: String //Please verify the business registration number.
    abstract val plz_check_terminal_number: String //Please verify the terminal number.
    abstract val plz_check_serial_number: String //Please verify the serial number.
    abstract val cs_suc_tran_msg: String // 데이터 전송성공 되었습니다.
    abstract val rem_cust_dev: String
    abstract val pay_card: String //신용 카드

    abstract val call_staff: String //Call Staff
    abstract val table_number: String //테이블번호
    //가맹점 사업자번호는 숫자만 입력해 주세요.
    abstract val hint_van_biz_number: String //가맹점 사업자번호는 숫자만 입력해 주세요.
    //가맹점 단말기번호는 숫자만 입력해 주세요.
    abstract val hint_van_terminal_number: String //가맹점 단말기번호는 숫자만 입력해 주세요.
    //가맹점 시리얼번호를 입력해주세요.
    abstract val hint_van_serial_number: String //가맹점 시리얼번호를 입력해주세요.
    abstract val set_option_menu_text_size: String //Option Menu Text SIze

    abstract val select_number_of_people: String
    //제공이 불가능한 메뉴입니다.
    abstract val cant_process_gift_delivert: String
    //인원수 선택
    abstract val number_of_people: String
    //옵션선택
    abstract val select_options: String
    abstract val unable_to_order: String
    abstract val total_amount: String
    abstract val product_information: String
    // 수량
    abstract val order_cnt: String
    abstract val settle_amount: String // 정산금액
    abstract val thank_you_your_order: String // 주문해주셔서 감사합니다.

    //아래와 같이 결제하시겠습니까?
    abstract val check_order_information: String
    //결제 및 영수증을 출력하시겠습니까?
    abstract val want_to_print_receipt: String
    abstract val order_has_been_completed: String // 주문이 완료되었습니다.
    abstract val plz_proceed_next_payment: String
    //결제실패!\n주문결제가 완료되지 안았습니다.
    abstract val payment_order_could_not_complete: String

    //주문실패!\n주문접수가 완료되지 않았습니다.
    abstract val order_could_not_complete: String
    abstract val your_gift_is_completed: String  //선물하신 결제가 완료되었습니다.
    //선물 받으시겠습니까?
    abstract val would_you_receive_gift: String
    abstract val unable_to_connect_gift_table: String //접속이 불가능한 테이블입니다.
    abstract val failed_to_gift : String //선물실패
    abstract val failed_to_receive_gift : String  //선물을 받을 수 없습니다.
    abstract val gift_order_processed: String
    abstract val payment_has_been_canceld : String //결재가 취소되었습니다.
    abstract val shopping_cart_deleted : String
    abstract val select_table_setting_msg: String //테이블 설정을 진행하시겠습니까?
    abstract val apk_newversion_msg: String //새로운 버전의 APP가 다운로드 되었습니다.실행하시겠습니까?

    // 결제 문구
    abstract val plz_select_payment_method: String //결제할 수단을 선택 해주세요.

    //신용카드 결제
    abstract val credit_card_payment: String // 신용카드 결제
    abstract val credit_cash_payment: String
    abstract val balance_of_payment: String
    abstract val other_card: String
    //주문예상 금액
    abstract val order_pay: String
    //장바구니가 비었습니다!
    abstract val cart_empty_title: String
    //메뉴 및 옵션을 다시 선택해주세요.
    abstract val cart_empty_subtitle: String
    abstract val soldout_or_change_msg: String
    abstract val cash_payment_activated_message : String
    abstract val apk_update_msg : String
    abstract val apk_downloading_msg : String
    abstract val apk_downloading_fail_msg : String
    abstract val apk_downque_msg : String

    abstract val make_a_request: String //Make A Request
    abstract val view_description: String // Description
    abstract val selectPointToUse: String
    abstract val selectRequestItem: String //건의할 항목을 선택해주세요.
    //Unable to find apk file
    abstract val cant_find_app_daouandagent: String
    abstract val cant_find_app_kovanandvpos: String
    abstract val cant_find_app_niceandnvcat: String
    abstract val cant_find_app_kftcandmobile: String
    abstract val cant_find_app_kiccandagent: String
    abstract val cant_find_app_kocesicapp: String
    abstract val cant_find_app_ksnetkscat: String
    abstract val cant_find_app_kisandagent: String
    abstract val cant_find_app_fdikandagent: String
    abstract val cant_find_app_spcnandagent: String
    abstract val not_join_table_msg: String
    abstract val balloon_sale_ordercondition : String
    abstract val check_msg: String  // "확인" / "Check"
    abstract val msg_tid_sync_reset: String
    abstract val msg_enter_biz_number: String  // 사업자번호를 입력해주시기 바랍니다." / "Please enter the business registration number."
    abstract val check_internet_msg: String  // "인터넷 연결을 확인해주세요." / "Check your internet connection."
    abstract val suc_call_msg: String  // "호출이 완료 되었습니다." / "Call has been completed."
    abstract val balloon_test_set: String
    abstract val check_unionpos: String
    abstract val check_unionpos_table: String
    abstract val check_okpos: String   // 옥포스를 확인해 주시기 바랍니다.
    abstract val pos_type_okpos : String
    abstract val pos_type_union : String
    abstract val check_okpos_bsid: String // 옥포스 사업자번호를 확인해 주시기 바랍니다." / "Please check the business registration number of Okpos.
    abstract val not_table : String
    abstract val other_table_checking: String
    abstract val fail_jdbc_conn_msg: String
    abstract val installment_payment: String  //할부결제
    abstract val server_api: String

    /**
     * Numbered groups like this one are separate properties, not a list. The same holds for
     * sound_type, table_view_type, theme_type, wait_name_type, space_type, menu_horizontal_type,
     * spinner_push_type, van_pg_type, option, mixed_type, specific_type and default_value.
     * Extending a group means one more abstract property here plus an override in every language.
     * Nothing in this class maps an index to a suffix, so any caller that picks an entry by number
     * has to stay within the suffixes defined.
     */
    abstract val media_change_type1 : String
    abstract val media_change_type2 : String
    abstract val media_change_type3 : String
    abstract val media_change_type4 : String
    abstract val media_change_type5 : String
    abstract val media_change_type6 : String
    abstract val media_change_type7 : String

    /**
     * Five entries, numbered 1 to 5 with no gaps. Every language must supply all five.
     */
    abstract val sound_type1 : String
    abstract val sound_type2 : String
    abstract val sound_type3 : String
    abstract val sound_type4 : String
    abstract val sound_type5 : String
    /**
     * Only two table view entries exist. Every language supplies both.
     */
    abstract val table_view_type1 : String
    abstract val table_view_type2 : String

    /**
     * Nine theme entries, numbered without gaps. A tenth theme needs a new property here and an
     * override in every language.
     */
    abstract val theme_type1: String // 테마 타입 1
    abstract val theme_type2: String // 테마 타입 2
    abstract val theme_type3: String // 테마 타입 3
    abstract val theme_type4: String // 테마 타입 4
    abstract val theme_type5: String // 테마 타입 5
    abstract val theme_type6: String // 테마 타입 6
    abstract val theme_type7: String // 테마 타입 7
    abstract val theme_type8: String // 테마 타입 8
    abstract val theme_type9: String // 테마 타입 9

    /**
     * This pair is used together, so both must exist in every language. Removing one alone breaks
     * every subclass's override.
     */
    abstract val div_approval : String
    abstract val div_cancellation : String

    abstract val elec_receipt_output : String //전자영수증


    abstract val duplicate_selectable: String // 항목을 중복선택할 수 있습니다.
    abstract val you_must_select_n: String // 항목을 반드시 선택해야 합니다.
    abstract val more_than_n: String
    abstract val second: String // 초
    abstract val opt_abbreviation: String // 옵션약어
    abstract val set_abbreviation: String // 세트약어

    /**
     * Three entries; every language must override all three.
     */
    abstract val master_div_type1: String // 과세
    abstract val master_div_type2: String // 면세
    abstract val master_div_type3: String // 영세

    abstract val menu_payment_management: String // 결제/영수증 관리
    abstract val payment_has_not_been_completed: String // 결제가 완료되지 않았습니다.

    abstract val tablet_setting_use: String
    abstract val tablet_setting_use_asp: String
    abstract val pos_table_no_select: String

    abstract val menu_table_management: String // 테이블 관리
    /**
     * Seven wait-name entries, suffixes 1 to 7. Every language must supply all seven.
     */
    abstract val wait_name_type1: String
    abstract val wait_name_type2: String
    abstract val wait_name_type3: String
    abstract val wait_name_type4: String
    abstract val wait_name_type5: String
    abstract val wait_name_type6: String
    abstract val wait_name_type7: String
    /**
     * Twenty-one space entries. Each one is still an abstract property, so every language has to
     * override all twenty-one, even where the text needs no translation.
     */
    abstract val space_type1: String // 1
    abstract val space_type2: String // 2
    abstract val space_type3: String // 3
    abstract val space_type4: String // 4
    abstract val space_type5: String // 5
    abstract val space_type6: String // 6
    abstract val space_type7: String // 7
    abstract val space_type8: String // 8
    abstract val space_type9: String // 9
    abstract val space_type10: String // 10
    abstract val space_type11: String // 11
    abstract val space_type12: String // 12
    abstract val space_type13: String // 13
    abstract val space_type14: String // 14
    abstract val space_type15: String // 15
    abstract val space_type16: String // 16
    abstract val space_type17: String // 17
    abstract val space_type18: String // 18
    abstract val space_type19: String // 19
    abstract val space_type20: String // 20
    abstract val space_type21: String // 21
    abstract val table_pos_use_ing: String
    abstract val label_pos_number_by_category: String // 주문정보 전송시 카테고리의 POS번호 사용하기
    abstract val label_table_name_display_type: String // 테이블명 이름 표시 방식
    abstract val order_condition_settings: String // 주문조건설정
    abstract val label_tablet_mode_setting: String // 태블릿 모드 설정
    abstract val label_order_payment_type: String // 주문/결제방식
    abstract val label_service_cart_qty_yn: String // Service Item 수량 추가
    abstract val label_enable_multilang: String // 다국어 사용
    abstract val label_pg_card_type_select: String // 카드 종류 선택하기
    abstract val add_people: String // 인원변경
    abstract val menu_ordered_is_ready: String // 주문된 메뉴 준비중
    abstract val pos_ip: String
    abstract val sale_option_enabled: String // 사용
    abstract val sale_option_disabled: String // 사용안함

    abstract val pos_connection: String
    abstract val pos_connection_settings: String // POS Connection Settings
    abstract val menu_media_management: String // 미디어 관리
    abstract val initializing_printer: String
    abstract val label_sound_volume: String // 음량설정
    abstract val label_menu_horizontal_count: String //메뉴 한줄에 보여질 개수
    abstract val label_category_type: String // 카테고리 표기방식
    abstract val hint_menu_horizontal_theme: String
    abstract val label_enable_image_border: String
    abstract val hint_screen_image_local_mode: String
    /**
     * These sound_opt entries are a separate set from the sound_type group above, with their own
     * five suffixes. Each set must be supplied in full by every language.
     */
    abstract val sound_opt_1: String
    abstract val sound_opt_2: String
    abstract val sound_opt_3: String
    abstract val sound_opt_4: String
    abstract val sound_opt_5: String
    abstract val label_koces_download: String // 매장정보 다운로드
    abstract val label_store_download: String
    abstract val pos_first_msg: String
    abstract val table_info_select_msg : String  // "테이블 정보를 선택해 주세요." / "Please select table information."
    abstract val plz_main_pos_conn_msg : String
    abstract val plz_contact_manager : String //관리자에게 문의해주시기 바랍니다.
    abstract val order_cancel_msg : String
    abstract val label_naver_qr_yn: String //네이버 QR 인식
    abstract val paging_in_progress: String
    abstract val error_msg: String // "오류가 발생했습니다.\n다시 시도해주세요." / "An error occurred. Please try again."
    abstract val msg_select_pos: String // "키오스에 적용할 POS를 선택해 주시기 바랍니다."
    abstract val label_use_payment: String  //결제
    abstract val label_use_e_receipt: String //전자영수증
    abstract val label_use_cash: String
    abstract val select_print_out_menu: String  // 출력할 메뉴를 선택해 주세요.
    abstract val downloading_media_ads: String //미디어 광고 다운로드 중입니다.
    abstract val down_data_msg: String
    abstract val check_wifi: String //Please check the Wi-Fi.
    abstract val label_top: String
    abstract val label_bottom: String
    abstract val label_right: String
    abstract val label_left: String
    abstract val label_theme_select: String
    abstract val label_theme_preview: String
    abstract val hint_screen_image_theme: String
    abstract val label_change_condition_alert_text: String
    abstract val initialize_media: String
    abstract val proceed_with_the_store_info_download: String
    abstract val plz_wait_moment: String
    abstract val set_number_of_people: String

    /**
     * Four option entries, suffixes 1 to 4. Every language must supply each one.
     */
    abstract val option1 : String
    abstract val option2 : String
    abstract val option3 : String
    abstract val option4 : String
    abstract val enter_pos_ip : String
    abstract val pickup_ready: String  // "픽업 대기"
    abstract val pickup_your_order  : String // "주문하신 상품이 준비되었습니다!"
    abstract val order_is_being_transferred: String  // "주문이 전송되었습니다." / "Your order has been transferred."
    abstract val order_has_failed: String  // "주문이 실패되었습니다." / "Your order has failed."
    abstract val call_list_open_msg : String // 호출리스트 화면을 진행하시겠습니까?  en -> Do you want to proceed with the call list screen?
    abstract val exclude_vat : String
    abstract val include_vat : String
    abstract val ord_befor : String
    abstract val ord_after : String

    abstract val local_currency :String


    abstract val payment_amount_mismatch: String


    abstract val required_order_guide_title : String
    /**
     * The three required_order_guide format entries follow the same rule. Whatever placeholders
     * one language uses, every language must use in the same count and order.
     */
    abstract val required_order_guide_format : String
    abstract val required_order_guide_group_format : String
    abstract val required_order_guide_item_format : String
    abstract val option_menu : String


    abstract val table_setting_fee : String

    abstract val point_save : String
    abstract val first_order_must_be_include : String
    abstract val can_order_more_n_first_order1 : String
    abstract val can_order_more_n_first_order2 : String
    abstract val first_order_receiving_info : String

    // - ko - 도도포인트
    // - en - dodo point
    abstract val point_dodo : String

    abstract val point_customer_lookup_failed : String

    abstract val point_lookup : String

    abstract val point_phone_prompt : String


    abstract val point_member_info : String

    abstract val point_phone_invalid : String


    abstract val point_earn_only : String
    abstract val point_use_enabled : String
    abstract val point_use_minimum : String
    abstract val point_use_description : String
    abstract val point_use_amount : String
    abstract val point_remain : String
    abstract val point_min_use_amount_guide : String
    abstract val point_use_description2 : String
    abstract val point_skip : String
    abstract val point_use_all : String
    abstract val point_use_description3 : String
    abstract val point_member_lookup : String
    abstract val point_previous : String
    abstract val point_unionpos : String
    abstract val point_dodo_save : String
    abstract val point_use_title : String




    abstract val point_not_use : String // 포인트 사용 하지 않음

    abstract val point_input : String // 포인트 입력

    abstract val point_amount_use : String // 포인트 사용
    abstract val point_minimum_use_amount : String


    abstract val new_customer_cancel : String

    // - ko - 사용자 정보 등록
    // - en - Register user information
    abstract val new_customer_title : String

    abstract val new_customer_description : String

    abstract val new_customer_confirm : String

    // - ko - 인증번호 입력
    // - en - Enter authentication number
    abstract val verification_code_input : String

    // - ko - 4자리 인증번호를 입력해 주세요.
    // - en - Please enter the 4-digit verification number.
    abstract val verification_code_four_digit_prompt : String

    abstract val hint_input_condition_alert_text : String


    abstract val mast_update_check_msg: String //마스터 업데이트 체크중입니다.
    /**
     * Three entries, suffixes 1 to 3. Every language supplies all three.
     */
    abstract val mixed_type1: String
    abstract val mixed_type2: String
    abstract val mixed_type3: String

    abstract val payment_completed: String  // 결제가 완료되었습니다
    abstract val payment_cancellation: String  // 결제취소

    abstract val calling_staff_only: String  // "직원호출 전송만 가능합니다." / "Only staff call transfer is possible."
    abstract val failed_to_call_staff: String  // 직원 호출 전송을 실패했습니다.  EN - "Failed to send staff call transmission."
    abstract val failes_to_download_merchant: String  // "매장정보 다운로드를 실패 했습니다." / "Failed to download store information."

    abstract val call_manage: String  // "직원호출 관리 실행" / "Execute staff call management"
    abstract val gift_processing: String  // "선물받기 처리중입니다." / "Processing gift receiving."
    abstract val specific_hour: String  //  시
    abstract val specific_minute: String  //  분

    abstract val press_ok_proceed_cancel: String  // 확인을 누르면 취소 처리를 진행합니다.

    abstract val elec_qr_order_number: String
    abstract val elec_qr_receipt: String
    abstract val elec_qr_receipt_marked_menu: String
    abstract val elec_no_output: String
    abstract val other_party_ordering: String
    abstract val other_party_accepted: String
    abstract val other_party_canceled: String  //테이블에서 선물하기가 취소 되었습니다.
    abstract val other_party_refused: String  //테이블에서 선물하기가 거절 되었습니다.
    abstract val call_memo: String  //호출 안내 메시지
    abstract val aready_order: String  //이미 주문을 접수하였습니다.
    abstract val fail_call_msg: String


    abstract val cant_longer_select: String //더 이상 선택할 수 없습니다.
    abstract val com_people: String //인원

    abstract val com_people_abbreviation: String  //인원
    abstract val btn_paying: String  //결제하기
    abstract val auth_first_msg: String  //인증을 먼저 진행해주시기 바랍니다." / "Please proceed with authentication first."
    abstract val balloon_push_type: String
    abstract val gift_from_msg: String
    abstract val elec_qr_you_want_print_out_receipt: String
    abstract val msg_version_check: String  // "버전체크" / "Version Check"
    abstract val msg_device_status_check: String
    abstract val msg_auth: String  // "인증" / "Authentication"
    abstract val msg_auth_management: String  // "인증 관리" / "Authentication Management"
    abstract val msg_restart: String  // "재시작" / "Restart"
    abstract val msg_reset: String  // "초기화" / "Reset"
    abstract val label_auto_run_on_boot: String  // 부팅 시 자동 실행
    abstract val msg_save: String  // "저장" / "Save"
    abstract val wait_nearby_connect: String
    abstract val data_being_inquired: String  //데이터를 조회 중입니다." / "Inquiring about data."
    abstract val msg_select: String
    abstract val msg_update_history_expand: String  // "업데이트 내역 자세히 보기" / "View Update History"
    abstract val label_reset_time: String
    abstract val label_specific_start: String  //설정 시작
    abstract val label_specific_end: String  //설정 종료
    /**
     * Three entries, suffixes 1 to 3. Every language supplies all three.
     */
    abstract val specific_type1: String
    abstract val specific_type2: String
    abstract val specific_type3: String
    abstract val label_special_time_change_type: String
    abstract val label_return_receipt: String
    abstract val category_menu_type_select: String

    abstract val no_table_order_list_msg : String //주문한 테이블 리스트가 없습니다.
    abstract val no_table_service_list_msg : String //서비스한 테이블 리스트가 없습니다.


    abstract val plz_select_payment: String  //결제를 선택해주세요.
    abstract val plz_enter_amount: String  //금액을 입력해주세요.

    abstract val label_enable_sale_image: String

    abstract val label_master_update_type: String
    abstract val select_call_msg: String
    abstract val select_call_title: String
    abstract val staff_call_menu_text_size: String

    abstract val service_call_has_been_completed: String
    abstract val this_table_is_not_a_gift: String
    abstract val msg_update_history_restore: String  // "업데이트 내역 원래대로" / "Restore update history"
    abstract val result_order_info: String
    abstract val suc_order_msg: String


    abstract val disable_the_app : String // 앱을  비활성 화 하시겠습니까?
    abstract val plz_select_cart_type : String
    abstract val img_downloading_fail_msg: String  //이미지 다운로드를 실패했습니다."
    abstract val img_downloading_msg: String  //이미지 다운로드중입니다."



    abstract val plz_select_people: String  //인원을 선택해주세요!
    abstract val com_cnt: String
    abstract val com_total: String  //합계
    abstract val com_adult: String  //성인
    abstract val com_delete: String  //삭제
    abstract val com_output: String  //출력
    abstract val com_close: String  //닫기
    abstract val com_children: String  //아동
    abstract val com_sum: String
    abstract val com_input_completed: String  //입력 완료
    abstract val com_add: String  //추가
    abstract val com_not_selected: String  //섵택되지 않았습니다.
    abstract val com_not_output: String  //출력안함

    abstract val label_use_dutchpay: String   // 더치페이 사용하기
    abstract val dutchpay_base_amount : String
    abstract val cancel_complete : String
    abstract val order_details : String
    abstract val label_use_receipt_print : String  //영수증 출력
    abstract val main_plz_open_msg : String
    abstract val permission_dis_msg : String
    abstract val pay_cust_dev : String
    abstract val label_enable_order_condition : String  //주문조건 설정 사용하기
    abstract val label_enable_order_time : String  // 주문시간 표기 사용하기.
    abstract val label_enable_option_tag : String  // 옵션 TAG 사용하기
    abstract val label_media_change_time : String  // 미디어 전환 간격
    abstract val msg_enter_key : String  // 키를입력해주세요."  / "Please enter the key."
    abstract val rr_print_receipting_msg : String  //영수증을 출력 중 입니다. 잠시만 기다려 주세요." / "The receipt is being issued. Please wait."
    abstract val msg_media_reset : String
    abstract val rr_aready_return_receipt_msg : String  //이미 반품 처리된 건입니다.
    abstract val rr_que_return_msg : String  //반품 처리를 진행하시겠습니까?
    abstract val rr_return_receipt_msg : String
    abstract val rr_no_search_receipt_msg : String  //조회되는 영수증이 없습니다." / "No receipts found."

    abstract val order_failed : String //주문이 실패되었습니다

    abstract val result_point_benefit : String
    abstract val result_review_benefit : String
    abstract val result_close_description : String


    // dutchpay
    abstract val dutch_pay_calc :String
    abstract val dutchpay_base_calc : String
    abstract val dutch_pay_calc_button : String
    abstract val dutchpay_base_item : String
    abstract val label_dutchpay_admin_password : String // 관리자 비밀번호

    abstract val naver_qr_receipt_title : String
    abstract val naver_review_write : String

    abstract val naver_review_without_receipt : String
    abstract val naver_review_scan : String

    abstract val naver_review_once : String
    abstract val naver_review_available : String

    abstract val hint_pg_biz_number : String
    abstract val hint_pg_terminal_number : String
    abstract val msg_table_setting_not_found : String

    abstract val label_van_pg_type : String
    abstract val label_van_apk_down : String

    abstract val get_table_list_msg : String

    abstract val add_balance : String
    abstract val add_order_must_be_include : String
    abstract val add_order_must_be_include1 : String
    abstract val add_shopping_cart : String
    abstract val adultCountInput : String
    abstract val another_device_registered : String
    abstract val authenticationIntegration : String
    abstract val battery_low_msg : String
    abstract val best_menu : String
    abstract val btn_mixed : String
    abstract val by_people : String
    abstract val by_price : String
    abstract val by_product : String
    abstract val cancel_balance : String
    abstract val canceling_gift : String
    abstract val canceling_prepayment : String
    abstract val cancellation_approval : String
    abstract val card_insert_wait : String
    /**
     * Callers read this through the base type, so code that fills in the text cannot know which
     * language it holds. If one language's value carries format placeholders, every language's
     * value must carry the same number and kinds, in the same order. Otherwise filling it in works
     * in one language and fails or misplaces values in another.
     */
    abstract val card_reader_cancel_wait_format : String
    /**
     * Same placeholder rule as the cancel-wait format above: placeholder count, kinds and order
     * must match across all languages.
     */
    abstract val card_reader_payment_wait_format : String
    abstract val checking_your_order : String
    abstract val childCountInput : String
    abstract val com_won : String
    abstract val detailed_log_record : String
    abstract val display_management : String
    abstract val dodoPointEarnPreparing : String
    abstract val dodo_point_action_guide : String
    abstract val dutch_pay : String
    abstract val elec_menu_name_not_marked : String
    abstract val fail_get_token_msg : String
    abstract val first_order_must_be_include1 : String
    abstract val first_order_must_be_include2 : String
    abstract val first_order_must_be_include3 : String
    abstract val gift_rejection_processed : String
    abstract val goToStart : String
    abstract val go_to_initialization_screen : String
    abstract val input_password_msg : String
    abstract val insert_msg : String
    abstract val label_check_cart_condition : String
    abstract val label_check_payment_detail : String
    abstract val label_current_version : String
    abstract val label_default_language : String
    abstract val label_device_operation : String
    abstract val label_enable_people_setting : String
    abstract val label_enable_prepaid_button : String
    abstract val label_end_hour : String
    abstract val label_end_minute : String
    abstract val label_language_select : String
    abstract val label_multilingual_languages : String
    abstract val label_pg_biz_number : String
    abstract val label_pg_terminal_number : String
    abstract val label_push_type : String
    abstract val label_set_item_img_type : String
    abstract val label_set_item_view_type : String
    abstract val label_show_order_amount : String
    abstract val label_show_table_on_wait : String
    abstract val label_space_setting : String
    abstract val label_start_hour : String
    abstract val label_start_minute : String
    abstract val label_union_store_code : String
    abstract val label_union_store_name : String
    abstract val label_van_biz_number : String
    abstract val label_van_serial_number : String
    abstract val label_van_setting : String
    abstract val label_van_terminal_number : String
    /**
     * Same placeholder rule as the other format entries: count, kinds and order must agree in
     * every language.
     */
    abstract val max_order_available_format : String
    abstract val menu_auth_management : String
    abstract val menu_exclusive_management : String
    /**
     * Five layout entries, suffixes 1 to 5. Every language supplies all five.
     */
    abstract val menu_horizontal_type1 : String
    abstract val menu_horizontal_type2 : String
    abstract val menu_horizontal_type3 : String
    abstract val menu_horizontal_type4 : String
    abstract val menu_horizontal_type5 : String
    abstract val menu_update_management : String
    abstract val mongle_dashboard : String
    abstract val msg_log : String
    abstract val msg_naver_place_not_connected : String
    abstract val msg_naver_place_qr_error : String
    abstract val msg_naver_place_qr_generate_error : String
    abstract val msg_naver_place_qr_invalid : String
    abstract val multilingual_application_progress : String
    abstract val my_location : String
    abstract val notice : String
    abstract val oi_noselect_data_text : String
    abstract val opt_limit_n : String
    abstract val opt_require : String
    abstract val opt_select_n : String
    abstract val options_require_select : String
    abstract val order : String
    abstract val order2 : String
    abstract val orderConfirmation : String
    abstract val orderOperation : String
    abstract val order_condition_v1 : String
    abstract val order_condition_v2 : String
    abstract val order_type_local : String
    abstract val order_type_none : String
    abstract val order_type_pos : String
    abstract val organizing_the_product : String
    abstract val plz_enter_ip_dongle : String
    abstract val plz_insert_ic_card : String
    abstract val plz_select_number_of_people : String
    abstract val preparing_product_screen : String
    abstract val receipt_output : String
    abstract val save_order_error_msg : String
    abstract val save_order_error_msg2 : String
    abstract val screen_resize_msg : String
    abstract val screen_will_automatically_exit : String
    abstract val select_table : String
    abstract val set_item : String
    abstract val set_item_img_centercrop : String
    abstract val set_item_img_fitxy : String
    abstract val set_item_view_no_select : String
    abstract val set_item_view_select_v2 : String
    abstract val single_item : String
    /**
     * Same placeholder rule as the other format entries: count, kinds and order must agree in
     * every language.
     */
    abstract val spicy_level_format : String
    /**
     * Five push-type entries, suffixes 1 to 5. Every language supplies all five.
     */
    abstract val spinner_push_type1 : String
    abstract val spinner_push_type2 : String
    abstract val spinner_push_type3 : String
    abstract val spinner_push_type4 : String
    abstract val spinner_push_type5 : String
    abstract val start_the_payment : String
    /**
     * One display label per selectable language. Each language subclass supplies labels for all
     * five, its own included, since none has a default. Adding a sixth language here means a new
     * property that every existing subclass must override too.
     */
    abstract val system_lang_type_en : String
    abstract val system_lang_type_ja : String
    abstract val system_lang_type_ko : String
    abstract val system_lang_type_vi : String
    abstract val system_lang_type_zn : String
    abstract val table_name_text_size : String
    abstract val to_stay : String
    abstract val to_stop : String
    abstract val totalOrderAmount : String
    abstract val totalOrderCount : String
    abstract val totalPaymentAmount : String
    /**
     * One label per payment terminal type. Every language supplies all thirteen, even where the
     * text is identical across languages, because this class has no shared default to fall back
     * on.
     */
    abstract val van_div_type_daou : String
    abstract val van_div_type_finpay : String
    abstract val van_div_type_jtnet : String
    abstract val van_div_type_kcp : String
    abstract val van_div_type_kftc : String
    abstract val van_div_type_kicc : String
    abstract val van_div_type_kis : String
    abstract val van_div_type_koces : String
    abstract val van_div_type_kovan : String
    abstract val van_div_type_ksnet : String
    abstract val van_div_type_nice : String
    abstract val van_div_type_smartro : String
    abstract val van_div_type_spc : String
    /**
     * Three entries, suffixes 1 to 3. Every language supplies all three.
     */
    abstract val van_pg_type1 : String
    abstract val van_pg_type2 : String
    abstract val van_pg_type3 : String
    // getter keeps the JVM name is_required_select_menu()
    abstract val is_required_select_menu : String

}
