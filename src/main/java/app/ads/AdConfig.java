/*
 * Public static fields hold the ad settings for the whole process, with no getters or locking, so
 * any class reads or writes them directly. The int fields start at 0 and the two URL strings at
 * null until a successful fetch assigns them.
 */
package app.ads;

/**
 * Ad settings and the counters the screens share. ConfigFetchListener fills each field from the remote
 * key of its own name; until then the defaults show no ad.
 */
public final class AdConfig {
    public static int adMode;
    public static int adNetwork;
    public static int adNetworkMode;
    public static int adType;
    public static int admobNativeType;
    /**
     * This and the other counter fields are plain mutable ints, so a change from one screen is
     * seen by every other screen that reads them.
     */
    public static int alternateCounter;
    public static int backAdFrequency;
    public static int backAdInterval;
    public static int backAdMode;
    public static int backAdType;
    public static int backPressAdInterval;
    public static int backPressAdMode;
    public static int backPressInterval;
    public static int backPressType;
    public static int bannerAdMode;
    public static int bannerAdType;
    public static int bannerCounter;
    public static int bannerMode;
    public static int bannerStrategy;
    public static int bannerStyle;
    public static int bannerType;
    /**
     * Assigned straight from the config client's string, so it stays null until the first
     * successful fetch.
     */
    public static String chromeUrl;
    public static int facebookNativeType;
    public static int interstitialFrequency;
    public static int interstitialMode;
    public static int largeAdCounter;
    public static int largeAdType;
    public static int nativeAdCounter;
    public static int nativeAdMode;
    public static int nativeAdNetwork;
    public static int nativeAdType;
    public static int nativeCounter;
    public static int nativeMode;
    /**
     * The interval fields also stay 0 when a fetch fails, so code that divides by them has to
     * allow for that.
     */
    public static int nonOrganicAdInterval;
    public static int nonOrganicBannerInterval;
    public static int nonOrganicInterstitialInterval;
    public static int organicAdInterval;
    public static int organicBannerInterval;
    public static int organicInterstitialInterval;
    /**
     * Like chromeUrl, this is null until a fetch sets it.
     */
    public static String promoUrl;
    public static int rectangleAdCounter;
    public static int rectangleAdMode;
    public static int rectangleCounter;
    public static int rectangleMode;
    public static int rectangleType;
    public static int startScreen;
}
