/*
 * Appends each native ad of the batch requested in AdMob.loadNativeAds to the shared static list.
 * It notifies the owner's native listener only after the loader stops loading, so listeners hear
 * once the batch is in rather than once per ad.
 */
package ads.module.admob;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class UnifiedNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AdMob adMob;

    UnifiedNativeLoadedListener(AdMob admob) {
        this.adMob = admob;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd aUnifiedNativeAd) {
        //Called when UnifiedNativeAd ad loaded.
        AdMob.nativeAds.add(aUnifiedNativeAd);
        if (!adMob.nativeAdLoader.isLoading()) {
            Log.e(adMob.TAG, "loadNativeAds > onUnifiedNativeAdLoaded > nativeAds.size() = " + AdMob.nativeAds.size());
            if (adMob.mNativeAdListener != null)
                adMob.mNativeAdListener.onNativeAdLoaded();
        }
    }
}
