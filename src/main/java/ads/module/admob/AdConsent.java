package ads.module.admob;

import ads.module.R;
import ads.module.config.interfaces.AdConsentListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Asks once whether ads may be personalized and keeps the answer. AdMob asks for
 * non-personalized ads when NON_PERSONALIZED is set; StartApp passes PERSONALIZED on as consent.
 */
public class AdConsent {

    public static boolean PERSONALIZED = false;
    public static boolean NON_PERSONALIZED = false;

    private static final String PREFS_NAME = "AD_CONSENT";
    private static final String KEY_PERSONALIZED = "personalized";

    private Activity activity;
    private SharedPreferences preferences;

    public AdConsent(Activity activity) {
        this.activity = activity;
        preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * With an answer kept, the flags are set from it and the listener hears at once. Otherwise a
     * dialog asks, and the listener hears once the user has chosen.
     */
    public void requestConsent(AdConsentListener listener) {
        if (preferences.contains(KEY_PERSONALIZED)) {
            setConsent(preferences.getBoolean(KEY_PERSONALIZED, false));
            listener.onResponse();
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.consent_personalized, (dialog, which) -> {
                    keepConsent(true);
                    listener.onResponse();
                })
                .setNegativeButton(R.string.consent_non_personalized, (dialog, which) -> {
                    keepConsent(false);
                    listener.onResponse();
                })
                .show();
    }

    private void keepConsent(boolean personalized) {
        preferences.edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
        setConsent(personalized);
    }

    private void setConsent(boolean personalized) {
        PERSONALIZED = personalized;
        NON_PERSONALIZED = !personalized;
    }
}
