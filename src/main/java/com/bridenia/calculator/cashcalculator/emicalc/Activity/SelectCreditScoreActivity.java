/*
 * Shows ads when opened, handles notification setup, and lets the user pick one of six
 * credit-score checkboxes before moving on to SelectProfessionActivity. On Android 13 and up it
 * asks for POST_NOTIFICATIONS when not yet granted. When it is already granted, or on Android 8 to
 * 12, it recreates the notification channel and schedules notifications through
 * Loan_Calc_NotificationReceiver. Each checkbox gets a click listener that unchecks the others, so
 * at most one stays checked. The continue button checks that one is checked.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.bridenia.calculator.cashcalculator.emicalc.Utils.Loan_Calc_NotificationReceiver;

public class SelectCreditScoreActivity extends AppCompatActivity {

    private CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6;
    /**
     * Holds the box picked most recently, updated only when a click leaves a box checked.
     */
    private CheckBox lastCheckedBox = null;

    LinearLayout buttonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_credit_score);

        // Ad handling based on AdConfig variable
        InterstitialAds.showAdByType(this);
        // Network 1 here uses BannerAds for the small banner, not AdBannerHelper, and adds one
        // large ad picked by largeAdType. For type 3, the shared largeAdCounter alternates
        // rectangle (even) and native (odd). Network 2 shows one banner.
        if (AdConfig.adNetwork == 1) {
            BannerAds.showBanner(this, findViewById(R.id.banner_layout1));
            if (AdConfig.largeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 3) {
                if (AdConfig.largeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.largeAdCounter++;
            }
        } else if (AdConfig.adNetwork == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        // Permission for POST_NOTIFICATIONS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 101 tags this permission request. On this path the channel is not
                // made in onCreate.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        101
                );
            } else {
                ensureNotificationChannel();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel();
        }
        // findViewById
        checkBox1 = findViewById(R.id.ch1);
        checkBox2 = findViewById(R.id.ch2);
        checkBox3 = findViewById(R.id.ch3);
        checkBox4 = findViewById(R.id.ch4);
        checkBox5 = findViewById(R.id.ch5);
        checkBox6 = findViewById(R.id.ch6);
        buttonLayout = findViewById(R.id.ll_btn_layout);

        // All six boxes get the same green tint.
        int greenColor = Color.parseColor("#19A32E");
        checkBox1.setButtonTintList(ColorStateList.valueOf(greenColor));
        checkBox2.setButtonTintList(ColorStateList.valueOf(greenColor));
        checkBox3.setButtonTintList(ColorStateList.valueOf(greenColor));
        checkBox4.setButtonTintList(ColorStateList.valueOf(greenColor));
        checkBox5.setButtonTintList(ColorStateList.valueOf(greenColor));
        checkBox6.setButtonTintList(ColorStateList.valueOf(greenColor));

        buttonLayout.setOnClickListener(v -> {
            // Joins the texts of the checked boxes with ", ", though only whether it is empty is
            // used below.
            StringBuilder selectedItems = new StringBuilder();
            CheckBox[] checkBoxes = {checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6};

            for (CheckBox box : checkBoxes) {
                if (box.isChecked()) {
                    if (selectedItems.length() > 0) selectedItems.append(", ");
                    selectedItems.append(box.getText());
                }
            }

            // With no box checked, a toast is shown and the screen stays. Any checked box opens
            // the next screen.
            if (selectedItems.toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please select Your Score", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(SelectCreditScoreActivity.this, SelectProfessionActivity.class);
                startActivity(intent);
            }
        });

        setupExclusiveCheckBox(checkBox1);
        setupExclusiveCheckBox(checkBox2);
        setupExclusiveCheckBox(checkBox3);
        setupExclusiveCheckBox(checkBox4);
        setupExclusiveCheckBox(checkBox5);
        setupExclusiveCheckBox(checkBox6);
    }

    /**
     * Called only from branches that check for API 26 or higher, where NotificationChannel exists.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void ensureNotificationChannel() {
        String channelId = "channel_id";
        String channelName = "Test";

        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Notification Title");

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel with this id is deleted and created again each time this runs, and then
        // notifications are scheduled again.
        notificationManager.deleteNotificationChannel(channelId);
        notificationManager.createNotificationChannel(channel);
        Loan_Calc_NotificationReceiver.schedule(this);
    }

    /**
     * A CheckBox toggles itself before its click listener runs. Clicking a checked box therefore
     * unchecks it and the listener does nothing, which can leave no box selected.
     */
    private void setupExclusiveCheckBox(final CheckBox checkBox) {
        checkBox.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                CheckBox[] checkBoxes = {checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6};
                for (CheckBox box : checkBoxes) {
                    // Every other box is cleared, which keeps at most one box checked.
                    if (box != checkBox) box.setChecked(false);
                }
                if (lastCheckedBox != null && lastCheckedBox != checkBox) {
                    lastCheckedBox.setChecked(false);
                }
                lastCheckedBox = checkBox;
            }
        });
    }
}
