/*
 * The fetch task reports back to the activity given at construction. On success it logs the task's
 * boolean result and copies each long setting, cast to int, into AdConfig. Next it rebuilds the
 * shared unit-id lists through readIds and saves the app-open key through the static AdPrefs
 * editor. On failure the only effect is a short toast.
 */
package listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdPrefs;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import config.ConfigClient;

/**
 * Runs when SplashActivity's first remote config fetch completes. It copies each ad setting into
 * the AdConfig field of the same name, each ad unit-id list from the JSON array named
 * "Class.field", and the app-open ad unit id into AdPrefs ("AdmobAppopenKey"). A failed fetch
 * leaves all of them as they were.
 */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
    /**
     * Used as the toast context on failure and handed to AdPrefs on success.
     */
    public final Activity activity;

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // Read only for the log line. Every setting below is copied whether this is true or
            // false.
            boolean updated = task.getResult();
            Log.d("ConfigFetchListener", "Config params updated: " + updated);

            // A key that is missing or not a number reads as 0. A mode of 0 shows no ad, but an
            // interval of 0 is not usable: the ad code divides by it and throws ArithmeticException.
            ConfigClient client = ConfigClient.getInstance();
            // The int cast keeps only the low 32 bits, so a remote value of 2147483648 would
            // arrive as -2147483648.
            AdConfig.adMode = (int) client.getLong("adMode");
            AdConfig.adNetwork = (int) client.getLong("adNetwork");
            AdConfig.adNetworkMode = (int) client.getLong("adNetworkMode");
            AdConfig.adType = (int) client.getLong("adType");
            AdConfig.admobNativeType = (int) client.getLong("admobNativeType");
            AdConfig.alternateCounter = (int) client.getLong("alternateCounter");
            AdConfig.backAdFrequency = (int) client.getLong("backAdFrequency");
            AdConfig.backAdInterval = (int) client.getLong("backAdInterval");
            AdConfig.backAdMode = (int) client.getLong("backAdMode");
            AdConfig.backAdType = (int) client.getLong("backAdType");
            AdConfig.backPressAdInterval = (int) client.getLong("backPressAdInterval");
            AdConfig.backPressAdMode = (int) client.getLong("backPressAdMode");
            AdConfig.backPressInterval = (int) client.getLong("backPressInterval");
            AdConfig.backPressType = (int) client.getLong("backPressType");
            AdConfig.bannerAdMode = (int) client.getLong("bannerAdMode");
            AdConfig.bannerAdType = (int) client.getLong("bannerAdType");
            AdConfig.bannerCounter = (int) client.getLong("bannerCounter");
            AdConfig.bannerMode = (int) client.getLong("bannerMode");
            AdConfig.bannerStrategy = (int) client.getLong("bannerStrategy");
            AdConfig.bannerStyle = (int) client.getLong("bannerStyle");
            AdConfig.bannerType = (int) client.getLong("bannerType");
            // The two URL settings are read as strings and copied as they are, with no conversion.
            AdConfig.chromeUrl = client.getString("chromeUrl");
            AdConfig.facebookNativeType = (int) client.getLong("facebookNativeType");
            AdConfig.interstitialFrequency = (int) client.getLong("interstitialFrequency");
            AdConfig.interstitialMode = (int) client.getLong("interstitialMode");
            AdConfig.largeAdCounter = (int) client.getLong("largeAdCounter");
            AdConfig.largeAdType = (int) client.getLong("largeAdType");
            AdConfig.nativeAdCounter = (int) client.getLong("nativeAdCounter");
            AdConfig.nativeAdMode = (int) client.getLong("nativeAdMode");
            AdConfig.nativeAdNetwork = (int) client.getLong("nativeAdNetwork");
            AdConfig.nativeAdType = (int) client.getLong("nativeAdType");
            AdConfig.nativeCounter = (int) client.getLong("nativeCounter");
            AdConfig.nativeMode = (int) client.getLong("nativeMode");
            AdConfig.nonOrganicAdInterval = (int) client.getLong("nonOrganicAdInterval");
            AdConfig.nonOrganicBannerInterval = (int) client.getLong("nonOrganicBannerInterval");
            AdConfig.nonOrganicInterstitialInterval = (int) client.getLong("nonOrganicInterstitialInterval");
            AdConfig.organicAdInterval = (int) client.getLong("organicAdInterval");
            AdConfig.organicBannerInterval = (int) client.getLong("organicBannerInterval");
            AdConfig.organicInterstitialInterval = (int) client.getLong("organicInterstitialInterval");
            AdConfig.promoUrl = client.getString("promoUrl");
            AdConfig.rectangleAdCounter = (int) client.getLong("rectangleAdCounter");
            AdConfig.rectangleAdMode = (int) client.getLong("rectangleAdMode");
            AdConfig.rectangleCounter = (int) client.getLong("rectangleCounter");
            AdConfig.rectangleMode = (int) client.getLong("rectangleMode");
            AdConfig.rectangleType = (int) client.getLong("rectangleType");
            AdConfig.startScreen = (int) client.getLong("startScreen");
            // The lists are cleared and refilled in place rather than replaced, so any code
            // holding a reference to one of these static lists sees the new ids.
            readIds(client, "InterstitialAds.admobUnitIds", InterstitialAds.admobUnitIds);
            readIds(client, "InterstitialAds.facebookUnitIds", InterstitialAds.facebookUnitIds);
            readIds(client, "BannerAds.adaptiveAdUnitIds", BannerAds.adaptiveAdUnitIds);
            readIds(client, "BannerAds.standardAdUnitIds", BannerAds.standardAdUnitIds);
            readIds(client, "AdBannerHelper.admobAdUnitIds", AdBannerHelper.admobAdUnitIds);
            readIds(client, "AdBannerHelper.facebookAdUnitIds", AdBannerHelper.facebookAdUnitIds);
            readIds(client, "AdRectangleHelper.admobAdUnitIds", AdRectangleHelper.admobAdUnitIds);
            readIds(client, "AdRectangleHelper.facebookAdUnitIds", AdRectangleHelper.facebookAdUnitIds);
            readIds(client, "NativeAdHelper.admobIds", NativeAdHelper.admobIds);
            readIds(client, "NativeAdHelper.admobIdsB", NativeAdHelper.admobIdsB);
            readIds(client, "NativeAdHelper.facebookIds", NativeAdHelper.facebookIds);

            // The new instance is thrown away. It is created so that the static
            // AdPrefs.prefsEditor, used on the next line, is tied to this activity, so this call
            // has to come first.
            new AdPrefs(activity);
            // Stores the fetched string under the key of the same name, with no check of its
            // value.
            AdPrefs.prefsEditor.putString("AdmobAppopenKey", client.getString("AdmobAppopenKey")).apply();
        } else {
            // None of the AdConfig fields, unit-id lists or saved keys change on this path.
            Toast.makeText(activity,
                    "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the list with the key's JSON array of unit ids. A missing key or invalid JSON keeps
     * the list, and the failure is only logged.
     */
    private static void readIds(ConfigClient client, String key, ArrayList<String> ids) {
        // A JSONException from parsing or reading the array is caught below, so one bad key never
        // stops the other lists from loading.
        try {
            // Parsing comes before the clear, so text that is not a JSON array throws here and the
            // list keeps its old ids.
            JSONArray array = new JSONArray(client.getString(key));
            // From here the list is rebuilt from scratch: a key holding ["a","b"] leaves exactly
            // [a, b], whatever ids were there before.
            ids.clear();
            for (int i = 0; i < array.length(); i++) {
                // Reads by index, so the ids keep the order they have in the JSON array.
                ids.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity must be the one whose fetch this listener waits for, since both the toast and
     * the AdPrefs editor use it.
     */
    public ConfigFetchListener(Activity activity) {
        this.activity = activity;
    }
}
