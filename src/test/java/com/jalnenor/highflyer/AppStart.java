/*
 * Starts the app in a local test runtime and walks through splash, login and main screen, printing
 * each screen's name. show builds an activity through its full setup and logs it. next waits for
 * the previous screen to start another activity, then builds that activity from the intent. start
 * resets the replacement server, lets the splash time elapse, signs in and waits for started
 * services to finish before printing the location name.
 */
package com.jalnenor.highflyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

/**
 * The start (README): the replacement server on this machine and the app launched from its
 * launcher activity, signing in as the data set's dealer user. It prints each screen it reaches
 * and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static Activity show(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        return activity;
    }

    /**
     * Class.forName returns a Class<?>, so treating it as an activity class needs an unchecked
     * cast.
     */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) {
        // Polls until the previous screen has started an activity, because login and splash hand
        // over asynchronously.
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return show((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A started component name that cannot be loaded stops the walk with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() {
        ReplacementServer server = Host.reset();
        System.out.println("Replacement server on " + server.url());

        Activity splash = show(SplashActivity.class, null);
        // Advances the main looper's clock by 1.3 seconds so that timed work queued by the splash
        // within that span runs; after that, the next screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        Activity login = next(splash);
        ((EditText) login.findViewById(R.id.edt_email)).setText("dealer@highflyer.example");
        ((EditText) login.findViewById(R.id.edt_password)).setText("Harvest#2026pw");
        System.out.println("Signing in as dealer@highflyer.example");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = next(login);
        // Keeps polling until Host.runStartedServices() reports false, and only then reads what
        // sync has put on the main screen.
        Host.waitFor(() -> !Host.runStartedServices());
        System.out.println("Location: " + ((TextView) main.findViewById(R.id.txt_location_name)).getText());
    }
}
