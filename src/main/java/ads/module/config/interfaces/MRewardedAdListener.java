/*
 * Rewarded ad callbacks; onUserEarnedReward carries the reward amount, for example 10 in the
 * tests.
 */
package ads.module.config.interfaces;

public interface MRewardedAdListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad();

    void onRewardedAdFailedToDisplay();

    void onUserEarnedReward(int amount);
}
