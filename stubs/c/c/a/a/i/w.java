// Stand-in for ExoPlayer's DownloadService (minified c.c.a.a.i.w): a Service over the app's download manager; it makes the notification channel, runs in the foreground with the app's notification and hands download changes to a(Download). It schedules and downloads nothing.
package c.c.a.a.i;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

public abstract class w extends Service {

    private final int foregroundNotificationId;
    private final String channelId;
    private final int channelNameResourceId;
    private q downloadManager;
    private final q.c_2 downloadListener = new q.c_2() {
        @Override
        public void a(q manager, j download) {
            w.this.a(download);
        }
    };

    protected w(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
                int channelNameResourceId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
        this.channelNameResourceId = channelNameResourceId;
    }

    /** getDownloadManager. */
    protected abstract q a();

    /** getScheduler, or null. */
    protected abstract PlatformScheduler b();

    /** getForegroundNotification. */
    protected abstract Notification a(List<j> downloads);

    /** onDownloadChanged. */
    protected void a(j download) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(channelNameResourceId),
                    NotificationManager.IMPORTANCE_LOW));
        }
        downloadManager = a();
        downloadManager.a(downloadListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(foregroundNotificationId, a(downloadManager.getCurrentDownloads()));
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
