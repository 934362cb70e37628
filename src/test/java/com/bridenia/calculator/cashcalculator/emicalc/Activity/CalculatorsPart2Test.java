/*
 * Runs the second group of calculator screens as a user would: typing into fields, tapping and
 * reading results. The helpers share one field, the activity last opened. open must therefore come
 * first in each test, and every later type, click, read or error call acts on that screen. click
 * drains the main looper after each tap, so work posted during the tap is done before results are
 * read. Besides results and one bad input per screen, the tests check reset, toasts, back
 * navigation with back ads at 0, and a lone "." that ends in the field's error.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each screen as a user runs it: values typed, Calculate clicked, results read, one mistake checked. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPart2Test {
    /**
     * Set only by open; until then it is null and every helper would throw.
     */
    private Activity a;

    private void open(Class<? extends Activity> type) {
        // setup() creates, starts and resumes the activity, so its views and listeners are ready.
        a = Robolectric.buildActivity(type).setup().get();
    }

    /** Types the values into the fields in order: id, text, id, text, ... */
    private void type(Object... idsAndTexts) {
        // Pairs of id then text, as in the first group; an empty array types nothing.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Runs the tasks the tap queued on the main thread before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> read(int... ids) {
        // The texts come back in the order of the ids, so a whole list can be compared at once.
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private String error(int id) {
        // String.valueOf turns a missing error into the text "null", so an absent error fails the
        // comparison instead of throwing.
        return String.valueOf(((EditText) a.findViewById(id)).getError());
    }

    @Test
    public void margin() {
        open(MarginCalculatorActivity.class);
        type(R.id.et_costprice, "37", R.id.et_revenue, "120");
        click(R.id.iv_calculate);
        // 120 − 37 = 83 of profit, and 83 / 120 gives a margin of 69.17.
        assertEquals(Arrays.asList("37.00", "120.00", "83.00", "69.17"),
                read(R.id.tv_costprice, R.id.tv_revenue, R.id.tv_profit, R.id.tv_margin));
        type(R.id.et_revenue, "0");
        click(R.id.iv_calculate);
        assertEquals("Revenue cannot be zero", error(R.id.et_revenue));
    }

    @Test
    public void markup() {
        open(MarkupCalculatorActivity.class);
        type(R.id.et_costprice, "37", R.id.et_revenue, "120");
        click(R.id.iv_calculate);
        // The first three values appear as unformatted doubles; only the last is rounded to two
        // places.
        assertEquals(Arrays.asList("37.0", "120.0", "83.0", "69.17"),
                read(R.id.tv_costprice, R.id.tv_revenue, R.id.tv_profit, R.id.tv_markup));
        type(R.id.et_costprice, "");
        click(R.id.iv_calculate);
        assertEquals("Enter Cost Price", error(R.id.et_costprice));
    }

    @Test
    public void mortgageCalculatesAndResets() {
        open(MortgageCalculatorActivity.class);
        type(R.id.loanAmountEditText, "200000", R.id.interestRateEditText, "6", R.id.loanTermEditText, "30",
                R.id.downPaymentEditText, "20");
        click(R.id.calculateButton);
        int[] results = {R.id.monthlyPaymentTextView, R.id.downPaymentTextView, R.id.tv_total, R.id.tv_house_price,
                R.id.totalmortgagePaymentTextView};
        // A 20% down payment on 200000 is 40000, leaving 160000 financed. Its 360 monthly payments
        // of 959.28 come to 345341.10.
        assertEquals(Arrays.asList("$959.28", "$40000.00", "$160000.00", "$200000.00", "$345341.10"), read(results));
        click(R.id.iv_reset);
        // Reset writes "0.0" into each result and empties the loan amount field.
        assertEquals(Arrays.asList("0.0", "0.0", "0.0", "0.0", "0.0", ""), read(results[0], results[1], results[2],
                results[3], results[4], R.id.loanAmountEditText));
        click(R.id.calculateButton);
        // With empty fields the message appears in the payment view rather than as a field error.
        assertEquals("Please enter valid values.", read(R.id.monthlyPaymentTextView).get(0));
    }

    @Test
    public void netPrice() {
        open(NetPriceCalculatorActivity.class);
        type(R.id.etNetPrice, "250", R.id.etTax, "12");
        click(R.id.iv_calculate);
        int[] results = {R.id.tvNetPrice, R.id.tvAmount, R.id.tvPrice, R.id.tvRate};
        // The 250 includes 12% tax: 250 / 1.12 = 223.21 net, and 26.79 is the tax.
        assertEquals(Arrays.asList("223.21", "26.79", "250.00", "12.00"), read(results));
        type(R.id.etTax, "0");
        click(R.id.iv_calculate);
        assertEquals("Tax % cannot be zero", error(R.id.etTax));
        click(R.id.iv_reset);
        assertEquals(Arrays.asList("0.0", "0.0", "0.0", "0.0"), read(results));
    }

    @Test
    public void operatingMargin() {
        open(OperatingCalculatorActivity.class);
        type(R.id.et_costprice, "600", R.id.et_revenue, "1000", R.id.et_operating, "150");
        click(R.id.iv_calculate);
        // 1000 − 600 − 150 = 250 of operating income, and 250 / 1000 = 25%.
        assertEquals(Arrays.asList("250.00", "25.00%"), read(R.id.tv_income, R.id.tv_margin));
        type(R.id.et_operating, "");
        click(R.id.iv_calculate);
        assertEquals("Enter Operating Cost", error(R.id.et_operating));
    }

    @Test
    public void ppf() {
        open(PPFCalculatorActivity.class);
        type(R.id.et_investment, "1000", R.id.et_term, "2");
        click(R.id.iv_calculate);
        assertEquals("2218.04", read(R.id.tv_maturity).get(0));
        type(R.id.et_term, "");
        click(R.id.iv_calculate);
        assertEquals("Enter Tenure", error(R.id.et_term));
    }

    @Test
    public void rd() {
        open(RDCalculatorActivity.class);
        type(R.id.et_investment, "1000", R.id.et_rate, "8", R.id.et_term, "1");
        click(R.id.iv_calculate);
        // Both values are raw doubles. tv_return holds the maturity and tv_amount the interest;
        // they differ by the 12000 deposited over 12 months.
        assertEquals(Arrays.asList("12529.325573002749", "529.3255730027486"), read(R.id.tv_return, R.id.tv_amount));
        type(R.id.et_rate, "");
        click(R.id.iv_calculate);
        assertEquals("Enter Interest Rate", error(R.id.et_rate));
    }

    @Test
    public void scss() {
        open(SCSSCalculatorActivity.class);
        type(R.id.et_principle, "100000", R.id.et_rate, "8.2", R.id.et_tenure, "5");
        click(R.id.iv_calculate);
        // Simple interest: 8.2% of 100000 is 8200 a year, which is 2050 a quarter and 41000 over 5
        // years, for a maturity of 141000.
        assertEquals(Arrays.asList("141000.00", "2050.00", "41000.00"),
                read(R.id.tv_maturity, R.id.tv_quarterly, R.id.tv_earned));
        type(R.id.et_rate, "");
        click(R.id.iv_calculate);
        assertEquals("Enter Interest Rate%", error(R.id.et_rate));
    }

    @Test
    public void sip() {
        open(SIPCalculatorActivity.class);
        type(R.id.et_monthly, "1000", R.id.et_interest, "12", R.id.et_term, "1");
        click(R.id.iv_calculate);
        // 12 installments of 1000 make 12000. The total of 12809.33 matches 1000 × ((1.01¹² − 1) /
        // 0.01) × 1.01 at 1% a month.
        assertEquals(Arrays.asList("12000.00", "809.33", "12809.33"),
                read(R.id.tv_totalinvest, R.id.tv_expectreturn, R.id.tv_totalamount));
        type(R.id.et_term, "0");
        click(R.id.iv_calculate);
        assertEquals("Enter Term (Years)", error(R.id.et_term));
        // At a rate of 0 the total is the plain sum of the installments.
        type(R.id.et_interest, "0", R.id.et_term, "1");
        click(R.id.iv_calculate);
        assertEquals(Arrays.asList("12000.00", "0.00", "12000.00"),
                read(R.id.tv_totalinvest, R.id.tv_expectreturn, R.id.tv_totalamount));
    }

    /** Opens the screen, types the values and then a lone "." into the field, taps Calculate and reads its error. */
    private String errorForALoneDecimalPoint(Class<? extends Activity> type, int field, Object... idsAndTexts) {
        open(type);
        // Unlike the first group, the other values are typed first and "." goes in last; every
        // screen here uses iv_calculate.
        type(idsAndTexts);
        type(field, ".");
        click(R.id.iv_calculate);
        return error(field);
    }

    @Test
    public void aLoneDecimalPointGetsTheFieldsErrorInsteadOfACrash() {
        // Each screen gets valid values for its other inputs, so only the "." field can carry the
        // error.
        assertEquals("Enter Operating Cost", errorForALoneDecimalPoint(OperatingCalculatorActivity.class, R.id.et_operating,
                R.id.et_costprice, "600", R.id.et_revenue, "1000"));
        assertEquals("Enter Tenure", errorForALoneDecimalPoint(RDCalculatorActivity.class, R.id.et_term,
                R.id.et_investment, "1000", R.id.et_rate, "8"));
        assertEquals("Enter Interest Rate%", errorForALoneDecimalPoint(SIPCalculatorActivity.class, R.id.et_interest,
                R.id.et_monthly, "1000", R.id.et_term, "1"));
        assertEquals("Enter Revenue Amount", errorForALoneDecimalPoint(MarginCalculatorActivity.class, R.id.et_revenue,
                R.id.et_costprice, "37"));
        assertEquals("Enter Revenue Amount", errorForALoneDecimalPoint(MarkupCalculatorActivity.class, R.id.et_revenue,
                R.id.et_costprice, "37"));
        assertEquals("Enter Tax %", errorForALoneDecimalPoint(NetPriceCalculatorActivity.class, R.id.etTax,
                R.id.etNetPrice, "250"));
        assertEquals("Enter Tenure", errorForALoneDecimalPoint(PPFCalculatorActivity.class, R.id.et_term,
                R.id.et_investment, "1000"));
        assertEquals("Enter Tenure", errorForALoneDecimalPoint(SCSSCalculatorActivity.class, R.id.et_tenure,
                R.id.et_principle, "100000", R.id.et_rate, "8.2"));
        assertEquals("Enter Sales Tax", errorForALoneDecimalPoint(SalesCalculatorActivity.class, R.id.et_salestax,
                R.id.et_netprice, "149.99"));
        assertEquals("Enter Tip %", errorForALoneDecimalPoint(TipsCalculatorActivity.class, R.id.etTips,
                R.id.etTotalBill, "87.5", R.id.etSplit, "3"));
        assertEquals("Enter Large Quantity", errorForALoneDecimalPoint(UnitPriceCalculatorActivity.class,
                R.id.et_largequantity, R.id.et_smallquantity, "2", R.id.et_smallprice, "10", R.id.et_largeprice, "20"));
        assertEquals("Enter Principal Amount", errorForALoneDecimalPoint(VatCalculatorActivity.class, R.id.et_vatnet));

        // The mortgage screen has its own button and reports bad input in the payment view, so it
        // is checked separately.
        open(MortgageCalculatorActivity.class);
        type(R.id.loanAmountEditText, "200000", R.id.interestRateEditText, ".", R.id.loanTermEditText, "30");
        click(R.id.calculateButton);
        assertEquals("Please enter valid values.", read(R.id.monthlyPaymentTextView).get(0));
    }

    @Test
    public void backClosesEachScreenWithBackAdsSwitchedOff() {
        // All four back-ad settings are set to 0 before any screen opens.
        AdConfig.backAdMode = AdConfig.backAdType = AdConfig.backPressAdMode = AdConfig.backPressType = 0;
        for (Class<? extends Activity> type : Arrays.asList(MarginCalculatorActivity.class, MarkupCalculatorActivity.class,
                NetPriceCalculatorActivity.class, OperatingCalculatorActivity.class, PPFCalculatorActivity.class,
                RDCalculatorActivity.class, SCSSCalculatorActivity.class, SIPCalculatorActivity.class,
                SalesCalculatorActivity.class, SimpleCalculatorActivity.class, TipsCalculatorActivity.class,
                UnitPriceCalculatorActivity.class, VatCalculatorActivity.class)) {
            open(type);
            // onBackPressed is called directly rather than through the screen's back icon.
            a.onBackPressed();
            assertTrue(type.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void salesTax() {
        open(SalesCalculatorActivity.class);
        type(R.id.et_netprice, "149.99", R.id.et_salestax, "7.25");
        click(R.id.iv_calculate);
        // 7.25% of 149.99 is 10.874…, shown as 10.87, for 160.86 in all.
        assertEquals(Arrays.asList("149.99", "10.87", "160.86"), read(R.id.tv_before, R.id.tv_tax, R.id.tv_after));
        type(R.id.et_salestax, "0");
        click(R.id.iv_calculate);
        assertEquals("Sales Tax cannot be 0", error(R.id.et_salestax));
    }

    @Test
    public void simpleThenCompoundQuarterly() {
        open(SimpleCalculatorActivity.class);
        type(R.id.etPrincipal, "10000", R.id.etRate, "8", R.id.etTime, "2");
        click(R.id.btnCalculate);
        // 10000 × 8% × 2 = 1600 of simple interest; the results carry thousands separators.
        assertEquals(Arrays.asList("1,600.00", "11,600.00"), read(R.id.tvInterestResult, R.id.tvInterestResult1));
        click(R.id.rdBtnCI);
        ((Spinner) a.findViewById(R.id.spinnerCI_Time_list)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btnCalculate);
        // 10000 × 1.02⁸ − 10000 = 1716.59, which is 8% compounded four times a year for 2 years.
        assertEquals(Arrays.asList("1,716.59", "11,716.59"), read(R.id.tvInterestResult, R.id.tvInterestResult1));
        type(R.id.etPrincipal, "");
        click(R.id.btnCalculate);
        // An empty principal is reported by a toast, not by a field error.
        assertEquals("Please Enter Valid Principal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tips() {
        open(TipsCalculatorActivity.class);
        type(R.id.etTotalBill, "87.5", R.id.etTips, "15", R.id.etSplit, "3");
        click(R.id.iv_calculate);
        // The tip is 15% of 87.5 = 13.125, and (87.5 + 13.125) / 3 = 33.54 each. The bill share is
        // 87.5 / 3 = 29.17, and the tip view shows the whole tip, rounded to 13.13.
        assertEquals(Arrays.asList("33.54", "29.17", "13.13"), read(R.id.tvTotal, R.id.tvBill, R.id.tvTip));
        type(R.id.etSplit, "1");
        click(R.id.iv_calculate);
        // A split of 1 is refused with a toast.
        assertEquals("Split minimum 2 Person", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitPriceAndBackForOrganicUser() {
        open(UnitPriceCalculatorActivity.class);
        type(R.id.et_smallquantity, "2", R.id.et_smallprice, "10", R.id.et_largequantity, "5", R.id.et_largeprice, "20");
        click(R.id.iv_calculate);
        // The small size costs 10 / 2 = 5 a unit and the large 20 / 5 = 4. That saves 1.00 a unit,
        // and times the large quantity of 5 it saves 5.00.
        assertEquals(Arrays.asList("1.00", "5.00"), read(R.id.tv_savelarge, R.id.tv_savetotal));
        type(R.id.et_largeprice, "0");
        click(R.id.iv_calculate);
        assertEquals("Enter Large Price", error(R.id.et_largeprice));
        // commit() stores the flag at once, before the back icon is tapped.
        a.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_organic", true).commit();
        click(R.id.ic_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void vatStartsAndResetsAtTwelvePercent() {
        open(VatCalculatorActivity.class);
        Spinner rate = a.findViewById(R.id.spinnerVatRate);
        assertEquals("12%", rate.getSelectedItem());
        type(R.id.et_vatnet, "200");
        click(R.id.iv_calculate);
        // 12% of 200 is 24, making 224; the values are listed in the order of the ids read.
        assertEquals(Arrays.asList("224.00", "24.00", "200.00"), read(R.id.iv_vatnet, R.id.iv_vatamount, R.id.iv_vatgross));
        rate.setSelection(3);
        // Reset must bring the spinner back from index 3 to 12% and empty the amount, so the next
        // tap flags the field.
        click(R.id.iv_reset);
        assertEquals("12%", rate.getSelectedItem());
        click(R.id.iv_calculate);
        assertEquals("Enter Principal Amount", error(R.id.et_vatnet));
    }
}
