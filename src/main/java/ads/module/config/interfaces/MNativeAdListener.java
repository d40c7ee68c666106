/*
 * Callbacks that tell a native ad caller whether ads loaded, or failed to load or display.
 */
package ads.module.config.interfaces;

public interface MNativeAdListener {
    void onNativeAdLoaded();

    void onAdFailedToLoad();

    void onAdFailedToDisplay();
}
