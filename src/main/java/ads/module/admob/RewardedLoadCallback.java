/*
 * Reports the outcome of AdMob.loadRewardedAd to the owner's rewarded listener when one is set. On
 * success it also stores the reward type of the shared rewarded ad in AdData, so the type is known
 * before the ad is shown.
 */
package ads.module.admob;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedLoadCallback extends RewardedAdLoadCallback{
    final AdMob adMob;

    RewardedLoadCallback(AdMob admob) {
        this.adMob = admob;
    }

    @Override
    public void onRewardedAdLoaded() {
        if (adMob.mRewardedAdListener != null){
            adMob.mRewardedAdListener.onRewardedAdLoaded();
        }

        // The type is read from the static field, which each loadRewardedAd call replaces.
        if ((AdMob.rewardedAd != null) && AdMob.rewardedAd.isLoaded()){
            RewardItem reward = AdMob.rewardedAd.getRewardItem();
            adMob.adData.setRewardType(reward.getType());
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        // Ad failed to load.
        Log.e(adMob.TAG, "loadRewardedAd > onRewardedAdFailedToLoad = " + adError);
        if (adMob.mRewardedAdListener != null){
            adMob.mRewardedAdListener.onRewardedAdFailedToLoad();
        }
    }
}
