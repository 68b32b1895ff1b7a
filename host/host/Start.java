// Host: starts the program the way a device would. Starts the stand-in panel server (stubs/panel),
// then runs the app under Robolectric (StartRun) for -Dstart.seconds, and stops the server.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import panel.PanelServer;

/**
 * Runs the app's host process with a local panel server alongside it, and turns the run's outcome
 * into an exit status.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // The server is started before the app runs, so the app's first requests to port 80 find a
        // listener.
        PanelServer panel = new PanelServer(80);
        panel.start();
        System.out.println("Panel stand-in started on 127.0.0.1:80");
        Result result;
        try {
            // JUnitCore runs StartRun's single method; the finally stops the server even when the
            // run throws, and then nothing is printed.
            result = new JUnitCore().run(StartRun.class);
        } finally {
            panel.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 1 when any failure was recorded and 0 otherwise, so a calling script
        // can tell the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
