/*
 * Turns one raw terms response map into a single Result<String> for the caller. execute checks the
 * transport state first and parses the payload as JSON only when that state is success. It reports
 * success only when result is "success" and the terms text is non-blank. Every other path becomes
 * a failure, including exceptions thrown while parsing.
 */
package com.dalrevex.smartdawoom.util.dodo

import com.google.gson.JsonParser
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.obj.What
import java.util.HashMap
import kotlin.Result
import timber.log.Timber

/** 약관조회 콜백: 성공 시 terms(String) 반환 */
class AgreementTermsCommand(
    private val result: HashMap<String, String>,
    private val onResult: (Result<String>) -> Unit
) : Command {
    override fun execute() {
        try {
            val state = result[What.state]
            val msg = result[What.data]
            when (state) {
                What.successStr -> {
                    val jsonElement = JsonParser.parseString(msg)
                    // A response with no "result" field makes this call throw, and the catch below
                    // reports that as the failure.
                    val resultStr = jsonElement.asJsonObject.get("result").asString
                    Timber.e("[DODO-API-약관확인] 성공여부: $resultStr")
                    if (resultStr == "success") {
                        Timber.e("[DODO-API-약관확인] 성공")
                        // A missing, JSON-null or blank "terms" all end up blank here. For
                        // example, {"result":"success","terms":null} yields the "no terms"
                        // failure.
                        val terms = jsonElement.asJsonObject.get("terms")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                        if (terms.isBlank()) {
                            Timber.e("[DODO-API-약관확인] 약관 내용 없음")
                            onResult(Result.failure(IllegalStateException("약관 내용이 없습니다.")))
                        } else {
                            Timber.d("[DODO-API-약관확인] 약관 수신 성공, length=${terms.length}")
                            onResult(Result.success(terms))
                        }
                    } else {
                        Timber.e("[DODO-API-약관확인] 실패")
                        onResult(Result.failure(IllegalStateException("약관 조회에 실패했습니다.")))
                    }
                }
                else -> {
                    Timber.e("[DODO-API-약관확인] 통신 실패")
                    // The transport payload doubles as the error message, and the fixed text is
                    // used only when the payload is absent.
                    onResult(Result.failure(IllegalStateException(msg ?: "약관 조회 통신에 실패했습니다.")))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "[DODO-API-약관확인] 에러: $e")
            onResult(Result.failure(e))
        }
    }
}
