/*
 * main runs the single test below through JUnitCore, prints the trace of each failure and exits
 * with 0 on success or 1 otherwise. start builds the launcher activity from the package manager's
 * launch intent, lets 7 s of main-looper time pass, and follows at most one start to the next
 * screen. It then draws that screen's decor view into a bitmap and writes it as a PNG. Native
 * graphics mode and the fixed qualifiers make the picture real pixels at a fixed size.
 */
package com.bridenia.calculator.cashcalculator.emicalc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import config.ConfigClient;

/**
 * The start command: runs the app in Robolectric as a phone would (the manifest's Application,
 * then the launcher activity), lets 7 s pass, prints the screen that opened and saves a picture of
 * it. The settings file is -Dremoteconfig.file, stubs/remote-config-sample.json when not given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        // The property is set before JUnitCore runs, so the Robolectric run and the printed path
        // both use the same file.
        if (System.getProperty(ConfigClient.FILE_PROPERTY) == null) {
            System.setProperty(ConfigClient.FILE_PROPERTY, "stubs/remote-config-sample.json");
        }
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code lets a script or build step tell whether the launch succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Settings: " + new File(System.getProperty(ConfigClient.FILE_PROPERTY)).getAbsolutePath());
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = open(launcher);
        System.out.println("Launcher activity: " + splash.get().getClass().getSimpleName());

        // Only one hop is followed: if the next screen itself starts another one, that screen is
        // not opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Activity screen = splash.get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // Pausing the splash before building the next screen and stopping it afterwards
            // follows the order Android uses when one activity replaces another.
            splash.pause();
            screen = open(next).get();
            splash.stop();
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("Screen opened after 7 s: " + screen.getClass().getSimpleName());

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the picture covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and each run overwrites the file; PNG is
        // lossless, so the quality argument has no effect.
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    /**
     * The activity class comes from the intent's component name and the intent is passed to it, so
     * its extras reach the screen; a name that is not an Activity subclass fails asSubclass.
     */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
