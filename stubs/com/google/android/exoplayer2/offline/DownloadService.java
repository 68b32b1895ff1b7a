// Stand-in for ExoPlayer's DownloadService: a Service over the app's download manager; it makes the notification channel, runs in the foreground with the app's notification and hands download changes to onDownloadChanged(Download). It schedules and downloads nothing.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

public abstract class DownloadService extends Service {

    private final int foregroundNotificationId;
    private final String channelId;
    private final int channelNameResourceId;
    private DownloadManager downloadManager;
    private final DownloadManager.Listener downloadListener = new DownloadManager.Listener() {
        @Override
        public void onDownloadChanged(DownloadManager manager, Download download) {
            DownloadService.this.onDownloadChanged(download);
        }
    };

    /**
     * The update interval is ignored: the notification is set only on each start command, while
     * ExoPlayer's service refreshes it at that interval.
     */
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
                int channelNameResourceId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
        this.channelNameResourceId = channelNameResourceId;
    }

    protected abstract DownloadManager getDownloadManager();

    /** The scheduler, or null. */
    protected abstract PlatformScheduler getScheduler();

    protected abstract Notification getForegroundNotification(List<Download> downloads);

    protected void onDownloadChanged(Download download) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(channelNameResourceId),
                    NotificationManager.IMPORTANCE_LOW));
        }
        downloadManager = getDownloadManager();
        downloadManager.addListener(downloadListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent's action is never read here, while ExoPlayer's service adds, removes or
        // pauses downloads from it.
        startForeground(foregroundNotificationId, getForegroundNotification(downloadManager.getCurrentDownloads()));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(downloadListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
