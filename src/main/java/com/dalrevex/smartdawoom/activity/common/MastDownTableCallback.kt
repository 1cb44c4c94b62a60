/*
 * Handles the reply to a table-master request on the CommandHandler: it hides the progress
 * indicator, parses the payload when the code is "0000", and logs either the parse error or the
 * failure code.
 */
package com.dalrevex.smartdawoom.activity.common

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import timber.log.Timber

class MastDownTableCallback(private val CH: CommandHandler, private val activity: ActivityOkposDownProgress) : AsyncCallBack<String> {

    override fun call(response: String) {
        CH.send(object : Command {
            override fun execute() {
                activity.progressOFF()

                // limit 2 keeps any '|' inside the payload.
                val temp = response.split("|", limit = 2)
                if (temp[0] == "0000") {
                    /*-------------------------------------------------------------------*/
                    // 테이블 마스터
                    try {
                        // The parsed result is only checked, not kept.
                        JsonParser.parseString(temp[1])

                    } catch (ne: Exception) {
                        Timber.e("mastDownTable.파싱에러: $ne")
                    }
                } else {
                    Timber.e("mastDownTable.전송실패: ${temp[0]}")
                }
            }
        })
    }
}
