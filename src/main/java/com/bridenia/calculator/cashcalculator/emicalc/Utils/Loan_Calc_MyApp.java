package com.bridenia.calculator.cashcalculator.emicalc.Utils;

import sdk.SdkInitializer;

import com.facebook.FacebookSdk;
import com.onesignal.OneSignal;

import app.ads.AppBase;

public class Loan_Calc_MyApp extends AppBase
{
    @Override
    public final void onCreate()
    {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        FacebookSdk.sdkInitialize(this);
        SdkInitializer.initialize(this, null);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
    }
}
