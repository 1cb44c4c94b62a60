/*
 * Handles the reply to one download step in a chain of OkPOS master tables, running the work
 * through the CommandHandler. A reply reads as "code|payload". On code "0000" the payload is
 * parsed: the table-status file sets the next order sequence for the current table, and any other
 * file's array is saved through the activity. Each step then asks TableInfo for the next id and
 * calls mastDown with it. When none is left, it saves prefs and picks the next phase from the
 * activity's flags.
 */
package com.dalrevex.smartdawoom.activity.common

import android.content.ContentValues
import android.widget.ProgressBar
import com.google.gson.JsonParser
import com.dalrevex.common.manager.db.TableInfo
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject

class MastDownCallback(private val CH: CommandHandler, private val activity: ActivityOkposDownProgress, private val id: String): AsyncCallBack<String> {

    override fun call(response: String) {
        CH.send(object : Command {
            override fun execute() {
                // Counted before the status check, so failed steps still move the progress bar.
                activity.downloadCnt++
                val sPrc = id
                // limit 2 keeps any '|' inside the payload; with no '|' at all, temp[1] throws and
                // the catch handles it.
                val temp = response.split("|", limit = 2)
                if (temp[0] == "0000") {
                    /*-------------------------------------------------------------------*/
                    // 테이블 마스터
                    try {
                        val json = JsonParser.parseString(temp[1])

                        if (id == "TableStatus.json"){
                            val tableList = json.asJsonObject.get(with(activity) { id.getDataId() }).asJsonArray
                            for(ix in 0 until tableList.size()) {
                                val jsonO = tableList[ix].asJsonObject

                                // 현재 테이블이면 다음 주문순번 설정
                                if(SharedPrefUtil.getTidxOkpos(activity.pref) == jsonO.get("tableNo").asString){
                                    if(jsonO.has("orderSeq")){
                                        // orderSeq "12" becomes 13 and is padded to "0013"; an
                                        // empty orderSeq leaves the value as it was.
                                        if(jsonO.get("orderSeq").asString.isNotEmpty()) StaticObject.okposOrderSeq = EtcUtil.lpad((jsonO.get("orderSeq").asString.toInt()+1).toString(), "0", 4)
                                    }
                                    break
                                }
                            }
                        } else {
                            val infoArray = json.asJsonObject.get(with(activity) { id.getDataId() }).asJsonArray

                            // An empty array saves nothing.
                            if (infoArray.size() > 0) {
                                val arr: ArrayList<ContentValues> = EtcUtil.convertJsonArrToCvList(infoArray)
                                activity.saveTableInfo(id, arr)
                            }
                        }

                        activity.findViewById<ProgressBar>(R.id.dp_progressBar).progress = activity.downloadCnt
                        activity.rateSetting(activity.downloadCnt)

                        // An empty next id means this was the last table.
                        if (TableInfo.getNextTableOkpos(sPrc).isNotEmpty()) {
                            activity.mastDown(TableInfo.getNextTableOkpos(sPrc))
                        } else {
                            activity.savePref()
                            if(activity.autoDownCheck){
                                activity.mastItemDownload()
                            } else if(activity.isDownCheck) {
                                activity.mastItemDownload()
                            } else activity.mastReset()
                        }
                    } catch (ne: Exception) {
                        if (TableInfo.getNextTableOkpos(sPrc).isNotEmpty()) {
                            activity.mastDown(TableInfo.getNextTableOkpos(sPrc))
                        } else {
                            activity.savePref()
                            if(activity.autoDownCheck) activity.customFinish()
                            else if(activity.isDownCheck) activity.mediaDownload()
                            else activity.mastReset()
                        }
                    }
                } else {
                    // With a non-"0000" code nothing is saved, but the chain still moves on.
                    val sn = TableInfo.getNextTableOkpos(sPrc)

                    activity.findViewById<ProgressBar>(R.id.dp_progressBar).progress = activity.downloadCnt
                    activity.rateSetting(activity.downloadCnt)

                    if (sn.isNotEmpty()) {
                        activity.mastDown(TableInfo.getNextTableOkpos(sPrc))
                    } else {
                        activity.savePref()
                        if(activity.autoDownCheck) activity.customFinish()
                        else if(activity.isDownCheck) activity.mediaDownload()
                        else activity.mastReset()
                    }
                }
            }
        })
    }
}
