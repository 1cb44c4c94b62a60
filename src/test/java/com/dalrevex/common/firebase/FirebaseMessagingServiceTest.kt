package com.dalrevex.common.firebase

import android.app.job.JobScheduler
import android.content.Context
import com.dalrevex.common.manager.service.UnionposService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Google's push can't be had here: the message its service would hand over is delivered to the
 * app's service directly. It reaches the dispatcher and runs, and MyJobService is scheduled
 * through the job dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Test
    fun aPushMessageRunsItsCommand() {
        UnionposService.deviceUpdateInfo = false
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("device@fcm.googleapis.com")
                .addData("title", System.currentTimeMillis().toString())
                .addData("body", "CONFIRM")
                .build()
        )

        assertTrue(UnionposService.deviceUpdateInfo)
        val jobs = (service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(MyJobService::class.java.name, jobs.single().service.className)
    }
}
