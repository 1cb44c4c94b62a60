/*
 * Forwards each CustDetailSearch response map, with the parent activity and the result callback,
 * to the command handler as a CustDetailSearchCommand. All parsing and error handling is left to
 * that command.
 */
package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.activity.common.CustomActivity

/**
 * [API] CustDetailSearch 콜백 어댑터.
 * Command 실행을 CommandHandler에 위임.
 */
class CustDetailSearchCallback(
        private val commandHolder: CommandHandler,
        private val parentActivity: CustomActivity,
        private val asynCallBack: AsyncCallBack<UnionposApiUtil.CustDetailSearchResult>
) : AsyncCallBack<HashMap<String, String>> {

    override fun call(result: HashMap<String, String>) {
        commandHolder.send(CustDetailSearchCommand(result, parentActivity, asynCallBack))
    }
}
