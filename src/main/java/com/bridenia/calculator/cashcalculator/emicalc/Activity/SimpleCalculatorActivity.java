/*
 * Runs a simple and compound interest calculator screen with ads placed around it. onCreate places
 * ads according to the static modes in AdConfig. It then wires the radio group, the interval
 * spinner and the calculate and reset buttons to inner listener classes, and these call back into
 * the activity's methods. The radio group sets the isCompound flag and turns the spinner on or
 * off; calcualteInterest reads the three inputs, picks a formula by that flag and writes rounded,
 * grouped results to the two result views. Every view except a text field gets a touch listener
 * that hides the soft keyboard, and back presses may show an interstitial based on a counter
 * shared with SplashActivity.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import java.text.DecimalFormat;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

public class SimpleCalculatorActivity extends AppCompatActivity {

    // views
    public EditText principalInput, rateInput, timeInput;
    /**
     * interestResult shows the interest alone and totalResult shows principal plus interest; both
     * are cleared whenever a new calculation starts, the interval changes or the screen is reset.
     */
    public TextView interestResult, totalResult;
    /**
     * Made visible by calcualteInterest as soon as it reads the time field, and hidden again by
     * reset.
     */
    public LinearLayout fullInfoLayout;
    public Spinner compoundIntervalSpinner;

    // data
    public double interest, rate, principal, time;
    /**
     * Stays false until the compound radio button is checked, so calculations use simple interest
     * by default.
     */
    public boolean isCompound;

    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPref = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPref.edit();

        // 🔒 Organic check → skip all ads
        boolean isOrganic = sharedPref.getBoolean("is_organic", false);
        // A missing flag reads as false, so ads are allowed unless true was stored for is_organic.
        if (isOrganic) {
            super.onBackPressed();
        } else {
            // 🔄 Ads allowed → handle mode
            switch (AdConfig.backAdMode) {
                case 1:
                    // Shows an ad when the shared counter is a multiple of backAdFrequency, which
                    // must be non-zero. Counting from 1 with a frequency of 3, the ad shows when
                    // the counter reaches 3, 6 and so on.
                    if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                        InterstitialAds.showAdByType(this);
                        super.onBackPressed();
                    } else {
                        super.onBackPressed();
                    }
                    // Advanced on every mode-1 back press, with or without an ad, so the frequency
                    // is counted in presses rather than in ads.
                    SplashActivity.adCounter++;
                    break;

                case 2:
                default:
                    // Mode 2, or back ads off: back without an ad.
                    super.onBackPressed();
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_calculator);

        // An interstitial is requested each time this screen is created, before any banner logic
        // runs.
        InterstitialAds.showAdByType(this);
        // Rectangle and native ads are placed only under bannerMode 1; mode 2 shows two BannerAds
        // banners instead, and any other value shows neither.
        if (AdConfig.bannerMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeMode == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.nativeMode == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            // Alternate on each call
            else if (AdConfig.nativeMode == 3) {
                // nativeCounter is static and StartActivity advances it too, so the choice depends
                // on ads shown on either screen: an even count gives a rectangle and an odd count
                // a native ad.
                if (AdConfig.nativeCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeCounter++;
            }
        } else if (AdConfig.bannerMode == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));

        }

        TextView tv_header = this.findViewById(R.id.tv_tag);
        // The header text is copied once at creation, so a later change to tag63Value shows only
        // after the screen is recreated.
        tv_header.setText(RemoteConfigValues.tag63Value);

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the toolbar back icon through onBackPressed, so it gets the same ad
                // handling as the system back key.
                onBackPressed();
            }
        });

        // initialize views
        principalInput = findViewById(R.id.etPrincipal);
        rateInput = findViewById(R.id.etRate);
        timeInput = findViewById(R.id.etTime);
        interestResult = findViewById(R.id.tvInterestResult);
        totalResult = findViewById(R.id.tvInterestResult1);
        Spinner spinnerTime = findViewById(R.id.spinnerCI_Time_list);
        fullInfoLayout = findViewById(R.id.fullinfo);


        compoundIntervalSpinner = spinnerTime;
        // The spinner starts out inactive because simple interest is the default;
        // CompoundTypeCheckedListener turns it on.
        compoundIntervalSpinner.setFocusable(false);
        compoundIntervalSpinner.setClickable(false);

        // Radio Button Listener
        RadioGroup rdGroup = findViewById(R.id.radioGroup1);
        rdGroup.setOnCheckedChangeListener(new CompoundTypeCheckedListener());


        spinnerTime.setOnItemSelectedListener(new CompoundIntervalSelectedListener());

        // Calculate Button Listener
        View btnCalculate = findViewById(R.id.btnCalculate);
        btnCalculate.setOnClickListener(new CalculateClickListener());

        // Reset Button
        View btnReset = findViewById(R.id.btnReset);
        btnReset.setOnClickListener(new ResetClickListener());

        // Walks the whole content tree once, so tapping anywhere outside a text field hides the
        // keyboard; views added after this call get no listener.
        setupUI(findViewById(R.id.parent_content));
    }

    /**
     * Resets all the values
     *
     * @param view
     */
    public void reset(View view) {
        fullInfoLayout.setVisibility(View.GONE);
        principalInput.setText("");
        rateInput.setText("");
        timeInput.setText("");


        interest = 0;
        rate = 0;
        principal = 0;
        time = -1; // setting invalid values
        interestResult.setText("");
        totalResult.setText("");
        // Focus goes back to the principal field, ready for a new entry.
        principalInput.requestFocus();

    }

    /**
     * Calcuate Interest based of Calcuate button click event
     *
     * @param view
     */
    public void calcualteInterest(View view) {
        // Results are cleared first, so an input that fails validation leaves them empty instead
        // of showing the previous calculation.
        interestResult.setText("");
        totalResult.setText("");
        // Validate entered values
        try {
            String temp = principalInput.getText().toString();
            if (temp != null) {
                // An empty field reaches parseDouble as an empty string and throws
                // NumberFormatException, so the catch gives blank and malformed input the same
                // toast.
                principal = Double.parseDouble(temp);
            } else {
                Toast.makeText(this, "Please Enter Valid Principal", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please Enter Valid Principal", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }

        try {
            String temp = rateInput.getText().toString();
            if (temp != null) {
                rate = Double.parseDouble(temp);
            } else {

                Toast.makeText(this, "Please Enter Rate", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please Enter Valid Rate", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }

        try {
            String temp = timeInput.getText().toString();
            if (temp != null) {


                // The detail layout is shown before time is parsed, so it becomes visible even
                // when the time value then fails to parse.
                fullInfoLayout.setVisibility(View.VISIBLE);

                time = Double.parseDouble(temp);
            } else {

                Toast.makeText(this, "Please Enter Time", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please Enter Valid Time (In Years)", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }

        if (!isCompound) {

            // Rate is treated as a percent per unit of time: a principal of 1000 at rate 5 for
            // time 2 gives 0.05 × 1000 × 2 = 100.00 interest and a total of 1100.00.
            interest = (rate / 100) * principal * time;
            try {
                DecimalFormat decim = new DecimalFormat("0.00");
                // Rounds to two decimals through a string round trip, half-even by DecimalFormat's
                // default. Where the default locale writes a comma as the decimal separator,
                // parseDouble throws, and the catch keeps the unrounded value.
                interest = Double.parseDouble(decim.format(interest));
            } catch (Exception e) {
                e.printStackTrace();
            }
            double total = principal + interest;
            try {
                DecimalFormat decim = new DecimalFormat("0.00");
                total = Double.parseDouble(decim.format(total));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Despite the several separators, the pattern groups digits in threes, because
            // DecimalFormat uses the interval after the last separator. So 1126.83 shows as
            // 1,126.83 in a locale that uses commas.
            interestResult.setText(new DecimalFormat("##,##,##,##0.00").format(interest));
            interestResult.setSelected(true);
            totalResult.setText(new DecimalFormat("##,##,##,##0.00").format(total));
            totalResult.setSelected(true);

        } else {

            // The interval is matched on the spinner's display text, so these strings must equal
            // the spinner entries exactly; any other item shows a toast and returns with the
            // results left empty.
            String compoundTimeUnit = String.valueOf(compoundIntervalSpinner.getSelectedItem());
            int n = 0;
            if (compoundTimeUnit.equals("Monthly")) {
                n = 12;
            } else if (compoundTimeUnit.equals("Quarterly")) {
                n = 4;
            } else if (compoundTimeUnit.equals("Half Yearly")) {
                n = 2;
            } else if (compoundTimeUnit.equals("Yearly")) {
                n = 1;
            } else {
                Toast.makeText(this, "Please Select Compound Interval", Toast.LENGTH_SHORT).show();
                return;
            }
            System.out.println("++++++++++++++n =" + n);
            double periods = n * time;
            // The formula is P(1 + r/(100n))^(n·t) − P, and a fractional time gives fractional
            // periods. For example, 1000 at rate 12 monthly for time 1 gives 1000 × 1.01^12 − 1000
            // ≈ 126.83 interest and a total of 1126.83.
            interest = Math.pow(rate / (n * 100) + 1.0, periods) * principal - principal;
            try {
                DecimalFormat decim = new DecimalFormat("0.00");
                interest = Double.parseDouble(decim.format(interest));
            } catch (Exception e) {

                e.printStackTrace();
            }
            double total = principal + interest;
            try {
                DecimalFormat decim = new DecimalFormat("0.00");
                total = Double.parseDouble(decim.format(total));
            } catch (Exception e) {
                e.printStackTrace();
            }

            interestResult.setText(new DecimalFormat("##,##,##,##0.00").format(interest));
            interestResult.setSelected(true);
            totalResult.setText(new DecimalFormat("##,##,##,##0.00").format(total));
            totalResult.setSelected(true);

        }


    }

    /**
     * Recursively attaches the keyboard-hiding touch listener, depth first, to every view except
     * EditText fields, so text fields keep their normal touch handling.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new HideKeyboardOnTouchListener());
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Hides the keyboard for whichever view holds focus. When nothing has focus, getCurrentFocus
     * returns null, the resulting exception is swallowed, and the call does nothing.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    // Helper class for hiding key board when touched outside.
    public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            hideKeyboard();
            // Returning false leaves the touch unconsumed, so buttons and other views still get
            // their normal clicks.
            return false;
        }
    }

    public final class ResetClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            hideKeyboard();
            // Closes the keyboard first, then clears every field and value through reset.
            reset(v);
        }
    }

    // Helper class for handling Calculate button click
    public final class CalculateClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            hideKeyboard();
            calcualteInterest(v);
        }
    }

    // Helper class for Compounding time spinner
    public final class CompoundIntervalSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            hideKeyboard();
            // A new interval makes the shown results stale, so they are cleared rather than
            // recalculated, and the user must press calculate again.
            interestResult.setText("");
            totalResult.setText("");
        }

        @Override
        public final void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Helper class for handling compound type Click event
     */
    public final class CompoundTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            hideKeyboard();
            boolean checked = false;
            // Only the two known radio ids change state; any other id returns early and leaves
            // isCompound and the spinner as they were.
            switch (checkedId) {
                case R.id.rdBtnSI: {
                    checked = false;
                    break;
                }
                case R.id.rdBtnCI: {
                    checked = true;
                    break;
                }
                default:
                    return;
            }
            isCompound = checked;
            // The spinner is active exactly when compound interest is selected; switching back to
            // simple turns it off but keeps its selected item.
            compoundIntervalSpinner.setFocusable(checked);
            compoundIntervalSpinner.setClickable(checked);
        }
    }
}
