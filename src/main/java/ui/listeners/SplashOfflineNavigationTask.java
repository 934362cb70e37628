/*
 * Runnable that starts SelectCountryActivity from the splash activity. The Intent's context is
 * that activity's own activity field, not the splash activity itself.
 */
package ui.listeners;

import android.content.Intent;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectCountryActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SplashActivity;

public final class SplashOfflineNavigationTask implements Runnable {
  public final SplashActivity activity;

  public SplashOfflineNavigationTask(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public final void run() {
    activity.startActivity(
        new Intent(activity.activity, SelectCountryActivity.class));
  }
}
