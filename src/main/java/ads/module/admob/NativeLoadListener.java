/*
 * Handles AdLoader events for AdMob.loadNativeAds: a failed load is logged and passed to the
 * owner's native listener when one is set, and an ad that leaves the app records a click in the
 * owner's AdData.
 */
package ads.module.admob;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class NativeLoadListener extends AdListener {
    final AdMob adMob;

    NativeLoadListener(AdMob admob) {
        this.adMob = admob;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        Log.e(adMob.TAG, "loadNativeAds > onAdFailedToLoad > errorCode = " + adError);
        if (adMob.mNativeAdListener != null)
            adMob.mNativeAdListener.onAdFailedToLoad();
    }

    @Override
    public void onAdLeftApplication() {
        adMob.adData.setAdClicked();
    }
}
