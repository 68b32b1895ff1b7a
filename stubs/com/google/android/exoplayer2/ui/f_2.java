// Stand-in for ExoPlayer's DownloadNotificationHelper (minified com.google.android.exoplayer2.ui.f_2): builds the progress, completed and failed notifications on its channel.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import c.c.a.a.i.j;

import com.premiummapps.igspeed.R;

import java.util.List;

public final class f_2 {

    private final Context context;
    private final String channelId;

    public f_2(Context context, String channelId) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    /** buildProgressNotification: the downloads make no progress here, so the bar is indeterminate. */
    public Notification a(int smallIcon, PendingIntent contentIntent, String message, List<j> downloads) {
        return build(smallIcon, contentIntent, message, R.string.exo_download_downloading)
                .setProgress(100, 0, !downloads.isEmpty())
                .setOngoing(true)
                .build();
    }

    /** buildDownloadCompletedNotification. */
    public Notification a(int smallIcon, PendingIntent contentIntent, String message) {
        return build(smallIcon, contentIntent, message, R.string.exo_download_completed).build();
    }

    /** buildDownloadFailedNotification. */
    public Notification b(int smallIcon, PendingIntent contentIntent, String message) {
        return build(smallIcon, contentIntent, message, R.string.exo_download_failed).build();
    }

    private NotificationCompat.Builder build(int smallIcon, PendingIntent contentIntent, String message, int titleId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(context.getString(titleId))
                .setContentIntent(contentIntent)
                .setContentText(message);
    }
}
