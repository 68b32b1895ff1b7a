/*
 * Runs the ExoPlayer download service for the app's DownloadManager, which it gets from
 * QuickPlayerApp. While downloads run, a progress notification stays in the foreground. When a
 * download completes or fails, the service posts a separate notification whose text is the
 * request's data decoded as UTF-8.
 */
package com.rensavel.premium.utils;

import android.app.Notification;
import android.os.Build;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.rensavel.premium.QuickPlayerApp;
import com.premiummapps.igspeed.R;

import java.util.List;

public class AppDownloadService extends DownloadService {

    /**
     * Ids for completion and failure notifications start at 2, so they never replace the
     * foreground notification, which uses id 1.
     */
    private static int notificationId = 2;
    private DownloadNotificationHelper notificationHelper;

    public AppDownloadService() {
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name);
        // This resets on each new service instance, so numbering starts again and the new
        // instance's notifications reuse, and replace, ids posted by an earlier one.
        notificationId = 2;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return ((QuickPlayerApp) getApplication()).getActionManager();
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // Below Lollipop no scheduler is given; the second argument is the platform scheduler's
        // job id.
        return Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new DownloadNotificationHelper(this, "download_channel");
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        return notificationHelper.buildProgressNotification(R.drawable.ic_download_done, null, null, downloads);
    }

    @Override
    protected void onDownloadChanged(Download download) {
        Notification notification;
        // state 3: completed, state 4: failed
        if (download.state == 3) {
            notification = notificationHelper.buildDownloadCompletedNotification(R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else if (download.state == 4) {
            notification = notificationHelper.buildDownloadFailedNotification(R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else {
            return;
        }
        // Post-increment gives each notification its own id, e.g. a completion posts id 2 and the
        // next failure id 3, so they stack instead of replacing one another.
        NotificationUtil.setNotification(this, notificationId++, notification);
    }
}
