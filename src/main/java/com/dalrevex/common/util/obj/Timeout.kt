/*
 * Schedules work on the main looper. setTimeout posts a one-shot Runnable, and setInterval keeps a
 * single repeating Runnable whose handler and instance live in this object's fields. Starting a
 * new interval clears the previous one, and each returned handle cancels only its own task.
 */
package com.dalrevex.common.util.obj

import android.os.Handler
import android.os.Looper

object Timeout {
    interface TaskHandle {
        fun invalidate()
    }

    fun setTimeout(r: Runnable, delay: Long): TaskHandle {
        // Each call gets its own Handler, so invalidate removes only r from it, and only if r has
        // not yet run.
        val handle = Handler(Looper.getMainLooper())
        handle.postDelayed(r, delay)
        return object: TaskHandle {
            override fun invalidate() {
                handle.removeCallbacks(r)
            }
        }
    }

    private var intervalHandler: Handler? = null
    private var intervalRunnable: Runnable? = null
    @Synchronized
    fun setInterval(r: Runnable, interval: Long): TaskHandle {
        require(interval > 0) { "반복 간격은 0보다 커야 함" }
        // Only one interval exists at a time: any earlier one stops here.
        clearTimer()
        val handle = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                synchronized(Timeout) {
                    // A post queued before clearTimer or a newer setInterval sees it is no longer
                    // current and exits without running r.
                    if (intervalRunnable != this) {
                        return
                    }
                }
                // r runs outside the lock, so it may call clearTimer itself; the check below then
                // sees null and does not repost. The next delay starts after r ends.
                r.run()
                synchronized(Timeout) {
                    if (intervalRunnable == this) {
                        handle.postDelayed(this, interval)
                    }
                }
            }
        }
        intervalHandler = handle
        intervalRunnable = runnable
        handle.postDelayed(runnable, interval)
        return object : TaskHandle {
            override fun invalidate() {
                synchronized(Timeout) {
                    // A stale handle from an earlier setInterval leaves a newer timer running.
                    if (intervalRunnable == runnable) {
                        clearTimer()
                    }
                }
            }
        }
    }

    @Synchronized
    fun clearTimer() {
        intervalHandler.let { handler ->
            intervalRunnable.let { runnable ->
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable)
                }
            }
        }
        intervalHandler = null
        intervalRunnable = null
    }
}
