// Stand-in for firebase-jobdispatcher's JobParameters: wraps the platform job that
// FirebaseJobDispatcher scheduled for a JobService.
package com.firebase.jobdispatcher;

public final class JobParameters {
    final android.app.job.JobParameters platformParameters;

    JobParameters(android.app.job.JobParameters platformParameters) {
        this.platformParameters = platformParameters;
    }
}
