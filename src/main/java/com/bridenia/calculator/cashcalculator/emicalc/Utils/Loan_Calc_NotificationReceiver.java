package com.bridenia.calculator.cashcalculator.emicalc.Utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.SplashActivity;
import com.bridenia.calculator.cashcalculator.emicalc.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class Loan_Calc_NotificationReceiver extends BroadcastReceiver {

    public String[] messages = {
            "$ 5,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 6,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 7,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 8,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 9,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 10,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 11,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 12,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 13,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 14,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 15,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 16,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 5,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 6,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 7,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 8,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 9,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 10,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 11,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 12,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 13,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 14,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 15,000 Credit in Bank a/c xxxxxx1 from Loan Approved...",
            "$ 16,000 Credit in Bank a/c xxxxxx1 from Loan Approved..."
    };

    public int[] bannerIds = {
            R.drawable.banner1, R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4,
            R.drawable.banner5, R.drawable.banner6, R.drawable.banner7, R.drawable.banner8, R.drawable.banner9,
            R.drawable.banner10, R.drawable.banner11, R.drawable.banner12, R.drawable.banner13, R.drawable.banner14,
            R.drawable.banner15, R.drawable.banner16, R.drawable.banner17, R.drawable.banner18, R.drawable.banner19,
            R.drawable.banner20, R.drawable.banner21, R.drawable.banner22, R.drawable.banner23
    };

    public int counter;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public final void onReceive(Context context, Intent intent) {

        prefs = context.getSharedPreferences("PREF_NAME1", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        try {

            counter = Integer.parseInt(prefs.getString("Noticounter", "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Create an explicit intent for an Activity in your app
        Intent activityIntent = new Intent(context, SplashActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_loan_two_notificationlayout);
        remoteViews.setImageViewResource(R.id.banner_image, bannerIds[counter]);
        remoteViews.setTextViewText(R.id.description, messages[counter]);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id");
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setContentTitle("CashLoan = Finance Calculator");
        builder.setContentText(messages[counter]);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setColor(context.getColor(R.color.black));
        builder.setColorized(true);
        builder.setCustomContentView(remoteViews);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();

        NotificationManagerCompat notificationPoster = NotificationManagerCompat.from(context);
        notificationPoster.notify(200, notification);

        if (counter == 23) {
            counter = 0;
        } else {
            counter++;
        }

        prefsEditor.putString("Noticounter", String.valueOf(counter));
        prefsEditor.apply();
    }

    /**
     * Sets an inexact alarm that broadcasts to this receiver once a day, unless one is already set,
     * so opening the app again does not push the next notification back.
     */
    public static void schedule(Context context) {
        Intent intent = new Intent(context, Loan_Calc_NotificationReceiver.class);
        if (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                    AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
    }

}
