/*
 * Holds the shared string vocabulary for JSON messages: key names, command and type values, field
 * names for two order and payment protocols, keys for list and setting screens, and ready-made
 * response bodies. Callers read these values instead of writing literals, so a key sent on one
 * side matches the key looked up on the other. The response strings and getJsonStringOneResult all
 * produce one shape: a "return" array with one object holding return_cd, return_msg and
 * return_cnt. The object keeps no state apart from these fixed values, so calls can come in any
 * order.
 */
package com.dalrevex.common.util.obj

object JsonStr {

    /**
     * Single punctuation tokens, for code that assembles JSON text piece by piece.
     */
    val cm  = ","
    val cl  = ":"
    val co  = "{"
    val cc  = "}"
    val bc  = "]"
    /**
     * Top-level keys of command messages. The upper-case spelling must match exactly, since JSON
     * keys are case-sensitive.
     */
    val cmd = "CMD"
    val data = "DATA"
    val div = "DIV"
    val list= "LIST"
    val name = "NAME"
    val value = "VALUE"
    val cnt = "CNT"
    val tableCnt = "TABLE_CNT"
    val sysdate = "SYSDATE"
    val opendate = "OPENDATE"
    val call = "CALL"
    val mst_media = "MST_MEDIA"
    val mst_logo = "MST_LOGO"


    //div type char
    val divC = "C"

    //cmd type
    val divSendItemMasterChange =  "GIFT_SEND_ITEM_MASTER_CHANGE"
    /**
     * Command values placed under the cmd key, not key names.
     */
    val checkMastDown = "CHECK_MAST_DOWN"

    //ssg parsing
    val returnStr = "return"
    /**
     * These match the key names written inside the ready-made response strings below.
     */
    val return_cd = "return_cd"
    val return_msg = "return_msg"
    val result = "result"
    // 응답 건수 값은 호출하는 쪽에서 이어 붙임
    val successPre = "{\"return\":[{\"return_cd\":\"00000000\",\"return_msg\":\"success\",\"return_cnt\":\""
    /**
     * Same text as successPre completed with a count of "0".
     */
    val successStr = "{\"return\":[{\"return_cd\":\"00000000\",\"return_msg\":\"success\",\"return_cnt\":\"0\"}]}" //0개
    /**
     * The failure and system-error bodies have the success shape and differ only in code and
     * message; their count is always "0".
     */
    val failStr	= "{\"return\":[{\"return_cd\":\"90000001\",\"return_msg\":\"[ERROR] error has occurred.\",\"return_cnt\":\"0\"}]}" //0개
    val systemErrorStr	= "{\"return\":[{\"return_cd\":\"90000002\",\"return_msg\":\"[SYSTEM_ERROR] system error has occurred.\",\"return_cnt\":\"0\"}]}" //0개

    /* pos 유니온 통신 */
    val UNION_STORECODE = "StoreCode"
    /**
     * Field names of the order message; the values are mixed-case and must be matched exactly.
     */
    val UNION_TABLECODE = "TableCode"
    val UNION_ORDERDATA = "OrderData"
    val UNION_LANG = "Lang"
    val UNION_CUSTDATA = "CustData"
    val UNION_CUSTNUM = "CustNum"
    val UNION_CUSTTYPE = "CustType"
    val UNION_NUM1 = "Num1"
    val UNION_NUM2 = "Num2"
    val UNION_PAYMENTARRAY = "PaymentArray"
    val UNION_PAYMENTCHECK = "PaymentCheck"
    val UNION_ITEMCODE = "ItemCode"
    val UNION_QTY = "Qty"
    val UNION_PRICE = "Price"
    val UNION_ISPACK = "IsPack"
    val UNION_ORDERQTY = "OrderQty"
    val UNION_SOCKETKEY = "SocketKey"
    val UNION_SETMENU = "SetMenu"
    val UNION_CALLDATA = "CallData"
    val UNION_CALLTYPE = "CallType"
    val UNION_ITEMPRINTYN = "ItemPrintYn"
    val UNION_ITEMLIST = "ItemList"
    val UNION_ITEMNAME = "ItemName"
    val UNION_APIPOSNO = "ApiPosNo"
    val UNION_APIRECEIPTYN = "ApiReceiptYn"
    val UNION_RECEIPTBARCODE = "ReceiptBarCode"
    val UNION_APIPGCHECK = "ApiPgCheck"
    val UNION_APINAVERQRYN = "ApiNaverQRYn"


    /* pos 유니온 통신 - 결제 객체*/
    val UNION_PAYMENT_PAYTYPE = "PayType"
    /**
     * Keys inside each entry of the PaymentArray field.
     */
    val UNION_PAYMENT_TERMINALID = "TerminalID"
    val UNION_PAYMENT_PERMITNO = "PermitNo"
    val UNION_PAYMENT_TRANDATE = "TranDate"
    val UNION_PAYMENT_TOTALAMT = "TotalAmt"
    val UNION_PAYMENT_ISSUER = "Issuer"
    val UNION_PAYMENT_MERCHANTID = "MerchantID"
    val UNION_PAYMENT_BUYER = "Buyer"
    val UNION_PAYMENT_CARDNO = "CardNo"
    val UNION_PAYMENT_MSG = "Msg"
    val UNION_PAYMENT_VAT = "VAT"
    val UNION_PAYMENT_VANSEL = "VanSel"
    val UNION_PAYMENT_INSTALLMENT = "Installment"
    val UNION_PAYMENT_APIVANPGTYPE = "ApiVanPgType"
    val UNION_PAYMENT_SUBCOL1 = "SubCol1"
    val UNION_PAYMENT_TRANKIND = "TranKind"
    val UNION_PAYMENT_PTERMINALNO = "PTerminalNo"
    val UNION_PAYMENT_PCARDNO = "PCardNo"
    val UNION_PAYMENT_SELCARDTYPE = "SelCardType"
    val UNION_PAYMENT_PSUBTOTAL = "PSubTotal"
    val UNION_PAYMENT_SELTRADE = "SelTrade"
    val UNION_PAYMENT_PPERMITNO = "PPermitNo"
    val UNION_PAYMENT_SAVEP = "SaveP"
    val UNION_PAYMENT_TOTALP = "TotalP"
    val UNION_PAYMENT_REMAINP = "RemainP"

    //나이스 통신 통한 OKPOS 결제 파라미터들
    val OKPOS_STORECODE = "StoreCode"
    /**
     * StoreCode and TableCode repeat the values of UNION_STORECODE and UNION_TABLECODE, so either
     * constant reads the same field.
     */
    val OKPOS_TABLECODE = "TableCode"
    val OKPOS_ORDERSEQ = "orderSeq"
    val OKPOS_TABLENO = "tableNo"
    /**
     * The ORDERDATA constant here maps to the key "orderList", not "OrderData".
     */
    val OKPOS_ORDERDATA = "orderList"
    val OKPOS_ITEMCODE = "productCode"
    val OKPOS_QTY = "qty"
    val OKPOS_ALIST = "aList"
    val OKPOS_SLIST = "sList"
    val OKPOS_SSIDECODE = "sSideCode"
    val OKPOS_SITEMCODE = "sProductCode"


    val PAGER_FLOOR = "pagerFloor"
    val PAGER_TABLE = "pagerTable"

    val UNION_NAVER_CHECK = "NAVER_CHECK"

    val UNION_APPCODE = "AppCode"
    val UNION_RELEASETYPE = "ReleaseType"
    val UNION_UPDATETYPE = "UpdateType"

    /* 메인리스트 화면 */
    const val U_MAIN_ITEM_LIST          = "MainItemList"
    const val U_AUTH_SOLDOUT          = "ItemSoldoutList"
    const val U_GRPLIST                 = "GrpList"
    const val U_MID_GRPLIST             = "MidGrpList"
    /**
     * Same string as UNION_ITEMLIST, so both read the same key.
     */
    const val U_ITEMLIST                = "ItemList"
    const val U_UNABLE_ITEM_LIST        = "UnableItemList"
    const val U_RULE_LIST               = "RuleList"
    const val U_TARGET_LIST             = "TargetList"
    const val U_TABLE_SETTING_ITEM_LIST = "TableSettingItemList"
    /**
     * The key in use is the string value "GrpWeekTimList", whatever the constant name spells out.
     */
    const val U_GRP_WEEK_TIMELIST        = "GrpWeekTimList"
    const val U_ITEM_WEEK_TIMELIST       = "ItemWeekTimList"
    // 전역설정 table setting table
    const val U_AUTH_TABLE             = "AUTH_TABLE"
    const val U_TABLE_SETTING             = "TABLE_SETTING"
    const val U_ADD_REQUIRED_MAIN  = "ADD_REQUIRED_MAIN"
    const val U_ADD_ORDER           = "ADD_ORDER"
    const val U_ADD_REQUIRED_UNABLE= "ADD_REQUIRED_UNABLE"
    const val U_ITEM_REQUIRED  = "ITEM_REQUIRED"

    // MobileHand
    const val UNION_HANDPHONE = "HandPhone"
    const val UNION_API_HANDPHONE = "ApiHandPhone"


    /* 첫주문자 표시*/
    const val  U_FIRST_ORDER         = "FIRST_ORDER"

    /* 필수주문 v2 */
    const val U_ORDER_REQUIRED_V2 = "OrderRequiredV2"


    /**
     * Builds the shared response shape plus a sibling "result" string, with every value quoted.
     * Arguments go in unescaped, so they must not contain quotes or backslashes if the output is
     * to stay valid JSON. Example: ("01","ok","1","x") gives
     * {"return":[{"return_cd":"01","return_msg":"ok","return_cnt":"1"}], "result":"x"}.
     */
    fun getJsonStringOneResult(cd: String, msg: String, cnt: String, result : String): String{
        return "{\"return\":[{\"return_cd\":\"" + cd +
                "\",\"return_msg\":\"" + msg +
                "\",\"return_cnt\":\"" + cnt +
                "\"}], \"result\":\"" + result + "\"}"
    }
}
