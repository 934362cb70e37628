/*
 * Robolectric tests that walk the home grid, the start hub, the intro pages and the question
 * screens. Each test builds a screen with start, clicks views by id and reads which activity the
 * click asked for through next. Several tests write static fields on AdConfig and
 * RemoteConfigValues before building a screen, so those values outlive the test unless it puts
 * them back. app makes fake ResolveInfo entries so that the package manager reports an installed
 * handler for an intent.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.ads.AdTestBase;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import review.ReviewCompleteListener;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * setup() drives the activity through create, start, resume and visible, so click listeners
     * set up in those callbacks are in place before any test clicks.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so repeated
     * calls see each start only once; this returns null when nothing was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Builds the smallest ResolveInfo the package manager needs to list a handler: app("browser")
     * gives package "browser" and activity "browser.Main".
     */
    private static ResolveInfo app(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = name;
        info.activityInfo.name = name + ".Main";
        return info;
    }

    @Test
    public void homeGridTilesOpenTheirCalculators() {
        MainActivity main = start(MainActivity.class);
        // MainActivity requests notification permission while it is created, and
        // POST_NOTIFICATIONS must be the first permission in that last request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // tiles and screens are parallel arrays: clicking tiles[i] must start screens[i], so a new
        // tile needs its activity added at the same index.
        int[] tiles = {R.id.iv_emi_calc, R.id.loan_type, R.id.loan_calc, R.id.simple_calc, R.id.sales_calc, R.id.gst_calc,
                R.id.vat_calc, R.id.tips_calc, R.id.cash_calc, R.id.scss_calculate, R.id.apy_calculate, R.id.ppf_calculate,
                R.id.margin_calc, R.id.rd_calculate, R.id.inflaction_calculate, R.id.markup_calculate, R.id.operating_calculate,
                R.id.breakeven_calculate, R.id.discount_cal, R.id.mortgage_cal, R.id.gross_calc, R.id.net_calc, R.id.unit_calc,
                R.id.fd_calc, R.id.sip_calc, R.id.lumpsum_calc};
        Class<?>[] screens = {EMICalculatorActivity.class, LoanTypesActivity.class, LoanComparCalculatorActivity.class,
                SimpleCalculatorActivity.class, SalesCalculatorActivity.class, GStCalculatorActivity.class,
                VatCalculatorActivity.class, TipsCalculatorActivity.class, CashCounterCalculatorActivity.class,
                SCSSCalculatorActivity.class, APYCalculatorActivity.class, PPFCalculatorActivity.class,
                MarginCalculatorActivity.class, RDCalculatorActivity.class, InflationCalculatorActivity.class,
                MarkupCalculatorActivity.class, OperatingCalculatorActivity.class, BreakEvenCalculatorActivity.class,
                DiscountCalculatorActivity.class, MortgageCalculatorActivity.class, GrossCalculatorActivity.class,
                NetPriceCalculatorActivity.class, UnitPriceCalculatorActivity.class, FDCalculatorActivity.class,
                SIPCalculatorActivity.class, LumpsumCalculatorActivity.class};
        // Because next consumes the started intent, each pass checks only the click it just made,
        // while main stays open for every click.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void startHubRatesSharesOpensThePolicyAndGoesOn() {
        StartActivity hub = start(StartActivity.class);
        String listing = "play.google.com/store/apps/details?id=" + hub.getPackageName();
        hub.findViewById(R.id.ic_rate).performClick();
        assertEquals(Uri.parse("market://details?id=" + hub.getPackageName()), shadowOf(hub).getNextStartedActivity().getData());
        hub.findViewById(R.id.ic_share).performClick();
        Intent shared = shadowOf(hub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://" + listing + "\n\n", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(hub.getString(R.string.app_name), shared.getStringExtra(Intent.EXTRA_SUBJECT));
        hub.findViewById(R.id.rl_next).performClick();
        assertEquals(MainActivity.class.getName(), next(hub));
        // No browser resolves the policy link here, so the hub shows a toast and starts nothing.
        hub.findViewById(R.id.ic_privacy_policy).performClick();
        assertEquals("No browser found to open the URL!", ShadowToast.getTextOfLatestToast());
        assertNull(next(hub));

        // No store app: rate falls back to the web listing; a browser opens the policy.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + listing));
        shadowOf(hub.getPackageManager()).addResolveInfoForIntent(web, app("browser"));
        shadowOf(hub.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://developer.example/2024/10/privacy-policy.html")), app("browser"));
        // With checkActivities on, starting an intent that no registered app resolves throws, as
        // on a device without the store app; that is what pushes rate onto the http listing.
        shadowOf(hub.getApplication()).checkActivities(true);
        hub.findViewById(R.id.ic_rate).performClick();
        assertEquals(web.getData(), shadowOf(hub).getNextStartedActivity().getData());
        hub.findViewById(R.id.ic_privacy_policy).performClick();
        // Only the host is compared, so the path of the policy link can change without breaking
        // this test.
        assertEquals("developer.example", shadowOf(hub).getNextStartedActivity().getData().getHost());
    }

    /**
     * The fixed screen size gives the dialog a real layout, so the heights checked below are
     * measured values rather than zero.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void backOnTheStartHubAsksBeforeLeavingBelowItsNativeAd() throws Exception {
        // These static ad settings make the exit dialog carry a native ad; they stay set for later
        // tests until AdTestBase.reset runs.
        AdConfig.nativeMode = 2;
        AdConfig.nativeAdNetwork = 1;
        AdConfig.admobNativeType = 1;
        AdConfig.nonOrganicAdInterval = 1;
        NativeAdHelper.admobIds = AdTestBase.five("admob-");
        try {
            StartActivity hub = start(StartActivity.class);
            hub.onBackPressed();
            // Runs the work posted to the main looper, such as loading the ad and showing the
            // dialog, before the latest dialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A positive height shows that the native template was laid out inside
            // banner_container and not left empty.
            assertTrue(dialog.findViewById(R.id.banner_container).findViewById(R.id.primary_template).getHeight() > 0);
            assertTrue("No and Yes show below the ad", dialog.findViewById(R.id.no).getHeight() > 0
                    && dialog.findViewById(R.id.yes).getHeight() > 0);
            // No must close the dialog and keep the hub open; a second back press shows a fresh
            // dialog, and Yes on that one finishes the hub.
            dialog.findViewById(R.id.no).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(hub.isFinishing());
            hub.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertTrue(hub.isFinishing());
        } finally {
            // Reset runs in finally so the static ad settings do not leak into other tests even
            // when an assertion fails.
            AdTestBase.reset();
        }
    }

    @Test
    public void introPagesShowTheHeaderAndLeadToTheStartHub() {
        // Every intro page and the start hub show this value in tv_tag, so the header text comes
        // from RemoteConfigValues and not from a layout string.
        RemoteConfigValues.tag63Value = "Plan every loan";
        Class<?>[] pages = {IntroFirstScreanActivity.class, IntroSecondScreanActivity.class, IntroThirdScreanActivity.class,
                IntroFourthScreanActivity.class, StartActivity.class};
        // pages has one more entry than buttons: the button on page i must open page i + 1, so the
        // chain ends on StartActivity without clicking anything there.
        int[] buttons = {R.id.next, R.id.Continue, R.id.letsgo, R.id.letstart};
        for (int i = 0; i < buttons.length; i++) {
            Activity page = start(pages[i].asSubclass(Activity.class));
            assertEquals("Plan every loan", ((TextView) page.findViewById(R.id.tv_tag)).getText().toString());
            page.findViewById(buttons[i]).performClick();
            assertEquals(pages[i + 1].getName(), next(page));
        }
        RemoteConfigValues.tag63Value = null;
    }

    @Test
    public void backLeavesTheIntroPagesAndTheHomeGridWithBackAdsSwitchedOff() {
        // The chained assignment sets both back-ad settings to 0, so back press finishes each
        // listed screen at once with no ad in between.
        AdConfig.backAdType = AdConfig.backPressAdMode = 0;
        for (Class<? extends Activity> screen : Arrays.asList(IntroFirstScreanActivity.class, IntroSecondScreanActivity.class,
                IntroThirdScreanActivity.class, IntroFourthScreanActivity.class, MainActivity.class)) {
            Activity page = start(screen);
            page.onBackPressed();
            assertTrue(screen.getSimpleName(), page.isFinishing());
        }
    }

    @Test
    public void countryRowIsMarkedAloneAndNextNeedsOne() {
        SelectCountryActivity screen = start(SelectCountryActivity.class);
        // With no row selected, next shows a toast and starts nothing.
        screen.findViewById(R.id.nextButton).performClick();
        assertEquals("Please Select At Least One \uD83D\uDE0A", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        String[] rows = {"lc_afghanistan", "lc_india", "lc_thai", "lc_nigeria", "lc_mexico", "lc_chili", "lc_peru",
                "lc_indonesia", "lc_ghana", "lc_dubai", "lc_china", "lc_pakistan", "lc_Canada", "lc_australia", "lc_france",
                "lc_germany", "lc_turki"};
        // After each click, only row i is highlighted: its label turns white on an appcolor
        // background, and every other row shows appcolor text on white.
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(id(screen, rows[i])).performClick();
            for (int j = 0; j < rows.length; j++) {
                // Labels are numbered from 1 while rows are indexed from 0, so row j pairs with
                // txt_(j + 1); lc_india at index 1 pairs with txt_2, which is why "India" is read
                // from txt_2.
                TextView label = screen.findViewById(id(screen, "txt_" + (j + 1)));
                GradientDrawable row = (GradientDrawable) screen.findViewById(id(screen, rows[j])).getBackground();
                assertEquals(screen.getColor(i == j ? R.color.white : R.color.appcolor), label.getCurrentTextColor());
                assertEquals(screen.getColor(i == j ? R.color.appcolor : R.color.white), row.getColor().getDefaultColor());
            }
        }
        assertEquals("India", ((TextView) screen.findViewById(R.id.txt_2)).getText().toString());
        // The last row clicked in the loop stays selected, so next now moves on to the credit
        // score question.
        screen.findViewById(R.id.nextButton).performClick();
        assertEquals(SelectCreditScoreActivity.class.getName(), next(screen));
    }

    /**
     * getIdentifier resolves a view id from its resource name at run time and returns 0 for an
     * unknown name.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void questionsTakeOneBoxAndNameWhatIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Each row holds the screen, the number N of its last checkbox (ch1 to chN), the toast
        // shown when nothing is ticked, and the screen that follows; the loan tenure step leads
        // back to the first intro page.
        Object[][] steps = {
                {SelectCreditScoreActivity.class, 6, "Please select Your Score", SelectProfessionActivity.class},
                {SelectProfessionActivity.class, 10, "Please select a Profession", SelectIncomeActivity.class},
                {SelectIncomeActivity.class, 8, "Please select your Income", SelectLoanActivity.class},
                {SelectLoanActivity.class, 8, "Please select a Loan", SelectLoanTenureActivity.class},
                {SelectLoanTenureActivity.class, 8, "Please select a Loan Tenure", IntroFirstScreanActivity.class}};
        for (Object[] step : steps) {
            Activity question = start(((Class<?>) step[0]).asSubclass(Activity.class));
            question.findViewById(R.id.ll_btn_layout).performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            assertNull(next(question));
            CheckBox first = question.findViewById(R.id.ch1);
            // The last box is looked up by name because each screen has a different count; for the
            // credit score screen it is ch6.
            CheckBox last = question.findViewById(id(question, "ch" + step[1]));
            first.performClick();
            last.performClick();
            // Ticking ch1 and then chN leaves only chN ticked, so the boxes on each screen act as
            // a single choice.
            assertFalse(first.isChecked());
            assertTrue(last.isChecked());
            question.findViewById(R.id.ll_btn_layout).performClick();
            assertEquals(((Class<?>) step[3]).getName(), next(question));
        }
    }

    @Test
    public void reviewRequestLogsAFailureAndLaunchesTheFlowWhenTheStoreAnswers() {
        Activity screen = start(SelectProfessionActivity.class);
        // Opening the profession screen sends a review request; idling lets it finish, and
        // ReviewFailureListener logs the failure under its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("ReviewFailureListener").isEmpty());
        // A one-element array lets the anonymous subclass write a result that the test reads
        // afterwards, since captured locals must be effectively final.
        boolean[] launched = {false};
        FakeReviewManager store = new FakeReviewManager(screen) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                // Records whether the listener launched the flow for this very screen with the
                // ReviewInfo that the fake store answered with.
                launched[0] = activity == screen && info != null;
                return super.launchReviewFlow(activity, info);
            }
        };
        store.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(store, screen));
        // Idling runs the completion listener, which must pass the store's answer on to
        // launchReviewFlow.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launched[0]);
    }
}
