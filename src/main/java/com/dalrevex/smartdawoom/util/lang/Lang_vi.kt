/*
 * Supplies Vietnamese text for the app by overriding each String property of Lang with a constant,
 * covering ordering, cart, payment, card reader, points and membership, gifts between tables,
 * staff calls and device settings. Every value is fixed when an instance is constructed and is
 * never reassigned, so all instances are interchangeable and there is no mutable or shared state.
 * A few entries are printf-style patterns with %d, %s or positional %1$s/%2$d slots that a
 * formatter must fill. Several are fragments whose leading or trailing spaces read correctly only
 * when joined to other text, and one is a raw multi-line string reduced by trimIndent. Nothing
 * depends on call order; the only coupling is that each property's name and type must match its
 * declaration in Lang.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Takes no constructor parameters and holds nothing beyond the overridden values, so building one
 * only runs these field initializers. The class is not marked open, so no subclass can replace any
 * of these texts. Each member uses override, so every name must exist in Lang with the String
 * type. Renaming one here without renaming it in Lang stops compilation. If the Lang member is
 * abstract, deleting its override here does too; if it is open with its own value, deleting the
 * override makes that value show instead.
 */
class Lang_vi() : Lang() {
    /**
     * A three-letter uppercase tag rather than a display name, and the one value here that is not
     * user-facing text. The Vietnamese names shown to users for each language are the
     * system_lang_type_* entries near the end of the class.
     */
    override val lang: String = "VNM"

    /**
     * Most values from here on are plain text with no placeholders. The entries that need care
     * when edited are those containing %, \n, a leading or trailing space, or the ※ mark, because
     * their exact characters decide how the rendered text lines up or how a formatter fills it.
     */
    override val order: String = "đặt hàng"
    /**
     * The \n escape splits the label into two lines when rendered. The spaces on either side of it
     * are kept, so the first line ends with a space and the second begins with one.
     */
    override val order2: String = "trả sau \n đặt hàng"
    override val mast_update_check_msg: String = "kiểm tra dữ liệu chính"
    override val dp_table_data_down_text: String = "Synchronizing"
    override val check_wifi: String = "trạng thái WIFI không tốt."
    /**
     * Same \n layout as order2: the question begins on a second line that starts with a space.
     * Removing the escape joins both sentences on one line.
     */
    override val down_data_msg: String = "có một bản cập nhật được đề xuất. \n Bạn có muốn tải xuống không?"
    override val img_downloading_msg: String = "đang tải hình ảnh sản phẩm"
    override val img_downloading_fail_msg: String = "tải hình ảnh thất bại"
    override val plz_main_pos_conn_msg: String = "không thể kết nối với hệ thống đặt hàng chính."
    override val error_msg: String = "đã phát sinh lỗi"
    override val check_msg: String = "hãy kiểm tra tin nhắn"
    override val confirm: String = "kiểm tra"
    override val cancel: String = "xóa"
    override val permission_dis_msg: String = "Nếu bạn từ chối cấp quyền, bạn sẽ không thể sử dụng dịch vụ này."
    override val apk_newversion_msg: String = "phiên bản mới nhất"
    override val apk_update_msg: String = "lịch sử cập nhật"
    /**
     * Differs from the restore label only in its word and its trailing + versus -. Keep the two
     * paired if one is reworded, since they are a two-state set.
     */
    override val msg_update_history_expand: String = "Mở rộng +"
    override val msg_update_history_restore: String = "Thu gọn -"
    override val apk_downque_msg: String = "bạn có muốn tiếp tục tải xuống không?"
    override val apk_downloading_msg: String = "tải xuống phiên bản mới nhất"
    override val apk_downloading_fail_msg: String = "tải xuống không thành công"
    override val screen_resize_msg: String = "kích thước màn hình không phù hợp, hãy điều chỉnh lại."
    override val battery_low_msg: String = "pin yếu"
    override val STR_XXXX: String = "Xin cảm ơn."
    /**
     * A bare noun with no trailing space. Anything appended directly, such as a number, touches
     * the word unless the joining code adds a space.
     */
    override val STR_XXXX_1: String = "Đơn hàng"
    /**
     * Begins with a space, so appending it straight after other text leaves a gap: "A12" followed
     * by this value gives "A12 đã được tiếp nhận.". Trimming the value would glue the words
     * together.
     */
    override val STR_XXXX_2: String = " đã được tiếp nhận."
    override val point_not_use: String = "Không sử dụng"
    override val point_unionpos: String = "Điểm ACME"
    override val point_dodo: String = "Điểm DODO"
    override val point_save: String = "Tích điểm"
    override val point_dodo_save: String = "Tích điểm DODO"
    override val naver_review_write: String = "Viết đánh giá trên NAVER"
    override val card_insert_wait: String = "Vui lòng đưa thẻ vào và chờ đến khi giao dịch được chấp thuận hoàn tất."
    /**
     * Format pattern with a single %d slot for an integer. String.format with this pattern and 3
     * gives two lines, the second ending in "sau 3 giây.". A non-integer argument makes the
     * formatter throw IllegalFormatConversionException when it runs, not at compile time.
     */
    override val card_reader_payment_wait_format: String = "Đang chuẩn bị đầu đọc thẻ.\nThanh toán sẽ bắt đầu sau %d giây."
    /**
     * Has the same one-%d layout as the payment wait text, so the same integer argument fills it.
     * Adding a second slot here would require every formatting call to pass one more argument, or
     * it would throw MissingFormatArgumentException.
     */
    override val card_reader_cancel_wait_format: String = "Đang chuẩn bị đầu đọc thẻ.\nViệc hủy thanh toán sẽ bắt đầu sau %d giây."
    override val input_password_msg: String = "Enter password"
    override val check_internet_msg: String = "vui lòng kiểm tra kết nối internet của bạn."
    override val disable_the_app: String = "ngừng sử dụng ứng dụng"
    override val auth_first_msg: String = "trước tiên, vui lòng tiến hành xác thực."
    override val pos_first_msg: String = "Vui lòng nhập POS IP  của bạn."
    override val get_table_list_msg: String = "đang nhận danh sách bàn"
    override val select_table: String = "chọn bàn"
    override val table_info_select_msg: String = "đang lấy thông tin từ bàn"
    override val select_table_setting_msg: String = "vui lòng cài đặt đặt hàng."
    override val lang_setting: String = "cài đặt"
    override val lang_save: String = "lưu"
    override val notice: String = "thông báo"
    /**
     * The \n puts the second sentence on its own line, and that line starts with a space. The
     * doubled space before the escape is part of the value.
     */
    override val aready_order: String = "không thể tiến hành đặt hàng. \n Đang tiến hành đặt hàng ở nơi khác."
    override val fail_jdbc_conn_msg: String = "Vui lòng kiểm tra địa chỉ POS IP hoặc trạng thái Wifi."
    override val close_store: String = "POS này hiện đang đóng. Vui lòng đăng nhập sau khi mở."
    override val save_order_error_msg: String = "đã xảy ra lỗi khi đặt hàng"
    override val save_order_error_msg2: String = "không thể xác nhận biên lai đơn hàng."
    override val not_join_table_msg: String = "vui lòng gọi cho nhân viên để xác nhận đơn hàng của bạn.."
    override val no_table_order_list_msg: String = "Không có chi tiết đơn hàng."
    override val no_table_service_list_msg: String = "Không có yêu cầu nào."
    override val suc_order_msg: String = "Cảm ơn bạn. Đơn hàng của bạn đã được nhận."
    override val call_list_open_msg: String = "Bạn có muốn gửi nó làm tin nhắn gọi điện mặc định không?"
    override val select_call_msg: String = "Vui lòng chọn hoặc nhập tin nhắn gọi."
    override val select_call_title: String = "chọn tin nhắn gọi"
    override val call_memo: String = "tin nhắn gọi"
    override val insert_msg: String = "hãy chọn tin nhắn gọi"
    override val suc_call_msg: String = "đã gọi"
    override val fail_call_msg: String = "đã xảy ra lỗi trong khi gọi"
    override val initializing_printer: String = "khởi tạo máy in."
    override val rr_print_receipting_msg: String = "đang in hóa đơn"
    /**
     * Two clauses separated by \n with spaces on both sides, so the second rendered line begins
     * with a space.
     */
    override val main_plz_open_msg: String = "Đơn hàng của bạn không thể được xử lý \n POS đã đóng."
    override val dutch_pay_calc: String = "máy tính Dutch pay"
    /**
     * The \n stacks the two words of the button label on separate lines. The one-line version of
     * the same term is dutch_pay_calc.
     */
    override val dutch_pay_calc_button: String = "Dutch pay\nMáy tính"
    override val order_cnt: String = "số lượng đặt hàng"
    override val order_pay: String = "số tiền đặt hàng"
    override val plz_select_people: String = "hãy chọn số người"
    override val pay_cust_dev: String = "số tiền tính theo đầu người"
    override val rem_cust_dev: String = "số tiền còn lại"
    override val lang_call: String = "chuông"
    override val shopping_basket: String = "giỏ hàng"
    override val cart_empty_title: String = "Chưa có món nào được chọn."
    override val cart_empty_subtitle: String = "Hãy chọn món ăn bạn yêu thích."
    /**
     * Format pattern with one %d slot for the level. Formatting with 2 gives "Độ cay cấp 2", and
     * with 0 gives "Độ cay cấp 0"; the pattern itself sets no range.
     */
    override val spicy_level_format: String = "Độ cay cấp %d"
    override val order_details: String = "lịch sử đặt gàng"
    override val dutch_pay: String = "Chia nhỏ thanh toán theo số người"
    /**
     * The \n breaks the sentence in the middle of a clause, and the spaces around it stay in the
     * rendered text.
     */
    override val soldout_or_change_msg: String = "Một số mặt hàng đã hết hàng hoặc \n giá đã thay đổi."
    override val wait_nearby_connect: String = "Không kết nối được với POS. Vui lòng thử lại sau."
    override val another_device_registered: String = "Có những thiết bị khác được đăng ký trên bảng đó."
    override val oi_noselect_data_text: String = "Không có tùy chọn nào được chọn."
    override val option_menu: String = "menu"
    override val option1: String = "chung"
    override val option2: String = "tùy chọn"
    override val option3: String = "set"
    override val option4: String = "thời gian"
    override val ord_befor: String = "ngoài"
    override val ord_after: String = "cái"
    override val type_man: String = "nam"
    override val type_woman: String = "nữ"
    override val type_mixed: String = "mix"
    override val my_location: String = "vị trí của tôi"
    override val lang_gift: String = "quà tặng"
    override val enter_popup_title: String = "hãy chọn giới tính và số lượng thành viên."
    override val number_of_people: String = "số nhân viên"
    override val select_gender: String = "hãy chọn giới tính."
    override val select_number_of_people: String = "hãy chọn số người"
    override val type_etc: String = "khác"
    override val this_table_is_not_a_gift: String = "không thể tặng bàn đã chọn."
    /**
     * Starts with a space, so placing it directly after a name or table label keeps the words
     * apart: "Bàn 5" followed by this gives "Bàn 5 có muốn tặng quà không?".
     */
    override val would_you_like_a_gift: String = " có muốn tặng quà không?"
    override val failed_to_gift: String = "không gửi được quà."
    override val gift_processing: String = "đang xử lý quà tặng."
    override val other_table_checking: String = "người nhận đang kiểm tra."
    /**
     * Starts with the ※ reference mark and breaks onto a second line with \n. Unlike the other \n
     * entries, there is no space after the break here.
     */
    override val order_cancel_msg: String = "※ nếu người nhận đã chấp nhận,\nbạn không thể hủy."
    override val would_you_receive_gift: String = "Có nhận quà tặng không?"
    override val gift_from_msg: String = "một món quà đến từ...."
    override val other_party_accepted: String = "đối phương đã chấp nhận quà tặng."
    override val other_party_refused: String = "đối phương đã từ chối quà tặng"
    override val cant_process_gift_delivert: String = "không thể xử lý việc giao quà tặng."
    override val failed_to_receive_gift: String = "không nhận được quà tặng.."
    override val gift_rejection_processed: String = "việc nhận quà tặng đã thất bại."
    override val gift_order_processed: String = "đã xử lý đơn hàng quà tặng thành công."
    override val touch_screen_to_order: String = "hãy ấn vào màn hình"
    override val unable_to_connect_gift_table: String = "bảng đã chọn hiện không thể nhận quà tặng.\nVui lòng thử lại sau."
    override val canceling_gift: String = "đang hủy tặng quà"
    override val other_party_canceled: String = "đối phương đã hủy tặng quà."
    override val gift_has_been_canceled: String = "việc tặng quà đã bị hủy."
    override val other_party_ordering: String = "đối phương đang đặt hàng."
    override val order_has_been_completed: String = "việc đặt hàng đã hoàn tất."
    override val service_call_has_been_completed: String = "Yêu cầu gọi nhân viên đã hoàn tất."
    override val your_gift_is_completed: String = "việc tặng quà đã được hoàn tất."
    /**
     * Already wrapped in parentheses, so the text can sit directly after an amount with no
     * brackets added. The paired exclude_vat value follows the same form.
     */
    override val include_vat: String = "(bao gồm)"
    override val exclude_vat: String = "(riêng)"
    override val plz_contact_manager: String = "vui lòng liên hệ với nhân viên"
    /**
     * Starts with the ※ reference mark used by the other notice lines in this class.
     */
    override val first_order_receiving_info: String = "※ khi đặt hàng lần đầu tiên, bạn được yêu cầu nhập giới tính và số người."
    override val go_to_initialization_screen: String = "dừng đặt hàng và chuyển đến màn hình quảng cáo"
    /**
     * Another ※-prefixed note, written as one line with no \n.
     */
    override val shopping_cart_deleted: String = "※ Menu đã thêm vào giỏ hàng sẽ bị xóa"
    override val to_stop: String = "đi đến màn hình ban đầu"
    override val to_stay: String = "tiếp tục đặt hàng"
    override val view_description: String = "xem mô tả"
    override val product_information: String = "thông tin sản phẩm"
    override val best_menu: String = "menu được đề xuất"
    override val check_unionpos: String = "Vui lòng kiểm tra thông tin liên kết Acme"
    override val check_unionpos_table: String = "không có bàn nào có thể được thiết lập"
    override val call_manage: String = "có muốn gọi nhân viên không?"
    override val single_item: String = "menu đơn"
    override val order_is_being_transferred: String = "đĐơn hàng đang được chuyển."
    override val service_call_is_being_transferred: String = "Yêu cầu gọi nhân viên đang được gửi."
    /**
     * One of five sound-level labels numbered _1 to _5. The suffix is part of the property name
     * only, so the order in which they appear on screen is set wherever they are read, not here.
     */
    override val sound_opt_1: String = "nhỏ"
    override val sound_opt_2: String = "trung"
    override val sound_opt_3: String = "lớn"
    override val sound_opt_4: String = "không có"
    override val sound_opt_5: String = "hệ thống"
    override val is_required_select_menu: String = "đây là menu bắt buộc."
    override val options_require_select: String = "có các tùy chọn yêu cầu lựa chọn."
    /**
     * Contains no format slot even though the name ends in _n. Formatting it with a number returns
     * the text unchanged, because String.format ignores extra arguments. Any count shown next to
     * it has to be joined separately.
     */
    override val you_must_select_n: String = "hãy lựa chọn."
    override val opt_require: String = "bắt buộc"
    /**
     * Like you_must_select_n, this has no slot. The same holds for opt_limit_n, so numbers for
     * these labels are added outside the string.
     */
    override val opt_select_n: String = "chọn"
    override val opt_limit_n: String = "giới hạn"
    override val cant_longer_select: String = "không thể chọn thêm nữa.."
    override val duplicate_selectable: String = "có thể chọn trùng lặp"
    override val set_item: String = "đặt sản phẩm thành phần"
    override val select_options: String = "chọn tùy chọn"
    override val cant_find_app_kisandagent: String = "không tìm thấy ứng dụng KIS-ANDAGT."
    override val btn_paying: String = "thực hiện thanh toán"
    override val btn_ordering: String = "thực hiện đơn hàng"
    override val rr_que_return_msg: String = "có muốn trả hàng không?"
    override val rr_return_receipt_msg: String = "đây là hóa đơn hoàn trả"
    override val rr_aready_return_receipt_msg: String = "đây là hóa đơn đã được hoàn trả"
    override val rr_no_search_receipt_msg: String = "không có hóa đơn nào có số hóa đơn này"
    override val cs_suc_tran_msg: String = "đã xử lý bình thường"
    override val start_the_payment: String = "bắt đầu thanh toán."
    override val plz_insert_ic_card: String = "vui lòng đút thẻ IC"
    override val order_failed: String = "đơn hàng thất bại"
    override val canceling_prepayment: String = "đang hủy thanh toán trước"
    override val order_has_failed: String = "đơn hàng không thành công."
    override val press_ok_proceed_cancel: String = "Nhấp vào nút xác nhận để tiếp tục hủy phê duyệt."
    override val cancellation_approval: String = "phê duyệt hủy bỏ đã được xử lý bình thường."
    override val payment_has_been_canceld: String = "thanh toán đã bị hủy."
    override val proceed_cancel_approval: String = "tiến hành hủy bỏ phê duyệt."
    override val second: String = "giây"
    override val div_approval: String = "phê duyệt"
    override val div_cancellation: String = "hủy"
    override val pay_card: String = "thẻ"
    override val data_being_inquired: String = "dữ liệu đang được kiểm tra."
    override val checking_your_order: String = "đang kiểm tra đơn hàng của bạn."
    override val check_okpos: String = "vui lòng kiểm tra thông tin IP của OKPOS"
    override val initialize_media: String = "đang khởi tạo phương tiện."
    override val check_okpos_bsid: String = "hãy kiểm tra số doanh nghiệp OKPOS"
    override val downloading_media_ads: String = "đang tải xuống phương tiện quảng cáo."
    override val organizing_the_product: String = "đang sắp xếp sản phẩm."
    override val plz_select_payment_method: String = "chọn phương thức thanh toán"
    override val dutchpay_base_amount: String = "dựa trên số lượng người"
    override val dutchpay_base_item: String = "dựa trên sản phẩm"
    override val dutchpay_base_calc: String = "dựa trên số tiền"
    override val payment_has_not_been_completed: String = "thanh toán chưa hoàn tất. vui lòng chuyển sang thanh toán tiếp theo"
    override val payment_completed: String = "thanh toán hoàn tất"
    override val plz_proceed_next_payment: String = "vui lòng chuyển sang thanh toán tiếp theo"
    override val com_not_selected: String = "chưa chọn"
    override val plz_enter_amount: String = "hãy nhập số tiền."
    override val settle_amount: String = "số dư thanh toán"
    override val com_cnt: String = "cái"
    /**
     * A single currency symbol, the full-width won sign, rather than a Vietnamese word. Text built
     * with it keeps that sign while this table is active.
     */
    override val com_won: String = "￦"
    override val fail_get_token_msg: String = "Không thể nhận được mã thông báo của Google (để kiểm soát) do sự cố liên lạc."
    override val com_close: String = "đóng"
    override val call_staff: String = "gọi cho nhân viên"
    override val plz_select_language: String = "lựa chọn ngôn ngữ"
    override val add_shopping_cart: String = "thêm vào giỏ hàng"
    override val com_delete: String = "xóa"
    override val make_a_request: String = "yêu cầu"
    override val calling_staff_only: String = "chỉ gọi nhân viên"
    override val credit_card_payment: String = "thanh toán thẻ"
    override val credit_cash_payment: String = "thanh toán tiền mặt"
    override val plz_select_payment: String = "chọn phương thức thanh toán"
    override val total_amount: String = "tổng số tiền"
    override val balance_of_payment: String = "số tiền thanh toán"
    override val installment_payment: String = "só tiền cài đặt"
    override val by_product: String = "theo sản phẩm"
    override val by_people: String = "theo người"
    override val by_price: String = "theo giá"
    override val add_people: String = "thêm người"
    override val add_balance: String = "thêm số dư"
    override val multilingual_application_progress: String = "đang áp dụng đa ngôn ngữ"
    override val com_add: String = "add"
    override val opt_abbreviation: String = "tùy chọn"
    override val set_abbreviation: String = "cài đặt"
    /**
     * A hyphen with spaces separates the short setting name from its explanation inside one value.
     * Splitting it into two values would require a matching new property in Lang.
     */
    override val set_number_of_people: String = "Đặt số lượng người - Nhập số lượng người khi đặt hàng mới"
    override val table_number: String = "số bàn"
    override val plz_select_number_of_people: String = "hãy chọn số lượng người."
    override val com_adult: String = "người lớn"
    override val com_children: String = "trẻ em"
    override val com_total: String = "tổng"
    override val com_people: String = "người"
    override val com_people_abbreviation: String = "người"
    /**
     * Starts with a space, so it reads correctly when appended after a count or unit with no space
     * of its own.
     */
    override val com_input_completed: String = " hoàn tất lựa chọn"
    override val pickup_your_order: String = "menu đặt hàng"
    override val pickup_ready: String = "đã chuẩn bị xong."
    override val thank_you_your_order: String = "cảm ơn. đơn hàng của bạn đã được nhận."
    override val com_sum: String = "tổng cộng"
    override val screen_will_automatically_exit: String = "màn hình đã tự động thoát sau vài giây."
    override val check_order_information: String = "đang kiểm tra thông tin đơn hàng."
    override val menu_ordered_is_ready: String = "menu bạn đặt đã sẵn sàng."
    /**
     * The first two letters differ only in case, and both are part of the stored value; the text
     * shows exactly as written.
     */
    override val cant_find_app_fdikandagent: String = "kKhông tìm thấy ứng dụng FDIK-FINPAY."
    override val cant_find_app_kovanandvpos: String = "không tìm thấy ứng dụng KOVAN-VPOS."
    override val payment_cancellation: String = "hủy thanh toán"
    override val cancel_complete: String = "hoàn tất hủy"
    override val plz_enter_ip_dongle: String = "hãy nhập IP của dongle."
    override val plz_check_business_number: String = "hãy kiểm tra mã số doanh nghiệp của bạn."
    override val plz_check_terminal_number: String = "hãy kiểm tra số thiết bị pos."
    override val paging_in_progress: String = "đang gọi."
    override val failed_to_call_staff: String = "gọi nhân viên thất bại."
    override val plz_wait_moment: String = "xin hãy chờ một lát."
    override val preparing_product_screen: String = "Đang chuẩn bị màn hình sản phẩm."
    override val receipt_output: String = "yêu câù hóa đơn"
    override val want_to_print_receipt: String = "bạn có muốn yêu cầu hóa đơn không?"
    override val select_print_out_menu: String = "vui lòng chọn có bao gồm danh sách sản phẩm hay không."
    override val com_output: String = "bao gồm"
    override val com_not_output: String = "không bao gồm"
    override val cancel_balance: String = "số dư hủy"
    override val selectRequestItem: String = "Vui lòng chọn mục bạn muốn yêu cầu."
    override val cant_find_app_kftcandmobile: String = "không tìm thấy ứng dụng KFTC-MOBILE."
    override val cant_find_app_spcnandagent: String = "không tìm thấy ứng dụng SPCN-O2VCAT."
    override val plz_check_serial_number: String = "hãy kiếm tra số sê ri."
    override val cant_find_app_kocesicapp: String = "không tìm thấy ứng dụng KOCES-KocesICAPP."
    override val plz_download_koces_store_info: String = "hãy tiến hành tải xuống cho cửa hàng."
    override val proceed_with_the_store_info_download: String = "tiến hành tải xuống cho cửa hàng."
    override val failes_to_download_merchant: String = "không tải xuống được cho người bán."
    /**
     * Starts with a space so that it can follow a number or name directly, and it has no slot of
     * its own. The neighbouring more_than_n likewise carries no %d.
     */
    override val can_order_more_n_first_order1: String = " menu đồng nhất cho đơn hàng đầu tiên"
    override val can_order_more_n_first_order2: String = "bạn có thể đặt nhiều đơn hàng."
    override val more_than_n: String = "trở lên"
    /**
     * One %d slot. Formatting with 5 gives "Tối đa 5". Without formatting, the literal "%d" would
     * show on screen.
     */
    override val max_order_available_format: String = "Tối đa %d"
    override val required_order_guide_title: String = "Điều kiện đơn hàng đầu tiên"
    /**
     * Positional slots: %1$s takes the first argument as text and %2$d the second as an integer.
     * The Vietnamese word order can therefore put the count before the name while the callers keep
     * the argument order. Formatting with ("Bia", 2) gives "Vui lòng chọn ít nhất 2 món từ Bia.".
     * Each \$ is escaped because a bare $d or $s would make Kotlin try to insert a variable named
     * d or s.
     */
    override val required_order_guide_format: String = "Vui lòng chọn ít nhất %2\$d món từ %1\$s."
    /**
     * Same argument order as required_order_guide_format: name first, count second. With ("Bia",
     * 3) this gives "[Danh mục] Chọn ít nhất 3 món từ Bia.".
     */
    override val required_order_guide_group_format: String = "[Danh mục] Chọn ít nhất %2\$d món từ %1\$s."
    /**
     * Same positional layout again. With ("Bia", 3) the item variant gives "[Sản phẩm] Chọn ít
     * nhất 3 Bia.". Swapping the argument types would make %2$d receive a String and throw.
     */
    override val required_order_guide_item_format: String = "[Sản phẩm] Chọn ít nhất %2\$d %1\$s."
    override val unable_to_order: String = "không thể đặt hàng"
    override val first_order_must_be_include: String = "phải bao gồm ít nhất một menu trong lần đặt hàng đầu tiên"
    override val first_order_must_be_include1: String = "phải bao gồm ít nhất một menu trong lần đặt hàng đầu tiên"
    /**
     * Ends with a space, so a number joined right after it stays separated: this value followed by
     * "3" reads "... tối thiểu là 3". The short closing fragment is first_order_must_be_include3.
     */
    override val first_order_must_be_include2: String = "số lượng đặt hàng tối thiểu là "
    override val first_order_must_be_include3: String = "là."
    override val btn_mixed: String = "đặt hàng & thanh toán"
    override val plz_select_order_n_payment: String = "hãy chọn phương pháp đặt hàng & thanh toán"
    override val cant_find_app_niceandnvcat: String = "không thể tìm thấy ứng dụng NICE-ANDNVCAT."
    override val cant_find_app_ksnetkscat: String = "không thể tìm thấy ứng dụng KSNET-KSCAT."
    override val cant_find_app_daouandagent: String = "không thể tìm thấy ứng dụng DaouVP."
    override val table_pos_use_ing: String = "đây là bàn đang được sử dụng trong pos."
    override val not_table: String = "không có bàn được chỉ định."
    override val elec_receipt_output: String = "in hóa đơn"
    override val elec_qr_receipt: String = "hóa đơn QR "
    override val elec_qr_order_number: String = "số đặt hàng"
    override val elec_qr_you_want_print_out_receipt: String = "có in hóa đơn không?"
    override val elec_menu_name_not_marked: String = "không hiển thị tên menu"
    override val elec_no_output: String = "chưa in"
    override val elec_qr_receipt_marked_menu: String = "Hóa đơn QR sẽ hiển thị tên menu."
    /**
     * The \n moves the request to contact staff onto its own line, which begins with a space.
     */
    override val order_could_not_complete: String = "Đơn hàng của bạn không thể hoàn tất vì quá trình xử lý đơn hàng không thành công \n Vui lòng liên hệ với nhân viên."
    /**
     * Same \n layout as order_could_not_complete, for the case where payment succeeded but the
     * order did not.
     */
    override val payment_order_could_not_complete: String = "thanh toán đã hoàn tất, nhưng quá trình xử lý đơn hàng không thành công và không thể hoàn tất đơn hàng của bạn. \n Vui lòng liên hệ với nhân viên.."
    override val table_setting_fee: String = "sẽ tính thêm phí sắp xếp bàn."
    override val add_order_must_be_include: String = "phải bao gồm ít nhất một mục menu khi gọi thêm các mục khác"
    override val add_order_must_be_include1: String = "phải bao gồm ít nhất một món trong thực đơn khi gọi thêm món khác."
    override val cant_find_app_kiccandagent: String = "Không thể tìm thấy ứng dụng KICC-EasyCardA."
    override val plz_select_cart_type: String = "hãy chọn loại thẻ"
    override val local_currency: String = "tiền tệ khu vực"
    override val other_card: String = "(thẻ khác)"
    override val goToStart: String = "Về trang đầu"
    override val totalPaymentAmount: String = "Tổng số tiền thanh toán"
    override val finalPaymentAmount: String = "Số tiền thanh toán cuối cùng"
    /**
     * Two sentences on two lines. There is no space after the \n here, so the second line starts
     * flush.
     */
    override val negative_cart_amount: String = "Tổng tiền đơn hàng là số âm.\nVui lòng kiểm tra giá sản phẩm và các khoản giảm giá."
    override val dodoPointEarnPreparing: String = "Đang chuẩn bị tích điểm Dodo."
    override val orderConfirmation: String = "Xác nhận đơn hàng"
    override val selectPointToUse: String = "Vui lòng chọn loại điểm bạn muốn sử dụng."
    override val totalOrderAmount: String = "Tổng tiền đơn hàng"
    override val totalOrderCount: String = "Tổng số đơn hàng"
    /**
     * A \n between each word group renders the label as three short lines. childCountInput below
     * uses the same three-line layout.
     */
    override val adultCountInput: String = "Nhập\nSố lượng\nNgười lớn"
    override val childCountInput: String = "Nhập\nSố lượng\nTrẻ em"
    override val msg_naver_place_not_connected: String = "Naver Place chưa được kết nối.\nVui lòng tắt tùy chọn sử dụng QR Naver."
    override val msg_naver_place_qr_invalid: String = "Mã QR Naver không hợp lệ."
    override val msg_naver_place_qr_error: String = "Có vấn đề khi sử dụng mã QR Naver Place.\nVui lòng liên hệ quản trị viên."
    override val msg_naver_place_qr_generate_error: String = "Đã xảy ra lỗi khi tạo hình ảnh QR URL Naver Place.\nVui lòng liên hệ quản trị viên."
    /**
     * The \n splits the benefit message into two rendered lines. The two result entries after it
     * follow the same two-line pattern.
     */
    override val result_point_benefit: String = "Tích điểm và sử dụng\ncho đơn hàng tiếp theo!"
    override val result_review_benefit: String = "Đánh giá của bạn giúp chúng tôi\nphục vụ tốt hơn!"
    override val result_close_description: String = "Đóng màn hình\nhoàn tất đơn hàng."
    override val result_order_info: String = "Bạn có thể xem chi tiết ở mục 'Chi tiết đơn hàng' phía trên."

    /**
     * Start of the points and membership strings: phone entry, lookup, earn or use choices,
     * verification code entry and new-member prompts.
     */
    override val point_phone_prompt: String = "Vui lòng nhập số điện thoại di động."
    override val point_phone_invalid: String = "Vui lòng nhập chính xác 11 chữ số điện thoại."
    override val point_customer_lookup_failed: String = "Không thể tra cứu thành viên."
    override val point_member_lookup: String = "Tra cứu thành viên"
    override val point_lookup: String = "Tra cứu"
    override val point_use_title: String = "Bạn có muốn tích hoặc sử dụng điểm không?"
    override val point_use_description: String = "Xác minh thành viên để tích/sử dụng điểm."
    /**
     * The typographic quote marks are ordinary characters inside the literal, so they need no
     * escaping. Straight double quotes in their place would end the Kotlin string early.
     */
    override val point_use_description2: String = "Nhấn “Thanh toán không dùng điểm” để tiếp tục thanh toán."
    /**
     * The %s slot takes the minimum as text. A value already formatted, such as "1,000", appears
     * as given: "... là 1,000 điểm.". An Int argument also works with %s, because the formatter
     * turns it into text.
     */
    override val point_use_description3: String = "Số điểm tối thiểu có thể sử dụng là %s điểm."
    override val point_skip: String = "Thanh toán không dùng điểm"
    override val point_previous: String = "Quay lại"
    override val point_earn_only: String = "Không dùng, chỉ tích điểm"
    override val point_amount_use: String = "Sử dụng điểm"
    override val point_input: String = "Nhập điểm"
    override val verification_code_input: String = "Nhập mã xác thực"
    override val verification_code_four_digit_prompt: String = "Vui lòng nhập mã xác thực gồm 4 chữ số."
    override val point_member_info: String = "Thông tin thành viên"
    override val point_remain: String = "Điểm hiện có"
    override val point_use_amount: String = "Điểm sử dụng"
    override val point_use_all: String = "Dùng tất cả"
    /**
     * Same single %s slot as point_use_description3. With "500" the result is "Có thể sử dụng từ
     * 500 điểm trở lên.".
     */
    override val point_use_minimum: String = "Có thể sử dụng từ %s điểm trở lên."
    /**
     * Two lines split by \n: the mismatch statement and the request to check details.
     */
    override val payment_amount_mismatch: String = "Số tiền đơn hàng và thanh toán không khớp.\nVui lòng kiểm tra chi tiết thanh toán."
    override val new_customer_title: String = "Bạn có muốn đăng ký thành viên mới không?"
    /**
     * The \n places the registration question on its own line under the statement that the number
     * is unknown.
     */
    override val new_customer_description: String = "Số điện thoại này chưa được đăng ký.\nBạn có muốn đăng ký và tích điểm không?"
    override val new_customer_cancel: String = "Không, hủy"
    override val new_customer_confirm: String = "Có, đăng ký"
    override val naver_qr_receipt_title: String = "Hóa đơn QR Naver"
    override val naver_review_without_receipt: String = "Không cần hóa đơn"
    override val naver_review_available: String = "bạn có thể viết đánh giá."
    override val naver_review_scan: String = "Hãy quét mã QR."
    /**
     * Breaks after the first clause with \n, so the rule shows as two lines.
     */
    override val naver_review_once: String = "Dựa trên thanh toán, mỗi lượt ghé thăm và đánh giá\nchỉ có thể đăng một lần."
    /**
     * Same two-line layout, with the break after the opening clause.
     */
    override val msg_device_status_check: String = "Để mang lại trải nghiệm mượt mà hơn,\nthiết bị đang được kiểm tra định kỳ."
    /**
     * Triple-quoted raw string, so line breaks come from the source lines and a \n escape would
     * show as literal characters. trimIndent drops the blank first and last lines and removes the
     * common eight-space indent. The value is three lines joined by \n with no leading spaces.
     * Reindenting only one of the lines would leave extra spaces at the start of that rendered
     * line.
     */
    override val cash_payment_activated_message: String = """
        Chức năng thanh toán tiền mặt đã được kích hoạt.
        Sau khi thanh toán tiền mặt,
        vui lòng kiểm tra nội dung thanh toán trên POS.
        """.trimIndent()
    override val pos_type_union: String = ""
    override val pos_type_okpos: String = ""
    override val order_type_none: String = ""
    override val order_type_local: String = ""
    override val order_type_pos: String = ""
    override val theme_type1: String = ""
    override val theme_type2: String = ""
    override val theme_type3: String = ""
    override val theme_type4: String = ""
    override val theme_type5: String = ""
    override val theme_type6: String = ""
    override val theme_type7: String = ""
    override val theme_type8: String = ""
    override val theme_type9: String = ""
    override val menu_horizontal_type1: String = ""
    override val menu_horizontal_type2: String = ""
    override val menu_horizontal_type3: String = ""
    override val menu_horizontal_type4: String = ""
    override val menu_horizontal_type5: String = ""
    override val van_div_type_kis: String = ""
    override val van_div_type_kovan: String = ""
    override val van_div_type_finpay: String = ""
    override val van_div_type_daou: String = ""
    override val van_div_type_kftc: String = ""
    override val van_div_type_spc: String = ""
    override val van_div_type_koces: String = ""
    override val van_div_type_kcp: String = ""
    override val van_div_type_smartro: String = ""
    override val van_div_type_jtnet: String = ""
    override val van_div_type_nice: String = ""
    override val van_div_type_ksnet: String = ""
    override val van_div_type_kicc: String = ""
    override val van_pg_type1: String = ""
    override val van_pg_type2: String = ""
    override val van_pg_type3: String = ""
    override val master_div_type1: String = ""
    override val master_div_type2: String = ""
    override val master_div_type3: String = ""
    override val sound_type1: String = ""
    override val sound_type2: String = ""
    override val sound_type3: String = ""
    override val sound_type4: String = ""
    override val sound_type5: String = ""
    override val media_change_type1: String = ""
    override val media_change_type2: String = ""
    override val media_change_type3: String = ""
    override val media_change_type4: String = ""
    override val media_change_type5: String = ""
    override val media_change_type6: String = ""
    override val media_change_type7: String = ""
    override val space_type1: String = ""
    override val space_type2: String = ""
    override val space_type3: String = ""
    override val space_type4: String = ""
    override val space_type5: String = ""
    override val space_type6: String = ""
    override val space_type7: String = ""
    override val space_type8: String = ""
    override val space_type9: String = ""
    override val space_type10: String = ""
    override val space_type11: String = ""
    override val space_type12: String = ""
    override val space_type13: String = ""
    override val space_type14: String = ""
    override val space_type15: String = ""
    override val space_type16: String = ""
    override val space_type17: String = ""
    override val space_type18: String = ""
    override val space_type19: String = ""
    override val space_type20: String = ""
    override val space_type21: String = ""
    override val mixed_type1: String = ""
    override val mixed_type2: String = ""
    override val mixed_type3: String = ""
    /**
     * Names of the selectable languages, written in Vietnamese. system_lang_type_vi names this
     * table's own language.
     */
    override val system_lang_type_ko: String = "Tiếng Hàn"
    override val system_lang_type_en: String = "Tiếng Anh"
    override val system_lang_type_ja: String = "Tiếng Nhật"
    override val system_lang_type_zn: String = "Tiếng Trung"
    override val system_lang_type_vi: String = "Tiếng Việt"
    /**
     * One of three order-flow names. The words trả sau here also appear in order2, so a change to
     * one wording may call for the other.
     */
    override val specific_type1: String = "Trả sau"
    override val specific_type2: String = "Trả trước"
    override val specific_type3: String = "Kết hợp"
    override val specific_hour: String = ""
    override val specific_minute: String = ""
    override val wait_name_type1: String = ""
    override val wait_name_type2: String = ""
    override val wait_name_type3: String = ""
    override val wait_name_type4: String = ""
    override val wait_name_type5: String = ""
    override val wait_name_type6: String = ""
    override val wait_name_type7: String = ""
    override val spinner_push_type1: String = ""
    override val spinner_push_type2: String = ""
    override val spinner_push_type3: String = ""
    override val spinner_push_type4: String = ""
    override val spinner_push_type5: String = "Google + MQTT"
    override val table_view_type1: String = ""
    override val table_view_type2: String = ""
    override val balloon_test_set: String = ""
    override val balloon_sale_ordercondition: String = ""
    override val balloon_push_type: String = ""
    override val category_menu_type_scroll: String = ""
    override val category_menu_type_select: String = ""
    override val sale_option_enabled: String = ""
    override val sale_option_disabled: String = ""
    override val tablet_setting_use: String = ""
    override val tablet_setting_use_asp: String = ""
    override val pos_table_no_select: String = ""
    override val msg_tid_sync_reset: String = ""
    /**
     * Paired with set_item_view_select_v2 as the two non-empty choices for how set items are
     * displayed. label_set_item_view_type is the heading for this choice.
     */
    override val set_item_view_no_select: String = "Giá trị mặc định"
    override val set_item_view_select_v2: String = "Vật phẩm theo bộ v2"
    override val set_item_img_centercrop: String = ""
    override val set_item_img_fitxy: String = ""
    /**
     * Two lines: the failure to verify the table setup, then the request to contact an
     * administrator.
     */
    override val msg_table_setting_not_found: String = "Không thể xác minh thông tin bàn đã được cấu hình.\nVui lòng liên hệ quản trị viên để kiểm tra cài đặt bàn."
    /**
     * Three size choices, default, medium and large. The text-size labels that follow name the
     * settings where such sizes can be picked.
     */
    override val default_value1: String = "Mặc định"
    override val default_value2: String = "Vừa"
    override val default_value3: String = "Lớn"
    /**
     * First of seven text-size setting labels. Each begins with the same "Cỡ chữ" wording, so keep
     * that prefix if the set is extended.
     */
    override val product_name_text_size: String = "Cỡ chữ tên món"
    override val product_description_text_size: String = "Cỡ chữ mô tả món"
    override val set_option_menu_text_size: String = "Cỡ chữ menu tùy chọn combo"
    override val category_name_text_size: String = "Cỡ chữ tên danh mục"
    override val staff_call_menu_text_size: String = "Cỡ chữ menu gọi nhân viên"
    override val cart_menu_text_size: String = "Cỡ chữ menu giỏ hàng"
    override val table_name_text_size: String = "Cỡ chữ tên bàn"
    override val menu_auth_management: String = ""
    override val menu_table_management: String = ""
    override val menu_media_management: String = ""
    override val menu_payment_management: String = ""
    /**
     * Section headings for the settings screen. The & characters are plain text and need no
     * escaping in a Kotlin string.
     */
    override val menu_exclusive_management: String = "Tùy chọn riêng"
    override val display_management: String = "Cài đặt hiển thị"
    override val menu_update_management: String = "Hệ thống & Cập nhật"
    override val msg_restart: String = ""
    override val msg_log: String = ""
    override val msg_version_check: String = ""
    /**
     * Heading for device settings, which the version label below sits beside.
     */
    override val label_device_operation: String = "Cài đặt thiết bị"
    override val label_current_version: String = "Phiên bản hiện tại"
    override val msg_save: String = ""
    override val msg_select_pos: String = ""
    override val msg_auth_management: String = ""
    override val msg_enter_biz_number: String = ""
    override val msg_enter_key: String = ""
    override val msg_auth: String = ""
    override val label_union_store_name: String = ""
    override val label_union_store_code: String = ""
    override val msg_select: String = ""
    override val label_tablet_mode_setting: String = ""
    override val msg_media_reset: String = ""
    override val msg_reset: String = ""
    override val label_pos_number_by_category: String = ""
    override val label_push_type: String = ""
    override val label_theme_preview: String = ""
    override val label_language_select: String = ""
    override val label_master_update_type: String = ""
    override val label_theme_select: String = ""
    override val label_menu_horizontal_count: String = ""
    /**
     * Hint texts that state which theme or mode a setting applies to. They are shown as text only;
     * no check is made here.
     */
    override val hint_menu_horizontal_theme: String = "Chỉ có thể thiết lập với giao diện SampleBrand."
    override val hint_screen_image_theme: String = "Có thể thiết lập với giao diện V3 - WHITE / BLACK."
    override val hint_screen_image_local_mode: String = "Có thể thiết lập trong chế độ máy tính bảng riêng lẻ."
    override val label_category_type: String = ""
    override val label_reset_time: String = ""
    override val label_enable_people_setting: String = ""
    override val label_enable_multilang: String = ""
    /**
     * Labels for choosing the languages on offer and the default among them. The language names
     * they list are the system_lang_type_* values.
     */
    override val label_multilingual_languages: String = "Chọn ngôn ngữ sử dụng"
    override val label_default_language: String = "Ngôn ngữ mặc định"
    override val label_enable_order_time: String = ""
    override val label_enable_order_condition: String = ""
    override val label_space_setting: String = ""
    override val label_left: String = ""
    override val label_top: String = ""
    override val label_right: String = ""
    override val label_bottom: String = ""
    override val label_auto_run_on_boot: String = ""
    /**
     * Label for a switch that shows the prepaid order history button.
     */
    override val label_enable_prepaid_button: String = "Hiển thị nút lịch sử đơn hàng trả trước"
    override val label_special_time_change_type: String = ""
    /**
     * Start and end labels for a time range. The hour and minute labels near them are separate
     * properties.
     */
    override val label_specific_start: String = "Bắt đầu"
    override val label_specific_end: String = "Kết thúc"
    override val label_start_hour: String = ""
    override val label_start_minute: String = ""
    override val label_end_hour: String = ""
    override val label_end_minute: String = ""
    override val label_show_table_on_wait: String = ""
    override val label_check_cart_condition: String = ""
    override val label_change_condition_alert_text: String = ""
    override val hint_input_condition_alert_text: String = ""
    override val label_table_name_display_type: String = ""
    /**
     * Heading for the set-item display choice whose options are set_item_view_no_select and
     * set_item_view_select_v2.
     */
    override val label_set_item_view_type: String = "Phương thức hiển thị vật phẩm theo bộ"
    override val label_set_item_img_type: String = ""
    override val label_service_cart_qty_yn: String = ""
    override val label_naver_qr_yn: String = ""
    /**
     * Keeps the English term Dutch Pay, as dutch_pay_calc does, so the two read alike.
     */
    override val label_dutchpay_admin_password: String = "Mật khẩu quản trị Dutch Pay"
    override val label_enable_option_tag: String = ""
    override val label_enable_image_border: String = ""
    override val label_enable_sale_image: String = ""
    override val label_sound_volume: String = ""
    override val label_media_change_time: String = ""
    override val label_use_payment: String = ""
    override val label_order_payment_type: String = ""
    override val label_van_setting: String = ""
    override val label_van_pg_type: String = ""
    override val label_van_biz_number: String = ""
    override val hint_van_biz_number: String = ""
    override val label_van_terminal_number: String = ""
    override val hint_van_terminal_number: String = ""
    override val label_van_serial_number: String = ""
    override val hint_van_serial_number: String = ""
    override val label_pg_biz_number: String = ""
    override val hint_pg_biz_number: String = ""
    override val label_pg_terminal_number: String = ""
    override val hint_pg_terminal_number: String = ""
    override val label_koces_download: String = ""
    override val label_store_download: String = ""
    override val label_use_dutchpay: String = ""
    override val label_use_cash: String = ""
    override val label_use_receipt_print: String = ""
    override val label_use_e_receipt: String = ""
    override val label_check_payment_detail: String = ""
    override val label_return_receipt: String = ""
    override val label_show_order_amount: String = ""
    override val label_pg_card_type_select: String = ""
    override val label_van_apk_down: String = ""
    /**
     * Label for a switch that turns on detailed log recording.
     */
    override val detailed_log_record: String = "Ghi nhật ký chi tiết"
    /**
     * Settings labels for points: whether points are used, and the minimum amount for using them.
     * The guide after them states the minimum to enter.
     */
    override val point_use_enabled: String = "Sử dụng tích điểm"
    override val point_minimum_use_amount: String = "Số tiền tối thiểu để sử dụng điểm"
    override val point_min_use_amount_guide: String = "Số tiền sử dụng điểm tối thiểu phải được đặt từ 100 KRW trở lên."
    /**
     * The \n splits the prompt so that the second line begins with the verb phrase.
     */
    override val dodo_point_action_guide: String = "Vui lòng chọn cách bạn muốn\nsử dụng Dodo Point."

    /**
     * Start of the settings headings for order conditions, dashboard, operation, authentication
     * and POS connection. Each value is plain text with no slots.
     */
    override val order_condition_v1: String = "Điều kiện đặt hàng V1"
    override val order_condition_v2: String = "Điều kiện đặt hàng V2"
    override val order_condition_settings: String = "Cài đặt điều kiện đặt hàng"
    override val mongle_dashboard: String = "Sample Lounge - Bảng điều khiển"
    override val orderOperation: String = "Đơn hàng & Vận hành"
    override val authenticationIntegration: String = "Xác thực & Tích hợp"
    /**
     * Heading for the POS connection settings. The entries after it label the server API, the
     * connection and the IP field.
     */
    override val pos_connection_settings: String = "Cài đặt kết nối POS"
    override val server_api: String = "API máy chủ"
    override val pos_connection: String = "Kết nối POS"
    override val pos_ip: String = "IP POS"
    /**
     * Prompt for the POS IP field. It contains no placeholder, so nothing is formatted into it.
     */
    override val enter_pos_ip: String = "Vui lòng nhập địa chỉ IP POS"
}
