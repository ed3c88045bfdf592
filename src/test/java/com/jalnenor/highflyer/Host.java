package com.jalnenor.highflyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;


import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.service.SyncService;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.sync.SyncManager;
import replacement.ReplacementServer;

/**
 * The host's part for tests and the start: the replacement server on this machine, the app's
 * settings pointed at it, and the started services run.
 */
public final class Host {
    private static ReplacementServer server;
    private static int port;

    private Host() {
    }

    /** Starts the server once per run, points the app at it and clears the app's store. */
    public static ReplacementServer server() {
        if (server == null) {
            try {
                server = new ReplacementServer("stubs/replacement/data.json", port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            port = Integer.parseInt(server.url().replaceAll(".*:", ""));
            System.setProperty("server.url", server.url());
            System.setProperty("ping.command", "ping -c 1 127.0.0.1");
        }
        return server;
    }

    /**
     * A fresh start: a new data set on the server (on the same port, which the app keeps), an
     * empty store, no sync running.
     */
    public static ReplacementServer reset() {
        if (server != null) {
            server.stop();
        }
        server = null;
        ReplacementServer fresh = server();
        SyncManager.logout();
        SyncService.setSyncState(0);
        return fresh;
    }

    /**
     * Signs in and syncs as the app does after a login, then opens the main screen on this tab,
     * its own sync done.
     */
    public static MainActivity mainScreen(String email, int tab) {
        SyncManager syncManager = SyncTest.signIn(email);
        SyncTest.sync(syncManager, "sync-dealers", "sync-grower");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> SyncService.getSyncState() == 0);
        return main;
    }

    /** Runs each service the app has started, as the system would. */
    public static boolean runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        boolean ran = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
            ran = true;
        }
        return ran;
    }

    /** Waits for a showing alert with this title and a message, and returns it. */
    public static AlertDialog alertDialog(String title) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))
                        && shadowOf((AlertDialog) dialog).getMessage() != null
                        && shadowOf((AlertDialog) dialog).getMessage().length() > 0) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a showing alert with this title and returns its message. */
    public static String alert(String title) {
        return String.valueOf(shadowOf(alertDialog(title)).getMessage());
    }

    /** Taps the alert's Ok. */
    public static void confirm(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app work (main thread, services, network) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
