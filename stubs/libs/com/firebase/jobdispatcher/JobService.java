// Stand-in for firebase-jobdispatcher's JobService (the library is not served by the registry).
// Runs on the platform JobScheduler: the platform job is handed to onStartJob/onStopJob as a
// JobParameters, and a job that returns true from onStartJob stays running until the platform's jobFinished.
package com.firebase.jobdispatcher;

public abstract class JobService extends android.app.job.JobService {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new JobParameters(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new JobParameters(params));
    }
}
