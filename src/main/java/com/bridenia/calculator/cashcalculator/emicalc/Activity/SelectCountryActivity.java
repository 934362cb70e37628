/*
 * Lets the user pick exactly one of seventeen countries, then moves on to
 * SelectCreditScoreActivity. onCreate inflates the layout, may fill a banner container, sets the
 * tag text, binds seventeen labels and seventeen tappable rows, and gives each row its own click
 * handler. Each row handler rewrites the whole selection at once. It sets one Boolean flag true
 * and the other sixteen false, gives one row background1 and the rest background, and colours one
 * label white and the rest appcolor. The next button reads those flags. It shows a toast if none
 * is set and starts the next activity otherwise. Rows, labels and flags are matched by position:
 * the n-th row registered drives label n.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.RemoteConfigValues;
import ui.listeners.MiscHelper;

public class SelectCountryActivity extends AppCompatActivity {

    /**
     * One flag per country, each starting false, so the screen opens with nothing chosen. The row
     * handlers below keep at most one of them true at a time, and the next button reads them to
     * decide whether to move on. They are boxed Boolean fields, so each literal true or false
     * written in the handlers is autoboxed, and each ! in the next-button test unboxes it.
     */
    public Boolean afghanistanSelected = false,indiaSelected = false,thailandSelected = false,nigeriaSelected = false,mexicoSelected = false,chileSelected = false,peruSelected = false,indonesiaSelected = false,ghanaSelected = false,dubaiSelected = false,chinaSelected = false,pakistanSelected = false,canadaSelected = false,australiaSelected = false,franceSelected = false,germanySelected = false,turkeySelected = false;

    /**
     * Labels bound to txt_1 through txt_17. Label n belongs to the n-th row registered below: 1
     * Afghanistan, 2 India, 3 Thailand, 4 Nigeria, 5 Mexico, 6 Chile, 7 Peru, 8 Indonesia, 9
     * Ghana, 10 Dubai, 11 China, 12 Pakistan, 13 Canada, 14 Australia, 15 France, 16 Germany, 17
     * Turkey. Only their text colour changes on this screen: white for the chosen row and appcolor
     * for the rest.
     */
    public TextView countryLabel1, countryLabel2, countryLabel3, countryLabel4, countryLabel5, countryLabel6,
            countryLabel7, countryLabel8, countryLabel9, countryLabel10, countryLabel11, countryLabel12,
            countryLabel13, countryLabel14, countryLabel15, countryLabel16, countryLabel17;

    /**
     * Tappable country rows. They are fields, not locals, because every handler resets all
     * seventeen backgrounds, including rows looked up after that handler was attached. A handler
     * reads these fields only when a tap arrives, and by then onCreate has assigned every one of
     * them.
     */
    public LinearLayout afghanistanLayout, indiaLayout, thailandLayout, nigeriaLayout, mexicoLayout,
            chileLayout, peruLayout, indonesiaLayout, ghanaLayout, dubaiLayout, chinaLayout,
            pakistanLayout, canadaLayout, australiaLayout, franceLayout, germanyLayout, turkeyLayout;

    /**
     * Builds the screen in one pass: inflate, optional banner, tag text, labels, each row with its
     * handler, then the next button. savedInstanceState goes only to the superclass, so the flags
     * start from their field initialisers each time the activity is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called, and AppCompatActivity does its
        // own setup there, so this line comes before setContentView.
        super.onCreate(savedInstanceState);
        // Inflates the hierarchy that every findViewById below searches. A lookup made before this
        // line would find nothing and return null.
        setContentView(R.layout.activity_select_country);

        // 1 shows the regular banner container, 2 the fb banner container
        if (AdConfig.bannerType == 1){
            // Runs only when bannerType is 1. Any value other than 1 or 2 skips both branches, and
            // this screen then makes no banner call at all.
            ViewGroup adContainer = findViewById(R.id.banner_container1);
            AdBannerHelper.showBannerByFrequency(this, adContainer);
        } else if (AdConfig.bannerType == 2){
            // Same helper and arguments as the branch above; only the container id differs. The
            // helper can tell the two cases apart only through the container it receives.
            ViewGroup adContainer = findViewById(R.id.fbbanner_container1);
            AdBannerHelper.showBannerByFrequency(this, adContainer);
        }

        ((TextView)findViewById(R.id.tv_tag)).setText(RemoteConfigValues.tag38Value);

        // Labels are bound before any row is wired. Each handler recolours all seventeen of them,
        // so all seventeen fields must be set by the time a tap arrives.
        countryLabel1 = findViewById(R.id.txt_1);
        countryLabel2 = findViewById(R.id.txt_2);
        countryLabel3 = findViewById(R.id.txt_3);
        countryLabel4 = findViewById(R.id.txt_4);
        countryLabel5 = findViewById(R.id.txt_5);
        countryLabel6 = findViewById(R.id.txt_6);
        countryLabel7 = findViewById(R.id.txt_7);
        countryLabel8 = findViewById(R.id.txt_8);
        countryLabel9 = findViewById(R.id.txt_9);
        countryLabel10 = findViewById(R.id.txt_10);
        countryLabel11 = findViewById(R.id.txt_11);
        countryLabel12 = findViewById(R.id.txt_12);
        countryLabel13 = findViewById(R.id.txt_13);
        countryLabel14 = findViewById(R.id.txt_14);
        countryLabel15 = findViewById(R.id.txt_15);
        countryLabel16 = findViewById(R.id.txt_16);
        countryLabel17 = findViewById(R.id.txt_17);

        // First row, paired with afghanistanSelected and countryLabel1. If lc_afghanistan were
        // absent from the inflated layout, findViewById would return null, and the
        // setOnClickListener call on the next line would throw a NullPointerException during
        // onCreate.
        afghanistanLayout = findViewById(R.id.lc_afghanistan);
        // Each row gets its own anonymous listener that hard-codes its position in the flags, the
        // backgrounds and the label colours. The View argument is never consulted, so a handler
        // knows its row only by which listener it is.
        afghanistanLayout.setOnClickListener(new View.OnClickListener() {
            // Rewrites the whole selection instead of undoing the previous one, so it needs no
            // record of which row was chosen before. Tapping Afghanistan twice ends in the same
            // state: afghanistanSelected true, the other sixteen flags false, row 1 on background1
            // and label 1 white.
            @Override
            public void onClick(View view) {
                // Nothing in this handler reads the flags, so their order relative to the visual
                // updates below does not matter. What matters is that exactly one flag is true
                // when the next button checks them.
                afghanistanSelected = true;indiaSelected = false;thailandSelected = false;nigeriaSelected = false;
                mexicoSelected = false;chileSelected = false;peruSelected = false;indonesiaSelected = false;
                ghanaSelected = false;dubaiSelected = false;chinaSelected = false;pakistanSelected = false;
                canadaSelected = false;australiaSelected = false;franceSelected = false;germanySelected = false;
                turkeySelected = false;

                // background1 goes only to the tapped row, and background to every other row.
                // Setting all seventeen here is what clears the mark from whichever row held
                // background1 before.
                afghanistanLayout.setBackgroundResource(R.drawable.background1);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                // White on label 1 and appcolor on labels 2 to 17 mirror the backgrounds above.
                // Each call hands the helper this activity, a colour resource id and one label.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                // This is the last of the 51 writes a single tap performs: 17 flags, 17
                // backgrounds and 17 label colours.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Second row, paired with indiaSelected and countryLabel2. Its handler writes
        // afghanistanLayout, assigned above, and the fifteen rows assigned further down, all of
        // which exist by the time a tap is delivered.
        indiaLayout = findViewById(R.id.lc_india);
        indiaLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Afghanistan then India. This handler sets afghanistanSelected back to
            // false and returns row 1 to background and label 1 to appcolor. It then gives row 2
            // background1 and label 2 white, so one row and one flag are chosen again.
            @Override
            public void onClick(View view) {
                // Same seventeen flags as every handler, packed four to a line; indiaSelected is
                // the only true one.
                afghanistanSelected = false;indiaSelected = true;thailandSelected = false;nigeriaSelected = false;
                mexicoSelected = false;chileSelected = false;peruSelected = false;indonesiaSelected = false;
                ghanaSelected = false;dubaiSelected = false;chinaSelected = false;pakistanSelected = false;
                canadaSelected = false;australiaSelected = false;franceSelected = false;germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                // The single background1 call in this block. A row's flag, background and label
                // colour must change together, or the marked row and the next button's check would
                // disagree.
                indiaLayout.setBackgroundResource(R.drawable.background1);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                // Label 2 goes white to match row 2. Label 1, white only if Afghanistan was the
                // last row tapped, drops back to appcolor with the rest.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Third row, looked up by lc_thai. It pairs with thailandSelected and countryLabel3, the
        // pairing the colour block below relies on.
        thailandLayout = findViewById(R.id.lc_thai);
        thailandLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Nigeria then Thailand. nigeriaSelected goes false and thailandSelected
            // true, and row 4 drops to background and label 4 to appcolor. Row 3 gets background1
            // and label 3 white.
            @Override
            public void onClick(View view) {
                // From here on each flag is written on its own line. The effect is the same as the
                // packed form in the first two handlers.
                afghanistanSelected = false;
                indiaSelected = false;
                // The one true assignment in this run. After it, the next-button check takes its
                // else branch.
                thailandSelected = true;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                // The third background call carries background1, matching the row's place among
                // the layout fields.
                thailandLayout.setBackgroundResource(R.drawable.background1);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                // Label 3 goes white. The helper is called for all seventeen labels on every tap,
                // whether or not a label's colour actually changes.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Fourth row, lc_nigeria. Its state is nigeriaSelected, nigeriaLayout and countryLabel4.
        nigeriaLayout = findViewById(R.id.lc_nigeria);
        nigeriaLayout.setOnClickListener(new View.OnClickListener() {
            // Same three-step write as the other handlers: flags, then backgrounds, then label
            // colours. Only three things move between handlers: the true flag, the background1
            // call and the white label. Here all three sit at position 4.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                // Sets this row's flag. An earlier choice is wiped by the false assignments around
                // this line, not by looking up which one it was.
                nigeriaSelected = true;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                // Row 4 gets background1; rows 1 to 3 and 5 to 17 get background.
                nigeriaLayout.setBackgroundResource(R.drawable.background1);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                // White on label 4 only. The contrast with the sixteen appcolor labels is what
                // singles out the chosen country's text.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Fifth row, lc_mexico, paired with mexicoSelected and countryLabel5.
        mexicoLayout = findViewById(R.id.lc_mexico);
        mexicoLayout.setOnClickListener(new View.OnClickListener() {
            // A repeated Mexico tap changes nothing visible. The handler writes the same seventeen
            // flags, backgrounds and colours again and ends in the same state.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                // True for Mexico alone. Whichever flag was true before this tap, if any, is reset
                // by the neighbouring lines.
                mexicoSelected = true;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                // The fifth background call carries background1; the four before it and the twelve
                // after it carry background.
                mexicoLayout.setBackgroundResource(R.drawable.background1);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                // Label 5 turns white. The label index has to equal the row position. Whitening a
                // different label would colour another country's text while the Mexico row and
                // flag are chosen.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Sixth row, found by lc_chili and held in chileLayout. It pairs with chileSelected and
        // countryLabel6.
        chileLayout = findViewById(R.id.lc_chili);
        chileLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Mexico then Chile. mexicoSelected goes false and chileSelected true, and
            // row 5 returns to background and label 5 to appcolor. Row 6 gets background1 and
            // label 6 white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                // chileSelected becomes the only true flag, so a tap on the next button now starts
                // the next screen.
                chileSelected = true;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                // background1 on row 6. Every other row is reset to background in the same pass.
                chileLayout.setBackgroundResource(R.drawable.background1);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                // White on label 6 and appcolor on the other sixteen, matching the single
                // background1 above.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Seventh row, lc_peru. It uses peruSelected, peruLayout and countryLabel7.
        peruLayout = findViewById(R.id.lc_peru);
        peruLayout.setOnClickListener(new View.OnClickListener() {
            // All writes run inside one tap on the main thread. Flags and visuals are therefore
            // consistent again before another click can be handled.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                // peruSelected becomes true; the other sixteen flags become false.
                peruSelected = true;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                // Row 7 receives background1; the rows before and after it get background.
                peruLayout.setBackgroundResource(R.drawable.background1);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                // Label 7 goes white. For example, a Peru tap after India leaves label 2 appcolor
                // and label 7 white.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Eighth row, lc_indonesia, paired with indonesiaSelected and countryLabel8.
        indonesiaLayout = findViewById(R.id.lc_indonesia);
        indonesiaLayout.setOnClickListener(new View.OnClickListener() {
            // The handler never checks whether Indonesia is already chosen. It rewrites
            // everything, so the result is the same whatever the previous tap left.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                // After this block, indonesiaSelected is the only true flag.
                indonesiaSelected = true;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                // background1 on row 8 only. This is the line that moves the chosen-row drawable
                // to Indonesia.
                indonesiaLayout.setBackgroundResource(R.drawable.background1);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                // Label 8 goes white and every other label appcolor.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Ninth row, lc_ghana, paired with ghanaSelected and countryLabel9.
        ghanaLayout = findViewById(R.id.lc_ghana);
        ghanaLayout.setOnClickListener(new View.OnClickListener() {
            // From a fresh screen with every flag false, a Ghana tap leaves ghanaSelected as the
            // single true flag. The next button then moves on instead of showing its toast.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                // Sets Ghana's flag. The other sixteen are written false even when they already
                // were.
                ghanaSelected = true;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                // Row 9 gets background1. No other row keeps background1 after this block.
                ghanaLayout.setBackgroundResource(R.drawable.background1);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                // Label 9 goes white to match row 9.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Tenth row, lc_dubai, paired with dubaiSelected and countryLabel10.
        dubaiLayout = findViewById(R.id.lc_dubai);
        dubaiLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Ghana then Dubai. ghanaSelected goes false and dubaiSelected true. Row 9
            // returns to background and label 9 to appcolor, while row 10 gets background1 and
            // label 10 white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                // dubaiSelected is now the only true flag.
                dubaiSelected = true;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                // The tenth background call carries background1.
                dubaiLayout.setBackgroundResource(R.drawable.background1);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                // Label 10 goes white; labels 1 to 9 and 11 to 17 get appcolor.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Eleventh row, lc_china, paired with chinaSelected and countryLabel11.
        chinaLayout = findViewById(R.id.lc_china);
        chinaLayout.setOnClickListener(new View.OnClickListener() {
            // The body follows the same fixed order as the other handlers. None of the three
            // blocks reads what another writes, so their order carries no dependency.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                // chinaSelected is set true here; the sixteen lines around it clear any earlier
                // choice.
                chinaSelected = true;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                // Row 11 gets background1 and the other sixteen rows get background.
                chinaLayout.setBackgroundResource(R.drawable.background1);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                // Label 11 goes white. Its index matches the row's position, the eleventh layout
                // looked up in onCreate.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Twelfth row, lc_pakistan, paired with pakistanSelected and countryLabel12.
        pakistanLayout = findViewById(R.id.lc_pakistan);
        pakistanLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for China then Pakistan. chinaSelected goes false and pakistanSelected true.
            // Row 11 and label 11 return to background and appcolor, while row 12 and label 12
            // take background1 and white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                // After this line, pakistanSelected is the only flag that can be true.
                pakistanSelected = true;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                // background1 on row 12 only.
                pakistanLayout.setBackgroundResource(R.drawable.background1);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                // Label 12 goes white and the rest appcolor, so the text colours agree with the
                // row backgrounds.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Thirteenth row, found by lc_Canada with that capitalisation. Resource ids are
        // case-sensitive, so the layout must declare the id with the same spelling for this lookup
        // to succeed.
        canadaLayout = findViewById(R.id.lc_Canada);
        canadaLayout.setOnClickListener(new View.OnClickListener() {
            // Tapping Canada first, before any other row, still writes all sixteen other flags,
            // backgrounds and label colours. On the first tap they already hold the values being
            // written.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                // canadaSelected becomes true and the other sixteen flags false.
                canadaSelected = true;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                // The thirteenth background call carries background1.
                canadaLayout.setBackgroundResource(R.drawable.background1);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                // Label 13 goes white to match row 13.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Fourteenth row, lc_australia, paired with australiaSelected and countryLabel14.
        australiaLayout = findViewById(R.id.lc_australia);
        australiaLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Canada then Australia. canadaSelected goes false and australiaSelected
            // true. Row 13 and label 13 return to background and appcolor, while row 14 and label
            // 14 take background1 and white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                // australiaSelected is the single true flag after this block.
                australiaSelected = true;
                franceSelected = false;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                // Row 14 gets background1; every other row gets background.
                australiaLayout.setBackgroundResource(R.drawable.background1);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                // Label 14 goes white and all other labels appcolor.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Fifteenth row, lc_france, paired with franceSelected and countryLabel15.
        franceLayout = findViewById(R.id.lc_france);
        franceLayout.setOnClickListener(new View.OnClickListener() {
            // Same full rewrite as the other handlers. If France is tapped twice, the second tap
            // leaves the state it already produced.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                // franceSelected becomes true; every other country flag becomes false.
                franceSelected = true;
                germanySelected = false;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                // background1 on row 15; rows 1 to 14, 16 and 17 get background.
                franceLayout.setBackgroundResource(R.drawable.background1);
                germanyLayout.setBackgroundResource(R.drawable.background);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                // Label 15 goes white. This keeps text and background pointing at the same
                // country.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Sixteenth row, lc_germany, paired with germanySelected and countryLabel16.
        germanyLayout = findViewById(R.id.lc_germany);
        germanyLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for France then Germany. franceSelected goes false and germanySelected true.
            // Row 15 and label 15 revert, while row 16 gets background1 and label 16 goes white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                // germanySelected is the only true flag once this block ends.
                germanySelected = true;
                turkeySelected = false;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                // The sixteenth background call carries background1.
                germanyLayout.setBackgroundResource(R.drawable.background1);
                turkeyLayout.setBackgroundResource(R.drawable.background);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                // Label 16 goes white and the other sixteen labels appcolor.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel16);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel17);
            }
        });

        // Seventeenth and last row, found by lc_turki and stored in turkeyLayout. It is the last
        // layout field assigned, and every earlier handler writes it, which works only because
        // those handlers run on later taps.
        turkeyLayout = findViewById(R.id.lc_turki);
        turkeyLayout.setOnClickListener(new View.OnClickListener() {
            // Trace for Afghanistan then Turkey. afghanistanSelected goes false and turkeySelected
            // true. Row 1 and label 1 revert, while row 17 gets background1 and label 17 goes
            // white.
            @Override
            public void onClick(View view) {
                afghanistanSelected = false;
                indiaSelected = false;
                thailandSelected = false;
                nigeriaSelected = false;
                mexicoSelected = false;
                chileSelected = false;
                peruSelected = false;
                indonesiaSelected = false;
                ghanaSelected = false;
                dubaiSelected = false;
                chinaSelected = false;
                pakistanSelected = false;
                canadaSelected = false;
                australiaSelected = false;
                franceSelected = false;
                germanySelected = false;
                // turkeySelected is set true last in the run, after the sixteen false writes
                // before it.
                turkeySelected = true;

                afghanistanLayout.setBackgroundResource(R.drawable.background);
                indiaLayout.setBackgroundResource(R.drawable.background);
                thailandLayout.setBackgroundResource(R.drawable.background);
                nigeriaLayout.setBackgroundResource(R.drawable.background);
                mexicoLayout.setBackgroundResource(R.drawable.background);
                chileLayout.setBackgroundResource(R.drawable.background);
                peruLayout.setBackgroundResource(R.drawable.background);
                indonesiaLayout.setBackgroundResource(R.drawable.background);
                ghanaLayout.setBackgroundResource(R.drawable.background);
                dubaiLayout.setBackgroundResource(R.drawable.background);
                chinaLayout.setBackgroundResource(R.drawable.background);
                pakistanLayout.setBackgroundResource(R.drawable.background);
                canadaLayout.setBackgroundResource(R.drawable.background);
                australiaLayout.setBackgroundResource(R.drawable.background);
                franceLayout.setBackgroundResource(R.drawable.background);
                germanyLayout.setBackgroundResource(R.drawable.background);
                // The final background call is the one carrying background1 for Turkey.
                turkeyLayout.setBackgroundResource(R.drawable.background1);

                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel1);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel2);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel3);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel4);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel5);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel6);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel7);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel8);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel9);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel10);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel11);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel12);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel13);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel14);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel15);
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.appcolor,countryLabel16);
                // Label 17 goes white. With this, all seventeen handlers follow the rule that the
                // white label index equals the row's position.
                MiscHelper.setTextColorFromResource(SelectCountryActivity.this, R.color.white,countryLabel17);
            }
        });

        // Found by id and held in a local, since nothing else in this class touches it. It is a
        // LinearLayout used as a clickable button.
        LinearLayout nextButton = findViewById(R.id.nextButton);
        // Reads the flags at tap time, so it sees whatever the last row tap left. The row handlers
        // never navigate on their own; only this handler starts the next screen.
        nextButton.setOnClickListener(new View.OnClickListener() {
            // Two outcomes: with no flag set it shows a short toast and stays; with any flag set
            // it starts the next screen. Because the shown handlers keep at most one flag true,
            // any row tap before this one leads to the second outcome.
            @Override
            public void onClick(View view) {
                // All seventeen negations must hold for the toast branch. A single true flag, such
                // as peruSelected after a Peru tap, makes the condition false and falls to the
                // else. A new country needs its flag added here too, or tapping only that row
                // would still show the toast.
                if(!afghanistanSelected && !indiaSelected && !thailandSelected && !nigeriaSelected && !mexicoSelected &&
                        !chileSelected && !peruSelected && !indonesiaSelected && !ghanaSelected && !dubaiSelected &&
                        !chinaSelected && !pakistanSelected && !canadaSelected && !australiaSelected && !franceSelected &&
                        !germanySelected && !turkeySelected) {
                    // A short toast with this activity as its context. The user stays on this
                    // screen and can tap a row and press next again.
                    Toast.makeText(SelectCountryActivity.this, "Please Select At Least One \uD83D\uDE0A", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The intent names only the target class and carries no extras. The chosen
                    // country is not sent with it and stays in this activity's flag fields.
                    Intent intent = new Intent(SelectCountryActivity.this, SelectCreditScoreActivity.class);
                    // This activity is not finished here, so it remains beneath the new one on the
                    // back stack.
                    startActivity(intent);
                }
            }
        });
    }
}
