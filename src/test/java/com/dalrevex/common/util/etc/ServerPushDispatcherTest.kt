/*
 * Calls sendPushData directly with JSON pushes whose title is a millisecond timestamp. Their
 * effects are read from two static flags: CONFIRM sets UnionposService.deviceUpdateInfo, and
 * ALL_REFRESH sets StaticObject.isSyncAll. Both flags are cleared before and after each test, so
 * one test's effect cannot pass another.
 */
package com.dalrevex.common.util.etc

import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.smartdawoom.util.StaticObject
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dispatcher's rules: a push is run once per title, and not at all when older than ten minutes. */
@RunWith(RobolectricTestRunner::class)
class ServerPushDispatcherTest {
    /**
     * The title is both the time the push's age is measured from and the key by which a repeat is
     * recognised.
     */
    private fun push(title: Long, body: String) = JSONObject().put("title", title.toString()).put("body", body)

    @Before @After
    fun clear() {
        UnionposService.deviceUpdateInfo = false
        StaticObject.isSyncAll = false
    }

    @Test
    fun aRepeatedPushRunsOnce() {
        val title = System.currentTimeMillis()
        ServerPushDispatcher().sendPushData(push(title, "CONFIRM"), "MQ")
        assertTrue(UnionposService.deviceUpdateInfo)

        UnionposService.deviceUpdateInfo = false
        // the same push again, through another channel's dispatcher
        ServerPushDispatcher().sendPushData(push(title, "CONFIRM"), "Google")
        assertFalse(UnionposService.deviceUpdateInfo)
    }

    @Test
    fun aStalePushIsDroppedButAStaleRefreshStillRuns() {
        // 11 × 60 × 1000 = 660000 ms, which is beyond the ten-minute limit of 600000 ms.
        val elevenMinutesAgo = System.currentTimeMillis() - 11 * 60 * 1000L
        ServerPushDispatcher().sendPushData(push(elevenMinutesAgo, "CONFIRM"), "MQ")
        assertFalse(UnionposService.deviceUpdateInfo)

        // The title is one higher than the dropped push's, so it cannot be taken for a repeat. It
        // runs although it is just as old.
        ServerPushDispatcher().sendPushData(push(elevenMinutesAgo + 1, "ALL_REFRESH"), "MQ")
        assertTrue(StaticObject.isSyncAll)
    }
}
