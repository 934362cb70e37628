/*
 * Application subclass holding one static flag, firstLaunch, which starts true.
 */
package app.ads;

import android.app.Application;

public final class MyApplication extends Application {

    public static boolean firstLaunch = true;
}
