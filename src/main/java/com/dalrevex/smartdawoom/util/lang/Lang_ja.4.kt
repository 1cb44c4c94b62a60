/*
 * Provides one concrete set of text values for the shared Lang contract. Lang_ja inherits from
 * Lang and overrides String properties declared there, so code holding a Lang reference reads each
 * text through the same property name whichever subclass it was given. Every member here is a
 * read-only val typed as a non-null String. The class adds no methods, constructor parameters or
 * state of its own.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * The class is not marked open, so Kotlin makes it final and nothing can subclass it. Its
 * overrides are therefore the last ones for these properties. The no-argument call Lang() means
 * Lang can be constructed without required arguments.
 */
class Lang_ja : Lang() {

    /**
     * Each property is an override, so Lang must declare a member of the same name that is a val,
     * not a var, because a val cannot override a var. That member's type must be String or a
     * supertype of it. Renaming or removing a property here without the same change in Lang stops
     * compilation. Callers can read these values but cannot assign them.
     */
    override val plz_select_language: String

    override val add_shopping_cart: String

    override val com_delete: String

    override val make_a_request: String

    override val calling_staff_only: String

    override val credit_card_payment: String

    override val credit_cash_payment: String

    override val plz_select_payment: String

    override val total_amount: String

    override val balance_of_payment: String

    override val installment_payment: String

    override val by_product: String

    override val by_people: String

    override val by_price: String

    override val add_people: String

    override val add_balance: String

    override val multilingual_application_progress: String

    override val com_add: String

    override val opt_abbreviation: String

    override val set_abbreviation: String

    override val set_number_of_people: String

    override val table_number: String

    override val plz_select_number_of_people: String

    override val com_adult: String

    override val com_children: String

    override val com_total: String

    override val com_people: String

    override val com_people_abbreviation: String

    override val com_input_completed: String

    override val pickup_your_order: String

    override val pickup_ready: String

    override val thank_you_your_order: String

    override val com_sum: String

    override val screen_will_automatically_exit: String

    override val check_order_information: String

    override val menu_ordered_is_ready: String

    override val cant_find_app_fdikandagent: String

    override val cant_find_app_kovanandvpos: String

    override val payment_cancellation: String

    override val cancel_complete: String

    override val plz_enter_ip_dongle: String

    override val plz_check_business_number: String

    override val plz_check_terminal_number: String

    override val paging_in_progress: String

    override val failed_to_call_staff: String

    override val plz_wait_moment: String

    override val preparing_product_screen: String

    override val receipt_output: String

    override val want_to_print_receipt: String

    override val select_print_out_menu: String

    override val com_output: String

    override val com_not_output: String

    override val cancel_balance: String

    override val selectRequestItem: String

    override val cant_find_app_kftcandmobile: String

    override val cant_find_app_spcnandagent: String

    override val plz_check_serial_number: String

    override val cant_find_app_kocesicapp: String

    override val plz_download_koces_store_info: String

    override val proceed_with_the_store_info_download: String

    override val failes_to_download_merchant: String

    /**
     * The numbered names, such as those ending in 1 and 2 here, are separate members each with its
     * own override. A caller wanting all of them must read each property on its own, since nothing
     * in this class joins them.
     */
    override val can_order_more_n_first_order1: String

    override val can_order_more_n_first_order2: String

    override val more_than_n: String

    override val max_order_available_format: String

    override val required_order_guide_title: String

    override val required_order_guide_format: String

    override val required_order_guide_group_format: String

    override val required_order_guide_item_format: String

    override val unable_to_order: String

    override val first_order_must_be_include: String

    override val first_order_must_be_include1: String

    override val first_order_must_be_include2: String

    override val first_order_must_be_include3: String

    override val btn_mixed: String

    override val plz_select_order_n_payment: String

    override val cant_find_app_niceandnvcat: String

    override val cant_find_app_ksnetkscat: String

    override val cant_find_app_daouandagent: String

    override val table_pos_use_ing: String

    override val not_table: String

    override val elec_receipt_output: String

    override val elec_qr_receipt: String

    override val elec_qr_order_number: String

    override val elec_qr_you_want_print_out_receipt: String

    override val elec_menu_name_not_marked: String

    override val elec_no_output: String

    override val elec_qr_receipt_marked_menu: String

    override val order_could_not_complete: String

    override val payment_order_could_not_complete: String

    override val table_setting_fee: String

    override val add_order_must_be_include: String

    override val add_order_must_be_include1: String

    override val cant_find_app_kiccandagent: String

    override val plz_select_cart_type: String

    override val local_currency: String

    override val other_card: String

    override val goToStart: String

    override val totalPaymentAmount: String

    override val finalPaymentAmount: String

    override val negative_cart_amount: String

    override val dodoPointEarnPreparing: String

    override val orderConfirmation: String

    override val selectPointToUse: String

    override val totalOrderAmount: String

    override val totalOrderCount: String

    override val adultCountInput: String

    override val childCountInput: String

    override val msg_naver_place_not_connected: String

    override val msg_naver_place_qr_invalid: String

    override val msg_naver_place_qr_error: String

    override val msg_naver_place_qr_generate_error: String

    override val result_point_benefit: String

    override val result_review_benefit: String

    override val result_close_description: String

    override val result_order_info: String

    override val point_phone_prompt: String

    override val point_phone_invalid: String

    override val point_customer_lookup_failed: String

    override val point_member_lookup: String

    override val point_lookup: String

    override val point_use_title: String

    override val point_use_description: String

    override val point_use_description2: String

    override val point_use_description3: String

    override val point_skip: String

    override val point_previous: String

    override val point_earn_only: String

    override val point_amount_use: String

    override val point_input: String

    override val verification_code_input: String

    override val verification_code_four_digit_prompt: String

    override val point_member_info: String

    override val point_remain: String

    override val point_use_amount: String

    override val point_use_all: String

    override val point_use_minimum: String

    override val payment_amount_mismatch: String

    override val new_customer_title: String

    override val new_customer_description: String

    override val new_customer_cancel: String

    override val new_customer_confirm: String

    override val naver_qr_receipt_title: String

    /**
     * This property, like every one above, is a plain non-null String. Callers reading it through
     * a Lang reference need no null check for the value this class exposes.
     */
    override val naver_review_without_receipt: String

}
