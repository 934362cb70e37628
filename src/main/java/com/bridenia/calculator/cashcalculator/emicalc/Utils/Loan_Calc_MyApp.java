package com.bridenia.calculator.cashcalculator.emicalc.Utils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.onesignal.OneSignal;

import app.ads.MainApplication;

public class Loan_Calc_MyApp extends MainApplication
{
    @Override
    public final void onCreate()
    {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this, null);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
    }
}
