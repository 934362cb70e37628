/*
 * Cash counter in which each denomination field has a watcher that parses the text on every edit
 * and passes the integer to a ValueListener built around this activity. calculate multiplies the
 * count fields by face value, adds the coins and bundles, writes each subtotal with a rupee sign
 * and shows the results and footer. reset writes "0" into every field, which fires the watchers
 * again, and hides the results until the next calculate. The buttons get listener objects from
 * ui.listeners that hold this activity, and back presses share the app-wide ad counter.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

import ui.listeners.CashCounterCalculateClickListener;
import ui.listeners.CashCounterResetClickListener;

public class CashCounterCalculatorActivity extends AppCompatActivity {
    public EditText notes1000Input;
    public EditText notes2000Input;
    public EditText notes500Input;
    public EditText notes200Input;
    public EditText notes100Input;
    public EditText notes50Input;
    public EditText notes20Input;
    public EditText notes10Input;
    public EditText notes5Input;
    public EditText notes2Input;
    public EditText coinsInput;
    /**
     * calculate multiplies these two fields' values to get totalOther.
     */
    public EditText bundleValueInput;
    public EditText bundleCountInput;

    /**
     * reset hides these with INVISIBLE, so they keep their space in the layout, and calculate
     * shows them again.
     */
    public TextView subtotal1000Text, subtotal2000Text, subtotal500Text, subtotal200Text;
    public TextView subtotal100Text, subtotal50Text, subtotal20Text, subtotal10Text;
    public TextView subtotal5Text, subtotal2Text, subtotalCoinsText, subtotalOtherText;
    public TextView grandTotalText;
    public TextView calculateButton, resetButton;
public  LinearLayout cardFooter;

    /**
     * coinCount is added to the grand total as it stands, with no multiplier, so the coins field
     * holds an amount in rupees.
     */
    public int coinCount, bundleCount;
    public int count1000, count2000, count500, count200, count100, count50, count20, count10, count5, count2;
    /**
     * Recomputed from the counts on each calculate; reset does not touch them.
     */
    public int total1000, total2000, total500, total200, total100, total50, total20, total10, total5, total2, totalCoins, totalOther, grandTotal;
public int bundleValue;


/**
 * Writes "0" into each field, so that each InputWatcher pushes 0 to its setter. Results stay
 * hidden until calculate shows them again.
 */
public void reset(View v){
    // Each setText fires that field's InputWatcher, so its listener receives 0 before the results
    // are hidden.
    notes1000Input.setText("0");
    notes2000Input.setText("0");
    notes500Input.setText("0");
    notes200Input.setText("0");
    notes100Input.setText("0");
    notes50Input.setText("0");
    notes20Input.setText("0");
    notes10Input.setText("0");
    notes5Input.setText("0");
    notes2Input.setText("0");
    coinsInput.setText("0");
    bundleValueInput.setText("0");

    bundleCountInput.setText("0");

    subtotal1000Text.setVisibility(View.INVISIBLE);
    subtotal2000Text.setVisibility(View.INVISIBLE);
    subtotal500Text.setVisibility(View.INVISIBLE);
    subtotal200Text.setVisibility(View.INVISIBLE);
    subtotal100Text.setVisibility(View.INVISIBLE);
    subtotal50Text.setVisibility(View.INVISIBLE);
    subtotal20Text.setVisibility(View.INVISIBLE);
    subtotal10Text.setVisibility(View.INVISIBLE);
    subtotal5Text.setVisibility(View.INVISIBLE);
    subtotal2Text.setVisibility(View.INVISIBLE);
    subtotalCoinsText.setVisibility(View.INVISIBLE);
    subtotalOtherText.setVisibility(View.INVISIBLE);
    grandTotalText.setVisibility(View.INVISIBLE);
    cardFooter.setVisibility(View.INVISIBLE);
}
    /**
     * Same back handling as the other calculators. backAdInterval must be nonzero, and any
     * backAdType other than 1 goes back without an ad.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        preferences.edit();

        boolean isOrganic = preferences.getBoolean("is_organic", false);

        if (isOrganic) {
            super.onBackPressed();
            return;
        }

        int backAdType = AdConfig.backAdType;

        if (backAdType == 1) {
            // With backAdInterval 4, counter values 0, 4 and 8 show an ad and the presses in
            // between don't. A zero interval makes the modulo throw.
            if (SplashActivity.adCounter % AdConfig.backAdInterval == 0) {
                InterstitialAds.showAdByType(this);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
            // Counted on every press in mode 1, with or without an ad.
            SplashActivity.adCounter += 1;
        } else {
            // Mode 2, or back ads off: back without an ad.
            super.onBackPressed();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_counter_calculator);

        // Shown on each open, before the views are looked up.
        InterstitialAds.showAdByType(this);
        // === Native Ads Control ===
        int bannerAdType = AdConfig.bannerAdType;

        if (bannerAdType == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            int nativeAdType = AdConfig.nativeAdType;
            if (nativeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
            }else if (nativeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

            }else if (nativeAdType == 3){
                // Alternates on the shared counter: an even count gives the rectangle and an odd
                // count the native ad.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;
            }
        }
        else if (bannerAdType==2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        TextView tag = findViewById(R.id.tv_tag);
        tag.setText(RemoteConfigValues.tag63Value);

        // === UI Elements ===
        notes1000Input = findViewById(R.id.ed_1);
        notes2000Input = findViewById(R.id.ed_12);
        notes500Input = findViewById(R.id.ed_2);
        notes200Input = findViewById(R.id.ed_3);
        notes100Input = findViewById(R.id.ed_4);
        notes50Input = findViewById(R.id.ed_5);
        notes20Input = findViewById(R.id.ed_6);
        notes10Input = findViewById(R.id.ed_7);
        notes5Input = findViewById(R.id.ed_8);
        notes2Input = findViewById(R.id.ed_9);
        coinsInput = findViewById(R.id.ed_10);
        bundleCountInput = findViewById(R.id.edt_anyAmt);
        bundleValueInput = findViewById(R.id.ed_11);

        subtotal1000Text = findViewById(R.id.txt_1);
        subtotal2000Text = findViewById(R.id.txt_12);
        subtotal500Text = findViewById(R.id.txt_2);
        subtotal200Text = findViewById(R.id.txt_3);
        subtotal100Text = findViewById(R.id.txt_4);
        subtotal50Text = findViewById(R.id.txt_5);
        subtotal20Text = findViewById(R.id.txt_6);
        subtotal10Text = findViewById(R.id.txt_7);
        subtotal5Text = findViewById(R.id.txt_8);
        subtotal2Text = findViewById(R.id.txt_9);
        subtotalCoinsText = findViewById(R.id.txt_10);
        subtotalOtherText = findViewById(R.id.txt_11);
        grandTotalText = findViewById(R.id.total_Cash);

        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);
   cardFooter=findViewById(R.id.card_footer);

        // === Input Watchers ===
        notes1000Input.addTextChangedListener(new InputWatcher(notes1000Input, new CashCounterCount1000Setter(this)));
        notes2000Input.addTextChangedListener(new InputWatcher(notes2000Input, new CashCounterCount2000Setter(this)));
        notes500Input.addTextChangedListener(new InputWatcher(notes500Input, new CashCounterCount500Setter(this)));
        notes200Input.addTextChangedListener(new InputWatcher(notes200Input, new CashCounterCount200Setter(this)));
        notes100Input.addTextChangedListener(new InputWatcher(notes100Input, new CashCounterCount100Setter(this)));
        notes50Input.addTextChangedListener(new InputWatcher(notes50Input, new CashCounterCount50Setter(this)));
        notes20Input.addTextChangedListener(new InputWatcher(notes20Input, new CashCounterCount20Setter(this)));
        notes10Input.addTextChangedListener(new InputWatcher(notes10Input, new CashCounterCount10Setter(this)));
        notes5Input.addTextChangedListener(new InputWatcher(notes5Input, new CashCounterCount5Setter(this)));
        notes2Input.addTextChangedListener(new InputWatcher(notes2Input, new CashCounterCount2Setter(this)));
        coinsInput.addTextChangedListener(new InputWatcher(coinsInput, new CashCounterCoinCountSetter(this)));
        bundleValueInput.addTextChangedListener(new InputWatcher(bundleValueInput, new CashCounterBundleValueSetter(this)));
        bundleCountInput.addTextChangedListener(new InputWatcher(bundleCountInput, new CashCounterBundleCountSetter(this)));

        // === Button Actions ===
        calculateButton.setOnClickListener(new CashCounterCalculateClickListener(this));
        resetButton.setOnClickListener(new CashCounterResetClickListener(this));
        // Looked up locally instead of kept as a field, since only this listener uses it.
        View backButton=findViewById(R.id.ic_back);
        backButton.setOnClickListener(v -> onBackPressed());
    }


    // Passes the field's number to the listener whenever the field changes; an emptied field passes 0
    public final class InputWatcher implements TextWatcher {
        /**
         * The same field the watcher is attached to in onCreate, so its text matches s.
         */
        public EditText editText;
        public ValueListener listener;

        public InputWatcher(EditText editText, ValueListener listener) {
            this.editText = editText;
            this.listener = listener;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on each keystroke: typing "12" passes 1 and then 12, and clearing the field
            // passes 0.
            if(!editText.getText().toString().isEmpty()){
                listener.onValueChanged(Integer.parseInt(editText.getText().toString()));
            } else {
                // An emptied field clears its earlier count.
                listener.onValueChanged(0);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {}

    }
/**
 * Example: 3 notes of 500, 2 of 100, coins of 7 and 2 bundles of 50 give 1500 + 200 + 7 + 100 =
 * 1807. The arithmetic uses int, so a sum past Integer.MAX_VALUE wraps around.
 */
public void calculate(View v){
    total1000 = count1000 * 1000;
    total2000 = count2000 * 2000;
    total500 = count500 * 500;
    total200 = count200 * 200;
    total100 = count100 * 100;
    total50 = count50 * 50;
    total20 = count20 * 20;
    total10 = count10 * 10;
    total5 = count5 * 5;
    total2 = count2 * 2;
    totalCoins = coinCount;
    // Zero when either bundle field is 0 or empty.
    totalOther = bundleCount * bundleValue;

    // Show subtotals
    subtotal1000Text.setText(total1000 + " ₹");
    subtotal2000Text.setText(total2000 + " ₹");
    subtotal500Text.setText(total500 + " ₹");
    subtotal200Text.setText(total200 + " ₹");
    subtotal100Text.setText(total100 + " ₹");
    subtotal50Text.setText(total50 + " ₹");
    subtotal20Text.setText(total20 + " ₹");
    subtotal10Text.setText(total10 + " ₹");
    subtotal5Text.setText(total5 + " ₹");
    subtotal2Text.setText(total2 + " ₹");
    subtotalCoinsText.setText(totalCoins + " ₹");
    subtotalOtherText.setText(totalOther + " ₹");

    // Sum of all twelve subtotals: ten kinds of note, the coins and the bundles.
    grandTotal = total1000 + total2000 + total500 + total200 + total100 + total50 + total20 + total10 + total5 + total2 + totalCoins + totalOther;

    // Show Grand Total
    grandTotalText.setText(grandTotal + " ₹");

    // Shows again the results and footer that reset hid.
    for (View result : new View[]{subtotal1000Text, subtotal2000Text, subtotal500Text, subtotal200Text, subtotal100Text, subtotal50Text,
            subtotal20Text, subtotal10Text, subtotal5Text, subtotal2Text, subtotalCoinsText, subtotalOtherText, grandTotalText, cardFooter}) {
        result.setVisibility(View.VISIBLE);
    }
}
    // === Functional Interfaces ===
    public interface ValueListener {
        void onValueChanged(int val);
    }


}
