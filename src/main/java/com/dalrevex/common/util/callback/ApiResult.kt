/*
 * Pairs an untyped result code or payload with a message string.
 */
package com.dalrevex.common.util.callback

data class ApiResult(val what:Any,val message:String)
