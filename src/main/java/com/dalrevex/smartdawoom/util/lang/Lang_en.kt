/*
 * Supplies the English wording for the user-facing strings that the Lang base class declares, by
 * overriding each of them with a fixed text value. Callers read these properties through a Lang
 * reference, so choosing this subclass decides which language appears without any change at the
 * call sites. The class has no methods and no mutable state: every value is assigned once, when
 * the object is constructed, and never changes afterwards. Some values are format patterns meant
 * for String.format, some are sentence fragments shown beside other text, and long runs of
 * numbered properties are option labels for settings choices.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Every member is an override with a constant initializer, so the backing fields are filled in
 * this class's own initializer. That initializer runs only after the Lang constructor has
 * finished. Code inside Lang's constructor or init blocks that reads one of these overridden
 * properties would therefore see it before it is assigned. Any new text for a member declared in
 * Lang belongs here as another override with the same name and type.
 */
class Lang_en : Lang() {
    /**
     * Holds a short uppercase tag rather than a sentence, unlike most values in this class. It is
     * the only member that names the language itself.
     */
    override val lang: String = "ENG"
    override val order: String = "ORDER"
    /**
     * Gives a second, longer wording beside order. The two are separate properties, so changing
     * one leaves the other as it is.
     */
    override val order2: String = "Order postpaid"
    override val mast_update_check_msg: String = "Checking master data"
    override val dp_table_data_down_text: String = "Synchronizing"
    /**
     * Uses the same "check and try again" pattern as several connection messages below. Keep their
     * wording consistent when editing any one of them.
     */
    override val check_wifi: String = "Your WIFI status is not good. Please check and try again."

    /**
     * The embedded \n is a real newline character in the value. Wherever the text is shown as-is,
     * the question moves onto its own second line.
     */
    override val down_data_msg: String = "Update records.\nWould you like to download it?"

    override val img_downloading_msg: String = "Downloading product image"
    override val img_downloading_fail_msg: String = "Image download failed"

    override val plz_main_pos_conn_msg: String = "Connection to main pos system failed."
    override val error_msg: String = "An error has occurred"
    override val check_msg: String = "Please check the message"
    override val confirm: String = "Confirm"
    override val cancel: String = "Cancel"

    /**
     * Shown when a permission is refused. The sentence only states the consequence and does not
     * enforce anything itself.
     */
    override val permission_dis_msg: String = "If you reject permission, you can not use this service."
    override val apk_newversion_msg: String = "Latest version"
    override val apk_update_msg: String = "Update History"
    override val msg_update_history_expand: String = "Expand +"
    override val msg_update_history_restore: String = "Restore -"
    override val apk_downque_msg: String = "Do you want to download?"
    override val apk_downloading_msg: String = "Downloading the latest version"
    override val apk_downloading_fail_msg: String = "Download failed"
    override val screen_resize_msg: String = "Resize because the screen does not fit"


    /**
     * The value ends with a trailing space. Text placed directly after it therefore needs no
     * separator of its own, and trimming the space would run the words together.
     */
    override val battery_low_msg: String = "The battery is low "

    /**
     * First of three short consecutive values. Read in order with the next two, they form "Thank
     * you. Order received." They should be edited as a group so the combined sentence still reads
     * correctly.
     */
    override val STR_XXXX: String = "Thank you."
    override val STR_XXXX_1: String = "Order"
    /**
     * Starts lowercase and has no subject, because it completes the wording begun by the two
     * values above.
     */
    override val STR_XXXX_2: String = "received."

    override val point_not_use: String = "Not Used"
    /**
     * These point labels name different point schemes. Each label is its own property, so a screen
     * can list them side by side as separate choices.
     */
    override val point_unionpos: String = "ACME POS Points"
    override val point_dodo: String = "DODO Points"
    override val point_save: String = "Earn Points"
    override val point_dodo_save: String = "Earn DODO Points"
    override val naver_review_write: String = "Write a Naver Review"
    override val card_insert_wait: String = "Please insert your card and wait until the approval is complete."
    /**
     * The %d placeholder needs an integer argument. For example,
     * String.format(card_reader_payment_wait_format, 5) gives "Preparing the card reader.", then a
     * newline, then "Payment will start in 5 seconds." A non-integer argument makes String.format
     * throw IllegalFormatConversionException.
     */
    override val card_reader_payment_wait_format: String = "Preparing the card reader.\nPayment will start in %d seconds."
    /**
     * Has the same %d countdown slot as the payment message above, so both take the same kind of
     * argument. A translation must keep exactly one integer placeholder.
     */
    override val card_reader_cancel_wait_format: String = "Preparing the card reader.\nPayment cancellation will start in %d seconds."

    override val input_password_msg: String = "Enter password"
    override val check_internet_msg: String = "Please check internet connection."
    override val disable_the_app: String = "Disable the app"
    override val auth_first_msg: String = "Please proceed with authentication."
    override val pos_first_msg: String = "Please enter the POS IP."

    override val get_table_list_msg: String = "Getting list of tables"

    override val select_table: String = "Select Table"
    override val table_info_select_msg: String = "Loading table information"
    override val select_table_setting_msg: String = "Please set up the order table"


    override val lang_setting: String = "Setup"
    override val lang_save: String = "SAVE"

    override val notice: String = "Notice"
    /**
     * The first line of this text is identical to the first line of main_plz_open_msg. Only the
     * second line, after the \n, says why the order cannot be processed.
     */
    override val aready_order: String = "Your order can not be processed.\nYour order is being processed elsewhere."
    override val fail_jdbc_conn_msg: String = "Please check the POS IP address or WIFI status."
    override val close_store: String = "This POS is currently closed. Please log in after opening."
    override val save_order_error_msg: String = "An error occurred during the order"
    /**
     * Holds exactly the same text as save_order_error_msg. Because they are separate properties,
     * editing one does not update the other.
     */
    override val save_order_error_msg2: String = "An error occurred during the order"
    override val not_join_table_msg: String = "Your order is not available. Please contact your administrator."
    override val no_table_order_list_msg: String = "No order history"
    override val no_table_service_list_msg: String = "No service history"
    override val suc_order_msg: String = "Ordered normally."

    /******************************/
    /* CALL                       */
    /******************************/
    override val call_list_open_msg: String = "Send as default call message?"
    /**
     * The prompt and the title below it cover the same choice: either pick a preset call message
     * or type a new one.
     */
    override val select_call_msg: String = "Please select or enter a call message."
    override val select_call_title: String = "Select call message"
    override val call_memo: String = "call message"
    override val insert_msg: String = "Choice the call message"

    override val suc_call_msg: String = "Called"
    override val fail_call_msg: String = "An error occurred during the call"

    /******************************/
    /* RECEPIT                    */
    /******************************/
    override val initializing_printer: String = "Initializing printer."
    override val rr_print_receipting_msg: String = "Receipt printing"
    /**
     * Opens with the same first line as aready_order, then a \n, then the store-closed reason.
     * This keeps both refusals on a consistent pattern.
     */
    override val main_plz_open_msg: String = "Your order can not be processed.\nThis POS is currently closed."
    override val dutch_pay_calc: String = "Split the Bill calculator"
    /**
     * Uses the same words as dutch_pay_calc but inserts a \n, which splits the label over two
     * lines. The two values can therefore differ in layout even though their wording matches.
     */
    override val dutch_pay_calc_button: String = "Split the Bill\nCalculator"
    override val order_cnt: String = "Order quantity"
    override val order_pay: String = "Order Amount"
    override val plz_select_people: String = "Please select a number of people."
    override val pay_cust_dev: String = "Calculated amount per person"
    override val rem_cust_dev: String = "Remaining amount"

    override val lang_call: String = "CALL"
    override val shopping_basket: String = "Shop basket"

    /**
     * Written without an explicit type. Kotlin infers String from the literal, which satisfies the
     * override just as the explicitly typed members do.
     */
    override val cart_empty_title = "No items selected."
    override val cart_empty_subtitle = "Please choose your favorite dishes."

    /**
     * Takes one integer through %d. For example, String.format(spicy_level_format, 3) yields
     * "Spice level 3". Passing a String instead of a number throws
     * IllegalFormatConversionException.
     */
    override val spicy_level_format = "Spice level %d"
    override val order_details: String = "Order list"
    override val dutch_pay: String = "Split the Bill"

    override val soldout_or_change_msg: String = "Some products are sold out\nor have changed prices."
    override val wait_nearby_connect: String = "Not connected to POS. Please try again after a while."
    override val another_device_registered: String = "Another device is registered in that table."

    override val oi_noselect_data_text: String = "No option selected"
    /**
     * The leading space is part of the value. Whatever is written before it joins without an extra
     * separator; for example, "Set" followed by this value reads "Set Menu".
     */
    override val option_menu: String = " Menu"
    /**
     * Starts a run of four option kinds, numbered 1 to 4: Normal, Option, Set, Time. The digit in
     * each name marks its position in that run.
     */
    override val option1: String = "Normal"
    override val option2: String = "Option"
    override val option3: String = "Set"
    override val option4: String = "Time"
    /**
     * Opening half of a bracket pair, with ord_after as the closing half. Text shown between the
     * two appears in parentheses, so changing one of them generally calls for changing the other.
     */
    override val ord_befor: String = "("
    override val ord_after: String = ")"

    override val type_man: String = "Man"
    override val type_woman: String = "Woman"
    override val type_mixed: String = "Mixed"
    override val my_location = "My Location"

    override val lang_gift: String = "GIFT"

    override val enter_popup_title: String = "Please select gender and number of people."
    override val number_of_people: String = "Number of people"
    override val select_gender: String = "Please select a gender."
    override val select_number_of_people: String = "Please select the number of people."
    override val type_etc: String = "ETC"
    override val this_table_is_not_a_gift: String = "The table you have selected cannot be presented as a gift."
    override val would_you_like_a_gift: String = "Would you like a gift?"
    override val failed_to_gift: String = "Failed to gift."
    override val gift_processing: String = "Gift processing."
    override val other_table_checking: String = "The other party is checking."
    /**
     * The leading "* " marks this as a note. The \n moves "Unable to cancel." onto its own line.
     */
    override val order_cancel_msg: String = "* If the other party has accepted\nUnable to cancel."
    override val would_you_receive_gift: String = "Would you like to receive a gift?"
    /**
     * Ends with "at" and no object. The sentence is only complete once other text, such as a table
     * name, is placed after it.
     */
    override val gift_from_msg: String = "A gift has arrived at"
    override val other_party_accepted: String = "The other party accepted the gift."
    override val other_party_refused: String = "The other party refused the gift."
    override val cant_process_gift_delivert: String = "Can't process gift delivery."
    override val failed_to_receive_gift: String = "Failed to receive gift."
    override val gift_rejection_processed: String = "The gift rejection has been processed."
    override val gift_order_processed: String = "The gift order has been processed normally."

    override val touch_screen_to_order: String = "Touch the screen to order."

    override val unable_to_connect_gift_table: String = "The selected table is currently not receiving gifts.\nPlease try again in a few minutes."

    override val canceling_gift: String = "Canceling gift."
    override val other_party_canceled: String = "The other party canceled the gift."
    override val gift_has_been_canceled: String = "The gift has been canceled."
    override val other_party_ordering: String = "The other party is ordering."
    override val order_has_been_completed: String = "Your order has been completed."
    override val service_call_has_been_completed: String = "Your service call has been completed."
    override val your_gift_is_completed: String = "Gifting is complete."
    /**
     * Short tags shown next to amounts: INC with VAT included, EXC with VAT excluded (exclude_vat
     * below). They are wrapped in their own parentheses, so they need no ord_befor or ord_after.
     */
    override val include_vat: String = "(INC)"
    override val exclude_vat: String = "(EXC)"
    override val plz_contact_manager: String = "Please contact the manager."
    /**
     * Like the cart notice two lines below, it starts with "* ", which marks it as an explanatory
     * note rather than a prompt.
     */
    override val first_order_receiving_info: String = "* Receiving gender and number of people when we first order."
    override val go_to_initialization_screen: String = "Stop the order and go to the initial screen."
    override val shopping_cart_deleted: String = "* Menus added to the cart will be deleted."
    /**
     * Labels for the two answers to the question just above. to_stop leads to the initial screen
     * and to_stay keeps the current order.
     */
    override val to_stop: String = "To initial screen"
    override val to_stay: String = "Continue order"

    override val view_description: String = "Description"
    override val product_information: String = "Product information"
    override val best_menu: String = "BEST"
    override val check_unionpos: String = "Please check the information of the Acme POS franchise"
    override val check_unionpos_table: String = "There are no configurable tables."
    override val call_manage: String = "Would you like to call the staff?"
    override val single_item: String = "Single menu"
    override val order_is_being_transferred: String = "Your order is being transferred."
    override val service_call_is_being_transferred: String = "Your service call is being transferred."

    /**
     * Five volume choices numbered 1 to 5, in the same order as sound_type1 to sound_type5 further
     * down: quiet, middle, loud, none, system. Only the wording differs between the two sets.
     */
    override val sound_opt_1: String = "Small"
    override val sound_opt_2: String = "Middle"
    override val sound_opt_3: String = "Loudly"
    override val sound_opt_4: String = "NoSound"
    override val sound_opt_5: String = "System"

    /**
     * Starts lowercase. It finishes a sentence whose subject, a menu name, is placed in front of
     * it.
     */
    override val is_required_select_menu: String = "is a required selection menu."
    override val options_require_select: String = "An option exists that requires selection."
    /**
     * A fragment that expects a quantity or item after it. Like the opt_select_n and opt_limit_n
     * values below, it is not a complete sentence on its own.
     */
    override val you_must_select_n: String = "You must select"
    override val opt_require: String = "Required"
    /**
     * The leading space lets this word follow a number directly; for example, "2" followed by this
     * value reads "2 select". opt_limit_n uses the same pattern.
     */
    override val opt_select_n: String = " select"
    override val opt_limit_n: String = " limit"
    override val cant_longer_select: String = "You can no longer select."
    override val duplicate_selectable: String = "Duplicate selectable"
    override val set_item: String = "Set composition product"
    override val select_options: String = "Select Options"

    //Card reader app failure message
    override val cant_find_app_kisandagent: String = "The KIS-ANDAGT app could not be found."

    override val btn_paying: String = "Paying"
    override val btn_ordering: String = "Order"

    /**
     * The three prompts that follow are the question, the notice for a receipt that can be
     * returned, and the notice for one already returned. They differ only in "returns" versus
     * "returned".
     */
    override val rr_que_return_msg: String = "Would you like to return it?"
    override val rr_return_receipt_msg: String = "This is a returns receipt"
    override val rr_aready_return_receipt_msg: String = "This is a returned receipt"
    override val rr_no_search_receipt_msg: String = "There is no receipt for this receipt number"

    override val cs_suc_tran_msg: String = "Successfully processed"
    override val start_the_payment: String = "Start the payment"
    override val plz_insert_ic_card: String = "Please insert the IC card"
    override val order_failed: String = "Order failed"
    override val canceling_prepayment: String = "Canceling prepayment"
    override val order_has_failed: String = "Your order has failed."
    override val press_ok_proceed_cancel: String = "Press the OK button to proceed\nwith the cancellation of the approval."
    override val cancellation_approval: String = "Cancellation of approval has been\nsuccessfully processed."
    override val payment_has_been_canceld: String = "The payment has been canceled."
    override val proceed_cancel_approval: String = "Proceed with revoking approval."
    /**
     * Singular "second". Any plural form has to come from the surrounding text, because this value
     * does not change with the count.
     */
    override val second: String = "second"
    override val div_approval: String = "Approval"
    override val div_cancellation: String = "Cancellation"
    override val pay_card: String = "Card"
    override val data_being_inquired: String = "Data is being inquired."
    override val checking_your_order: String = "Checking your order."
    override val check_okpos: String = "Please check the OKPOS IP information"
    override val initialize_media: String = "Initializing media."
    override val check_okpos_bsid: String = "Please check the OKPOS business number."
    override val downloading_media_ads: String = "Downloading media ads."
    override val organizing_the_product: String = "Organizing the product."
    /**
     * Its text is identical to plz_select_payment further down; they are two separate properties.
     * Both lack a closing period, unlike most prompts in this class.
     */
    override val plz_select_payment_method: String = "Please select a payment"

    //Dutch pay
    override val dutchpay_base_amount: String = "By people"
    override val dutchpay_base_item: String = "By item"
    override val dutchpay_base_calc: String = "By amount"
    /**
     * Reuses the text of plz_proceed_next_payment as its second line, after a \n. Editing one
     * sentence therefore leaves the other copy unchanged.
     */
    override val payment_has_not_been_completed: String = "The payment has not been completed.\nPlease proceed with the next payment."

    override val payment_completed: String = "Payment completed"
    override val plz_proceed_next_payment: String = "Please proceed with the next payment."

    override val com_not_selected: String = "Not selected"
    override val plz_enter_amount: String = "Please enter the amount."
    /**
     * Same text as balance_of_payment below, "Amount balance". Both are kept as separate
     * overrides.
     */
    override val settle_amount: String = "Amount balance"
    override val com_cnt: String = ""
    /**
     * A fullwidth won sign used as a currency symbol. It is a single character with no surrounding
     * spaces.
     */
    override val com_won: String = "￦"

    override val fail_get_token_msg: String = "Failed to get token"

    override val com_close: String = "Close"

    override val call_staff: String = "Call staff"

    override val plz_select_language: String = "Please select a language"
    override val add_shopping_cart: String = "Add shopping cart"

    override val com_delete: String = "Delete"

    override val make_a_request: String = "Request"
    override val calling_staff_only: String = "Calling staff only"
    override val credit_card_payment: String = "Credit card"
    override val credit_cash_payment: String = "Cash"
    override val plz_select_payment: String = "Please select a payment"
    override val total_amount: String = "Total payment"
    override val balance_of_payment: String = "Amount balance"
    override val installment_payment: String = "Install payment"
    override val by_product: String = "By product"
    override val by_people: String = "By people"
    override val by_price: String = "By price"
    override val add_people: String = "Add people"
    override val add_balance: String = "Add balance"

    override val multilingual_application_progress: String = "Multilingual application in progress"
    override val com_add: String = "Add"
    override val opt_abbreviation: String = "OPT"
    override val set_abbreviation: String = "SET"
    /**
     * The part after " - " explains the setting named before it, all within a single value.
     */
    override val set_number_of_people: String = "Set the number of people - The number of people is being entered for new orders."
    override val table_number: String = "Table number"
    override val plz_select_number_of_people: String = "Please select a number of people."
    override val com_adult: String = "Adult"
    override val com_children: String = "Children"
    override val com_total: String = "Total"
    override val com_people: String = "People"
    override val com_people_abbreviation: String = ""

    /**
     * Starts lowercase and has no subject, so it reads as the tail of a sentence. For example, "3
     * people " followed by this value gives "3 people have been selected".
     */
    override val com_input_completed: String = "have been selected"

    override val pickup_your_order : String = "The menu you ordered"
    override val pickup_ready : String = "We're ready."
    override val thank_you_your_order : String = "Thank you. Your order has been accepted."

    override val com_sum = "Sum"
    /**
     * Begins with a space so it can follow a number directly. For example, "10" followed by this
     * value gives "10 seconds after screen will automatically exit."
     */
    override val screen_will_automatically_exit : String = " seconds after screen will automatically exit."

    override val check_order_information = "Checking order information."
    override val menu_ordered_is_ready = "The menu you ordered is ready."
    override val cant_find_app_fdikandagent: String = "The FDIK-ANDAGT app could not be found."
    override val cant_find_app_kovanandvpos = "The KOVAN-VPOS app could not be found."

    override val payment_cancellation = "Payment cancellation"
    override val cancel_complete = "Cancellation completed"
    override val plz_enter_ip_dongle = "Please enter the IP address of the dongle."
    override val plz_check_business_number = "Please check the business number."
    override val plz_check_terminal_number = "Please check the terminal number."
    override val paging_in_progress = "Paging in progress."
    override val failed_to_call_staff = "Failed to call staff."
    override val plz_wait_moment = "Please wait a moment."
    override val preparing_product_screen = "Preparing the product screen."
    /**
     * The same text as elec_receipt_output, and want_to_print_receipt matches
     * elec_qr_you_want_print_out_receipt. Each pair is kept as two independent properties.
     */
    override val receipt_output = "Receipt output"
    override val want_to_print_receipt = "Do you want to print out the receipt?"
    override val select_print_out_menu = "Please select whether to print out the menu."
    override val com_output = "Output"
    override val com_not_output = "Not output"
    override val cancel_balance = "Cancellation balance"
    override val selectRequestItem: String = "Please select the item you want to request."
    override val cant_find_app_kftcandmobile = "The KFTC-MOBILE app could not be found."
    override val cant_find_app_spcnandagent: String = "The SPCN-02VCAT app could not be found."
    override val plz_check_serial_number = "Please check the serial number."

    override val cant_find_app_kocesicapp = "The KOCES-KocesICAPP app could not be found."
    override val plz_download_koces_store_info = "Please download the store info."
    override val proceed_with_the_store_info_download = "Proceed with the merchant download."
    override val failes_to_download_merchant = "Failed to download merchant."

    /**
     * The first of two fragments. Read together with the next value, they state that on the first
     * order the same menu can be ordered above some quantity. The quantity itself is not part of
     * either value.
     */
    override val can_order_more_n_first_order1: String = "Same menu on first order"
    override val can_order_more_n_first_order2: String = "You can order more than"
    override val more_than_n: String = "More than"

    /**
     * Takes one integer. For example, String.format(max_order_available_format, 5) gives "Max 5".
     */
    override val max_order_available_format = "Max %d"
    override val required_order_guide_title = "First order requirement"
    /**
     * The placeholders are positional: %1$s takes the first argument, a text, and %2$d takes the
     * second, an integer. For example, String.format(required_order_guide_format, "Drinks", 2)
     * gives "Please select at least 2 items from Drinks." The count appears first in the sentence
     * even though it is passed second. The \$ escape stops Kotlin from reading $ as the start of a
     * template.
     */
    override val required_order_guide_format = "Please select at least %2\$d items from %1\$s."
    /**
     * Same argument order as required_order_guide_format: a name first, then a count. The
     * "[Category]" prefix is plain text, not a placeholder.
     */
    override val required_order_guide_group_format = "[Category] Select at least %2\$d items from %1\$s."
    /**
     * Same positional layout, with the "[Item]" prefix. A translation may reorder the words freely
     * as long as %1$s stays a text and %2$d stays an integer.
     */
    override val required_order_guide_item_format = "[Item] Select at least %2\$d of %1\$s."
    override val unable_to_order = "Unable to order"

    override val first_order_must_be_include : String = "At least one menu must be included on the first order"
    /**
     * Holds the same sentence as first_order_must_be_include. The next value, a lowercase
     * fragment, continues with the minimum quantity wording.
     */
    override val first_order_must_be_include1 : String = "At least one menu must be included on the first order"
    override val first_order_must_be_include2 : String = "the minimum order quantity is"
    override val first_order_must_be_include3 : String = ""

    override val btn_mixed: String = "Order & Payment"
    override val plz_select_order_n_payment: String = "Please select an order and payment method"

    //Card reader app failure message
    override val cant_find_app_niceandnvcat: String = "The NICE-ANDNVCAT app could not be found."

    override val cant_find_app_ksnetkscat: String = "The KSNET-KSCAT app could not be found."
    override val cant_find_app_daouandagent: String = "The DaouVP app could not be found."

    override val table_pos_use_ing: String = "Table in use by POS."
    override val not_table: String = "The specified table does not exist."

    override val elec_receipt_output = "Receipt output"
    override val elec_qr_receipt = "QR receipt"
    override val elec_qr_order_number = "Order number"
    override val elec_qr_you_want_print_out_receipt: String = "Do you want to print out the receipt?"
    override val elec_menu_name_not_marked: String = "Menu name not marked"
    override val elec_no_output: String = "No output"
    override val elec_qr_receipt_marked_menu: String = "The QR receipt will be marked with the menu name."
    override val order_could_not_complete: String = "Order processing failed and order completion failed.\nPlease contact the staff."
    /**
     * Covers the case where the payment has gone through but the order has not, which differs from
     * order_could_not_complete just above. The two messages must not be swapped.
     */
    override val payment_order_could_not_complete = "The payment was completed, but the order could not be completed due to failure to process the order.\nPlease contact the staff."

    override val table_setting_fee: String = "Additional table setting fee."
    override val add_order_must_be_include : String = "At least one menu must be included on the additional order"
    /**
     * Identical to add_order_must_be_include, in the same way that the first-order pair above
     * repeats a sentence.
     */
    override val add_order_must_be_include1 : String = "At least one menu must be included on the additional order"

    override val cant_find_app_kiccandagent = "The KICC-EasyCardA app could not be found."

    override val plz_select_cart_type = "Please select card type"
    override val local_currency = "Local currency"
    override val other_card = "(Other cards)"

    override val goToStart: String = "Go to Start"

    override val totalPaymentAmount: String = "Total Payment Amount"
    override val finalPaymentAmount: String = "Final Payment Amount"

    /**
     * Shown when the cart total falls below zero. The \n separates the problem from what to check.
     */
    override val negative_cart_amount: String = "The order total is negative.\nPlease check the item prices and discounts."

    override val dodoPointEarnPreparing: String = "Preparing to earn Dodo Points."

    override val orderConfirmation: String = "Order Confirmation"

    override val selectPointToUse: String = "Please select the points you want to use."

    override val totalOrderAmount: String = "Total Order Amount"
    override val totalOrderCount: String = "Total Order Count"

    override val adultCountInput: String = "Adult\nCount\nInput"
    override val childCountInput: String = "Child\nCount\nInput"

    override val msg_naver_place_not_connected: String = "Naver Place is not connected.\nPlease disable the Naver QR usage option."
    override val msg_naver_place_qr_invalid: String = "Naver Place QR is invalid."
    override val msg_naver_place_qr_error: String = "There is a problem using the Naver Place QR.\nPlease contact the administrator."
    override val msg_naver_place_qr_generate_error: String = "An error occurred while generating\nthe Naver Place QR URL image.\nPlease contact the administrator."

    override val result_point_benefit: String = "Earn points and use them\non your next order!"
    override val result_review_benefit: String = "Your review helps us\nprovide better service!"
    override val result_close_description: String = "Close the order\ncompletion screen."
    override val result_order_info: String = "You can view order details from 'Order Details' at the top."
    override val point_phone_prompt: String = "Please enter your mobile phone number."
    /**
     * The text states 11 digits. It does not enforce that length itself, so it should be kept in
     * step with whatever check leads to this message.
     */
    override val point_phone_invalid: String = "Please enter all 11 digits of your mobile phone number."
    override val point_customer_lookup_failed: String = "Failed to look up the member."
    override val point_member_lookup: String = "Member Lookup"
    override val point_lookup: String = "Search"
    override val point_use_title: String = "Would you like to earn or use points?"
    override val point_use_description: String = "Verify your membership to earn/use points."
    override val point_use_description2: String = "Tap Pay without points to proceed with payment."
    /**
     * Uses %s rather than %d, so any argument is accepted and printed through its string form. For
     * example, 1000 gives "...is 1000.", and an already formatted "1,000" is shown unchanged.
     * point_use_minimum uses the same placeholder.
     */
    override val point_use_description3: String = "The minimum number of points you can use is %s."
    override val point_skip: String = "Pay Without Points"
    override val point_previous: String = "Back"
    override val point_earn_only: String = "Earn Without Using Points"
    override val point_amount_use: String = "Use Points"
    override val point_input: String = "Enter Points"
    override val verification_code_input: String = "Enter Verification Code"
    /**
     * Mentions a 4-digit code. The digit count lives only in this text.
     */
    override val verification_code_four_digit_prompt: String = "Please enter the 4-digit verification code."
    override val point_member_info: String = "Member Information"
    override val point_remain: String = "Available Points"
    override val point_use_amount: String = "Points to Use"
    override val point_use_all: String = "Use All"
    override val point_use_minimum: String = "You can use %s point(s) or more."
    override val payment_amount_mismatch: String = "The order and payment amounts do not match.\nPlease check the payment details."
    override val new_customer_title: String = "Would you like to register as a new member?"
    override val new_customer_description: String = "This phone number is not registered.\nWould you like to join and earn points?"
    override val new_customer_cancel: String = "No, cancel"
    override val new_customer_confirm: String = "Yes, register"

    override val naver_qr_receipt_title: String = "Naver QR Receipt"
    override val naver_review_without_receipt: String = "Without a receipt"
    override val naver_review_available: String = "you can write a review."
    override val naver_review_scan: String = "Scan the QR code."
    /**
     * The \n breaks the rule statement after "review", giving two lines.
     */
    override val naver_review_once: String = "Based on your payment, each visit and review\ncan be submitted only once."

    override val msg_device_status_check: String = "For a smoother experience,\nthis device is being checked periodically."

    override val cash_payment_activated_message: String = "Cash payment feature has been activated.\nAfter completing the cash payment,\nplease check the transaction details on the POS."

    override val pos_type_union: String = "ACME"
    override val pos_type_okpos: String = "OKPOS"
    override val order_type_none: String = "NONE"
    override val order_type_local: String = "LOCAL"
    override val order_type_pos: String = "POS"
    /**
     * Nine theme labels numbered 1 to 9. The number in each name gives its position among the
     * theme choices, which the text itself does not show.
     */
    override val theme_type1: String = "V1 - BLACK"
    override val theme_type2: String = "V1 - RED"
    override val theme_type3: String = "V2 - WHITE"
    override val theme_type4: String = "V3 - WHITE"
    override val theme_type5: String = "V3 - BLACK"
    override val theme_type6: String = "V4 - WHITE"
    override val theme_type7: String = "[Franchise] - Brightleaf"
    override val theme_type8: String = "NEW - BLACK"
    override val theme_type9: String = "NEW - WHITE"
    /**
     * Five count labels in which type N reads N + 4 items. For example, menu_horizontal_type3 is
     * "7 Items" and type5 is "9 Items".
     */
    override val menu_horizontal_type1: String = "5 Items"
    override val menu_horizontal_type2: String = "6 Items"
    override val menu_horizontal_type3: String = "7 Items"
    override val menu_horizontal_type4: String = "8 Items"
    override val menu_horizontal_type5: String = "9 Items"
    /**
     * One label per payment terminal choice, each written as provider, " - ", then app. The
     * card-reader app messages earlier in this class name the same apps.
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
     * Three labels that select how payment is routed: VAN, PG pre-approval, or the POS's own
     * setting.
     */
    override val van_pg_type1: String = "VAN"
    override val van_pg_type2: String = "PG Pre-approval"
    override val van_pg_type3: String = "POS Setting"

    override val master_div_type1: String = "Disabled"
    override val master_div_type2: String = "All"
    override val master_div_type3: String = "Sold Out"

    override val sound_type1: String = "Low"
    override val sound_type2: String = "Medium"
    override val sound_type3: String = "High"
    override val sound_type4: String = "None"
    override val sound_type5: String = "System"

    /**
     * Seven durations in seconds, stored as text: 3, 5, then steps of 5 from 10 up to 30. They are
     * not evenly spaced at the start.
     */
    override val media_change_type1: String = "3"
    override val media_change_type2: String = "5"
    override val media_change_type3: String = "10"
    override val media_change_type4: String = "15"
    override val media_change_type5: String = "20"
    override val media_change_type6: String = "25"
    override val media_change_type7: String = "30"

    /**
     * Twenty-one spacing values stored as text, where space_typeN equals (N − 1) × 5. For example,
     * space_type1 is "0", space_type11 is "50" and space_type21 is "100".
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
     * The same three-way split as specific_type1 to 3 below (postpaid, prepaid, mixed), written
     * here with longer descriptions.
     */
    override val mixed_type1: String = "Order Only (Postpaid)"
    override val mixed_type2: String = "Payment Only (Prepaid)"
    override val mixed_type3: String = "Mixed Use (Pre & Postpaid)"

    /**
     * Language names listed in the order Korean, English, Japanese, Chinese, Vietnamese. The
     * property suffixes are used as they stand.
     */
    override val system_lang_type_ko: String = "Korean"
    override val system_lang_type_en: String = "English"
    override val system_lang_type_ja: String = "Japanese"
    override val system_lang_type_zn: String = "Chinese"
    override val system_lang_type_vi: String = "Vietnamese"

    override val specific_type1: String = "Postpaid"
    override val specific_type2: String = "Prepaid"
    override val specific_type3: String = "Mixed"

    /**
     * The hour and minute labels both read "Disabled", the same text used by wait_name_type1 and
     * master_div_type1.
     */
    override val specific_hour: String = "Disabled"
    override val specific_minute: String = "Disabled"

    /**
     * Seven choices: one "Disabled", five screen positions, then a mode that shows the table name
     * in place of the waiting screen.
     */
    override val wait_name_type1: String = "Disabled"
    override val wait_name_type2: String = "Top Left"
    override val wait_name_type3: String = "Top Right"
    override val wait_name_type4: String = "Bottom Left"
    override val wait_name_type5: String = "Bottom Right"
    override val wait_name_type6: String = "Center"
    override val wait_name_type7: String = "Display Table Name Instead of Waiting Screen"

    /**
     * Five push method labels, with the later ones combining the first two or adding polling or
     * MQTT.
     */
    override val spinner_push_type1: String = "Google Push"
    override val spinner_push_type2: String = "MQ Push"
    override val spinner_push_type3: String = "Google + MQ Push"
    override val spinner_push_type4: String = "Google + Polling"
    override val spinner_push_type5: String = "Google + MQTT"

    override val table_view_type1: String = "Floor-Table Name"
    override val table_view_type2: String = "Table Name"

    /**
     * A tooltip that uses \n to put each mode's explanation on its own line. The next two tooltips
     * follow the same layout.
     */
    override val balloon_test_set: String = "ASP Mode: Settings changed in ASP Acme Order apply to all\nTablet Mode: Tablet uses individual settings, unaffected by ASP changes"
    override val balloon_sale_ordercondition: String = "To limit certain items to minimum 2 orders, etc.\nYou must set [Enabled] when using minimum order quantity settings in ASP"
    override val balloon_push_type: String = "Used for communication between server and tablet\nGoogle Push: Uses token issued by Google\nMQ Push: Uses Acme's internal server"

    override val category_menu_type_scroll: String = "Scroll"
    override val category_menu_type_select: String = "Select"

    override val sale_option_enabled: String = "Enabled"
    override val sale_option_disabled: String = "Disabled"

    override val tablet_setting_use: String = "Tablet Mode"
    override val tablet_setting_use_asp: String = "ASP Mode"

    override val pos_table_no_select: String = "Not Selected"
    /**
     * The \n breaks the warning after the condition. It tells the user that an entered TID may be
     * reset by server sync.
     */
    override val msg_tid_sync_reset: String = "If TID is entered,\nit may be initialized due to server sync."

    override val set_item_view_no_select: String = "Default"
    override val set_item_view_select_v2: String = "Set Item v2"

    override val set_item_img_centercrop: String = "CenterCrop"
    override val set_item_img_fitxy: String = "fitXY"

    override val msg_table_setting_not_found: String = "Unable to verify the configured table information.\nPlease ask the administrator to check the table settings."

    /**
     * Three size levels, Default, Medium and Large, as options for the text-size settings listed
     * just below.
     */
    override val default_value1: String = "Default"
    override val default_value2: String = "Medium"
    override val default_value3: String = "Large"

    override val product_name_text_size: String = "Product Name Text Size"
    override val product_description_text_size: String = "Product Description Text Size"
    override val set_option_menu_text_size: String = "Set Option Menu Text Size"
    override val category_name_text_size: String = "Category Name Text Size"
    override val staff_call_menu_text_size: String = "Staff Call Menu Text Size"
    override val cart_menu_text_size: String = "Cart Menu Text Size"
    override val table_name_text_size: String = "Table Name Text Size"

    /**
     * Short titles for the sections of the settings menu. menu_update_management groups system and
     * update items.
     */
    override val menu_auth_management: String = "Auth"
    override val menu_table_management: String = "Tables"
    override val menu_media_management: String = "Media"
    override val menu_payment_management: String = "Payment"
    override val menu_exclusive_management: String = "Exclusive Options"
    override val display_management: String = "Display Settings"
    override val menu_update_management: String = "System & Updates"

    override val msg_restart: String = "Restart"
    override val msg_log: String = "Log"

    override val msg_version_check: String = "Version"
    override val label_device_operation = "Device settings"
    override val label_current_version = "Current version"

    override val msg_save: String = "Save"
    override val msg_select_pos: String = "Select POS"

    /**
     * A section heading, followed by the two inputs and the action used for authentication.
     */
    override val msg_auth_management: String = "Auth Management"
    override val msg_enter_biz_number: String = "Enter business number"
    override val msg_enter_key: String = "Enter key value"
    override val msg_auth: String = "Authentication"
    override val label_union_store_name: String = "Acme Store Name"
    override val label_union_store_code: String = "Acme Store Code"

    override val msg_select: String = "Select"
    override val label_tablet_mode_setting: String = "Tablet Mode Setting"
    override val msg_media_reset: String = "Media Reset"

    override val msg_reset: String = "Reset"
    override val label_pos_number_by_category: String = "POS Number by Category"
    override val label_push_type: String = "Push Method"
    override val label_theme_preview: String = "Theme Preview"
    override val label_language_select: String = "Language"
    override val label_master_update_type: String = "Master Update Type"
    override val label_theme_select: String = "Theme"
    override val label_menu_horizontal_count: String = "Menu Count (Horizontal)"
    override val hint_menu_horizontal_theme: String = "Available with the Brightleaf theme."
    override val hint_screen_image_theme: String = "Available with the V3 - WHITE / BLACK theme."
    override val hint_screen_image_local_mode: String = "Available in individual tablet mode."
    override val label_category_type: String = "Category Type"
    /**
     * The unit "(sec)" is written into the label itself. label_media_change_time does the same.
     */
    override val label_reset_time: String = "Reset Time (sec)"
    override val label_enable_people_setting: String = "Use People Setting"
    override val label_enable_multilang: String = "Use Multilingual"
    override val label_multilingual_languages: String = "Select Available Languages"
    override val label_default_language: String = "Default language"
    override val label_enable_order_time: String = "Use Order Time Setting"
    override val label_enable_order_condition: String = "Use Order Conditions"
    override val label_space_setting: String = "Spacing"
    override val label_left: String = "Left"
    override val label_top: String = "Top"
    override val label_right: String = "Right"
    override val label_bottom: String = "Bottom"

    override val label_auto_run_on_boot: String = "Auto-run Acme Order on Boot"
    override val label_enable_prepaid_button: String = "Show Prepaid Order History Button"
    override val label_special_time_change_type: String = "Change Type by Time Range"

    /**
     * Start and end labels. The hour and minute variants that follow split each one into two
     * fields.
     */
    override val label_specific_start: String = "Start"
    override val label_specific_end: String = "End"
    override val label_start_hour: String = "Start Hour"
    override val label_start_minute: String = "Start Minute"
    override val label_end_hour: String = "End Hour"
    override val label_end_minute: String = "End Minute"

    override val label_show_table_on_wait = "Show Table Name on Waiting Screen"
    override val label_check_cart_condition = "Check Cart for Order Condition"

    override val label_change_condition_alert_text: String = "Change Alert Text"
    override val hint_input_condition_alert_text: String = "Please enter alert text"

    override val label_table_name_display_type: String = "Table Name Display"
    override val label_set_item_view_type: String = "Set Item Display Style"
    override val label_set_item_img_type: String = "Set Item Img Style"
    override val label_service_cart_qty_yn: String = "Service Cart Qty Setting"
    override val label_naver_qr_yn: String = "Use Naver QR"

    override val label_dutchpay_admin_password: String = "Dutch Pay Admin Password"
    override val label_enable_option_tag: String = "Use Option/Set Tags"
    override val label_enable_image_border: String = "Use Image Border Effect"
    override val label_enable_sale_image: String = "Use Image in Sales Screen"
    override val label_sound_volume: String = "Sound Volume"
    override val label_media_change_time: String = "Media Change Time (sec)"

    override val label_use_payment: String = "Use Payment"
    override val label_order_payment_type: String = "Order & Payment Type"
    override val label_van_setting: String = "VAN Settings"
    override val label_van_pg_type: String = "VAN & PG Payment Type"

    /**
     * Each VAN label is paired with a hint that reads "Enter" plus the same field name. The PG
     * fields below use the same label-and-hint pattern.
     */
    override val label_van_biz_number: String = "VAN Business Number"
    override val hint_van_biz_number: String = "Enter VAN business number"
    override val label_van_terminal_number: String = "VAN Terminal Number"
    override val hint_van_terminal_number: String = "Enter VAN terminal number"
    override val label_van_serial_number: String = "VAN Serial Number"
    override val hint_van_serial_number: String = "Enter VAN serial number"

    override val label_pg_biz_number: String = "PG Business Number"
    override val hint_pg_biz_number: String = "Enter PG business number"
    override val label_pg_terminal_number: String = "PG Terminal Number"
    override val hint_pg_terminal_number: String = "Enter PG terminal number"

    override val label_koces_download: String = "KOCES Store Download"
    override val label_store_download: String = "Store Download"

    override val label_use_dutchpay: String = "Use Dutch Pay"
    override val label_use_cash: String = "Use Cash Payment"
    override val label_use_receipt_print: String = "Use Receipt Printing"
    override val label_use_e_receipt: String = "Use e-Receipt"
    override val label_check_payment_detail: String = "Check Payment Details"
    override val label_return_receipt: String = "Return Receipt"
    override val label_show_order_amount: String = "Show Amount in Orders"
    override val label_pg_card_type_select: String = "Select PG Card Type"
    override val label_van_apk_down: String = "VAN APK Download"

    override val detailed_log_record: String = "Detailed Log Recording"

    override val point_use_enabled: String = "Enable Point Accumulation"
    override val point_minimum_use_amount: String = "Minimum Point Usage Amount"
    /**
     * The KRW 100 minimum appears only as text. It describes a limit that this value does not
     * enforce.
     */
    override val point_min_use_amount_guide: String = "The minimum point usage amount must be at least KRW 100."
    override val dodo_point_action_guide: String = "Choose how you'd like to\nuse Dodo Point."
    override val order_condition_v1: String = "Order Conditions V1"
    override val order_condition_v2: String = "Order Conditions V2"
    override val order_condition_settings: String = "Order Condition Settings"
    /**
     * The label text is used as it stands. Changing it affects only what is displayed.
     */
    override val mongle_dashboard: String = "Pinewood Lounge - Dashboard"

    override val orderOperation: String = "Orders & Operations"
    override val authenticationIntegration: String = "Authentication & Integration"
    override val pos_connection_settings: String = "POS Connection Settings"
    override val server_api: String = "Server API"
    override val pos_connection: String = "POS Connection"
    override val pos_ip: String = "POS IP"
    /**
     * Input hint for the POS IP field, which is labelled by pos_ip just above.
     */
    override val enter_pos_ip: String = "Enter the POS IP address"
}
