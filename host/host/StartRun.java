// Host: Robolectric as the app's device. The application comes from the manifest (Robolectric
// creates it), the launcher activity is looked up from the manifest's launcher intent; the main
// looper runs in step with the clock, every activity the app starts is brought up, and each new
// screen (or dialog) is saved as a PNG under target/screens/ with its texts printed, until
// -Dstart.seconds run out. It types and clicks nothing. Started by host.Start; not a test.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * The JUnit runner gives the app a simulated 960 by 540 dp landscape television, with native
 * graphics so the drawn views become pixels in the saved PNGs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StartRun {
    /**
     * The time a newly brought-up activity gets to load and lay out before its screen is saved.
     */
    private static final long SETTLE_MS = 2000;

    /**
     * The path is relative to the working directory; the folder is emptied at the start of each
     * run.
     */
    private final File dir = new File("target/screens");
    /**
     * Counts saved screens so that the file names sort in capture order.
     */
    private int shots;
    /**
     * The last permission request answered, compared by identity, so each request gets exactly one
     * answer.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Installed with its manifest's permissions granted (as adb install -g does).
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Old PNGs are removed so that the numbering from 01 belongs to this run only.
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first launcher match is used and the intent is made explicit; with no launcher
        // activity, get(0) throws and the run fails.
        launcher.setClassName(app, found.get(0).activityInfo.name);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A wall-clock deadline with a default of 30 seconds; -Dstart.seconds=10 gives now plus
        // 10000 ms.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 30);
        ActivityController<? extends Activity> current = null;
        Intent next = launcher;
        // 0 means no screenshot is pending for the current activity; otherwise it is the
        // wall-clock time when the shot is due.
        long shotAt = 0;
        // The last dialog saved and the last toast printed, so each is reported only when it
        // changes.
        Dialog dialog = null;
        String toast = null;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            if (next != null || now >= end) {
                // A screen still waiting for its settle time is saved now, before a real successor
                // or the deadline replaces it; an intent that resolves to nothing leaves the
                // current activity up, so its shot stays pending.
                if (current != null && shotAt != 0 && (now >= end || resolve(next) != null)) {
                    save(current.get().getClass().getSimpleName(), current.get().getWindow().getDecorView());
                }
                if (now >= end) {
                    break;
                }
                ActivityController<? extends Activity> up = bringUp(current, next);
                // A new controller gets a shot due SETTLE_MS later, so one brought up at t is
                // saved at t + 2000; if bringUp returned the same controller, the pending time is
                // kept.
                shotAt = up == current ? shotAt : now + SETTLE_MS;
                current = up;
                next = null;
            }
            if (shotAt != 0 && now >= shotAt) {
                save(current.get().getClass().getSimpleName(), current.get().getWindow().getDecorView());
                shotAt = 0;
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only a showing dialog that has not been saved yet is captured; idling first lets its
            // pending layout and drawing run.
            if (shown != dialog && shown != null && shown.isShowing()) {
                looper.idle();
                save("Dialog", shown.getWindow().getDecorView());
                dialog = shown;
            }
            String text = ShadowToast.getTextOfLatestToast();
            if (text != null && !text.equals(toast)) {
                System.out.println("Toast: " + text);
                toast = text;
            }
            if (current != null) {
                // Requests the app made through this activity are answered before the looper runs
                // further.
                answerPermissions(current.get());
            }
            // Advances the main looper's clock by the real time since the last pass, so posted
            // delays fire in step with wall time.
            looper.idleFor(Duration.ofMillis(now - last));
            last = now;
            // Takes the next intent the app started, consuming it, so it is handled once at the
            // top of the next pass.
            next = shadowOf(app).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                next = null; // the system's permission request: answered above
            }
            if (next == null) {
                // The loop sleeps only when nothing is waiting to start; a pending intent is
                // handled at once.
                Thread.sleep(20);
            }
        }
        System.out.println("Time is up; screens in " + dir.getPath());
    }

    // Brings up the activity the intent names (explicitly or through the manifest's filters) and
    // stops the one before it, finishing it when the app finished it.
    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> bringUp(ActivityController<? extends Activity> current, Intent intent) throws ClassNotFoundException {
        // An intent that cannot be resolved is reported and leaves the current activity running.
        String name = resolve(intent);
        if (name == null) {
            System.out.println("No activity here for " + intent);
            return current;
        }
        System.out.println("Starting " + name);
        if (current != null) {
            // The outgoing activity is paused and stopped like one sent to the background; it is
            // destroyed only when the app had finished it.
            current.pause().stop();
            if (current.get().isFinishing()) {
                current.destroy();
            }
        }
        // setup() takes the new activity through create, start and resume and makes it visible;
        // Class.forName throws ClassNotFoundException if the name cannot be loaded.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup();
    }

    // The system's answer to a permission request when every permission is already granted.
    private void answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Each result comes from the current grant state, so manifest permissions granted
                // at start report as granted and any others as denied.
                results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private String resolve(Intent intent) {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // An explicit component wins; otherwise this returns the manifest match's name, or null
        // when nothing matches.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : target == null ? null : target.activityInfo.name;
    }

    private void save(String name, View root) throws IOException {
        // The bitmap takes the root's laid-out size, so the view must already be measured and laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The third capture of a MainActivity screen is named 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + " -> " + file.getPath());
        printTexts(root);
    }

    private void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree, so only what the screen shows
        // is listed.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields count too, since they are TextViews; an empty field prints its
        // hint in brackets.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
