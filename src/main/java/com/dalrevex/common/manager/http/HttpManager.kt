/*
 * Wraps Fuel HTTP calls in two reporting styles. One family hands each outcome to a CustomActivity
 * through returnHttp, with a What status and the caller's id. The other writes a state and a data
 * string into returnMap and passes that map to an AsyncCallBack. Every request runs
 * asynchronously, so results arrive in Fuel's response handler rather than as return values. All
 * callback-style methods share the single returnMap instance and overwrite its state and data keys
 * on each response. Error bodies bound for the activity's file log pass through safeLogText first.
 */
package com.dalrevex.common.manager.http

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.kittinunf.result.Result
import com.google.gson.JsonObject
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import org.json.JSONObject

/**
 * Both values are milliseconds, as Fuel's timeout and timeoutRead take them; they are mutable vars
 * read when each request is built, so changing them affects only requests started afterwards.
 */
class HttpManager(var timeout: Int = 20000, var timeoutRead: Int = 30000) {
    private val tag = "HttpManager"
    /**
     * One map for the whole instance: every callback-style method writes What.state and What.data
     * into it and hands this same instance to its callback, so a callback that keeps the map sees
     * the values written by later responses.
     */
    val returnMap = HashMap<String, String>()

    /**
     * JSONObject.quote escapes the text and adds the surrounding quotes; a null message becomes
     * the text null, so messageJson(null) gives {"message":"null"}.
     */
    private fun messageJson(message: String?): String =
        "{\"message\":${JSONObject.quote(message.toString())}}"

    /**
     * Reports through the activity: What.success with the body, What.fail with the exception text,
     * or What.error when the request cannot be started; id is passed back unchanged so the
     * activity can tell responses apart.
     */
    fun sendGet(url: String, activity: CustomActivity, id: String) {
        try {

            // responseString with a handler returns at once and runs the handler when the response
            // arrives, so the surrounding catch only sees exceptions thrown while building or
            // dispatching the request.
            Fuel.get(url).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.get()
                        activity.returnHttp(What.success, data, id)
                    }
                    is Result.Failure -> {
                        val ex = result.getException()
                        // errorData holds the raw error response body; it is decoded as UTF-8 and
                        // screened by safeLogText before it reaches the file log, while the
                        // activity still gets the exception's toString.
                        activity.fileLog("HTTP ERROR ${safeLogText(String(ex.errorData))}")
                        activity.returnHttp(What.fail, ex.toString(), id)
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception's class name is logged; the full toString goes to the activity as
            // What.error.
            activity.fileLog("HTTP Exception ${e.javaClass.simpleName}")
            activity.returnHttp(What.error, e.toString(), id)
        }
    }

    /**
     * Header values are typed Any here, unlike the String-valued header maps of the other
     * overloads.
     */
    fun sendPost(url: String, header: HashMap<String, Any>, body: String, activity: CustomActivity, id: String) {
        try {
            Fuel.post(url).header(header).body(body).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.get()
                        activity.returnHttp(What.success, data, id)
                    }
                    is Result.Failure -> {
                        val ex = result.getException()
                        activity.fileLog("HTTP ERROR ${safeLogText(String(ex.errorData))}")
                        activity.returnHttp(What.fail, ex.toString(), id)
                    }
                }
            }
        } catch (e: Exception) {
            // This overload reports a synchronous failure as What.fail rather than What.error, and
            // calls returnHttp before writing the log line.
            activity.returnHttp(What.fail, e.toString(), id)
            activity.fileLog("HTTP Exception ${e.javaClass.simpleName}")
        }
    }

    /**
     * Same flow as the header overload, but the request carries only the body and Fuel's default
     * headers.
     */
    fun sendPost(url: String, body: String, activity: CustomActivity, id: String) {
        try {
            Fuel.post(url).body(body).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.get()
                        activity.returnHttp(What.success, data, id)
                    }
                    is Result.Failure -> {
                        val ex = result.getException()
                        activity.fileLog("HTTP ERROR ${safeLogText(String(ex.errorData))}")
                        activity.returnHttp(What.fail, ex.toString(), id)
                    }
                }
            }
        } catch (e: Exception) {
            activity.returnHttp(What.fail, e.toString(), id)
            activity.fileLog("HTTP Exception ${e.javaClass.simpleName}")
        }
    }

    /**
     * The JSONObject is sent as its toString text, and both outcomes report What.success or
     * What.fail before tryCancel is called on the request.
     */
    fun sendPost(url: String, customActivity: CustomActivity, header: HashMap<String, String>, body: JSONObject, id: String) {
        try {
            Fuel.post(url).header(header).body(body.toString()).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.get()
                        customActivity.returnHttp(What.success, data, id)
                        // tryCancel runs only after returnHttp has returned, so the activity has
                        // already received the body.
                        req.tryCancel()
                    }
                    is Result.Failure -> {
                        val ex = result.getException()
                        customActivity.fileLog("HTTP ERROR ${safeLogText(String(ex.errorData))}")
                        customActivity.returnHttp(What.fail, ex.toString(), id)
                        req.tryCancel()
                    }
                }
            }
        } catch (e: Exception) {
            customActivity.returnHttp(What.error, e.toString(), id)
            customActivity.fileLog("HTTP Exception ${e.javaClass.simpleName}")
        }
    }

    /**
     * Callback style: only timeout is set, and it uses timeoutRead's value (30000 ms by default)
     * rather than timeout's.
     */
    fun sendPut(url: String, header: Map<String, String>, body: JsonObject, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.put(url).header(header).body(body.toString()).timeout(timeoutRead).responseString { req, res, response ->
                when (response) {
                    is Result.Success -> {
                        val data = response.get()
                        // State and data are written before callback.call, so the callback always
                        // sees the pair written by this response.
                        returnMap[What.state] = What.successStr
                        returnMap[What.data] = data
                    }
                    is Result.Failure -> {
                        val ex = response.getException()
                        returnMap[What.state] = What.failStr
                        // When the error body is empty, for example a 503 with no body and
                        // exception message X, data becomes {"message":"HTTP 503 - X"}; otherwise
                        // the raw body text is kept.
                        val bodyString = String(ex.errorData)
                        returnMap[What.data] = bodyString.ifEmpty {
                            messageJson("HTTP ${res.statusCode} - ${ex.message.orEmpty()}")
                        }
                    }
                }

                // Runs once per response after either branch, so the callback gets exactly one
                // call per request unless the handler itself throws.
                callback.call(returnMap)
            }
        } catch (e: Exception) {
            // A failure while building or dispatching the request still reaches the callback, with
            // the exception message wrapped by messageJson.
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }

    /**
     * Same state, data and fallback rules as sendPut, for a DELETE with headers and no body.
     */
    fun sendDelete(url: String, header: Map<String, String>, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.delete(url).header(header).timeout(timeoutRead).responseString { req, res, response ->
                when (response) {
                    is Result.Success -> {
                        val data = response.get()
                        returnMap[What.state] = What.successStr
                        returnMap[What.data] = data
                    }
                    is Result.Failure -> {
                        val ex = response.getException()
                        returnMap[What.state] = What.failStr
                        val bodyString = String(ex.errorData)
                        returnMap[What.data] = bodyString.ifEmpty {
                            messageJson("HTTP ${res.statusCode} - ${ex.message.orEmpty()}")
                        }
                    }
                }

                callback.call(returnMap)
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }

    /**
     * PUT with headers only; failure handling matches the body-carrying sendPut.
     */
    fun sendPut(url: String, header: Map<String, String>, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.put(url).header(header).timeout(timeoutRead).responseString { req, res, response ->
                when (response) {
                    is Result.Success -> {
                        val data = response.get()
                        returnMap[What.state] = What.successStr
                        returnMap[What.data] = data
                    }
                    is Result.Failure -> {
                        val ex = response.getException()
                        returnMap[What.state] = What.failStr
                        val bodyString = String(ex.errorData)
                        returnMap[What.data] = bodyString.ifEmpty {
                            messageJson("HTTP ${res.statusCode} - ${ex.message.orEmpty()}")
                        }
                    }
                }

                callback.call(returnMap)
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }

    /**
     * POST of a Gson JsonObject with the same timeout and empty-body fallback rules as sendPut.
     */
    fun sendPost(url: String, header: Map<String, String>, body: JsonObject, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.post(url).header(header).body(body.toString()).timeout(timeoutRead).responseString { req, res, response ->
                when (response) {
                    is Result.Success -> {
                        val data = response.get()
                        returnMap[What.state] = What.successStr
                        returnMap[What.data] = data
                    }
                    is Result.Failure -> {
                        val ex = response.getException()
                        returnMap[What.state] = What.failStr
                        val bodyString = String(ex.errorData)
                        returnMap[What.data] = bodyString.ifEmpty {
                            messageJson("HTTP ${res.statusCode} - ${ex.message.orEmpty()}")
                        }
                    }
                }

                callback.call(returnMap)
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }


    /**
     * GET with headers; the result map is filled exactly as in sendPut.
     */
    fun sendGet(url: String, header: Map<String, String>, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.get(url).header(header).timeout(timeoutRead).responseString { req, res, response ->
                when (response) {
                    is Result.Success -> {
                        val data = response.get()
                        returnMap[What.state] = What.successStr
                        returnMap[What.data] = data
                    }
                    is Result.Failure -> {
                        val ex = response.getException()
                        returnMap[What.state] = What.failStr
                        val bodyString = String(ex.errorData)
                        returnMap[What.data] = bodyString.ifEmpty {
                            messageJson("HTTP ${res.statusCode} - ${ex.message.orEmpty()}")
                        }
                    }
                }

                callback.call(returnMap)
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }

    /**
     * Branches on the status code before the result: -1 (Fuel's code when no response arrived)
     * gives data fail, 200 and 400 go on to the result, and any other code gives data error, so a
     * 404 ends as state failStr with data error.
     */
    fun sendGet(url: String, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.get(url).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (res.statusCode) {
                    -1 -> {
                        returnMap[What.state] = What.failStr
                        returnMap[What.data] = "fail"
                        callback.call(returnMap)
                        req.tryCancel()

                    } 200, 400 -> {
                        // A 400 arrives as Result.Failure because Fuel treats 4xx statuses as
                        // errors; its response body is then in errorData.
                        when (result) {
                            is Result.Success -> {
                                val data = result.get()
                                returnMap[What.state] = What.successStr
                                returnMap[What.data] = data
                                callback.call(returnMap)
                            }
                            is Result.Failure -> {
                                val ex = result.getException()
                                returnMap[What.state] = What.failStr
                                // The destructured error is the Failure's exception, whose
                                // errorData becomes data as UTF-8 text; messageJson of the message
                                // is used when it is absent.
                                val (bytes, e) = result
                                if (e != null) {
                                    returnMap[What.data] = String(e.errorData)
                                } else {
                                    returnMap[What.data] = messageJson(ex.message)
                                }
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                        }
                    } else -> {
                        // The response body is dropped for these codes; the callback only learns
                        // that the request failed.
                        returnMap[What.state] = What.failStr
                        returnMap[What.data] = "error"
                        callback.call(returnMap)
                        req.tryCancel()
                    }
                }
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            e.printStackTrace()
            callback.call(returnMap)
        }
    }

    /**
     * Unlike the status-switching sendGet, every status except -1 falls through to the result, so
     * any 2xx yields success and any other code yields the error body.
     */
    fun sendPost(url: String, header: HashMap<String, String>, body: JsonObject, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.post(url).header(header).body(body.toString()).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->

                when (res.statusCode) {
                    -1 -> {
                        // For a -1 status the error is dereferenced with !! and its body decoded
                        // into errorResult, but data is then set to a fixed message instead.
                        val (bytes, error) = result
                        val errorResult = String(error!!.errorData)
                        returnMap[What.state] = What.failStr
                        // The fixed text is the same for every -1 response, so callers cannot tell
                        // one connection failure from another through data.
                        returnMap[What.data] = "{\"message\":\"failStr\"}"
                        callback.call(returnMap)
                        req.tryCancel()
                    } else -> {
                        when (result) {
                            is Result.Success -> {
                                val data = result.get()
                                returnMap[What.state] = What.successStr
                                returnMap[What.data] = data
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                            is Result.Failure -> {
                                val ex = result.getException()
                                returnMap[What.state] = What.failStr
                                val (bytes, e) = result
                                if (e != null) {
                                    returnMap[What.data] = String(e.errorData)
                                } else {
                                    returnMap[What.data] = messageJson(ex.message)
                                }
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Unlike the other callback overloads, this catch does not print the stack trace
            // before calling back.
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            callback.call(returnMap)
        }
    }

    /**
     * The pairs are given to Fuel as request parameters rather than as a body string; status and
     * result handling matches the JsonObject POST overload.
     */
    fun sendPost(url: String, body: ArrayList<Pair<String, String>>, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.post(url, body).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->
                when (res.statusCode) {
                    -1 -> {
                        returnMap[What.state] = What.failStr
                        returnMap[What.data] = "{\"message\":\"failStr\"}"
                        callback.call(returnMap)
                        req.tryCancel()
                    } else -> {
                        when (result) {
                            is Result.Success -> {
                                val data = result.get()
                                returnMap[What.state] = What.successStr
                                returnMap[What.data] = data
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                            is Result.Failure -> {
                                val ex = result.getException()
                                returnMap[What.state] = What.failStr
                                val (bytes, e) = result
                                if (e != null) {
                                    returnMap[What.data] = String(e.errorData)
                                } else {
                                    returnMap[What.data] = messageJson(ex.message)
                                }
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            callback.call(returnMap)
        }
    }

    /**
     * Same flow as the JsonObject overload, but takes an org.json JSONObject, serialized with
     * toString.
     */
    fun sendPost(url: String, header: HashMap<String, String>, body: JSONObject, callback: AsyncCallBack<HashMap<String, String>>) {
        try {
            Fuel.post(url).header(header).body(body.toString()).timeout(timeout).timeoutRead(timeoutRead).responseString { req, res, result ->

                when (res.statusCode) {
                    -1 -> {
                        returnMap[What.state] = What.failStr
                        returnMap[What.data] = "{\"message\":\"failStr\"}"
                        callback.call(returnMap)
                        req.tryCancel()
                    } else -> {
                        when (result) {
                            is Result.Success -> {
                                val data = result.get()
                                returnMap[What.state] = What.successStr
                                returnMap[What.data] = data
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                            is Result.Failure -> {
                                val ex = result.getException()
                                returnMap[What.state] = What.failStr
                                val (bytes, e) = result
                                if (e != null) {
                                    returnMap[What.data] = String(e.errorData)
                                } else {
                                    returnMap[What.data] = messageJson(ex.message)
                                }
                                callback.call(returnMap)
                                req.tryCancel()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            returnMap[What.state] = What.failStr
            returnMap[What.data] = messageJson(e.message)
            callback.call(returnMap)
        }
    }

    companion object {
        // Replaces text that contains credential keys so it is not written to logs
        fun safeLogText(value: String): String {
            // Matching is by substring, so a key also hides any text that merely contains it, such
            // as a field named newPassword.
            val sensitiveKeys = arrayOf(
                "registrationGrant",
                "bootstrapToken",
                "password",
                "Authorization",
                "CheckKey",
                "unique_check",
                "storeUniqueCheck",
                "unionApi",
                "mqttBootstrapToken",
            )
            // Any single key found in any letter case replaces the whole text with the fixed
            // placeholder, so a body containing PASSWORD is hidden entirely; an empty string
            // matches no key and is returned as is.
            return if (sensitiveKeys.any { value.contains(it, ignoreCase = true) }) {
                "[인증정보 포함 응답 생략]"
            } else {
                value
            }
        }
    }
}
