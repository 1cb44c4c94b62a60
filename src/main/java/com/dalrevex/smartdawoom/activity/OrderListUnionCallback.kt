/*
 * Handles the reply of the union order query. It checks the transport state and the server's CODE,
 * builds set-menu summaries per SerNo from OrderSetList, and enriches each OrderList row. The rows
 * are then appended to the activity's order list, and the adapter, totals and visibility are
 * refreshed. call only hands a Command to commandHolder, so all parsing and UI work happens inside
 * that command's execute. isRefresh chooses between a slide-in of order_contents on first display
 * and a plain list layout animation on refresh. Each exit from execute, including the catch, calls
 * progressOFF.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class OrderListUnionCallback(
    private val commandHolder: CommandHandler, private val activity: ActivityUnionOrder, private val isRefresh: Boolean
) : AsyncCallBack<HashMap<String, String>> {
    /**
     * Nothing is read here; the result map is captured by the Command and examined only inside
     * execute.
     */
    override fun call(result: HashMap<String, String>) {
        commandHolder.send(object : Command {
            override fun execute() {
                try {
                    //수신한 결과의 상태값을 확인
                    val state = result[What.state]
                    // Any state other than What.successStr, including a missing one, stops here
                    // before parsing: the user sees the check_wifi message and execute returns.
                    if (state != What.successStr) {
                        activity.progressOFF()
                        activity.customTimeoutAlert(
                            What.CLOSE_RESULT,
                            activity.lang.check_wifi
                        )
                        return
                    }

                    //정보를 받아서 처리하는 구간
                    val data = result[What.data]
                    // Malformed JSON, or a reply lacking CODE, MSG or DATA, throws and is handled
                    // by the outer catch.
                    val jElement = JsonParser.parseString(data)

                    //결과값이 정상인지 체크
                    val code = jElement.asJsonObject.get("CODE").asString
                    val msg = jElement.asJsonObject.get("MSG").asString
                    // Only CODE "S00000" counts as success. Otherwise the server's code and
                    // message are shown, for example "[E00001] message", and nothing is added to
                    // the list.
                    if (code != "S00000") {
                        activity.customTimeoutAlert(9999, "[$code] $msg", 6000, true)
                        activity.progressOFF()
                        return
                    }

                    //정상값이면 결과값에서 테이블 정보 가져와서 처리
                    val tableMap: JsonElement = jElement.asJsonObject.get("DATA")
                    val orderSum = tableMap.asJsonObject.get("OrderSum")
                    val orderSetList = tableMap.asJsonObject.get("OrderSetList").asJsonArray
                    val orderList = tableMap.asJsonObject.get("OrderList").asJsonArray

                    // Set-menu components are grouped by SerNo into one display string per order
                    // row. The first component starts with "┗ " and later ones follow a "/". For
                    // SerNo 7 with Cola qty 1 then Fries qty 2, map["7"] becomes "┗
                    // Cola(x1)/Fries(x2)".
                    val listCvSetList = EtcUtil.convertJsonArrToCvList(orderSetList)
                    val map = HashMap<String, String>()
                    if (listCvSetList.size > 0) {
                        for (setItem in listCvSetList) {
                            // Values are read with toString(), so a key absent from the row yields
                            // the text "null" rather than an error.
                            val itemCount = setItem["Qty"].toString()
                            var itemName = setItem["ItemName"].toString()
                            try {
                                // Localised names are used only when the POS type is 0 and
                                // multilingual use is on; the item row is fetched from the local
                                // database by ItemCode. Any exception in this lookup is swallowed,
                                // and the name from the server is kept.
                                if (SharedPrefUtil.getPosType(activity.pref) == 0 && SharedPrefUtil.getMultilingualUseyn(activity.pref)) {
                                    val values =
                                        activity.dao.selectCVMap(
                                            DBSql.getItemByCode(
                                                activity.pref,
                                                setItem["ItemCode"].toString()
                                            )
                                        )
                                    val lang = SharedPrefUtil.getLang(activity.pref)
                                    // Each language code maps to one ML_LNM column. If that column
                                    // is missing or blank, the server's ItemName stays.
                                    if (lang == "chn" && values.containsKey("ML_LNMCHN") && values["ML_LNMCHN"].toString().trim().isNotEmpty()) {
                                        itemName = values["ML_LNMCHN"].toString()
                                    } else if (lang == "eng" && values.containsKey("ML_LNMENG") && values["ML_LNMENG"].toString().trim().isNotEmpty()) {
                                        itemName = values["ML_LNMENG"].toString()
                                    } else if (lang == "jpn" && values.containsKey("ML_LNMJPN") && values["ML_LNMJPN"].toString().trim().isNotEmpty()) {
                                        itemName = values["ML_LNMJPN"].toString()
                                    } else if (lang == "vnm" && values.containsKey("ML_LNMVNM") && values["ML_LNMVNM"].toString().trim().isNotEmpty()) {
                                        itemName = values["ML_LNMVNM"].toString()
                                    }
                                }
                            } catch (e: Exception) {

                            }

                            // Components sharing a SerNo accumulate in the order they appear in
                            // OrderSetList.
                            if (map.containsKey(setItem["SerNo"].toString())) {
                                val value = map[setItem["SerNo"].toString()]
                                map[setItem["SerNo"].toString()] = "$value/${itemName}(x${itemCount})"
                            } else {
                                map[setItem["SerNo"].toString()] = "┗ ${itemName}(x${itemCount})"
                            }
                        }
                    }



                    val listCvOrderList = EtcUtil.convertJsonArrToCvList(orderList)
                    if (listCvOrderList.size > 0) {
                        val addItems: MutableList<ContentValues> = mutableListOf()
                        val removeItems: MutableList<ContentValues> = mutableListOf()
                        for (orderItem in listCvOrderList) {
                            val subItems: MutableList<ContentValues> = mutableListOf()

                            // Amounts are copied into the upper-case keys TOTAMT and VATAMT as
                            // strings, alongside the original TotalAmt and VatAmt.
                            orderItem.put("TOTAMT", orderItem["TotalAmt"].toString())
                            orderItem.put("VATAMT", orderItem["VatAmt"].toString())
                            // ServiceAmt must parse as an Int. A value such as "1.5" throws
                            // NumberFormatException, which reaches the outer catch and aborts the
                            // whole update. A positive amount marks the row with the SERVICE
                            // label.
                            if (orderItem.containsKey("ServiceAmt") && orderItem["ServiceAmt"].toString().toInt() > 0) {
                                orderItem.put("SERVICE", "서비스")
                            }
                            // SUBITEMS links the set-menu summary built above to its order row
                            // through the shared SerNo.
                            if (map.containsKey(orderItem["SerNo"].toString())){
                                orderItem.put("SUBITEMS", map[orderItem["SerNo"].toString()])
                            }

                            //다국어 처리
                            try {
                                // This follows the same localisation rule as the set components.
                                // The difference is that ItemName is overwritten only when a
                                // non-blank translation was found, and lookup errors leave the row
                                // unchanged.
                                if (SharedPrefUtil.getPosType(activity.pref) == 0 && SharedPrefUtil.getMultilingualUseyn(activity.pref)) {
                                    val values =
                                        activity.dao.selectCVMap(
                                            DBSql.getItemByCode(
                                                activity.pref,
                                                orderItem["ItemCode"].toString()
                                            )
                                        )
                                    var displayScreenName = ""
                                    val lang = SharedPrefUtil.getLang(activity.pref)
                                    if (lang == "eng" && values.containsKey("ML_LNMENG") && values["ML_LNMENG"].toString().trim().isNotEmpty()) {
                                        displayScreenName = values["ML_LNMENG"].toString()
                                    } else if (lang == "jpn" && values.containsKey("ML_LNMJPN") && values["ML_LNMJPN"].toString().trim().isNotEmpty()) {
                                        displayScreenName = values["ML_LNMJPN"].toString()
                                    } else if (lang == "vnm" && values.containsKey("ML_LNMVNM") && values["ML_LNMVNM"].toString().trim().isNotEmpty()) {
                                        displayScreenName = values["ML_LNMVNM"].toString()
                                    } else if (lang == "chn" && values.containsKey("ML_LNMCHN") && values["ML_LNMCHN"].toString().trim().isNotEmpty()) {
                                        displayScreenName = values["ML_LNMCHN"].toString()
                                    }

                                    if (displayScreenName.trim().isNotEmpty()) {
                                        orderItem.put("ItemName", displayScreenName)
                                    }
                                }
                            } catch (e: Exception) {

                            }

                            addItems.add(orderItem)
                        }

                        addItems.removeAll(removeItems.toSet())
                        // New rows are appended to the existing contents of activity.orderList.
                        // holderMap is then cleared and a full notifyDataSetChanged follows.
                        activity.orderList.addAll(addItems)
                        activity.orderListAdapter.holderMap.clear()
                        activity.orderListAdapter.notifyDataSetChanged()


                        //테이블 합계 처리
                        activity.sumResultOrder()


                        //조회 성공했으면 테이블, 주문목록 보여주고 테이블 셋팅
                        activity.findViewById<RecyclerView>(R.id.order_list).visibility =
                            View.INVISIBLE
                        // Totals are recomputed only after the rows are added. order_list stays
                        // INVISIBLE while order_layout is shown, so the list first appears when
                        // its layout animation starts.
                        activity.findViewById<View>(R.id.order_layout).visibility = View.VISIBLE
                        // The list is reset to its first row before it is revealed.
                        activity.findViewById<RecyclerView>(R.id.order_list).scrollToPosition(0)
                        // On first display, order_contents is made visible and then, once before
                        // its next draw, slides in from the right over 250 ms. The list animation
                        // and visibility follow in onEnd. If the activity is finishing or
                        // destroyed, or the panel is not shown, no animation plays and the list
                        // stays INVISIBLE.
                        if(!isRefresh) {
                            activity.findViewById<ConstraintLayout>(R.id.order_contents).visibility =
                                View.VISIBLE
                            OneShotPreDrawListener.add(activity.findViewById<ConstraintLayout>(R.id.order_contents),
                                Runnable {
                                    if (!activity.isFinishing && !activity.isDestroyed && activity.findViewById<ConstraintLayout>(
                                            R.id.order_contents
                                        ).isShown
                                    ) {
                                        YoYo.with(Techniques.SlideInRight).duration(250)
                                            .onEnd {
                                                activity.findViewById<ConstraintLayout>(R.id.order_contents).visibility =
                                                    View.VISIBLE
                                                EtcUtil.runLayoutAnimation(activity.findViewById<RecyclerView>(R.id.order_list))
                                                activity.findViewById<RecyclerView>(R.id.order_list).visibility =
                                                    View.VISIBLE
                                            }
                                            .playOn(activity.findViewById<ConstraintLayout>(R.id.order_contents))
                                    }
                                })
                        } else {
                            // On refresh no slide is played; the list's layout animation runs at
                            // once and the list is shown.
                            EtcUtil.runLayoutAnimation(activity.findViewById<RecyclerView>(R.id.order_list))
                            activity.findViewById<RecyclerView>(R.id.order_list).visibility =
                                View.VISIBLE
                        }
                    } else {
                        // An empty OrderList is reported with no_table_order_list_msg. The list,
                        // adapter, totals and view visibility are left as they were.
                        activity.customTimeoutAlert(
                            9999,
                            activity.lang.no_table_order_list_msg,
                            6000,
                            true
                        )
                    }
                    // Reached on both the filled and empty paths, so the progress indicator is
                    // turned off after either.
                    activity.progressOFF()
                } catch (e: Exception) {
                    // Any exception in parsing, conversion or the UI updates ends here. It is
                    // written to the file log, and a generic error with a contact-manager hint is
                    // shown.
                    activity.fileLog("[주문] UNION 주문조회 리턴정보.오류: $e")
                    activity.progressOFF()
                    activity.customTimeoutAlert(9999, activity.lang.error_msg +
                            "\n" + activity.lang.plz_contact_manager, 6000, true)
                }
            }
        })
    }
}
