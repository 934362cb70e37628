/*
 * Acts as the home screen. On creation it requests an interstitial, fills the banner and rectangle
 * or native ad slots according to the AdConfig modes, and sets a tag text from remote config. It
 * then starts a Play in-app review request, prepares notifications, and binds every calculator
 * tile to a single click handler. onClick maps each tile's view id to a calculator activity, which
 * it opens through IntentHelper. Back presses and native-ad alternation rely on static counters on
 * SplashActivity and AdConfig, which the calculator screens also read and advance, so ad pacing
 * carries across screens.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.bridenia.calculator.cashcalculator.emicalc.Utils.Loan_Calc_NotificationReceiver;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import listener.ReviewFailureListener;
import review.ReviewCompleteListener;
import ui.listeners.IntentHelper;

/**
 * The activity is itself the click listener for all of its tiles, so one onClick handles every
 * navigation from this screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These tile containers are looked up in onCreate and stay null until then. Each container's
     * view id is what onClick uses to choose the screen to open.
     */
    public LinearLayout emiCalcLayout, loanTypeLayout, loanCompareLayout, simpleCalcLayout, salesCalcLayout, gstCalcLayout, vatCalcLayout, tipsCalcLayout, cashCalcLayout, scssCalcLayout, apyCalcLayout, ppfCalcLayout, marginCalcLayout, rdCalcLayout, inflationCalcLayout, markupCalcLayout, operatingCalcLayout, breakEvenCalcLayout, discountCalcLayout, mortgageCalcLayout, grossCalcLayout, netCalcLayout, unitCalcLayout, fdCalcLayout, sipCalcLayout, lumpsumCalcLayout;
    /**
     * Users flagged organic in "my_prefs" always go back with no ad. The flag defaults to false
     * when it is absent, so every other user takes the ad path.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();

        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            // Show an interstitial on every n-th back press
            if (AdConfig.backPressAdMode == 1) {
                // The test runs before the increment. With backPressAdInterval 3 and adCounter
                // starting at 0, the ad shows when the counter reads 0, 3 and 6, which are the
                // 1st, 4th and 7th presses. The interval must not be 0, because % by zero throws
                // ArithmeticException.
                if (SplashActivity.adCounter % AdConfig.backPressAdInterval == 0) {
                    // Both branches still go back. The interval only decides whether an ad call
                    // comes first.
                    InterstitialAds.showAdByType(MainActivity.this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // The counter is a static on SplashActivity, so it advances across every screen
                // that uses this back-press logic, but only while backPressAdMode is 1.
                SplashActivity.adCounter++;
            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }

    /**
     * The order of steps matters here. The layout must be set before any findViewById, because the
     * ad containers, the tag view and all tiles come from activity_main.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // An interstitial is requested each time this screen is created, apart from the back-press
        // counter.
        InterstitialAds.showAdByType(this);
        // bannerAdMode 1 fills banner_container1 and chooses what goes into banner_container by
        // nativeAdMode. Mode 2 fills the two fbbanner containers instead, and any other value
        // shows no banner.
        if (AdConfig.bannerAdMode == 1) {
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.nativeAdMode == 3) {
                // Alternate between rectangle and native ads
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(MainActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;
            }
        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        // The tag text comes from a value held statically in RemoteConfigValues.
        TextView tag = findViewById(R.id.tv_tag);
        tag.setText(RemoteConfigValues.tag63Value);
        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // The code falls back to the activity itself when getApplicationContext() returns null, so
        // ReviewManagerFactory always gets a context.
        Context context = applicationContext == null ? this : applicationContext;
        ReviewManager manager = ReviewManagerFactory.create(context);
        // The review request runs asynchronously, so onCreate does not wait for it. The completion
        // listener receives both the manager and this activity, and a failure goes to
        // ReviewFailureListener.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(manager, this)).addOnFailureListener(new ReviewFailureListener());
        // From API 33 the POST_NOTIFICATIONS runtime permission is required. If it is not yet
        // granted, this call only requests it (code 101) and does not set up the channel. On API
        // 26 to 32 the channel is set up directly, and below API 26 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            } else {
                setupNotificationChannel();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannel();
        }
        // Each lookup must match an id in activity_main. A missing id gives null, and the matching
        // setOnClickListener call below would then throw NullPointerException.
        emiCalcLayout = findViewById(R.id.iv_emi_calc);
        loanTypeLayout = findViewById(R.id.loan_type);
        marginCalcLayout = findViewById(R.id.margin_calc);
        loanCompareLayout = findViewById(R.id.loan_calc);
        simpleCalcLayout = findViewById(R.id.simple_calc);
        salesCalcLayout = findViewById(R.id.sales_calc);
        gstCalcLayout = findViewById(R.id.gst_calc);
        vatCalcLayout = findViewById(R.id.vat_calc);
        tipsCalcLayout = findViewById(R.id.tips_calc);
        cashCalcLayout = findViewById(R.id.cash_calc);
        scssCalcLayout = findViewById(R.id.scss_calculate);
        ppfCalcLayout = findViewById(R.id.ppf_calculate);
        apyCalcLayout = findViewById(R.id.apy_calculate);
        rdCalcLayout = findViewById(R.id.rd_calculate);
        inflationCalcLayout = findViewById(R.id.inflaction_calculate);
        markupCalcLayout = findViewById(R.id.markup_calculate);
        operatingCalcLayout = findViewById(R.id.operating_calculate);
        breakEvenCalcLayout = findViewById(R.id.breakeven_calculate);
        discountCalcLayout = findViewById(R.id.discount_cal);
        mortgageCalcLayout = findViewById(R.id.mortgage_cal);
        grossCalcLayout = findViewById(R.id.gross_calc);
        netCalcLayout = findViewById(R.id.net_calc);
        unitCalcLayout = findViewById(R.id.unit_calc);
        fdCalcLayout = findViewById(R.id.fd_calc);
        sipCalcLayout = findViewById(R.id.sip_calc);
        lumpsumCalcLayout = findViewById(R.id.lumpsum_calc);
        // Registering this activity as the listener sends every tile click to onClick, which tells
        // the tiles apart by view id.
        emiCalcLayout.setOnClickListener(this);
        loanTypeLayout.setOnClickListener(this);
        marginCalcLayout.setOnClickListener(this);
        loanCompareLayout.setOnClickListener(this);
        simpleCalcLayout.setOnClickListener(this);
        salesCalcLayout.setOnClickListener(this);
        gstCalcLayout.setOnClickListener(this);
        vatCalcLayout.setOnClickListener(this);
        tipsCalcLayout.setOnClickListener(this);
        cashCalcLayout.setOnClickListener(this);
        scssCalcLayout.setOnClickListener(this);
        ppfCalcLayout.setOnClickListener(this);
        apyCalcLayout.setOnClickListener(this);
        rdCalcLayout.setOnClickListener(this);
        inflationCalcLayout.setOnClickListener(this);
        markupCalcLayout.setOnClickListener(this);
        operatingCalcLayout.setOnClickListener(this);
        breakEvenCalcLayout.setOnClickListener(this);
        discountCalcLayout.setOnClickListener(this);
        mortgageCalcLayout.setOnClickListener(this);
        grossCalcLayout.setOnClickListener(this);
        netCalcLayout.setOnClickListener(this);
        unitCalcLayout.setOnClickListener(this);
        fdCalcLayout.setOnClickListener(this);
        sipCalcLayout.setOnClickListener(this);
        lumpsumCalcLayout.setOnClickListener(this);
    }

    /**
     * NotificationChannel exists only from API 26, which is why the method is marked for that
     * level. onCreate reaches it only on API 26 or higher.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void setupNotificationChannel() {
        NotificationChannel channel = new NotificationChannel("channel_id", "Test", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Notification Title");
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
        notificationManager.deleteNotificationChannel("channel_id");
        notificationManager.createNotificationChannel(channel);
        // Scheduling comes after the channel has been created. It runs again on every call, which
        // means on each onCreate that reaches the channel step.
        Loan_Calc_NotificationReceiver.schedule(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no case does nothing. Each tile registered in onCreate has its own case; note
        // that the loan_calc tile, held in loanCompareLayout, opens LoanComparCalculatorActivity.
        switch (v.getId()) {
            case R.id.iv_emi_calc:
                IntentHelper.startActivityFor(MainActivity.this, EMICalculatorActivity.class);
                break;
            case R.id.margin_calc:
                IntentHelper.startActivityFor(MainActivity.this, MarginCalculatorActivity.class);
                break;
            case R.id.loan_calc:
                IntentHelper.startActivityFor(MainActivity.this, LoanComparCalculatorActivity.class);
                break;
            case R.id.loan_type:
                IntentHelper.startActivityFor(MainActivity.this, LoanTypesActivity.class);
                break;
            case R.id.simple_calc:
                IntentHelper.startActivityFor(MainActivity.this, SimpleCalculatorActivity.class);
                break;
            case R.id.sales_calc:
                IntentHelper.startActivityFor(MainActivity.this, SalesCalculatorActivity.class);
                break;
            case R.id.tips_calc:
                IntentHelper.startActivityFor(MainActivity.this, TipsCalculatorActivity.class);
                break;
            case R.id.gst_calc:
                IntentHelper.startActivityFor(MainActivity.this, GStCalculatorActivity.class);
                break;
            case R.id.vat_calc:
                IntentHelper.startActivityFor(MainActivity.this, VatCalculatorActivity.class);
                break;
            case R.id.cash_calc:
                IntentHelper.startActivityFor(MainActivity.this, CashCounterCalculatorActivity.class);
                break;
            case R.id.scss_calculate:
                IntentHelper.startActivityFor(MainActivity.this, SCSSCalculatorActivity.class);
                break;
            case R.id.ppf_calculate:
                IntentHelper.startActivityFor(MainActivity.this, PPFCalculatorActivity.class);
                break;
            case R.id.apy_calculate:
                IntentHelper.startActivityFor(MainActivity.this, APYCalculatorActivity.class);
                break;
            case R.id.rd_calculate:
                IntentHelper.startActivityFor(MainActivity.this, RDCalculatorActivity.class);
                break;
            case R.id.inflaction_calculate:
                IntentHelper.startActivityFor(MainActivity.this, InflationCalculatorActivity.class);
                break;
            case R.id.markup_calculate:
                IntentHelper.startActivityFor(MainActivity.this, MarkupCalculatorActivity.class);
                break;
            case R.id.breakeven_calculate:
                IntentHelper.startActivityFor(MainActivity.this, BreakEvenCalculatorActivity.class);
                break;
            case R.id.operating_calculate:
                IntentHelper.startActivityFor(MainActivity.this, OperatingCalculatorActivity.class);
                break;
            case R.id.discount_cal:
                IntentHelper.startActivityFor(MainActivity.this, DiscountCalculatorActivity.class);
                break;
            case R.id.mortgage_cal:
                IntentHelper.startActivityFor(MainActivity.this, MortgageCalculatorActivity.class);
                break;
            case R.id.gross_calc:
                IntentHelper.startActivityFor(MainActivity.this, GrossCalculatorActivity.class);
                break;
            case R.id.net_calc:
                IntentHelper.startActivityFor(MainActivity.this, NetPriceCalculatorActivity.class);
                break;
            case R.id.unit_calc:
                IntentHelper.startActivityFor(MainActivity.this, UnitPriceCalculatorActivity.class);
                break;
            case R.id.fd_calc:
                IntentHelper.startActivityFor(MainActivity.this, FDCalculatorActivity.class);
                break;
            case R.id.sip_calc:
                IntentHelper.startActivityFor(MainActivity.this, SIPCalculatorActivity.class);
                break;
            case R.id.lumpsum_calc:
                IntentHelper.startActivityFor(MainActivity.this, LumpsumCalculatorActivity.class);
                break;
        }
    }

}
