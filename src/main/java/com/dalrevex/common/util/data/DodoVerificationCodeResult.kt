/*
 * Groups an auth key, its expiry string, and a finishing URL and HTTP method name.
 */
package com.dalrevex.common.util.data

data class DodoVerificationCodeResult(
    val authKey: String,
    val expiredAt: String,
    val finishUrl: String,
    val finishMethod: String,
)
