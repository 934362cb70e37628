/*
 * Shows an eight-option loan tenure picker, loads ads on open and moves to
 * IntroFirstScreanActivity once an option is checked. onCreate fires an interstitial, fills banner
 * slots from the static AdConfig settings, finds ch1 to ch8 and tints them alike. Each box gets a
 * makeExclusive click listener that clears the other seven, keeping at most one checked. The
 * button row then checks only whether anything is selected before going on.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;

import com.bridenia.calculator.cashcalculator.emicalc.R;

public class SelectLoanTenureActivity extends AppCompatActivity {
    public CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox8, checkBox6, checkBox7;
    public LinearLayout buttonLayout;
    /**
     * Set to the clicked box each time makeExclusive checks one; starts null and is not cleared
     * when that box is unchecked by a second tap.
     */
    public CheckBox selectedCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_loan_tenure);
        InterstitialAds.showAdByType(SelectLoanTenureActivity.this);

        // With bannerType 1 a banner goes in banner_layout1 and an adType-chosen ad in
        // banner_container; bannerType 2 uses fbbanner_container1 alone; other values add no
        // banner.
        if(AdConfig.bannerType==1){
            BannerAds.showBanner(this, findViewById(R.id.banner_layout1));
            if(AdConfig.adType==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if(AdConfig.adType==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }else if(AdConfig.adType==3){
                // alternate between rectangle and native ads
                if(AdConfig.alternateCounter % 2 == 0){
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                }else{
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                // Static, so the alternation spans screens: an even value here gives a rectangle
                // and leaves an odd value, so the next adType 3 screen gets a native ad.
                AdConfig.alternateCounter++;
            }
        }else if(AdConfig.bannerType==2){
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        checkBox1 = findViewById(R.id.ch1);
        checkBox2 = findViewById(R.id.ch2);
        checkBox3 = findViewById(R.id.ch3);
        checkBox4 = findViewById(R.id.ch4);
        checkBox5 = findViewById(R.id.ch5);
        checkBox6 = findViewById(R.id.ch6);
        checkBox7 = findViewById(R.id.ch7);
        checkBox8 = findViewById(R.id.ch8);
        buttonLayout = findViewById(R.id.ll_btn_layout);

        int color = Color.parseColor("#19A32E");


        // One ColorStateList, built once, tints every box the same in all states.
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        checkBox1.setButtonTintList(colorStateList);
        checkBox2.setButtonTintList(colorStateList);
        checkBox3.setButtonTintList(colorStateList);
        checkBox4.setButtonTintList(colorStateList);
        checkBox5.setButtonTintList(colorStateList);
        checkBox6.setButtonTintList(colorStateList);
        checkBox7.setButtonTintList(colorStateList);
        checkBox8.setButtonTintList(colorStateList);

        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder selectedLikes = new StringBuilder();
                CheckBox[] checkBoxes = {checkBox1, checkBox2, checkBox3, checkBox4, checkBox5,checkBox6,checkBox7,checkBox8
                };
                for (CheckBox checkBox : checkBoxes) {
                    if (checkBox.isChecked()) {
                        // Adds ", " only between labels, so one checked box gives just its text
                        // with no separator.
                        if (selectedLikes.length() > 0) {
                            selectedLikes.append(", ");
                        }
                        selectedLikes.append(checkBox.getText());
                    }
                }

                // Only emptiness is checked; with no box checked, as after deselecting the only
                // one, the toast appears and navigation is skipped.
                if (selectedLikes.toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please select a Loan Tenure", Toast.LENGTH_SHORT).show();
                } else {
                    // Proceed to the next activity
                    Intent it = new Intent(SelectLoanTenureActivity.this, IntroFirstScreanActivity.class);
                    // Nothing is put in the Intent, and this activity is not finished, so it stays
                    // beneath the intro screen.
                    startActivity(it);
                }
            }
        });

        // All eight boxes must be registered; an unregistered box could be checked alongside
        // another.
        makeExclusive(checkBox1);
        makeExclusive(checkBox2);
        makeExclusive(checkBox3);
        makeExclusive(checkBox4);
        makeExclusive(checkBox5);
        makeExclusive(checkBox6);
        makeExclusive(checkBox7);
        makeExclusive(checkBox8);


    }
    // Makes the check boxes behave as a single-choice group
    public final void makeExclusive(final CheckBox checkBox) {
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClick runs after the box has toggled, so this branch runs only when the click
                // checked it; an unchecking click does nothing.
                if (checkBox.isChecked()) {
                    CheckBox[] checkBoxes = new CheckBox[]{checkBox1, checkBox2, checkBox3, checkBox4, checkBox5,checkBox6,checkBox7,checkBox8};
                    for (CheckBox cb : checkBoxes) {
                        // Reference check keeps the clicked box checked while each of the other
                        // seven is unchecked.
                        if (cb != checkBox) {
                            cb.setChecked(false);
                        }
                    }
                    if (selectedCheckBox != null && selectedCheckBox != checkBox) {
                        selectedCheckBox.setChecked(false);
                    }
                    selectedCheckBox = checkBox;
                }
            }
        });
    }
}
