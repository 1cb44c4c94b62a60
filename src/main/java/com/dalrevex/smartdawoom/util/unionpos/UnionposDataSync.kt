/*
 * Turns downloaded master data into rows and stores them in the local database through DBDao.
 * saveItemDataInfo takes the item JSON array and builds several rows for each item: one item row,
 * a name-language row, a description-language row, and any set-menu and choice-menu rows. It then
 * resets and saves each non-empty table and combines the save results with AND. saveDataInfo takes
 * already-parsed ContentValues plus a list id, builds rows for the one table that id selects, and
 * saves them, some after a table reset and some without. Brand, store and user id are read from
 * the shared preferences for every row, and both methods call onProgress once for each entry they
 * convert.
 */
package com.dalrevex.smartdawoom.util.unionpos

import android.content.ContentValues
import android.content.SharedPreferences
import com.google.gson.JsonArray
import com.dalrevex.common.manager.db.DBDao
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.DetailLogUtil
import com.dalrevex.common.util.obj.MasterUtil
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

/**
 * Holds no per-call state except tempMinOrderQty and fileLog, so every caller of this singleton
 * shares those two fields.
 */
object UnionposDataSync {

    private val tag    = UnionposDataSync::class.java.simpleName
    private val scr    = "통합데이터 다운로드"
    /**
     * Read from UnionApp.getInstance() on each use, so the application must already exist by then,
     * or this throws.
     */
    private val pref: SharedPreferences get() = UnionApp.getInstance().pref
    /**
     * Every reset and saveListAuto call below goes through this DAO, fetched again from UnionApp
     * on each access.
     */
    private val dao: DBDao get() = UnionApp.getInstance().dao
    /**
     * saveDataInfo assigns LogInsertFile to it again on each call, and fileMstLog writes through
     * it.
     */
    private var fileLog : LogInsertFile = LogInsertFile
    /**
     * Used as MO_QTY by the MainItemList and ADD_REQUIRED_MAIN branches of saveDataInfo, so a
     * caller must set it before those calls; it starts at 0 and keeps its last value between
     * calls.
     */
    var tempMinOrderQty = 0

    /**
     * Rows for all five tables are gathered in memory first, and no table is touched until the
     * loop ends. An exception thrown in the loop outside the set-menu try block therefore leaves
     * the database as it was. Returns false if any save that ran reported failure.
     */
    fun saveItemDataInfo(jArr: JsonArray, onProgress: (() -> Unit)?=null): Boolean {
        DetailLogUtil.init()//로그 데이타 초기화

        // 상품 매핑 테이블 데이타 준비
        var mastItemList    = ArrayList<SaveVO>()
        var mastItemGrpLangList = ArrayList<SaveVO>()
        var mastItemDescList = ArrayList<SaveVO>()
        var mastSetMenuList = ArrayList<SaveVO>()
        var mastChoiceList  =  ArrayList<SaveVO>()
        // Holds the same ContentValues objects used in the MST_ITEM rows; it is passed to the
        // summary log after the loop.
        val logList: ArrayList<ContentValues> = ArrayList()

        for(item in jArr) {

            // asJsonObject throws if an element is not a JSON object, which ends the method before
            // any save.
            val itemData = item.asJsonObject

            val cv              = ContentValues()
            cv.put("MM_BRAND"   , SharedPrefUtil.getBrand(pref))
            cv.put("MM_STORE"   , SharedPrefUtil.getStore(pref))
            cv.put("MM_GRPCD"   , itemData["GrpCode"]?.asString ?: "")
            cv.put("MM_CODE"    , itemData["ItemCode"]?.asString ?: "")
            cv.put("MM_LNM"     , itemData["ItemName"]?.asString ?: "")
            // Price is read as a double and truncated toward zero, so 4500.9 is stored as 4500; a
            // missing Price gives 0.
            cv.put("MM_SCOST"   , itemData["Price"]?.asDouble?.toInt() ?: 0)
            cv.put("MM_TAXDIV"  , MasterUtil.getTaxDiv(itemData))
            // ifBlank turns an empty or space-only value into null, so a missing and a blank
            // OrderUseYN both become N. SoldOut two lines below follows the same rule.
            cv.put("MM_USEYN"   , itemData["OrderUseYN"]?.asString?.ifBlank { null } ?: "N")
            cv.put("MM_OPTDIV"  , MasterUtil.getOptDiv(itemData))
            cv.put("MM_PURCD"   , MasterUtil.getPurCd(itemData))
            cv.put("MM_SENDYN"  , "N")
            cv.put("MM_CHECKYN" , itemData["SoldOut"]?.asString?.ifBlank { null } ?: "N")
            // Lineup has no fallback. A missing key yields null and asInt throws, ending the
            // method before any table is reset.
            cv.put("MM_BALANCE" , itemData["Lineup"].asInt)

            cv.put("MM_DCDIV"   , MasterUtil.getDcDiv(itemData))
            // The discount rate is derived from the MM_DCDIV value put on the previous line, so
            // these two puts must stay in this order.
            cv.put("MM_DCRATE"  , MasterUtil.getDcRate(itemData, cv.getAsString("MM_DCDIV")))
            cv.put("MM_THEME"   , MasterUtil.getTheme(itemData))
            cv.put("MM_SPICY"   , MasterUtil.parseItemSpicy(itemData["ItemSpicy"]))
            cv.put("MM_DOC1"    , itemData["ItemDescription"]?.asString ?: "")
            cv.put("MM_EXT1"    , MasterUtil.getExt1(itemData))
            cv.put("MM_EXT2"    , MasterUtil.getExt2(itemData))
            // Surrounding whitespace is trimmed from the image path; a missing path is stored as
            // an empty string.
            cv.put("MM_IMG1"    , itemData["ImagePath"]?.asString?.trim() ?: "")
            mastItemList.add(SaveVO("MST_ITEM", cv))
            logList.add(cv)   // 요약정보용



            // 상품명 다국어 설정(메뉴명과 동일)

            val cv3 = ContentValues()
            // This is the name row, with ML_GRPDIV 1 and option 0000. It carries the base name
            // plus one column per language, and each column is an empty string when its key is
            // missing.
            cv3.put("ML_BRAND", SharedPrefUtil.getBrand(pref))
            cv3.put("ML_STORE", SharedPrefUtil.getStore(pref))
            cv3.put("ML_ITEMCD", itemData["ItemCode"]?.asString ?: "")
            cv3.put("ML_GRPDIV", "1")
            cv3.put("ML_OPTDIV", "0000")
            cv3.put("ML_NAME", itemData["ItemName"]?.asString ?: "")
            cv3.put("ML_KOR", itemData["ItemName_KR"]?.asString ?: "")
            cv3.put("ML_JPN", itemData["ItemName_JP"]?.asString ?: "")
            cv3.put("ML_ENG", itemData["ItemName_EN"]?.asString ?: "")
            cv3.put("ML_CHN", itemData["ItemName_CN"]?.asString ?: "")
            cv3.put("ML_VNM", itemData["ItemName_VN"]?.asString ?: "")
            cv3.put("ML_USEYN", "Y")
            mastItemGrpLangList.add(SaveVO("MST_ITEMGROUPLANG", cv3))


            // 상품설명 다국어 설정([ML_GRPDIV] -> 3)
            val cv2 = ContentValues()
            cv2.put("ML_BRAND", SharedPrefUtil.getBrand(pref))
            cv2.put("ML_STORE", SharedPrefUtil.getStore(pref))
            cv2.put("ML_ITEMCD", itemData["ItemCode"]?.asString ?: "")
            // Description rows go to the same MST_ITEMGROUPLANG table as the name rows and are
            // told apart by ML_GRPDIV 3. Unlike the name row, ML_USEYN here comes from the item
            // data.
            cv2.put("ML_GRPDIV", "3")
            cv2.put("ML_OPTDIV", "0000")
            cv2.put("ML_NAME", MasterUtil.getItemDescription(itemData))
            cv2.put("ML_JPN", MasterUtil.getItemDescriptionJpn(itemData))
            cv2.put("ML_ENG", MasterUtil.getItemDescriptionEng(itemData))
            cv2.put("ML_CHN", MasterUtil.getItemDescriptionChn(itemData))
            cv2.put("ML_VNM", MasterUtil.getItemDescriptionVnm(itemData))
            cv2.put("ML_USEYN", MasterUtil.getItemDescriptionUseYn(itemData))
            mastItemDescList.add(SaveVO("MST_ITEMGROUPLANG", cv2))

            // Set-menu parsing failures are caught per item. The error is logged, rows already
            // added for this item stay in their lists (including set or choice rows added before
            // the failure), and the loop moves on to the next item.
            try {
                // 세트메뉴 정보 체크
                if(itemData.has("SetMenuList")) {
                    // SetMenuList is not checked for being an array. A non-array value makes
                    // asJsonArray throw, and the catch below handles it.
                    if(itemData.asJsonObject["SetMenuList"].asJsonArray.size() > 0 ) {
                        for (item2 in itemData["SetMenuList"].asJsonArray) {
                            val item3 = item2.asJsonObject
                            val cvSet = ContentValues()
                            cvSet.put("MS_BRAND", SharedPrefUtil.getBrand(pref))
                            cvSet.put("MS_STORE", SharedPrefUtil.getStore(pref))
                            cvSet.put("MS_ITEMCODE", item3["ItemCode"]?.asString ?: "")
                            cvSet.put("MS_PRICE", item3["Price"]?.asDouble?.toInt() ?: 0)
                            cvSet.put("MS_QTY",          item3["Qty"]?.asInt ?: 0)
                            cvSet.put("MS_SERNO",        item3["SerNo"]?.asInt ?: 0)
                            cvSet.put("MS_SETCNT",       item3["SetCnt"]?.asInt ?: 0)
                            cvSet.put("MS_MENUCODE", item3["MenuCode"]?.asString ?: "")
                            cvSet.put("MS_USEYN", "Y")
                            cvSet.put("MS_SENDYN", "N")
                            // One MST_SETMENU row per set entry; the price is truncated and
                            // numeric fields default to 0, as for the item row.
                            mastSetMenuList.add(SaveVO("MST_SETMENU", cvSet))

                            // 선택메뉴 존재 체크
                            if(item3.has("ChoiceMenuList") && item3["ChoiceMenuList"].isJsonArray) {
                                for(item4 in item3["ChoiceMenuList"].asJsonArray) {
                                    val item5 = item4.asJsonObject
                                    val cvChoice = ContentValues()
                                    cvChoice.put("MS_BRAND", SharedPrefUtil.getBrand(pref))
                                    cvChoice.put("MS_STORE", SharedPrefUtil.getStore(pref))
                                    // Choice rows take SerNo, SetCnt and MenuCode from the choice
                                    // entry itself, not from the enclosing set entry.
                                    cvChoice.put("MS_SERNO", item5["SerNo"]?.asInt ?: 0)
                                    cvChoice.put("MS_SETCNT", item5["SetCnt"]?.asInt ?: 0)
                                    cvChoice.put("MS_ITEMCODE", item5["ItemCode"]?.asString ?: "")
                                    cvChoice.put("MS_PRICE", item5["Price"]?.asDouble?.toInt() ?: 0)
                                    cvChoice.put("MS_QTY", item5["Qty"]?.asInt ?: 0)
                                    cvChoice.put("MS_MENUCODE", item5["MenuCode"]?.asString ?: "")
                                    cvChoice.put("MS_USEYN", "Y")
                                    cvChoice.put("MS_SENDYN", "N")
                                    mastChoiceList.add(SaveVO("MST_CHOICEMENU", cvChoice))
                                }
                            }
                        }
                    }
                }
            } catch (e : Exception) {
                // The failure is only logged through Timber and does not lower myResult, so the
                // returned value does not reflect it.
                timber.log.Timber.e (e,  "세트상품 저장오류: $e")
            }

            // 프로그레스 표시 콜백 호출
            onProgress?.invoke()

        } // End Item list INFO


        DetailLogUtil.mastItemSummaryLog(logList)//상품마스터 요약정보

        // myResult 기본값은 true
        var myResult = true

        // A table is reset only when its list has rows. The first three lists get one row per
        // item, so they are empty or filled together. If no item has set or choice entries,
        // MST_SETMENU and MST_CHOICEMENU are not reset and keep their earlier rows.
        if(mastItemList.size > 0) {
            // 기존정보 삭제 후 저장
            dao.resetMastTablesUnions("MST_ITEM")
            // Each block combines its result into myResult, so the returned value is false if any
            // table that had rows failed to save. It is true when jArr is empty.
            myResult = dao.saveListAuto(mastItemList, SharedPrefUtil.getUserid(pref))
        }

        if(mastItemGrpLangList.size > 0) {
            // 상품명 다국어지원 테이블에 저장
            dao.resetMastTablesUnions("MST_LANG_ITEM")
            // The save is written before && so it still runs after an earlier failure; swapping
            // the operands would let short-circuiting skip this and every later save once myResult
            // is false. Example: item save false and this save true gives false, but both tables
            // are written.
            myResult = dao.saveListAuto(mastItemGrpLangList, SharedPrefUtil.getUserid(pref)) && myResult
        }

        if(mastItemDescList.size > 0) {
            // 상품설명 다국어지원 테이블에 저장
            dao.resetMastTablesUnions("MST_LANG_DES_ITEM")
            myResult = dao.saveListAuto(mastItemDescList, SharedPrefUtil.getUserid(pref)) && myResult
        }

        if(mastSetMenuList.size > 0) {
            // 세트메뉴 저장
            dao.resetMastTablesUnions("MST_SETMENU")
            myResult = dao.saveListAuto(mastSetMenuList, SharedPrefUtil.getUserid(pref)) && myResult
        }

        if(mastChoiceList.size > 0) {
            // 선택메뉴 저장
            dao.resetMastTablesUnions("MST_CHOICEMENU")
            myResult = dao.saveListAuto(mastChoiceList, SharedPrefUtil.getUserid(pref)) && myResult
        }

        return myResult
    } // End saveItemDataInfo

    /**
     * Converts cvList into rows for the single table chosen by id, saves them, and returns the
     * save result. An id that matches no branch saves nothing and returns true. In every branch
     * except GrpList, an empty cvList also returns true.
     */
    fun saveDataInfo(id: String, cvList: ArrayList<ContentValues> = ArrayList(), onProgress: (() -> Unit)?=null): Boolean {
        DetailLogUtil.init()//로그 데이타 초기화

        // 주문용 데이터(분류 항목에 따른 데이타 영역진행)
        var mastList    = ArrayList<SaveVO>()
        var mastGrpDescList = ArrayList<SaveVO>()
        fileLog = LogInsertFile

        var myResult: Boolean = true
        when(id) {
            "GrpList" -> {

                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MH_BRAND"   , SharedPrefUtil.getBrand(pref))
                    cv.put("MH_STORE"   , SharedPrefUtil.getStore(pref))
                    cv.put("MH_CODE"    , item["GrpCode"].toString())
                    cv.put("MH_NAME"    , item["GrpName"].toString())
                    // MH_IDX keeps the lineup as text, unlike MS_SEQN in MidGrpList, which is
                    // parsed to an Int.
                    cv.put("MH_IDX"     , item["GrpLineup"].toString())
                    cv.put("MH_DOC"     , MasterUtil.getPosList(item))  // posList 를 doc 에 대입
                    cv.put("MH_USEYN"   , item["OrderUseYN"].toString())
                    mastList.add(SaveVO("MST_FLATH", cv))

                    // 분류명 다국어 설정
                    val cv3 = ContentValues()
                    cv3.put("ML_BRAND", SharedPrefUtil.getBrand(pref))
                    cv3.put("ML_STORE", SharedPrefUtil.getStore(pref))
                    cv3.put("ML_ITEMCD", item["GrpCode"].toString())
                    // Group names use ML_GRPDIV 9 in the shared language table, apart from item
                    // names (1) and item descriptions (3) written by saveItemDataInfo.
                    cv3.put("ML_GRPDIV", "9")
                    cv3.put("ML_OPTDIV", "0000")
                    cv3.put("ML_USEYN", "Y")

                    // Each language column is set only when its key is present, and the value is
                    // trimmed. An absent key leaves the column out of the row instead of storing
                    // an empty string.
                    if (item.containsKey("GrpName")) {
                        cv3.put("ML_NAME",
                            item["GrpName"].toString().trim())
                    }
                    if (item.containsKey("GrpName_KR")) {
                        cv3.put("ML_KOR",
                            item["GrpName_KR"].toString().trim())
                    }
                    if (item.containsKey("GrpName_EN")) {
                        cv3.put("ML_ENG",
                            item["GrpName_EN"].toString().trim())
                    }
                    if (item.containsKey("GrpName_JP")) {
                        cv3.put("ML_JPN",
                            item["GrpName_JP"].toString().trim())
                    }
                    if (item.containsKey("GrpName_CN")) {
                        cv3.put("ML_CHN",
                            item["GrpName_CN"].toString().trim())
                    }
                    if (item.containsKey("GrpName_VN")) {
                        cv3.put("ML_VNM",
                            item["GrpName_VN"].toString().trim())
                    }
                    mastGrpDescList.add(SaveVO("MST_ITEMGROUPLANG", cv3))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()

                } // End 분류 설정  for문


                // 로그 기록
                DetailLogUtil.mastGroupUseLog(cvList)

                // Both flags start false and are combined with &&, so an empty cvList returns
                // false here, unlike the other branches. Each entry adds one row to each list, so
                // the two lists are empty or filled together.
                var myResultTemp1: Boolean = false
                var myResultTemp2: Boolean = false

                if(mastList.isNotEmpty()) {
                    // 기존정보 삭제 후 저장
                    dao.resetMastTablesUnions("CLASS",
                        SharedPrefUtil.getBrand(pref), SharedPrefUtil.getStore(pref))
                    // The two save results are kept in separate flags, so the language save runs
                    // even if this one fails.
                    myResultTemp1 = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))

                }

                if(mastGrpDescList.isNotEmpty()) {

                    // 다국어 삭제 후 저장
                    dao.resetMastTablesUnions("MST_LANG_GRP",
                        SharedPrefUtil.getBrand(pref), SharedPrefUtil.getStore(pref))

                    myResultTemp2 = dao.saveListAuto(mastGrpDescList, SharedPrefUtil.getUserid(pref))
                }

                myResult = myResultTemp1 && myResultTemp2

            }

            "MidGrpList" -> {

                for(i in cvList.indices) {
                    val cv = ContentValues()
                    cv.put("MS_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MS_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MS_PCODE"   , cvList[i]["GrpCode"].toString())
                    cv.put("MS_CODE"    , cvList[i]["MidCode"].toString())
                    // MidLineup must be integer text. toInt throws NumberFormatException on values
                    // such as 3.0 or a blank, ending the call before the reset.
                    cv.put("MS_SEQN"    , cvList[i]["MidLineup"].toString().toInt())
                    cv.put("MS_NAME"    , cvList[i]["MidName"].toString())
                    cv.put("MS_USEYN"   , "Y")

                    mastList.add(SaveVO("MST_FLATS", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                //현재 myResult 기본값을 true
               myResult = true
                if(mastList.size > 0) {
                    // Reset only when rows exist, so an empty list keeps the previous CLASS_SUB
                    // data.
                    dao.resetMastTablesUnions("CLASS_SUB")
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }
            } // End 소그룹 목록

            "AUTH_TABLE" -> {
                for(item in cvList) {
                    val cv = ContentValues()
                    cv.put("TB_BRAND"   , SharedPrefUtil.getBrand(pref))
                    cv.put("TB_STORE"   , SharedPrefUtil.getStore(pref))
                    // FloorNum and TableCode are parsed with toInt, so non-integer text throws
                    // before any reset or save.
                    cv.put("TB_FIDX"    , item["FloorNum"].toString().toInt())  //플로어번호(필수칼럼지정)
                    cv.put("TB_TIDX"    , item["TableCode"].toString().toInt())  //테이블번호(필수칼럼지정)
                    cv.put("TB_FNM"     , MasterUtil.getFloorInfo(item))
                    cv.put("TB_TNM"     , MasterUtil.getTableName(item))
                    cv.put("TB_T"       , MasterUtil.getValue(item, "Ttop"))
                    cv.put("TB_L"       , MasterUtil.getValue(item, "Tleft"))
                    cv.put("TB_W"       , MasterUtil.getValue(item, "Width"))
                    cv.put("TB_H"       , MasterUtil.getValue(item, "Height"))
                    cv.put("TB_INGYN"   , "N")
                    cv.put("TB_USEYN"   , "Y")
                    cv.put("TB_SENDYN"  , "N")



                    mastList.add(SaveVO("MST_TABLE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                if(mastList.size > 0) {
                    // 기존정보 삭제 후 저장
                    dao.resetMastTablesUnions("AUTH_TABLE")
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "ADD_REQUIRED_UNABLE" -> {
                // Marks each item as not orderable (type A, MO_ORDERYN N) with both quantities 0.
                for(item in cvList) {
                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "A")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    cv.put("MO_ORDERYN", "N")
                    cv.put("MO_QTY", 0)
                    cv.put("MO_ITEMQTY", 0)

                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                // 로그 기록
                DetailLogUtil.mastAddRequiredMainUnabledLog(cvList)

                // No reset precedes this save. Every branch from here down adds its rows without
                // clearing the table first, unlike GrpList, MidGrpList and AUTH_TABLE.
                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }


            "UnableItemList" -> {
                timber.log.Timber.e ( "주문불가 리스트 REQUIRED_UNABLE" )
                for(item in cvList) {
                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    // Same row shape as ADD_REQUIRED_UNABLE but with type F; this branch writes no
                    // DetailLogUtil entry.
                    cv.put("MO_TYPE", "F")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    cv.put("MO_ORDERYN", "N")
                    cv.put("MO_QTY", 0)
                    cv.put("MO_ITEMQTY", 0)

                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "MainItemList" -> {

                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "F")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    cv.put("MO_ORDERYN", "Y")
                    // MO_QTY comes from tempMinOrderQty, not from the entry, so it is the same for
                    // every row in the call.
                    cv.put("MO_QTY", tempMinOrderQty)
                    // MinItemQty is parsed as a double and then truncated, so 2.0 and 2.9 both
                    // store 2; non-numeric text throws NumberFormatException.
                    cv.put("MO_ITEMQTY", item["MinItemQty"].toString().toDouble().toInt())
                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                // 로그 기록
                DetailLogUtil.mastFirstOrderItemUseLog(cvList)

                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "TableSettingItemList" -> {

                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "T")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    cv.put("MO_ORDERYN", "Y")
                    cv.put("MO_QTY", "0")
                    cv.put("MO_ITEMQTY", 0)
                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                // 로그 기록
                DetailLogUtil.mastTableSettingItemUseLog(cvList)


                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "ItemWeekTimList" -> {
                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "I")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    // Day of week and start and end times are taken from the entry by MasterUtil.
                    // Rows go to MST_ORDERTIME with type I, keyed by ItemCode, while
                    // GrpWeekTimList writes type G rows keyed by GrpCode.
                    cv.put("MO_DAYWEEK", MasterUtil.getDayWeek(item))
                    cv.put("MO_STIME", MasterUtil.getStartTime(item))
                    cv.put("MO_ETIME", MasterUtil.getEndTime(item))
                    cv.put("MO_USEYN", "Y")
                    mastList.add(SaveVO("MST_ORDERTIME", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }
                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "ItemSoldoutList" -> {
                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MM_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MM_STORE", SharedPrefUtil.getStore(pref))
                    // Each row holds only brand, store, code and MM_CHECKYN, aimed at MST_ITEM.
                    cv.put("MM_CODE", item["ItemCode"].toString())
                    cv.put("MM_CHECKYN", item["SoldOut"].toString())
                    mastList.add(SaveVO("MST_ITEM", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                // 로그 기록
                DetailLogUtil.mastItemSoldOutUseLog(mastList.map { it.contentValues })

                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "ITEM_REQUIRED" -> {
                timber.log.Timber.e( "상품당 수량 지정 U_ITEM_REQUIRED" )
                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND"       , SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE"       , SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE"        , "I")
                    cv.put("MO_CODE"        , item["ItemCode"].toString())
                    cv.put("MO_ORDERYN"     , "Y")
                    cv.put("MO_QTY"         , "0")
                    cv.put("MO_ITEMQTY"     , item["MinItemQty"].toString().toDouble().toInt())
                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "GrpWeekTimList" -> {
                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "G")
                    cv.put("MO_CODE", item["GrpCode"].toString())
                    cv.put("MO_DAYWEEK", MasterUtil.getDayWeek(item))
                    cv.put("MO_STIME", MasterUtil.getStartTime(item))
                    cv.put("MO_ETIME", MasterUtil.getEndTime(item))
                    cv.put("MO_USEYN", "Y")
                    mastList.add(SaveVO("MST_ORDERTIME", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            "ADD_REQUIRED_MAIN" -> {
                for(item in cvList) {

                    val cv = ContentValues()
                    cv.put("MO_BRAND", SharedPrefUtil.getBrand(pref))
                    cv.put("MO_STORE", SharedPrefUtil.getStore(pref))
                    cv.put("MO_TYPE", "A")
                    cv.put("MO_CODE", item["ItemCode"].toString())
                    cv.put("MO_ORDERYN", "Y")
                    // Same as MainItemList but with type A: MO_QTY comes from tempMinOrderQty and
                    // MO_ITEMQTY is truncated from MinItemQty.
                    cv.put("MO_QTY", tempMinOrderQty)
                    cv.put("MO_ITEMQTY", item["MinItemQty"].toString().toDouble().toInt())
                    mastList.add(SaveVO("MST_ORDERMANAGE", cv))

                    // 프로그레스 표시 콜백 호출
                    onProgress?.invoke()
                }

                // 로그 기록
                DetailLogUtil.mastAddRequiredMainUseLog(cvList)


                if(mastList.size > 0) {
                    myResult = dao.saveListAuto(mastList, SharedPrefUtil.getUserid(pref))
                }

            }

            else -> {}
        }

        // For an unknown id, no branch ran and onProgress was never called, so this returns the
        // initial true.
        return  myResult
    } // End saveDataInfo

    /**
     * Appends msg, prefixed with the current formatted date, to the master log through fileLog.
     * Nothing is written while StaticObject.baseContext is null, and any exception from the write
     * is swallowed, so the caller cannot tell whether the line was written.
     */
    fun fileMstLog(msg: String) {
        try {
            if (StaticObject.baseContext != null) {
                fileLog.writeMastLog("${DateFormat.getNowFormatDate()} : $msg")
            }
        } catch (e : java.lang.Exception) {
            // 파일 로그 기록 실패는 무시
        }
    }

}
