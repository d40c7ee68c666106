/*
 * Callbacks through which an interstitial caller hears how a load, a display and a close turn out.
 */
package ads.module.config.interfaces;

public interface MInterstitialAdListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdFailedToDisplay();

    void onAdClosed();
}
