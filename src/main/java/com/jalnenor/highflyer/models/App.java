/*
 * Sets up the app process. It initializes Realm with a named default database at schema version 0
 * and starts ACRA crash reporting, whose annotations configure a mailed report file and a
 * notification shown to the user.
 */
package com.jalnenor.highflyer.models;

import android.app.Application;

import com.jalnenor.cs.highflyer.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.acra.ACRA;

import org.acra.annotation.AcraMailSender;
import org.acra.annotation.AcraNotification;

@AcraMailSender(
        mailTo = "crash-reports@mail.example",
        resSubject = R.string.crash_mail_subject,
        reportFileName = "crash-report.txt"
)
@AcraNotification(
        resText = R.string.crash_message,
        resIcon = R.drawable.ic_notification,
        resChannelName = R.string.notification_channel_id,
        resTitle = R.string.crash_title)
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Realm instance is opened.
        Realm.init(getApplicationContext());

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("cty.realm")
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build());

        ACRA.init(this);
    }
}
