package com.rensavel.premium.utils;

import android.app.Notification;

import c.c.a.a.i.j;
import c.c.a.a.i.q;
import c.c.a.a.i.w;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.rensavel.premium.QuickPlayerApp;
import com.premiummapps.igspeed.R;

import java.util.List;

public class AppDownloadService extends w {

    private static int notificationId = 2;
    private com.google.android.exoplayer2.ui.f_2 notificationHelper;

    public AppDownloadService() {
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name);
        notificationId = 2;
    }

    @Override
    protected c.c.a.a.i.q a() {
        return ((QuickPlayerApp) getApplication()).getActionManager();
    }

    @Override
    protected PlatformScheduler b() {
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new com.google.android.exoplayer2.ui.f_2(this, "download_channel");
    }

    @Override
    protected Notification a(List<j> downloads) {
        return notificationHelper.a(R.drawable.ic_download_done, null, null, downloads);
    }

    @Override
    protected void a(j download) {
        Notification notification;
        // state 3: completed, state 4: failed
        if (download.b == 3) {
            notification = notificationHelper.a(R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.a.f));
        } else if (download.b == 4) {
            notification = notificationHelper.b(R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.a.f));
        } else {
            return;
        }
        NotificationUtil.setNotification(this, notificationId++, notification);
    }
}
