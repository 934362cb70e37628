/*
 * Robolectric tests of the launch path: SplashActivity reads settings from the JSON file named by
 * the ConfigClient.FILE_PROPERTY system property, copies them into static ad and tag fields, and
 * starts the next screen after a delay. useSettings writes an edited copy of the sample settings
 * into a temporary folder and points the property at it, and launch advances the main looper and
 * returns the intent the splash started. The statics and the property live for the whole process,
 * so they are set before and cleared after each test.
 */
package com.bridenia.calculator.cashcalculator.emicalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.MainActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectCountryActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SplashActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.StartActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Utils.Loan_Calc_MyApp;
import com.facebook.FacebookSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.ads.AdConfig;
import app.ads.AdPrefs;
import app.ads.AdTestBase;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import config.ConfigClient;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void reset() {
        AdConfig.startScreen = 0;
        RemoteConfigValues.tag38Value = null;
        // "old" is a marker that no settings file holds, so a test can tell whether a load
        // overwrote tag63Value.
        RemoteConfigValues.tag63Value = "old";
    }

    /** Leaves the settings as a fresh process has them, for the tests that follow. */
    @After
    public void clear() throws Exception {
        AdTestBase.reset();
        RemoteConfigValues.tag38Value = RemoteConfigValues.tag63Value = null;
        System.clearProperty(ConfigClient.FILE_PROPERTY);
    }

    /** Points the config client at the sample settings with startScreen, Tag63 "Hello", less one tag. */
    private void useSettings(int startScreen, String droppedTag) throws Exception {
        JSONObject json = new JSONObject(new String(
                Files.readAllBytes(Paths.get("stubs/remote-config-sample.json")), StandardCharsets.UTF_8));
        // Callers pass null as droppedTag to drop nothing and keep every tag.
        json.put("startScreen", startScreen);
        json.getJSONObject("Tags").put("Tag63", "Hello").remove(droppedTag);
        // The file lives in the rule's temporary folder, which is deleted after each test.
        File file = folder.newFile();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(ConfigClient.FILE_PROPERTY, file.getPath());
    }

    /** Opens the splash and returns the screen it starts after 7 s (none before). */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing 6900 ms and then 100 ms pins the start to the window between them: a screen
        // started by 6.9 s fails the null check, and one started later than 7 s makes this return
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchOpensTheScreenTheSettingsName() throws Exception {
        // Robolectric creates the Application class named in the manifest, and that class has
        // already initialized the Facebook SDK before the splash runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Loan_Calc_MyApp);
        assertTrue(FacebookSdk.isInitialized());
        useSettings(1, null);
        // startScreen 1 sends the splash to the start hub instead of the home grid.
        assertEquals(StartActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void settingsReachAdConfigAndHeaders() throws Exception {
        useSettings(0, null);
        Intent next = launch();
        // These values come straight from the sample settings file, which shows that the splash
        // applied the ad settings before starting the next screen.
        assertEquals(1, AdConfig.interstitialMode);
        assertEquals(5, InterstitialAds.admobUnitIds.size());
        assertEquals("sample-admob-native-banner-5", NativeAdHelper.admobIdsB.get(4));
        assertEquals("sample-admob-appopen-1", new AdPrefs(RuntimeEnvironment.getApplication()).getAdmobAppOpenKey());
        assertEquals("Free finance calculators", RemoteConfigValues.tag38Value);
        // The home grid is built from the intent the splash started, and its header shows the
        // Tag63 value that useSettings wrote.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Hello", ((TextView) home.findViewById(R.id.tv_tag)).getText().toString());
    }

    @Test
    public void noSettingsFileShowsFetchFailedAndOpensHome() throws Exception {
        // The path points to a file that is never created, so loading fails; the splash then shows
        // "Fetch failed" and still opens the home grid.
        System.setProperty(ConfigClient.FILE_PROPERTY, new File(folder.getRoot(), "none.json").getPath());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Fetch failed"));
    }

    @Test
    public void aMissingTagStopsTheTagsAfterIt() throws Exception {
        // Tags are read in order and reading stops at the first missing one: Tag38 comes before
        // the dropped Tag50 and is applied, while Tag63 comes after it and keeps the marker.
        useSettings(0, "Tag50");
        launch();
        assertEquals("Free finance calculators", RemoteConfigValues.tag38Value);
        assertEquals("old", RemoteConfigValues.tag63Value);
    }

    @Test
    public void offlineToastsAndOpensTheCountryScreen() throws Exception {
        useSettings(0, null);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app count as offline, so it takes the country screen
        // path even though the settings file is valid.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(SelectCountryActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("Please check your internet connection !!", ShadowToast.getTextOfLatestToast());
    }
}
