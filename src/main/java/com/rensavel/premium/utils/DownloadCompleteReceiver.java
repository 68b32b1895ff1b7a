/*
 * Forwards each download-complete broadcast to the UpdateDownloader it was built with, passing the
 * context it received and the download id taken from the intent.
 */
package com.rensavel.premium.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by UpdateDownloader for ACTION_DOWNLOAD_COMPLETE; hands the finished download's id
 * to openCompletedDownload.
 */
class DownloadCompleteReceiver extends BroadcastReceiver {
    final UpdateDownloader downloader;

    DownloadCompleteReceiver(UpdateDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes -1 when the intent has no EXTRA_DOWNLOAD_ID.
        downloader.openCompletedDownload(context, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
    }
}
