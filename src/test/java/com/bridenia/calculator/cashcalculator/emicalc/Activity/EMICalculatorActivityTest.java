/*
 * Checks the EMI screen through Robolectric. A 100000 loan at 12% gives the same EMI whether the
 * tenure is entered as 1 year or 12 months, and reset puts each result back to "0.0". A zero rate
 * splits the principal evenly across the months, and bad principal input leaves an error on that
 * field. One test also sets the back ad to 0 and confirms the back icon finishes the screen.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EMICalculatorActivityTest {

    private static String text(EMICalculatorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void yearlyAndMonthlyTenuresGiveTheSameEmiAndResetClearsIt() {
        EMICalculatorActivity activity = Robolectric.buildActivity(EMICalculatorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_principle)).setText("100000");
        ((EditText) activity.findViewById(R.id.et_rate)).setText("12");
        ((EditText) activity.findViewById(R.id.et_tenure)).setText("1");
        activity.findViewById(R.id.iv_calculate).performClick();
        // 100000 at 1% a month over 12 months gives 8884.88. The 12 payments total 106618.55, of
        // which 6618.55 is interest.
        assertEquals("8884.88", text(activity, R.id.tv_payment));
        assertEquals("6618.55", text(activity, R.id.tv_interest));
        assertEquals("106618.55", text(activity, R.id.tv_total));

        // The monthly radio switches the tenure unit, so 12 here stands for the same 12 months.
        activity.findViewById(R.id.radio_button_monthly).performClick();
        ((EditText) activity.findViewById(R.id.et_tenure)).setText("12");
        activity.findViewById(R.id.iv_calculate).performClick();
        assertEquals("8884.88", text(activity, R.id.tv_payment));
        assertEquals("106618.55", text(activity, R.id.tv_total));

        activity.findViewById(R.id.iv_reset).performClick();
        assertEquals("0.0", text(activity, R.id.tv_payment));
        assertEquals("0.0", text(activity, R.id.tv_interest));
        assertEquals("0.0", text(activity, R.id.tv_total));
    }

    @Test
    public void zeroRateGivesThePrincipalOverTheMonths() {
        EMICalculatorActivity activity = Robolectric.buildActivity(EMICalculatorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_principle)).setText("120000");
        ((EditText) activity.findViewById(R.id.et_rate)).setText("0");
        ((EditText) activity.findViewById(R.id.et_tenure)).setText("1");
        activity.findViewById(R.id.iv_calculate).performClick();
        // 120000 / 12 = 10000 a month; with no interest the results are shown without decimals.
        assertEquals("10000", text(activity, R.id.tv_payment));
        assertEquals("0", text(activity, R.id.tv_interest));
        assertEquals("120000", text(activity, R.id.tv_total));
    }

    @Test
    public void aLoneDecimalPointGetsAnErrorAndBackClosesWithBackAdsSwitchedOff() {
        // Only backAdMode is set here, before the screen is built.
        AdConfig.backAdMode = 0;
        EMICalculatorActivity activity = Robolectric.buildActivity(EMICalculatorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_principle)).setText(".");
        ((EditText) activity.findViewById(R.id.et_rate)).setText("12");
        ((EditText) activity.findViewById(R.id.et_tenure)).setText("1");
        activity.findViewById(R.id.iv_calculate).performClick();
        // A lone "." cannot be read as a number, so the field gets its error instead of the screen
        // crashing.
        assertEquals("Enter Principle Amount", ((EditText) activity.findViewById(R.id.et_principle)).getError().toString());
        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPrincipalSetsAnError() {
        EMICalculatorActivity activity = Robolectric.buildActivity(EMICalculatorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_rate)).setText("12");
        activity.findViewById(R.id.iv_calculate).performClick();
        EditText principal = activity.findViewById(R.id.et_principle);
        assertEquals("Enter Principle Amount", principal.getError().toString());
        // The valid rate field keeps no error, and the payment still shows its starting "0.0"
        // because nothing was calculated.
        assertNull(((EditText) activity.findViewById(R.id.et_rate)).getError());
        assertEquals("0.0", text(activity, R.id.tv_payment));
    }
}
