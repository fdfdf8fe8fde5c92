/*
 * Starts the StandInServer, prepares the device through Host, and launches StartActivity under
 * Robolectric. It then builds whichever activity StartActivity starts next and prints that
 * screen's simple class name and every text Host.texts collects from its window. The server is
 * stopped in a finally block, so a failure at any step still shuts it down.
 */
package com.mp.mp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mp.mp.mvp.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The start (README): the stand-in server up, StartActivity launched under Robolectric, a location
 * fix given, and the screen it lands on printed with its visible texts. Not a test: surefire runs it
 * only when asked (-Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        StandInServer server = Host.startServer();
        try {
            Host.device();
            Robolectric.buildActivity(StartActivity.class).setup();
            // A one-element array, because the lambda below can only capture effectively final
            // locals. The condition stores the next started intent into it as a side effect and
            // turns true once one exists.
            Intent[] next = new Intent[1];
            Host.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // The next screen is not known in advance, so its class is loaded by name from the
            // intent's component; the unchecked cast takes it to be an Activity.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            // Built with the started intent itself, so the screen gets the same extras
            // StartActivity gave it.
            Activity screen = Robolectric.buildActivity(type, next[0]).setup().get();
            System.out.println("Screen: " + type.getSimpleName());
            for (String text : Host.texts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            Host.stopServer(server);
        }
    }
}
