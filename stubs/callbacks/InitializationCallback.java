// Stand-in for AdMob's OnInitializationCompleteListener: told when MobileAds.initialize is done.
package callbacks;

public interface InitializationCallback {
    void onInitialized();
}
