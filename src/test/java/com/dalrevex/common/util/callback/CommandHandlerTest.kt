/*
 * Checks that CommandHandler runs work on the main looper. A reply given to ClaimPolicyCallBack on
 * a worker thread runs nothing until the test idles the main looper. After that, its callback
 * receives one success on the main thread. Three commands sent in a row run in the order they were
 * sent.
 */
package com.dalrevex.common.util.callback

import android.app.Application
import android.os.Looper
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.util.dodo.ClaimPolicyCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application stands in for the app's own application class, so that class's start-up
 * code does not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandHandlerTest {

    @Test
    fun replyOnAWorkerThreadRunsItsCommandLaterOnTheMainThread() {
        val results = ArrayList<Result<Unit>>()
        var ranOn: Thread? = null
        val callBack = ClaimPolicyCallBack(CommandHandler()) { result ->
            results.add(result)
            ranOn = Thread.currentThread()
        }
        val reply = hashMapOf(What.state to What.successStr, What.data to "{\"result\":\"success\"}")

        // join() ensures call() has returned before the check, so an empty list shows the work was
        // posted rather than run.
        val worker = Thread { callBack.call(reply) }
        worker.start()
        worker.join()
        assertTrue(results.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Result.success(Unit)), results)
        assertSame(Looper.getMainLooper().thread, ranOn)
    }

    @Test
    fun commandsRunInTheOrderTheyWereSent() {
        val handler = CommandHandler()
        val order = ArrayList<Int>()
        // Each closure captures its own i, so the recorded order reflects the order of sending.
        for (i in 1..3) handler.send(object : Command {
            override fun execute() {
                order.add(i)
            }
        })

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2, 3), order)
    }
}
