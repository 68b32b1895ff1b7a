// Stand-in for ExoPlayer's PlatformScheduler: keeps its job id, schedules nothing.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;

public final class PlatformScheduler {

    private final Context context;
    private final int jobId;

    public PlatformScheduler(Context context, int jobId) {
        this.context = context.getApplicationContext();
        this.jobId = jobId;
    }
}
