/*
 * Runs the home screen that leads into the calculator and offers rating, sharing and the privacy
 * policy. onCreate shows an interstitial and places banner and native ads according to the static
 * AdConfig modes, sharing nativeCounter with the calculator screen. The back key never leaves the
 * screen directly: it builds an exit dialog with its own native ad. In that dialog, yes finishes
 * the task's activities and no closes the dialog through DismissDialogListener.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.NativeAdHelper;
import app.ads.InterstitialAds;
import app.ads.RemoteConfigValues;

public class StartActivity extends AppCompatActivity {


    /**
     * Because super is not called, each back press only builds and shows a fresh exit dialog and
     * never finishes the activity by itself.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(StartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loan_kan_exit_dialog);
        // Not cancelable, so neither back nor a touch outside can close it; the user must choose
        // yes or no.
        dialog.setCancelable(false);
        // The window spans the full width at content height, and its transparent background lets
        // only the layout's own drawing show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Unlike onCreate, this ad ignores bannerMode, and it advances the same alternation
        // counter used by the other screens.
        if (AdConfig.nativeMode == 1) {
            AdRectangleHelper.showRectangleByType(this, dialog.findViewById(R.id.banner_container));
        } else if (AdConfig.nativeMode == 2) {
            NativeAdHelper.showNativeAd(this, dialog.findViewById(R.id.banner_container));
        }
        // Alternate on each call
        else if (AdConfig.nativeMode == 3) {

            if (AdConfig.nativeCounter % 2 == 0) {
                AdRectangleHelper.showRectangleByType(this, dialog.findViewById(R.id.banner_container));
            } else {
                NativeAdHelper.showNativeAd(this, dialog.findViewById(R.id.banner_container));
            }
            AdConfig.nativeCounter++;
        }


        dialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes this activity and every activity below it in the current task that
                // shares its affinity.
                finishAffinity();
            }
        });
        TextView noBt = dialog.findViewById(R.id.no);
        noBt.setOnClickListener(new DismissDialogListener(dialog));


        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        InterstitialAds.showAdByType(this);
        if (AdConfig.bannerMode == 1) {
            // In banner mode 1 this screen calls BannerAds directly, whereas the calculator screen
            // uses AdBannerHelper for the same mode.
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeMode == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.nativeMode == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            // Alternate on each call
            else if (AdConfig.nativeMode == 3) {
                if (AdConfig.nativeCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeCounter++;
            }
        } else if (AdConfig.bannerMode == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));

        }


        TextView tv_header = this.findViewById(R.id.tv_tag);
        tv_header.setText(RemoteConfigValues.tag63Value);

        RelativeLayout ic_rate = findViewById(R.id.ic_rate);
        RelativeLayout ic_share = findViewById(R.id.ic_share);
        RelativeLayout ic_privacy_policy = findViewById(R.id.ic_privacy_policy);
        RelativeLayout rl_next = findViewById(R.id.rl_next);

        ic_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Tries the store app's market link first; if no app handles it, the
                    // ActivityNotFoundException falls back to the web page for the same listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        ic_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser lets the user pick the target app; any exception is swallowed,
                    // and the tap then does nothing.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        ic_privacy_policy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url = "https://developer.example/2024/10/privacy-policy.html";

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Check if there's an app to handle the intent
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                } else {
                    // If no browser app is found, show a toast message
                    Toast.makeText(StartActivity.this, "No browser found to open the URL!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rl_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This activity is not finished, so going back from MainActivity returns here.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });


    }


}
