/*
 * Downloads an update file through the system DownloadManager into the public Downloads folder as
 * update.apk, then opens it with whatever app handles its type. downloadUpdate registers
 * downloadReceiver on the activity for ACTION_DOWNLOAD_COMPLETE before queueing the download.
 * openCompletedDownload unregisters it, looks up the finished download by id and, on success,
 * launches a view intent and finishes the activity. openCompletedDownload must therefore follow a
 * registration, or unregisterReceiver throws IllegalArgumentException.
 */
package com.rensavel.premium.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.premiummapps.igspeed.R;

import java.io.File;

public class UpdateDownloader {

    private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    private Activity activity;

    public UpdateDownloader(Activity activity) {
        this.activity = activity;
    }


    final void openCompletedDownload(Context context, long id) {
        activity.unregisterReceiver(downloadReceiver);
        DownloadManager dm = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor c = dm.query(query);

        // The file is opened only when the row exists, finished successfully and has a local URI;
        // otherwise the method does nothing but close the cursor.
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String mimeString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if (c.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                openFile(context, Uri.parse(uriString), mimeString);
            }
        }
        c.close();
    }


    private void openFile(Context context, Uri uri, String mimeType) {
        if (uri != null) {
            if ("file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                uri = FileProvider.getUriForFile(activity, context.getApplicationContext()
                        .getPackageName() + ".provider", file);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, mimeType);
            // Lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                context.startActivity(intent);
                // The activity finishes only after the viewer starts; if no app handles the type,
                // a toast is shown and the activity stays open.
                activity.finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    private String getMimeType(String url) {
        String type = null;
        // getFileExtensionFromUrl gives an empty string when there is no extension, and an unknown
        // extension maps to null, so the request can get a null MIME type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }


    public void downloadUpdate(String uri) {
        try {
            // Returns before registering, so an empty link leaves no receiver registered.
            if (uri == null || uri.isEmpty()) {
                return;
            }

            Uri downloadUri = Uri.parse(uri);
            // Registered before enqueue so the completion broadcast cannot be missed.
            activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setMimeType(this.getMimeType(downloadUri.toString()));
            request.setTitle("update.apk");
            request.setDescription("Downloading attachment..");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);

        } catch (IllegalStateException e) {
            // setDestinationInExternalPublicDir throws IllegalStateException when external storage
            // is not available; in that case the receiver registered above stays registered.
            Toast.makeText(activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }
}
