/*
 * Callbacks that tell a banner caller whether its ad loaded or failed to load.
 */
package ads.module.config.interfaces;

public interface MBannerAdListener {
    void onAdLoaded();

    void onAdFailedToLoad();
}
