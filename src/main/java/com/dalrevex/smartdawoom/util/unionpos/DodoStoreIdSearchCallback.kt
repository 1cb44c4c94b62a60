/*
 * Wraps each DodoStoreIdSearch response map, with the parent activity and the result callback, in
 * a DodoStoreIdSearchCommand and sends it to the command handler. The command then parses the map
 * and reports the outcome.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.data.DodoStoreIdSearchResult
import com.dalrevex.smartdawoom.activity.common.CustomActivity

/**
 * [API] DodoStoreIdSearch 콜백 어댑터.
 * Command(응답 파싱) 실행을 CommandHandler에 위임.
 */
class DodoStoreIdSearchCallback(
        private val commandHanlder: CommandHandler,
        private val parentActivity: CustomActivity,
        private val asynCallBack: AsyncCallBack<DodoStoreIdSearchResult>
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHanlder.send(DodoStoreIdSearchCommand(result, parentActivity, asynCallBack))
    }
}
