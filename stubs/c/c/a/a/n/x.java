// Stand-in for ExoPlayer's NotificationUtil (minified c.c.a.a.n.x): setNotification posts the notification, or cancels the id for null.
package c.c.a.a.n;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class x {

    public static void a(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            manager.notify(id, notification);
        } else {
            manager.cancel(id);
        }
    }
}
