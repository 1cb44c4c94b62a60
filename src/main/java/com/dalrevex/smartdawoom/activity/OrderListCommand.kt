/*
 * Turns a POS order-list response into rows on the order screen. The response is split into a code
 * and a JSON body, and on code 0000 the first table matching this device's table number supplies
 * the next order sequence and its order lines. Lines already in callListMap are dropped, and the
 * rest are converted, renamed from the local item table and appended to activity.orderList before
 * the adapter, totals and views are updated. A first load slides the panel in through
 * OrderContentsPreDrawRunnable, while a refresh only replays the list animation.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class OrderListCommand(private val result: String
                                           , private val activity: ActivityUnionOrder
                                                     , private val isRefresh : Boolean) : Command {
    override fun execute() {
        // limit = 2 keeps any later "|" inside the JSON body; a response with no "|" gives one
        // element, so a 0000 code then fails on resultData[1] and is reported by the catch.
        val resultData = result.split("|", limit = 2) // CODE|DATA
        if (resultData[0] == "0000") {
            try {
                val json = JsonParser.parseString(resultData[1]).asJsonObject
                // 테이블(주문) 정보
                val tableList = json["tableList"].asJsonArray

                val serMap = HashMap<String, String>()

                // 주문 정보
                var orderList = JsonArray()

                // 내 테이블 번호와 일치하는 첫 테이블 정보만 사용
                for (tableInfo in tableList) {
                    val tableInfoObj= tableInfo.asJsonObject
                    // Tables whose tableNo differs from the stored table index are skipped; the
                    // strings must match exactly, so "07" and "7" count as different.
                    if (SharedPrefUtil.getTidxOkpos(activity.pref) != tableInfoObj["tableNo"].asString) {
                        continue
                    }

                    // 주문 포스 가장 최근 시퀀스 정보 가져오기
                    if (tableInfoObj.has("orderSeq")) {
                        val orderSeq = tableInfoObj["orderSeq"].asString
                        if (orderSeq.isNotEmpty()) {
                            // The POS sequence is parsed and incremented for the next order, e.g.
                            // "0041" gives 42, which goes to lpad with "0" and width 4; a
                            // non-numeric value throws into the catch, and an empty one leaves
                            // okposOrderSeq as it was.
                            StaticObject.okposOrderSeq = EtcUtil.lpad(
                                (orderSeq.toInt() + 1).toString(),
                                "0",
                                4
                            )
                        }
                    }
                    // 주문 리스트 정보 가져오기
                    if (tableInfoObj.has("orderList")) {
                        orderList = tableInfoObj["orderList"].asJsonArray
                    }
                    // Stops at the first matching table even when it has no orderList, so a later
                    // table with the same number is never read.
                    break
                }

                // 포스에 등록된 주문정보 저장
                if (orderList.size() > 0) {
                    val orderListTemp = ArrayList<ContentValues>()

                    // callListMap에 있는 상품은 제외하고 변환
                    for (orderItem in orderList) {
                        // A line whose productCode is a key of callListMap is left out; a line
                        // with no productCode throws here and ends in the catch.
                        if (activity.callListMap.containsKey(orderItem.asJsonObject["productCode"].asString)) {
                            // pass
                        } else {
                            orderListTemp.add(activity.getConvertItem(orderItem.asJsonObject))
                        }
                    }

                    val removeList = ArrayList<ContentValues>()

                    // 주문 리스트에 표출될 정보 변환
                    for (i in orderListTemp.indices) {
                        val subItems = ArrayList<ContentValues>()

                        // Each row is edited in place: totals become "-", qty is copied to Qty as
                        // text (a missing qty gives the string "null"), and the name and service
                        // label may be replaced.
                        val tempMap = orderListTemp[i]

                        // 합계, 부가세 변환
                        tempMap.put("TOTAMT", "-")
                        tempMap.put("VATAMT", "-")

                        // 변환 수량에 추가
                        tempMap.put("Qty", tempMap.get("qty").toString())

                        // The product is looked up by code in the local DB; ItemName is replaced
                        // with MM_LNM only when the returned row has MM_CODE, otherwise the
                        // converted name stays.
                        val sql = DBSql.getItemByCode(activity.pref, tempMap.get("productCode").toString())
                        val rs = activity.dao.selectCVMap(sql)

                        // 상품명 변환 정보 추가
                        if (rs.containsKey("MM_CODE")) {
                            tempMap.put("ItemName", rs.get("MM_LNM").toString())
                        }

                        // 서비스 상품명 변환 정보 추가
                        if (tempMap.containsKey("ServiceAmt") && tempMap.get("ServiceAmt").toString().toInt() > 0) {
                            // Only a ServiceAmt above zero marks the row as a service item; a
                            // ServiceAmt that is not an integer throws into the catch.
                            tempMap.put("SERVICE", "서비스")
                        }

                        if (tempMap.containsKey("SerNo") && serMap.containsKey(tempMap.get("SerNo").toString())) {
                            tempMap.put("SUBITEMS", serMap.get(tempMap.get("SerNo").toString()))
                        }

                        orderListTemp[i] = tempMap
                    }

                    orderListTemp.removeAll(removeList.toSet())

                    // Rows are added to the end of activity.orderList; this command does not clear
                    // the list first.
                    activity.orderList.addAll(orderListTemp)

                    // 주문리스트 어댑터 갱신
                    activity.orderListAdapter.holderMap.clear()
                    activity.orderListAdapter.notifyDataSetChanged()

                    // 주문 리스트 - 합계금액 및 부가세액 합산
                    activity.sumResultOrder()

                    // The list stays hidden while its layout is shown and scrolled to the top, so
                    // it only appears through the animation paths below.
                    activity.findViewById<RecyclerView>(R.id.order_list).visibility = RecyclerView.INVISIBLE
                    activity.findViewById<View>(R.id.order_layout).visibility = View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.order_list).scrollToPosition(0)

                    // 팝업창 첫 로딩시 애니매이션 효과 추가
                    if (!isRefresh) {
                        // The panel must be visible before the pre-draw listener fires, because
                        // OrderContentsPreDrawRunnable only animates a panel that is shown.
                        activity.findViewById<ConstraintLayout>(R.id.order_contents).visibility =
                            ConstraintLayout.VISIBLE
                        // OneShotPreDrawListener runs the runnable once, just before the panel's
                        // next draw, and then removes itself, so the slide-in starts after layout.
                        val orderContents = activity.findViewById<ConstraintLayout>(R.id.order_contents)
                        // 최초 주문창에 들어오면 리스트에 슬라이딩 효과를 빠르게 주어 시각 효과 주기 위해
                        OneShotPreDrawListener.add(orderContents, OrderContentsPreDrawRunnable(orderContents, activity))
                    } else {
                        // A refresh skips the slide-in, replays the list's layout animation and
                        // then makes the list visible.
                        EtcUtil.runLayoutAnimation(activity.findViewById<RecyclerView>(R.id.order_list))
                        activity.findViewById<RecyclerView>(R.id.order_list).visibility = RecyclerView.VISIBLE
                    }
                } else {
                    // Reached when no table matched or the matching table had no orderList
                    // entries; if callListMap filtered out every line, the success path above runs
                    // with nothing to add.
                    activity.customTimeoutAlert(9999, activity.lang.no_table_order_list_msg, 6000, true)
                }

                // progressOFF runs on all three outcomes: here, in the catch, and in the
                // error-code branch.
                activity.progressOFF()
            } catch (e : Exception) {
                // Any exception from parsing, conversion or the DB lookup ends here with a generic
                // error alert.
                activity.progressOFF()
                activity.customTimeoutAlert(9999, "${activity.lang.error_msg}\n${activity.lang.plz_contact_manager}", 6000, true)
            }
        } else {    // 오류정보 표현
            activity.progressOFF()
            // The response code is shown in brackets before the message, e.g. code E01 shows as
            // "[E01] ".
            activity.customTimeoutAlert(9999, "[${resultData[0]}] ${activity.lang.error_msg}\n${activity.lang.plz_contact_manager}", 6000, true)
        }
    }
}
