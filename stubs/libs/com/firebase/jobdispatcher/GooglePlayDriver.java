// Stand-in for firebase-jobdispatcher's GooglePlayDriver. Google Play services are not needed here:
// the driver schedules through the platform JobScheduler of the context it was made with.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public final class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The tag names the job, so scheduling the same tag again replaces the pending one. The job
     * runs as soon as the system allows (no constraints, deadline 0).
     */
    int schedule(Job job) {
        JobInfo info = new JobInfo.Builder(job.tag.hashCode(), new ComponentName(context, job.service))
                .setOverrideDeadline(0)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) return FirebaseJobDispatcher.SCHEDULE_RESULT_NO_DRIVER_AVAILABLE;
        return scheduler.schedule(info) == JobScheduler.RESULT_SUCCESS
                ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
                : FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
    }
}
