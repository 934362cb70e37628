/*
 * Tests the daily notification. Loan_Calc_NotificationReceiver.onReceive posts notification 200 on
 * "channel_id" with a custom RemoteViews layout, picks the banner from a counter stored as a
 * string under "Noticounter" in the "PREF_NAME1" preferences, and writes the counter back. Tapping
 * the notification opens the splash. Building MainActivity creates the channel and schedules a
 * daily broadcast alarm to that receiver.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.MainActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SplashActivity;
import com.bridenia.calculator.cashcalculator.emicalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    @Test
    public void broadcastPostsTheNextMessageAndTheCounterWraps() {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("PREF_NAME1", Context.MODE_PRIVATE);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        // The first call, with no counter stored, shows banner1 and stores "1".
        new Loan_Calc_NotificationReceiver().onReceive(context, new Intent());
        Notification notification = shadowOf(manager).getNotification(200);
        assertEquals("channel_id", notification.getChannelId());
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        FrameLayout shown = new FrameLayout(context);
        // apply inflates the RemoteViews into a real view tree, so the test can read the text and
        // image that the notification will show.
        shown.addView(notification.contentView.apply(context, shown));
        assertEquals("$ 5,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
                ((TextView) shown.findViewById(R.id.description)).getText().toString());
        assertEquals(R.drawable.banner1, shadowOf(((ImageView) shown.findViewById(R.id.banner_image)).getDrawable()).getCreatedFromResId());
        assertEquals("1", prefs.getString("Noticounter", null));

        // A stored "23" shows banner23 and writes "0", so the next post starts the banner cycle
        // again.
        prefs.edit().putString("Noticounter", "23").commit();
        new Loan_Calc_NotificationReceiver().onReceive(context, new Intent());
        shown = new FrameLayout(context);
        shown.addView(shadowOf(manager).getNotification(200).contentView.apply(context, shown));
        assertEquals(R.drawable.banner23, shadowOf(((ImageView) shown.findViewById(R.id.banner_image)).getDrawable()).getCreatedFromResId());
        assertEquals("0", prefs.getString("Noticounter", null));

        // A counter that does not parse is handled like a missing one: the receiver writes "1".
        prefs.edit().putString("Noticounter", "not a number").commit();
        new Loan_Calc_NotificationReceiver().onReceive(context, new Intent());
        assertEquals("1", prefs.getString("Noticounter", null));
    }

    @Test
    public void homeGridSetsOneDailyAlarmForTheReceiver() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("channel_id"));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm repeats once a day, and its operation is a broadcast PendingIntent aimed at
        // the receiver, not an activity start.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(Loan_Calc_NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Opening the home grid again later keeps the alarm as it was.
        Robolectric.buildActivity(MainActivity.class).setup();
        // A count of 1 with the same trigger time catches both a second alarm being added and the
        // first one being moved.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(alarm.triggerAtTime, alarms.peekNextScheduledAlarm().triggerAtTime);
    }
}
