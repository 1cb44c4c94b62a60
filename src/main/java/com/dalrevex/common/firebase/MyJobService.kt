/*
 * Job service run by the jobs that incoming messages schedule: onStartJob returns false, so no
 * work stays running, and onStopJob returns false, asking for no retry.
 */
package com.dalrevex.common.firebase

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class MyJobService: JobService() {

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        return false
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        return false
    }

    companion object {
        private val TAG = "MyJobService"
    }
}
