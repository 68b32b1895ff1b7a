// Stand-in for ExoPlayer's DownloadNotificationHelper: builds the progress, completed and failed notifications on its channel.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.Download;
import com.premiummapps.igspeed.R;

import java.util.List;

public final class DownloadNotificationHelper {

    private final Context context;
    private final String channelId;

    public DownloadNotificationHelper(Context context, String channelId) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    /** The downloads make no progress here, so the bar is indeterminate. */
    public Notification buildProgressNotification(int smallIcon, PendingIntent contentIntent, String message, List<Download> downloads) {
        // Progress is never computed here: a non-empty list gets an indeterminate bar and an empty
        // one a bar at 0 of 100, while ExoPlayer's helper derives it from the downloads'
        // percentages.
        return build(smallIcon, contentIntent, message, R.string.exo_download_downloading)
                .setProgress(100, 0, !downloads.isEmpty())
                .setOngoing(true)
                .build();
    }

    public Notification buildDownloadCompletedNotification(int smallIcon, PendingIntent contentIntent, String message) {
        return build(smallIcon, contentIntent, message, R.string.exo_download_completed).build();
    }

    public Notification buildDownloadFailedNotification(int smallIcon, PendingIntent contentIntent, String message) {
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
