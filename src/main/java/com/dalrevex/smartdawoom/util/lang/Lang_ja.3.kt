/*
 * Holds one set of user-facing texts in read-only private properties and hands each one out
 * through an override of a Lang accessor. Code typed against Lang calls an accessor such as
 * getConfirm() and, through virtual dispatch, receives the string stored in this instance. Nothing
 * here formats, caches or chooses between texts; each accessor is a plain read. The properties
 * cannot change once construction finishes, so accessors can be called in any order and as often
 * as needed, and each call returns the same value.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Every method in this class is an override, so each one's name and signature are fixed by the
 * Lang member it replaces. Code that only holds a Lang reference reaches these values without
 * naming this subclass, which means replacing the instance it holds replaces all of these texts
 * together.
 */
class Lang_ja : Lang() {
    /**
     * Each property in this block is a private val of non-null type String with no initializer on
     * its own line. Kotlin therefore requires each one to be definitely assigned exactly once
     * during construction, forbids any later reassignment, and refuses to store null in it.
     * Because they are private, the overrides below are the only way other code can read them.
     */
    private val lang: String
    private val order: String
    private val order2: String
    private val mast_update_check_msg: String
    private val dp_table_data_down_text: String
    private val check_wifi: String
    private val down_data_msg: String
    /**
     * The in-progress text and the failure text are separate properties with separate getters.
     * Nothing in this class links them, so showing one and then switching to the other is up to
     * the caller.
     */
    private val img_downloading_msg: String
    private val img_downloading_fail_msg: String
    private val plz_main_pos_conn_msg: String
    private val error_msg: String
    private val check_msg: String
    /**
     * confirm and cancel are generic texts. A change here reaches every call site of getConfirm or
     * getCancel, whichever screen that call is on.
     */
    private val confirm: String
    private val cancel: String
    private val permission_dis_msg: String
    private val apk_newversion_msg: String
    private val apk_update_msg: String
    private val msg_update_history_expand: String
    private val msg_update_history_restore: String
    private val apk_downque_msg: String
    private val apk_downloading_msg: String
    private val apk_downloading_fail_msg: String
    private val screen_resize_msg: String
    private val battery_low_msg: String
    /**
     * Each property maps one-to-one to the getter with the same base name. A property can be
     * renamed by touching only its getter, but a getter's name is fixed by the Lang member it
     * overrides, so renaming a getter also means changing Lang and every caller.
     */
    private val STR_XXXX: String
    private val STR_XXXX_1: String
    private val STR_XXXX_2: String
    private val point_not_use: String
    private val point_unionpos: String
    private val point_dodo: String
    private val point_save: String
    private val point_dodo_save: String
    private val naver_review_write: String
    private val card_insert_wait: String
    /**
     * Properties whose names end in _format are returned unchanged by their getters. This class
     * substitutes no values into them, so any filling in of values happens in the calling code.
     */
    private val card_reader_payment_wait_format: String
    private val card_reader_cancel_wait_format: String
    private val input_password_msg: String
    private val check_internet_msg: String
    private val disable_the_app: String
    private val auth_first_msg: String
    private val pos_first_msg: String
    private val get_table_list_msg: String
    private val select_table: String
    private val table_info_select_msg: String
    private val select_table_setting_msg: String
    private val lang_setting: String
    private val lang_save: String
    private val notice: String
    private val aready_order: String
    private val fail_jdbc_conn_msg: String
    private val close_store: String
    private val save_order_error_msg: String
    private val save_order_error_msg2: String
    private val not_join_table_msg: String
    private val no_table_order_list_msg: String
    private val no_table_service_list_msg: String
    private val suc_order_msg: String
    private val call_list_open_msg: String
    private val select_call_msg: String
    private val select_call_title: String
    private val call_memo: String
    private val insert_msg: String
    private val suc_call_msg: String
    private val fail_call_msg: String
    private val initializing_printer: String
    private val rr_print_receipting_msg: String
    private val main_plz_open_msg: String
    private val dutch_pay_calc: String
    private val dutch_pay_calc_button: String
    private val order_cnt: String
    private val order_pay: String
    private val plz_select_people: String
    private val pay_cust_dev: String
    private val rem_cust_dev: String
    private val lang_call: String
    private val shopping_basket: String
    private val cart_empty_title: String
    private val cart_empty_subtitle: String
    private val spicy_level_format: String
    private val order_details: String
    private val dutch_pay: String
    private val soldout_or_change_msg: String
    private val wait_nearby_connect: String
    private val another_device_registered: String
    private val oi_noselect_data_text: String
    private val option_menu: String
    /**
     * These four numbered option texts have no indexed lookup. A caller picks one by calling the
     * numbered getter it needs, so adding a fifth option takes a new property, a new override and
     * a matching Lang member.
     */
    private val option1: String
    private val option2: String
    private val option3: String
    private val option4: String
    private val ord_befor: String
    private val ord_after: String
    private val type_man: String
    private val type_woman: String
    private val type_mixed: String
    private val my_location: String
    private val lang_gift: String
    private val enter_popup_title: String
    private val number_of_people: String
    private val select_gender: String
    private val select_number_of_people: String
    private val type_etc: String
    private val this_table_is_not_a_gift: String
    private val would_you_like_a_gift: String
    private val failed_to_gift: String
    private val gift_processing: String
    private val other_table_checking: String
    private val order_cancel_msg: String
    private val would_you_receive_gift: String
    private val gift_from_msg: String
    private val other_party_accepted: String
    private val other_party_refused: String
    private val cant_process_gift_delivert: String
    private val failed_to_receive_gift: String
    private val gift_rejection_processed: String
    /**
     * The gift texts from here on are one property per step or outcome, and each getter returns
     * only its own text. This class keeps no gift state, so choosing which message fits the
     * current situation is left entirely to the caller.
     */
    private val gift_order_processed: String
    private val touch_screen_to_order: String
    private val unable_to_connect_gift_table: String
    private val canceling_gift: String
    private val other_party_canceled: String
    private val gift_has_been_canceled: String
    private val other_party_ordering: String
    private val order_has_been_completed: String
    private val service_call_has_been_completed: String
    private val your_gift_is_completed: String
    /**
     * Both VAT texts are always available from separate getters. No flag here records which of the
     * two applies.
     */
    private val include_vat: String
    private val exclude_vat: String
    private val plz_contact_manager: String
    private val first_order_receiving_info: String
    private val go_to_initialization_screen: String
    private val shopping_cart_deleted: String
    private val to_stop: String
    private val to_stay: String
    private val view_description: String
    private val product_information: String
    private val best_menu: String
    private val check_unionpos: String
    private val check_unionpos_table: String
    private val call_manage: String
    private val single_item: String
    private val order_is_being_transferred: String
    private val service_call_is_being_transferred: String
    /**
     * The five sound texts are separate properties rather than a list, each paired with its own
     * numbered getter. As with the numbered options, extending the set needs a property, an
     * override and a Lang member for each new entry.
     */
    private val sound_opt_1: String
    private val sound_opt_2: String
    private val sound_opt_3: String
    private val sound_opt_4: String
    private val sound_opt_5: String
    /**
     * This property has the same name as the override is_required_select_menu() further down.
     * Kotlin keeps properties and functions in separate namespaces, so both compile. Inside that
     * function, the bare name refers to this property, not to a recursive call.
     */
    private val is_required_select_menu: String
    private val options_require_select: String
    private val you_must_select_n: String
    private val opt_require: String
    private val opt_select_n: String
    private val opt_limit_n: String
    private val cant_longer_select: String
    private val duplicate_selectable: String
    private val set_item: String

    /**
     * Returns whatever was assigned to lang during construction. As with every accessor here, it
     * does no lookup, applies no fallback and substitutes no default, so an empty assignment comes
     * back as an empty string.
     */
    override fun getLang(): String {
        return  lang
    }
    /**
     * order and order2 are distinct properties. These two getters can therefore return different
     * texts, and changing one leaves the other alone.
     */
    override fun getOrder(): String {
        return order
    }
    override fun getOrder2(): String {
        return order2
    }
    override fun getMast_update_check_msg(): String {
        return mast_update_check_msg
    }
    override fun getDp_table_data_down_text(): String {
        return dp_table_data_down_text
    }
    override fun getCheck_wifi(): String {
        return check_wifi
    }
    override fun getDown_data_msg(): String {
        return down_data_msg
    }
    override fun getImg_downloading_msg(): String {
        return img_downloading_msg
    }
    override fun getImg_downloading_fail_msg(): String {
        return img_downloading_fail_msg
    }
    override fun getPlz_main_pos_conn_msg(): String {
        return plz_main_pos_conn_msg
    }
    override fun getError_msg(): String {
        return error_msg
    }
    override fun getCheck_msg(): String {
        return check_msg
    }
    override fun getConfirm(): String {
        return confirm
    }
    override fun getCancel(): String {
        return cancel
    }
    override fun getPermission_dis_msg(): String {
        return permission_dis_msg
    }
    override fun getApk_newversion_msg(): String {
        return apk_newversion_msg
    }
    override fun getApk_update_msg(): String {
        return apk_update_msg
    }
    override fun getMsg_update_history_expand(): String {
        return msg_update_history_expand
    }
    override fun getMsg_update_history_restore(): String {
        return msg_update_history_restore
    }
    override fun getApk_downque_msg(): String {
        return apk_downque_msg
    }
    override fun getApk_downloading_msg(): String {
        return apk_downloading_msg
    }
    override fun getApk_downloading_fail_msg(): String {
        return apk_downloading_fail_msg
    }
    override fun getScreen_resize_msg(): String {
        return screen_resize_msg
    }
    override fun getBattery_low_msg(): String {
        return battery_low_msg
    }

    /**
     * Returns the STR_XXXX property exactly as stored. Its _1 and _2 siblings are independent
     * values with their own getters.
     */
    override fun getSTR_XXXX(): String {
        return STR_XXXX
    }
    override fun getSTR_XXXX_1(): String {
        return STR_XXXX_1
    }
    override fun getSTR_XXXX_2(): String {
        return STR_XXXX_2
    }
    override fun getPoint_not_use(): String {
        return point_not_use
    }
    override fun getPoint_unionpos(): String {
        return point_unionpos
    }
    override fun getPoint_dodo(): String {
        return point_dodo
    }
    override fun getPoint_save(): String {
        return point_save
    }
    override fun getPoint_dodo_save(): String {
        return point_dodo_save
    }
    override fun getNaver_review_write(): String {
        return naver_review_write
    }

    override fun getCard_insert_wait(): String {
        return card_insert_wait
    }
    /**
     * Returns the stored text with nothing substituted into it. Kotlin strings are immutable, so a
     * caller that formats the result gets a new string and the value returned by later calls is
     * unaffected.
     */
    override fun getCard_reader_payment_wait_format(): String {
        return card_reader_payment_wait_format
    }
    override fun getCard_reader_cancel_wait_format(): String {
        return card_reader_cancel_wait_format
    }
    override fun getInput_password_msg(): String {
        return input_password_msg
    }
    override fun getCheck_internet_msg(): String {
        return check_internet_msg
    }
    override fun getDisable_the_app(): String {
        return disable_the_app
    }
    override fun getAuth_first_msg(): String {
        return auth_first_msg
    }
    override fun getPos_first_msg(): String {
        return pos_first_msg
    }
    override fun getGet_table_list_msg(): String {
        return get_table_list_msg
    }
    override fun getSelect_table(): String {
        return select_table
    }
    override fun getTable_info_select_msg(): String {
        return table_info_select_msg
    }
    override fun getSelect_table_setting_msg(): String {
        return select_table_setting_msg
    }
    override fun getLang_setting(): String {
        return lang_setting
    }
    override fun getLang_save(): String {
        return lang_save
    }
    override fun getNotice(): String {
        return notice
    }
    override fun getAready_order(): String {
        return aready_order
    }
    override fun getFail_jdbc_conn_msg(): String {
        return fail_jdbc_conn_msg
    }
    override fun getClose_store(): String {
        return close_store
    }
    override fun getSave_order_error_msg(): String {
        return save_order_error_msg
    }
    override fun getSave_order_error_msg2(): String {
        return save_order_error_msg2
    }
    override fun getNot_join_table_msg(): String {
        return not_join_table_msg
    }
    override fun getNo_table_order_list_msg(): String {
        return no_table_order_list_msg
    }
    override fun getNo_table_service_list_msg(): String {
        return no_table_service_list_msg
    }
    override fun getSuc_order_msg(): String {
        return suc_order_msg
    }
    override fun getCall_list_open_msg(): String {
        return call_list_open_msg
    }
    override fun getSelect_call_msg(): String {
        return select_call_msg
    }
    override fun getSelect_call_title(): String {
        return select_call_title
    }
    override fun getCall_memo(): String {
        return call_memo
    }
    override fun getInsert_msg(): String {
        return insert_msg
    }
    override fun getSuc_call_msg(): String {
        return suc_call_msg
    }
    override fun getFail_call_msg(): String {
        return fail_call_msg
    }

    override fun getInitializing_printer(): String {
        return initializing_printer
    }
    override fun getRr_print_receipting_msg(): String {
        return rr_print_receipting_msg
    }

    override fun getMain_plz_open_msg(): String {
        return main_plz_open_msg
    }

    override fun getDutch_pay_calc(): String {
        return dutch_pay_calc
    }
    override fun getDutch_pay_calc_button(): String {
        return dutch_pay_calc_button
    }
    override fun getOrder_cnt(): String {
        return order_cnt
    }
    override fun getOrder_pay(): String {
        return order_pay
    }
    override fun getPlz_select_people(): String {
        return plz_select_people
    }
    override fun getPay_cust_dev(): String {
        return pay_cust_dev
    }
    override fun getRem_cust_dev(): String {
        return rem_cust_dev
    }

    /**
     * From here on the accessors keep the same shape. Each override returns its like-named
     * property and does nothing else, so changing a text never requires touching a getter.
     */
    override fun getLang_call(): String {
        return lang_call
    }
    override fun getShopping_basket(): String {
        return shopping_basket
    }
    override fun getCart_empty_title(): String {
        return cart_empty_title
    }
    override fun getCart_empty_subtitle(): String {
        return cart_empty_subtitle
    }

    override fun getSpicy_level_format(): String {
        return spicy_level_format
    }
    override fun getOrder_details(): String {
        return order_details
    }
    override fun getDutch_pay(): String {
        return dutch_pay
    }

    override fun getSoldout_or_change_msg(): String {
        return soldout_or_change_msg
    }
    override fun getWait_nearby_connect(): String {
        return wait_nearby_connect
    }
    override fun getAnother_device_registered(): String {
        return another_device_registered
    }
    override fun getOi_noselect_data_text(): String {
        return oi_noselect_data_text
    }

    override fun getOption_menu(): String {
        return option_menu
    }
    override fun getOption1(): String {
        return option1
    }
    override fun getOption2(): String {
        return option2
    }
    override fun getOption3(): String {
        return option3
    }
    override fun getOption4(): String {
        return option4
    }
    override fun getOrd_befor(): String {
        return ord_befor
    }
    override fun getOrd_after(): String {
        return ord_after
    }
    override fun getType_man(): String {
        return type_man
    }
    override fun getType_woman(): String {
        return type_woman
    }
    override fun getType_mixed(): String {
        return type_mixed
    }
    override fun getMy_location(): String {
        return my_location
    }

    override fun getLang_gift(): String {
        return lang_gift
    }
    override fun getEnter_popup_title(): String {
        return enter_popup_title
    }
    override fun getNumber_of_people(): String {
        return number_of_people
    }
    override fun getSelect_gender(): String {
        return select_gender
    }
    override fun getSelect_number_of_people(): String {
        return select_number_of_people
    }
    override fun getType_etc(): String {
        return type_etc
    }
    override fun getThis_table_is_not_a_gift(): String {
        return this_table_is_not_a_gift
    }
    override fun getWould_you_like_a_gift(): String {
        return would_you_like_a_gift
    }
    override fun getFailed_to_gift(): String {
        return failed_to_gift
    }
    override fun getGift_processing(): String {
        return gift_processing
    }
    override fun getOther_table_checking(): String {
        return other_table_checking
    }
    override fun getOrder_cancel_msg(): String {
        return order_cancel_msg
    }
    override fun getWould_you_receive_gift(): String {
        return would_you_receive_gift
    }
    override fun getGift_from_msg(): String {
        return gift_from_msg
    }
    override fun getOther_party_accepted(): String {
        return other_party_accepted
    }
    override fun getOther_party_refused(): String {
        return other_party_refused
    }
    override fun getCant_process_gift_delivert(): String {
        return cant_process_gift_delivert
    }
    override fun getFailed_to_receive_gift(): String {
        return failed_to_receive_gift
    }
    override fun getGift_rejection_processed(): String {
        return gift_rejection_processed
    }
    override fun getGift_order_processed(): String {
        return gift_order_processed
    }
    override fun getTouch_screen_to_order(): String {
        return touch_screen_to_order
    }
    override fun getUnable_to_connect_gift_table(): String {
        return unable_to_connect_gift_table
    }
    override fun getCanceling_gift(): String {
        return canceling_gift
    }
    override fun getOther_party_canceled(): String {
        return other_party_canceled
    }
    override fun getGift_has_been_canceled(): String {
        return gift_has_been_canceled
    }
    override fun getOther_party_ordering(): String {
        return other_party_ordering
    }
    override fun getOrder_has_been_completed() : String {
        return order_has_been_completed
    }
    override fun getService_call_has_been_completed() : String {
        return service_call_has_been_completed
    }
    override fun getYour_gift_is_completed(): String {
        return your_gift_is_completed
    }
    override fun getInclude_vat(): String {
        return include_vat
    }
    override fun getExclude_vat(): String {
        return exclude_vat
    }

    override fun getPlz_contact_manager(): String {
        return plz_contact_manager
    }
    override fun getFirst_order_receiving_info(): String {
        return first_order_receiving_info
    }
    override fun getGo_to_initialization_screen(): String {
        return go_to_initialization_screen
    }
    override fun getShopping_cart_deleted(): String {
        return shopping_cart_deleted
    }
    override fun getTo_stop(): String {
        return to_stop
    }
    override fun getTo_stay(): String {
        return to_stay
    }
    override fun getView_description() : String {
        return view_description
    }
    override fun getProduct_information() : String {
        return product_information
    }
    override fun getBest_menu(): String {
        return best_menu
    }
    override fun getCheck_unionpos(): String {
        return check_unionpos
    }
    override fun getCheck_unionpos_table(): String {
        return check_unionpos_table
    }

    override fun getCall_manage(): String {
        return call_manage
    }

    override fun getSingle_item(): String {
        return single_item
    }

    override fun getOrder_is_being_transferred(): String {
        return order_is_being_transferred
    }
    override fun getService_call_is_being_transferred(): String {
        return service_call_is_being_transferred
    }

    override fun getSound_opt_1(): String {
        return sound_opt_1
    }
    override fun getSound_opt_2(): String {
        return sound_opt_2
    }
    override fun getSound_opt_3(): String {
        return sound_opt_3
    }
    override fun getSound_opt_4(): String {
        return sound_opt_4
    }
    override fun getSound_opt_5(): String {
        return sound_opt_5
    }

    /**
     * Unlike its neighbours, this override has no get prefix because the Lang member it overrides
     * has none. Callers must use this exact name, and its body reads the property that shares the
     * name.
     */
    override fun is_required_select_menu(): String {
        return is_required_select_menu
    }
    override fun getOptions_require_select(): String {
        return options_require_select
    }
    override fun getYou_must_select_n(): String {
        return you_must_select_n
    }
    override fun getOpt_require(): String {
        return opt_require
    }
    override fun getOpt_select_n(): String {
        return opt_select_n
    }
    override fun getOpt_limit_n(): String {
        return opt_limit_n
    }
    override fun getCant_longer_select(): String {
        return cant_longer_select
    }
    override fun getDuplicate_selectable(): String {
        return duplicate_selectable
    }
    override fun getSet_item(): String {
        return set_item
    }
    /**
     * This accessor and the ones after it each return a private property of the same name that
     * must also be assigned during construction. Reading any of them simply hands back the stored
     * reference.
     */
    override fun getSelect_options(): String {
        return select_options
    }
    override fun getCant_find_app_kisandagent(): String {
        return cant_find_app_kisandagent
    }
    override fun getBtn_paying(): String {
        return btn_paying
    }
    override fun getBtn_ordering(): String {
        return btn_ordering
    }
    override fun getRr_que_return_msg(): String {
        return rr_que_return_msg
    }
    override fun getRr_return_receipt_msg(): String {
        return rr_return_receipt_msg
    }
    override fun getRr_aready_return_receipt_msg(): String {
        return rr_aready_return_receipt_msg
    }
    override fun getRr_no_search_receipt_msg(): String {
        return rr_no_search_receipt_msg
    }
    override fun getCs_suc_tran_msg(): String {
        return cs_suc_tran_msg
    }
    override fun getStart_the_payment(): String {
        return start_the_payment
    }
    override fun getPlz_insert_ic_card(): String {
        return plz_insert_ic_card
    }
    override fun getOrder_failed(): String {
        return order_failed
    }
    override fun getCanceling_prepayment(): String {
        return canceling_prepayment
    }
    override fun getOrder_has_failed(): String {
        return order_has_failed
    }
    override fun getPress_ok_proceed_cancel(): String {
        return press_ok_proceed_cancel
    }
    override fun getCancellation_approval(): String {
        return cancellation_approval
    }
    override fun getPayment_has_been_canceld(): String {
        return payment_has_been_canceld
    }
    override fun getProceed_cancel_approval(): String {
        return proceed_cancel_approval
    }
    /**
     * Returns the second property as stored. No value is computed, converted or appended here.
     */
    override fun getSecond(): String {
        return second
    }
    override fun getDiv_approval(): String {
        return div_approval
    }
    override fun getDiv_cancellation(): String {
        return div_cancellation
    }
    override fun getPay_card(): String {
        return pay_card
    }
    override fun getData_being_inquired(): String {
        return data_being_inquired
    }
    override fun getChecking_your_order(): String {
        return checking_your_order
    }
    override fun getCheck_okpos(): String {
        return check_okpos
    }
    override fun getInitialize_media(): String {
        return initialize_media
    }
    override fun getCheck_okpos_bsid(): String {
        return check_okpos_bsid
    }
    override fun getDownloading_media_ads(): String {
        return downloading_media_ads
    }
    override fun getOrganizing_the_product(): String {
        return organizing_the_product
    }
    override fun getPlz_select_payment_method(): String {
        return plz_select_payment_method
    }
    /**
     * The three dutchpay_base texts are read by three independent getters. Changing one of the
     * texts has no effect on the other two.
     */
    override fun getDutchpay_base_amount(): String {
        return dutchpay_base_amount
    }
    override fun getDutchpay_base_item(): String {
        return dutchpay_base_item
    }
    override fun getDutchpay_base_calc(): String {
        return dutchpay_base_calc
    }
    override fun getPayment_has_not_been_completed(): String {
        return payment_has_not_been_completed
    }
    override fun getPayment_completed(): String {
        return payment_completed
    }
    override fun getPlz_proceed_next_payment(): String {
        return plz_proceed_next_payment
    }
    override fun getCom_not_selected(): String {
        return com_not_selected
    }
    override fun getPlz_enter_amount(): String {
        return plz_enter_amount
    }
    override fun getSettle_amount(): String {
        return settle_amount
    }
    override fun getCom_cnt(): String {
        return com_cnt
    }
    /**
     * Returns com_won unchanged. If callers join this text to a number, the spacing and order of
     * the result come from the calling code, not from here.
     */
    override fun getCom_won(): String {
        return com_won
    }
    override fun getFail_get_token_msg(): String {
        return fail_get_token_msg
    }
    override fun getCom_close(): String {
        return com_close
    }
    /**
     * To add a new text, declare a private String property, assign it during construction and add
     * an override here. The matching member must already exist in Lang, because Kotlin rejects an
     * override with no supertype member to replace.
     */
    override fun getCall_staff(): String {
        return call_staff
    }
}
