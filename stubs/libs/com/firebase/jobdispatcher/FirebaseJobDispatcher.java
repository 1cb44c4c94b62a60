// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher (the library is not served by the
// registry): builds jobs and hands them to its driver, which runs the JobService through the
// platform JobScheduler. The JobService must be declared in the manifest with
// android:permission="android.permission.BIND_JOB_SERVICE".
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    public static final int SCHEDULE_RESULT_NO_DRIVER_AVAILABLE = 2;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        return driver.schedule(job);
    }
}
