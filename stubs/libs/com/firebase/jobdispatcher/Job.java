// Stand-in for firebase-jobdispatcher's Job: what FirebaseJobDispatcher.schedule needs to run a
// JobService (its class and a tag that names the job).
package com.firebase.jobdispatcher;

public final class Job {
    final Class<? extends JobService> service;
    final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** A job needs both a service and a tag. */
        public Job build() {
            if (service == null) throw new IllegalStateException("A job needs a service");
            if (tag == null || tag.isEmpty()) throw new IllegalStateException("A job needs a tag");
            return new Job(service, tag);
        }
    }
}
