package com.dalrevex.smartdawoom.util.unionpos

import com.dalrevex.smartdawoom.BuildConfig

/**
 * Addresses of the POS API server, the receipt QR prefix and the RabbitMQ push broker.
 *
 * Each value comes from BuildConfig unless a system property names another: `unionpos.api.url`,
 * `unionpos.qr.url`, `rabbitmq.host`, `rabbitmq.port`, `rabbitmq.user`, `rabbitmq.pass` and
 * `rabbitmq.vhost`. They are read on every access, so a property set after start-up applies.
 */
object UnionposUtil {

    /** API key to its path under the base address. */
    private val apiPaths = mapOf(
        // device authorisation (form post) and store settings
        "AUTH" to "auth",
        // master data
        "ALL_DATA" to "master/all",
        "TABLE" to "master/table",
        "SOLDOUT" to "master/soldout",
        "MAST_IMAGE2" to "master/media",
        "REQUIRED_V2" to "master/required-v2",
        // device status (push server / polling)
        "INFO_UPDATE" to "device/info",
        "INFO_UPDATE2" to "device/info-polling",
        // store
        "POS" to "store/pos",
        "DODO_STORE_ID" to "store/dodo",
        "NAVER_CHECK" to "store/naver",
        "CUST_SEARCH" to "customer/search",
        "VERSION" to "app/version",
        // orders
        "ORDER_CHECK" to "order/check",
        "ORDER" to "order/save",
        "ORDER_PAYMENT" to "order/save-payment",
        "ORDER_RESULT" to "order/result",
        "ORDER_LIST" to "order/list",
        "TABLE_STATUS" to "order/table-status",
        "SERVICE" to "order/service",
        "RECEIPT" to "order/receipt",
        "RETURN" to "order/return",
    )

    /**
     * Full address of the API named by key, e.g. "AUTH" gives "<base>/auth". An unknown key
     * throws NoSuchElementException.
     */
    fun getApiUrl(key: String): String {
        val base = System.getProperty("unionpos.api.url") ?: BuildConfig.UNIONPOS_API_URL
        return base.trimEnd('/') + "/" + apiPaths.getValue(key)
    }

    /** Prefix of the electronic receipt QR; the order reply's BASE64 is appended to it. */
    val QR_URL: String
        get() = System.getProperty("unionpos.qr.url") ?: BuildConfig.QR_URL

    val RABBIT_MQ_HOST: String
        get() = System.getProperty("rabbitmq.host") ?: BuildConfig.RABBIT_MQ_HOST

    val RABBIT_MQ_PORT: Int
        get() = System.getProperty("rabbitmq.port")?.toInt() ?: BuildConfig.RABBIT_MQ_PORT

    val RABBIT_MQ_USER: String
        get() = System.getProperty("rabbitmq.user") ?: BuildConfig.RABBIT_MQ_USER

    val RABBIT_MQ_PASS: String
        get() = System.getProperty("rabbitmq.pass") ?: BuildConfig.RABBIT_MQ_PASS

    val RABBIT_MQ_VIRTUAL_HOST: String
        get() = System.getProperty("rabbitmq.vhost") ?: BuildConfig.RABBIT_MQ_VHOST
}
