/*
 * Runnable that, when run, starts the next screen from the splash activity, choosing it by the
 * static AdConfig.startScreen value. It only starts the chosen activity and does not finish the
 * splash activity itself.
 */
package ui.listeners;

import android.content.Intent;

import com.ads.sdk.adssdk.AppOpenManager;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.IntroFirstScreanActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.IntroFourthScreanActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.IntroSecondScreanActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.IntroThirdScreanActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.MainActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectCountryActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectCreditScoreActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectIncomeActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectLoanActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectLoanTenureActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectProfessionActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.SplashActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.StartActivity;

import app.ads.AdConfig;

public final class SplashNavigationTask implements Runnable {
  public final SplashActivity activity;

  public SplashNavigationTask(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public final void run() {
    // Each value from 0 to 11 starts exactly one activity, and any other value starts nothing. The
    // intro screens run in reverse: 2 opens the fourth screen and 5 opens the first, so for
    // example startScreen 3 opens IntroThirdScreanActivity.
    switch (AdConfig.startScreen) {
      case 0:
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        break;
      case 1:
        activity.startActivity(new Intent(activity, StartActivity.class));
        break;
      case 2:
        activity.startActivity(new Intent(activity, IntroFourthScreanActivity.class));
        break;
      case 3:
        activity.startActivity(new Intent(activity, IntroThirdScreanActivity.class));
        break;
      case 4:
        activity.startActivity(new Intent(activity, IntroSecondScreanActivity.class));
        break;
      case 5:
        activity.startActivity(new Intent(activity, IntroFirstScreanActivity.class));
        break;
      case 6:
        activity.startActivity(new Intent(activity, SelectLoanTenureActivity.class));
        break;
      case 7:
        activity.startActivity(new Intent(activity, SelectLoanActivity.class));
        break;
      case 8:
        activity.startActivity(new Intent(activity, SelectIncomeActivity.class));
        break;
      case 9:
        activity.startActivity(new Intent(activity, SelectProfessionActivity.class));
        break;
      case 10:
        activity.startActivity(new Intent(activity, SelectCreditScoreActivity.class));
        break;
      case 11:
        activity.startActivity(new Intent(activity, SelectCountryActivity.class));
        // Only case 11 also asks AppOpenManager to show an ad, and it does so right after starting
        // SelectCountryActivity.
        AppOpenManager.showAdIfAvailable();
        break;
    }
  }
}
