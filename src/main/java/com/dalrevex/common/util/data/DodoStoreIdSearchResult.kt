/*
 * A sealed hierarchy of exactly four outcomes, so a when expression can match them exhaustively:
 * store and device IDs, a returned code and message, a caught throwable, or raw response data.
 */
package com.dalrevex.common.util.data

sealed class DodoStoreIdSearchResult {
    data class Success(
        val returnStoreId: String,
        val returnDeviceId: String,
    ) : DodoStoreIdSearchResult()

    data class Failure(
        val returnCode: String,
        val returnMessage: String,
    ) : DodoStoreIdSearchResult()

    data class Error(
        val throwable: Throwable,
    ) : DodoStoreIdSearchResult()

    data class NetworkFailure(
        val responseData: String,
    ) : DodoStoreIdSearchResult()
}
