/*
 * Robolectric base for the ad tests. Before each test it clears the static state of the ad classes
 * and opens a bare Activity whose content is a FrameLayout, which tests use as the ad container.
 * After each test it clears that state again. Subclass @Before methods run after openHost, so the
 * ids and config they set survive the reset. The helpers build id lists, mark the user organic,
 * drain the main looper where SDK callbacks are posted, hide Chrome behind another https browser,
 * and list a container's children.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.sdk.adssdk.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A plain screen with a FrameLayout as the ad container; the ad layer's static state reset around each test. */
public abstract class AdTestBase {
    protected Activity activity;
    protected FrameLayout group;

    @Before
    public void openHost() throws Exception {
        // The reset comes before the activity is built, so nothing from an earlier test is in
        // place while the activity starts.
        reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = new FrameLayout(activity);
        activity.setContentView(group);
    }

    @After
    public void resetAfter() throws Exception {
        reset();
    }

    /** Puts the static state back as a fresh process has it. */
    public static void reset() throws IllegalAccessException {
        for (Class<?> c : new Class<?>[]{AdConfig.class, InterstitialAds.class, BannerAds.class,
                AdBannerHelper.class, AdRectangleHelper.class, NativeAdHelper.class, AppOpenManager.class}) {
            // getFields returns only public fields. Final ones are skipped because setting them
            // through reflection throws IllegalAccessException.
            for (Field f : c.getFields()) {
                if (Modifier.isFinal(f.getModifiers())) continue;
                Class<?> t = f.getType();
                // Int fields ending in "Counter" start at 1, except in AdConfig; all other ints
                // start at 0. So InterstitialAds.nonOrganicCounter reads 1 after a reset, which is
                // the value the tests later assert for it, while every AdConfig interval reads 0.
                if (t == int.class) f.setInt(null, c != AdConfig.class && f.getName().endsWith("Counter") ? 1 : 0);
                else if (t == long.class) f.setLong(null, 0);
                else if (t == boolean.class) f.setBoolean(null, false);
                else f.set(null, t == ArrayList.class ? new ArrayList<String>() : null);
            }
        }
        // firstLaunch is set to true because the app-open tests only expect an ad to show on a
        // first launch.
        MyApplication.firstLaunch = true;
    }

    public static ArrayList<String> five(String prefix) {
        // For example, five("fb-") gives [fb-0, fb-1, fb-2, fb-3, fb-4]. It is copied into an
        // ArrayList because the id fields are typed ArrayList.
        return new ArrayList<>(Arrays.asList(prefix + 0, prefix + 1, prefix + 2, prefix + 3, prefix + 4));
    }

    public static ArrayList<String> fiveEmpty() {
        // Tests assign this list of five empty ids to make a network's loads fail, which triggers
        // the fallback paths.
        return new ArrayList<>(Arrays.asList("", "", "", "", ""));
    }

    protected void organic() {
        // commit writes synchronously, so the ad code sees "is_organic" on its very next read.
        activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_organic", true).commit();
    }

    /** Runs what the stand-ins posted to the main looper (their answers). */
    public static void idle() {
        // This runs only the tasks due now. Tests that need timers to fire call
        // ShadowLooper.idleMainLooper with a duration instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the stand-ins' answers one by one: false if more keep coming after 20 of them. */
    public static boolean settles() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 20-task cap keeps a fallback chain that keeps reposting work from hanging the test.
        // In that case isIdle stays false and the caller's assertTrue fails.
        for (int i = 0; i < 20 && !looper.isIdle(); i++) looper.runOneTask();
        return looper.isIdle();
    }

    /** Chrome is missing: a started intent must resolve, and only another browser opens links. */
    protected void withoutChrome() {
        // With checkActivities on, startActivity needs an intent that resolves. An intent pinned
        // to Chrome's package, which is never registered, therefore cannot start.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // A VIEW / DEFAULT / https filter on the registered browser lets a package-less https VIEW
        // intent resolve.
        packages.addIntentFilterForActivity(browser, filter);
    }

    public static List<Class<?>> childTypes(ViewGroup group) {
        List<Class<?>> types = new ArrayList<>();
        // The list keeps child order, so assertions against List.of check both which views were
        // added and in what order.
        for (int i = 0; i < group.getChildCount(); i++) types.add(group.getChildAt(i).getClass());
        return types;
    }
}
