/* Stand-in for Facebook's Audience Network SDK, which no registry here serves: only what ads.module calls. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
