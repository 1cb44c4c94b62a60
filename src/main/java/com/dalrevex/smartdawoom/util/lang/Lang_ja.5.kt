/*
 * Supplies the display strings for one language by overriding Lang's getters, each of which
 * returns a single String field unchanged. Some getters read the private lateinit fields declared
 * at the top of this class. The rest read names such as point_use_enabled or label_use_payment,
 * which are not declared in this class body and resolve to declarations outside it. No getter
 * transforms, caches or checks its value, so a caller gets exactly what was assigned. Kotlin
 * throws UninitializedPropertyAccessException when an unassigned lateinit property is read, so
 * each lateinit field must be assigned before its getter is first called.
 */
package com.dalrevex.smartdawoom.util.lang

/**
 * Callers reach these strings only through the overridden getX() methods. The backing fields are
 * private and visible only inside this class. To add a key, declare a field, assign it, and add an
 * override whose name matches the one Lang declares, character for character.
 */
class Lang_ja : Lang() {
    /**
    [설정]
     */
    //===================================================================================//
    /*효과음 설정*/
    private lateinit var sound_type5: String
    /*광고 설정*/
    private lateinit var media_change_type1: String
    /**
     * media_change_type1 through media_change_type7 form a numbered series, and each one is read
     * by the getter with the same suffix. The suffix is the only link between field and getter, so
     * renaming one side without the other would swap the texts shown.
     */
    private lateinit var media_change_type2: String
    private lateinit var media_change_type3: String
    private lateinit var media_change_type4: String
    private lateinit var media_change_type5: String
    private lateinit var media_change_type6: String
    private lateinit var media_change_type7: String
    /**
     * space_type1 through space_type21 are twenty-one separate fields, not a list, so nothing can
     * look them up by index. A caller that wants the fifth text must call getSpace_type5. Adding a
     * twenty-second entry needs a new field here and a matching override that Lang declares.
     */
    private lateinit var space_type1: String
    private lateinit var space_type2: String
    private lateinit var space_type3: String
    private lateinit var space_type4: String
    private lateinit var space_type5: String
    private lateinit var space_type6: String
    private lateinit var space_type7: String
    private lateinit var space_type8: String
    private lateinit var space_type9: String
    private lateinit var space_type10: String
    private lateinit var space_type11: String
    private lateinit var space_type12: String
    private lateinit var space_type13: String
    private lateinit var space_type14: String
    private lateinit var space_type15: String
    private lateinit var space_type16: String
    private lateinit var space_type17: String
    private lateinit var space_type18: String
    private lateinit var space_type19: String
    private lateinit var space_type20: String
    private lateinit var space_type21: String
    /**
     * mixed_type1 to mixed_type3 are returned by getters in the same 테이블 관리 group as the
     * space_type series, and they are handled the same way.
     */
    private lateinit var mixed_type1: String
    private lateinit var mixed_type2: String
    private lateinit var mixed_type3: String
    /**
     * There is one field per suffix: ko, en, ja, zn and vi. Each is returned by the
     * getSystem_lang_type_ override with that exact suffix, so a suffix must be spelled
     * identically in the field, the getter and Lang.
     */
    private lateinit var system_lang_type_ko: String
    private lateinit var system_lang_type_en: String
    private lateinit var system_lang_type_ja: String
    private lateinit var system_lang_type_zn: String
    private lateinit var system_lang_type_vi: String
    /**
     * specific_type1 to specific_type3 are plain text values. Nothing in this class ties them to
     * any stored choice or index.
     */
    private lateinit var specific_type1: String
    private lateinit var specific_type2: String
    private lateinit var specific_type3: String
    /**
     * specific_hour and specific_minute are separate strings. This class does not combine them or
     * convert them into a time value.
     */
    private lateinit var specific_hour: String
    private lateinit var specific_minute: String
    /**
     * wait_name_type1 to wait_name_type7 are numbered like the other series. Where a field is
     * declared has no effect; only the matching suffix in the getter name decides which text a
     * caller gets.
     */
    private lateinit var wait_name_type1: String
    private lateinit var wait_name_type2: String
    private lateinit var wait_name_type3: String
    private lateinit var wait_name_type4: String
    private lateinit var wait_name_type5: String
    private lateinit var wait_name_type6: String
    private lateinit var wait_name_type7: String
    /**
     * spinner_push_type1 to spinner_push_type5 hold five independent texts. Any grouping of them
     * into a spinner happens outside this class, because here each one is only returned by its own
     * getter.
     */
    private lateinit var spinner_push_type1: String
    private lateinit var spinner_push_type2: String
    private lateinit var spinner_push_type3: String
    private lateinit var spinner_push_type4: String
    private lateinit var spinner_push_type5: String
    /**
     * table_view_type1 and table_view_type2 each back one getter, and nothing here chooses between
     * them.
     */
    private lateinit var table_view_type1: String
    private lateinit var table_view_type2: String
    /**
     * The three balloon_ fields are unrelated strings that share a prefix. Each is returned as is
     * by the getter whose name adds get and a capital first letter.
     */
    private lateinit var balloon_test_set: String
    private lateinit var balloon_sale_ordercondition: String
    private lateinit var balloon_push_type: String
    /**
     * category_menu_type_scroll and category_menu_type_select are two alternative texts. Which one
     * is shown is decided by the caller's choice of getter, not by this class.
     */
    private lateinit var category_menu_type_scroll: String
    private lateinit var category_menu_type_select: String
    /**
     * sale_option_enabled and sale_option_disabled are stored apart. No boolean in this class
     * selects between them.
     */
    private lateinit var sale_option_enabled: String
    private lateinit var sale_option_disabled: String
    /**
     * tablet_setting_use and tablet_setting_use_asp are distinct keys, and the _asp suffix is part
     * of both the field name and the getter name.
     */
    private lateinit var tablet_setting_use: String
    private lateinit var tablet_setting_use_asp: String
    /**
     * pos_table_no_select is returned by getPos_table_no_select, which sits in the same getter
     * group as the tablet settings.
     */
    private lateinit var pos_table_no_select: String
    /**
     * msg_tid_sync_reset begins the second run of getters, which follows a blank line below. It is
     * read exactly like its neighbours.
     */
    private lateinit var msg_tid_sync_reset: String
    /**
     * set_item_view_no_select and set_item_view_select_v2 are two view-type texts. The _v2 suffix
     * is simply part of the key.
     */
    private lateinit var set_item_view_no_select: String
    private lateinit var set_item_view_select_v2: String
    /**
     * set_item_img_centercrop and set_item_img_fitxy each have their own getter.
     * label_set_item_img_type further down is a separate field, not a combination of these two.
     */
    private lateinit var set_item_img_centercrop: String
    private lateinit var set_item_img_fitxy: String
    /**
     * msg_table_setting_not_found is a stored text only. This class raises nothing when a table
     * setting is absent.
     */
    private lateinit var msg_table_setting_not_found: String
    /**
     * default_value1 to default_value3 are three numbered strings, each one returned by
     * getDefault_value with the same digit.
     */
    private lateinit var default_value1: String
    private lateinit var default_value2: String
    private lateinit var default_value3: String
    /**
     * These seven _text_size fields are declared as String like every other field here. This class
     * never parses them into numbers, so any conversion happens in the caller.
     */
    private lateinit var product_name_text_size: String
    private lateinit var product_description_text_size: String
    private lateinit var set_option_menu_text_size: String
    private lateinit var category_name_text_size: String
    private lateinit var staff_call_menu_text_size: String
    private lateinit var cart_menu_text_size: String
    private lateinit var table_name_text_size: String
    /**
     * The menu_ fields and display_management name management sections. display_management lacks
     * the menu_ prefix, and its getter, getDisplay_management, keeps that spelling.
     */
    private lateinit var menu_auth_management: String
    private lateinit var menu_table_management: String
    private lateinit var menu_media_management: String
    private lateinit var menu_payment_management: String
    private lateinit var menu_exclusive_management: String
    private lateinit var display_management: String
    private lateinit var menu_update_management: String
    /**
     * msg_restart, msg_log and msg_version_check are message texts. Each is returned unchanged by
     * a getMsg_ override.
     */
    private lateinit var msg_restart: String
    private lateinit var msg_log: String
    private lateinit var msg_version_check: String
    /**
     * label_device_operation and label_current_version are labels only. label_current_version
     * holds caption text, not a version number.
     */
    private lateinit var label_device_operation: String
    private lateinit var label_current_version: String
    /**
     * msg_save through msg_auth are prompt and message texts for the auth-related screens. Each
     * one is read by its getter in the same order as declared.
     */
    private lateinit var msg_save: String
    private lateinit var msg_select_pos: String
    private lateinit var msg_auth_management: String
    private lateinit var msg_enter_biz_number: String
    private lateinit var msg_enter_key: String
    private lateinit var msg_auth: String
    /**
     * label_union_store_name and label_union_store_code are caption texts. The store name and code
     * values themselves are not kept in this class.
     */
    private lateinit var label_union_store_name: String
    private lateinit var label_union_store_code: String
    private lateinit var msg_select: String
    /**
     * label_tablet_mode_setting, msg_media_reset and msg_reset are independent strings. msg_reset
     * and msg_media_reset have separate getters.
     */
    private lateinit var label_tablet_mode_setting: String
    private lateinit var msg_media_reset: String
    private lateinit var msg_reset: String
    /**
     * This run of label_ and hint_ fields pairs captions with input hints. A hint_ field and its
     * neighbouring label_ field are still separate keys, each with its own override.
     */
    private lateinit var label_pos_number_by_category: String
    private lateinit var label_push_type: String
    private lateinit var label_theme_preview: String
    private lateinit var label_language_select: String
    private lateinit var label_master_update_type: String
    private lateinit var label_theme_select: String
    /**
     * label_menu_horizontal_count is a caption String. The count it describes is not stored or
     * validated here.
     */
    private lateinit var label_menu_horizontal_count: String
    private lateinit var hint_menu_horizontal_theme: String
    private lateinit var hint_screen_image_theme: String
    private lateinit var hint_screen_image_local_mode: String
    /**
     * label_category_type through label_default_language caption the category, reset-time and
     * language settings. Each one maps one-to-one to a getter below.
     */
    private lateinit var label_category_type: String
    private lateinit var label_reset_time: String
    private lateinit var label_enable_people_setting: String
    private lateinit var label_enable_multilang: String
    private lateinit var label_multilingual_languages: String
    private lateinit var label_default_language: String
    /**
     * label_enable_order_time and label_enable_order_condition are captions for toggles. The
     * toggle state is not held in this class.
     */
    private lateinit var label_enable_order_time: String
    private lateinit var label_enable_order_condition: String
    private lateinit var label_space_setting: String
    /**
     * label_left, label_top, label_right and label_bottom are four separate side captions under
     * label_space_setting. Each is returned by its own getter, and this class imposes no order
     * among them.
     */
    private lateinit var label_left: String
    private lateinit var label_top: String
    private lateinit var label_right: String
    private lateinit var label_bottom: String
    /**
     * label_auto_run_on_boot and label_enable_prepaid_button are caption texts, and each is
     * returned unchanged.
     */
    private lateinit var label_auto_run_on_boot: String
    private lateinit var label_enable_prepaid_button: String
    /**
     * label_special_time_change_type and the specific_start/end captions label a time range. The
     * range limits themselves are not stored in this class.
     */
    private lateinit var label_special_time_change_type: String
    private lateinit var label_specific_start: String
    private lateinit var label_specific_end: String
    /**
     * Start and end hours and minutes each get their own caption field, so four getters are needed
     * rather than one combined one.
     */
    private lateinit var label_start_hour: String
    private lateinit var label_start_minute: String
    private lateinit var label_end_hour: String
    private lateinit var label_end_minute: String
    /**
     * label_show_table_on_wait through hint_input_condition_alert_text caption the wait-screen and
     * cart-condition settings. The hint field holds only placeholder text.
     */
    private lateinit var label_show_table_on_wait: String
    private lateinit var label_check_cart_condition: String
    private lateinit var label_change_condition_alert_text: String
    private lateinit var hint_input_condition_alert_text: String
    /**
     * label_table_name_display_type, label_set_item_view_type and label_set_item_img_type caption
     * the choices whose option texts are declared above.
     */
    private lateinit var label_table_name_display_type: String
    private lateinit var label_set_item_view_type: String
    private lateinit var label_set_item_img_type: String
    /**
     * The _yn suffix in label_service_cart_qty_yn and label_naver_qr_yn is part of the key. Both
     * fields hold captions, not yes or no values.
     */
    private lateinit var label_service_cart_qty_yn: String
    private lateinit var label_naver_qr_yn: String
    /**
     * label_dutchpay_admin_password is declared and returned exactly like the other label_ fields.
     */
    private lateinit var label_dutchpay_admin_password: String
    private lateinit var label_enable_option_tag: String
    private lateinit var label_enable_image_border: String
    private lateinit var label_enable_sale_image: String
    /**
     * label_sound_volume and label_media_change_time caption numeric settings, but they are stored
     * as Strings and hold no volume or time.
     */
    private lateinit var label_sound_volume: String
    private lateinit var label_media_change_time: String
    /*결제 설정*/
    private lateinit var label_store_download: String

    /**
     * These getters read point_use_enabled and the names after it, none of which is declared in
     * this class body. Their values therefore come from wherever those names are declared, and no
     * lateinit rule in this class applies to them.
     */
    override fun getPoint_use_enabled(): String = point_use_enabled
    override fun getPoint_minimum_use_amount(): String = point_minimum_use_amount
    override fun getPoint_min_use_amount_guide(): String = point_min_use_amount_guide
    override fun getDodo_point_action_guide(): String = dodo_point_action_guide
    /**
     * The order_condition_v1 and v2 texts and order_condition_settings are returned as three
     * separate keys. The version suffix is part of each key.
     */
    override fun getOrder_condition_v1(): String = order_condition_v1
    override fun getOrder_condition_v2(): String = order_condition_v2
    override fun getOrder_condition_settings(): String = order_condition_settings

    //===================================================================================//
    // 환경 설정
    override fun getMongle_dashboard(): String = mongle_dashboard
    /**
     * getOrderOperation and getAuthenticationIntegration use camelCase, unlike their snake_case
     * neighbours. An override must match Lang's declared name exactly, so the spelling cannot be
     * changed here alone.
     */
    override fun getOrderOperation(): String = orderOperation
    override fun getAuthenticationIntegration(): String = authenticationIntegration
    // POS 연결 설정
    override fun getPos_connection_settings(): String = pos_connection_settings
    /**
     * getServer_api through getEnter_pos_ip read names not declared in this class. Like
     * getPos_connection_settings above, they follow the 환경 설정 getters.
     */
    override fun getServer_api(): String = server_api
    override fun getPos_connection(): String = pos_connection
    override fun getPos_ip(): String = pos_ip
    override fun getEnter_pos_ip(): String = enter_pos_ip
    // 광고 관리
    override fun getSound_type5(): String = sound_type5
    /**
     * getMedia_change_type1 to 7 return the lateinit media fields. Calling any of them before its
     * field has been assigned throws UninitializedPropertyAccessException.
     */
    override fun getMedia_change_type1(): String = media_change_type1
    override fun getMedia_change_type2(): String = media_change_type2
    override fun getMedia_change_type3(): String = media_change_type3
    override fun getMedia_change_type4(): String = media_change_type4
    override fun getMedia_change_type5(): String = media_change_type5
    override fun getMedia_change_type6(): String = media_change_type6
    override fun getMedia_change_type7(): String = media_change_type7
    // 테이블 관리
    override fun getSpace_type1(): String = space_type1
    /**
     * Each getSpace_typeN returns only space_typeN. For example, getSpace_type12 reads
     * space_type12 and never a neighbouring entry, so a gap in assignment fails just that one
     * getter.
     */
    override fun getSpace_type2(): String = space_type2
    override fun getSpace_type3(): String = space_type3
    override fun getSpace_type4(): String = space_type4
    override fun getSpace_type5(): String = space_type5
    override fun getSpace_type6(): String = space_type6
    override fun getSpace_type7(): String = space_type7
    override fun getSpace_type8(): String = space_type8
    override fun getSpace_type9(): String = space_type9
    override fun getSpace_type10(): String = space_type10
    override fun getSpace_type11(): String = space_type11
    override fun getSpace_type12(): String = space_type12
    override fun getSpace_type13(): String = space_type13
    override fun getSpace_type14(): String = space_type14
    override fun getSpace_type15(): String = space_type15
    override fun getSpace_type16(): String = space_type16
    override fun getSpace_type17(): String = space_type17
    override fun getSpace_type18(): String = space_type18
    override fun getSpace_type19(): String = space_type19
    override fun getSpace_type20(): String = space_type20
    override fun getSpace_type21(): String = space_type21
    /**
     * getMixed_type1 to 3 close the 테이블 관리 group and read the mixed_type fields declared after
     * space_type21.
     */
    override fun getMixed_type1(): String = mixed_type1
    override fun getMixed_type2(): String = mixed_type2
    override fun getMixed_type3(): String = mixed_type3

    /**
     * Each of the five system language getters returns the field with its own suffix.
     * getSystem_lang_type_zn reads system_lang_type_zn.
     */
    override fun getSystem_lang_type_ko(): String = system_lang_type_ko
    override fun getSystem_lang_type_en(): String = system_lang_type_en
    override fun getSystem_lang_type_ja(): String = system_lang_type_ja
    override fun getSystem_lang_type_zn(): String = system_lang_type_zn
    override fun getSystem_lang_type_vi(): String = system_lang_type_vi
    /**
     * getSpecific_type1 to 3, getSpecific_hour and getSpecific_minute return their fields
     * directly, with no formatting.
     */
    override fun getSpecific_type1(): String = specific_type1
    override fun getSpecific_type2(): String = specific_type2
    override fun getSpecific_type3(): String = specific_type3
    override fun getSpecific_hour(): String = specific_hour
    override fun getSpecific_minute(): String = specific_minute
    /**
     * getWait_name_type1 to 7 cover all seven wait_name fields, one getter each.
     */
    override fun getWait_name_type1(): String = wait_name_type1
    override fun getWait_name_type2(): String = wait_name_type2
    override fun getWait_name_type3(): String = wait_name_type3
    override fun getWait_name_type4(): String = wait_name_type4
    override fun getWait_name_type5(): String = wait_name_type5
    override fun getWait_name_type6(): String = wait_name_type6
    override fun getWait_name_type7(): String = wait_name_type7
    /**
     * getSpinner_push_type1 to 5 return five separate strings. A caller that builds a list from
     * them must call all five.
     */
    override fun getSpinner_push_type1(): String = spinner_push_type1
    override fun getSpinner_push_type2(): String = spinner_push_type2
    override fun getSpinner_push_type3(): String = spinner_push_type3
    override fun getSpinner_push_type4(): String = spinner_push_type4
    override fun getSpinner_push_type5(): String = spinner_push_type5
    /**
     * The table view, balloon and category menu getters return their fields in the same order as
     * the fields are declared.
     */
    override fun getTable_view_type1(): String = table_view_type1
    override fun getTable_view_type2(): String = table_view_type2
    override fun getBalloon_test_set(): String = balloon_test_set
    override fun getBalloon_sale_ordercondition(): String = balloon_sale_ordercondition
    override fun getBalloon_push_type(): String = balloon_push_type
    override fun getCategory_menu_type_scroll(): String = category_menu_type_scroll
    override fun getCategory_menu_type_select(): String = category_menu_type_select
    /**
     * getSale_option_enabled and getSale_option_disabled are independent, so both texts can be
     * read whatever the current sale state is.
     */
    override fun getSale_option_enabled(): String = sale_option_enabled
    override fun getSale_option_disabled(): String = sale_option_disabled
    override fun getTablet_setting_use(): String = tablet_setting_use
    override fun getTablet_setting_use_asp(): String = tablet_setting_use_asp
    override fun getPos_table_no_select(): String = pos_table_no_select

    /**
     * getMsg_tid_sync_reset through getMsg_table_setting_not_found return the set-item and message
     * fields declared just after pos_table_no_select.
     */
    override fun getMsg_tid_sync_reset(): String = msg_tid_sync_reset
    override fun getSet_item_view_no_select(): String = set_item_view_no_select
    override fun getSet_item_view_select_v2(): String = set_item_view_select_v2
    override fun getSet_item_img_centercrop(): String = set_item_img_centercrop
    override fun getSet_item_img_fitxy(): String = set_item_img_fitxy
    override fun getMsg_table_setting_not_found(): String = msg_table_setting_not_found
    /**
     * getDefault_value1 to 3 map digit to digit. For example, getDefault_value2 reads
     * default_value2.
     */
    override fun getDefault_value1(): String = default_value1
    override fun getDefault_value2(): String = default_value2
    override fun getDefault_value3(): String = default_value3
    /**
     * The seven text-size getters return Strings. A caller that needs a size must convert the text
     * and handle any failure to parse.
     */
    override fun getProduct_name_text_size(): String = product_name_text_size
    override fun getProduct_description_text_size(): String = product_description_text_size
    override fun getSet_option_menu_text_size(): String = set_option_menu_text_size
    override fun getCategory_name_text_size(): String = category_name_text_size
    override fun getStaff_call_menu_text_size(): String = staff_call_menu_text_size
    override fun getCart_menu_text_size(): String = cart_menu_text_size
    override fun getTable_name_text_size(): String = table_name_text_size
    /**
     * The management-menu getters follow the same one-field-per-getter rule, including
     * getDisplay_management.
     */
    override fun getMenu_auth_management(): String = menu_auth_management
    override fun getMenu_table_management(): String = menu_table_management
    override fun getMenu_media_management(): String = menu_media_management
    override fun getMenu_payment_management(): String = menu_payment_management
    override fun getMenu_exclusive_management(): String = menu_exclusive_management
    override fun getDisplay_management(): String = display_management
    override fun getMenu_update_management(): String = menu_update_management
    /**
     * Message and auth getters run from getMsg_restart to getMsg_auth, and each returns its
     * lateinit field unchanged.
     */
    override fun getMsg_restart(): String = msg_restart
    override fun getMsg_log(): String = msg_log
    override fun getMsg_version_check(): String = msg_version_check
    override fun getLabel_device_operation(): String = label_device_operation
    override fun getLabel_current_version(): String = label_current_version
    override fun getMsg_save(): String = msg_save
    override fun getMsg_select_pos(): String = msg_select_pos
    override fun getMsg_auth_management(): String = msg_auth_management
    override fun getMsg_enter_biz_number(): String = msg_enter_biz_number
    override fun getMsg_enter_key(): String = msg_enter_key
    override fun getMsg_auth(): String = msg_auth
    /**
     * getLabel_union_store_name and getLabel_union_store_code return caption texts only.
     */
    override fun getLabel_union_store_name(): String = label_union_store_name
    override fun getLabel_union_store_code(): String = label_union_store_code
    override fun getMsg_select(): String = msg_select
    override fun getLabel_tablet_mode_setting(): String = label_tablet_mode_setting
    override fun getMsg_media_reset(): String = msg_media_reset
    override fun getMsg_reset(): String = msg_reset
    /**
     * Getters from here to getLabel_naver_qr_yn return the label_ and hint_ fields in declaration
     * order.
     */
    override fun getLabel_pos_number_by_category(): String = label_pos_number_by_category
    override fun getLabel_push_type(): String = label_push_type
    override fun getLabel_theme_preview(): String = label_theme_preview
    override fun getLabel_language_select(): String = label_language_select
    override fun getLabel_master_update_type(): String = label_master_update_type
    override fun getLabel_theme_select(): String = label_theme_select
    override fun getLabel_menu_horizontal_count(): String = label_menu_horizontal_count
    override fun getHint_menu_horizontal_theme(): String = hint_menu_horizontal_theme
    override fun getHint_screen_image_theme(): String = hint_screen_image_theme
    override fun getHint_screen_image_local_mode(): String = hint_screen_image_local_mode
    override fun getLabel_category_type(): String = label_category_type
    override fun getLabel_reset_time(): String = label_reset_time
    override fun getLabel_enable_people_setting(): String = label_enable_people_setting
    override fun getLabel_enable_multilang(): String = label_enable_multilang
    override fun getLabel_multilingual_languages(): String = label_multilingual_languages
    override fun getLabel_default_language(): String = label_default_language
    override fun getLabel_enable_order_time(): String = label_enable_order_time
    override fun getLabel_enable_order_condition(): String = label_enable_order_condition
    override fun getLabel_space_setting(): String = label_space_setting
    /**
     * The four side-caption getters are separate calls, so a layout that needs all four sides
     * reads each one in turn.
     */
    override fun getLabel_left(): String = label_left
    override fun getLabel_top(): String = label_top
    override fun getLabel_right(): String = label_right
    override fun getLabel_bottom(): String = label_bottom
    override fun getLabel_auto_run_on_boot(): String = label_auto_run_on_boot
    override fun getLabel_enable_prepaid_button(): String = label_enable_prepaid_button
    override fun getLabel_special_time_change_type(): String = label_special_time_change_type
    /**
     * The specific start and end captions and the four hour and minute captions are each returned
     * on their own.
     */
    override fun getLabel_specific_start(): String = label_specific_start
    override fun getLabel_specific_end(): String = label_specific_end
    override fun getLabel_start_hour(): String = label_start_hour
    override fun getLabel_start_minute(): String = label_start_minute
    override fun getLabel_end_hour(): String = label_end_hour
    override fun getLabel_end_minute(): String = label_end_minute
    override fun getLabel_show_table_on_wait(): String = label_show_table_on_wait
    override fun getLabel_check_cart_condition(): String = label_check_cart_condition
    override fun getLabel_change_condition_alert_text(): String = label_change_condition_alert_text
    override fun getHint_input_condition_alert_text(): String = hint_input_condition_alert_text
    override fun getLabel_table_name_display_type(): String = label_table_name_display_type
    override fun getLabel_set_item_view_type(): String = label_set_item_view_type
    override fun getLabel_set_item_img_type(): String = label_set_item_img_type
    override fun getLabel_service_cart_qty_yn(): String = label_service_cart_qty_yn
    override fun getLabel_naver_qr_yn(): String = label_naver_qr_yn

    /**
     * getLabel_dutchpay_admin_password through getLabel_media_change_time return the last lateinit
     * fields declared before 결제 설정.
     */
    override fun getLabel_dutchpay_admin_password(): String = label_dutchpay_admin_password
    override fun getLabel_enable_option_tag(): String = label_enable_option_tag
    override fun getLabel_enable_image_border(): String = label_enable_image_border
    override fun getLabel_enable_sale_image(): String = label_enable_sale_image
    override fun getLabel_sound_volume(): String = label_sound_volume
    override fun getLabel_media_change_time(): String = label_media_change_time

    // === 결제 관리 ===
    override fun getLabel_use_payment(): String = label_use_payment
    /**
     * The payment getters read names not declared in this class, except getLabel_store_download,
     * which reads the private field declared under 결제 설정.
     */
    override fun getLabel_order_payment_type(): String = label_order_payment_type
    override fun getLabel_van_setting(): String = label_van_setting
    override fun getLabel_van_pg_type(): String = label_van_pg_type
    override fun getLabel_van_biz_number(): String = label_van_biz_number
    override fun getHint_van_biz_number(): String = hint_van_biz_number
    override fun getLabel_van_terminal_number(): String = label_van_terminal_number
    override fun getHint_van_terminal_number(): String = hint_van_terminal_number
    override fun getLabel_van_serial_number(): String = label_van_serial_number
    override fun getHint_van_serial_number(): String = hint_van_serial_number
    /**
     * The pg_ label and hint getters mirror the van_ ones above: one caption and one hint per
     * number, each a separate key.
     */
    override fun getLabel_pg_biz_number(): String = label_pg_biz_number
    override fun getHint_pg_biz_number(): String = hint_pg_biz_number
    override fun getLabel_pg_terminal_number(): String = label_pg_terminal_number
    override fun getHint_pg_terminal_number(): String = hint_pg_terminal_number
    override fun getLabel_koces_download(): String = label_koces_download
    /**
     * getLabel_store_download reads the private lateinit label_store_download declared in this
     * class. It therefore throws if called before that field is assigned, unlike its neighbours in
     * this group.
     */
    override fun getLabel_store_download(): String = label_store_download
    /**
     * From here the getters use block bodies with return instead of expression bodies. Each still
     * returns its field unchanged.
     */
    override fun getLabel_use_dutchpay(): String { return label_use_dutchpay }
    override fun getLabel_use_cash(): String { return label_use_cash }
    override fun getLabel_use_receipt_print(): String { return label_use_receipt_print }
    override fun getLabel_use_e_receipt(): String { return label_use_e_receipt }
    override fun getLabel_check_payment_detail(): String { return label_check_payment_detail }
    override fun getLabel_return_receipt(): String { return label_return_receipt }
    override fun getLabel_show_order_amount(): String { return label_show_order_amount }
    override fun getLabel_pg_card_type_select(): String { return label_pg_card_type_select }
    override fun getLabel_van_apk_down(): String { return label_van_apk_down }

    /**
     * getDetailed_log_record reads detailed_log_record, a name not declared in this class, and is
     * the last override here.
     */
    override fun getDetailed_log_record(): String { return detailed_log_record }
}
