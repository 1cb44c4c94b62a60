/*
 * Logs FCM health and then MQ health, both tagged "periodic"; it must be called from a coroutine.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.log.PushHealthLogger

internal suspend fun ActivityUnionOrder.logPeriodicHealth() {
    PushHealthLogger.logFcmHealth(this, "periodic")
    PushHealthLogger.logMqHealth(this, "periodic")
}
