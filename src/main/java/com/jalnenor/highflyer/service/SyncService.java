/*
 * Runs background syncs through SyncManager as an Android foreground service and reports their
 * progress and results over EventBus. The static start helpers check the shared syncState and then
 * start the service with a "sync" trigger extra, plus a "forced" extra for some triggers. Each
 * onStartCommand shows the foreground notification, then runSync records the new state and hands
 * SyncManager a callback. onSyncResult clears the state and stops the service on a final result.
 * It then posts a SyncEvent, and after a successful non-page sync it chains a page load.
 */
package com.jalnenor.highflyer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalnenor.cs.highflyer.R;

import app.sync.SyncManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SyncService extends Service {
	/**
	 * 0 means idle, 1 a regular sync, 2 a page load ("load-page"). It is per process and is reset
	 * to 0 in onDestroy and on every final result, except a page load's while a regular sync runs.
	 */
	private static int syncState = 0;
	private static final int SYNC_NONE = 0;
	private static final int SYNC_REGULAR = 1;
	private static final int SYNC_MORE = 2;

	/**
	 * Called only on API 26 and up, where NotificationChannel exists; the channel id must match
	 * the one given to the builder below.
	 */
	private void createChannel(String channelId) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationChannel channel = new NotificationChannel(channelId, "SyncService", NotificationManager.IMPORTANCE_LOW);
		channel.setLightColor(getColor(R.color.colorGreen));
		channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
		notificationManager.createNotificationChannel(channel);
	}

	private void startForegroundNotification() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel("com.jalnenor.highflyer");
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.jalnenor.highflyer");
		builder.setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_notification).setColor(ContextCompat.getColor(this, R.color.colorGreen)).setPriority(NotificationCompat.PRIORITY_LOW).setCategory(NotificationCompat.CATEGORY_SERVICE).setContentTitle(getText(R.string.sync_in_progress));
		// This runs on every start command, so each startForegroundService call is answered with
		// startForeground; all syncs share notification id 144.
		startForeground(144, builder.build());
	}

	public static int getSyncState() {
		return syncState;
	}

	protected void handleIntent(Intent intent) {
		// A missing "forced" extra reads as false; the page-load and growers intents never set it.
		// The "sync" extra must be present, because runSync calls equals on it.
		runSync(intent.getStringExtra("sync"), intent.getBooleanExtra("forced", false));
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onDestroy() {
		setSyncState(SYNC_NONE);
		super.onDestroy();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		startForegroundNotification();
		handleIntent(intent);
		// The system does not restart the service with a null intent; handleIntent relies on a
		// non-null intent.
		return START_NOT_STICKY;
	}

	public static void setSyncState(int state) {
		syncState = state;
	}

	/**
	 * Like the other start helpers except startLoadPage, this is skipped only during a regular
	 * sync. A running page load does not block it, and runSync then overwrites the state with 1.
	 */
	public static void startLoadDealers(Context context, boolean forced) {
		if (syncState == SYNC_REGULAR) {
			return;
		}
		Intent intent = new Intent(context, SyncService.class).putExtra("sync", "load-dealers").putExtra("forced", forced);
		ContextCompat.startForegroundService(context, intent);
	}

	public static void startLoadGrowers(Context context) {
		if (syncState == SYNC_REGULAR) {
			return;
		}
		Intent intent = new Intent(context, SyncService.class).putExtra("sync", "load-growers");
		ContextCompat.startForegroundService(context, intent);
	}

	/**
	 * This is stricter than the other helpers: it needs an idle state and SyncManager reporting a
	 * further page to fetch.
	 */
	public static void startLoadPage(Context context) {
		if (syncState != SYNC_NONE) {
			return;
		}
		if (!SyncManager.hasNextLink()) {
			return;
		}
		Intent intent = new Intent(context, SyncService.class).putExtra("sync", "load-page");
		ContextCompat.startForegroundService(context, intent);
	}

	public static void startSync(Context context, boolean forced) {
		if (syncState == SYNC_REGULAR) {
			return;
		}
		Intent intent = new Intent(context, SyncService.class).putExtra("sync", "sync").putExtra("forced", forced);
		ContextCompat.startForegroundService(context, intent);
	}

	public static void startLoadUsers(Context context) {
		if (syncState == SYNC_REGULAR) {
			return;
		}
		// Users are loaded with the dealers step and are always forced.
		Intent intent = new Intent(context, SyncService.class).putExtra("sync", "load-users").putExtra("forced", true);
		ContextCompat.startForegroundService(context, intent);
	}

	public void runSync(String trigger, boolean forced) {
		// This repeats the helpers' check for intents that were sent before a regular sync set the
		// state.
		if (syncState == SYNC_REGULAR) {
			return;
		}
		// Only "load-page" maps to 2; every other trigger, for example "load-dealers", maps to 1.
		int state = SYNC_REGULAR;
		if (trigger.equals("load-page")) {
			state = SYNC_MORE;
		}
		setSyncState(state);
		// The lambda captures the trigger, so each result event names the sync that produced it.
		SyncManager.SyncCallback callback = (ok, status) -> onSyncResult(trigger, ok, status);
		SyncManager syncManager = new SyncManager();
		ArrayList<String> steps = new ArrayList<>();
		switch (trigger) {
			default:
				break;
			case "load-profile":
				steps.add("sync-profile");
				syncManager.runSyncSteps(steps, callback, true);
				break;
			case "load-page":
				syncManager.syncDealersAndGrowers(callback);
				break;
			case "load-users":
			case "load-dealers":
				steps.add("sync-dealers");
				syncManager.runSyncSteps(steps, callback, forced);
				break;
			case "load-growers":
				steps.add("sync-dealers");
				steps.add("sync-grower");
				// The third argument is the forced flag. "load-profile" and "load-growers" always
				// pass true, while the dealers and users triggers pass the intent's value.
				syncManager.runSyncSteps(steps, callback, true);
				break;
			case "sync":
				syncManager.syncAll(callback, forced);
				break;
		}
	}

	private void onSyncResult(String trigger, boolean success, String result) {
		// For example, trigger "sync" with result "sync" sets the state to 0, calls stopSelf and
		// posts the event. startLoadPage then passes its idle check and restarts the service if
		// SyncManager has a next link.
		boolean progress = result.equals("progress");
		// Any status other than "progress" is final. The state is cleared before the event is
		// posted so listeners read idle, and so startLoadPage below passes its idle check. A page
		// load that ends while a regular sync runs leaves that sync's state and service alone.
		if (!progress && (!trigger.equals("load-page") || syncState == SYNC_MORE)) {
			setSyncState(SYNC_NONE);
			stopSelf();
		}
		// An unrecognised result gets kind -1. It still counts as final and clears the state, but
		// no event is posted.
		int kind;
		switch (result) {
			case "progress":
				kind = 0;
				break;
			case "sync":
				kind = 1;
				break;
			case "internet-error":
				kind = 2;
				break;
			case "sync-error":
				kind = 3;
				break;
			case "non-auth":
				kind = 4;
				break;
			case "no-need":
				kind = 5;
				break;
			default:
				kind = -1;
				break;
		}
		switch (kind) {
			default:
				break;
			case 5:
				EventBus.getDefault().post(new SyncEvent(trigger, "no-need", "Syncing", "Already synced."));
				break;
			case 4:
				EventBus.getDefault().post(new SyncEvent(trigger, "non-auth", "Syncing", "Authorization error."));
				break;
			case 3:
				EventBus.getDefault().post(new SyncEvent(trigger, "sync-error", "Syncing", "Synchronization error."));
				break;
			case 2:
				EventBus.getDefault().post(new SyncEvent(trigger, "internet-error", "Internet", "No Cellular or Wifi connection."));
				break;
			case 1:
				EventBus.getDefault().post(new SyncEvent(trigger, "sync", "Syncing", "Synchronization..."));
				// A finished page load does not chain another one from here.
				if (!trigger.equals("load-page")) {
					SyncService.startLoadPage(this);
				}
				break;
			case 0:
				EventBus.getDefault().post(new SyncEvent(trigger, "progress", "Syncing", "Synchronization started..."));
				break;
		}
	}

	/**
	 * Event posted on the default EventBus; the constructor takes the sync name before the state,
	 * unlike the field order.
	 */
	public static class SyncEvent {
		public String state;
		public String syncName;
		public String title;
		public String message;

		public SyncEvent(String syncName, String state, String title, String message) {
			this.state = state;
			this.syncName = syncName;
			this.title = title;
			this.message = message;
		}
	}
}
