/*
 * Drives the first group of calculator screens through Robolectric the way a user would. Each test
 * opens a fully set-up activity, types text into its fields, taps the Calculate icon and compares
 * the shown results or the error placed on a field. The static helpers keep no state, so each test
 * works only on the activity it opened. Fields that are not retyped keep their earlier text, and
 * several tests rely on this when they change one input between runs. Further tests cover reset,
 * back navigation with the back-ad settings at 0, and a lone "." that must end in the field's own
 * error.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each calculator of part 1 as a user runs it: type, tap Calculate, read the results. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPart1Test {

    /** Types each (id, text) pair into its field, then taps Calculate. */
    private static void calculate(Activity a, Object... idsAndTexts) {
        // Steps two at a time: even slots hold the view id as an Integer and odd slots hold its
        // text. An odd-length array fails on its last pair, and an empty one only taps Calculate.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        // The tap always comes after all the typing, so the screen reads every new value in a
        // single calculation.
        a.findViewById(R.id.iv_calculate).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        // Returns null when the field has no error, so a caller can tell "no error" apart from a
        // message.
        return e == null ? null : e.toString();
    }

    private static <T extends Activity> T open(Class<T> c) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before a test touches them.
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void apyShowsOption3PensionAndAsksForAnAge() {
        APYCalculatorActivity a = open(APYCalculatorActivity.class);
        // Nothing has been typed yet, so the age field is the one flagged.
        calculate(a);
        assertEquals("Please enter a value", error(a, R.id.etPrincipal));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        calculate(a, R.id.etPrincipal, "20");
        assertEquals("800", text(a, R.id.tvPension));
        assertEquals("800", text(a, R.id.tvInvestment));
        assertEquals("40 " + a.getString(R.string.year_1), text(a, R.id.tvDuration));
        // The duration of 40 years shown for an entry age of 20 gives 800 × 12 × 40 = 384000.
        assertEquals("384000", text(a, R.id.tvTotal));
    }

    @Test
    public void breakEvenShowsUnitsAndRejectsPriceNotAboveCost() {
        BreakEvenCalculatorActivity a = open(BreakEvenCalculatorActivity.class);
        calculate(a, R.id.et_fixcost, "1000", R.id.et_sellprice, "50", R.id.et_costunit, "30");
        // A fixed cost of 1000 over a per-unit margin of 50 − 30 = 20 gives 50 units.
        assertEquals("50.00 Units", text(a, R.id.tv_breakeventpoint));
        // Only the selling price is retyped; the cost per unit stays 30, so a price equal to the
        // cost is rejected.
        calculate(a, R.id.et_sellprice, "30");
        assertEquals("Selling price must be greater than cost per unit", error(a, R.id.et_sellprice));
    }

    @Test
    public void cashCounterTotalsAndShowsResultsAgainAfterReset() {
        CashCounterCalculatorActivity a = open(CashCounterCalculatorActivity.class);
        calculate(a, R.id.ed_2, "3", R.id.ed_7, "4", R.id.ed_10, "7", R.id.ed_11, "50", R.id.edt_anyAmt, "2");
        assertEquals("1500 ₹", text(a, R.id.txt_2));
        assertEquals("40 ₹", text(a, R.id.txt_7));
        assertEquals("7 ₹", text(a, R.id.txt_10));
        assertEquals("100 ₹", text(a, R.id.txt_11));
        // Each count times its note value, read from the row texts: 3 × 500 + 4 × 10 + 7 × 1 + 50
        // × 2 = 1500 + 40 + 7 + 100 = 1647.
        assertEquals("1647 ₹", text(a, R.id.total_Cash));

        a.findViewById(R.id.iv_reset).performClick();
        // After reset the total stays hidden until the next calculation.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.total_Cash).getVisibility());
        calculate(a, R.id.ed_1, "2");
        // Only 2 × 1000 is counted, which shows the reset also cleared the earlier counts.
        assertEquals("2000 ₹", text(a, R.id.total_Cash));
        // Calculating again must make the rows, the total and the footer visible after the reset
        // hid them.
        for (int id : new int[]{R.id.txt_1, R.id.txt_2, R.id.total_Cash, R.id.card_footer}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    @Test
    public void cashCounterForgetsTheCountOfAnEmptiedField() {
        CashCounterCalculatorActivity a = open(CashCounterCalculatorActivity.class);
        calculate(a, R.id.ed_2, "3", R.id.ed_7, "4");
        // 3 × 500 + 4 × 10 = 1540.
        assertEquals("1540 ₹", text(a, R.id.total_Cash));
        // An emptied field counts as zero rather than keeping its old count of 3, so the total
        // falls to 40.
        calculate(a, R.id.ed_2, "");
        assertEquals("0 ₹", text(a, R.id.txt_2));
        assertEquals("40 ₹", text(a, R.id.total_Cash));
    }

    @Test
    public void backClosesEachScreenWithBackAdsSwitchedOff() {
        // The chained assignment sets all four back-ad settings to 0 before any screen is opened.
        AdConfig.backAdMode = AdConfig.backAdType = AdConfig.backPressAdMode = AdConfig.backPressType = 0;
        List<Activity> screens = new ArrayList<>();
        for (Class<? extends Activity> c : Arrays.asList(APYCalculatorActivity.class, BreakEvenCalculatorActivity.class,
                CashCounterCalculatorActivity.class, DiscountCalculatorActivity.class, FDCalculatorActivity.class,
                GStCalculatorActivity.class, GrossCalculatorActivity.class, InflationCalculatorActivity.class,
                LoanComparCalculatorActivity.class, LoanTypesActivity.class, LumpsumCalculatorActivity.class)) {
            screens.add(open(c));
        }
        // The guide screen reads a "type" extra, so it is built from an intent carrying "car"
        // instead of through open.
        screens.add(Robolectric.buildActivity(LoanTypeGuideActivity.class,
                new Intent().putExtra("type", "car")).setup().get());
        for (Activity a : screens) {
            a.onBackPressed();
            // The class name is the failure message, so a failing run names the screen that stayed
            // open.
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    /** Opens the screen, puts a lone "." into the field, types the values, taps Calculate and reads its error. */
    private static String errorForALoneDecimalPoint(Class<? extends Activity> type, int field, Object... idsAndTexts) {
        Activity a = open(type);
        ((EditText) a.findViewById(field)).setText(".");
        // The field is not among the typed values, so "." is still in it when Calculate is tapped.
        calculate(a, idsAndTexts);
        return error(a, field);
    }

    @Test
    public void aLoneDecimalPointGetsTheFieldsErrorInsteadOfACrash() {
        // Each call pairs a screen with the field that gets "." and gives the other inputs valid
        // values, so only that field can carry the error.
        assertEquals("Enter Initial Value", errorForALoneDecimalPoint(DiscountCalculatorActivity.class,
                R.id.et_discountvalue, R.id.et_discount, "15"));
        assertEquals("Enter Principal Amount", errorForALoneDecimalPoint(GStCalculatorActivity.class, R.id.et_gstprice));
        assertEquals("Enter Revenue Amount", errorForALoneDecimalPoint(GrossCalculatorActivity.class, R.id.etAmount,
                R.id.etCostPrice, "80"));
        assertEquals("Enter Inflation Rate%", errorForALoneDecimalPoint(InflationCalculatorActivity.class,
                R.id.et_initialrate, R.id.et_initialvalue, "1000", R.id.et_initialterm, "10"));
        assertEquals("Expected Return Rate%", errorForALoneDecimalPoint(LumpsumCalculatorActivity.class, R.id.et_rate,
                R.id.et_investment, "10000", R.id.et_tenure, "3"));
        assertEquals("Enter Fixed Cost", errorForALoneDecimalPoint(BreakEvenCalculatorActivity.class, R.id.et_fixcost,
                R.id.et_sellprice, "50", R.id.et_costunit, "30"));
        assertEquals("Enter Interest Rate", errorForALoneDecimalPoint(FDCalculatorActivity.class, R.id.et_rate,
                R.id.et_invest, "10000", R.id.et_term, "3"));
        assertEquals("Term (Year)", errorForALoneDecimalPoint(LoanComparCalculatorActivity.class, R.id.et2_term,
                R.id.et1_amount, "100000", R.id.et1_rate, "12", R.id.et1_term, "1", R.id.et2_amount, "200000",
                R.id.et2_rate, "10"));
    }

    @Test
    public void discountShowsAmountsAndRejectsZero() {
        DiscountCalculatorActivity a = open(DiscountCalculatorActivity.class);
        calculate(a, R.id.et_discountvalue, "200", R.id.et_discount, "15");
        assertEquals("200.00", text(a, R.id.tv_beforediscount));
        assertEquals("30.00", text(a, R.id.tv_discount));
        // 15% of 200 is 30, leaving 170.
        assertEquals("170.00", text(a, R.id.tv_afterdiscount));
        assertEquals("200.00", text(a, R.id.tv_discountvalue));
        calculate(a, R.id.et_discount, "0");
        assertEquals("Discount cannot be 0", error(a, R.id.et_discount));
    }

    @Test
    public void fdShowsInterestAndMaturityAndRejectsZeroTerm() {
        FDCalculatorActivity a = open(FDCalculatorActivity.class);
        calculate(a, R.id.et_invest, "10000", R.id.et_rate, "7", R.id.et_term, "3");
        // 10000 × 1.07³ = 12250.43, so the interest earned is 2250.43.
        assertEquals("2250.43", text(a, R.id.tv_earned));
        assertEquals("12250.43", text(a, R.id.tv_maturity));
        calculate(a, R.id.et_term, "0");
        assertEquals("Enter Tenure", error(a, R.id.et_term));
    }

    @Test
    public void gstAddsTheChosenRateAndResetGoesBackTo12() {
        GStCalculatorActivity a = open(GStCalculatorActivity.class);
        Spinner rate = a.findViewById(R.id.spinnerGstRate);
        // The rate spinner opens at 12%.
        assertEquals("12%", rate.getSelectedItem());
        // Index 2 is 18%: 1000 × 18% = 180 of tax and a gross of 1180.
        rate.setSelection(2);
        calculate(a, R.id.et_gstprice, "1000");
        assertEquals("1000.00", text(a, R.id.tv_gstprice));
        assertEquals("18%", text(a, R.id.tv_gst));
        assertEquals("180.00", text(a, R.id.iv_gross));
        assertEquals("1180.00", text(a, R.id.iv_gstamount));
        // Reset puts the spinner back to 12% and empties the price, so the next calculation flags
        // the price field.
        a.findViewById(R.id.iv_reset).performClick();
        assertEquals("12%", rate.getSelectedItem());
        calculate(a);
        assertEquals("Enter Principal Amount", error(a, R.id.et_gstprice));
    }

    @Test
    public void grossShowsProfitAndMarginRejectsZeroRevenueAndGoesBack() {
        GrossCalculatorActivity a = open(GrossCalculatorActivity.class);
        calculate(a, R.id.etCostPrice, "80", R.id.etAmount, "100");
        assertEquals("20.00", text(a, R.id.tvGrossProfit));
        // The margin is profit over revenue: (100 − 80) / 100 = 20%.
        assertEquals("20.00%", text(a, R.id.tvGrossMargin));
        assertEquals("80.00", text(a, R.id.tvCostPrice));
        assertEquals("100.00", text(a, R.id.tvRevenue));
        calculate(a, R.id.etAmount, "0");
        assertEquals("Revenue cannot be zero", error(a, R.id.etAmount));

        // commit() writes the flag at once, before the back icon is tapped.
        a.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_organic", true).commit();
        a.findViewById(R.id.ic_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void inflationShowsFinalPriceAndAsksForTheRate() {
        InflationCalculatorActivity a = open(InflationCalculatorActivity.class);
        calculate(a, R.id.et_initialvalue, "1000", R.id.et_initialrate, "5", R.id.et_initialterm, "10");
        // 1000 × 1.05¹⁰ is shown as a raw double with no rounding.
        assertEquals("1628.894626777442", text(a, R.id.tv_finalprice));
        calculate(a, R.id.et_initialrate, "");
        assertEquals("Enter Inflation Rate%", error(a, R.id.et_initialrate));
    }

    @Test
    public void loanComparisonShowsBothEmisAndTheDifference() {
        LoanComparCalculatorActivity a = open(LoanComparCalculatorActivity.class);
        calculate(a, R.id.et1_amount, "100000", R.id.et1_rate, "12", R.id.et1_term, "1",
                R.id.et2_amount, "200000", R.id.et2_rate, "10", R.id.et2_term, "2");
        assertEquals("8884.878867834166", text(a, R.id.tv1_emi));
        assertEquals("9228.985267503333", text(a, R.id.tv2_emi));
        // The difference is the gap between total repayments: 9228.985… × 24 − 8884.878… × 12 =
        // 114877.10.
        assertEquals("114877.10000606999", text(a, R.id.tv3_difference));
        calculate(a, R.id.et1_amount, "");
        assertEquals("Loan Amount", error(a, R.id.et1_amount));
        // At a rate of 0 the EMI is the principal over the months.
        calculate(a, R.id.et1_amount, "120000", R.id.et1_rate, "0", R.id.et2_amount, "120000", R.id.et2_rate, "0");
        // The term fields still hold 1 and 2 years from the first run, so 120000 / 12 = 10000 and
        // 120000 / 24 = 5000. Both totals are 120000, so the difference is 0.
        assertEquals("10000.0", text(a, R.id.tv1_emi));
        assertEquals("5000.0", text(a, R.id.tv2_emi));
        assertEquals("0.0", text(a, R.id.tv3_difference));
    }

    @Test
    public void carLoanTileOpensTheGuideWithItsText() {
        LoanTypesActivity types = open(LoanTypesActivity.class);
        types.findViewById(R.id.car_loan).performClick();
        // The tile click starts the guide screen. Robolectric records the intent, and the guide is
        // built from it so it gets the same extras.
        Intent next = shadowOf(types).getNextStartedActivity();
        LoanTypeGuideActivity guide = Robolectric.buildActivity(LoanTypeGuideActivity.class, next).setup().get();
        assertEquals("Car Loan", text(guide, R.id.main_txt));
        assertEquals(guide.getString(R.string.LoanType5), text(guide, R.id.get_txt));
    }

    @Test
    public void lumpSumShowsReturnAndTotalAndRejectsZeroTenure() {
        LumpsumCalculatorActivity a = open(LumpsumCalculatorActivity.class);
        calculate(a, R.id.et_investment, "10000", R.id.et_rate, "12", R.id.et_tenure, "3");
        // 10000 × 1.12³ = 14049.28, so the return is 4049.28.
        assertEquals("4049.28", text(a, R.id.tv_expectreturn));
        assertEquals("14049.28", text(a, R.id.tv_totalamount));
        calculate(a, R.id.et_tenure, "0");
        assertEquals("Enter Tenure", error(a, R.id.et_tenure));
    }
}
