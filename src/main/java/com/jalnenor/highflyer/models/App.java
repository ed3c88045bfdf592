package com.jalnenor.highflyer.models;

import android.app.Application;

import com.jalnenor.cs.highflyer.R;

import d2.a_2;

import io.realm.m0_2;
import io.realm.u0;

import org.acra.ACRA;

import x5.b_2;
import x5.c_2;

/**
 * Crash reports are mailed as crash-report.txt and announced by a notification; both take their
 * text from string resources.
 */
@b_2(
        mailTo = "crash-reports@mail.example",
        resSubject = R.string.crash_mail_subject,
        reportFileName = "crash-report.txt"
)
@c_2(
        resText = R.string.crash_message,
        resIcon = R.drawable.ic_notification,
        resChannelName = R.string.notification_channel_id,
        resTitle = R.string.crash_title)
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        m0_2.j1(getApplicationContext());

        // Store file cty.realm at schema version 0.
        m0_2.m1(new u0.a_2()
                .e("cty.realm")
                .f(0)
                .c()
                .b());

        ACRA.init(this);

        // A failure here is only printed, so the app still starts.
        try {
            a_2.a(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
