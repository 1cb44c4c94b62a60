package com.dalrevex.smartdawoom.util.dodo

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import java.util.HashMap
import kotlin.Result

/** 적립/사용 정책 API 실행 후 콜백: Command Design Pattern (성공/실패만 전달) */
class ClaimPolicyCallBack(
    private val commandHolder: CommandHandler,
    private val onResult: (Result<Unit>) -> Unit
) : AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        // The raw response map is wrapped in a Command and handed to the handler; no parsing
        // happens here.
        commandHolder.send(ClaimPolicyCommand(result, onResult))
    }
}
