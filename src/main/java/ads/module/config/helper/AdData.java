package ads.module.config.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One ad network's bookkeeping, kept in SharedPreferences of its own per tag, so each network's
 * status, counters and reward stand apart from the others'.
 */
public class AdData {
    private static final String AD_STATUS = "ad_status";
    private static final String AD_DISPLAYED = "ad_displayed";
    private static final String AD_CLICKED = "ad_clicked";
    private static final String AD_COUNTER = "ad_counter";
    private static final String REWARD_AMOUNT = "reward_amount";
    private static final String REWARD_TYPE = "reward_type";

    private final SharedPreferences preferences;

    public AdData(Context context, String tag) {
        preferences = context.getSharedPreferences("AD_DATA_" + tag, Context.MODE_PRIVATE);
    }

    // Ads are on until a network sets its status off.
    public boolean getAdStatus() {
        return preferences.getBoolean(AD_STATUS, true);
    }

    public void setAdStatus(boolean status) {
        preferences.edit().putBoolean(AD_STATUS, status).apply();
    }

    public int getAdDisplayed() {
        return preferences.getInt(AD_DISPLAYED, 0);
    }

    // Counts one more display.
    public void setAdDisplayed() {
        increment(AD_DISPLAYED);
    }

    // Counts one more click.
    public void setAdClicked() {
        increment(AD_CLICKED);
    }

    public int getAdCounter() {
        return preferences.getInt(AD_COUNTER, 0);
    }

    // Counts one more call to the frequency gate.
    public void setAdCounter() {
        increment(AD_COUNTER);
    }

    public void resetAdCounter() {
        preferences.edit().putInt(AD_COUNTER, 0).apply();
    }

    public void setRewardAmount(int amount) {
        preferences.edit().putInt(REWARD_AMOUNT, amount).apply();
    }

    public void setRewardType(String type) {
        preferences.edit().putString(REWARD_TYPE, type).apply();
    }

    private void increment(String key) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
